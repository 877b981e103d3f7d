/*
 * Exposes buttonNo and buttonYes from the dialog_fragment_confirm_cancel_scan layout through a
 * binding object. That object is created either by inflating the layout or by attaching to a view
 * already inflated from it. Every route ends in ViewDataBinding with this layout id, which builds
 * the matching concrete class. The casts and generic arguments here only narrow the returned type.
 * The overloads without a component argument take DataBindingUtil's default and forward to the
 * ones that accept it.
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
 * Binding for the dialog that confirms cancelling a scan upload; only its two buttons are exposed.
 */
public abstract class DialogFragmentConfirmCancelScanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  protected DialogFragmentConfirmCancelScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, Button buttonYes) {
    // Both buttons are final and set once from views the subclass already located in the inflated
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @NonNull
  public static DialogFragmentConfirmCancelScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root shapes the inflated root's
    // layout params, and true also adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentConfirmCancelScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class is created; the generic argument only sets
    // the declared return type.
    return ViewDataBinding.<DialogFragmentConfirmCancelScanBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_cancel_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentConfirmCancelScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentConfirmCancelScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<DialogFragmentConfirmCancelScanBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_cancel_scan, null, false, component);
  }

  public static DialogFragmentConfirmCancelScanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentConfirmCancelScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dialog_fragment_confirm_cancel_scan, since that id decides
    // the class the cast relies on.
    return (DialogFragmentConfirmCancelScanBinding)bind(component, view, R.layout.dialog_fragment_confirm_cancel_scan);
  }
}
