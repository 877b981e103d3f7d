/*
 * Typed access to the views of activity_almore_setting: a back TextView, two SwitchCompat toggles,
 * three pcd TextViews and two LinearLayout groups. Each field is set once by the constructor.
 * inflate builds the layout and bind wraps an existing view, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityAlmoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout dynamicInitializationGroup;

  /**
   * SwitchCompat is the AppCompat switch; its checked state is read and set through isChecked and
   * setChecked.
   */
  @NonNull
  public final SwitchCompat dynamicInitializationSwitch;

  @NonNull
  public final SwitchCompat imageCompressionSwitch;

  /**
   * pcdFull, pcdLow and pcdMedium are three independent TextViews, and this class keeps no state
   * linking them.
   */
  @NonNull
  public final TextView pcdFull;

  @NonNull
  public final TextView pcdLow;

  @NonNull
  public final TextView pcdMedium;

  @NonNull
  public final LinearLayout pointCloudGroup;

  /**
   * Three TextViews and two SwitchCompats share types, so swapping two of them in a call still
   * compiles and binds the wrong views.
   */
  protected ActivityAlmoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      LinearLayout dynamicInitializationGroup,
      SwitchCompat dynamicInitializationSwitch,
      SwitchCompat imageCompressionSwitch,
      TextView pcdFull,
      TextView pcdLow,
      TextView pcdMedium,
      LinearLayout pointCloudGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dynamicInitializationGroup = dynamicInitializationGroup;
    this.dynamicInitializationSwitch = dynamicInitializationSwitch;
    this.imageCompressionSwitch = imageCompressionSwitch;
    this.pcdFull = pcdFull;
    this.pcdLow = pcdLow;
    this.pcdMedium = pcdMedium;
    this.pointCloudGroup = pointCloudGroup;
  }

  @NonNull
  public static ActivityAlmoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlmoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlmoreSettingBinding>inflateInternal(inflater, R.layout.activity_almore_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlmoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlmoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is never attached here.
    return ViewDataBinding.<ActivityAlmoreSettingBinding>inflateInternal(inflater, R.layout.activity_almore_setting, null, false, component);
  }

  public static ActivityAlmoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlmoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_almore_setting.
    return (ActivityAlmoreSettingBinding)bind(component, view, R.layout.activity_almore_setting);
  }
}
