/*
 * Builds the developer-mode screen's binding. A 35-slot array holds the LinearLayout root and 34
 * views with ids, among them switches, text input layouts and their edit texts, dividers and
 * version labels. The private constructor hands these to the parent in the parent's parameter
 * order, clears the root's tag, stores this binding on the root, then marks itself dirty and
 * requests a rebind. The instance lock guards all reads and writes of the dirty state.
 * executeBindings takes and clears the flags but sets no view values. No fields are observed, so
 * onFieldChange always returns false.
 */
package com.jallevik.blk2golive.databinding;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityDeveloperModeBindingImpl extends ActivityDeveloperModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order the ids are registered, 1 through 34. mapBindings places
        // each matching view at its slot and the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvDone, 3);
        sViewsWithIds.put(R.id.tvDebugConfigurations, 4);
        sViewsWithIds.put(R.id.clDeveloperMode, 5);
        sViewsWithIds.put(R.id.developerModeText, 6);
        sViewsWithIds.put(R.id.developerModeSwitch, 7);
        sViewsWithIds.put(R.id.clIpAddress, 8);
        sViewsWithIds.put(R.id.ipText, 9);
        sViewsWithIds.put(R.id.etIpAddress, 10);
        sViewsWithIds.put(R.id.ipEditText, 11);
        sViewsWithIds.put(R.id.ipDivider, 12);
        sViewsWithIds.put(R.id.clPortAddress, 13);
        sViewsWithIds.put(R.id.portText, 14);
        sViewsWithIds.put(R.id.etPortNumber, 15);
        sViewsWithIds.put(R.id.portEditText, 16);
        sViewsWithIds.put(R.id.ipPortAddress, 17);
        sViewsWithIds.put(R.id.clFrequency, 18);
        sViewsWithIds.put(R.id.frequencyText, 19);
        sViewsWithIds.put(R.id.etFrequency, 20);
        sViewsWithIds.put(R.id.freqEditText, 21);
        sViewsWithIds.put(R.id.frequency, 22);
        sViewsWithIds.put(R.id.clSlamMetrics, 23);
        sViewsWithIds.put(R.id.slamMetricsText, 24);
        sViewsWithIds.put(R.id.slamMetricsSwitch, 25);
        sViewsWithIds.put(R.id.dividerSlamMetrics, 26);
        sViewsWithIds.put(R.id.deviceFeatures, 27);
        sViewsWithIds.put(R.id.deviceFeaturesText, 28);
        sViewsWithIds.put(R.id.deviceFeaturesSwitch, 29);
        sViewsWithIds.put(R.id.dividerFeatures, 30);
        sViewsWithIds.put(R.id.tvApplicationInfoTitle, 31);
        sViewsWithIds.put(R.id.clVersion, 32);
        sViewsWithIds.put(R.id.tvVersionTitle, 33);
        sViewsWithIds.put(R.id.tvVersionNumber, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDeveloperModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 35 is the highest slot, 34, plus one, giving the array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are not in slot order: the first is slot 5 (clDeveloperMode),
        // then slot 18 (clFrequency), then slot 8 (clIpAddress). Each cast must match the view
        // type of the slot it reads; for example, slot 7 is a SwitchCompat and slot 20 is a
        // TextInputLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's existing tag before setRootTag records this binding on it, so a
        // lookup from the root finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the lock on this lets callers on other threads set or read the long flag word
        // without seeing a torn or stale value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run here, so several invalidations before the next
        // pass collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero word means a rebind is pending. The field starts as all ones, so a new
        // binding reports pending even before invalidateAll runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means an invalidation that arrives
            // afterwards sets new bits for the next pass instead of being lost.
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
