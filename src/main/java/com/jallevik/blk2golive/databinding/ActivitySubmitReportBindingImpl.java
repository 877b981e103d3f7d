/*
 * Drives the submit report screen from a view model's three LiveData values: success, progress and
 * completion. Each setter or LiveData change ORs a bit into mDirtyFlags and schedules
 * executeBindings, which snapshots and clears the flags under the lock, then recomputes and
 * applies only the view groups whose mask matches. The three values are re-registered as LiveData
 * observers on every pass, so swapping the view model moves the observers to the new model's data.
 * A click on the retry image calls back into the view model with the current report type.
 */
package com.jallevik.blk2golive.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.viewmodels.ALSubmitReportsViewModel;

public class ActivitySubmitReportBindingImpl extends ActivitySubmitReportBinding implements com.jallevik.blk2golive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no expressions are listed here; the expression-bound views are found by
        // their slot tags, which fill slots 0 to 7, so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySubmitReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching LiveData registration ids 0, 1 and 2 used in
        // executeBindings and routed by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the slot tags mapBindings matched on, now that the views are held in fields.
        this.ivLogo.setTag(null);
        this.ivNext.setTag(null);
        this.ivProgressIcon.setTag(null);
        this.ivRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jallevik.blk2golive.generated.callback.OnClickListener(this, 1);
        // Sets only 0x40, which every mask below includes, so the first pass computes all views
        // and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 3, 7 and 13 map to context, reportType and viewModel; any other id returns
     * false so the caller knows nothing was assigned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setReportType((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.jallevik.blk2golive.viewmodels.ALSubmitReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }
    /**
     * Sets bit 0x10, which no mask in executeBindings tests, so a new report type alone changes no
     * view.
     */
    public void setReportType(@Nullable java.lang.String ReportType) {
        this.mReportType = ReportType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls inside masks 0x61, 0x62 and 0x64, so a new model re-reads all three values,
     * e.g. 0x20 & 0x61 = 0x20, which is non-zero.
     */
    public void setViewModel(@Nullable com.jallevik.blk2golive.viewmodels.ALSubmitReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Local field ids match the registration ids in executeBindings: 0 success, 1 progress, 2
     * completed; an unknown id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMIsCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsSuccess, int fieldId) {
        // A LiveData change reports field id 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 success changed, 0x2 progress changed, 0x4 completed changed, 0x10 report type,
     * 0x20 view model, 0x40 full invalidation. Each mask combines one value's bit with 0x20 and
     * 0x40, e.g. 0x61 for success.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportType = mReportType;
        ALSubmitReportsViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelMIsSuccess = null;
        java.lang.Boolean viewModelMIsSuccessGetValue = null;
        boolean safeUnboxViewModelMIsSuccess = false;
        Drawable viewModelMIsSuccessIcon = null;
        java.lang.String viewModelMIsSuccessText = null;
        int viewModelMIsSuccessTextColor = 0;
        int viewModelMIsSuccessViewVisible = 0;
        int viewModelMIsSuccessViewGone = 0;
        MutableLiveData<java.lang.Integer> viewModelMProgressValue = null;
        java.lang.Integer viewModelMProgressValueGetValue = null;
        int safeUnboxViewModelMProgressValue = 0;
        boolean viewModelMProgressValueInt0 = false;
        int viewModelMProgressValueTintColor = 0;
        MutableLiveData<java.lang.Boolean> viewModelMIsCompleted = null;
        java.lang.Boolean viewModelMIsCompletedGetValue = null;
        boolean safeUnboxViewModelMIsCompleted = false;
        int viewModelMIsCompletedViewVisible = 0;
        int viewModelMIsCompletedViewGone = 0;

        // 0x67 is the union of the three value masks; if none match, only the listener step can
        // still run.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel::mIsSuccess
                    viewModelMIsSuccess = viewModel.getMIsSuccess();
                }
                // Called even when the model is null, so a null LiveData drops the observer held
                // under id 0.
                updateLiveDataRegistration(0, viewModelMIsSuccess);
                if (viewModelMIsSuccess != null) {
                    viewModelMIsSuccessGetValue = viewModelMIsSuccess.getValue();
                }
                // A null model or an unset LiveData value unboxes to false, which selects the
                // failure texts and icons below.
                safeUnboxViewModelMIsSuccess = ViewDataBinding.safeUnbox(viewModelMIsSuccessGetValue);
                // These extra bits only mark which branch was taken in this local copy; nothing
                // below tests them.
                if (safeUnboxViewModelMIsSuccess) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                // Example: success true gives the check_success icon, sending_success text in
                // green, the logo shown, and next and retry gone. False gives icon_update,
                // Upload_Failed in transparent, the logo gone, and next and retry shown.
                viewModelMIsSuccessIcon = AppCompatResources.getDrawable(ivProgressIcon.getContext(),
                        safeUnboxViewModelMIsSuccess ? R.drawable.check_success : R.drawable.icon_update);
                viewModelMIsSuccessText = safeUnboxViewModelMIsSuccess
                        ? mboundView3.getResources().getString(R.string.sending_success)
                        : mboundView3.getResources().getString(R.string.Upload_Failed);
                viewModelMIsSuccessTextColor = safeUnboxViewModelMIsSuccess
                        ? getColorFromResource(mboundView3, R.color.green)
                        : getColorFromResource(mboundView3, android.R.color.transparent);
                viewModelMIsSuccessViewVisible = safeUnboxViewModelMIsSuccess ? View.VISIBLE : View.GONE;
                viewModelMIsSuccessViewGone = safeUnboxViewModelMIsSuccess ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel::mProgressValue
                    viewModelMProgressValue = viewModel.getMProgressValue();
                }
                updateLiveDataRegistration(1, viewModelMProgressValue);
                if (viewModelMProgressValue != null) {
                    viewModelMProgressValueGetValue = viewModelMProgressValue.getValue();
                }
                // A null value unboxes to 0. Example: 0 is not greater than 0, so the icon takes
                // the submit_report_gray tint; 1 or more gives the green tint.
                safeUnboxViewModelMProgressValue = ViewDataBinding.safeUnbox(viewModelMProgressValueGetValue);
                viewModelMProgressValueInt0 = safeUnboxViewModelMProgressValue > 0;
                if (viewModelMProgressValueInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                viewModelMProgressValueTintColor = getColorFromResource(ivProgressIcon,
                        viewModelMProgressValueInt0 ? R.color.green : R.color.submit_report_gray);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel::mIsCompleted
                    viewModelMIsCompleted = viewModel.getMIsCompleted();
                }
                updateLiveDataRegistration(2, viewModelMIsCompleted);
                if (viewModelMIsCompleted != null) {
                    viewModelMIsCompletedGetValue = viewModelMIsCompleted.getValue();
                }
                // True shows mboundView3 and hides the percentage label; false, including a null
                // value, does the reverse.
                safeUnboxViewModelMIsCompleted = ViewDataBinding.safeUnbox(viewModelMIsCompletedGetValue);
                if (safeUnboxViewModelMIsCompleted) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                viewModelMIsCompletedViewVisible = safeUnboxViewModelMIsCompleted ? View.VISIBLE : View.GONE;
                viewModelMIsCompletedViewGone = safeUnboxViewModelMIsCompleted ? View.GONE : View.VISIBLE;
            }
        }
        // Views are written only in the groups whose values were recomputed above, so unrelated
        // views keep their current state.
        if ((dirtyFlags & 0x61L) != 0) {
            this.ivLogo.setVisibility(viewModelMIsSuccessViewVisible);
            this.ivNext.setVisibility(viewModelMIsSuccessViewGone);
            ImageViewBindingAdapter.setImageDrawable(this.ivProgressIcon, viewModelMIsSuccessIcon);
            this.ivRetry.setVisibility(viewModelMIsSuccessViewGone);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMIsSuccessText);
            this.mboundView3.setTextColor(viewModelMIsSuccessTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setImageTintList exists only from API 21, so below that the icon keeps its untinted
            // drawable while the progress bar still updates.
            if(getBuildSdkInt() >= 21) {
                this.ivProgressIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelMProgressValueTintColor));
            }
            this.progressBar.setProgress(safeUnboxViewModelMProgressValue);
        }
        // Only full invalidation sets 0x40, so the listener is attached on the first pass and
        // after any later invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivRetry.setOnClickListener(mCallback6);
        }
        // The two views swap visibility, so exactly one of the status text and the percentage
        // label is shown.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView3.setVisibility(viewModelMIsCompletedViewVisible);
            this.tvPercentage.setVisibility(viewModelMIsCompletedViewGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jallevik.blk2golive.viewmodels.ALSubmitReportsViewModel viewModel = mViewModel;
        // reportType
        java.lang.String reportType = mReportType;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not consulted, since retry is the only click source; reportType may be
            // null and is passed as is.
            viewModel.prepareDataForReport(reportType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
