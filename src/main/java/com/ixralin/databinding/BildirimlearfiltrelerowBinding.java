/*
 * Binds the bildirimlearfiltrelerow layout: a CustomTextView, an image and the root row, held as
 * typed final fields. inflate builds the layout and hands the root to bind, which looks up the two
 * children by id, takes linearLayout1 from the root itself, and throws a NullPointerException
 * naming the first absent child.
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

public final class BildirimlearfiltrelerowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView SelectOption;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a RelativeLayout and filled from the root cast in bind, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  private BildirimlearfiltrelerowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView SelectOption, @NonNull ImageView image,
      @NonNull RelativeLayout linearLayout1) {
    this.rootView = rootView;
    this.SelectOption = SelectOption;
    this.image = image;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BildirimlearfiltrelerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BildirimlearfiltrelerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bildirimlearfiltrelerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BildirimlearfiltrelerowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set just before each lookup, so the break carries the failing id out of the block; for
    // example, if SelectOption is found but image is not, the message names image.
    missingId: {
      id = R.id.SelectOption;
      CustomTextView SelectOption = ViewBindings.findChildViewById(rootView, id);
      if (SelectOption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both lookups must succeed before this cast; a root that is not a RelativeLayout then
      // throws ClassCastException.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      return new BildirimlearfiltrelerowBinding((RelativeLayout) rootView, SelectOption, image,
          linearLayout1);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
