/*
 * Holds typed references to four views of the activity_more_details layout. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_more_details, and
 * that call returns the concrete subclass. Callers then read back, listView, progressBar and
 * toolbar directly instead of looking each one up.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolbar;

  protected ActivityMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      ListView listView,
      ProgressBar progressBar,
      RelativeLayout toolbar) {
    // The subclass passes in views it has already found in the inflated tree; the fields are
    // final, so they stay the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listView = listView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params for the
    // inflated root, and true also adds the layout to it.
    return ViewDataBinding.<ActivityMoreDetailsBinding>inflateInternal(inflater, R.layout.activity_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMoreDetailsBinding>inflateInternal(inflater, R.layout.activity_more_details, null, false, component);
  }

  public static ActivityMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_more_details layout, because the library
    // picks the binding class from this layout id and the cast relies on that.
    return (ActivityMoreDetailsBinding)bind(component, view, R.layout.activity_more_details);
  }
}
