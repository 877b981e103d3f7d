/*
 * Exposes the message TextView and the negative and positive buttons of
 * upload_message_dialog_fragment as final fields. Callers set text and click handlers on these
 * fields directly. No bindable variables are declared, so nothing reaches the views through
 * bindings. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.upload_message_dialog_fragment, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the notice shown before a scan upload, whose message carries a link.
 */
public abstract class UploadMessageDialogFragmentBinding extends ViewDataBinding {
  /**
   * Filled from mapBindings slot 2 by UploadMessageDialogFragmentBindingImpl.
   */
  @NonNull
  public final Button btnNegative;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final Button btnPositive;

  /**
   * Filled from slot 1, the first id in layout order.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * The Impl passes slots 2, 3 and 1 to match this parameter order. Both buttons share a type, so
   * swapping their parameters would still compile and would exchange the buttons.
   */
  protected UploadMessageDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static UploadMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static UploadMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<UploadMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.upload_message_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UploadMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static UploadMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<UploadMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.upload_message_dialog_fragment, null, false, component);
  }

  public static UploadMessageDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static UploadMessageDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an upload_message_dialog_fragment inflation, since the layout id
    // picks the binding that is created.
    return (UploadMessageDialogFragmentBinding)bind(component, view, R.layout.upload_message_dialog_fragment);
  }
}
