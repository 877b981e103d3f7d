/*
 * Holds nine views of the dialog_fragment_scan_info_metadata layout (three buttons, four
 * TextViews, an ImageView and a plain View) as public final fields, with static inflate and bind
 * factories. Overloads without a component fetch DataBindingUtil's default component and forward
 * to deprecated overloads that take it as an Object and alone name the layout id. inflate builds a
 * fresh tree and bind wraps one that exists; in both cases the protected constructor stores the
 * views a subclass passes, once, so the fields never change afterwards.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the scan information dialog: scan name, thumbnail, metadata values and actions.
 */
public abstract class DialogFragmentScanInfoMetadataBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnRename;

  @NonNull
  public final TextView detailImagesCountValue;

  /**
   * disappear is typed only as View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View disappear;

  @NonNull
  public final TextView scanDurationValue;

  @NonNull
  public final TextView scanId;

  @NonNull
  public final TextView scanStartValue;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Parameters are in alphabetical field order, which differs from layout order: disappear is
   * fifth here but holds the first slot in the subclass.
   */
  protected DialogFragmentScanInfoMetadataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backBtn, Button btnDelete, Button btnRename,
      TextView detailImagesCountValue, View disappear, TextView scanDurationValue, TextView scanId,
      TextView scanStartValue, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.detailImagesCountValue = detailImagesCountValue;
    this.disappear = disappear;
    this.scanDurationValue = scanDurationValue;
    this.scanId = scanId;
    this.scanStartValue = scanStartValue;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static DialogFragmentScanInfoMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null, the new view is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentScanInfoMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentScanInfoMetadataBinding>inflateInternal(inflater, R.layout.dialog_fragment_scan_info_metadata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentScanInfoMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentScanInfoMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view belongs to no hierarchy until the
    // caller adds it.
    return ViewDataBinding.<DialogFragmentScanInfoMetadataBinding>inflateInternal(inflater, R.layout.dialog_fragment_scan_info_metadata, null, false, component);
  }

  public static DialogFragmentScanInfoMetadataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentScanInfoMetadataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id and casts the result to this
    // type.
    return (DialogFragmentScanInfoMetadataBinding)bind(component, view, R.layout.dialog_fragment_scan_info_metadata);
  }
}
