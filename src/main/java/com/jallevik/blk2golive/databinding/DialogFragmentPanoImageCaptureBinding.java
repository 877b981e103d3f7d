/*
 * Exposes the OK button of the notice shown after a panorama image capture. All inflate and bind
 * overloads pass the layout id dialog_fragment_pano_image_capture to the library. The forms
 * without a component insert DataBindingUtil.getDefaultComponent() and forward to the Object-typed
 * variants. The library constructs the concrete subclass, which supplies the already cast button
 * through the protected constructor.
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
 * Binding for the short notice shown after a panorama image was captured.
 */
public abstract class DialogFragmentPanoImageCaptureBinding extends ViewDataBinding {
  /**
   * Typed as Button although named ivOK; it is final and set only in the constructor.
   */
  @NonNull
  public final Button ivOK;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass casts
   * ivOK before passing it.
   */
  protected DialogFragmentPanoImageCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ivOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOK = ivOK;
  }

  @NonNull
  public static DialogFragmentPanoImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, which may be null; root is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPanoImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the capture notice layout and returns the binding tied to its new root view.
    return ViewDataBinding.<DialogFragmentPanoImageCaptureBinding>inflateInternal(inflater, R.layout.dialog_fragment_pano_image_capture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPanoImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the layout root's layout attributes are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPanoImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here give the parentless form described above.
    return ViewDataBinding.<DialogFragmentPanoImageCaptureBinding>inflateInternal(inflater, R.layout.dialog_fragment_pano_image_capture, null, false, component);
  }

  public static DialogFragmentPanoImageCaptureBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the view must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentPanoImageCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class for this layout id; the cast fails for a view of any
    // other layout.
    return (DialogFragmentPanoImageCaptureBinding)bind(component, view, R.layout.dialog_fragment_pano_image_capture);
  }
}
