/*
 * Binds the vehicledriversearchresult layout to typed fields for its six required child views and
 * the RelativeLayout root. bind looks the children up by id in declaration order: back, backtv,
 * horizantal1, leftbutton, list, menubar. The first one not found stops the walk and becomes a
 * NullPointerException naming that id. Both inflate overloads lead into bind, so every binding
 * that is returned has all fields non-null.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class VehicledriversearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout menubar;

  private VehicledriversearchresultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull ImageView horizantal1,
      @NonNull Button leftbutton, @NonNull ListView list, @NonNull RelativeLayout menubar) {
    this.rootView = rootView;
    this.back = back;
    this.backtv = backtv;
    this.horizantal1 = horizantal1;
    this.leftbutton = leftbutton;
    this.list = list;
    this.menubar = menubar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicledriversearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicledriversearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Passing false keeps the inflater
    // from attaching, so the addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.vehicledriversearchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicledriversearchresultBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw after the block reports the id that failed. For
    // example, if list is absent, id still equals R.id.list when the break happens.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the element type comes from this variable; a view with
      // this id but another class fails with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtv;
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new VehicledriversearchresultBinding((RelativeLayout) rootView, back, backtv,
          horizantal1, leftbutton, list, menubar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
