/*
 * Declares the typed handle for the item_page layout: seventeen final view references set once in
 * the constructor, one bindable ScanUploadStatus variable, and static inflate and bind factories.
 * Subclasses supply setStatusItem and receive the views already cast, so callers reach each widget
 * through a field instead of a lookup. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated Object-typed overloads, which do the work.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ScanUploadStatus;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView controlBtn;

  @NonNull
  public final TextView defaultScanId;

  @NonNull
  public final LinearLayout defaultScanIdLayout;

  @NonNull
  public final RoundedImageView ivPageImage;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView scanIndex;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final SeekBar scanProgressSeekBar;

  @NonNull
  public final TextView scanProjectName;

  @NonNull
  public final TextView scanUploadBtn;

  @NonNull
  public final ImageView scanUploadFinish;

  @NonNull
  public final ConstraintLayout scanUploadLayout;

  @NonNull
  public final TextView someText;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView uploadScanId;

  /**
   * Holds the item last given to setStatusItem; getStatusItem returns it as is, so it is null
   * until a subclass stores one.
   */
  @Bindable
  protected ScanUploadStatus mStatusItem;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored exactly
   * as passed, in parameter order.
   */
  protected ItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView controlBtn, TextView defaultScanId,
      LinearLayout defaultScanIdLayout, RoundedImageView ivPageImage, ConstraintLayout parentView,
      TextView progressValue, TextView scanIndex, ProgressBar scanProgress,
      SeekBar scanProgressSeekBar, TextView scanProjectName, TextView scanUploadBtn,
      ImageView scanUploadFinish, ConstraintLayout scanUploadLayout, TextView someText,
      TextView statusMessage, TextView uploadScanId) {
    // The superclass must be constructed first; after that each final view field is assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.controlBtn = controlBtn;
    this.defaultScanId = defaultScanId;
    this.defaultScanIdLayout = defaultScanIdLayout;
    this.ivPageImage = ivPageImage;
    this.parentView = parentView;
    this.progressValue = progressValue;
    this.scanIndex = scanIndex;
    this.scanProgress = scanProgress;
    this.scanProgressSeekBar = scanProgressSeekBar;
    this.scanProjectName = scanProjectName;
    this.scanUploadBtn = scanUploadBtn;
    this.scanUploadFinish = scanUploadFinish;
    this.scanUploadLayout = scanUploadLayout;
    this.someText = someText;
    this.statusMessage = statusMessage;
    this.uploadScanId = uploadScanId;
  }

  public abstract void setStatusItem(@Nullable ScanUploadStatus statusItem);

  @Nullable
  public ScanUploadStatus getStatusItem() {
    return mStatusItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when root is null the view is
   * inflated detached.
   */
  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_page and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page, null, false, component);
  }

  @NonNull
  public static ItemPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_page; the cast expects that
    // layout.
    return (ItemPageBinding)bind(component, view, R.layout.item_page);
  }
}
