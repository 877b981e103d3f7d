/*
 * Gives callers typed ways to inflate the dialog_text_annotation_scan layout or attach to an
 * already inflated one. The short inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding, which returns the binding the data binding library creates for this layout.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for dialog_text_annotation_scan; the layout has no views with ids and no variables.
 */
public abstract class DialogTextAnnotationScanBinding extends ViewDataBinding {
  /**
   * Subclasses only; the local field count goes straight to ViewDataBinding.
   */
  protected DialogTextAnnotationScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTextAnnotationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; this may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogTextAnnotationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. If
    // attachToRoot is false, root only supplies layout params for the new root view.
    return ViewDataBinding.<DialogTextAnnotationScanBinding>inflateInternal(inflater, R.layout.dialog_text_annotation_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextAnnotationScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogTextAnnotationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout's root layout_width and
    // layout_height until the caller adds the view to a parent.
    return ViewDataBinding.<DialogTextAnnotationScanBinding>inflateInternal(inflater, R.layout.dialog_text_annotation_scan, null, false, component);
  }

  public static DialogTextAnnotationScanBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_text_annotation_scan layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogTextAnnotationScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this layout's type.
    return (DialogTextAnnotationScanBinding)bind(component, view, R.layout.dialog_text_annotation_scan);
  }
}
