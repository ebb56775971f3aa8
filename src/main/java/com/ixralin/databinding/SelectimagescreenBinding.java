/*
 * Binds the selectimagescreen layout, exposing two custom text views and one image view under a
 * RelativeLayout root. Either inflate path ends in bind, which looks up the three children in the
 * order fotograf, gallery, searchMapMenu. It then either builds the immutable binding or reports
 * the first absent id.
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

public final class SelectimagescreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView fotograf;

  @NonNull
  public final CustomTextView gallery;

  @NonNull
  public final ImageView searchMapMenu;

  private SelectimagescreenBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView fotograf, @NonNull CustomTextView gallery,
      @NonNull ImageView searchMapMenu) {
    this.rootView = rootView;
    this.fotograf = fotograf;
    this.gallery = gallery;
    this.searchMapMenu = searchMapMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectimagescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectimagescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach false, the root receives layout params from the parent but is
    // added only by the explicit addView below, before bind runs.
    View root = inflater.inflate(R.layout.selectimagescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectimagescreenBinding bind(@NonNull View rootView) {
    // Shared across all lookups so the error path knows which id failed; for example, if gallery
    // is missing, id still equals R.id.gallery when the block breaks.
    int id;
    missingId: {
      id = R.id.fotograf;
      CustomTextView fotograf = ViewBindings.findChildViewById(rootView, id);
      if (fotograf == null) {
        break missingId;
      }

      id = R.id.gallery;
      CustomTextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.searchMapMenu;
      ImageView searchMapMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMapMenu == null) {
        break missingId;
      }

      // The root cast happens only once all three children are found; a root of another type then
      // throws ClassCastException.
      return new SelectimagescreenBinding((RelativeLayout) rootView, fotograf, gallery,
          searchMapMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
