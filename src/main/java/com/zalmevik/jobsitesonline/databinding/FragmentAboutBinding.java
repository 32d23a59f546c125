/*
 * Gives typed references to the about screen's ad containers. inflate loads
 * R.layout.fragment_about, and bind finds nativeLayout and sNativeDetailApplovin by id, throwing
 * if either is missing. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevik.jobsitesonline.R;

/**
 * View binding for fragment_about: the native ad container and its outer layout.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeLayout;

  @NonNull
  public final FrameLayout sNativeDetailApplovin;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nativeLayout,
      @NonNull FrameLayout sNativeDetailApplovin) {
    this.rootView = rootView;
    this.nativeLayout = nativeLayout;
    this.sNativeDetailApplovin = sNativeDetailApplovin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return gives callers the LinearLayout type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root itself is returned. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched for, so a break reports that view. For example, if
    // nativeLayout is found but the FrameLayout is not, id is R.id.sNative_detail_applovin.
    missingId: {
      id = R.id.nativeLayout;
      LinearLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.sNative_detail_applovin;
      FrameLayout sNativeDetailApplovin = ViewBindings.findChildViewById(rootView, id);
      if (sNativeDetailApplovin == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, nativeLayout, sNativeDetailApplovin);
    }
    // getResourceName turns the int id back into its name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
