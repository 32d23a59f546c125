/*
 * Gives typed access to a topic row that also carries native ad containers, exposing its views as
 * final fields and the shown Topics as a bindable property. Callers get an instance from one of
 * the inflate or bind factories, and each passes R.layout.topic_item_applovin to the data binding
 * runtime. A subclass supplies setTopicData, which stores into mTopicData and schedules the views
 * to refresh. The views are fixed at construction, while the topic can be swapped any number of
 * times.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Binding for R.layout.topic_item_applovin, a topic row with a native ad container below it.
 */
public abstract class TopicItemApplovinBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RelativeLayout layoutNativeItem;

  @NonNull
  public final FrameLayout nativeAdLayoutTemplateRecycleView;

  @NonNull
  public final TextView tvTopicDate;

  @NonNull
  public final TextView tvTopicsTimeRead;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Written only by the subclass setter; the getter below returns whatever was last set, which is
   * null until then.
   */
  @Bindable
  protected Topics mTopicData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero.
   */
  protected TopicItemApplovinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivTopic, RelativeLayout layoutNativeItem,
      FrameLayout nativeAdLayoutTemplateRecycleView, TextView tvTopicDate,
      TextView tvTopicsTimeRead, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivTopic = ivTopic;
    this.layoutNativeItem = layoutNativeItem;
    this.nativeAdLayoutTemplateRecycleView = nativeAdLayoutTemplateRecycleView;
    this.tvTopicDate = tvTopicDate;
    this.tvTopicsTimeRead = tvTopicsTimeRead;
    this.tvTopicTitle = tvTopicTitle;
  }

  public abstract void setTopicData(@Nullable Topics topicData);

  @Nullable
  public Topics getTopicData() {
    return mTopicData;
  }

  @NonNull
  public static TopicItemApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicItemApplovinBinding>inflateInternal(inflater, R.layout.topic_item_applovin, root, attachToRoot, component);
  }

  @NonNull
  public static TopicItemApplovinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<TopicItemApplovinBinding>inflateInternal(inflater, R.layout.topic_item_applovin, null, false, component);
  }

  @NonNull
  public static TopicItemApplovinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemApplovinBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a topic_item_applovin tree; the layout id tells the runtime which
    // binding to build for it.
    return (TopicItemApplovinBinding)bind(component, view, R.layout.topic_item_applovin);
  }
}
