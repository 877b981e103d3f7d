/*
 * Holds the views of the dialog_fragment_picture_preview layout as public final fields and gives
 * static ways to obtain them: inflate builds a new view tree from the layout, while bind wraps a
 * tree that already exists. Each overload without a component argument fetches DataBindingUtil's
 * default component, which may be null, and forwards to the deprecated overload that takes it as
 * an Object. Only those deprecated overloads name the layout id, so the id appears in three places
 * that must agree. The protected constructor fills the fields once, and a subclass decides which
 * inflated view goes to each.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the detail image preview with its accept and delete actions.
 */
public abstract class DialogFragmentPicturePreviewBinding extends ViewDataBinding {
  /**
   * All five view fields are final and marked non-null, so once inflate or bind returns, a caller
   * can use them without null checks.
   */
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The arguments arrive already cast to their view types; _localFieldCount goes to
   * ViewDataBinding unchanged and is 0 when the subclass in this package calls it.
   */
  protected DialogFragmentPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteBtn, LinearLayout deleteLayout, ImageView ivPreview,
      Button nextBtn, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.deleteLayout = deleteLayout;
    this.ivPreview = ivPreview;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is attached nowhere and
    // gets no parent layout parameters.
    return ViewDataBinding.<DialogFragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_picture_preview, null, false, component);
  }

  public static DialogFragmentPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (DialogFragmentPicturePreviewBinding)bind(component, view, R.layout.dialog_fragment_picture_preview);
  }
}
