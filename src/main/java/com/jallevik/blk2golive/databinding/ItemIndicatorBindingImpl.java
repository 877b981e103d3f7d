/*
 * Implements the item_indicator binding, which sets the indicator view's background to a selected
 * or unselected circle drawable according to the selected flag. setSelected stores the value, sets
 * dirty bit 0x1 under the lock, notifies id 9 and requests a rebind. invalidateAll sets 0x2 for a
 * full refresh. executeBindings takes and clears the mask and redraws the background when either
 * bit is present.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class ItemIndicatorBindingImpl extends ItemIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so the bindings array holds only the root and the indicator.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIndicatorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set a background even if setSelected is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 falls inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 9 is the id that setSelected notifies with; any other id is rejected with false.
        if (9 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setSelected call made during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedIndicatorAndroidDrawableIndicatorSelectedIndicatorAndroidDrawableIndicatorUnselected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Mask 0x3 means a new selected value or a full refresh. A null selected unboxes to false,
        // so an unset indicator gets ic_circle_unselected, while TRUE gets ic_circle_selected.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(selected) ? ic_circle_selected : ic_circle_unselected
                androidxDatabindingViewDataBindingSafeUnboxSelectedIndicatorAndroidDrawableIndicatorSelectedIndicatorAndroidDrawableIndicatorUnselected = AppCompatResources.getDrawable(indicator.getContext(), androidxDatabindingViewDataBindingSafeUnboxSelected ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is applied as the view's background, not as an image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, androidxDatabindingViewDataBindingSafeUnboxSelectedIndicatorAndroidDrawableIndicatorSelectedIndicatorAndroidDrawableIndicatorUnselected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
