/*
 * Binds the leftmenugroup layout. It exposes two image views and a text view, and it exposes the
 * RelativeLayout root both through getRoot and as linearLayout1. Views come from inflate, which
 * always ends in bind, or from a caller passing an existing view to bind directly. bind fails fast
 * with a NullPointerException naming the first child id it cannot find.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class LeftmenugroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  /**
   * Holds the root view itself, the same reference that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final CustomTextView textView1;

  private LeftmenugroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull RelativeLayout linearLayout1,
      @NonNull CustomTextView textView1) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftmenugroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftmenugroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView that follows when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leftmenugroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftmenugroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and each one updates id before searching. The first null result
    // breaks out with that id.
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

      // Taken from the root by a cast rather than looked up, so it cannot cause a break and leaves
      // id unchanged.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      // Example: if both images are found but this lookup returns null, the exception names
      // textView1.
      id = R.id.textView1;
      CustomTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new LeftmenugroupBinding((RelativeLayout) rootView, image, image1, linearLayout1,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
