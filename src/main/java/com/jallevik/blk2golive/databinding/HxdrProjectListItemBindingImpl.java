/*
 * Builds the project-row binding by walking the inflated tree once with mapBindings. That walk
 * collects the root and the three id-bearing views into a four-slot array, which the superclass
 * stores as fields. The layout has no variables, so the dirty-flag cycle does no view work.
 * invalidateAll sets bit 0x1, executeBindings clears it, and hasPendingBindings reports whether
 * that has happened yet.
 */
package com.jallevik.blk2golive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class HxdrProjectListItemBindingImpl extends HxdrProjectListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 belongs to the
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbProject, 1);
        sViewsWithIds.put(R.id.tvProjectName, 2);
        sViewsWithIds.put(R.id.tvProjectCreatedDate, 3);
    }
    // views

    public HxdrProjectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids above; an id added to sViewsWithIds needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HxdrProjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.projectLayout.setTag(null);
        setRootTag(root);
        // Starts with one rebind pending, so the first pass runs before hasPendingBindings turns
        // false.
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
        // No variables exist in this layout; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            // Swapping under the lock keeps a concurrent invalidateAll from being lost between the
            // read and the clear.
            dirtyFlags = mDirtyFlags;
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
