/*
 * Holds typed references to the views of the hxdr_projects_add_new layout, so callers reach them
 * through fields rather than by looking them up. The inflate overloads build the view tree from
 * R.layout.hxdr_projects_add_new, and the bind overloads attach to a tree that already exists.
 * Both hand off to ViewDataBinding, which returns the binding subclass for that layout id, and
 * that subclass's constructor fills these final fields. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevik.blk2golive.R;

public abstract class HxdrProjectsAddNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final ImageView firmwareUpdate;

  @NonNull
  public final ImageView hamburgerMenuButton;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scanName;

  @NonNull
  public final FragmentContainerView statusBar;

  @NonNull
  public final TextView tvSelectProject;

  /**
   * Receives views the subclass has already located and stores each one once, so the fields never
   * change after construction. _localFieldCount goes to the superclass as the number of observable
   * fields to watch.
   */
  protected HxdrProjectsAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backBtn, EditText etProjectName,
      ImageView firmwareUpdate, ImageView hamburgerMenuButton, RelativeLayout loaderLayout,
      ProgressBar progressBar, TextView scanName, FragmentContainerView statusBar,
      TextView tvSelectProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backBtn = backBtn;
    this.etProjectName = etProjectName;
    this.firmwareUpdate = firmwareUpdate;
    this.hamburgerMenuButton = hamburgerMenuButton;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.scanName = scanName;
    this.statusBar = statusBar;
    this.tvSelectProject = tvSelectProject;
  }

  @NonNull
  public static HxdrProjectsAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxdrProjectsAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: root may be null, and attachToRoot has an effect only when
    // root is non-null, in which case the inflated tree is added to root.
    return ViewDataBinding.<HxdrProjectsAddNewBinding>inflateInternal(inflater, R.layout.hxdr_projects_add_new, root, attachToRoot, component);
  }

  @NonNull
  public static HxdrProjectsAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxdrProjectsAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<HxdrProjectsAddNewBinding>inflateInternal(inflater, R.layout.hxdr_projects_add_new, null, false, component);
  }

  public static HxdrProjectsAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxdrProjectsAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks the binding up by the hxdr_projects_add_new layout id, so view must be
    // the root of that layout for the cast to succeed.
    return (HxdrProjectsAddNewBinding)bind(component, view, R.layout.hxdr_projects_add_new);
  }
}
