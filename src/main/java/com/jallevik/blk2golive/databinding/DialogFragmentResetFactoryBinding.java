/*
 * Holds the two buttons and the progress bar of the dialog_fragment_reset_factory layout as public
 * final fields, with static inflate and bind factories for getting them. The overloads without a
 * component look up DataBindingUtil's default component and forward to deprecated overloads that
 * take it as an Object, and only those name the layout id. Inflating creates a new view tree and
 * binding wraps an existing one; in both cases a subclass supplies the views and the protected
 * constructor stores them once.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the factory reset confirmation with its progress indicator.
 */
public abstract class DialogFragmentResetFactoryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments come in as buttonNo, buttonYes, progressBar, which is not the order of their slots
   * in the subclass, so each view must match its parameter name rather than its position in the
   * layout.
   */
  protected DialogFragmentResetFactoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, Button buttonYes, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogFragmentResetFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentResetFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentResetFactoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_reset_factory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentResetFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentResetFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the returned root view sits in no hierarchy until the caller
    // adds it.
    return ViewDataBinding.<DialogFragmentResetFactoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_reset_factory, null, false, component);
  }

  public static DialogFragmentResetFactoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentResetFactoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id and casts the result.
    return (DialogFragmentResetFactoryBinding)bind(component, view, R.layout.dialog_fragment_reset_factory);
  }
}
