/*
 * Binds the vehicleanddriversearchrow layout, a RelativeLayout root with one required name view,
 * to typed fields. inflate builds the tree and passes it to bind. bind casts the root, looks up
 * the name child by id, and throws with that id's resource name if the child is absent.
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

public final class VehicleanddriversearchrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView rather than by looking up a child.
   */
  @NonNull
  public final RelativeLayout adressrow;

  @NonNull
  public final CustomTextView name;

  private VehicleanddriversearchrowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adressrow, @NonNull CustomTextView name) {
    this.rootView = rootView;
    this.adressrow = adressrow;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleanddriversearchrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleanddriversearchrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicleanddriversearchrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleanddriversearchrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout adressrow = (RelativeLayout) rootView;

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new VehicleanddriversearchrowBinding((RelativeLayout) rootView, adressrow, name);
    }
    // Reached only when name was null; the message ends with the resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
