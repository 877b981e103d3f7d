/*
 * Holds the abstract binding for the login layout: nine public view references and a bindable view
 * model field. A subclass constructor fills the view fields once, and the subclass's setViewModel
 * supplies the model that the layout's expressions read. The static inflate and bind methods all
 * resolve to R.layout.activity_hxdr_login through ViewDataBinding.inflateInternal or bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel;

/**
 * Only the view model can change after construction; the view fields are final.
 */
public abstract class ActivityHxdrLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPass;

  @NonNull
  public final TextView ivInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPass;

  @Bindable
  protected ALHxDRLoginViewModel mViewModel;

  /**
   * The view parameters are sorted by field name (btnLogin, btnSkip, cbRememberMe, and so on), not
   * by position in the layout. A subclass must match them by name.
   */
  protected ActivityHxdrLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      TextView btnSkip,
      CheckBox cbRememberMe,
      TextInputEditText editTextEmail,
      TextInputEditText editTextPass,
      TextView ivInfo,
      ProgressBar progressBar,
      TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSkip = btnSkip;
    this.cbRememberMe = cbRememberMe;
    this.editTextEmail = editTextEmail;
    this.editTextPass = editTextPass;
    this.ivInfo = ivInfo;
    this.progressBar = progressBar;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPass = textInputLayoutPass;
  }

  /**
   * This is abstract because storing the model also has to mark dirty flags and request a rebind,
   * and that bookkeeping lives in the concrete binding.
   */
  public abstract void setViewModel(@Nullable ALHxDRLoginViewModel viewModel);

  @Nullable
  public ALHxDRLoginViewModel getViewModel() {
    // This is a plain field read: it returns null until setViewModel has been called and triggers
    // no rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivityHxdrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot decides whether the inflated view is added to
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHxdrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the login layout id; inflateInternal builds the binding
    // for that layout.
    return ViewDataBinding.<ActivityHxdrLoginBinding>inflateInternal(inflater, R.layout.activity_hxdr_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHxdrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHxdrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot are fixed for this overload.
    return ViewDataBinding.<ActivityHxdrLoginBinding>inflateInternal(inflater, R.layout.activity_hxdr_login, null, false, component);
  }

  public static ActivityHxdrLoginBinding bind(@NonNull View view) {
    // This uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHxdrLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must have been inflated from
    // activity_hxdr_login for the cast to hold.
    return (ActivityHxdrLoginBinding)bind(component, view, R.layout.activity_hxdr_login);
  }
}
