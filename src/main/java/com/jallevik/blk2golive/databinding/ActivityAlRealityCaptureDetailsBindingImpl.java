/*
 * Builds the reality-capture details binding from an inflated view tree. sViewsWithIds gives each
 * view id a slot, and mapBindings fills a 23-slot array with the root at slot 0. The private
 * constructor hands slots 1 to 22 to the parent in field order. The layout declares no variables
 * or observable fields, so setVariable, onFieldChange and executeBindings only keep the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.jallevik.blk2golive.databinding;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityAlRealityCaptureDetailsBindingImpl extends ActivityAlRealityCaptureDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other layouts.
        sIncludes = null;
        // Slots are 1 to 22 and slot 0 is left for the root, which is why mapBindings is asked for
        // 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.scan_name, 3);
        sViewsWithIds.put(R.id.firmwareUpdate, 4);
        sViewsWithIds.put(R.id.hamburgerMenuButton, 5);
        sViewsWithIds.put(R.id.verticalLayoutIcons, 6);
        sViewsWithIds.put(R.id.btn2D_portrait, 7);
        sViewsWithIds.put(R.id.btn3D_portrait, 8);
        sViewsWithIds.put(R.id.camera_portrait, 9);
        sViewsWithIds.put(R.id.btnScanInfo_portrait, 10);
        sViewsWithIds.put(R.id.landscapeLayoutIcons, 11);
        sViewsWithIds.put(R.id.btn2D_landscape, 12);
        sViewsWithIds.put(R.id.btn3D_landscape, 13);
        sViewsWithIds.put(R.id.camera_landscape, 14);
        sViewsWithIds.put(R.id.btnScanInfo_landscape, 15);
        sViewsWithIds.put(R.id.imageSwiper, 16);
        sViewsWithIds.put(R.id.position, 17);
        sViewsWithIds.put(R.id.shotsLayout, 18);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 19);
        sViewsWithIds.put(R.id.noImages, 20);
        sViewsWithIds.put(R.id.liveContainer, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAlRealityCaptureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAlRealityCaptureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. R.id.backBtn maps to 2, so bindings[2] fills
        // backBtn first; a wrong index gives a field another view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root RelativeLayout's tag is cleared, and setRootTag records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The constructor calls this, so hasPendingBindings is true until the first executeBindings.
     */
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

    /**
     * Returns true for every variableId and stores nothing, since there are no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch is empty: with a local field count of 0 nothing is observed, so no change
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll means a concurrent
        // invalidation is not lost between the two steps.
        synchronized(this) {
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
