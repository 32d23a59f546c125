/*
 * Gives typed access to the views of the recently_posted_item layout and holds the Job that the
 * item shows. A concrete subclass implements setHomeJobData and copies the Job into the views. The
 * static inflate overloads build the view tree through ViewDataBinding.inflateInternal with
 * R.layout.recently_posted_item. The bind overloads wrap a view tree that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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

public abstract class RecentlyPostedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView viewAllId;

  /**
   * Stays null until a subclass's setHomeJobData stores a Job. getHomeJobData returns this field
   * as it is, so a caller reads back the Job the item was last given.
   */
  @Bindable
  protected Job mHomeJobData;

  /**
   * Receives views that were already found in the inflated tree and keeps them in public final
   * fields. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected RecentlyPostedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivJob, TextView tvJobMoney, TextView tvJobTitle,
      TextView viewAllId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivJob = ivJob;
    this.tvJobMoney = tvJobMoney;
    this.tvJobTitle = tvJobTitle;
    this.viewAllId = viewAllId;
  }

  public abstract void setHomeJobData(@Nullable Job HomeJobData);

  @Nullable
  public Job getHomeJobData() {
    return mHomeJobData;
  }

  @NonNull
  public static RecentlyPostedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyPostedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, so all of them use the
    // same layout id.
    return ViewDataBinding.<RecentlyPostedItemBinding>inflateInternal(inflater, R.layout.recently_posted_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentlyPostedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyPostedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<RecentlyPostedItemBinding>inflateInternal(inflater, R.layout.recently_posted_item, null, false, component);
  }

  @NonNull
  public static RecentlyPostedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyPostedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree was inflated from recently_posted_item.
    return (RecentlyPostedItemBinding)bind(component, view, R.layout.recently_posted_item);
  }
}
