/*
 * Gives typed access to the button configuration item layout: a connecting animation image, a
 * title, a description and a mini image. It also declares one bindable variable, an
 * ALDeviceButtonConfigurationItemModel, whose setter is left to the subclass, which is responsible
 * for writing the model's values into these views. The getter only returns the stored model.
 * Static inflate and bind factories resolve the layout by id through ViewDataBinding, with the
 * no-parent inflate suited to list items added by the caller.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ALDeviceButtonConfigurationItemModel;

public abstract class ContentButtonConfigurationScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectingAnimationImageView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView miniImage;

  /**
   * Null until setModel is called; getModel returns whatever was last set, including null.
   */
  @Bindable
  protected ALDeviceButtonConfigurationItemModel mModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ContentButtonConfigurationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView connectingAnimationImageView, TextView itemDescription,
      TextView itemTitle, ImageView miniImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingAnimationImageView = connectingAnimationImageView;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
    this.miniImage = miniImage;
  }

  /**
   * Implemented by the subclass, which stores the model and decides how it reaches the views.
   */
  public abstract void setModel(@Nullable ALDeviceButtonConfigurationItemModel model);

  @Nullable
  public ALDeviceButtonConfigurationItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentButtonConfigurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentButtonConfigurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ContentButtonConfigurationScreenBinding>inflateInternal(inflater, R.layout.content_button_configuration_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ContentButtonConfigurationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentButtonConfigurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ContentButtonConfigurationScreenBinding>inflateInternal(inflater, R.layout.content_button_configuration_screen, null, false, component);
  }

  public static ContentButtonConfigurationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentButtonConfigurationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a content_button_configuration_screen inflation, since the
    // lookup is keyed by that layout id.
    return (ContentButtonConfigurationScreenBinding)bind(component, view, R.layout.content_button_configuration_screen);
  }
}
