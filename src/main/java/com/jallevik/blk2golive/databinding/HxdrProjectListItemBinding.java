/*
 * Exposes the four views of hxdr_project_list_item as final fields. Its static factories either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.hxdr_project_list_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for hxdr_project_list_item, one row of the HxDR project list: selection radio button,
 * project name and creation date.
 */
public abstract class HxdrProjectListItemBinding extends ViewDataBinding {
  /**
   * Root of the row; HxdrProjectListItemBindingImpl fills it from mapBindings slot 0.
   */
  @NonNull
  public final ConstraintLayout projectLayout;

  /**
   * Filled from slot 1 of the mapped views.
   */
  @NonNull
  public final RadioButton rbProject;

  /**
   * Filled from slot 3, although it is declared before tvProjectName, which comes from slot 2.
   */
  @NonNull
  public final TextView tvProjectCreatedDate;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Views arrive in parameter order, not slot order. Both TextViews share a type, so swapping
   * their parameters would still compile and would show the name and the date in each other's
   * place.
   */
  protected HxdrProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout projectLayout, RadioButton rbProject, TextView tvProjectCreatedDate, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectLayout = projectLayout;
    this.rbProject = rbProject;
    this.tvProjectCreatedDate = tvProjectCreatedDate;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static HxdrProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HxdrProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HxdrProjectListItemBinding>inflateInternal(inflater, R.layout.hxdr_project_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HxdrProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HxdrProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor sized by a parent's layout
    // parameters.
    return ViewDataBinding.<HxdrProjectListItemBinding>inflateInternal(inflater, R.layout.hxdr_project_list_item, null, false, component);
  }

  public static HxdrProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HxdrProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding that is created, so view must be the root of
    // this layout.
    return (HxdrProjectListItemBinding)bind(component, view, R.layout.hxdr_project_list_item);
  }
}
