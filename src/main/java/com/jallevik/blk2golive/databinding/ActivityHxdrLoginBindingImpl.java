/*
 * Keeps the visibility of the RelativeLayout in slot 1 in step with the view model's
 * mIsLoginLoading LiveData: VISIBLE when it holds true, GONE when it holds false or null, or when
 * there is no model. setViewModel and LiveData change events set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, reads the LiveData through the current model,
 * re-registers it as local field 0 and applies the visibility. The other nine views carry no
 * expressions and are only exposed through the superclass fields.
 */
package com.jallevik.blk2golive.databinding;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityHxdrLoginBindingImpl extends ActivityHxdrLoginBinding  {

    /**
     * Null because the login layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists slots 2 to 10 only. Slot 0 is the root and slot 1 is the view whose visibility is
     * bound, which mapBindings places without an id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this listing order; the constructor casts below must use the same
        // numbers.
        sViewsWithIds.put(R.id.ivInfo, 2);
        sViewsWithIds.put(R.id.text_input_layout_email, 3);
        sViewsWithIds.put(R.id.edit_text_email, 4);
        sViewsWithIds.put(R.id.text_input_layout_pass, 5);
        sViewsWithIds.put(R.id.edit_text_pass, 6);
        sViewsWithIds.put(R.id.cb_remember_me, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.btn_skip, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is the only view the bindings write to; executeBindings sets its visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHxdrLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root slot 0, the bound layout in slot 1 and slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHxdrLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the mIsLoginLoading LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept in a private field because executeBindings needs it and the superclass
        // exposes no field for it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null, meaning invalidate everything. It falls inside
                // the 0x7 mask in executeBindings, so it alone forces the visibility to be
                // recomputed.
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the value
        // was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel ViewModel) {
        // The field is written first so that the rebind below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed. The next executeBindings swaps the
            // field-0 registration over to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is only ever registered with the MutableLiveData<Boolean> from
                // getMIsLoginLoading, which is why this cast holds.
                return onChangeViewModelMIsLoginLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsLoginLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsLoginLoading, int fieldId) {
        // LiveData changes arrive with BR._all. Only those set bit 0x1 and return true to trigger
        // a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMIsLoginLoadingGetValue = null;
        com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel viewModel = mViewModel;
        int viewModelMIsLoginLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsLoginLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsLoginLoadingGetValue = false;

        // The 0x7 mask covers the LiveData (0x1), the model (0x2) and full invalidation (0x4); any
        // one of them means the visibility must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null. It still goes through the
                // registration below, which drops any observer left from an earlier model.
                if (viewModel != null) {
                    // read viewModel.mIsLoginLoading
                    viewModelMIsLoginLoading = viewModel.getMIsLoginLoading();
                }
                // Re-registering on every pass keeps field 0 on the current model's LiveData, so
                // onFieldChange hears changes from the new model and not from the old one.
                updateLiveDataRegistration(0, viewModelMIsLoginLoading);


                // A missing LiveData and a null value both become false through safeUnbox. For
                // example, with a model whose value was never set, getValue() is null, safeUnbox
                // gives false and the layout is GONE.
                if (viewModelMIsLoginLoading != null) {
                    // read viewModel.mIsLoginLoading.getValue()
                    viewModelMIsLoginLoadingGetValue = viewModelMIsLoginLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsLoginLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMIsLoginLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsLoginLoadingGetValue);
            // Bits 0x8 and 0x10 record which branch of the VISIBLE/GONE choice was taken. They are
            // set only on the local copy and never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                // true picks 0x10, the VISIBLE branch; false picks 0x8, the GONE branch.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsLoginLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsLoginLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelMIsLoginLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsLoginLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelMIsLoginLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsLoginLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsLoginLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsLoginLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
