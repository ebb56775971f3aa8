/*
 * Binds the fragment_report_type_option layout: a RelativeLayout root holding a
 * NonSwipeableViewPager (pager) and a PagerSlidingTabStrip (tabs). The inflate overloads inflate
 * the layout without attaching it, add it to a parent on request, and hand the root to bind. bind
 * checks pager, then tabs, and constructs the binding only when both are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;
import com.ixralin.views.NonSwipeableViewPager;

public final class FragmentReportTypeOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own NonSwipeableViewPager, so a plain pager class under this id fails at
   * the assignment in bind.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FragmentReportTypeOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull NonSwipeableViewPager pager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes and leaves attaching the view to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root and not parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTypeOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new FragmentReportTypeOptionBinding((RelativeLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
