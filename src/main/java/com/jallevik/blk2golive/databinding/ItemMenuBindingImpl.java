/*
 * Implements the item_menu binding, which renders one ALStatusData entry. The entry supplies a
 * name from its device status type, an LED image, progress with a colour, and a percentage label
 * that becomes a device label for temperature entries. setStatusItem stores the item, sets dirty
 * bit 0x1, notifies id 11 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads
 * the item's fields once and derives the texts and the row visibility. It then pushes every value
 * to the views together, with BinderAdapter handling the image, visibility and progress drawable.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mockView has an id but no expression, so it takes slot 5, after the four bound views in
        // slots 1 to 4.
        sViewsWithIds.put(R.id.mockView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four views with expressions, and mockView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.devicename.setTag(null);
        this.ledImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // A full refresh on construction makes the first pass apply every view value, even when no
        // status item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 matches the id that setStatusItem notifies with; other ids return false.
        if (11 == variableId) {
            setStatusItem((com.jallevik.blk2golive.models.ALStatusData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusItem(@Nullable com.jallevik.blk2golive.models.ALStatusData StatusItem) {
        this.mStatusItem = StatusItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ALStatusData is not observed field by field, so changes inside an item already set do
        // not by themselves mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setStatusItem call made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallevik.blk2golive.models.ALStatusData statusItem = mStatusItem;
        java.lang.Integer statusItemPercentage = null;
        int statusItemPercentageValue = 0;
        java.lang.String statusItemProgressColor = null;
        java.lang.String statusItemDeviceStatusType = null;
        boolean statusItemPercentageDeviceStatusAndroidStringLabelTemperature = false;
        java.lang.Boolean statusItemIsMore = null;
        java.lang.String percentageResourcesGetStringValueInPercentageStatusItemPercentage = null;
        boolean statusItemIsMoreBoolValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusItemIsMore = false;
        java.lang.String percentageResourcesGetStringLabelTemperatureDevicenamePercentageResourcesGetStringValueInPercentageStatusItemPercentage = null;

        // A null item leaves every read value null. The unboxings below turn those into false and
        // 0, so progress becomes 0 and isMore counts as false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (statusItem != null) {
                    // read statusItem.percentage
                    statusItemPercentage = statusItem.getPercentage();
                    // read statusItem.progressColor
                    statusItemProgressColor = statusItem.getProgressColor();
                    // read statusItem.deviceStatusType
                    statusItemDeviceStatusType = statusItem.getDeviceStatusType();
                    // read statusItem.isMore
                    statusItemIsMore = statusItem.isMore();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusItem.isMore())
                statusItemIsMoreBoolValue = androidx.databinding.ViewDataBinding.safeUnbox(statusItemIsMore);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusItem.percentage)
                statusItemPercentageValue = androidx.databinding.ViewDataBinding.safeUnbox(statusItemPercentage);
                // read statusItem.deviceStatusType == label_temperature
                statusItemPercentageDeviceStatusAndroidStringLabelTemperature = (statusItemDeviceStatusType)!=null?(statusItemDeviceStatusType.equals(percentage.getResources().getString(R.string.label_temperature))):false;
            // The temperature test compares deviceStatusType with the label_temperature string,
            // and a null type counts as not temperature. Bit 0x8 or 0x4 records the outcome, and
            // 0x4 alone gates the formatted percentage below.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusItemPercentageDeviceStatusAndroidStringLabelTemperature) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Formatted only for non-temperature items. For example, a percentage of 42 is the format
        // argument to value_in_percentage, while a null percentage is passed as null, not as 0.
        if ((dirtyFlags & 0x4L) != 0) {

                // read percentage.getResources().getString(R.string.value_in_percentage, statusItem.percentage)
                percentageResourcesGetStringValueInPercentageStatusItemPercentage = percentage.getResources().getString(R.string.value_in_percentage, statusItemPercentage);
        }

        // Temperature items show label_device in the percentage view instead of a number.
        // Visibility uses the inverse of isMore, so isMore true hands false to bindVisibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // read statusItem.deviceStatusType == label_temperature ? label_device : value_in_percentage
                percentageResourcesGetStringLabelTemperatureDevicenamePercentageResourcesGetStringValueInPercentageStatusItemPercentage = statusItemPercentageDeviceStatusAndroidStringLabelTemperature ? percentage.getResources().getString(R.string.label_device) : percentageResourcesGetStringValueInPercentageStatusItemPercentage;

                // read androidx.databinding.ViewDataBinding.safeUnbox(!statusItem.isMore)
                androidxDatabindingViewDataBindingSafeUnboxStatusItemIsMore = androidx.databinding.ViewDataBinding.safeUnbox(!statusItemIsMoreBoolValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One dirty bit covers the whole item, so any change refreshes every view together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicename, statusItemDeviceStatusType);
            com.jallevik.blk2golive.adapters.BinderAdapter.bindSrc(this.ledImageView, statusItem);
            com.jallevik.blk2golive.adapters.BinderAdapter.bindVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxStatusItemIsMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, percentageResourcesGetStringLabelTemperatureDevicenamePercentageResourcesGetStringValueInPercentageStatusItemPercentage);
            // Uses the unboxed value, so a null percentage sets the progress to 0.
            this.progressBar.setProgress(statusItemPercentageValue);
            // Always passes true as the second argument, along with the colour string, which is
            // null when there is no item.
            com.jallevik.blk2golive.adapters.BinderAdapter.bindProgressDrawable(this.progressBar, true, statusItemProgressColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
