/*
 * Fills the firmware updates binding from the inflated view tree. Sixteen ids map to slots 1
 * through 16, and mapBindings collects the matching views into a seventeen-slot array with the
 * root at slot 0. The private constructor casts each slot to the type its parent parameter
 * expects, then stores itself on the root and invalidates. The dirty flags are read and written
 * under the object's lock and only record that a rebind is pending. The rebind itself changes no
 * view.
 */
package com.jallevik.blk2golive.databinding;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityFirmwareUpdatesBindingImpl extends ActivityFirmwareUpdatesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows registration here, so wvWhatsNew is slot 12 and tvStatus is slot 16.
        // Both must stay in step with the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.ivRefresh, 2);
        sViewsWithIds.put(R.id.tvVersionName, 3);
        sViewsWithIds.put(R.id.tvReleasedDate, 4);
        sViewsWithIds.put(R.id.btnDownloadOrInstall, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
        sViewsWithIds.put(R.id.downloadProgressbar, 7);
        sViewsWithIds.put(R.id.btnFwCancel, 8);
        sViewsWithIds.put(R.id.tvProgressMessage, 9);
        sViewsWithIds.put(R.id.tvWhatsNew, 10);
        sViewsWithIds.put(R.id.tvWhatsNewText, 11);
        sViewsWithIds.put(R.id.wvWhatsNew, 12);
        sViewsWithIds.put(R.id.rootStatus, 13);
        sViewsWithIds.put(R.id.fwStatusImage, 14);
        sViewsWithIds.put(R.id.fwProgressBar, 15);
        sViewsWithIds.put(R.id.tvStatus, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFirmwareUpdatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFirmwareUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order. Its ProgressBar arguments are slot 7 then
        // slot 15, and tvStatus, its twelfth view, reads slot 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, so the word goes from zero to 0x1 and hasPendingBindings
                // turns true until the next binding pass.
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
        // Nothing is stored, and true is returned whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an empty switch, every field change returns false and so never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. The copy is not used further
            // because no expressions depend on it.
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
