/*
 * Holds direct references to every view of the fuel-load summary layout, so callers can fill them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind; both paths end in bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws with that id's resource
 * name, and otherwise calls the private constructor. Because only bind constructs instances, every
 * public field of a returned binding refers to a real view, and rlContent is the root itself.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportVehicleFuelLoadSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llFleet;

  @NonNull
  public final LinearLayout llFuelCompany;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llHundredKmLiter;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final LinearLayout llTotalKm;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llYear;

  /**
   * Not found by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvFuelCompany;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHundredKmLiter;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalKm;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and does no lookups.
   */
  private FragmentReportVehicleFuelLoadSummaryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llContent, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llFleet, @NonNull LinearLayout llFuelCompany,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llHundredKmLiter,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llPlate,
      @NonNull LinearLayout llTotalAmount, @NonNull LinearLayout llTotalKm,
      @NonNull LinearLayout llTotalPrice, @NonNull LinearLayout llYear,
      @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar, @NonNull TextView tvBrand,
      @NonNull TextView tvDriver, @NonNull TextView tvFleet, @NonNull TextView tvFuelCompany,
      @NonNull TextView tvGroup, @NonNull TextView tvHundredKmLiter, @NonNull TextView tvModel,
      @NonNull TextView tvPlate, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalKm,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llBrand = llBrand;
    this.llContent = llContent;
    this.llDriver = llDriver;
    this.llFleet = llFleet;
    this.llFuelCompany = llFuelCompany;
    this.llGroup = llGroup;
    this.llHundredKmLiter = llHundredKmLiter;
    this.llModel = llModel;
    this.llPlate = llPlate;
    this.llTotalAmount = llTotalAmount;
    this.llTotalKm = llTotalKm;
    this.llTotalPrice = llTotalPrice;
    this.llYear = llYear;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvBrand = tvBrand;
    this.tvDriver = tvDriver;
    this.tvFleet = tvFleet;
    this.tvFuelCompany = tvFuelCompany;
    this.tvGroup = tvGroup;
    this.tvHundredKmLiter = tvHundredKmLiter;
    this.tvModel = tvModel;
    this.tvPlate = tvPlate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalKm = tvTotalKm;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportVehicleFuelLoadSummaryInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportVehicleFuelLoadSummaryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // layout params that suit it; attaching with true would make inflate return the parent instead
    // of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_report_vehicle_fuel_load_summary_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing child still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportVehicleFuelLoadSummaryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // skips the constructor and falls through to the throw; only a full pass returns from inside.
    missingId: {
      id = R.id.llBrand;
      // findChildViewById returns null when no child carries the id; if a child exists but is not
      // a LinearLayout, the generic assignment throws ClassCastException instead of taking the
      // missing-id path.
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDriver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.llFleet;
      LinearLayout llFleet = ViewBindings.findChildViewById(rootView, id);
      if (llFleet == null) {
        break missingId;
      }

      id = R.id.llFuelCompany;
      LinearLayout llFuelCompany = ViewBindings.findChildViewById(rootView, id);
      if (llFuelCompany == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llHundredKmLiter;
      LinearLayout llHundredKmLiter = ViewBindings.findChildViewById(rootView, id);
      if (llHundredKmLiter == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llPlate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.llTotalKm;
      LinearLayout llTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (llTotalKm == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llYear;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      // The root itself serves as rlContent, so no lookup is made; a root that is not a
      // RelativeLayout fails here with ClassCastException before the remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Lookups run in field order, so when several views are absent, only the first one reached
      // is named in the error; a missing llBrand is reported ahead of a missing tvYear.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvFuelCompany;
      TextView tvFuelCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCompany == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvHundredKmLiter;
      TextView tvHundredKmLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvHundredKmLiter == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the root is cast again for the rootView slot,
      // so rootView and rlContent hold the same object.
      return new FragmentReportVehicleFuelLoadSummaryInfoBinding((RelativeLayout) rootView, llBrand,
          llContent, llDriver, llFleet, llFuelCompany, llGroup, llHundredKmLiter, llModel, llPlate,
          llTotalAmount, llTotalKm, llTotalPrice, llYear, rlContent, toolbar, tvBrand, tvDriver,
          tvFleet, tvFuelCompany, tvGroup, tvHundredKmLiter, tvModel, tvPlate, tvTotalAmount,
          tvTotalKm, tvTotalPrice, tvYear);
    }
    // Turns the numeric id into its full resource name so the message names the view; the local
    // may reuse the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvYear alone were absent from the layout, every earlier lookup would pass, id would hold
    // R.id.tvYear, and the message would end with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
