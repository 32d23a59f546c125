/*
 * Wraps the switch_item layout, a RelativeLayout root with one SwitchCompat child. The inflate
 * overloads create the tree and then call bind. bind finds the switch by id, stores the root and
 * the switch, and fails with a NullPointerException that names the id when the switch is absent.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevik.jobsitesonline.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat drawerSwitchToggle;

  private SwitchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat drawerSwitchToggle) {
    this.rootView = rootView;
    this.drawerSwitchToggle = drawerSwitchToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view to the parent afterwards. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break straight to the error path below. When the view
    // is found, the method returns before reaching it.
    missingId: {
      id = R.id.drawer_switch_toggle;
      SwitchCompat drawerSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (drawerSwitchToggle == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout. Any other type throws
      // ClassCastException.
      return new SwitchItemBinding((RelativeLayout) rootView, drawerSwitchToggle);
    }
    // Turns the numeric id into its resource name, so the error message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
