/*
 * Exposes the five ImageViews of the landscape device status bar as typed, non-null fields. The
 * short inflate and bind overloads look up DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the landscape layout id to ViewDataBinding. The library then
 * builds the concrete binding that supplies these views.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for fragment_devicestatus_bottombar_land, the landscape device status bar with a vertical
 * LED bar. The layout declares no variables.
 */
public abstract class FragmentDevicestatusBottombarLandBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the view with the matching id. It is
   * never reassigned during the binding's lifetime.
   */
  @NonNull
  public final ImageView bottombattery;

  @NonNull
  public final ImageView cloudStatus;

  @NonNull
  public final ImageView diskspace;

  @NonNull
  public final ImageView grandSlamStatus;

  /**
   * This field takes the place of the portrait binding's ledImageView, so code shared between both
   * orientations cannot reach the LED view through one common field.
   */
  @NonNull
  public final ImageView ledImageViewVertical;

  /**
   * Views arrive in field declaration order. All are ImageViews, so a subclass that passes them
   * out of order would fill the wrong fields without any cast error.
   */
  protected FragmentDevicestatusBottombarLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottombattery, ImageView cloudStatus, ImageView diskspace, ImageView grandSlamStatus, ImageView ledImageViewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombattery = bottombattery;
    this.cloudStatus = cloudStatus;
    this.diskspace = diskspace;
    this.grandSlamStatus = grandSlamStatus;
    this.ledImageViewVertical = ledImageViewVertical;
  }

  @NonNull
  public static FragmentDevicestatusBottombarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDevicestatusBottombarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the view is added to root. If attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentDevicestatusBottombarLandBinding>inflateInternal(inflater, R.layout.fragment_devicestatus_bottombar_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicestatusBottombarLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDevicestatusBottombarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout_width and layout_height
    // until the view is attached.
    return ViewDataBinding.<FragmentDevicestatusBottombarLandBinding>inflateInternal(inflater, R.layout.fragment_devicestatus_bottombar_land, null, false, component);
  }

  public static FragmentDevicestatusBottombarLandBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_devicestatus_bottombar_land layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDevicestatusBottombarLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result for this layout id to this binding type.
    return (FragmentDevicestatusBottombarLandBinding)bind(component, view, R.layout.fragment_devicestatus_bottombar_land);
  }
}
