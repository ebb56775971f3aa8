/*
 * Binds the leftmenufilo layout. It exposes one text view and two image views, plus the
 * RelativeLayout root under two names: getRoot and linearLayout1. The inflate overloads create the
 * view and pass it to bind. bind finds the three children by id and throws a NullPointerException
 * naming the first missing one.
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

public final class LeftmenufiloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView filoname;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  /**
   * The same object as rootView. bind assigns it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  private LeftmenufiloBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView filoname,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull RelativeLayout linearLayout1) {
    this.rootView = rootView;
    this.filoname = filoname;
    this.image = image;
    this.image1 = image1;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftmenufiloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftmenufiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the inflater's own attach flag set to false. The caller's attachToParent flag
    // then decides whether addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.leftmenufilo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftmenufiloBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block ends in the return, so control only reaches the lines after it through a break,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.filoname;
      CustomTextView filoname = ViewBindings.findChildViewById(rootView, id);
      if (filoname == null) {
        break missingId;
      }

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

      // No lookup and no null check here, because the root itself is the view. A root that is not
      // a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      return new LeftmenufiloBinding((RelativeLayout) rootView, filoname, image, image1,
          linearLayout1);
    }
    // Reached only through a break. For example, a missing image1 leaves id equal to R.id.image1,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
