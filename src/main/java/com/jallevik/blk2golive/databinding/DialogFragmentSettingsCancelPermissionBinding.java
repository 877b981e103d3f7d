/*
 * Gives typed access to the title, message, cancel button and settings button of the
 * dialog_fragment_settings_cancel_permission layout. It also offers static factories that build a
 * binding by inflating that layout or by attaching to an existing view from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. That overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. A concrete subclass passes the found views to the
 * protected constructor, after which the four fields never change.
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
 * Binding for the permission dialog that offers the app settings or cancel.
 */
public abstract class DialogFragmentSettingsCancelPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  /**
   * Final like the other view fields, so click handlers can be wired to this reference once and it
   * stays valid for as long as the binding lives.
   */
  @NonNull
  public final Button settingsButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical field order (cancelButton, message, settingsButton, title),
   * not layout order, so callers must match views to parameters by name rather than by their
   * position in the layout.
   */
  protected DialogFragmentSettingsCancelPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, TextView message, Button settingsButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.message = message;
    this.settingsButton = settingsButton;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentSettingsCancelPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged, so the parent
    // and attach rules are the caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSettingsCancelPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSettingsCancelPermissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_settings_cancel_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSettingsCancelPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSettingsCancelPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters, ready to be set as a dialog's content.
    return ViewDataBinding.<DialogFragmentSettingsCancelPermissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_settings_cancel_permission, null, false, component);
  }

  public static DialogFragmentSettingsCancelPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentSettingsCancelPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the one view was inflated from, otherwise the returned
    // binding will not be of this type.
    return (DialogFragmentSettingsCancelPermissionBinding)bind(component, view, R.layout.dialog_fragment_settings_cancel_permission);
  }
}
