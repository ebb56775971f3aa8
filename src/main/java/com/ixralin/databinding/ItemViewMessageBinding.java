/*
 * Binds a message row with a sender name, the message text, and a container with time and state
 * labels. The RelativeLayout root is returned both by getRoot() and as the root field. bind checks
 * timeStatusCont first, then the four texts, and stops at the first id with no matching view,
 * throwing with that id's resource name. Both inflate variants pass through bind.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemViewMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Looked up from the root like the texts; tvTime and tvState are located the same way whatever
   * container holds them.
   */
  @NonNull
  public final LinearLayout timeStatusCont;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemViewMessageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout timeStatusCont, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.root = root;
    this.timeStatusCont = timeStatusCont;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by addView below, before
    // bind checks the views.
    View root = inflater.inflate(R.layout.item_view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // The root is cast rather than searched for, so it never takes the missing-id path.
      RelativeLayout root = (RelativeLayout) rootView;

      // Example: if the layout lacks timeStatusCont, id is R.id.timeStatusCont at the break, and
      // the message ends with its resource name; the text lookups are never tried.
      id = R.id.timeStatusCont;
      LinearLayout timeStatusCont = ViewBindings.findChildViewById(rootView, id);
      if (timeStatusCont == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemViewMessageBinding((RelativeLayout) rootView, root, timeStatusCont, tvMessage,
          tvName, tvState, tvTime);
    }
    // id holds the id of the lookup that failed, since each one is assigned just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
