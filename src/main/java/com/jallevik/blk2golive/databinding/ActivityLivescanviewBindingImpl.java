/*
 * Binds the live scan layout to 36 id-tagged views and its FrameLayout root. sViewsWithIds gives
 * the ids slots 1 to 36, mapBindings fills a 37-slot array from the root, and the private
 * constructor casts each slot to its type for the superclass. Most controls come in portrait and
 * landscape pairs, such as the duration text, height filter, recenter, 2D, 3D and annotation
 * buttons, the hamburger view and the device status bar, and each has its own slot. There are no
 * variables or watched fields, so only one dirty bit cycles through invalidateAll and
 * executeBindings.
 */
package com.jallevik.blk2golive.databinding;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityLivescanviewBindingImpl extends ActivityLivescanviewBinding  {

    /**
     * Null because the layout includes no other layouts through this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; mapBindings uses it to place every view it finds under the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this listing order: mainContainer is 1 and the GL surface 2, the portrait
        // group runs 3 to 17, the landscape group 18 to 33, and rlBlk2goInit, icon and initMessage
        // take 34 to 36.
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.minimumAppGLSurfaceView, 2);
        sViewsWithIds.put(R.id.portraitIcons, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.slamMetricsInfoPortrait, 5);
        sViewsWithIds.put(R.id.tvSlamMetricsPortrait, 6);
        sViewsWithIds.put(R.id.heightFilterPortrait, 7);
        sViewsWithIds.put(R.id.btnRecenterPortrait, 8);
        sViewsWithIds.put(R.id.button2dPortrait, 9);
        sViewsWithIds.put(R.id.button3dPortrait, 10);
        sViewsWithIds.put(R.id.annotationButtonPortrait, 11);
        sViewsWithIds.put(R.id.textAnnotationButtonPortrait, 12);
        sViewsWithIds.put(R.id.cameraAnnotationButtonPortrait, 13);
        sViewsWithIds.put(R.id.hamburgerViewPortrait, 14);
        sViewsWithIds.put(R.id.hamburgerMenuButton, 15);
        sViewsWithIds.put(R.id.firmwareUpdate, 16);
        sViewsWithIds.put(R.id.deviceStatusBarPortrait, 17);
        sViewsWithIds.put(R.id.landscapeIcons, 18);
        sViewsWithIds.put(R.id.tvDurationLandscape, 19);
        sViewsWithIds.put(R.id.slamMetricsInfoLandscape, 20);
        sViewsWithIds.put(R.id.tvSlamMetricsLandscape, 21);
        sViewsWithIds.put(R.id.heightFilterLandscape, 22);
        sViewsWithIds.put(R.id.btnRecenterLandscape, 23);
        sViewsWithIds.put(R.id.landscapeControls, 24);
        sViewsWithIds.put(R.id.button2dLandscape, 25);
        sViewsWithIds.put(R.id.button3dLandscape, 26);
        sViewsWithIds.put(R.id.annotationButtonLandscape, 27);
        sViewsWithIds.put(R.id.textAnnotationButtonLandscape, 28);
        sViewsWithIds.put(R.id.cameraAnnotationButtonLandScape, 29);
        sViewsWithIds.put(R.id.hamburgerViewLandscape, 30);
        sViewsWithIds.put(R.id.hamburgerMenuButtonLandscape, 31);
        sViewsWithIds.put(R.id.firmwareUpdateLandscpae, 32);
        sViewsWithIds.put(R.id.deviceStatusBarLandscape, 33);
        sViewsWithIds.put(R.id.rlBlk2goInit, 34);
        sViewsWithIds.put(R.id.icon, 35);
        sViewsWithIds.put(R.id.initMessage, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLivescanviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot 0 plus slots 1 to 36. Adding a view here means raising it and adding
        // its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityLivescanviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of their ids sorted by name, so the indices jump. For
        // example, the first two are annotationButtonLandscape (27) and annotationButtonPortrait
        // (11). Each cast must match the view's type in the layout: both device status bars (33
        // and 17) are FragmentContainerViews and both height filters (22 and 7) are
        // VerticalSeekBars.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.jallevik.blk2golive.utils.VerticalSeekBar) bindings[22]
            , (com.jallevik.blk2golive.utils.VerticalSeekBar) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jallevik.blk2golive.activities.ALAppGLSurfaceView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout root, a FrameLayout. It is distinct from mainContainer in slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's lookup tag is cleared, then setRootTag links the root view to this binding so
        // bind on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the single mapped flag 0x1 in place of the all-ones start value, so
                // one rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; executeBindings clears it under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. With nothing bound, clearing them is the
        // whole pass.
        long dirtyFlags = 0;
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
