/*
 * Locates a ConstraintLayout root and four views by id and hands them to
 * ContentButtonConfigurationScreenBinding, then runs a rebind cycle over two dirty bits.
 * setVariable sends the model variable to setModel. invalidateAll marks bit 0x2 and schedules a
 * rebind, and executeBindings later takes and clears every bit under the lock that
 * hasPendingBindings reads. executeBindings touches no view, so the views show whatever the caller
 * sets on them directly.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ALDeviceButtonConfigurationItemModel;

/**
 * The model variable is declared but no expression reads it (the adapter sets the views itself),
 * so setModel only stores it. Index 0 is the root and indices 1 to 4 come from sViewsWithIds.
 */
public class ContentButtonConfigurationScreenBindingImpl extends ContentButtonConfigurationScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which element of the bindings array each constructor argument
        // receives.
        sViewsWithIds.put(R.id.connectingAnimationImageView, 1);
        sViewsWithIds.put(R.id.miniImage, 2);
        sViewsWithIds.put(R.id.itemTitle, 3);
        sViewsWithIds.put(R.id.itemDescription, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentButtonConfigurationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentButtonConfigurationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1, 4, 3, 2 to match the parent constructor's parameters:
        // connectingAnimationImageView, itemDescription, itemTitle, then miniImage. A different
        // widget type under one of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after lookup so that setRootTag can record this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists for null, while 0x1 belongs to model, and
                // setModel never sets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both bits; before the constructor's invalidateAll, the field's
            // initial value has all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the model variable (BR.model).
        if (5 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id;
            // null passes through and is stored.
            setModel((ALDeviceButtonConfigurationItemModel) variable);
        }
        else {
            // Returning false for any other id lets a caller that sets variables generically tell
            // that this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ALDeviceButtonConfigurationItemModel model) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected by this call.
        this.mModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock makes hasPendingBindings report false once the
            // scheduled rebind has run.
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
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
