/*
 * Binds the searchvehiclerow layout, whose RelativeLayout root is exposed twice, as getRoot and as
 * adressrow, next to the vehicleno text view. Inflation delegates to bind, which needs only one
 * descendant lookup.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class SearchvehiclerowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adressrow;

  @NonNull
  public final CustomTextView vehicleno;

  private SearchvehiclerowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adressrow, @NonNull CustomTextView vehicleno) {
    this.rootView = rootView;
    this.adressrow = adressrow;
    this.vehicleno = vehicleno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchvehiclerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchvehiclerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would throw at the addView call below.
    View root = inflater.inflate(R.layout.searchvehiclerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchvehiclerowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adressrow is the root cast, not a search, so it cannot be missing. id stays unassigned
      // until the next lookup, and no break comes before it.
      RelativeLayout adressrow = (RelativeLayout) rootView;

      id = R.id.vehicleno;
      // findChildViewById searches the root's descendants only; a null here means the layout lacks
      // vehicleno and leads to the NullPointerException below.
      CustomTextView vehicleno = ViewBindings.findChildViewById(rootView, id);
      if (vehicleno == null) {
        break missingId;
      }

      return new SearchvehiclerowBinding((RelativeLayout) rootView, adressrow, vehicleno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
