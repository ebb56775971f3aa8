/*
 * Binds the fragment_detailed_search_root layout, whose root is a ScrollView holding three
 * CustomTextViews for the address, driver and vehicle entries. Instances come only from bind,
 * reached directly or through either inflate overload. bind throws if any of the three views is
 * absent.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentDetailedSearchRootBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ScrollView, so getRoot returns
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView detailedSearchByAddress;

  @NonNull
  public final CustomTextView detailedSearchDriver;

  @NonNull
  public final CustomTextView detailedSearchVehicle;

  /**
   * Private; bind passes in the three views only after each has been found.
   */
  private FragmentDetailedSearchRootBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView detailedSearchByAddress,
      @NonNull CustomTextView detailedSearchDriver,
      @NonNull CustomTextView detailedSearchVehicle) {
    this.rootView = rootView;
    this.detailedSearchByAddress = detailedSearchByAddress;
    this.detailedSearchDriver = detailedSearchDriver;
    this.detailedSearchVehicle = detailedSearchVehicle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedSearchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedSearchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and a true attachToParent is handled below by hand, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detailed_search_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedSearchRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The layout ids are snake_case, such as detailed_search_by_address, while the fields are
    // camelCase. Renaming an id in the layout means changing the matching R.id reference in this
    // block.
    missingId: {
      id = R.id.detailed_search_by_address;
      CustomTextView detailedSearchByAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedSearchByAddress == null) {
        break missingId;
      }

      id = R.id.detailed_search_driver;
      CustomTextView detailedSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (detailedSearchDriver == null) {
        break missingId;
      }

      id = R.id.detailed_search_vehicle;
      CustomTextView detailedSearchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (detailedSearchVehicle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs rootView to be a ScrollView, otherwise it
      // throws ClassCastException.
      return new FragmentDetailedSearchRootBinding((ScrollView) rootView, detailedSearchByAddress,
          detailedSearchDriver, detailedSearchVehicle);
    }
    // If detailed_search_driver is missing, id still holds R.id.detailed_search_driver here and
    // its resource name goes into the message; detailed_search_vehicle was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
