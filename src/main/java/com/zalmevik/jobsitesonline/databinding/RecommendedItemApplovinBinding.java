/*
 * Gives typed access to the views of the recommended_item_applovin layout and holds the Categories
 * entry that the item shows. A concrete subclass implements setHomeCategoryData and pushes the
 * data into the views. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with R.layout.recommended_item_applovin. The bind overloads wrap
 * a view tree that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.zalmevik.jobsitesonline.model.entity.Categories;

public abstract class RecommendedItemApplovinBinding extends ViewDataBinding {
  /**
   * Two fields differ only in case. cardView is the card that receives the category's click
   * handling, and cardview is a separate card in the same layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCategory;

  /**
   * layoutNativeItem and nativeAdLayoutTemplateRecycleView are exposed for callers to fill. No
   * data is bound to either of them in executeBindings.
   */
  @NonNull
  public final RelativeLayout layoutNativeItem;

  @NonNull
  public final FrameLayout nativeAdLayoutTemplateRecycleView;

  @NonNull
  public final TextView numberStars;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Stays null until setHomeCategoryData stores an entry. getHomeCategoryData returns this field
   * unchanged.
   */
  @Bindable
  protected Categories mHomeCategoryData;

  /**
   * Receives all eight views in a fixed order, and the subclass must pass its bindings array slots
   * in that same order.
   */
  protected RecommendedItemApplovinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardview, ImageView ivCategory,
      RelativeLayout layoutNativeItem, FrameLayout nativeAdLayoutTemplateRecycleView,
      TextView numberStars, TextView tvJobMoney, TextView tvJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardview = cardview;
    this.ivCategory = ivCategory;
    this.layoutNativeItem = layoutNativeItem;
    this.nativeAdLayoutTemplateRecycleView = nativeAdLayoutTemplateRecycleView;
    this.numberStars = numberStars;
    this.tvJobMoney = tvJobMoney;
    this.tvJobTitle = tvJobTitle;
  }

  public abstract void setHomeCategoryData(@Nullable Categories HomeCategoryData);

  @Nullable
  public Categories getHomeCategoryData() {
    return mHomeCategoryData;
  }

  @NonNull
  public static RecommendedItemApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedItemApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths resolve to this layout id, here or in the two-argument overload.
    return ViewDataBinding.<RecommendedItemApplovinBinding>inflateInternal(inflater, R.layout.recommended_item_applovin, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedItemApplovinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedItemApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<RecommendedItemApplovinBinding>inflateInternal(inflater, R.layout.recommended_item_applovin, null, false, component);
  }

  @NonNull
  public static RecommendedItemApplovinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedItemApplovinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree was inflated from recommended_item_applovin.
    return (RecommendedItemApplovinBinding)bind(component, view, R.layout.recommended_item_applovin);
  }
}
