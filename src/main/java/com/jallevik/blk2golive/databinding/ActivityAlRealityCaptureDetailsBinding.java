/*
 * Gives typed access to the views of the activity_al_reality_capture_details layout. Each public
 * final field holds one view and is set once by the constructor, so callers never look views up by
 * id. The static inflate methods build the layout, and bind wraps a view already built from it.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is always a subclass that supplies the views.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallevik.blk2golive.R;

public abstract class ActivityAlRealityCaptureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * Portrait and landscape copies of each control are separate views, so changing one leaves its
   * counterpart as it was.
   */
  @NonNull
  public final ImageView btn2DLandscape;

  @NonNull
  public final ImageView btn2DPortrait;

  @NonNull
  public final ImageView btn3DLandscape;

  @NonNull
  public final ImageView btn3DPortrait;

  @NonNull
  public final TextView btnScanInfoLandscape;

  @NonNull
  public final TextView btnScanInfoPortrait;

  @NonNull
  public final ImageView cameraLandscape;

  @NonNull
  public final ImageView cameraPortrait;

  @NonNull
  public final ImageView firmwareUpdate;

  @NonNull
  public final ImageView hamburgerMenuButton;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  /**
   * imageSwiper is a ViewPager2 and horizontalRecyclerView a RecyclerView; both need an adapter
   * before they show anything.
   */
  @NonNull
  public final ViewPager2 imageSwiper;

  @NonNull
  public final LinearLayout landscapeLayoutIcons;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final TextView noImages;

  @NonNull
  public final TextView position;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scanName;

  @NonNull
  public final LinearLayout shotsLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout verticalLayoutIcons;

  /**
   * Many arguments share a type, so swapping two ImageViews still compiles and silently gives
   * fields the wrong views. _localFieldCount is how many observable fields the binding tracks.
   */
  protected ActivityAlRealityCaptureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn,
      ImageView btn2DLandscape,
      ImageView btn2DPortrait,
      ImageView btn3DLandscape,
      ImageView btn3DPortrait,
      TextView btnScanInfoLandscape,
      TextView btnScanInfoPortrait,
      ImageView cameraLandscape,
      ImageView cameraPortrait,
      ImageView firmwareUpdate,
      ImageView hamburgerMenuButton,
      RecyclerView horizontalRecyclerView,
      ViewPager2 imageSwiper,
      LinearLayout landscapeLayoutIcons,
      FrameLayout liveContainer,
      TextView noImages,
      TextView position,
      ProgressBar progressBar,
      TextView scanName,
      LinearLayout shotsLayout,
      LinearLayout topBar,
      LinearLayout verticalLayoutIcons) {
    // ViewDataBinding keeps _root as the view getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btn2DLandscape = btn2DLandscape;
    this.btn2DPortrait = btn2DPortrait;
    this.btn3DLandscape = btn3DLandscape;
    this.btn3DPortrait = btn3DPortrait;
    this.btnScanInfoLandscape = btnScanInfoLandscape;
    this.btnScanInfoPortrait = btnScanInfoPortrait;
    this.cameraLandscape = cameraLandscape;
    this.cameraPortrait = cameraPortrait;
    this.firmwareUpdate = firmwareUpdate;
    this.hamburgerMenuButton = hamburgerMenuButton;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imageSwiper = imageSwiper;
    this.landscapeLayoutIcons = landscapeLayoutIcons;
    this.liveContainer = liveContainer;
    this.noImages = noImages;
    this.position = position;
    this.progressBar = progressBar;
    this.scanName = scanName;
    this.shotsLayout = shotsLayout;
    this.topBar = topBar;
    this.verticalLayoutIcons = verticalLayoutIcons;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityAlRealityCaptureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlRealityCaptureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_al_reality_capture_details with the given
    // component and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAlRealityCaptureDetailsBinding>inflateInternal(inflater, R.layout.activity_al_reality_capture_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityAlRealityCaptureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlRealityCaptureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlRealityCaptureDetailsBinding>inflateInternal(inflater, R.layout.activity_al_reality_capture_details, null, false, component);
  }

  public static ActivityAlRealityCaptureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlRealityCaptureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (ActivityAlRealityCaptureDetailsBinding)bind(component, view, R.layout.activity_al_reality_capture_details);
  }
}
