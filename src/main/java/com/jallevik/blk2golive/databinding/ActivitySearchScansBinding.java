/*
 * Declares the binding for the search-scans layout: six non-null view references stored by the
 * constructor, two bindable variables (a scan adapter and a reality-capture view model) with
 * abstract setters and plain getters, and static factories. The inflate overloads all end in
 * inflateInternal with R.layout.activity_search_scans, while the bind overloads wrap an already
 * inflated view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ActivitySearchScansBindingImpl supplies the setters and
 * the rebinding logic.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.adapters.ALScanAdapter;
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivitySearchScansBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvCancel;

  /**
   * Protected so the subclass setter can write it; the getter returns the last stored value, which
   * is null until a setter runs.
   */
  @Bindable
  protected ALScanAdapter mScanAdapter;

  @Bindable
  protected ALRealityCaptureViewModel mViewModel;

  protected ActivitySearchScansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RelativeLayout header, ImageView icon, ProgressBar loadingIndicator,
      RecyclerView searchList, TextView tvCancel) {
    // _localFieldCount is the number of observable slots the base class tracks;
    // ActivitySearchScansBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.icon = icon;
    this.loadingIndicator = loadingIndicator;
    this.searchList = searchList;
    this.tvCancel = tvCancel;
  }

  /**
   * The variable is stored on this binding; see the subclass for whether setting it triggers a
   * rebind.
   */
  public abstract void setScanAdapter(@Nullable ALScanAdapter scanAdapter);

  @Nullable
  public ALScanAdapter getScanAdapter() {
    return mScanAdapter;
  }

  /**
   * In the subclass, setting the view model marks the loader and list bindings dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ALRealityCaptureViewModel viewModel);

  @Nullable
  public ALRealityCaptureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root as
   * well as returned.
   */
  @NonNull
  public static ActivitySearchScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return inflateInternal(inflater, R.layout.activity_search_scans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchScansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and must be attached by the caller, for
    // example through setContentView(getRoot()).
    return inflateInternal(inflater, R.layout.activity_search_scans, null, false, component);
  }

  public static ActivitySearchScansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchScansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_scans; the layout id is passed
    // so the base can pick the matching binding.
    return (ActivitySearchScansBinding)bind(component, view, R.layout.activity_search_scans);
  }
}
