/*
 * Holds the card's single bindable variable, statusItem, with a getter and an abstract setter.
 * RowItemBindingImpl implements that setter to forward the item to its two included bindings. No
 * view fields are exposed, so the card's contents are reached only through statusItem. Every
 * inflate overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.row_item.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ALStatusData;

/**
 * Binding for row_item, one card of the status grid. It includes item_menu and item_more and passes
 * statusItem to both; each shows itself only for its kind of item (isMore false or true).
 */
public abstract class RowItemBinding extends ViewDataBinding {
  /**
   * The Impl hands this same reference to both included bindings.
   */
  @Bindable
  protected ALStatusData mStatusItem;

  protected RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Marks bit 0x1 in the Impl; the included bindings receive the item only at the next
   * executeBindings.
   */
  public abstract void setStatusItem(@Nullable ALStatusData statusItem);

  @Nullable
  public ALStatusData getStatusItem() {
    return mStatusItem;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemBinding>inflateInternal(inflater, R.layout.row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is neither attached nor given parent layout parameters.
    return ViewDataBinding.<RowItemBinding>inflateInternal(inflater, R.layout.row_item, null, false, component);
  }

  public static RowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_item inflation, since the layout id picks the binding that is
    // created.
    return (RowItemBinding)bind(component, view, R.layout.row_item);
  }
}
