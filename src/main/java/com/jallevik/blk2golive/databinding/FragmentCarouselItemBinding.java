/*
 * Declares the view handles and bindable variables for the carousel item layout. Next to the
 * arrows and indicator it adds an empty-state block, a progress bar and a second pager. Next to
 * the pager size, selected page and toolbar type it adds a reality-capture view model. Instances
 * come from the inflate and bind factories. Values reach the views only through the abstract
 * setters, which the subclass implements, while the getters return the fields as last stored.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.models.ToolbarType;
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel;

public abstract class FragmentCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gridImageView2;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout noScansLayout;

  @NonNull
  public final TextView noScansMsg;

  @NonNull
  public final TextView noScansTv;

  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected ObservableInt mPagerSize;

  @Bindable
  protected ObservableInt mSelectedPage;

  @Bindable
  protected ObservableField<ToolbarType> mToolbarType;

  /**
   * Last view model passed to setViewModel, or null; the subclass reads its loading flag when
   * binding.
   */
  @Bindable
  protected ALRealityCaptureViewModel mViewModel;

  /**
   * Takes the views in the order the subclass extracts them; the subclass passes 4 as
   * _localFieldCount, one slot for each watched observable, including the view model's loading
   * flag.
   */
  protected FragmentCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gridImageView2, Guideline guideline14, Guideline guideline15, ImageView ivLeft,
      ImageView ivRight, RelativeLayout noScansLayout, TextView noScansMsg, TextView noScansTv,
      LinearLayout pageIndicatorContainer, ProgressBar progressBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImageView2 = gridImageView2;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.noScansLayout = noScansLayout;
    this.noScansMsg = noScansMsg;
    this.noScansTv = noScansTv;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.progressBar = progressBar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Passing null clears the pager size, and the subclass then reads the size as 0.
   */
  public abstract void setPagerSize(@Nullable ObservableInt PagerSize);

  @Nullable
  public ObservableInt getPagerSize() {
    return mPagerSize;
  }

  public abstract void setSelectedPage(@Nullable ObservableInt SelectedPage);

  @Nullable
  public ObservableInt getSelectedPage() {
    return mSelectedPage;
  }

  public abstract void setToolbarType(@Nullable ObservableField<ToolbarType> ToolbarType);

  @Nullable
  public ObservableField<ToolbarType> getToolbarType() {
    return mToolbarType;
  }

  /**
   * Replaces the view model; the subclass marks it dirty and rebinds, reading the loading flag
   * from the new instance.
   */
  public abstract void setViewModel(@Nullable ALRealityCaptureViewModel ViewModel);

  @Nullable
  public ALRealityCaptureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_carousel_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_carousel_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout; the cast at the end relies on the view
   * having come from that layout.
   */
  public static FragmentCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarouselItemBinding)bind(component, view, R.layout.fragment_carousel_item);
  }
}
