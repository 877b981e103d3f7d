/*
 * Maps an inflated scan info layout onto its parent's nine fields: mapBindings walks the tree once
 * into a ten-slot array, and the private constructor reorders slots 1 to 9 into the parent's
 * alphabetical parameter list and keeps slot 0, a FrameLayout root. No variables or observables
 * exist, so the only state is one dirty flag, which invalidateAll sets and executeBindings clears
 * without updating any view.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * The layout has no variables; index 0 is the root and indices 1 to 9 come from
 * sViewsWithIds, in layout order.
 */
public class DialogFragmentScanInfoMetadataBindingImpl extends DialogFragmentScanInfoMetadataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disappear, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.scanId, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.scanStartValue, 5);
        sViewsWithIds.put(R.id.scanDurationValue, 6);
        sViewsWithIds.put(R.id.detailImagesCountValue, 7);
        sViewsWithIds.put(R.id.btnRename, 8);
        // Slots follow layout order; btnDelete is put at 9 but is the parent's second argument, so
        // bindings[9] is read second.
        sViewsWithIds.put(R.id.btnDelete, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFragmentScanInfoMetadataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root in slot 0 plus the nine ids above; the constructor reads every index from
        // 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentScanInfoMetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Unlike the other dialogs' roots, this one is cast to FrameLayout, so changing the
        // layout's root type means changing this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests a rebind; hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen under one lock, so a flag set by a later invalidateAll
            // is kept for the next pass; reading 0x1 leaves 0.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
