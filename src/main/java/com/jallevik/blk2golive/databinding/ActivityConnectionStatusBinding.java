/*
 * Exposes the views of the activity_connection_status layout as typed final fields, so callers can
 * reach them without looking them up by id. An instance comes either from an inflate overload,
 * which builds the layout, or from bind, which wraps a view already inflated from it. Both routes
 * go through ViewDataBinding, which creates the concrete subclass and passes the located views
 * into the protected constructor. The class declares no bindable variables, so it only holds view
 * references and never pushes data into them.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Abstract holder whose fields are filled by a subclass such as
 * ActivityConnectionStatusBindingImpl in this package. Every field is final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
public abstract class ActivityConnectionStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView connection;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view the
   * layout lists in that group, not just one view.
   */
  @NonNull
  public final Group developerModeGroup;

  @NonNull
  public final TextView deviceName;

  /**
   * Guideline fields are invisible anchors that other views in the layout are constrained to; they
   * draw nothing and are exposed only so their positions can be adjusted.
   */
  @NonNull
  public final Guideline guidelineHorConnection;

  @NonNull
  public final Guideline guidelineHorImgComp;

  @NonNull
  public final Guideline guidelineVerIcon;

  @NonNull
  public final Guideline guidelineVerText;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView howToScan;

  @NonNull
  public final ImageView hxdrAccountIv;

  @NonNull
  public final TextView hxdrAccountTv;

  @NonNull
  public final ImageView ivDeveloperMode;

  @NonNull
  public final ImageView ivHowToScan;

  @NonNull
  public final ImageView ivMoreSettings;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusFw;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tvDeveloperMode;

  @NonNull
  public final TextView tvMoreSettings;

  @NonNull
  public final ImageView wifiImage;

  /**
   * Receives views that have already been located, in a fixed parameter order. The subclass passes
   * them by index from its bindings array, so reordering these parameters without changing that
   * call would put views in the wrong fields or fail with a ClassCastException.
   */
  protected ActivityConnectionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView connection, Group developerModeGroup, TextView deviceName,
      Guideline guidelineHorConnection, Guideline guidelineHorImgComp, Guideline guidelineVerIcon,
      Guideline guidelineVerText, View horizontalLine, TextView howToScan, ImageView hxdrAccountIv,
      TextView hxdrAccountTv, ImageView ivDeveloperMode, ImageView ivHowToScan,
      ImageView ivMoreSettings, TextView menu, TextView status, ImageView statusFw,
      ImageView statusImage, TextView tvDeveloperMode, TextView tvMoreSettings,
      ImageView wifiImage) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.connection = connection;
    this.developerModeGroup = developerModeGroup;
    this.deviceName = deviceName;
    this.guidelineHorConnection = guidelineHorConnection;
    this.guidelineHorImgComp = guidelineHorImgComp;
    this.guidelineVerIcon = guidelineVerIcon;
    this.guidelineVerText = guidelineVerText;
    this.horizontalLine = horizontalLine;
    this.howToScan = howToScan;
    this.hxdrAccountIv = hxdrAccountIv;
    this.hxdrAccountTv = hxdrAccountTv;
    this.ivDeveloperMode = ivDeveloperMode;
    this.ivHowToScan = ivHowToScan;
    this.ivMoreSettings = ivMoreSettings;
    this.menu = menu;
    this.status = status;
    this.statusFw = statusFw;
    this.statusImage = statusImage;
    this.tvDeveloperMode = tvDeveloperMode;
    this.tvMoreSettings = tvMoreSettings;
    this.wifiImage = wifiImage;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil. When attachToRoot is true,
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivityConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds R.layout.activity_connection_status and returns its binding, cast to
    // this type.
    return ViewDataBinding.<ActivityConnectionStatusBinding>inflateInternal(inflater, R.layout.activity_connection_status, root, attachToRoot, component);
  }

  /**
   * Overload with no parent: the inflated root stays detached.
   */
  @NonNull
  public static ActivityConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityConnectionStatusBinding>inflateInternal(inflater, R.layout.activity_connection_status, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_connection_status; the binding
   * wraps the existing views instead of inflating new ones.
   */
  public static ActivityConnectionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectionStatusBinding)bind(component, view, R.layout.activity_connection_status);
  }
}
