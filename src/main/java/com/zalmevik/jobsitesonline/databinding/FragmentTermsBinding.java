/*
 * Gives typed references for the terms screen. inflate loads R.layout.fragment_terms and passes
 * the root to bind, which finds the progress bar and then the WebView by id. Either one missing
 * stops bind with an exception naming it. The root is cast to FrameLayout.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevik.jobsitesonline.R;

/**
 * View binding for fragment_terms: a WebView with a progress bar over it.
 */
public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarTerms;

  @NonNull
  public final WebView webView;

  private FragmentTermsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBarTerms,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarTerms = progressBarTerms;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself. Adding it by hand afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, so if both views are missing, the error names
    // R.id.progress_bar_terms.
    missingId: {
      id = R.id.progress_bar_terms;
      ProgressBar progressBarTerms = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTerms == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentTermsBinding((FrameLayout) rootView, progressBarTerms, webView);
    }
    // getResourceName turns the failing id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
