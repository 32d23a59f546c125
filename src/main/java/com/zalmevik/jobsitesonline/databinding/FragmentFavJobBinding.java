/*
 * Holds typed references to the favourites layout's ConstraintLayout root and its four child
 * views: a RecyclerView, a Lottie animation view, a TextView and a ProgressBar. inflate builds the
 * layout and hands it to bind, which looks up each child by id in a fixed order and either returns
 * a filled instance or throws if any view is absent. Callers reach the views only through the
 * final fields and getRoot.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmevik.jobsitesonline.R;

public final class FragmentFavJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favRecyclerView;

  @NonNull
  public final LottieAnimationView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentFavJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favRecyclerView, @NonNull LottieAnimationView noDataImageView,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.favRecyclerView = favRecyclerView;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_fav_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavJobBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in lookup order.
    missingId: {
      id = R.id.fav_recyclerView;
      RecyclerView favRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_imageView;
      LottieAnimationView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_textView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new FragmentFavJobBinding((ConstraintLayout) rootView, favRecyclerView,
          noDataImageView, noDataTextView, progressBar);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
