/*
 * Holds typed references to the views of the activity_hxdr_login_new layout and a bindable
 * ALHxDRLoginViewModel, and offers static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_hxdr_login_new, using the default component when none is given. The view
 * fields are final and filled once by the constructor. The view model is stored by the concrete
 * subclass in setViewModel and read back through getViewModel.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel;

public abstract class ActivityHxdrLoginNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final AppCompatCheckBox cbRememberMe;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final TextInputEditText editTextPass;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView ivHxdrLogo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * progressBar and progressbar are two distinct ProgressBar views told apart only by case; the
     * subclass fills progressbar from slot 14 and progressBar from slot 15, so pick the exact
     * name.
     */
    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputLayout textInputLayoutPass;

    @NonNull
    public final TextView tvLogin;

    @Bindable
    protected ALHxDRLoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, 3 for this screen
     * (the three LiveData flags). The constructor only stores each view as passed, so the subclass
     * must hand them over in this parameter order.
     */
    protected ActivityHxdrLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLogin, TextView btnSkip, AppCompatCheckBox cbRememberMe,
        TextInputEditText editTextEmail, TextInputEditText editTextPass, Guideline guidelineBottom,
        Guideline guidelineTop, ImageView ivHxdrLogo, ProgressBar progressBar,
        ProgressBar progressbar, TextInputLayout textInputLayoutEmail,
        TextInputLayout textInputLayoutPass, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSkip = btnSkip;
        this.cbRememberMe = cbRememberMe;
        this.editTextEmail = editTextEmail;
        this.editTextPass = editTextPass;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.ivHxdrLogo = ivHxdrLogo;
        this.progressBar = progressBar;
        this.progressbar = progressbar;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutPass = textInputLayoutPass;
        this.tvLogin = tvLogin;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setViewModel(@Nullable ALHxDRLoginViewModel viewModel);

    @Nullable
    public ALHxDRLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHxdrLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHxdrLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent and
        // the caller must place binding.getRoot() itself.
        return ViewDataBinding.<ActivityHxdrLoginNewBinding>inflateInternal(inflater, R.layout.activity_hxdr_login_new, null, false, component);
    }

    @NonNull
    public static ActivityHxdrLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHxdrLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityHxdrLoginNewBinding>inflateInternal(inflater, R.layout.activity_hxdr_login_new, root, attachToRoot, component);
    }

    public static ActivityHxdrLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHxdrLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_hxdr_login_new, since the base
        // bind picks the concrete binding by that layout id.
        return (ActivityHxdrLoginNewBinding)bind(component, view, R.layout.activity_hxdr_login_new);
    }
}
