/*
 * Holds typed references to the find-job layout's ConstraintLayout root and seven child views: a
 * search button, a LinearLayout, a FrameLayout, two Spinners and two TextViews. inflate creates
 * the layout from R.layout.fragment_find_job and passes it to bind, which finds every child by id
 * in a fixed order. bind returns a fully filled instance or throws with the name of the first view
 * it could not find, so no field is ever left null.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevik.jobsitesonline.R;

public final class FragmentFindJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSearch;

  @NonNull
  public final LinearLayout nativeLayout;

  @NonNull
  public final FrameLayout sNativeDetailApplovin;

  @NonNull
  public final Spinner spinnerCategories;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private FragmentFindJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSearch, @NonNull LinearLayout nativeLayout,
      @NonNull FrameLayout sNativeDetailApplovin, @NonNull Spinner spinnerCategories,
      @NonNull Spinner spinnerLevel, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.nativeLayout = nativeLayout;
    this.sNativeDetailApplovin = sNativeDetailApplovin;
    this.spinnerCategories = spinnerCategories;
    this.spinnerLevel = spinnerLevel;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the overload below: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only afterwards; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_find_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindJobBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id keeps the
    // last id tried. For example, if spinner_level is absent, id still holds R.id.spinner_level
    // when the break happens.
    missingId: {
      id = R.id.button_search;
      AppCompatButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // Only direct lookups by id are used, so the layout must contain every one of these seven
      // ids or bind throws.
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

      id = R.id.spinner_categories;
      Spinner spinnerCategories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategories == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout.
      return new FragmentFindJobBinding((ConstraintLayout) rootView, buttonSearch, nativeLayout,
          sNativeDetailApplovin, spinnerCategories, spinnerLevel, textView3, textView4);
    }
    // The exception is a NullPointerException whose message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
