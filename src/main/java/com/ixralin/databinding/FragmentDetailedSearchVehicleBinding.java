/*
 * Binds the fragment_detailed_search_vehicle layout: a RelativeLayout root with a CustomEditText,
 * an ImageView, a nested RelativeLayout and a CustomAutoCompleteTextView. Either inflate overload
 * leads to bind, which fetches these four views by id in a fixed order. bind then returns the
 * binding or throws an exception naming the first view it could not find.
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
import com.ixralin.common.filoturk.CustomAutoCompleteTextView;
import com.ixralin.common.filoturk.CustomEditText;

public final class FragmentDetailedSearchVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText aracara;

  @NonNull
  public final ImageView btnSearchVehicle;

  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final CustomAutoCompleteTextView tvVehicle;

  /**
   * Private; reached only from bind once each argument is known to be non-null.
   */
  private FragmentDetailedSearchVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText aracara, @NonNull ImageView btnSearchVehicle,
      @NonNull RelativeLayout scroll, @NonNull CustomAutoCompleteTextView tvVehicle) {
    this.rootView = rootView;
    this.aracara = aracara;
    this.btnSearchVehicle = btnSearchVehicle;
    this.scroll = scroll;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedSearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree without a container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned root equal to the inflated layout's own root; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detailed_search_vehicle, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedSearchVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // aracara and scroll use the same ids as in the driver search layout, but each lookup searches
    // only under this rootView. If btnSearchVehicle is missing, the break comes after the second
    // lookup, with id equal to R.id.btnSearchVehicle.
    missingId: {
      id = R.id.aracara;
      CustomEditText aracara = ViewBindings.findChildViewById(rootView, id);
      if (aracara == null) {
        break missingId;
      }

      id = R.id.btnSearchVehicle;
      ImageView btnSearchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchVehicle == null) {
        break missingId;
      }

      id = R.id.scroll;
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      CustomAutoCompleteTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentDetailedSearchVehicleBinding((RelativeLayout) rootView, aracara,
          btnSearchVehicle, scroll, tvVehicle);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
