/*
 * Binds the fragment_report_type layout, which, unlike the other report layouts, has a
 * LinearLayout root; it holds a ListView (lvAuthorizedReportsList) and a nested LinearLayout
 * (mapSearchsettings). The inflate overloads inflate the layout unattached, add it to a parent
 * when asked, and pass the root to bind. bind looks up the ListView, then the LinearLayout, and
 * builds the binding only when both exist; otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.ixralin.R;

public final class FragmentReportTypeBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAuthorizedReportsList;

  @NonNull
  public final LinearLayout mapSearchsettings;

  private FragmentReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvAuthorizedReportsList, @NonNull LinearLayout mapSearchsettings) {
    this.rootView = rootView;
    this.lvAuthorizedReportsList = lvAuthorizedReportsList;
    this.mapSearchsettings = mapSearchsettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root rather than parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.lvAuthorizedReportsList;
      ListView lvAuthorizedReportsList = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthorizedReportsList == null) {
        break missingId;
      }

      id = R.id.mapSearchsettings;
      LinearLayout mapSearchsettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchsettings == null) {
        break missingId;
      }

      // The cast is to LinearLayout here, so a layout whose root is a RelativeLayout would fail
      // with ClassCastException.
      return new FragmentReportTypeBinding((LinearLayout) rootView, lvAuthorizedReportsList,
          mapSearchsettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
