/*
 * Binds one row of the item_connection layout. It holds eight views plus three bindable variables:
 * the row's ALConnectionItemModel, an ALConnectionClickListener and an ALConnectionsViewModel. The
 * getters return the protected fields directly, while the setters are abstract, so the subclass
 * decides whether a change marks dirty bits and schedules a rebind. inflate and bind locate the
 * subclass through ViewDataBinding by the item_connection layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.listeners.ALConnectionClickListener;
import com.jallevik.blk2golive.models.ALConnectionItemModel;
import com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel;

public abstract class ItemConnectionBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerialNumber;

  @NonNull
  public final ImageView iconOffline;

  @NonNull
  public final LinearLayout leftframe;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout rightframe;

  /**
   * Null until setModel is called. The subclass reads it at rebind time and again when the row is
   * clicked.
   */
  @Bindable
  protected ALConnectionItemModel mModel;

  /**
   * Read when the row is clicked rather than copied at bind time, so the listener present at click
   * time is the one used.
   */
  @Bindable
  protected ALConnectionClickListener mClickListener;

  /**
   * Written only through setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected ALConnectionsViewModel mViewModel;

  protected ItemConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, LinearLayout barLayout, TextView deviceName, TextView deviceSerialNumber,
      ImageView iconOffline, LinearLayout leftframe, RelativeLayout relativeLayout,
      LinearLayout rightframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.barLayout = barLayout;
    this.deviceName = deviceName;
    this.deviceSerialNumber = deviceSerialNumber;
    this.iconOffline = iconOffline;
    this.leftframe = leftframe;
    this.relativeLayout = relativeLayout;
    this.rightframe = rightframe;
  }

  /**
   * Implemented by the subclass, which marks the model's dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable ALConnectionItemModel model);

  @Nullable
  public ALConnectionItemModel getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable ALConnectionClickListener clickListener);

  @Nullable
  public ALConnectionClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ALConnectionsViewModel viewModel);

  @Nullable
  public ALConnectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.item_connection. When attachToRoot is true and root is
    // non-null, the tree is added to root.
    return ViewDataBinding.<ItemConnectionBinding>inflateInternal(inflater, R.layout.item_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row: no parent is given and nothing is attached.
    return ViewDataBinding.<ItemConnectionBinding>inflateInternal(inflater, R.layout.item_connection, null, false, component);
  }

  public static ItemConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_connection tree, or the lookup by layout id does not return
    // this type.
    return (ItemConnectionBinding)bind(component, view, R.layout.item_connection);
  }
}
