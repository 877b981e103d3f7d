/*
 * Holds the two bindable variables of the more-details row, statusItem and clickListener, with
 * plain getters and abstract setters. MoredetailsRowItemBindingImpl implements those setters to
 * mark dirty bits and schedule a rebind. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.moredetails_row_item, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.jallevik.blk2golive.listeners.OnMoreDetailItemClickListener;
import com.jallevik.blk2golive.models.ALMoreDetailsData;

/**
 * Binding for moredetails_row_item, one entry of the more-details list: icon, title and subtitle of
 * an ALMoreDetailsData, with a row click reported to the listener.
 */
public abstract class MoredetailsRowItemBinding extends ViewDataBinding {
  /**
   * Read on each rebind for the image, title and subtitle, and passed as-is to the listener on
   * click. When null, both texts are cleared and the image gets 0.
   */
  @Bindable
  protected ALMoreDetailsData mStatusItem;

  /**
   * May stay null, in which case clicks on the row do nothing.
   */
  @Bindable
  protected OnMoreDetailItemClickListener mClickListener;

  /**
   * No views are exposed here; the Impl keeps them in private fields.
   */
  protected MoredetailsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The views change only at the next executeBindings, not inside this call. The Impl first marks
   * bit 0x1 and notifies property 11.
   */
  public abstract void setStatusItem(@Nullable ALMoreDetailsData statusItem);

  @Nullable
  public ALMoreDetailsData getStatusItem() {
    // Returns the last value set, even before the views show it.
    return mStatusItem;
  }

  /**
   * The Impl marks bit 0x2, which no rebind tests. The row click reads this field when it happens,
   * so a new listener works without rebinding.
   */
  public abstract void setClickListener(@Nullable OnMoreDetailItemClickListener clickListener);

  @Nullable
  public OnMoreDetailItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MoredetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoredetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoredetailsRowItemBinding>inflateInternal(inflater, R.layout.moredetails_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoredetailsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoredetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<MoredetailsRowItemBinding>inflateInternal(inflater, R.layout.moredetails_row_item, null, false, component);
  }

  public static MoredetailsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MoredetailsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, since the layout id picks the binding that is created.
    return (MoredetailsRowItemBinding)bind(component, view, R.layout.moredetails_row_item);
  }
}
