/*
 * Binds layout dialog_fragment_error_message, which exposes no named views, so the class adds only
 * static factories over the ViewDataBinding base. The plain factories look up DataBindingUtil's
 * default component and call the deprecated overloads. Those pass the layout id to
 * ViewDataBinding, which has the library build the concrete subclass. Callers reach the content
 * through getRoot, since no view field is declared.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for dialog_fragment_error_message; the layout has no views with ids and no variables.
 */
public abstract class DialogFragmentErrorMessageBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and observed-field count, since there are no views to store.
   */
  protected DialogFragmentErrorMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; the
    // default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentErrorMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, so the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentErrorMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_error_message, null, false, component);
  }

  public static DialogFragmentErrorMessageBinding bind(@NonNull View view) {
    // For a view inflated from dialog_fragment_error_message elsewhere; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentErrorMessageBinding)bind(component, view, R.layout.dialog_fragment_error_message);
  }
}
