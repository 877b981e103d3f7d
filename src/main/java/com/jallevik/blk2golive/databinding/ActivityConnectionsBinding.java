/*
 * Gives typed access to the activity_connections layout: six view fields plus three bindable
 * variables, a connections adapter, a view model and a click listener, that the layout's
 * expressions read. The getters return the stored fields directly. The setters are abstract, so
 * the subclass decides whether a change marks the binding dirty and requests a rebind. Instances
 * come from the inflate overloads or from bind, both of which go through ViewDataBinding to the
 * subclass constructor.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.adapters.ALConnectionsAdapter;
import com.jallevik.blk2golive.listeners.ALConnectionClickListener;
import com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel;

public abstract class ActivityConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView recyclerViewConnections;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView tvConnection;

  @Bindable
  protected ALConnectionsAdapter mAdapter;

  @Bindable
  protected ALConnectionsViewModel mViewModel;

  @Bindable
  protected ALConnectionClickListener mClickListener;

  /**
   * View parameters arrive in a fixed order that the subclass fills from its bindings array by
   * index; keep both in step.
   */
  protected ActivityConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btnNext,
                                       Guideline guidelineBottom, Guideline guidelineTop,
                                       RecyclerView recyclerViewConnections,
                                       ImageButton settingsButton, TextView tvConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.recyclerViewConnections = recyclerViewConnections;
    this.settingsButton = settingsButton;
    this.tvConnection = tvConnection;
  }

  /**
   * In ActivityConnectionsBindingImpl this only stores the value, with no dirty bit and no rebind.
   */
  public abstract void setAdapter(@Nullable ALConnectionsAdapter adapter);

  @Nullable
  public ALConnectionsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind, so the item list is read
   * again on the next pass.
   */
  public abstract void setViewModel(@Nullable ALConnectionsViewModel viewModel);

  @Nullable
  public ALConnectionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The listener is read both during binding and at click time, so replacing it affects the next
   * click right away.
   */
  public abstract void setClickListener(@Nullable ALConnectionClickListener clickListener);

  @Nullable
  public ALConnectionClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_connections and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityConnectionsBinding>inflateInternal(inflater, R.layout.activity_connections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied.
    return ViewDataBinding.<ActivityConnectionsBinding>inflateInternal(inflater, R.layout.activity_connections, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_connections.
   */
  public static ActivityConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectionsBinding)bind(component, view, R.layout.activity_connections);
  }
}
