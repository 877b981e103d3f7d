/*
 * Binds a card whose only own view is the root FrameLayout; its contents come from two child
 * bindings of the included layouts. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * fan out to both children. executeBindings pushes statusItem into the children when bit 0x1 or
 * 0x2 is set.
 */
package com.jallevik.blk2golive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ALStatusData;

/**
 * Hands statusItem down to the included item_menu (slot 1) and item_more (slot 2) bindings and runs
 * their pending bindings within its own pass.
 */
public class RowItemBindingImpl extends RowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root at 0 and the two includes after it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes hang under the root, slot 0, and the three arrays line up by position.
        // Reordering one array alone would break the casts in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"item_menu", "item_more"},
            new int[] {1, 2},
            new int[] {R.layout.item_menu,
                R.layout.item_more});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Dereferenced without a null check in invalidateAll, hasPendingBindings and executeBindings,
     * as is mboundView2, so row_item must contain both includes.
     */
    @Nullable
    private final com.jallevik.blk2golive.databinding.ItemMenuBinding mboundView1;
    @Nullable
    private final com.jallevik.blk2golive.databinding.ItemMoreBinding mboundView2;

    public RowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallevik.blk2golive.databinding.ItemMenuBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.jallevik.blk2golive.databinding.ItemMoreBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Runs after both children are assigned, since invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first pass pushes statusItem
                // into both children, even when it is null.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their own bindings are redone when
        // executeBindingsOn runs them.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that is dirty by itself still makes the card report pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the statusItem id.
        if (11 == variableId) {
            setStatusItem((ALStatusData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusItem(@Nullable ALStatusData statusItem) {
        this.mStatusItem = statusItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The children see the new item only when executeBindings calls their setStatusItem.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this card.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevik.blk2golive.models.ALStatusData statusItem = mStatusItem;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setStatusItem(statusItem);
            // Each child's setStatusItem marks that child's own dirty bit.
            this.mboundView2.setStatusItem(statusItem);
        }
        // Runs outside the flag test, so a child that became dirty on its own is still bound even
        // when this card's flags were clear.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
