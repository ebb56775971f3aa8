/*
 * Holds typed references to the fragment_report_time_range layout: a RelativeLayout root with
 * sixteen children (two ImageViews, four LinearLayouts, a ProgressBar, three RadioButtons, a
 * RadioGroup and five TextViews). Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind looks up all sixteen ids in a
 * fixed order and calls the private constructor only when every one was found. A binding object
 * thus never holds a null view, and a missing id ends in a NullPointerException that names it.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportTimeRangeBinding implements ViewBinding {
  /**
   * Layout root, reached through getRoot; its RelativeLayout type rests on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final LinearLayout loEndDate;

  @NonNull
  public final LinearLayout loEndTime;

  @NonNull
  public final LinearLayout loStartDate;

  @NonNull
  public final LinearLayout loStartTime;

  @NonNull
  public final ImageView mailreport;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three RadioButtons and the RadioGroup are looked up independently; bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbLastMonth;

  @NonNull
  public final RadioButton rbLastWeek;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioGroup rgTimeFilters;

  @NonNull
  public final TextView spinnerStreetSearch;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private and only called from bind, after every argument has been checked for null; it stores
   * the sixteen references and does nothing else.
   */
  private FragmentReportTimeRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView horizantal1, @NonNull LinearLayout loEndDate,
      @NonNull LinearLayout loEndTime, @NonNull LinearLayout loStartDate,
      @NonNull LinearLayout loStartTime, @NonNull ImageView mailreport,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbLastMonth,
      @NonNull RadioButton rbLastWeek, @NonNull RadioButton rbToday,
      @NonNull RadioGroup rgTimeFilters, @NonNull TextView spinnerStreetSearch,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.horizantal1 = horizantal1;
    this.loEndDate = loEndDate;
    this.loEndTime = loEndTime;
    this.loStartDate = loStartDate;
    this.loStartTime = loStartTime;
    this.mailreport = mailreport;
    this.progressBar = progressBar;
    this.rbLastMonth = rbLastMonth;
    this.rbLastWeek = rbLastWeek;
    this.rbToday = rbToday;
    this.rgTimeFilters = rgTimeFilters;
    this.spinnerStreetSearch = spinnerStreetSearch;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the RelativeLayout type instead of plain View, so callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes without LayoutParams and leaves the view
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentReportTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root, so the view
    // is inflated unattached and added with addView; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while root is already inside
    // parent.
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported when several are missing; with rbLastWeek and
   * tvEndTime both absent, the error names rbLastWeek, which comes first.
   */
  @NonNull
  public static FragmentReportTimeRangeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.horizantal1;
      // findChildViewById searches below the root, never the root itself, and gives null when
      // nothing has the id; a view of another class under the id throws ClassCastException at this
      // typed assignment.
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.loEndDate;
      LinearLayout loEndDate = ViewBindings.findChildViewById(rootView, id);
      if (loEndDate == null) {
        break missingId;
      }

      id = R.id.loEndTime;
      LinearLayout loEndTime = ViewBindings.findChildViewById(rootView, id);
      if (loEndTime == null) {
        break missingId;
      }

      id = R.id.loStartDate;
      LinearLayout loStartDate = ViewBindings.findChildViewById(rootView, id);
      if (loStartDate == null) {
        break missingId;
      }

      id = R.id.loStartTime;
      LinearLayout loStartTime = ViewBindings.findChildViewById(rootView, id);
      if (loStartTime == null) {
        break missingId;
      }

      id = R.id.mailreport;
      ImageView mailreport = ViewBindings.findChildViewById(rootView, id);
      if (mailreport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbLastMonth;
      RadioButton rbLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbLastMonth == null) {
        break missingId;
      }

      id = R.id.rbLastWeek;
      RadioButton rbLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbLastWeek == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      // The RadioGroup is checked after its three RadioButtons, so a layout missing both a button
      // and the group reports the button.
      id = R.id.rgTimeFilters;
      RadioGroup rgTimeFilters = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFilters == null) {
        break missingId;
      }

      id = R.id.spinnerStreetSearch;
      TextView spinnerStreetSearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStreetSearch == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentReportTimeRangeBinding((RelativeLayout) rootView, horizantal1, loEndDate,
          loEndTime, loStartDate, loStartTime, mailreport, progressBar, rbLastMonth, rbLastWeek,
          rbToday, rgTimeFilters, spinnerStreetSearch, tvEndDate, tvEndTime, tvStartDate,
          tvStartTime);
    }
    // For example, a layout without rbToday yields "Missing required view with ID:
    // com.ixralin:id/rbToday".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
