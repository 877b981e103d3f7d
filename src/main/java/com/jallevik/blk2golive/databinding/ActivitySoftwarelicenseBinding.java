/*
 * Declares the binding for the software-licence layout. It holds seven non-null view references:
 * two ConstraintLayouts, a checkbox, a confirm button, a PDFView and two text views. It has no
 * bindable variables, so it offers no setters or getters. The inflate overloads pass
 * R.layout.activity_softwarelicense to inflateInternal, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that was already inflated
 * from that layout.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;
import com.pdfview.PDFView;

@SuppressWarnings("deprecation")
public abstract class ActivitySoftwarelicenseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomlayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button confirmBtn;

  /**
   * PDFView from the com.pdfview library; callers load the document into it directly, since no
   * expression targets it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView softwareLicenseText;

  @NonNull
  public final TextView softwareLicenseTitle;

  @NonNull
  public final ConstraintLayout toplayout;

  /**
   * Only stores the views it is given; ActivitySoftwarelicenseBindingImpl passes 0 as
   * _localFieldCount because nothing is observed.
   */
  protected ActivitySoftwarelicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomlayout, CheckBox checkbox, Button confirmBtn,
      PDFView pdfView, TextView softwareLicenseText, TextView softwareLicenseTitle,
      ConstraintLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomlayout = bottomlayout;
    this.checkbox = checkbox;
    this.confirmBtn = confirmBtn;
    this.pdfView = pdfView;
    this.softwareLicenseText = softwareLicenseText;
    this.softwareLicenseTitle = softwareLicenseTitle;
    this.toplayout = toplayout;
  }

  @NonNull
  public static ActivitySoftwarelicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoftwarelicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return inflateInternal(inflater, R.layout.activity_softwarelicense, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoftwarelicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoftwarelicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the result, for example through
    // setContentView(getRoot()).
    return inflateInternal(inflater, R.layout.activity_softwarelicense, null, false, component);
  }

  public static ActivitySoftwarelicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoftwarelicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_softwarelicense; the layout id is passed so the
    // base can choose the matching binding.
    return (ActivitySoftwarelicenseBinding)bind(component, view, R.layout.activity_softwarelicense);
  }
}
