/*
 * Wraps the activity_help_section layout, giving typed access to its WebView and a ProgressBar.
 * The protected constructor stores both views in final fields. The static inflate overloads create
 * the layout, and bind wraps an existing view. The overloads that are not deprecated supply
 * DataBindingUtil's default component.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityHelpSectionBinding extends ViewDataBinding {
  @NonNull
  public final WebView helpSectionWebView;

  @NonNull
  public final ProgressBar helpSectionWebViewLoadIndicator;

  protected ActivityHelpSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView helpSectionWebView,
      ProgressBar helpSectionWebViewLoadIndicator) {
    // Parent setup comes first, so the binding knows its root and component before the two view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpSectionWebView = helpSectionWebView;
    this.helpSectionWebViewLoadIndicator = helpSectionWebViewLoadIndicator;
  }

  @NonNull
  public static ActivityHelpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class, and the layout id decides which
    // concrete binding the library builds.
    return ViewDataBinding.<ActivityHelpSectionBinding>inflateInternal(inflater, R.layout.activity_help_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpSectionBinding>inflateInternal(inflater, R.layout.activity_help_section, null, false, component);
  }

  public static ActivityHelpSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from activity_help_section; the cast then yields this
    // binding type.
    return (ActivityHelpSectionBinding)bind(component, view, R.layout.activity_help_section);
  }
}
