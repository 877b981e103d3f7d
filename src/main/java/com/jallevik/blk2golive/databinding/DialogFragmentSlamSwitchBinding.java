/*
 * Gives typed access to the OK button and the two text views of the dialog_fragment_slam_switch
 * layout, along with static factories that build a binding by inflating that layout or by
 * attaching to an existing view of it. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass hands the looked-up views to the protected constructor, so the fields stay fixed
 * afterwards.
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
 * Binding for the SLAM switch notice; message holds the title and code the text.
 */
public abstract class DialogFragmentSlamSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  /**
   * Final like every view field; text set on it stays until code here changes it again, since the
   * binding writes nothing to it.
   */
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView message;

  /**
   * Parameters are alphabetical (buttonOk, code, message), while the layout puts message before
   * code, so views must be matched by name.
   */
  protected DialogFragmentSlamSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, TextView code, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.code = code;
    this.message = message;
  }

  @NonNull
  public static DialogFragmentSlamSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; with attachToRoot true the new layout becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSlamSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSlamSwitchBinding>inflateInternal(inflater, R.layout.dialog_fragment_slam_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSlamSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSlamSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until a container
    // adds it.
    return ViewDataBinding.<DialogFragmentSlamSwitchBinding>inflateInternal(inflater, R.layout.dialog_fragment_slam_switch, null, false, component);
  }

  public static DialogFragmentSlamSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentSlamSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_fragment_slam_switch for this cast to hold, because that
    // layout id drives the lookup.
    return (DialogFragmentSlamSwitchBinding)bind(component, view, R.layout.dialog_fragment_slam_switch);
  }
}
