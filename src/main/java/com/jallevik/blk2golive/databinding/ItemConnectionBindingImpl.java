/*
 * Fills one item_connection row from an ALConnectionItemModel: title and subtitle text, the
 * visibility of the bar layout, the subtitle and the offline icon, and the image and visibility of
 * the connection icon. setModel and setClickListener set dirty bits and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the model once and writes
 * every model-driven view together. A single click callback on the root RelativeLayout forwards
 * the current model to the current listener at click time. setViewModel only stores its value.
 */
package com.jallevik.blk2golive.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class ItemConnectionBindingImpl extends ItemConnectionBinding implements com.jallevik.blk2golive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three id-only views are listed, in slots 6 to 8. Slots 0 to 5 hold the views
        // that carry bindings, and their tags are cleared in the private constructor.
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.leftframe, 7);
        sViewsWithIds.put(R.id.rightframe, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback4;

    public ItemConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover slots 0 to 8: the bound views 0 to 5 and the id-only views 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row's root and becomes relativeLayout, the view that later receives the
        // click listener.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each bound view's tag is cleared once its binding has been mapped. The root is then
        // tagged with this binding.
        this.barLayout.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSerialNumber.setTag(null);
        this.iconOffline.setTag(null);
        // Slot 4 is the connection icon ImageView, which has no public field and is kept here for
        // executeBindings.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jallevik.blk2golive.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) belongs to both the 0x9 mask and the 0x8 mask in executeBindings,
                // so an invalidation refreshes every model-driven view and reattaches the click
                // listener.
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
        // Ids 5, 2 and 13 select model, clickListener and viewModel. Any other id returns false so
        // the caller knows the layout lacks that variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.jallevik.blk2golive.models.ALConnectionItemModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.jallevik.blk2golive.listeners.ALConnectionClickListener) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jallevik.blk2golive.models.ALConnectionItemModel Model) {
        // Sets bit 0x1, which falls inside the 0x9 mask, so the next rebind rereads every field of
        // the new model. notifyPropertyChanged(5) informs observers of this binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.jallevik.blk2golive.listeners.ALConnectionClickListener ClickListener) {
        // Sets bit 0x2, but neither the 0x9 nor the 0x8 mask includes it, so the rebind changes no
        // view. The new listener still applies because the click callback reads mClickListener
        // each time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel ViewModel) {
        // Stores the value only: no dirty bit, no property notification and no rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so bits a setter sets after this point
        // stay for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevik.blk2golive.models.ALConnectionItemModel model = mModel;
        com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;
        java.lang.String modelSubTitle = null;
        Drawable modelIsWifiIcoSignalIcoConnection = null;
        boolean modelIsWifi = false;
        boolean modelIsOffline = false;
        java.lang.String modelTitle = null;
        boolean modelIsConnectedDevice = false;
        int modelIsOfflineViewGONEViewVISIBLE = 0;
        int modelIsOfflineViewVISIBLEViewGONE = 0;
        int modelIsConnectedDeviceViewVISIBLEViewGONE = 0;
        int modelSubTitleLengthViewVISIBLEViewGONE = 0;

        // Runs when the model changed (0x1) or on invalidation (0x8). With a null model the
        // defaults hold: the texts are null and every boolean is false, so the bar and subtitle
        // are GONE, the offline icon is GONE and the connection icon shows ico_connection and is
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.isWifi
                    modelIsWifi = model.isWifi();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isOffline
                    modelIsOffline = model.isOffline();
                    // read model.isConnectedDevice
                    modelIsConnectedDevice = model.isConnectedDevice();
                }
            // Bits 0x10 to 0x2000 are set only on the local copy and are not read again in this
            // method.
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelIsWifi) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelIsOffline) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelIsConnectedDevice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null subtitle counts as length 0. isOffline true makes the offline icon
                // VISIBLE and the connection icon GONE, and false does the reverse, so exactly one
                // of the two shows. isWifi chooses ico_signal over ico_connection.
                int modelSubTitleLength = modelSubTitle != null ? modelSubTitle.length() : 0;
                // read model.isWifi ? ico_signal : ico_connection
                modelIsWifiIcoSignalIcoConnection = modelIsWifi ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_signal) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_connection);
                // read model.isOffline ? View.GONE : View.VISIBLE
                modelIsOfflineViewGONEViewVISIBLE = modelIsOffline ? View.GONE : View.VISIBLE;
                // read model.isOffline ? View.VISIBLE : View.GONE
                modelIsOfflineViewVISIBLEViewGONE = modelIsOffline ? View.VISIBLE : View.GONE;
                // read model.isConnectedDevice ? View.VISIBLE : View.GONE
                modelIsConnectedDeviceViewVISIBLEViewGONE = modelIsConnectedDevice ? View.VISIBLE : View.GONE;
                // For example, "AB" has length 2 and makes the subtitle VISIBLE, while "" or null
                // give 0 and hide it.
                boolean modelSubTitleNotEmpty = modelSubTitleLength > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelSubTitleNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read model.subTitle.length > 0 ? View.VISIBLE : View.GONE
                modelSubTitleLengthViewVISIBLEViewGONE = modelSubTitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // All model-driven views are written together from the values computed above, including
        // the null-model defaults.
        if ((dirtyFlags & 0x9L) != 0) {
            this.barLayout.setVisibility(modelIsConnectedDeviceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerialNumber, modelSubTitle);
            this.deviceSerialNumber.setVisibility(modelSubTitleLengthViewVISIBLEViewGONE);
            this.iconOffline.setVisibility(modelIsOfflineViewVISIBLEViewGONE);
            // The drawable is loaded with the connection icon's own context, so it resolves
            // against that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, modelIsWifiIcoSignalIcoConnection);
            this.mboundView4.setVisibility(modelIsOfflineViewGONEViewVISIBLE);
        }
        // Only an invalidation sets 0x8, so the shared callback is attached on the first rebind
        // and not again after setModel or setClickListener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.relativeLayout.setOnClickListener(mCallback4);
        }
    }
    /**
     * Reads mModel and mClickListener at click time, so the latest values set are used. sourceId
     * is not checked because only one callback exists. A null listener makes the click do nothing,
     * while a null model is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.jallevik.blk2golive.models.ALConnectionItemModel model = mModel;
        // clickListener
        com.jallevik.blk2golive.listeners.ALConnectionClickListener clickListener = mClickListener;


        boolean clickListenerNotNull = false;

        clickListenerNotNull = clickListener != null;
        if (clickListenerNotNull) {




            clickListener.onConnectionClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
