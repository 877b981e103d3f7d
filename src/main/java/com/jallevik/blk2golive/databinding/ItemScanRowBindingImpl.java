/*
 * Binds a GeneralItem to a clickable row. The index TextView shows the group number and is hidden
 * for index 0, the title shows the scan info through BinderAdapter helpers, and a click on the
 * root forwards the item's scan info to the listener. Dirty bits are 0x1 for setModel, 0x2 for
 * setClickListener and 0x4 for invalidateAll, and executeBindings reads and clears them under the
 * lock and updates only the views their masks cover. The listener is read at click time, so
 * replacing it takes effect on the next click.
 */
package com.jallevik.blk2golive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallevik.blk2golive.listeners.OnScanItemClickListener;
import com.jallevik.blk2golive.models.GeneralItem;

public class ItemScanRowBindingImpl extends ItemScanRowBinding implements com.jallevik.blk2golive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemScanRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root RelativeLayout, 1 is index and 2 is title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScanRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.index.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The single click callback, with source id 1, is created once and routes clicks back to
        // _internalCallbackOnClick on this binding.
        mCallback1 = new com.jallevik.blk2golive.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click callback, and through mask 0x5 it
                // also refreshes index and title.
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
        // 5 and 2 are the ids setModel and setClickListener pass to notifyPropertyChanged; any
        // other id returns false.
        if (5 == variableId) {
            setModel((GeneralItem) variable);
        }
        else if (2 == variableId) {
            setClickListener((OnScanItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable GeneralItem model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnScanItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are both
            // 0), so a pass caused only by this call writes no view.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevik.blk2golive.models.GeneralItem model = mModel;
        com.jallevik.blk2golive.models.ALDisplayScanInfo modelAlScanInfo = null;
        int modelIndex = 0;
        boolean modelIndexEqualsZero = false;
        int modelIndexEqualsZeroViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers a new model (0x1) and invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves index at 0 and scan info null, so the index view is hidden
                // and the helpers receive 0 and null.
                if (model != null) {
                    // read model.alScanInfo
                    modelAlScanInfo = model.getAlScanInfo();
                    // read model.index
                    modelIndex = model.getIndex();
                }


            // read (model.index==0)
            modelIndexEqualsZero = ((modelIndex)==(0));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIndexEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (model.index==0) ? View.GONE : View.VISIBLE
            modelIndexEqualsZeroViewGONEViewVISIBLE = ((modelIndexEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: index 3 makes the index view VISIBLE and passes 3 to setGroupNumber and
        // setTextSize; index 0 gives GONE, yet the helpers still receive 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.index.setVisibility(modelIndexEqualsZeroViewGONEViewVISIBLE);
            com.jallevik.blk2golive.adapters.BinderAdapter.setGroupNumber(this.index, modelIndex);
            com.jallevik.blk2golive.adapters.BinderAdapter.setScanText(this.title, modelAlScanInfo);
            com.jallevik.blk2golive.adapters.BinderAdapter.setTextSize(this.title, modelIndex);
        }
        // Only invalidateAll or the initial all-ones value reaches here, so the callback is
        // attached on the first pass and after each invalidateAll, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.jallevik.blk2golive.models.GeneralItem model = mModel;
        // clickListener
        com.jallevik.blk2golive.listeners.OnScanItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.alScanInfo
        com.jallevik.blk2golive.models.ALDisplayScanInfo modelAlScanInfo = null;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        modelJavaLangObjectNull = (model) != (null);
        // Nothing happens unless both a listener and a model are set; the model's scan info is
        // passed on even when it is null.
        if (clickListenerJavaLangObjectNull) {


            if (modelJavaLangObjectNull) {


                // read model.alScanInfo
                modelAlScanInfo = model.getAlScanInfo();




                clickListener.onScanItemClick(modelAlScanInfo);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
