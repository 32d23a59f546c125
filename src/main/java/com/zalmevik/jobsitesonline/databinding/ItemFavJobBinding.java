/*
 * Declares the views of a saved-job row and its single bindable Job. Static factories inflate
 * item_fav_job or attach to a view already inflated from it. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id; the shorter
 * overloads only supply the default binding component. ItemFavJobBindingImpl implements
 * setJobData, which stores the job and schedules the pass that fills these views.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;
import com.zalmevik.jobsitesonline.model.entity.Job;

/**
 * Binding for R.layout.item_fav_job, one row of the saved jobs list.
 */
public abstract class ItemFavJobBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * The job last given to setJobData; it is null until then, and a pass run with null sends null
   * title and money text.
   */
  @Bindable
  protected Job mJobData;

  protected ItemFavJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivJob, TextView tvJobMoney, TextView tvJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivJob = ivJob;
    this.tvJobMoney = tvJobMoney;
    this.tvJobTitle = tvJobTitle;
  }

  /**
   * Use this instead of assigning mJobData, because the implementation also raises the dirty flag
   * and requests a rebind.
   */
  public abstract void setJobData(@Nullable Job jobData);

  @Nullable
  public Job getJobData() {
    return mJobData;
  }

  @NonNull
  public static ItemFavJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot keeps its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavJobBinding>inflateInternal(inflater, R.layout.item_fav_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemFavJobBinding>inflateInternal(inflater, R.layout.item_fav_job, null, false, component);
  }

  @NonNull
  public static ItemFavJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns this type for item_fav_job.
    return (ItemFavJobBinding)bind(component, view, R.layout.item_fav_job);
  }
}
