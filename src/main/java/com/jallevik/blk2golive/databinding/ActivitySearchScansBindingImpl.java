/*
 * Keeps the search-scans views in step with the view model: the loading spinner follows an
 * observable boolean and the list follows a MediatorLiveData of items. A bitmask, mDirtyFlags,
 * records what changed and is guarded by synchronized(this). setViewModel sets 0x8, the observers
 * registered during a pass set 0x1 (loader) or 0x2 (result list), and invalidateAll sets 0x10.
 * requestRebind schedules executeBindings, which snapshots and clears the mask, re-reads only the
 * values whose bits are set, re-registers observers, and pushes visibility and list data to the
 * views.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

@SuppressWarnings("unchecked")
public class ActivitySearchScansBindingImpl extends ActivitySearchScansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that are referenced without expressions; each value is the index in the
        // bindings array, so R.id.et_search lands in bindings[6] and becomes etSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.et_search, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchScansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, with slot 0 the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchScansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes the loader flag and slot 1 observes the result LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the mapped views are cleared, and setRootTag then records this binding on the
        // root so it can later be found from that view.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x10 belongs to every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a), so this single bit refreshes both views.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Routes variable ids 8 and 13 to their setters; any other id returns false, so the caller
        // can tell that the variable is not part of this layout.
        if (8 == variableId) {
            setScanAdapter((com.jallevik.blk2golive.adapters.ALScanAdapter) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter only: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setScanAdapter(@Nullable com.jallevik.blk2golive.adapters.ALScanAdapter ScanAdapter) {
        this.mScanAdapter = ScanAdapter;
    }
    public void setViewModel(@Nullable com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is contained in both 0x19 and 0x1a, so a new view model re-reads the loader flag
            // and the result list and moves both observers to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowLoader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMMediatorResult((androidx.lifecycle.MediatorLiveData<java.util.List<com.jallevik.blk2golive.models.ListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowLoader(androidx.databinding.ObservableBoolean ViewModelMShowLoader, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the loader dirty; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMediatorResult(androidx.lifecycle.MediatorLiveData<java.util.List<com.jallevik.blk2golive.models.ListItem>> ViewModelMMediatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change during the pass sets a fresh bit and
        // leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelMShowLoader = null;
        int viewModelMShowLoaderVoiceGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.jallevik.blk2golive.models.ListItem>> viewModelMMediatorResult = null;
        com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel viewModel = mViewModel;
        java.util.List<com.jallevik.blk2golive.models.ListItem> viewModelMMediatorResultGetValue = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: any bit that feeds either view.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: full invalidation, a new view model, or a toggle of the
            // loader flag.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowLoader
                        viewModelMShowLoader = viewModel.getMShowLoader();
                    }
                    // Moves observation in slot 0 to the current ObservableBoolean; passing null
                    // drops the previous observer when there is no view model.
                    updateRegistration(0, viewModelMShowLoader);
                    boolean viewModelMShowLoaderR1J20 = false;
                    // A missing view model or loader flag leaves this false, which hides the
                    // spinner.
                    if (viewModelMShowLoader != null) {
                        // read viewModel.mShowLoader.get()
                        viewModelMShowLoaderR1J20 = viewModelMShowLoader.get();
                    }
                // The 0x40 and 0x20 bits are written only to the local copy; mDirtyFlags is
                // untouched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMShowLoaderR1J20) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mShowLoader.get() ? View.VISIBLE : View.GONE
                    viewModelMShowLoaderVoiceGONE = ((viewModelMShowLoaderR1J20) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a is 0x10 | 0x8 | 0x2: full invalidation, a new view model, or a new value on the
            // result LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mMediatorResult
                        viewModelMMediatorResult = viewModel.getMMediatorResult();
                    }
                    // LiveData is observed through the binding's lifecycle owner, so list updates
                    // arrive only after setLifecycleOwner has been called on this binding.
                    updateLiveDataRegistration(1, viewModelMMediatorResult);


                    // getValue may be null before anything is posted; null is then passed on to
                    // the list binding.
                    if (viewModelMMediatorResult != null) {
                        // read viewModel.mMediatorResult.getValue()
                        viewModelMMediatorResultGetValue = viewModelMMediatorResult.getValue();
                    }
            }
        }
        // Uses the same mask as the computation above, so the visibility is applied only in a pass
        // where it was computed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingIndicator.setVisibility(viewModelMShowLoaderVoiceGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the current list and the root's context to BinderAdapter.scanAdapter; with no
            // view model this list is null.
            com.jallevik.blk2golive.adapters.BinderAdapter.scanAdapter(this.searchList, viewModelMMediatorResultGetValue, getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowLoader
        flag 1 (0x2L): viewModel.mMediatorResult
        flag 2 (0x4L): scanAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mShowLoader.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.mShowLoader.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
