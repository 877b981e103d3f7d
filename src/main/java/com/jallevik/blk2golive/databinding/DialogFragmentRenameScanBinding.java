/*
 * Holds the views of the dialog_fragment_rename_scan layout, an EditText, two TextViews, two
 * Buttons and a plain View, as public final fields, and offers static inflate and bind factories
 * for them. The overloads without a component fetch DataBindingUtil's default component and
 * forward to deprecated overloads that take it as an Object and alone name the layout id. inflate
 * creates a fresh view tree and bind wraps one that already exists; either way the protected
 * constructor sets the fields once from views a subclass supplies.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * Binding for the rename scan dialog: the name field, its error and warning texts and the two buttons.
 */
public abstract class DialogFragmentRenameScanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * Typed only as View, so only View methods are available on divider2 without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView warning;

  /**
   * Constructor argument order is alphabetical by field, not layout order, so a subclass must pass
   * each view in this position whatever its slot.
   */
  protected DialogFragmentRenameScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, Button buttonYes, View divider2, EditText message,
      TextView messageError, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.divider2 = divider2;
    this.message = message;
    this.messageError = messageError;
    this.warning = warning;
  }

  @NonNull
  public static DialogFragmentRenameScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentRenameScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRenameScanBinding>inflateInternal(inflater, R.layout.dialog_fragment_rename_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRenameScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentRenameScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view ends up without parent layout parameters.
    return ViewDataBinding.<DialogFragmentRenameScanBinding>inflateInternal(inflater, R.layout.dialog_fragment_rename_scan, null, false, component);
  }

  public static DialogFragmentRenameScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentRenameScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts to this type.
    return (DialogFragmentRenameScanBinding)bind(component, view, R.layout.dialog_fragment_rename_scan);
  }
}
