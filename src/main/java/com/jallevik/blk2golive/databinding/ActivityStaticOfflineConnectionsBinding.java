/*
 * Declares the binding for the static offline connections layout. It holds eight non-null views,
 * among them a Next image button, a support text view, two guidelines and the connections
 * RecyclerView. It also has three bindable variables: a connections adapter, a connections view
 * model and a click listener. Each variable has an abstract setter implemented in
 * ActivityStaticOfflineConnectionsBindingImpl and a getter that returns the stored field. The
 * inflate overloads pass R.layout.activity_static_offline_connections to inflateInternal, and the
 * bind overloads wrap an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressWarnings("deprecation")
public abstract class ActivityStaticOfflineConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView btnSupport;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView recyclerViewConnections;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvSkipData;

  /**
   * Protected so the subclass setters can assign these fields; each getter returns null until its
   * setter has been called.
   */
  @Bindable
  protected ALConnectionsAdapter mAdapter;

  @Bindable
  protected ALConnectionsViewModel mViewModel;

  /**
   * Its onNextClicked is invoked when btnNext is clicked, provided a listener is set at that
   * moment.
   */
  @Bindable
  protected ALConnectionClickListener mClickListener;

  protected ActivityStaticOfflineConnectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNext, TextView btnSupport, Guideline guidelineBottom,
      Guideline guidelineTop, RecyclerView recyclerViewConnections, ImageView settingsButton,
      TextView tvConnection, TextView tvSkipData) {
    // _localFieldCount is 1 in the subclass, for the observed item-list LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSupport = btnSupport;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.recyclerViewConnections = recyclerViewConnections;
    this.settingsButton = settingsButton;
    this.tvConnection = tvConnection;
    this.tvSkipData = tvSkipData;
  }

  /**
   * In the subclass this only stores the adapter and does not trigger a rebind.
   */
  public abstract void setAdapter(@Nullable ALConnectionsAdapter adapter);

  @Nullable
  public ALConnectionsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Setting the view model re-reads its item list and rebinds the RecyclerView.
   */
  public abstract void setViewModel(@Nullable ALConnectionsViewModel viewModel);

  @Nullable
  public ALConnectionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting the listener also rebinds the list, because the list binding receives the listener.
   */
  public abstract void setClickListener(@Nullable ALConnectionClickListener clickListener);

  @Nullable
  public ALConnectionClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityStaticOfflineConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticOfflineConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return inflateInternal(inflater, R.layout.activity_static_offline_connections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticOfflineConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticOfflineConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflateInternal(inflater, R.layout.activity_static_offline_connections, null, false, component);
  }

  public static ActivityStaticOfflineConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaticOfflineConnectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_static_offline_connections.
    return (ActivityStaticOfflineConnectionsBinding)bind(component, view, R.layout.activity_static_offline_connections);
  }
}
