/*
 * Holds direct references to the topic list screen's root and its four child views, each found
 * once by id. The inflate overloads inflate fragment_topics and then call bind. bind looks up the
 * error animation, the error text, the RecyclerView and the shimmer container in that order, and
 * throws if any of them is absent. This binding has no variables and no rebind cycle, so callers
 * drive the views themselves.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmevik.jobsitesonline.R;

/**
 * View binding for fragment_topics, whose root is a RelativeLayout.
 */
public final class FragmentTopicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutId;

  private FragmentTopicsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView errorImageView, @NonNull TextView errorTextView,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerFrameLayoutId) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.recyclerView = recyclerView;
    this.shimmerFrameLayoutId = shimmerFrameLayoutId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the root view itself
    // is returned rather than the parent. Passing attachToParent true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // names the missing view. For example, if recycler_view is absent, the two earlier lookups
    // succeed, id holds R.id.recycler_view, and the message reports that name.
    missingId: {
      id = R.id.error_imageView;
      LottieAnimationView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_textView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout_id;
      ShimmerFrameLayout shimmerFrameLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutId == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentTopicsBinding((RelativeLayout) rootView, errorImageView, errorTextView,
          recyclerView, shimmerFrameLayoutId);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
