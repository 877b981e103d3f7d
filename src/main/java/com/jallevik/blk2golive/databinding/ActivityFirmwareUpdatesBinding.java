/*
 * Holds typed references to the sixteen views of activity_firmware_updates. These include back,
 * refresh, download-or-install and cancel controls, two progress bars, a status image, layouts,
 * several text labels and a WebView. A subclass supplies the views through the protected
 * constructor, which stores each one in a final field. Callers get instances from inflate, which
 * creates the view tree, or from bind, which wraps an existing one. The overloads that are not
 * deprecated forward DataBindingUtil's default component.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityFirmwareUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView btnDownloadOrInstall;

  @NonNull
  public final TextView btnFwCancel;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final ProgressBar fwProgressBar;

  @NonNull
  public final ImageView fwStatusImage;

  @NonNull
  public final TextView ivRefresh;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rootStatus;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvReleasedDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWhatsNew;

  @NonNull
  public final TextView tvWhatsNewText;

  @NonNull
  public final WebView wvWhatsNew;

  /**
   * A subclass must pass the parameters in this exact order. Swapping two of the same type, such
   * as the two ProgressBar arguments, would compile but store each view in the other's field.
   */
  protected ActivityFirmwareUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView btnDownloadOrInstall,
      TextView btnFwCancel,
      ProgressBar downloadProgressbar,
      ProgressBar fwProgressBar,
      ImageView fwStatusImage,
      TextView ivRefresh,
      LinearLayout progressLayout,
      LinearLayout rootStatus,
      TextView tvProgressMessage,
      TextView tvReleasedDate,
      TextView tvStatus,
      TextView tvVersionName,
      TextView tvWhatsNew,
      TextView tvWhatsNewText,
      WebView wvWhatsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnDownloadOrInstall = btnDownloadOrInstall;
    this.btnFwCancel = btnFwCancel;
    this.downloadProgressbar = downloadProgressbar;
    this.fwProgressBar = fwProgressBar;
    this.fwStatusImage = fwStatusImage;
    this.ivRefresh = ivRefresh;
    this.progressLayout = progressLayout;
    this.rootStatus = rootStatus;
    this.tvProgressMessage = tvProgressMessage;
    this.tvReleasedDate = tvReleasedDate;
    this.tvStatus = tvStatus;
    this.tvVersionName = tvVersionName;
    this.tvWhatsNew = tvWhatsNew;
    this.tvWhatsNewText = tvWhatsNewText;
    this.wvWhatsNew = wvWhatsNew;
  }

  @NonNull
  public static ActivityFirmwareUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout and attach
    // behaviour are decided in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_firmware_updates and returns the binding the
    // library creates for it, typed as this class by the type argument.
    return ViewDataBinding.<ActivityFirmwareUpdatesBinding>inflateInternal(inflater, R.layout.activity_firmware_updates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the attach form with a null parent and attachToRoot false, so the view is
    // returned detached.
    return ViewDataBinding.<ActivityFirmwareUpdatesBinding>inflateInternal(inflater, R.layout.activity_firmware_updates, null, false, component);
  }

  public static ActivityFirmwareUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_firmware_updates. bind resolves the
    // binding class from that layout id.
    return (ActivityFirmwareUpdatesBinding)bind(component, view, R.layout.activity_firmware_updates);
  }
}
