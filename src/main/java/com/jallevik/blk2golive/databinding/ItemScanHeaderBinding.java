/*
 * Typed handle for item_scan_header: one TextView reference, one bindable HeaderItem model, and
 * static inflate and bind factories that create or look up the binding for that layout. The
 * overloads without a component delegate to the deprecated Object-typed overloads with
 * DataBindingUtil's default component.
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
import com.jallevik.blk2golive.models.HeaderItem;

public abstract class ItemScanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last model given to setModel and is null until one is set.
   */
  @Bindable
  protected HeaderItem mModel;

  protected ItemScanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setModel(@Nullable HeaderItem model);

  @Nullable
  public HeaderItem getModel() {
    return mModel;
  }

  /**
   * root may be null, in which case attachToRoot has no effect.
   */
  @NonNull
  public static ItemScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, so the caller adds getRoot() to its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_header, null, false, component);
  }

  @NonNull
  public static ItemScanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_scan_header, since the result is cast to this type.
    return (ItemScanHeaderBinding)bind(component, view, R.layout.item_scan_header);
  }
}
