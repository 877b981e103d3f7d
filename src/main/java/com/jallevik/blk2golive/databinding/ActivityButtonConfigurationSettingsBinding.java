/*
 * Gives typed access to the activity_button_configuration_settings layout through six public final
 * view fields: a pager, its page indicator, a checkbox and next/OK controls. Only a subclass can
 * call the protected constructor, which fills these fields once. The static inflate overloads
 * create a fresh view tree, while bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated forms,
 * which reach ViewDataBinding's inflateInternal or bind.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallevik.blk2golive.R;
import com.rd.PageIndicatorView;

public abstract class ActivityButtonConfigurationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDontAskAgain;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final Button ivOK;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager panoImageTripletsPager;

  @NonNull
  public final TextView tvNext;

  protected ActivityButtonConfigurationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDontAskAgain,
      ImageView ivNext,
      Button ivOK,
      PageIndicatorView pageIndicatorView,
      ViewPager panoImageTripletsPager,
      TextView tvNext) {
    // The parent stores the component, root and local field count before the view fields are
    // assigned. The fields are final, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDontAskAgain = cbDontAskAgain;
    this.ivNext = ivNext;
    this.ivOK = ivOK;
    this.pageIndicatorView = pageIndicatorView;
    this.panoImageTripletsPager = panoImageTripletsPager;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityButtonConfigurationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButtonConfigurationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityButtonConfigurationSettingsBinding>inflateInternal(inflater, R.layout.activity_button_configuration_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityButtonConfigurationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButtonConfigurationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityButtonConfigurationSettingsBinding>inflateInternal(inflater, R.layout.activity_button_configuration_settings, null, false, component);
  }

  public static ActivityButtonConfigurationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityButtonConfigurationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast to
    // this type relies on that.
    return (ActivityButtonConfigurationSettingsBinding)bind(component, view, R.layout.activity_button_configuration_settings);
  }
}
