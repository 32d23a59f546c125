/*
 * Declares the view handles and the one bindable variable for the topic details screen. Static
 * factories build a concrete binding either by inflating the layout or by attaching to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id; the shorter overloads only add the default binding
 * component. FragmentTopicDetailsBindingImpl implements setTopicArgs, which stores the argument in
 * mTopicArgs and schedules the pass that copies the topic's fields into the views held here.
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

import com.zalmevik.jobsitesonline.R;
import com.zalmevik.jobsitesonline.ui.details.DetailsTopicFragmentArgs;

/**
 * Binding for R.layout.fragment_topic_details. It shows the topic passed in the navigation args.
 */
public abstract class FragmentTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageView ivTopicDetail;

  @NonNull
  public final TextView tvTopicDetail;

  @NonNull
  public final TextView tvTopicDetailDate;

  @NonNull
  public final TextView tvTopicDetailTimeRead;

  @NonNull
  public final TextView tvTopicTitleDetails;

  /**
   * Holds the last value given to setTopicArgs and is null until then; a pass run while it is null
   * sends null text to every TextView.
   */
  @Bindable
  protected DetailsTopicFragmentArgs mTopicArgs;

  /**
   * Only stores the views; the super call records the component, the root and the count of
   * observed fields, which the concrete subclass passes as zero.
   */
  protected FragmentTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout constraintLayout, ImageView ivTopicDetail, TextView tvTopicDetail,
      TextView tvTopicDetailDate, TextView tvTopicDetailTimeRead, TextView tvTopicTitleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivTopicDetail = ivTopicDetail;
    this.tvTopicDetail = tvTopicDetail;
    this.tvTopicDetailDate = tvTopicDetailDate;
    this.tvTopicDetailTimeRead = tvTopicDetailTimeRead;
    this.tvTopicTitleDetails = tvTopicTitleDetails;
  }

  /**
   * The implementation also raises the dirty flag and requests a rebind, so writing mTopicArgs
   * directly would not refresh the views.
   */
  public abstract void setTopicArgs(@Nullable DetailsTopicFragmentArgs topicArgs);

  @Nullable
  public DetailsTopicFragmentArgs getTopicArgs() {
    return mTopicArgs;
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_topic_details and returns the binding instance that the base
    // class creates for it.
    return ViewDataBinding.<FragmentTopicDetailsBinding>inflateInternal(inflater, R.layout.fragment_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDetailsBinding>inflateInternal(inflater, R.layout.fragment_topic_details, null, false, component);
  }

  @NonNull
  public static FragmentTopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_topic_details; the cast assumes the base
    // class returns this binding type for that layout id.
    return (FragmentTopicDetailsBinding)bind(component, view, R.layout.fragment_topic_details);
  }
}
