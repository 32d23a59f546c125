/*
 * An abstract binding for the category details screen. It holds the header images, the title and
 * money text, the tabs, the pager, and the navigation arguments object. Its static inflate and
 * bind methods route through ViewDataBinding, whose mapper creates the concrete subclass for
 * R.layout.fragment_details. Arguments go in through the abstract setCategoriesArgs, and
 * getCategoriesArgs returns the last value stored, or null before any call.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.jobsitesonline.R;
import com.zalmevik.jobsitesonline.ui.details.DetailsCategoriesFragmentArgs;

/**
 * Binding for R.layout.fragment_details. DetailsCategoriesFragment fills the tabs and pager.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivJobDetail;

  /**
   * The field keeps its name, but its type is MotionLayout, so motion transitions are reached
   * through it.
   */
  @NonNull
  public final MotionLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobTitleDetails;

  @NonNull
  public final TextView viewAllId;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DetailsCategoriesFragmentArgs mCategoriesArgs;

  /**
   * The views arrive already found, and this constructor only stores them. The super call
   * registers the root and the number of observable fields to watch.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradientOverlay, ImageView imageView4, ImageView ivJobDetail, MotionLayout linearLayout,
      TabLayout tabLayout, TextView tvJobMoney, TextView tvJobTitleDetails, TextView viewAllId,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientOverlay = gradientOverlay;
    this.imageView4 = imageView4;
    this.ivJobDetail = ivJobDetail;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.tvJobMoney = tvJobMoney;
    this.tvJobTitleDetails = tvJobTitleDetails;
    this.viewAllId = viewAllId;
    this.viewPager = viewPager;
  }

  public abstract void setCategoriesArgs(@Nullable DetailsCategoriesFragmentArgs categoriesArgs);

  @Nullable
  public DetailsCategoriesFragmentArgs getCategoriesArgs() {
    return mCategoriesArgs;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the app's mapper for the matching concrete
    // binding. root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper maps fragment_details to a FragmentDetailsBinding subclass. The
    // view must be the root of that layout.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
