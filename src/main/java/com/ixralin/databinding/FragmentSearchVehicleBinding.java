/*
 * Binds R.layout.fragment_search_vehicle, which has a RelativeLayout root and one ListView found
 * by ID. inflate creates the tree and passes the root to bind. bind checks that the list exists,
 * then builds the instance through the private constructor, or throws a NullPointerException
 * naming the missing list.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentSearchVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView recentsearchitemlist;

  /**
   * Not a child lookup: bind assigns the root itself, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout vehiclesearchrelative;

  private FragmentSearchVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView recentsearchitemlist,
      @NonNull RelativeLayout vehiclesearchrelative) {
    this.rootView = rootView;
    this.recentsearchitemlist = recentsearchitemlist;
    this.vehiclesearchrelative = vehiclesearchrelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If the list is absent, the break leaves id set to its ID, and the exception below names
      // it.
      id = R.id.recentsearchitemlist;
      ListView recentsearchitemlist = ViewBindings.findChildViewById(rootView, id);
      if (recentsearchitemlist == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a RelativeLayout.
      RelativeLayout vehiclesearchrelative = (RelativeLayout) rootView;

      return new FragmentSearchVehicleBinding((RelativeLayout) rootView, recentsearchitemlist,
          vehiclesearchrelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
