/*
 * Holds typed references to the views of the fragment_vehicle_activity_detail layout: a list, a
 * toolbar and five CustomTextView fields under a LinearLayout root. inflate builds the tree and
 * calls bind, which checks each child by id and throws on the first absent one. The result never
 * changes after construction.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentVehicleActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvMaxSpeed;

  @NonNull
  public final CustomTextView tvPlate;

  @NonNull
  public final CustomTextView tvReportDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalKm;

  /**
   * Private, so every instance comes from bind with all seven children already found.
   */
  private FragmentVehicleActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvMaxSpeed,
      @NonNull CustomTextView tvPlate, @NonNull CustomTextView tvReportDate,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalKm) {
    this.rootView = rootView;
    this.lvSummary = lvSummary;
    this.toolbar = toolbar;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvPlate = tvPlate;
    this.tvReportDate = tvReportDate;
    this.tvTitle = tvTitle;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any addView, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, with id holding the first id whose lookup
    // came back null.
    missingId: {
      id = R.id.lvSummary;
      ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      CustomTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      CustomTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      CustomTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      CustomTextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so a ViewGroup root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentVehicleActivityDetailBinding((LinearLayout) rootView, lvSummary, toolbar,
          tvMaxSpeed, tvPlate, tvReportDate, tvTitle, tvTotalKm);
    }
    // Turns the id into its package:id/entry name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
