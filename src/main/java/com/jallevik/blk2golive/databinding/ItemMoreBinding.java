/*
 * Declares the abstract binding for the item_more layout. It holds references to two image views
 * and a percentage text view, and one nullable ALStatusData variable whose setter a subclass
 * implements. Every inflate and bind overload resolves to R.layout.item_more, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ALStatusData;

public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFirmwareStatus;

  @NonNull
  public final TextView percentage;

  /**
   * Last item stored through setStatusItem, or null until one is set; getStatusItem returns it
   * unchanged.
   */
  @Bindable
  protected ALStatusData mStatusItem;

  /**
   * The three view fields are final and assigned once here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivFirmwareStatus, TextView percentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivFirmwareStatus = ivFirmwareStatus;
    this.percentage = percentage;
  }

  public abstract void setStatusItem(@Nullable ALStatusData statusItem);

  @Nullable
  public ALStatusData getStatusItem() {
    return mStatusItem;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root gets no layout parameters until a caller adds it to
    // a container.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_more.
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
