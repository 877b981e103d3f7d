/*
 * Holds the abstract binding for the replay scan layout: five public view references, a GL
 * surface, two height seek bars and two recenter buttons, each in a portrait and a landscape form
 * where there are two. A subclass constructor assigns them once. The static inflate and bind
 * methods all resolve to R.layout.activity_livescanview_replay. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.activities.ALAppGLSurfaceView;
import com.jallevik.blk2golive.utils.VerticalSeekBar;

/**
 * Every field is final, so the binding always refers to the views it was built with.
 */
public abstract class ActivityLivescanviewReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRecenter;

  @NonNull
  public final ImageView btnRecenterLandscape;

  @NonNull
  public final VerticalSeekBar heightFilter;

  @NonNull
  public final VerticalSeekBar heightFilterLandscape;

  @NonNull
  public final ALAppGLSurfaceView minimumAppGLSurfaceView;

  /**
   * The view parameters are sorted by field name (btnRecenter, btnRecenterLandscape, heightFilter,
   * heightFilterLandscape, minimumAppGLSurfaceView), so a subclass must pass each view by name,
   * not by layout position.
   */
  protected ActivityLivescanviewReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRecenter,
      ImageView btnRecenterLandscape,
      VerticalSeekBar heightFilter,
      VerticalSeekBar heightFilterLandscape,
      ALAppGLSurfaceView minimumAppGLSurfaceView) {
    // The superclass is set up with the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecenter = btnRecenter;
    this.btnRecenterLandscape = btnRecenterLandscape;
    this.heightFilter = heightFilter;
    this.heightFilterLandscape = heightFilterLandscape;
    this.minimumAppGLSurfaceView = minimumAppGLSurfaceView;
  }

  @NonNull
  public static ActivityLivescanviewReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component. attachToRoot decides whether the new view is added to
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivescanviewReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the replay layout id.
    return ViewDataBinding.<ActivityLivescanviewReplayBinding>inflateInternal(inflater, R.layout.activity_livescanview_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivescanviewReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivescanviewReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot are fixed here.
    return ViewDataBinding.<ActivityLivescanviewReplayBinding>inflateInternal(inflater, R.layout.activity_livescanview_replay, null, false, component);
  }

  public static ActivityLivescanviewReplayBinding bind(@NonNull View view) {
    // This uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivescanviewReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from
    // activity_livescanview_replay for the cast to hold.
    return (ActivityLivescanviewReplayBinding)bind(component, view, R.layout.activity_livescanview_replay);
  }
}
