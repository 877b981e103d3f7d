/*
 * Holds typed references to the views of the activity_developer_mode layout, which arranges
 * switches, text-input fields and labels in several ConstraintLayout sections. The class stores
 * the views it is given and offers inflate and bind factories. It declares no bindable variables,
 * so reading and writing the switches and edit texts is left to the code that holds the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout resource, and
 * bind wraps a view already inflated from it.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevik.blk2golive.R;

/**
 * Abstract holder; a subclass finds the views and passes them to the protected constructor.
 */
public abstract class ActivityDeveloperModeBinding extends ViewDataBinding {
  /**
   * ConstraintLayout fields are section containers; their child views are also exposed as separate
   * fields.
   */
  @NonNull
  public final ConstraintLayout clDeveloperMode;

  @NonNull
  public final ConstraintLayout clFrequency;

  @NonNull
  public final ConstraintLayout clIpAddress;

  @NonNull
  public final ConstraintLayout clPortAddress;

  @NonNull
  public final ConstraintLayout clSlamMetrics;

  @NonNull
  public final ConstraintLayout clVersion;

  /**
   * SwitchCompat fields carry their own checked state; nothing in this class reads or sets it.
   */
  @NonNull
  public final SwitchCompat developerModeSwitch;

  @NonNull
  public final TextView developerModeText;

  @NonNull
  public final ConstraintLayout deviceFeatures;

  @NonNull
  public final SwitchCompat deviceFeaturesSwitch;

  @NonNull
  public final TextView deviceFeaturesText;

  @NonNull
  public final View dividerFeatures;

  @NonNull
  public final View dividerSlamMetrics;

  /**
   * TextInputLayout fields are the Material containers that show hints and error text; the typed
   * text itself is read from the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout etFrequency;

  @NonNull
  public final TextInputLayout etIpAddress;

  @NonNull
  public final TextInputLayout etPortNumber;

  /**
   * The text is entered here and read with getText(), which may be empty.
   */
  @NonNull
  public final TextInputEditText freqEditText;

  /**
   * Declared as a plain View, so only View methods are available without a cast to the type the
   * layout uses.
   */
  @NonNull
  public final View frequency;

  @NonNull
  public final TextView frequencyText;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ipDivider;

  @NonNull
  public final TextInputEditText ipEditText;

  @NonNull
  public final View ipPortAddress;

  @NonNull
  public final TextView ipText;

  /**
   * Container for the top bar; title and tvDone are exposed as their own fields.
   */
  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final TextInputEditText portEditText;

  @NonNull
  public final TextView portText;

  @NonNull
  public final SwitchCompat slamMetricsSwitch;

  @NonNull
  public final TextView slamMetricsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApplicationInfoTitle;

  @NonNull
  public final TextView tvDebugConfigurations;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Receives 34 views in a fixed parameter order. Whatever subclass builds this object must pass
   * them in the same order, or fields get the wrong views or the cast fails with
   * ClassCastException.
   */
  protected ActivityDeveloperModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeveloperMode, ConstraintLayout clFrequency,
      ConstraintLayout clIpAddress, ConstraintLayout clPortAddress, ConstraintLayout clSlamMetrics,
      ConstraintLayout clVersion, SwitchCompat developerModeSwitch, TextView developerModeText,
      ConstraintLayout deviceFeatures, SwitchCompat deviceFeaturesSwitch,
      TextView deviceFeaturesText, View dividerFeatures, View dividerSlamMetrics,
      TextInputLayout etFrequency, TextInputLayout etIpAddress, TextInputLayout etPortNumber,
      TextInputEditText freqEditText, View frequency, TextView frequencyText, View ipDivider,
      TextInputEditText ipEditText, View ipPortAddress, TextView ipText, ConstraintLayout navBar,
      TextInputEditText portEditText, TextView portText, SwitchCompat slamMetricsSwitch,
      TextView slamMetricsText, TextView title, TextView tvApplicationInfoTitle,
      TextView tvDebugConfigurations, TextView tvDone, TextView tvVersionNumber,
      TextView tvVersionTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeveloperMode = clDeveloperMode;
    this.clFrequency = clFrequency;
    this.clIpAddress = clIpAddress;
    this.clPortAddress = clPortAddress;
    this.clSlamMetrics = clSlamMetrics;
    this.clVersion = clVersion;
    this.developerModeSwitch = developerModeSwitch;
    this.developerModeText = developerModeText;
    this.deviceFeatures = deviceFeatures;
    this.deviceFeaturesSwitch = deviceFeaturesSwitch;
    this.deviceFeaturesText = deviceFeaturesText;
    this.dividerFeatures = dividerFeatures;
    this.dividerSlamMetrics = dividerSlamMetrics;
    this.etFrequency = etFrequency;
    this.etIpAddress = etIpAddress;
    this.etPortNumber = etPortNumber;
    this.freqEditText = freqEditText;
    this.frequency = frequency;
    this.frequencyText = frequencyText;
    this.ipDivider = ipDivider;
    this.ipEditText = ipEditText;
    this.ipPortAddress = ipPortAddress;
    this.ipText = ipText;
    this.navBar = navBar;
    this.portEditText = portEditText;
    this.portText = portText;
    this.slamMetricsSwitch = slamMetricsSwitch;
    this.slamMetricsText = slamMetricsText;
    this.title = title;
    this.tvApplicationInfoTitle = tvApplicationInfoTitle;
    this.tvDebugConfigurations = tvDebugConfigurations;
    this.tvDone = tvDone;
    this.tvVersionNumber = tvVersionNumber;
    this.tvVersionTitle = tvVersionTitle;
  }

  /**
   * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.activity_developer_mode and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityDeveloperModeBinding>inflateInternal(inflater, R.layout.activity_developer_mode, root, attachToRoot, component);
  }

  /**
   * Overload with no parent, so the inflated root stays detached.
   */
  @NonNull
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied.
    return ViewDataBinding.<ActivityDeveloperModeBinding>inflateInternal(inflater, R.layout.activity_developer_mode, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_developer_mode.
   */
  public static ActivityDeveloperModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeveloperModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view belongs to a different layout type.
    return (ActivityDeveloperModeBinding)bind(component, view, R.layout.activity_developer_mode);
  }
}
