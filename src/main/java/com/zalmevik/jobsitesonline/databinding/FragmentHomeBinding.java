/*
 * Holds typed references to the home layout's RelativeLayout root and fifteen child views. These
 * include three RecyclerViews, a shimmer container, a Lottie animation view, several LinearLayouts
 * and TextViews, a FrameLayout and a plain View. inflate builds R.layout.fragment_home and passes
 * the result to bind. bind finds each child by id in declaration order and either returns an
 * instance with every field set or throws naming the first id it failed to find. The class only
 * gives access to views; it keeps no other state.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and bind casts the given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout layoutHomeFragment;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final LinearLayout layoutIdTopic;

  @NonNull
  public final LinearLayout nativeLayout;

  @NonNull
  public final RecyclerView recycleViewHomeHorizontal;

  @NonNull
  public final RecyclerView recycleViewHomeRecentJob;

  @NonNull
  public final RecyclerView recycleViewHomeTopic;

  @NonNull
  public final FrameLayout sNativeDetailApplovin;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutId;

  @NonNull
  public final TextView tvViewMoreCategories;

  @NonNull
  public final TextView tvViewMoreJobs;

  @NonNull
  public final TextView tvViewMoreTopics;

  /**
   * Declared as plain View, so the layout may use any view class for view_center_id.
   */
  @NonNull
  public final View viewCenterId;

  /**
   * Private: instances come only from bind, which guarantees that every argument was found and is
   * not null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView errorImageView, @NonNull TextView errorTextView,
      @NonNull LinearLayout layoutHomeFragment, @NonNull LinearLayout layoutId,
      @NonNull LinearLayout layoutIdTopic, @NonNull LinearLayout nativeLayout,
      @NonNull RecyclerView recycleViewHomeHorizontal,
      @NonNull RecyclerView recycleViewHomeRecentJob,
      @NonNull RecyclerView recycleViewHomeTopic, @NonNull FrameLayout sNativeDetailApplovin,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutId, @NonNull TextView tvViewMoreCategories,
      @NonNull TextView tvViewMoreJobs, @NonNull TextView tvViewMoreTopics,
      @NonNull View viewCenterId) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.layoutHomeFragment = layoutHomeFragment;
    this.layoutId = layoutId;
    this.layoutIdTopic = layoutIdTopic;
    this.nativeLayout = nativeLayout;
    this.recycleViewHomeHorizontal = recycleViewHomeHorizontal;
    this.recycleViewHomeRecentJob = recycleViewHomeRecentJob;
    this.recycleViewHomeTopic = recycleViewHomeTopic;
    this.sNativeDetailApplovin = sNativeDetailApplovin;
    this.shimmerFrameLayoutId = shimmerFrameLayoutId;
    this.tvViewMoreCategories = tvViewMoreCategories;
    this.tvViewMoreJobs = tvViewMoreJobs;
    this.tvViewMoreTopics = tvViewMoreTopics;
    this.viewCenterId = viewCenterId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, and the attach step is done separately below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the fifteen ids.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen sequential lookups share one labelled block; each assigns id first, so a break
    // leaves id naming the first missing view, e.g. R.id.layout_id when error_imageView,
    // error_textView and layout_home_fragment were found but layout_id was not.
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

      id = R.id.layout_home_fragment;
      LinearLayout layoutHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeFragment == null) {
        break missingId;
      }

      id = R.id.layout_id;
      LinearLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layout_id_topic;
      LinearLayout layoutIdTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdTopic == null) {
        break missingId;
      }

      // The same nativeLayout and sNative_detail_applovin ids are also looked up by the find-job
      // binding, so both layouts define them.
      id = R.id.nativeLayout;
      LinearLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view_home_horizontal;
      RecyclerView recycleViewHomeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewHomeHorizontal == null) {
        break missingId;
      }

      id = R.id.recycle_view_home_recent_job;
      RecyclerView recycleViewHomeRecentJob = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewHomeRecentJob == null) {
        break missingId;
      }

      id = R.id.recycle_view_home_topic;
      RecyclerView recycleViewHomeTopic = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewHomeTopic == null) {
        break missingId;
      }

      id = R.id.sNative_detail_applovin;
      FrameLayout sNativeDetailApplovin = ViewBindings.findChildViewById(rootView, id);
      if (sNativeDetailApplovin == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout_id;
      ShimmerFrameLayout shimmerFrameLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutId == null) {
        break missingId;
      }

      id = R.id.tv_view_more_categories;
      TextView tvViewMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreCategories == null) {
        break missingId;
      }

      id = R.id.tv_view_more_jobs;
      TextView tvViewMoreJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreJobs == null) {
        break missingId;
      }

      id = R.id.tv_view_more_topics;
      TextView tvViewMoreTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreTopics == null) {
        break missingId;
      }

      id = R.id.view_center_id;
      // findChildViewById returns null when the id is absent, which is the only failure case
      // checked here.
      View viewCenterId = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterId == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new FragmentHomeBinding((RelativeLayout) rootView, errorImageView, errorTextView,
          layoutHomeFragment, layoutId, layoutIdTopic, nativeLayout, recycleViewHomeHorizontal,
          recycleViewHomeRecentJob, recycleViewHomeTopic, sNativeDetailApplovin,
          shimmerFrameLayoutId, tvViewMoreCategories, tvViewMoreJobs, tvViewMoreTopics,
          viewCenterId);
    }
    // The message built here names the resource of the first missing id, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
