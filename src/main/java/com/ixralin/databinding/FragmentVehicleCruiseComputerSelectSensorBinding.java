/*
 * Binds the sensor selection layout. inflate builds the view tree and hands the root to bind,
 * which looks up the next button and the list by id under a LinearLayout root. The third field is
 * not looked up: it is the root itself, so rootView and rlCanbusSensorList hold the same object. A
 * missing button or list makes bind throw NullPointerException naming its id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;

public final class FragmentVehicleCruiseComputerSelectSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ListView lvCanbusSensorList;

  /**
   * Refers to the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rlCanbusSensorList;

  private FragmentVehicleCruiseComputerSelectSensorBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull ListView lvCanbusSensorList,
      @NonNull LinearLayout rlCanbusSensorList) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.lvCanbusSensorList = lvCanbusSensorList;
    this.rlCanbusSensorList = rlCanbusSensorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleCruiseComputerSelectSensorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleCruiseComputerSelectSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root itself reaches bind;
    // the add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_cruise_computer_select_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleCruiseComputerSelectSensorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // fabNext is checked first, so if both views are missing the message names fabNext.
      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.lvCanbusSensorList;
      ListView lvCanbusSensorList = ViewBindings.findChildViewById(rootView, id);
      if (lvCanbusSensorList == null) {
        break missingId;
      }

      // No lookup or id check here: the root view itself fills this field, and a root that is not
      // a LinearLayout fails this cast with ClassCastException.
      LinearLayout rlCanbusSensorList = (LinearLayout) rootView;

      return new FragmentVehicleCruiseComputerSelectSensorBinding((LinearLayout) rootView, fabNext,
          lvCanbusSensorList, rlCanbusSensorList);
    }
    // Only reached after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
