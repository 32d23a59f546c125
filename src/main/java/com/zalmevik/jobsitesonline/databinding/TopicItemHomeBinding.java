/*
 * Gives typed access to one card of the home topics row and the Topics it shows, under the
 * property homeTopicData. All inflate and bind factories go through the data binding runtime with
 * R.layout.topic_item_home, and those without a component argument use DataBindingUtil's default
 * component. A subclass implements setHomeTopicData, which stores into mHomeTopicData and
 * schedules a refresh. Views are fixed at construction, while the topic can be replaced.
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
import com.zalmevik.jobsitesonline.model.entity.Topics;

/**
 * Binding for R.layout.topic_item_home, one card of the home topics row.
 */
public abstract class TopicItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivTopicHome;

  @NonNull
  public final TextView tvTopicDateHome;

  @NonNull
  public final TextView tvTopicsTimeReadHome;

  @NonNull
  public final TextView tvTopicTitleHome;

  /**
   * Null until setHomeTopicData runs; getHomeTopicData returns it unchanged.
   */
  @Bindable
  protected Topics mHomeTopicData;

  protected TopicItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivTopicHome, TextView tvTopicDateHome,
      TextView tvTopicsTimeReadHome, TextView tvTopicTitleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivTopicHome = ivTopicHome;
    this.tvTopicDateHome = tvTopicDateHome;
    this.tvTopicsTimeReadHome = tvTopicsTimeReadHome;
    this.tvTopicTitleHome = tvTopicTitleHome;
  }

  public abstract void setHomeTopicData(@Nullable Topics homeTopicData);

  @Nullable
  public Topics getHomeTopicData() {
    return mHomeTopicData;
  }

  @NonNull
  public static TopicItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the card's layout_ attributes even without
    // attaching.
    return ViewDataBinding.<TopicItemHomeBinding>inflateInternal(inflater, R.layout.topic_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static TopicItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's layout_ attributes wait until it is added to a container.
    return ViewDataBinding.<TopicItemHomeBinding>inflateInternal(inflater, R.layout.topic_item_home, null, false, component);
  }

  @NonNull
  public static TopicItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a topic_item_home root, since the layout id given here tells the runtime which
    // binding to create.
    return (TopicItemHomeBinding)bind(component, view, R.layout.topic_item_home);
  }
}
