/*
 * An abstract binding for one category card. It holds the card, the image and three text views,
 * plus the Categories object that was bound. Its static inflate and bind methods pass
 * R.layout.categories_item to ViewDataBinding, whose mapper builds the concrete subclass. Data
 * goes in through the abstract setCategoryData, which that subclass implements. getCategoryData
 * returns whatever was last set, or null before any call.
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

/**
 * Binding for R.layout.categories_item, one card of the categories grid.
 */
public abstract class CategoriesItemBinding extends ViewDataBinding {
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

  @Bindable
  protected Categories mCategoryData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete class
   * passes 0. The views arrive already found, and this constructor only stores them.
   */
  protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivCategory, TextView numberStars, TextView tvJobMoney,
      TextView tvJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivCategory = ivCategory;
    this.numberStars = numberStars;
    this.tvJobMoney = tvJobMoney;
    this.tvJobTitle = tvJobTitle;
  }

  public abstract void setCategoryData(@Nullable Categories categoryData);

  @Nullable
  public Categories getCategoryData() {
    return mCategoryData;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps the root through the app's mapper to the
    // concrete binding. root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, null, false, component);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so view must be the root of a categories_item layout.
    // The cast assumes the mapper returns a CategoriesItemBinding for that id.
    return (CategoriesItemBinding)bind(component, view, R.layout.categories_item);
  }
}
