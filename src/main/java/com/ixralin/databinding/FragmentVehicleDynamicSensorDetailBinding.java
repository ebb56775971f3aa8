/*
 * Binds the dynamic sensor detail layout: a LinearLayout root with a list, a toolbar and four
 * CustomTextView labels, all required. inflate builds the view tree and passes the root to bind.
 * bind looks the children up in field order and returns a binding only when all six are found;
 * otherwise it throws NullPointerException naming the first missing id.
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

/**
 * Every field is final and non-null, set once by the private constructor that only bind calls.
 */
public final class FragmentVehicleDynamicSensorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvReportDate;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the views bind found; private so no binding can be built with missing views.
   */
  private FragmentVehicleDynamicSensorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvEndDate,
      @NonNull CustomTextView tvReportDate, @NonNull CustomTextView tvStartDate,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.lvSummary = lvSummary;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvReportDate = tvReportDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the container of every other bound view.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDynamicSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no parent layout params; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDynamicSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_vehicle_dynamic_sensor_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDynamicSensorDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // A break skips the return inside this block, so any code after the block runs only on a
    // missing view.
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view. If tvStartDate
      // is absent, the four earlier lookups pass, the message names tvStartDate, and tvTitle is
      // never checked.
      id = R.id.lvSummary;
      // Searches below the root by id; a view of another class than ListView throws
      // ClassCastException rather than breaking.
      ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      CustomTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups passed.
      return new FragmentVehicleDynamicSensorDetailBinding((LinearLayout) rootView, lvSummary,
          toolbar, tvEndDate, tvReportDate, tvStartDate, tvTitle);
    }
    // Resolves the int id to its full resource name, ending in :id/ and the view's name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind and both inflate methods true to their
    // @NonNull returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
