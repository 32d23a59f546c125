/*
 * Gives typed access to the views of the recommended_item layout and holds the Categories entry
 * that the item shows. A concrete subclass implements setHomeCategoryData and copies the entry
 * into the views. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with R.layout.recommended_item. The bind overloads wrap a view
 * tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import com.zalmevik.jobsitesonline.model.entity.Categories;

public abstract class RecommendedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView numberStars;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Stays null until a subclass's setHomeCategoryData stores an entry. getHomeCategoryData returns
   * the field unchanged, so callers read back what the item was last given.
   */
  @Bindable
  protected Categories mHomeCategoryData;

  /**
   * Takes views that were already found in the inflated tree. The subclass must pass them in this
   * parameter order, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected RecommendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivCategory, TextView numberStars, TextView tvJobMoney,
      TextView tvJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivCategory = ivCategory;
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
  public static RecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this layout id, here or in the two-argument overload below.
    return ViewDataBinding.<RecommendedItemBinding>inflateInternal(inflater, R.layout.recommended_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<RecommendedItemBinding>inflateInternal(inflater, R.layout.recommended_item, null, false, component);
  }

  @NonNull
  public static RecommendedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree was inflated from recommended_item.
    return (RecommendedItemBinding)bind(component, view, R.layout.recommended_item);
  }
}
