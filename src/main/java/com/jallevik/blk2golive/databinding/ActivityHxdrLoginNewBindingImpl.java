/*
 * Keeps the login screen's views in step with three LiveData<Boolean> flags of
 * ALHxDRLoginViewModel: config loading shows or hides one RelativeLayout, login loading another,
 * and config success enables btnLogin. setViewModel and LiveData changes set bits in mDirtyFlags
 * under the object lock and request a rebind; executeBindings later snapshots and clears those
 * bits, re-reads only the flags whose bits are set, re-registers observers on the current LiveData
 * objects and pushes results to the views. Bits 0 to 2 belong to the LiveData slots, bit 3 to the
 * view model and bit 4 to invalidateAll, and each of the three update masks holds bits 3 and 4
 * plus its own slot bit.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel;

public class ActivityHxdrLoginNewBindingImpl extends ActivityHxdrLoginNewBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 16-entry array mapBindings fills; slots 0 to 3 are absent
        // because the root, btnLogin and the two RelativeLayouts are found through their layout
        // tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.iv_hxdr_logo, 7);
        sViewsWithIds.put(R.id.text_input_layout_email, 8);
        sViewsWithIds.put(R.id.edit_text_email, 9);
        sViewsWithIds.put(R.id.text_input_layout_pass, 10);
        sViewsWithIds.put(R.id.edit_text_pass, 11);
        sViewsWithIds.put(R.id.cb_remember_me, 12);
        sViewsWithIds.put(R.id.btn_skip, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is VISIBLE only while mIsConfigLoading is true and mboundView3 only while
     * mIsLoginLoading is true; otherwise GONE, including when the model or the value is null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ActivityHxdrLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHxdrLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match LiveData slots 0, 1 and 2 used by updateLiveDataRegistration
        // and dispatched in onFieldChange. The casts follow sViewsWithIds, so changing that map
        // means changing these indices too.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views; btnLogin is bound because its
        // enabled state comes from the view model.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass that writes every bound property before any model is set, leaving
        // btnLogin disabled and both layouts GONE.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, which lies in every mask of executeBindings (0x19, 0x1a, 0x1c),
     * so the next pass recomputes all three outputs and re-registers all three observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x10 right after construction until the first
     * executeBindings clears it.
     */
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
     * Accepts only id 13, the same id setViewModel passes to notifyPropertyChanged; any other id
     * returns false and stores nothing, and a value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((ALHxDRLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so the next pass reads every LiveData from the new model and
     * moves the observers off the old ones; a null model makes all outputs fall back to false or
     * GONE.
     */
    public void setViewModel(@Nullable ALHxDRLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is config loading, 1 config
     * success, 2 login loading. Returning true asks the base class for a rebind; other slots
     * return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsConfigLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsConfigSuccessful((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMIsLoginLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is how a LiveData value change arrives, and only then is bit 0x1 set; the two
     * methods below repeat this with 0x2 and 0x4.
     */
    private boolean onChangeViewModelMIsConfigLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsConfigLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsConfigSuccessful(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsConfigSuccessful, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsLoginLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsLoginLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only mIsLoginLoading changes, dirtyFlags is 0x4; 0x4 & 0x1f passes the outer
     * test, 0x4 & 0x19 and 0x4 & 0x1a are 0, and 0x4 & 0x1c is 0x4, so only mboundView3's
     * visibility is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMIsConfigLoadingGetValue = null;
        com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelMIsConfigSuccessfulGetValue = null;
        java.lang.Boolean viewModelMIsConfigSuccessfulBooleanTrueBooleanFalse = null;
        int mboundView2VISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsLoginLoading = null;
        boolean javaLangBooleanViewModelMIsConfigSuccessfulGetValue = false;
        boolean javaLangBooleanViewModelMIsLoginLoadingGetValue = false;
        java.lang.Boolean viewModelMIsLoginLoadingGetValue = null;
        int mboundView3VISIBLEGONE = 0;
        boolean viewModelMIsConfigSuccessfulBooleanTrueBooleanFalseSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsConfigSuccessful = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsConfigLoading = null;
        boolean javaLangBooleanViewModelMIsConfigLoadingGetValue = false;

        // 0x1f covers bits 0 to 4, the ones set by the observers, setViewModel and invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: runs on invalidateAll, a new view model or a change of
            // mIsConfigLoading.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsConfigLoading
                        viewModelMIsConfigLoading = viewModel.getMIsConfigLoading();
                    }
                    // Registering every pass keeps slot 0 on the current LiveData; passing null
                    // drops any earlier observer for that slot.
                    updateLiveDataRegistration(0, viewModelMIsConfigLoading);


                    // A null LiveData or null value leaves the Boolean null, which safeUnbox turns
                    // into false, hiding mboundView2.
                    if (viewModelMIsConfigLoading != null) {
                        // read viewModel.mIsConfigLoading.getValue()
                        viewModelMIsConfigLoadingGetValue = viewModelMIsConfigLoading.getValue();
                    }


                    // read safeUnbox(viewModel.mIsConfigLoading.getValue())
                    javaLangBooleanViewModelMIsConfigLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsConfigLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(javaLangBooleanViewModelMIsConfigLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read safeUnbox(viewModel.mIsConfigLoading.getValue()) ? VISIBLE : GONE
                mboundView2VISIBLEGONE = ((javaLangBooleanViewModelMIsConfigLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the config success case.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsConfigSuccessful
                        viewModelMIsConfigSuccessful = viewModel.getMIsConfigSuccessful();
                    }
                    updateLiveDataRegistration(1, viewModelMIsConfigSuccessful);


                    // As in slot 0, null becomes false; the result then passes unchanged through a
                    // Boolean and back to the boolean given to btnLogin.setEnabled.
                    if (viewModelMIsConfigSuccessful != null) {
                        // read viewModel.mIsConfigSuccessful.getValue()
                        viewModelMIsConfigSuccessfulGetValue = viewModelMIsConfigSuccessful.getValue();
                    }


                    // read safeUnbox(viewModel.mIsConfigSuccessful.getValue())
                    javaLangBooleanViewModelMIsConfigSuccessfulGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsConfigSuccessfulGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(javaLangBooleanViewModelMIsConfigSuccessfulGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read safeUnbox(viewModel.mIsConfigSuccessful.getValue()) ? true : false
                viewModelMIsConfigSuccessfulBooleanTrueBooleanFalse = ((javaLangBooleanViewModelMIsConfigSuccessfulGetValue) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);


                // read safeUnbox(safeUnbox(viewModel.mIsConfigSuccessful.getValue()) ? true : false)
                viewModelMIsConfigSuccessfulBooleanTrueBooleanFalseSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsConfigSuccessfulBooleanTrueBooleanFalse);
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the login loading case.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsLoginLoading
                        viewModelMIsLoginLoading = viewModel.getMIsLoginLoading();
                    }
                    updateLiveDataRegistration(2, viewModelMIsLoginLoading);


                    if (viewModelMIsLoginLoading != null) {
                        // read viewModel.mIsLoginLoading.getValue()
                        viewModelMIsLoginLoadingGetValue = viewModelMIsLoginLoading.getValue();
                    }


                    // read safeUnbox(viewModel.mIsLoginLoading.getValue())
                    javaLangBooleanViewModelMIsLoginLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsLoginLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(javaLangBooleanViewModelMIsLoginLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewModel.mIsLoginLoading.getValue()) ? VISIBLE : GONE
                mboundView3VISIBLEGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsLoginLoadingGetValue)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // View writes reuse the read masks, so a view is touched only when its input may have
        // changed, and only after all three values are computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnLogin.setEnabled(viewModelMIsConfigSuccessfulBooleanTrueBooleanFalseSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsConfigLoading
        flag 1 (0x2L): viewModel.mIsConfigSuccessful
        flag 2 (0x4L): viewModel.mIsLoginLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.mIsConfigSuccessful.getValue()) ? true : false
        flag 6 (0x40L): safeUnbox(viewModel.mIsConfigSuccessful.getValue()) ? true : false
        flag 7 (0x80L): safeUnbox(viewModel.mIsLoginLoading.getValue()) ? VISIBLE : GONE
        flag 8 (0x100L): safeUnbox(viewModel.mIsLoginLoading.getValue()) ? VISIBLE : GONE
        flag 9 (0x200L): safeUnbox(viewModel.mIsConfigLoading.getValue()) ? VISIBLE : GONE
        flag 10 (0x400L): safeUnbox(viewModel.mIsConfigLoading.getValue()) ? VISIBLE : GONE
    flag mapping end*/
}
