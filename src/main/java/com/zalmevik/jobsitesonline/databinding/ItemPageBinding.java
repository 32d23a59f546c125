/*
 * Holds direct references to the views of the item_page layout so a page can fill them without
 * repeated lookups. The inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and either returns a binding over all nine children or throws, naming the
 * first one it could not find. Fields are set once and never change, so a binding stays tied to
 * the one tree it was built from.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevik.jobsitesonline.R;

/**
 * View binding for item_page, one ViewPager2 page. Its ScrollView root fills the pager.
 */
public final class ItemPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView tvCompanies;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEquipmentNeeded;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind reaches this constructor, and only after every child has been found, which is what
   * lets each field be non-null.
   */
  private ItemPageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TextView tvCompanies, @NonNull TextView tvDetail,
      @NonNull TextView tvEquipmentNeeded, @NonNull TextView tvIntroduction,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tvCompanies = tvCompanies;
    this.tvDetail = tvDetail;
    this.tvEquipmentNeeded = tvEquipmentNeeded;
    this.tvIntroduction = tvIntroduction;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes are not applied
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the new tree, and bind needs the new tree's ScrollView root. Attaching is done by
    // hand just after.
    View root = inflater.inflate(R.layout.item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first child not found; later children are not checked.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.tv_companies;
      TextView tvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanies == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_equipment_needed;
      TextView tvEquipmentNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNeeded == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException.
      return new ItemPageBinding((ScrollView) rootView, layout1, layout2, layout3, layout4,
          tvCompanies, tvDetail, tvEquipmentNeeded, tvIntroduction, tvMoney);
    }
    // getResourceName gives the full resource name, for example ending in :id/tv_detail when that
    // TextView is the first one missing, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
