/*
 * Gives typed access to the title and message text views, the cbDontAskAgain check box and the
 * buttonNo button of dialog_fragment_apiversion_error. The static inflate and bind factories all
 * pass that layout id to ViewDataBinding, which creates the matching subclass. The fields are
 * therefore filled before the caller sees the object. The overloads without a component fill it in
 * from DataBindingUtil and forward to the ones that take it.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the old firmware alert: title, message, a "do not show again" check box and the dismiss button.
 */
public abstract class DialogFragmentApiversionErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final CheckBox cbDontAskAgain;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected DialogFragmentApiversionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, CheckBox cbDontAskAgain, TextView message,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // four views are assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.cbDontAskAgain = cbDontAskAgain;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentApiversionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated root; with true, the layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentApiversionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; the generic argument only fixes the
    // static type of the result.
    return ViewDataBinding.<DialogFragmentApiversionErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_apiversion_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentApiversionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent using DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentApiversionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout params are computed from a container and nothing is attached, so
    // the caller places the returned root itself.
    return ViewDataBinding.<DialogFragmentApiversionErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_apiversion_error, null, false, component);
  }

  public static DialogFragmentApiversionErrorBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding is built over the existing tree
    // instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentApiversionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from, since the library uses it to choose
    // the class this cast assumes.
    return (DialogFragmentApiversionErrorBinding)bind(component, view, R.layout.dialog_fragment_apiversion_error);
  }
}
