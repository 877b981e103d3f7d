/*
 * Exposes the five ImageViews of the portrait device status bar as typed, non-null fields. The
 * short inflate and bind overloads look up DataBindingUtil's default component and forward to
 * deprecated overloads, which pass this layout id to ViewDataBinding. The data binding library
 * builds the concrete binding, which supplies the views to the protected constructor.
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
 * Binding for fragment_devicestatus_bottombar, the portrait device status bar: LED bar, battery,
 * disk space, cloud and Grand Slam icons. The layout declares no variables.
 */
public abstract class FragmentDevicestatusBottombarBinding extends ViewDataBinding {
  /**
   * Each of these five fields is final and set once in the constructor from the view with the
   * matching id, so a binding always refers to the views it was built with.
   */
  @NonNull
  public final ImageView bottombattery;

  @NonNull
  public final ImageView cloudStatus;

  @NonNull
  public final ImageView diskspace;

  @NonNull
  public final ImageView grandSlamStatus;

  @NonNull
  public final ImageView ledImageView;

  /**
   * Views arrive in the order the fields are declared. All five share one type, so a subclass that
   * passes them in the wrong order would put views in the wrong fields, and no cast would catch
   * it.
   */
  protected FragmentDevicestatusBottombarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottombattery, ImageView cloudStatus, ImageView diskspace, ImageView grandSlamStatus, ImageView ledImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombattery = bottombattery;
    this.cloudStatus = cloudStatus;
    this.diskspace = diskspace;
    this.grandSlamStatus = grandSlamStatus;
    this.ledImageView = ledImageView;
  }

  @NonNull
  public static FragmentDevicestatusBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDevicestatusBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the view is added to root. If attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentDevicestatusBottombarBinding>inflateInternal(inflater, R.layout.fragment_devicestatus_bottombar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicestatusBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDevicestatusBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout_width and layout_height
    // until the view is added somewhere.
    return ViewDataBinding.<FragmentDevicestatusBottombarBinding>inflateInternal(inflater, R.layout.fragment_devicestatus_bottombar, null, false, component);
  }

  public static FragmentDevicestatusBottombarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_devicestatus_bottombar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDevicestatusBottombarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result for this layout id to this binding type.
    return (FragmentDevicestatusBottombarBinding)bind(component, view, R.layout.fragment_devicestatus_bottombar);
  }
}
