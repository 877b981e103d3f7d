/*
 * Declares the abstract binding for the item_menu layout. It holds five view references (two text
 * views, an image view and two progress bars) and one nullable ALStatusData variable whose setter
 * a subclass implements. Every inflate and bind overload targets R.layout.item_menu. Those without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ALStatusData;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView devicename;

  @NonNull
  public final ImageView ledImageView;

  @NonNull
  public final ProgressBar mockView;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only bound variable, so every view value in the implementation is derived from it;
   * getStatusItem returns the last item stored, or null.
   */
  @Bindable
  protected ALStatusData mStatusItem;

  /**
   * The view arguments arrive in this order from the subclass, which casts each one from its own
   * slot of the bindings array.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView devicename, ImageView ledImageView, ProgressBar mockView, TextView percentage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicename = devicename;
    this.ledImageView = ledImageView;
    this.mockView = mockView;
    this.percentage = percentage;
    this.progressBar = progressBar;
  }

  public abstract void setStatusItem(@Nullable ALStatusData statusItem);

  @Nullable
  public ALStatusData getStatusItem() {
    return mStatusItem;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
