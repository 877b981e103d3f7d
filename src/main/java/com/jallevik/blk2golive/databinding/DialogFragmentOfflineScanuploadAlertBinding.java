/*
 * Exposes the button of the dialog shown when a scan upload is attempted offline. Every inflate
 * and bind overload ends in the library with the layout id
 * dialog_fragment_offline_scanupload_alert. The forms without a component substitute
 * DataBindingUtil.getDefaultComponent() and call the Object-typed variants. The library creates
 * the concrete subclass, which hands the cast button to the protected constructor. The field then
 * holds that view for the binding's lifetime.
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
 * Binding for the dialog shown when a scan upload is tried in offline mode.
 */
public abstract class DialogFragmentOfflineScanuploadAlertBinding extends ViewDataBinding {
  /**
   * Final; set only by the constructor from the view found in the layout.
   */
  @NonNull
  public final Button buttonNo;

  /**
   * _localFieldCount counts the observable fields the subclass watches; buttonNo is passed in
   * already cast by the subclass.
   */
  protected DialogFragmentOfflineScanuploadAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
  }

  @NonNull
  public static DialogFragmentOfflineScanuploadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched per call and may be null; attachToRoot controls whether
    // root becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentOfflineScanuploadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the alert layout and returns the binding associated with its new
    // root view.
    return ViewDataBinding.<DialogFragmentOfflineScanuploadAlertBinding>inflateInternal(inflater, R.layout.dialog_fragment_offline_scanupload_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentOfflineScanuploadAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have nothing to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentOfflineScanuploadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here give the parentless form described above.
    return ViewDataBinding.<DialogFragmentOfflineScanuploadAlertBinding>inflateInternal(inflater, R.layout.dialog_fragment_offline_scanupload_alert, null, false, component);
  }

  public static DialogFragmentOfflineScanuploadAlertBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; view must be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentOfflineScanuploadAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id; for a view of any other layout
    // the cast would fail.
    return (DialogFragmentOfflineScanuploadAlertBinding)bind(component, view, R.layout.dialog_fragment_offline_scanupload_alert);
  }
}
