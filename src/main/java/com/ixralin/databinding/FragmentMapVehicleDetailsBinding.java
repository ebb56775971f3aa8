/*
 * Binds the vehicle details layout, whose RelativeLayout root must contain an ImageButton,
 * btnClose. inflate builds the tree, and bind looks up btnClose, reuses the root as
 * rlVehicleDetails and builds the binding; if btnClose is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentMapVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Same object as the root; getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout rlVehicleDetails;

  private FragmentMapVehicleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RelativeLayout rlVehicleDetails) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlVehicleDetails = rlVehicleDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_vehicle_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapVehicleDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast without a type test, so a root of another class throws ClassCastException
      // here, after btnClose was found.
      RelativeLayout rlVehicleDetails = (RelativeLayout) rootView;

      return new FragmentMapVehicleDetailsBinding((RelativeLayout) rootView, btnClose,
          rlVehicleDetails);
    }
    // Only reached by the break, so id is always btnClose's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
