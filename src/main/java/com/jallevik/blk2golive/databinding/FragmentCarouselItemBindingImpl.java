/*
 * Drives the carousel item views from the pager size, the selected page and a view model's loading
 * flag. Setters and observer callbacks raise bits in mDirtyFlags and schedule a rebind.
 * executeBindings snapshots the bits and dims and disables the left arrow on page 0. It hands the
 * size and selection to the indicator binder and, from the loading flag, shows either the progress
 * bar or the page indicator. The loading flag is LiveData watched through slot 0, re-registered
 * whenever the view model changes. The toolbar type is stored but drives nothing.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class FragmentCarouselItemBindingImpl extends FragmentCarouselItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 11; the right arrow is among them, so unlike the left
        // arrow it receives no bound values here.
        sViewsWithIds.put(R.id.no_scans_layout, 4);
        sViewsWithIds.put(R.id.no_scans_tv, 5);
        sViewsWithIds.put(R.id.no_scans_msg, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        sViewsWithIds.put(R.id.gridImageView2, 9);
        sViewsWithIds.put(R.id.guideline14, 10);
        sViewsWithIds.put(R.id.guideline15, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, three expression-bound views (progress bar, indicator, left
        // arrow) and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the view model's loading LiveData, 1 for pager size, 2 for
        // toolbar type and 3 for selected page, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the binding tags on the views located through them; the right arrow was found by
        // id, so its tag is not touched.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicatorContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x20, which every mask in executeBindings includes,
                // so each group of views is rebound.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6, 10, 12 and 13 go to the typed setters; any other id returns false and a wrongly
        // typed value fails at its cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setPagerSize((androidx.databinding.ObservableInt) variable);
        }
        else if (12 == variableId) {
            setToolbarType((androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType>) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel) variable);
        }
        else if (10 == variableId) {
            setSelectedPage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerSize(@Nullable androidx.databinding.ObservableInt PagerSize) {
        // Here the pager size uses slot 1 and dirty bit 0x2, unlike the plain carousel binding, so
        // the slot numbers must match this class's onFieldChange.
        updateRegistration(1, PagerSize);
        this.mPagerSize = PagerSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setToolbarType(@Nullable androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType> ToolbarType) {
        // Only stored; there is no registration and no dirty bit, so it causes no rebind.
        this.mToolbarType = ToolbarType;
    }
    @Override
    public void setViewModel(@Nullable com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel ViewModel) {
        // The view model itself is not observed; setting it raises bit 0x10 so that
        // executeBindings fetches its loading LiveData and registers it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectedPage(@Nullable androidx.databinding.ObservableInt SelectedPage) {
        updateRegistration(3, SelectedPage);
        this.mSelectedPage = SelectedPage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered through updateLiveDataRegistration in executeBindings, not
                // in a setter.
                return onChangeViewModelMShowScanLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePagerSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarType((androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType>) object, fieldId);
            case 3 :
                return onChangeSelectedPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowScanLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMShowScanLoading, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerSize(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarType(androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPage(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding schedule a fresh
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int pageIndicatorContainerVisibility = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMShowScanLoading = null;
        java.lang.Boolean viewModelMShowScanLoadingGetValue = null;
        androidx.databinding.ObservableInt pagerSize = mPagerSize;
        boolean selectedPageGetPagerSizeInt0 = false;
        com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt selectedPage = mSelectedPage;
        boolean viewModelMShowScanLoadingGet = false;
        int pagerSizeGet = 0;
        float selectedPageGetPagerSizeInt0Point50point0 = 0;
        int selectedPageGet = 0;
        int progressBarVisibility = 0;

        // Mask 0x2a covers pager size, selected page and invalidate; a null observable reads as 0.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (pagerSize != null) {
                    // read pagerSize.get()
                    pagerSizeGet = pagerSize.get();
                }

                if (selectedPage != null) {
                    // read selectedPage.get()
                    selectedPageGet = selectedPage.get();
                }
            // Mask 0x28 leaves out the pager size, because the left arrow depends only on the
            // selected page.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read selectedPage.get() != 0
                    selectedPageGetPagerSizeInt0 = (selectedPageGet) != (0);
                if((dirtyFlags & 0x28L) != 0) {
                    if(selectedPageGetPagerSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read selectedPage.get() != 0 ? 1.0f : 0.5f
                    selectedPageGetPagerSizeInt0Point50point0 = ((selectedPageGetPagerSizeInt0) ? (1.0f) : (0.5f));
            }
        }
        // Mask 0x31 covers the loading LiveData, the view model and invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mShowScanLoading
                    viewModelMShowScanLoading = viewModel.getMShowScanLoading();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model is null; LiveData changes are delivered only while a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, viewModelMShowScanLoading);

                if (viewModelMShowScanLoading != null) {
                    // read viewModel.mShowScanLoading.getValue()
                    viewModelMShowScanLoadingGetValue = viewModelMShowScanLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mShowScanLoading.getValue())
                viewModelMShowScanLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShowScanLoadingGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelMShowScanLoadingGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read safeUnbox(viewModel.mShowScanLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                progressBarVisibility = ((viewModelMShowScanLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read safeUnbox(viewModel.mShowScanLoading.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                pageIndicatorContainerVisibility = ((viewModelMShowScanLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Selected page 0 gives the left arrow alpha 0.5 and no clicks; any other value gives 1.0
        // and clicks. setAlpha is skipped below API level 11.
        if ((dirtyFlags & 0x28L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.ivLeft.setAlpha(selectedPageGetPagerSizeInt0Point50point0);
            }
            this.ivLeft.setClickable(selectedPageGetPagerSizeInt0);
        }
        // The two visibilities are always opposite. A true loading flag shows the progress bar and
        // hides the indicator with GONE. False, a null value or a null view model (safeUnbox
        // yields false) hides the bar and shows the indicator.
        if ((dirtyFlags & 0x31L) != 0) {

            this.pageIndicatorContainer.setVisibility(pageIndicatorContainerVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs after the visibility update on the same container and receives 0 for any null
            // observable; with pager size 3 and selected page 1 it is called with 3 and 1.
            com.jallevik.blk2golive.adapters.BinderAdapter.bindPagerSize(this.pageIndicatorContainer, pagerSizeGet, selectedPageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowScanLoading
        flag 1 (0x2L): pagerSize
        flag 2 (0x4L): toolbarType
        flag 3 (0x8L): selectedPage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): selectedPage.get() != 0 is false
        flag 7 (0x80L): selectedPage.get() != 0 is true
        flag 8 (0x100L): safeUnbox(viewModel.mShowScanLoading.getValue()) is false
        flag 9 (0x200L): safeUnbox(viewModel.mShowScanLoading.getValue()) is true
        flag 10 (0x400L): safeUnbox(viewModel.mShowScanLoading.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.mShowScanLoading.getValue()) is true
    flag mapping end*/
}
