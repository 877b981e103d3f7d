/*
 * Exposes the new app version dialog's single button. The inflate and bind overloads all pass the
 * layout id dialog_fragment_new_app_blk_live_available to the library. The component-free forms
 * first fetch DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants. The
 * library builds the concrete subclass, whose constructor hands the button in through the
 * protected constructor here. The binding then owns that button reference for its lifetime.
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
 * Binding for the dialog that announces a new app version.
 */
public abstract class DialogFragmentNewAppBlkLiveAvailableBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always refers to the view found when the binding
   * was built.
   */
  @NonNull
  public final Button buttonNo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the button is cast
   * by the subclass before it arrives here.
   */
  protected DialogFragmentNewAppBlkLiveAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
  }

  @NonNull
  public static DialogFragmentNewAppBlkLiveAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call and may be null; the view is added to root only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentNewAppBlkLiveAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally under root, and returns the binding attached
    // to the new root view.
    return ViewDataBinding.<DialogFragmentNewAppBlkLiveAvailableBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_app_blk_live_available, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNewAppBlkLiveAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path, so layout attributes on the layout's root element are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentNewAppBlkLiveAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here give the parentless form described above.
    return ViewDataBinding.<DialogFragmentNewAppBlkLiveAvailableBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_app_blk_live_available, null, false, component);
  }

  public static DialogFragmentNewAppBlkLiveAvailableBinding bind(@NonNull View view) {
    // Wraps an existing view; it must be the root of this layout, not a child inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentNewAppBlkLiveAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class registered for this layout id; a view from another
    // layout would not yield this type and the cast would fail.
    return (DialogFragmentNewAppBlkLiveAvailableBinding)bind(component, view, R.layout.dialog_fragment_new_app_blk_live_available);
  }
}
