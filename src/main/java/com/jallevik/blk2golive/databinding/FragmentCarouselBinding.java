/*
 * Declares the typed view handles and bindable observable variables for the carousel layout, plus
 * static factories that inflate or bind that layout and return a concrete binding. Callers get an
 * instance through inflate or bind, then pass it a pager size, a selected page and a toolbar type
 * through the abstract setters, which the subclass acts on. The getters only return the values
 * last stored in the protected fields.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class FragmentCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView corousalImageView;

  @NonNull
  public final ImageView gridImageView;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the ObservableInt the setter last received, or null; the subclass both assigns it and
   * registers for its changes, so writing the field directly would skip that registration.
   */
  @Bindable
  protected ObservableInt mPagerSize;

  @Bindable
  protected ObservableInt mSelectedPage;

  @Bindable
  protected ObservableField<ToolbarType> mToolbarType;

  /**
   * Receives the view references the subclass has already located; _localFieldCount sizes the
   * table of observable slots the base class can watch, and the subclass passes 3.
   */
  protected FragmentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView corousalImageView, ImageView gridImageView, Guideline guideline14,
      Guideline guideline15, ImageView ivLeft, ImageView ivRight,
      LinearLayout pageIndicatorContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.corousalImageView = corousalImageView;
    this.gridImageView = gridImageView;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.viewPager = viewPager;
  }

  /**
   * Passing null clears the pager size, and the subclass then reads the size as 0.
   */
  public abstract void setPagerSize(@Nullable ObservableInt pagerSize);

  @Nullable
  public ObservableInt getPagerSize() {
    return mPagerSize;
  }

  public abstract void setSelectedPage(@Nullable ObservableInt selectedPage);

  @Nullable
  public ObservableInt getSelectedPage() {
    return mSelectedPage;
  }

  public abstract void setToolbarType(@Nullable ObservableField<ToolbarType> toolbarType);

  @Nullable
  public ObservableField<ToolbarType> getToolbarType() {
    return mToolbarType;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated root to root, while
   * false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied until the root is added
   * to one.
   */
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the carousel layout; the cast at the end relies on
   * the view having come from that layout.
   */
  public static FragmentCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarouselBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
