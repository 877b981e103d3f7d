/*
 * Exposes the single ImageView of one image slider page as a typed field. The short inflate and
 * bind overloads look up DataBindingUtil's default component and forward to deprecated overloads,
 * which pass this layout id to ViewDataBinding. The library then builds the concrete binding that
 * supplies the view.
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
 * Binding for fragment_image_slider_page, one full-size image page of the image slider.
 */
public abstract class FragmentImageSliderPageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view with id image.
   */
  @NonNull
  public final ImageView image;

  /**
   * The one view parameter is assigned directly to image.
   */
  protected FragmentImageSliderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentImageSliderPageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentImageSliderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the page view is added to root. If
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentImageSliderPageBinding>inflateInternal(inflater, R.layout.fragment_image_slider_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageSliderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentImageSliderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the FrameLayout root's layout_width and
    // layout_height until the view is attached.
    return ViewDataBinding.<FragmentImageSliderPageBinding>inflateInternal(inflater, R.layout.fragment_image_slider_page, null, false, component);
  }

  public static FragmentImageSliderPageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_image_slider_page layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentImageSliderPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result for this layout id to this binding type.
    return (FragmentImageSliderPageBinding)bind(component, view, R.layout.fragment_image_slider_page);
  }
}
