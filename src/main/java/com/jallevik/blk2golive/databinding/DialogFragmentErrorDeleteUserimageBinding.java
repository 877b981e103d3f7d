/*
 * Holds buttonNo and message from layout dialog_fragment_error_delete_userimage and provides
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * factories without a component fetch DataBindingUtil's default one and call the deprecated
 * overloads. Those give ViewDataBinding the layout id, so the library creates the concrete binding
 * that locates both views. Both fields are final and set only by the constructor, so callers set
 * the message text and hook buttonNo after obtaining the binding.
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
 * Binding for the dialog that reports a failed deletion of user images.
 */
public abstract class DialogFragmentErrorDeleteUserimageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final TextView message;

  /**
   * Parameter order is buttonNo then message; the subclass passes its mapped views in exactly this
   * order.
   */
  protected DialogFragmentErrorDeleteUserimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.message = message;
  }

  @NonNull
  public static DialogFragmentErrorDeleteUserimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, which is null unless registered; a non-null root
    // supplies layout parameters and, with attachToRoot true, also receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentErrorDeleteUserimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentErrorDeleteUserimageBinding>inflateInternal(inflater, R.layout.dialog_fragment_error_delete_userimage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentErrorDeleteUserimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentErrorDeleteUserimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentErrorDeleteUserimageBinding>inflateInternal(inflater, R.layout.dialog_fragment_error_delete_userimage, null, false, component);
  }

  public static DialogFragmentErrorDeleteUserimageBinding bind(@NonNull View view) {
    // Wraps an existing dialog_fragment_error_delete_userimage view tree without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentErrorDeleteUserimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id selects this binding type.
    return (DialogFragmentErrorDeleteUserimageBinding)bind(component, view, R.layout.dialog_fragment_error_delete_userimage);
  }
}
