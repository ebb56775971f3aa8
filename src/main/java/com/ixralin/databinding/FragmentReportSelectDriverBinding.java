/*
 * Binds the fragment_report_select_driver layout: a RelativeLayout root holding a
 * FloatingActionButton from com.github.clans.fab with id fabNext, and a MultiLevelListView with id
 * lvDrivers. Every inflate path ends in bind. bind looks up fabNext, then lvDrivers, and
 * constructs the binding only when both exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;

import pl.openrnd.multilevellistview.MultiLevelListView;

public final class FragmentReportSelectDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the com.github.clans.fab button, so a layout that puts another button class under
   * this id fails in bind with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final MultiLevelListView lvDrivers;

  private FragmentReportSelectDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull MultiLevelListView lvDrivers) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.lvDrivers = lvDrivers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSelectDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not resolved against any
    // container, and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSelectDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root; when asked, addView attaches it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_select_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSelectDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.lvDrivers;
      MultiLevelListView lvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (lvDrivers == null) {
        break missingId;
      }

      // Both lookups succeeded; the root still has to be a RelativeLayout, or the cast throws.
      return new FragmentReportSelectDriverBinding((RelativeLayout) rootView, fabNext, lvDrivers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
