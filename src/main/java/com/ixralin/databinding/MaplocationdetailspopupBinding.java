/*
 * Binds the map location details popup: eight views under a RelativeLayout root, seven of them
 * CustomTextViews plus the LinearLayout moredetails. inflate creates the view tree and passes it
 * to bind. bind resolves each id in a fixed order inside a labeled block. It either returns a
 * fully populated binding or, at the first id it cannot find, leaves the block and throws a
 * NullPointerException naming that id. Callers therefore get every field set or an exception,
 * never a partial binding.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class MaplocationdetailspopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView adressave;

  @NonNull
  public final CustomTextView backgoundgrey;

  @NonNull
  public final CustomTextView durmasuresi;

  @NonNull
  public final LinearLayout moredetails;

  @NonNull
  public final CustomTextView vehiclelocation;

  @NonNull
  public final CustomTextView vehiclename;

  @NonNull
  public final CustomTextView vehicleowner;

  @NonNull
  public final CustomTextView vehiclespeed;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private MaplocationdetailspopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView adressave, @NonNull CustomTextView backgoundgrey,
      @NonNull CustomTextView durmasuresi, @NonNull LinearLayout moredetails,
      @NonNull CustomTextView vehiclelocation, @NonNull CustomTextView vehiclename,
      @NonNull CustomTextView vehicleowner, @NonNull CustomTextView vehiclespeed) {
    this.rootView = rootView;
    this.adressave = adressave;
    this.backgoundgrey = backgoundgrey;
    this.durmasuresi = durmasuresi;
    this.moredetails = moredetails;
    this.vehiclelocation = vehiclelocation;
    this.vehiclename = vehiclename;
    this.vehicleowner = vehicleowner;
    this.vehiclespeed = vehiclespeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaplocationdetailspopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaplocationdetailspopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is attached separately below.
    View root = inflater.inflate(R.layout.maplocationdetailspopup, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaplocationdetailspopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that failed.
    int id;
    // Any break out of this block skips the return and falls through to the throw. Order matters
    // when several views are missing. For example, if adressave and backgoundgrey are found but
    // durmasuresi and vehiclespeed are absent, the break happens at durmasuresi, and only that id
    // is reported.
    missingId: {
      id = R.id.adressave;
      CustomTextView adressave = ViewBindings.findChildViewById(rootView, id);
      if (adressave == null) {
        break missingId;
      }

      id = R.id.backgoundgrey;
      CustomTextView backgoundgrey = ViewBindings.findChildViewById(rootView, id);
      if (backgoundgrey == null) {
        break missingId;
      }

      id = R.id.durmasuresi;
      CustomTextView durmasuresi = ViewBindings.findChildViewById(rootView, id);
      if (durmasuresi == null) {
        break missingId;
      }

      id = R.id.moredetails;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout moredetails = ViewBindings.findChildViewById(rootView, id);
      if (moredetails == null) {
        break missingId;
      }

      id = R.id.vehiclelocation;
      CustomTextView vehiclelocation = ViewBindings.findChildViewById(rootView, id);
      if (vehiclelocation == null) {
        break missingId;
      }

      id = R.id.vehiclename;
      CustomTextView vehiclename = ViewBindings.findChildViewById(rootView, id);
      if (vehiclename == null) {
        break missingId;
      }

      id = R.id.vehicleowner;
      CustomTextView vehicleowner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleowner == null) {
        break missingId;
      }

      id = R.id.vehiclespeed;
      CustomTextView vehiclespeed = ViewBindings.findChildViewById(rootView, id);
      if (vehiclespeed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new MaplocationdetailspopupBinding((RelativeLayout) rootView, adressave,
          backgoundgrey, durmasuresi, moredetails, vehiclelocation, vehiclename, vehicleowner,
          vehiclespeed);
    }
    // Converts the failed id into its full resource name, for example "<package>:id/durmasuresi",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
