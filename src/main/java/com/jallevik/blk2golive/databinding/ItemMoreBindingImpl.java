/*
 * Binds one ALStatusData item to a row holding two ImageViews and a TextView inside a
 * ConstraintLayout. setStatusItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock, reads more, icon,
 * deviceStatusType and clickable from the item, and pushes them into the views and the
 * BinderAdapter helpers. The flag word starts as all ones, so the first pass binds everything, and
 * invalidateAll forces a full pass with bit 0x2.
 */
package com.jallevik.blk2golive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevik.blk2golive.models.ALStatusData;

public class ItemMoreBindingImpl extends ItemMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 and 2 are the images and 3 is the
        // text view, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each located view has its tag cleared, and setRootTag links the root to this binding
        // before invalidateAll schedules the first pass.
        this.imageView.setTag(null);
        this.ivFirmwareStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is dropped; nothing is lost,
                // because 0x2 alone passes the 0x3 mask and every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones start value before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id setStatusItem passes to notifyPropertyChanged; any other id returns false.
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
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // the current pass either sees the change or leaves it for the next pass.
        this.mStatusItem = statusItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing in one locked step means a change arriving mid-pass keeps its bit
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean statusItemMore = null;
        boolean safeUnboxStatusItemMore = false;
        int statusItemIcon = 0;
        float viewViewEnabledAlphaFloat = 0.0f;
        boolean viewViewEnabled = false;
        java.lang.String statusItemDeviceStatusType = null;
        boolean viewViewEnabledInverse = false;
        com.jallevik.blk2golive.models.ALStatusData statusItem = mStatusItem;
        java.lang.Integer statusItemIconJavaLangIntegerIcon = null;
        java.lang.Boolean statusItemClickable = null;
        boolean statusItemClickableViewViewEnabled = false;

        // Mask 0x3 covers both a new item (0x1) and invalidateAll (0x2), so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every boxed value stays null and safeUnbox gives false or 0.
                // The row then gets icon resource 0, alpha 0.5, null status text and more set to
                // false.
                if (statusItem != null) {
                    // read statusItem.more
                    statusItemMore = statusItem.isMore();
                    // read statusItem.icon
                    statusItemIconJavaLangIntegerIcon = statusItem.getIcon();
                    // read statusItem.deviceStatusType
                    statusItemDeviceStatusType = statusItem.getDeviceStatusType();
                    // read statusItem.clickable
                    statusItemClickable = statusItem.isClickable();
                }
            // read safeUnbox(statusItem.more)
            safeUnboxStatusItemMore = androidx.databinding.ViewDataBinding.safeUnbox(statusItemMore);
            // read safeUnbox(statusItem.icon)
            statusItemIcon = androidx.databinding.ViewDataBinding.safeUnbox(statusItemIconJavaLangIntegerIcon);
            // read safeUnbox(statusItem.clickable)
            statusItemClickableViewViewEnabled = androidx.databinding.ViewDataBinding.safeUnbox(statusItemClickable);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusItemClickableViewViewEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(statusItem.clickable)
                viewViewEnabled = androidx.databinding.ViewDataBinding.safeUnbox(statusItemClickableViewViewEnabled);
            // clickable items are fully opaque, the others dimmed
            viewViewEnabledAlphaFloat = ((viewViewEnabled) ? (1.0f) : (0.5f));

                // read !safeUnbox(statusItem.clickable)
                viewViewEnabledInverse = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(statusItemClickable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setImageResource(statusItemIcon);
            // The firmware-status helper receives the whole item, which may be null, rather than a
            // single field.
            com.jallevik.blk2golive.adapters.BinderAdapter.bindFirmwareStatus(this.ivFirmwareStatus, statusItem);
            // The clickability helper gets the inverse of clickable: a clickable item passes
            // false, while a non-clickable or null item passes true.
            com.jallevik.blk2golive.adapters.BinderAdapter.bindClickability(this.mboundView0, viewViewEnabledInverse);
            com.jallevik.blk2golive.adapters.BinderAdapter.bindVisibility(this.mboundView0, safeUnboxStatusItemMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, statusItemDeviceStatusType);


            // View.setAlpha exists from API level 11, so older builds skip only the dimming.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(viewViewEnabledAlphaFloat);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
