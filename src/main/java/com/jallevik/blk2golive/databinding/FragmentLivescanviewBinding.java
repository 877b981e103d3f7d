/*
 * Gives typed ways to inflate or attach to the fragment_livescanview layout. The layout has no
 * views with ids, so this binding carries no view fields. The short overloads look up
 * DataBindingUtil's default component and forward to deprecated overloads, which pass this layout
 * id to ViewDataBinding.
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
 * Binding for fragment_livescanview. The layout declares no variables and no views with ids.
 */
public abstract class FragmentLivescanviewBinding extends ViewDataBinding {
  /**
   * Subclasses only; the local field count goes straight to ViewDataBinding.
   */
  protected FragmentLivescanviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLivescanviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLivescanviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the view is added to root. If attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentLivescanviewBinding>inflateInternal(inflater, R.layout.fragment_livescanview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivescanviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLivescanviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout_width and layout_height
    // until the view is attached.
    return ViewDataBinding.<FragmentLivescanviewBinding>inflateInternal(inflater, R.layout.fragment_livescanview, null, false, component);
  }

  public static FragmentLivescanviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_livescanview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLivescanviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result for this layout id to this binding type.
    return (FragmentLivescanviewBinding)bind(component, view, R.layout.fragment_livescanview);
  }
}
