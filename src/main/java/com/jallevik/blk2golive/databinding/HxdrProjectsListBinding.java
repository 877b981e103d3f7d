/*
 * Holds typed references to the fifteen views of the hxdr_projects_list layout. Among them are the
 * projects RecyclerView, the progressPagination bar, the projectDataGroup Group, the tvNoProjects
 * text, an add-project icon and an upload layout. inflate builds the tree from
 * R.layout.hxdr_projects_list, and bind wraps a tree that is already inflated. Either way
 * ViewDataBinding produces the subclass, whose constructor passes the located views here. The
 * shorter overloads fill in DataBindingUtil's default component and then delegate to the longer
 * ones.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.blk2golive.R;

public abstract class HxdrProjectsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView firmwareUpdate;

  @NonNull
  public final ImageView hamburgerMenuButton;

  @NonNull
  public final ImageView ivAddNewProject;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final Group projectDataGroup;

  @NonNull
  public final RecyclerView projects;

  @NonNull
  public final TextView scanName;

  @NonNull
  public final FragmentContainerView statusBar;

  @NonNull
  public final TextView tvNoProjects;

  @NonNull
  public final TextView tvSelectProject;

  @NonNull
  public final LinearLayout uploadScanLayout;

  /**
   * The superclass keeps _localFieldCount as the number of observable fields to track. Each view
   * argument is assigned to a final field exactly once, so callers may cache these references for
   * the binding's lifetime.
   */
  protected HxdrProjectsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backBtn, ImageView firmwareUpdate,
      ImageView hamburgerMenuButton, ImageView ivAddNewProject, RelativeLayout loaderLayout,
      ProgressBar progressBar, ProgressBar progressPagination, Group projectDataGroup,
      RecyclerView projects, TextView scanName, FragmentContainerView statusBar,
      TextView tvNoProjects, TextView tvSelectProject, LinearLayout uploadScanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backBtn = backBtn;
    this.firmwareUpdate = firmwareUpdate;
    this.hamburgerMenuButton = hamburgerMenuButton;
    this.ivAddNewProject = ivAddNewProject;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.progressPagination = progressPagination;
    this.projectDataGroup = projectDataGroup;
    this.projects = projects;
    this.scanName = scanName;
    this.statusBar = statusBar;
    this.tvNoProjects = tvNoProjects;
    this.tvSelectProject = tvSelectProject;
    this.uploadScanLayout = uploadScanLayout;
  }

  @NonNull
  public static HxdrProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, which yields a detached tree
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxdrProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by its resource id. With attachToRoot true and a non-null root, the new
    // tree is added to root as LayoutInflater normally does.
    return ViewDataBinding.<HxdrProjectsListBinding>inflateInternal(inflater, R.layout.hxdr_projects_list, root, attachToRoot, component);
  }

  @NonNull
  public static HxdrProjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxdrProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached and the caller places
    // it in a container itself.
    return ViewDataBinding.<HxdrProjectsListBinding>inflateInternal(inflater, R.layout.hxdr_projects_list, null, false, component);
  }

  public static HxdrProjectsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxdrProjectsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the hxdr_projects_list layout id. A view from another layout does not
    // yield this type, and the cast then fails.
    return (HxdrProjectsListBinding)bind(component, view, R.layout.hxdr_projects_list);
  }
}
