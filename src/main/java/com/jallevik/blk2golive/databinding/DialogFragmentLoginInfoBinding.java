/*
 * Exposes the login info dialog's views: an icon, a message text and a button. Every inflate and
 * bind overload ends at the library with the layout id dialog_fragment_login_info. The overloads
 * that take no component fill one in from DataBindingUtil.getDefaultComponent() and pass it
 * through to the Object-typed variants. The library then builds the concrete subclass, which
 * supplies the views through the protected constructor.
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
 * Binding for the HxDR login information dialog, whose message carries a link.
 */
public abstract class DialogFragmentLoginInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the same holds for icon and message.
   */
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Subclasses pass views already cast from their mapped array; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected DialogFragmentLoginInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static DialogFragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default, which may be null, and attaches to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for the new root
    // view; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentLoginInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_login_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have no parent to resolve against;
    // callers such as dialogs that set their own window size can use this form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here give the parentless form described above.
    return ViewDataBinding.<DialogFragmentLoginInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_login_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is looked up at call time.
   */
  public static DialogFragmentLoginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class for this layout id; the cast holds only when view is the
    // root of dialog_fragment_login_info.
    return (DialogFragmentLoginInfoBinding)bind(component, view, R.layout.dialog_fragment_login_info);
  }
}
