/*
 * Holds the abstract binding for the account layout: six final view references, set once through a
 * subclass constructor, plus static inflate and bind entry points. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with R.layout.activity_hxdr_account. bind(View) resolves an
 * already-inflated view against that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

/**
 * The view fields are public and final: after construction they always point at the same views for
 * the life of the binding.
 */
public abstract class ActivityHxdrAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextProfile;

  @NonNull
  public final Button logout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view parameters come
   * in alphabetical order (back, editTextEmail, editTextProfile, logout, profileImage,
   * progressLayout), not layout order, so a subclass must pass each view to the parameter with the
   * matching name.
   */
  protected ActivityHxdrAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      EditText editTextEmail,
      EditText editTextProfile,
      Button logout,
      ImageView profileImage,
      FrameLayout progressLayout) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editTextEmail = editTextEmail;
    this.editTextProfile = editTextProfile;
    this.logout = logout;
    this.profileImage = profileImage;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ActivityHxdrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the default component, so a component set globally through DataBindingUtil
    // applies to bindings made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHxdrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout params and the new view is not
    // added to it; with true it is added.
    return ViewDataBinding.<ActivityHxdrAccountBinding>inflateInternal(inflater, R.layout.activity_hxdr_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHxdrAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the inflated root gets no parent layout params; it suits
    // setContentView-style use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHxdrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here; the caller must attach binding.getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityHxdrAccountBinding>inflateInternal(inflater, R.layout.activity_hxdr_account, null, false, component);
  }

  public static ActivityHxdrAccountBinding bind(@NonNull View view) {
    // This forwards the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHxdrAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view, so the
    // view must come from activity_hxdr_account for this cast to hold.
    return (ActivityHxdrAccountBinding)bind(component, view, R.layout.activity_hxdr_account);
  }
}
