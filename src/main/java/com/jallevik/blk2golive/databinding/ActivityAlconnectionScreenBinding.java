/*
 * Typed access to the activity_alconnection_screen layout, whose only view with an id is the
 * connectionList RecyclerView. inflate builds the layout and bind wraps an existing view from it.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.blk2golive.R;

public abstract class ActivityAlconnectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectionList;

  /**
   * Stores the RecyclerView given by the subclass. The list shows nothing until callers set its
   * adapter and layout manager.
   */
  protected ActivityAlconnectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView connectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionList = connectionList;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAlconnectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlconnectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlconnectionScreenBinding>inflateInternal(inflater, R.layout.activity_alconnection_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlconnectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlconnectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivityAlconnectionScreenBinding>inflateInternal(inflater, R.layout.activity_alconnection_screen, null, false, component);
  }

  public static ActivityAlconnectionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlconnectionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_alconnection_screen.
    return (ActivityAlconnectionScreenBinding)bind(component, view, R.layout.activity_alconnection_screen);
  }
}
