/*
 * Binds the more-details row. The constructor maps the root LinearLayout, the ImageView and two
 * TextViews into a four-slot array and creates one click callback with source id 1. Setters OR a
 * dirty bit into mDirtyFlags and request a rebind. executeBindings later swaps the flags to zero
 * and redoes only what the bits select: 0x1 (statusItem) or 0x4 (first pass) refresh the image and
 * texts, and only 0x4 attaches the click listener. Clicks arrive through _internalCallbackOnClick.
 */
package com.jallevik.blk2golive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.listeners.OnMoreDetailItemClickListener;
import com.jallevik.blk2golive.models.ALMoreDetailsData;

/**
 * Binds the item's image, title and subtitle, and routes a click on the row to
 * clickListener.onMoreDetailItemClick(statusItem).
 */
public class MoredetailsRowItemBindingImpl extends MoredetailsRowItemBinding implements com.jallevik.blk2golive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the four slots hold only views carrying an expression or a listener; slot 0
        // is the root LinearLayout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets its image through BinderAdapter.bindSrc, with 0 when the item or its image is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title at slot 2 and, below, subtitle at slot 3; both are cleared when the item is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MoredetailsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoredetailsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jallevik.blk2golive.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, because the first executeBindings attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks of executeBindings, since the content block tests
                // 0x5 and the listener block tests 0x4.
                mDirtyFlags = 0x4L;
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
        // 11 is the statusItem id and 2 the clickListener id.
        if (11 == variableId) {
            setStatusItem((ALMoreDetailsData) variable);
        }
        else if (2 == variableId) {
            setClickListener((OnMoreDetailItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusItem(@Nullable ALMoreDetailsData statusItem) {
        this.mStatusItem = statusItem;
        synchronized(this) {
            // Bit 0x1 selects the image and text refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Only schedules the pass, so several setter calls in a row fold into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnMoreDetailItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Neither block of executeBindings tests 0x2, so setting only the listener changes no
            // view. Instead, _internalCallbackOnClick reads mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets its bit anew
            // and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String statusItemMTitle = null;
        java.lang.Integer statusItemMImage = null;
        // bindSrc takes an int, and safeUnbox turns a null Integer into 0.
        int androidxDatabindingViewDataBindingSafeUnboxStatusItemMImage = 0;
        java.lang.String statusItemMSubTitle = null;
        // Read once so the image, title and subtitle all come from the same item.
        com.jallevik.blk2golive.models.ALMoreDetailsData statusItem = mStatusItem;

        // Example: after setStatusItem alone, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero and the
        // content refreshes, while 0x1 & 0x4 is zero and the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three stay null, so the image gets 0 and both TextViews are
                // cleared.
                if (statusItem != null) {
                    // read statusItem.mTitle
                    statusItemMTitle = statusItem.getMTitle();
                    // read statusItem.mImage
                    statusItemMImage = statusItem.getMImage();
                    // read statusItem.mSubTitle
                    statusItemMSubTitle = statusItem.getMSubTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusItem.mImage)
                androidxDatabindingViewDataBindingSafeUnboxStatusItemMImage = androidx.databinding.ViewDataBinding.safeUnbox(statusItemMImage);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.jallevik.blk2golive.adapters.BinderAdapter.bindSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxStatusItemMImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusItemMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusItemMSubTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // statusItem
        com.jallevik.blk2golive.models.ALMoreDetailsData statusItem = mStatusItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.jallevik.blk2golive.listeners.OnMoreDetailItemClickListener clickListener = mClickListener;



        // Both fields are read at click time, so a click before any listener is set does nothing,
        // and the item passed may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // sourceId is not checked; this layout has one callback, id 1.
            clickListener.onMoreDetailItemClick(statusItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
