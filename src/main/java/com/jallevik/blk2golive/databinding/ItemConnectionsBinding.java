/*
 * Declares the abstract binding for the item_connections layout. It holds final references to
 * seven of the layout's views and three bindable variables: a connections model, a nullable
 * expanded flag and a click listener, whose setters a subclass must implement. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_connections. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.listeners.ALConnectionClickListener;
import com.jallevik.blk2golive.models.ALConnectionsModel;

public abstract class ItemConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectionInfoIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView globeicon;

  @NonNull
  public final RecyclerView itemRecyclerViewHotspot;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView title;

  /**
   * Written only by a subclass's setModel; getModel returns the last value stored, or null before
   * any was set.
   */
  @Bindable
  protected ALConnectionsModel mModel;

  /**
   * Kept boxed, so it can be null; getIsExpanded hands back that raw value, not the unboxed false
   * a null becomes during binding.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected ALConnectionClickListener mClickListener;

  /**
   * The subclass passes the views it found in the inflated layout, and they are fixed here for the
   * binding's lifetime; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectionInfoIcon, View divider, ImageView expandIcon, ImageView globeicon,
      RecyclerView itemRecyclerViewHotspot, ConstraintLayout linearLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionInfoIcon = connectionInfoIcon;
    this.divider = divider;
    this.expandIcon = expandIcon;
    this.globeicon = globeicon;
    this.itemRecyclerViewHotspot = itemRecyclerViewHotspot;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  public abstract void setModel(@Nullable ALConnectionsModel model);

  @Nullable
  public ALConnectionsModel getModel() {
    return mModel;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setClickListener(@Nullable ALConnectionClickListener clickListener);

  @Nullable
  public ALConnectionClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectionsBinding>inflateInternal(inflater, R.layout.item_connections, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and must be added to a container
   * by the caller.
   */
  @NonNull
  public static ItemConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConnectionsBinding>inflateInternal(inflater, R.layout.item_connections, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast below assumes it came from
   * R.layout.item_connections.
   */
  @NonNull
  public static ItemConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConnectionsBinding)bind(component, view, R.layout.item_connections);
  }
}
