/*
 * Implements the item_connections binding by recording which variables changed in a bit mask and
 * applying only the affected view updates when executeBindings runs. Bits 0x1, 0x2 and 0x4 stand
 * for model, isExpanded and clickListener, and 0x8 is the full refresh that invalidateAll sets.
 * Each setter stores its value, sets its bit under the object's lock, notifies the variable's id
 * and requests a rebind. executeBindings then takes and clears the mask and updates the title, the
 * expand icon, the hotspot list's visibility and the list's adapters.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class ItemConnectionsBindingImpl extends ItemConnectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go into slots 4 to 7 of the bindings
        // array, which the private constructor casts into the view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.globeicon, 5);
        sViewsWithIds.put(R.id.connectionInfoIcon, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemConnectionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array mapBindings fills: slot 0 is the root, slots 1 to 3 hold the
        // views with expressions, and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConnectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags by which mapBindings located these views.
        this.expandIcon.setTag(null);
        this.itemRecyclerViewHotspot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone passes every check in executeBindings,
                // because each mask tested there (0x9, 0xa, 0xd and 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // 5, 4 and 2 are the ids the setters notify with. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (5 == variableId) {
            setModel((com.jallevik.blk2golive.models.ALConnectionsModel) variable);
        }
        else if (4 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.jallevik.blk2golive.listeners.ALConnectionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jallevik.blk2golive.models.ALConnectionsModel Model) {
        // Sets only bit 0x1, so the next pass refreshes the title and the hotspot item adapter but
        // leaves the expand icon and visibility as they are.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // Sets only bit 0x2, which selects the icon and visibility updates; the adapter calls are
        // not repeated for this change alone.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.jallevik.blk2golive.listeners.ALConnectionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter called while binding runs
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevik.blk2golive.models.ALConnectionsModel model = mModel;
        java.lang.Boolean isExpanded = mIsExpanded;
        com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;
        // Holds the expand icon drawable: ico_rectangle when expanded, ico_shape otherwise.
        android.graphics.drawable.Drawable isExpandedItemViewRecyclerViewHotspotAndroidDrawableBoolValueTernItemConnectionsExpandDrawableRectangleItemConnectionsCollapseDrawableShape = null;
        java.lang.String modelTitle = null;
        java.lang.Boolean isExpandedBoolValue = false;
        int isExpandedItemViewVisibilityIsExpandedViewVISIBLEViewGONE = 0;

        // Mask 0x9 means the model changed or a full refresh is due. A null model leaves
        // modelTitle null, which is then given to the title.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // A null isExpanded unboxes to false, so an unset flag shows ico_shape and sets the
        // hotspot list to GONE; TRUE gives ico_rectangle and VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isExpanded
                isExpandedBoolValue = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0xaL) != 0) {
                if(isExpandedBoolValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isExpanded ? ico_rectangle : ico_shape
                isExpandedItemViewRecyclerViewHotspotAndroidDrawableBoolValueTernItemConnectionsExpandDrawableRectangleItemConnectionsCollapseDrawableShape = isExpandedBoolValue ? AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ico_rectangle) : AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ico_shape);
                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedItemViewVisibilityIsExpandedViewVISIBLEViewGONE = isExpandedBoolValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, isExpandedItemViewRecyclerViewHotspotAndroidDrawableBoolValueTernItemConnectionsExpandDrawableRectangleItemConnectionsCollapseDrawableShape);
            // setting visibility
            this.itemRecyclerViewHotspot.setVisibility(isExpandedItemViewVisibilityIsExpandedViewVISIBLEViewGONE);
        }
        // Mask 0xd covers model, clickListener or a full refresh. Both values are passed together,
        // either of which may be null; for example, setting only the listener (0x4) still reaches
        // this call.
        if ((dirtyFlags & 0xdL) != 0) {

            com.jallevik.blk2golive.adapters.BinderAdapter.connectionItemAdapter(this.itemRecyclerViewHotspot, model, clickListener);
        }
        // Runs only on a full refresh, from invalidateAll or construction, with null as the second
        // argument and the root's context.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jallevik.blk2golive.adapters.BinderAdapter.scanAdapter(this.itemRecyclerViewHotspot, null, getRoot().getContext());
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Reached under the same 0x9 condition that read modelTitle above, so the text and the
            // value stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
