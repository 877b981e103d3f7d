/*
 * Exposes the single buttonNo button of dialog_fragment_connection_error through a binding object.
 * The object is built either by inflating that layout or by binding to a view already inflated
 * from it. Each factory forwards to ViewDataBinding with this layout id, and the library
 * constructs the concrete binding that the returned type narrows to. The overloads without a
 * component fetch DataBindingUtil's default and pass it on.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the connection error dialog; its only exposed view is the button that leads back to the connections screen.
 */
public abstract class DialogFragmentConnectionErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  protected DialogFragmentConnectionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo) {
    // buttonNo is final and set once from the view the subclass found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
  }

  @NonNull
  public static DialogFragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that is created; the generic argument only narrows
    // the static type.
    return ViewDataBinding.<DialogFragmentConnectionErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_connection_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent shapes the layout params, so the caller must place the
    // returned root itself.
    return ViewDataBinding.<DialogFragmentConnectionErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_connection_error, null, false, component);
  }

  public static DialogFragmentConnectionErrorBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding wraps the existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentConnectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dialog_fragment_connection_error, since that id decides
    // the class the cast assumes.
    return (DialogFragmentConnectionErrorBinding)bind(component, view, R.layout.dialog_fragment_connection_error);
  }
}
