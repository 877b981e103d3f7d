/*
 * Gives typed access to the button and message text of the dialog_fragment_scan_resume_on_going
 * layout, and offers static factories that build a binding either by inflating that layout or by
 * attaching to a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That
 * overload passes this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass hands the looked-up views to the protected constructor, and the fields stay
 * fixed from then on.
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
 * Binding for the notice that an interrupted scan is being resumed.
 */
public abstract class DialogFragmentScanResumeOnGoingBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same button for the binding's
   * whole life.
   */
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final TextView message;

  protected DialogFragmentScanResumeOnGoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, TextView message) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks; the
    // layout's subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.message = message;
  }

  @NonNull
  public static DialogFragmentScanResumeOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters for
    // the inflated view; when it is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentScanResumeOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentScanResumeOnGoingBinding>inflateInternal(inflater, R.layout.dialog_fragment_scan_resume_on_going, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentScanResumeOnGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentScanResumeOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // no parent layout parameters.
    return ViewDataBinding.<DialogFragmentScanResumeOnGoingBinding>inflateInternal(inflater, R.layout.dialog_fragment_scan_resume_on_going, null, false, component);
  }

  public static DialogFragmentScanResumeOnGoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentScanResumeOnGoingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from dialog_fragment_scan_resume_on_going, since that layout
    // id is what bind uses to choose the binding it creates.
    return (DialogFragmentScanResumeOnGoingBinding)bind(component, view, R.layout.dialog_fragment_scan_resume_on_going);
  }
}
