/*
 * Typed handle for item_scan_row with index and title TextViews and two bindable variables, a
 * GeneralItem model and an OnScanItemClickListener. Subclasses implement both setters, and the
 * getters return the stored fields. The static inflate and bind factories create or look up the
 * binding for that layout, using DataBindingUtil's default component when none is given.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.listeners.OnScanItemClickListener;
import com.jallevik.blk2golive.models.GeneralItem;

public abstract class ItemScanRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final TextView title;

  /**
   * Both variables start null; getModel and getClickListener return whatever the last setter call
   * stored.
   */
  @Bindable
  protected GeneralItem mModel;

  @Bindable
  protected OnScanItemClickListener mClickListener;

  /**
   * index and title are stored as given, in that order, after the superclass is built.
   */
  protected ItemScanRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.title = title;
  }

  public abstract void setModel(@Nullable GeneralItem model);

  @Nullable
  public GeneralItem getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable OnScanItemClickListener clickListener);

  @Nullable
  public OnScanItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemScanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must attach getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_row, null, false, component);
  }

  @NonNull
  public static ItemScanRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScanRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_scan_row.
    return (ItemScanRowBinding)bind(component, view, R.layout.item_scan_row);
  }
}
