/*
 * Typed access to the activity_alrealty_capture layout: a firmware ImageView, the FrameLayout
 * container, a hamburgerMenuButton, the search icon and its LinearLayout button. Fields are set
 * once by the constructor. inflate builds the layout and bind wraps an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityAlrealtyCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firmwareUpdate;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is a TextView here, while the field of the same name in
   * ActivityAlRealityCaptureDetailsBinding is an ImageView, so the two cannot be handled as one
   * type.
   */
  @NonNull
  public final TextView hamburgerMenuButton;

  @NonNull
  public final ImageView ivSearchScan;

  @NonNull
  public final LinearLayout searchButton;

  /**
   * Arguments are stored by name in the order the fields are declared. firmwareUpdate and
   * ivSearchScan are both ImageViews, so swapping them still compiles.
   */
  protected ActivityAlrealtyCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firmwareUpdate,
      FrameLayout fragmentContainer,
      TextView hamburgerMenuButton,
      ImageView ivSearchScan,
      LinearLayout searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firmwareUpdate = firmwareUpdate;
    this.fragmentContainer = fragmentContainer;
    this.hamburgerMenuButton = hamburgerMenuButton;
    this.ivSearchScan = ivSearchScan;
    this.searchButton = searchButton;
  }

  @NonNull
  public static ActivityAlrealtyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlrealtyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlrealtyCaptureBinding>inflateInternal(inflater, R.layout.activity_alrealty_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlrealtyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlrealtyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityAlrealtyCaptureBinding>inflateInternal(inflater, R.layout.activity_alrealty_capture, null, false, component);
  }

  public static ActivityAlrealtyCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlrealtyCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_alrealty_capture.
    return (ActivityAlrealtyCaptureBinding)bind(component, view, R.layout.activity_alrealty_capture);
  }
}
