/*
 * Concrete binding for activity_connection_status. The static id table maps each view id to a
 * slot, mapBindings fills a 23-slot array by walking the view tree, and the private constructor
 * hands those slots to the superclass fields in parameter order. The layout has no variables and
 * no observed fields, so the dirty-flag cycle comes down to one bit. Construction and
 * invalidateAll set that bit, requestRebind schedules executeBindings, and executeBindings only
 * clears it without touching any view.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class ActivityConnectionStatusBindingImpl extends ActivityConnectionStatusBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is kept for the root
     * ConstraintLayout, so the 22 ids use indexes 1 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hxdr_account_tv, 1);
        sViewsWithIds.put(R.id.hxdr_account_iv, 2);
        sViewsWithIds.put(R.id.guideline_ver_icon, 3);
        sViewsWithIds.put(R.id.guideline_ver_text, 4);
        sViewsWithIds.put(R.id.guideline_hor_connection, 5);
        sViewsWithIds.put(R.id.guideline_hor_img_comp, 6);
        sViewsWithIds.put(R.id.closeImage, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.deviceName, 9);
        sViewsWithIds.put(R.id.horizontal_line, 10);
        sViewsWithIds.put(R.id.wifiImage, 11);
        sViewsWithIds.put(R.id.connection, 12);
        sViewsWithIds.put(R.id.iv_more_settings, 13);
        sViewsWithIds.put(R.id.tv_more_settings, 14);
        sViewsWithIds.put(R.id.statusImage, 15);
        sViewsWithIds.put(R.id.statusFw, 16);
        sViewsWithIds.put(R.id.status, 17);
        sViewsWithIds.put(R.id.iv_how_to_scan, 18);
        sViewsWithIds.put(R.id.how_to_scan, 19);
        sViewsWithIds.put(R.id.iv_developer_mode, 20);
        sViewsWithIds.put(R.id.tv_developer_mode, 21);
        sViewsWithIds.put(R.id.developer_mode_group, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConnectionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at index 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityConnectionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that index. For example, closeImage reads
        // bindings[7] because R.id.closeImage maps to 7 in sViewsWithIds. The 0 passed first means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            );
        // Slot 0 always holds the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup for the same view finds this
        // instance.
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
