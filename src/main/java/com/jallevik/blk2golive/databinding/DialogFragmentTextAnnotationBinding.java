/*
 * Gives typed access to the two buttons, the text input and the two text views of the
 * dialog_fragment_text_annotation layout. It also provides static factories that create a binding
 * by inflating that layout or by attaching to an existing view from it. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the one that
 * takes it. That overload passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass passes the found views to the protected constructor,
 * so each field is set exactly once.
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
 * Binding for the text annotation dialog: input field, error and hint texts and the two buttons.
 */
public abstract class DialogFragmentTextAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * The EditText the user types into; its text is read straight from this field, since the binding
   * itself holds no variable for it.
   */
  @NonNull
  public final EditText inputString;

  /**
   * A separate TextView from warning, so error text and hint text can be shown or hidden
   * independently.
   */
  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView warning;

  /**
   * Parameters follow alphabetical field order (buttonNo, buttonYes, inputString, messageError,
   * warning), so views must be passed by name, not by layout position.
   */
  protected DialogFragmentTextAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNo, Button buttonYes, EditText inputString,
      TextView messageError, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.inputString = inputString;
    this.messageError = messageError;
    this.warning = warning;
  }

  @NonNull
  public static DialogFragmentTextAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are kept, and only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTextAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTextAnnotationBinding>inflateInternal(inflater, R.layout.dialog_fragment_text_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTextAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTextAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root has no parent layout parameters.
    return ViewDataBinding.<DialogFragmentTextAnnotationBinding>inflateInternal(inflater, R.layout.dialog_fragment_text_annotation, null, false, component);
  }

  public static DialogFragmentTextAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogFragmentTextAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from dialog_fragment_text_annotation, the layout id passed to
    // bind.
    return (DialogFragmentTextAnnotationBinding)bind(component, view, R.layout.dialog_fragment_text_annotation);
  }
}
