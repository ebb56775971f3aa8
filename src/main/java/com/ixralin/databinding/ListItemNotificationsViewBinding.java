/*
 * Holds typed references to the list_item_notifications_view layout: a LinearLayout root with text
 * views for details, plate and time. bind takes the root as tabs, then looks up the three text
 * views by id, throwing with the first absent id's name. Both inflate overloads end in bind, and
 * no view content is set here.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ListItemNotificationsViewBinding implements ViewBinding {
  /**
   * The same object as tabs. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child view. bind assigns the root LinearLayout itself, so tabs and getRoot refer
   * to one view.
   */
  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTime;

  private ListItemNotificationsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabs, @NonNull TextView tvDetails, @NonNull TextView tvPlate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvDetails = tvDetails;
    this.tvPlate = tvPlate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notifications_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens before any lookup. A root that is not a LinearLayout throws
      // ClassCastException here even if none of the ids are present.
      LinearLayout tabs = (LinearLayout) rootView;

      id = R.id.tvDetails;
      // The order tvDetails, tvPlate, tvTime decides which name the exception reports when several
      // views are absent.
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemNotificationsViewBinding((LinearLayout) rootView, tabs, tvDetails, tvPlate,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
