/*
 * Binds the offline connections screen: btnNext gets a click callback that forwards to the bound
 * ALConnectionClickListener. The RecyclerView is fed the view model's item list together with that
 * listener. mDirtyFlags, guarded by synchronized(this), records what changed: 0x1 for a new list
 * value, 0x2 for the click listener, 0x8 for the view model and 0x10 for a full invalidation. The
 * setters and the LiveData observer set bits and request a rebind, and executeBindings snapshots
 * and clears the mask before reapplying only the affected bindings.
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
public class ActivityStaticOfflineConnectionsBindingImpl extends ActivityStaticOfflineConnectionsBinding implements com.jallevik.blk2golive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views referenced without expressions; each value is the slot in the bindings array, for
        // example R.id.settingsButton becomes bindings[8] and then settingsButton.
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_bottom, 4);
        sViewsWithIds.put(R.id.tv_connection, 5);
        sViewsWithIds.put(R.id.tvSkipData, 6);
        sViewsWithIds.put(R.id.btnSupport, 7);
        sViewsWithIds.put(R.id.settingsButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ActivityStaticOfflineConnectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0, btnNext in 2, the RecyclerView in 1 and the six id-mapped
        // views in 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStaticOfflineConnectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes the view model's item-list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewConnections.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jallevik.blk2golive.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both 0x1b and the 0x10 test, so a full invalidation re-applies
                // the click callback and the list.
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
        // Routes variable ids 2, 1 and 13 to their setters; any other id returns false.
        if (2 == variableId) {
            setClickListener((com.jallevik.blk2golive.listeners.ALConnectionClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.jallevik.blk2golive.adapters.ALConnectionsAdapter) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.jallevik.blk2golive.listeners.ALConnectionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 is inside 0x1b, so a new listener rebinds the list with it; the btnNext callback
            // needs no rebind because it reads mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.jallevik.blk2golive.adapters.ALConnectionsAdapter Adapter) {
        // Stores the adapter only: it sets no dirty bit, and executeBindings does not read it.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass take the item list from the new view model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemList((androidx.lifecycle.MutableLiveData<java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemList(androidx.lifecycle.MutableLiveData<java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel>> ViewModelMItemList, int fieldId) {
        // Only fieldId 0, meaning the LiveData emitted a new value, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel>> viewModelMItemList = null;
        com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel viewModel = mViewModel;
        java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel> viewModelMItemListGetValue = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: a full invalidation, a new view model, a new listener,
        // or a new list value.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read viewModel.mItemList
                viewModelMItemList = (viewModel != null) ? viewModel.getMItemList() : null;
                // Points slot 0 at the current LiveData, or drops the old observer when there is
                // no view model; values arrive only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelMItemList);


                if (viewModelMItemList != null) {
                    // read viewModel.mItemList.getValue()
                    viewModelMItemListGetValue = viewModelMItemList.getValue();
                }
        }
        // Runs only on a full invalidation: btnNext receives mCallback2, and scanAdapter is called
        // with a null list on the same RecyclerView.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(mCallback2);
            com.jallevik.blk2golive.adapters.BinderAdapter.scanAdapter(this.recyclerViewConnections, null, getRoot().getContext());
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs after the 0x10 block in the same pass, so on a full invalidation scanAdapter is
            // called first with null and then connectionAdapter with the current list, which may
            // be null, and the listener.
            com.jallevik.blk2golive.adapters.BinderAdapter.connectionAdapter(this.recyclerViewConnections, viewModelMItemListGetValue, clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Clicks are ignored while no listener is set; sourceId is not consulted because btnNext
        // carries the only callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemList
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
