/*
 * Binds the view_group_report layout, rooted at a RelativeLayout, to fields for four required
 * descendants and to the root under the name linearLayout1. bind resolves image, image1, ivChecked
 * and textView1 by id in that order. It throws a NullPointerException carrying the resource name
 * of the first one missing. The inflate overloads create the tree and always go through bind.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ViewGroupReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivChecked;

  /**
   * The root itself, identical to getRoot(); it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  private ViewGroupReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView ivChecked,
      @NonNull RelativeLayout linearLayout1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.ivChecked = ivChecked;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_group_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupReportBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw can report it. It still holds R.id.ivChecked while
    // the root cast below runs, but that cast never breaks out of the block.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // Placed between lookups; a root that is not a RelativeLayout throws ClassCastException
      // here, before textView1 is checked.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ViewGroupReportBinding((RelativeLayout) rootView, image, image1, ivChecked,
          linearLayout1, textView1);
    }
    // Reached only by a break; for example, when textView1 is absent the message names textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
