/*
 * Exposes the activity_enter_password layout as nine typed view fields. These are a back control,
 * a connection image, SSID and password input layouts with their edit texts, an SSID row and
 * label, and a next control. The protected constructor fills the final fields once. The static
 * inflate and bind overloads produce instances, and the shorter forms delegate to the deprecated
 * ones using DataBindingUtil's default component.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevik.blk2golive.R;

public abstract class ActivityEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView connectionImage;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutSsid;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextInputEditText passTxt;

  @NonNull
  public final LinearLayout ssidLayout;

  @NonNull
  public final TextView ssidTv;

  @NonNull
  public final TextInputEditText ssidTxt;

  protected ActivityEnterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      ImageView connectionImage,
      TextInputLayout layoutPassword,
      TextInputLayout layoutSsid,
      TextView nextBtn,
      TextInputEditText passTxt,
      LinearLayout ssidLayout,
      TextView ssidTv,
      TextInputEditText ssidTxt) {
    // The parent must be constructed before any field is assigned. The local field count passed
    // through tells it how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.connectionImage = connectionImage;
    this.layoutPassword = layoutPassword;
    this.layoutSsid = layoutSsid;
    this.nextBtn = nextBtn;
    this.passTxt = passTxt;
    this.ssidLayout = ssidLayout;
    this.ssidTv = ssidTv;
    this.ssidTxt = ssidTxt;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to that parent. The
    // binding still covers the inflated layout, not root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPasswordBinding>inflateInternal(inflater, R.layout.activity_enter_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's own top element is not measured against any container
    // and the view comes back unattached.
    return ViewDataBinding.<ActivityEnterPasswordBinding>inflateInternal(inflater, R.layout.activity_enter_password, null, false, component);
  }

  public static ActivityEnterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The view is expected
    // to be the top of activity_enter_password.
    return (ActivityEnterPasswordBinding)bind(component, view, R.layout.activity_enter_password);
  }
}
