/*
 * Gives typed access to the submit report layout's views: two guidelines, five images, a progress
 * bar and a percentage label. It also declares three bindable variables, a view model, a Context
 * and a report type string, whose setters are left to the subclass; that is where dirty flags and
 * rebinds are driven. The getters here only return the stored fields. Static inflate and bind
 * factories resolve the layout by id through ViewDataBinding.
 */
package com.jallevik.blk2golive.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.viewmodels.ALSubmitReportsViewModel;

public abstract class ActivitySubmitReportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProgressIcon;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Null until setViewModel is called; while null, the subclass binds fallback values (false for
   * the flags, 0 for the progress).
   */
  @Bindable
  protected ALSubmitReportsViewModel mViewModel;

  /**
   * Stored for use by the layout; may be null.
   */
  @Bindable
  protected Context mContext;

  /**
   * Read by the subclass when the retry image is clicked and passed to the view model's report
   * preparation.
   */
  @Bindable
  protected String mReportType;

  /**
   * The views arrive in the order the subclass pulls them from its bindings array;
   * _localFieldCount is the number of LiveData fields the subclass observes.
   */
  protected ActivitySubmitReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ImageView ivBack, ImageView ivLogo,
      ImageView ivNext, ImageView ivProgressIcon, ImageView ivRetry, ProgressBar progressBar,
      TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.ivProgressIcon = ivProgressIcon;
    this.ivRetry = ivRetry;
    this.progressBar = progressBar;
    this.tvPercentage = tvPercentage;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, which re-reads all
   * three LiveData values it exposes.
   */
  public abstract void setViewModel(@Nullable ALSubmitReportsViewModel viewModel);

  @Nullable
  public ALSubmitReportsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the context; it marks nothing dirty and schedules no rebind.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * The implementation marks a rebind, but no view depends on this value; it only matters when
   * retry is clicked.
   */
  public abstract void setReportType(@Nullable String reportType);

  @Nullable
  public String getReportType() {
    return mReportType;
  }

  @NonNull
  public static ActivitySubmitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitReportBinding>inflateInternal(inflater, R.layout.activity_submit_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitReportBinding>inflateInternal(inflater, R.layout.activity_submit_report, null, false, component);
  }

  public static ActivitySubmitReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_submit_report inflation, since the lookup is keyed
    // by that layout id.
    return (ActivitySubmitReportBinding)bind(component, view, R.layout.activity_submit_report);
  }
}
