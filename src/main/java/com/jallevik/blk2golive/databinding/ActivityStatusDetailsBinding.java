/*
 * Holds typed references to the four views of the status details layout: a back image, a grid, a
 * loading indicator and a toolbar. Static factories either inflate that layout or attach to a view
 * already inflated from it, and each path ends in ViewDataBinding looking up the binding for the
 * layout id. The fields are assigned once in the constructor and cannot be reassigned afterwards.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityStatusDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields the subclass tracks, passed straight through to ViewDataBinding.
   */
  protected ActivityStatusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, GridView gridView, ProgressBar loadingIndicator, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.gridView = gridView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusDetailsBinding>inflateInternal(inflater, R.layout.activity_status_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusDetailsBinding>inflateInternal(inflater, R.layout.activity_status_details, null, false, component);
  }

  public static ActivityStatusDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatusDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_status_details inflation, because the lookup is
    // keyed by that layout id.
    return (ActivityStatusDetailsBinding)bind(component, view, R.layout.activity_status_details);
  }
}
