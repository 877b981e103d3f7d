/*
 * Gives typed access to the title, message and buttonNo views of layout dialog_fragment_error,
 * plus static factories for inflating that layout or binding a view inflated from it. Callers that
 * pass no component get DataBindingUtil's default one. Every path reaches ViewDataBinding with
 * this layout id, where the library constructs the subclass that finds the three views. Because
 * the fields are final, callers set the title and message text and the button listener on the
 * returned binding, not during inflation.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the generic error dialog, shared by the error, error message and SSID error dialogs.
 */
public abstract class DialogFragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in the order buttonNo, message, title, not in layout order, so subclasses
   * must match this parameter order when passing views.
   */
  protected DialogFragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNo, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set; root and attachToRoot
    // follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent; the caller decides where to add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_error, null, false, component);
  }

  public static DialogFragmentErrorBinding bind(@NonNull View view) {
    // Binds a view that already holds the dialog_fragment_error layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentErrorBinding)bind(component, view, R.layout.dialog_fragment_error);
  }
}
