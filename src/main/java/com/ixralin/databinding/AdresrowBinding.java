/*
 * Wraps one inflated adresrow layout so callers reach its text view, icon and root row through
 * typed fields instead of repeated lookups. A caller either uses inflate, which builds the view
 * tree and hands its root to bind, or calls bind directly on a view already inflated from that
 * layout. bind resolves each child by id in a fixed order and stops at the first missing one. The
 * constructor is private and only bind calls it, after every lookup has succeeded, so a returned
 * binding holds no null views.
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

public final class AdresrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final RelativeLayout adressrow;

  @NonNull
  public final ImageView ivIcon;

  private AdresrowBinding(@NonNull RelativeLayout rootView, @NonNull TextView adress,
      @NonNull RelativeLayout adressrow, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.adress = adress;
    this.adressrow = adressrow;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdresrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdresrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and attachment happens afterwards, so parent only supplies
    // layout params; parent must be non-null whenever attachToParent is true, or addView fails on
    // null.
    View root = inflater.inflate(R.layout.adresrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdresrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so after a break id names the failing view; for
    // example, if adress is found but ivIcon is absent, the exception reports ivIcon.
    missingId: {
      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      // The root itself is bound here without an id check; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      RelativeLayout adressrow = (RelativeLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new AdresrowBinding((RelativeLayout) rootView, adress, adressrow, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
