/*
 * Gives typed view references for the categories screen: the list, the search box, the loading
 * shimmer, and the error animation with its text. inflate loads R.layout.fragment_categories
 * without attaching, adds the root to the parent if asked, and passes it to bind. bind resolves
 * the five ids in turn and builds the binding only when all are present. Nothing is kept beyond
 * the view references fixed at bind time.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmevik.jobsitesonline.R;

/**
 * View binding for fragment_categories, whose root is a RelativeLayout.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView recycleViewCategory;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutId;

  private FragmentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView errorImageView, @NonNull TextView errorTextView,
      @NonNull RecyclerView recycleViewCategory, @NonNull SearchView searchView,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutId) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.recycleViewCategory = recycleViewCategory;
    this.searchView = searchView;
    this.shimmerFrameLayoutId = shimmerFrameLayoutId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams that match
    // the parent type while still returning the inflated root.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
    // reported even if several are gone.
    missingId: {
      id = R.id.error_imageView;
      // findChildViewById searches the root's children and their descendants. It returns null
      // instead of throwing when the id is not found.
      LottieAnimationView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_textView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.recycle_view_category;
      RecyclerView recycleViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCategory == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout_id;
      ShimmerFrameLayout shimmerFrameLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutId == null) {
        break missingId;
      }

      // The root cast trusts the layout. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentCategoriesBinding((RelativeLayout) rootView, errorImageView, errorTextView,
          recycleViewCategory, searchView, shimmerFrameLayoutId);
    }
    // The error message carries the resource name of the id that broke the block, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
