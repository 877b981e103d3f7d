/*
 * Connects the activity_connections views to a view model's item list and a click listener.
 * Setters store a variable, OR a bit into mDirtyFlags and call requestRebind, while the view
 * model's LiveData list is observed as local field 0, whose change sets bit 0x1. executeBindings
 * snapshots and clears the flags, reads the list again when any list-related bit is set, and hands
 * it with the listener to the RecyclerView through BinderAdapter. When bit 0x10 is set, it also
 * wires the next button to a callback that forwards to the listener.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.adapters.BinderAdapter;

public class ActivityConnectionsBindingImpl extends ActivityConnectionsBinding implements com.jallevik.blk2golive.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists only the plain id views. Indexes 0 to 2 go to the root, the RecyclerView and the next
    // button, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_top, 3);
    sViewsWithIds.put(R.id.guideline_bottom, 4);
    sViewsWithIds.put(R.id.tv_connection, 5);
    sViewsWithIds.put(R.id.settingsButton, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConnectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, indexes 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityConnectionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed LiveData item list.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags on the bound views; setRootTag then attaches this binding to the root.
    this.btnNext.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerViewConnections.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.jallevik.blk2golive.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with 0x10 alone, and that bit matches both masks in
      // executeBindings, so a full pass still runs: 0x10 & 0x1b = 0x10.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((com.jallevik.blk2golive.listeners.ALConnectionClickListener) variable
      );
    } else if (1 == variableId) {
      setAdapter((com.jallevik.blk2golive.adapters.ALConnectionsAdapter) variable);
    } else if (13 == variableId) {
      setViewModel((com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 marks the listener as changed. notifyPropertyChanged(2) informs anyone observing this
   * binding, and requestRebind schedules executeBindings.
   */
  public void setClickListener(
      @Nullable com.jallevik.blk2golive.listeners.ALConnectionClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Only stores the adapter; no dirty bit is set and no rebind is requested, and executeBindings
   * does not read mAdapter.
   */
  @Override
  public void setAdapter(
      @Nullable com.jallevik.blk2golive.adapters.ALConnectionsAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  /**
   * Bit 0x8 marks the view model as changed, and 13 is its property id, the same one setVariable
   * matches.
   */
  public void setViewModel(
      @Nullable com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData that executeBindings registered through
    // updateLiveDataRegistration(0, ...).
    switch (localFieldId) {
      case 0:
        return onChangeViewModelMItemList((androidx.lifecycle.MutableLiveData<java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel>>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMItemList(
      androidx.lifecycle.MutableLiveData<java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel>> ViewModelMItemList,
      int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      // Setting bit 0x1 and returning true makes the base class schedule a rebind; other field ids
      // are ignored.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes made while this pass runs set
    // new bits and trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;
    com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel viewModel = mViewModel;
    java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel> viewModelMItemListGetValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.jallevik.blk2golive.models.ALConnectionsModel>> viewModelMItemList = null;

    // Mask 0x1b is 0x10 | 0x8 | 0x2 | 0x1. For example, setViewModel sets 0x8 and 0x8 & 0x1b =
    // 0x8, so the list is read again.
    if ((dirtyFlags & 0x1bL) != 0) {

      if (viewModel != null) {
        // read viewModel.mItemList
        viewModelMItemList = viewModel.getMItemList();
      }
      // Replaces whatever LiveData slot 0 observed before. Passing null when the view model is
      // null stops observing the old list.
      updateLiveDataRegistration(0, viewModelMItemList);


      // If the view model or its LiveData is null, a null list is what reaches connectionAdapter.
      if (viewModelMItemList != null) {
        // read viewModel.mItemList.getValue()
        viewModelMItemListGetValue = viewModelMItemList.getValue();
      }
    }
    // Only invalidateAll sets 0x10, so this wiring runs after construction and on later full
    // invalidations, not on every variable change.
    if ((dirtyFlags & 0x10L) != 0) {

      this.btnNext.setOnClickListener(mCallback1);
      BinderAdapter.scanAdapter(this.recyclerViewConnections, null, getRoot().getContext());
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      // The list and the listener are always passed together, even when only one of them changed.
      BinderAdapter.connectionAdapter(this.recyclerViewConnections, viewModelMItemListGetValue,
          clickListener);
    }

  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;

    // mCallback1 is the only callback and was created with id 1, so sourceId is not checked. A
    // null listener turns the click into a no-op.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


      // Reads mClickListener at click time, so the listener set most recently is the one called.
      clickListener.onNextClicked();
    }
  }
}
