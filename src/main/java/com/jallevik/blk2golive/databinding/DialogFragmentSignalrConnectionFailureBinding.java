/*
 * Gives typed access to the close button, icon image and message text of the
 * dialog_fragment_signalr_connection_failure layout. It also offers static factories that create a
 * binding by inflating that layout or by attaching to a view already built from it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * counterpart that takes one. That counterpart passes this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass delivers the
 * looked-up views through the protected constructor, fixing the three fields for the binding's
 * lifetime.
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
 * Binding for the cloud connection failure dialog with its icon and message.
 */
public abstract class DialogFragmentSignalrConnectionFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  /**
   * The only non-text view here; callers that change the picture at runtime work on this ImageView
   * directly, since the binding sets nothing itself.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The views arrive in alphabetical field order (buttonNo, icon, message), which differs from
   * their order in the layout.
   */
  protected DialogFragmentSignalrConnectionFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static DialogFragmentSignalrConnectionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, so an attached inflate returns a binding whose
    // root is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSignalrConnectionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSignalrConnectionFailureBinding>inflateInternal(inflater, R.layout.dialog_fragment_signalr_connection_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSignalrConnectionFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSignalrConnectionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogFragmentSignalrConnectionFailureBinding>inflateInternal(inflater, R.layout.dialog_fragment_signalr_connection_failure, null, false, component);
  }

  public static DialogFragmentSignalrConnectionFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentSignalrConnectionFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from dialog_fragment_signalr_connection_failure, the layout
    // id that bind is given here.
    return (DialogFragmentSignalrConnectionFailureBinding)bind(component, view, R.layout.dialog_fragment_signalr_connection_failure);
  }
}
