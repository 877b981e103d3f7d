/*
 * Concrete binding for item_page that locates its seventeen views, sixteen of them by resource id
 * through a static table, and hands them to the ItemPageBinding constructor. The status item can
 * be set through setStatusItem or setVariable, but either way it is only stored: no dirty bit is
 * set, and executeBindings writes nothing to the views and simply clears the flags.
 */
package com.jallevik.blk2golive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ScanUploadStatus;

public class ItemPageBindingImpl extends ItemPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root
        // parentView, which gives the 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPageImage, 1);
        sViewsWithIds.put(R.id.default_scan_id_layout, 2);
        sViewsWithIds.put(R.id.default_scan_id, 3);
        sViewsWithIds.put(R.id.scan_project_name, 4);
        sViewsWithIds.put(R.id.scan_upload_btn, 5);
        sViewsWithIds.put(R.id.scan_upload_finish, 6);
        sViewsWithIds.put(R.id.scan_upload_layout, 7);
        sViewsWithIds.put(R.id.upload_scan_id, 8);
        sViewsWithIds.put(R.id.scan_progress, 9);
        sViewsWithIds.put(R.id.scan_progress_seek_bar, 10);
        sViewsWithIds.put(R.id.control_btn, 11);
        sViewsWithIds.put(R.id.scan_index, 12);
        sViewsWithIds.put(R.id.close_btn, 13);
        sViewsWithIds.put(R.id.status_message, 14);
        sViewsWithIds.put(R.id.progress_value, 15);
        sViewsWithIds.put(R.id.some_text, 16);
    }

    public ItemPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: slot 13 becomes closeBtn, 11 becomes controlBtn, 3
        // becomes defaultScanId and so on, matching the id table above. A change to either one
        // must be mirrored in the other.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root's tag is cleared; the other views are found by id through the table.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones start value, 0x2 is the only value this class sets, and
                // any non-zero value keeps hasPendingBindings true until the next executeBindings.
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
        // 11 is the statusItem id; any other id returns false.
        if (11 == variableId) {
            setStatusItem((ScanUploadStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusItem(@Nullable ScanUploadStatus StatusItem) {
        // Only the field is written and no flag bit or rebind follows, so getStatusItem returns
        // the new value while no view changes.
        this.mStatusItem = StatusItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags turns hasPendingBindings false; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
