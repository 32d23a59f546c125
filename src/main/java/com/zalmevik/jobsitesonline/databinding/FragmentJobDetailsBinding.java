/*
 * Abstract data-binding base for the job-details layout: it holds nine typed views and a bindable
 * DetailsJobFragmentArgs field that a subclass fills through setJobArgs. The static inflate and
 * bind methods pass through to ViewDataBinding, defaulting to DataBindingUtil's default component.
 * ViewDataBinding creates the binding registered for R.layout.fragment_job_details, and the result
 * is cast to this type. Reading the args goes through getJobArgs, and writing them goes only
 * through the abstract setter.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;
import com.zalmevik.jobsitesonline.ui.details.DetailsJobFragmentArgs;

public abstract class FragmentJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivJobDetail;

  @NonNull
  public final MotionLayout layoutJobDetailId;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvJobDetail;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobTitleDetails;

  @NonNull
  public final TextView viewAllId;

  /**
   * Read by getJobArgs and by subclasses; it stays null until setJobArgs stores a value.
   */
  @Bindable
  protected DetailsJobFragmentArgs mJobArgs;

  protected FragmentJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradientOverlay, ImageView imageView3, ImageView ivJobDetail,
      MotionLayout layoutJobDetailId, ScrollView scrollView2, TextView tvJobDetail,
      TextView tvJobMoney, TextView tvJobTitleDetails, TextView viewAllId) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientOverlay = gradientOverlay;
    this.imageView3 = imageView3;
    this.ivJobDetail = ivJobDetail;
    this.layoutJobDetailId = layoutJobDetailId;
    this.scrollView2 = scrollView2;
    this.tvJobDetail = tvJobDetail;
    this.tvJobMoney = tvJobMoney;
    this.tvJobTitleDetails = tvJobTitleDetails;
    this.viewAllId = viewAllId;
  }

  /**
   * getJobArgs returns mJobArgs, so an implementation must assign that field for getJobArgs to see
   * the new value.
   */
  public abstract void setJobArgs(@Nullable DetailsJobFragmentArgs jobArgs);

  @Nullable
  public DetailsJobFragmentArgs getJobArgs() {
    return mJobArgs;
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument all use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to inflateInternal, which handles both attaching and
    // creating the binding.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, null, false, component);
  }

  @NonNull
  public static FragmentJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_job_details, so the binding created for it
    // is of this type.
    return (FragmentJobDetailsBinding)bind(component, view, R.layout.fragment_job_details);
  }
}
