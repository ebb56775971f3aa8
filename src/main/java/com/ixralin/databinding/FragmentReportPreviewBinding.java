/*
 * Holds typed references to the views of the fragment_report_preview layout: a RelativeLayout root
 * plus fourteen children (seven LinearLayouts, one ImageView, one ProgressBar and five TextViews).
 * Both inflate overloads end in bind, which looks up every child by id under the root and passes
 * them to the private constructor. A binding object therefore exists only when all fourteen were
 * found. If any one is absent, bind throws a NullPointerException naming that id and returns no
 * partial binding. The public fields are final and fixed at construction, so a binding never
 * points at a different view later.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportPreviewBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; it is typed RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWarningContainer;

  @NonNull
  public final LinearLayout loEndDate;

  @NonNull
  public final LinearLayout loEndTime;

  @NonNull
  public final LinearLayout loEndTimeContainer;

  @NonNull
  public final LinearLayout loStartDate;

  @NonNull
  public final LinearLayout loStartTime;

  @NonNull
  public final LinearLayout loStartTimeContainer;

  @NonNull
  public final ImageView mailpreview;

  @NonNull
  public final ProgressBar progressBar;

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
   * Private, so instances come only from bind, after every argument has been checked for null
   * there; the constructor just stores the references.
   */
  private FragmentReportPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWarningContainer, @NonNull LinearLayout loEndDate,
      @NonNull LinearLayout loEndTime, @NonNull LinearLayout loEndTimeContainer,
      @NonNull LinearLayout loStartDate, @NonNull LinearLayout loStartTime,
      @NonNull LinearLayout loStartTimeContainer, @NonNull ImageView mailpreview,
      @NonNull ProgressBar progressBar, @NonNull TextView spinnerStreetSearch,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llWarningContainer = llWarningContainer;
    this.loEndDate = loEndDate;
    this.loEndTime = loEndTime;
    this.loEndTimeContainer = loEndTimeContainer;
    this.loStartDate = loStartDate;
    this.loStartTime = loStartTime;
    this.loStartTimeContainer = loStartTimeContainer;
    this.mailpreview = mailpreview;
    this.progressBar = progressBar;
    this.spinnerStreetSearch = spinnerStreetSearch;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true, because
   * inflating with true would return parent instead of the layout root; parent here only supplies
   * LayoutParams, and attaching is done by the addView below.
   */
  @NonNull
  public static FragmentReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_preview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * The lookup order is fixed, and it decides which id is reported when several are absent; for
   * example, if loEndDate and tvStartTime are both gone, the error names loEndDate because it is
   * checked first.
   */
  @NonNull
  public static FragmentReportPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the id; a view of another class under the id fails with ClassCastException at
      // this typed assignment.
      id = R.id.llWarningContainer;
      LinearLayout llWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWarningContainer == null) {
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

      id = R.id.loEndTimeContainer;
      LinearLayout loEndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (loEndTimeContainer == null) {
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

      id = R.id.loStartTimeContainer;
      LinearLayout loStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (loStartTimeContainer == null) {
        break missingId;
      }

      id = R.id.mailpreview;
      ImageView mailpreview = ViewBindings.findChildViewById(rootView, id);
      if (mailpreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentReportPreviewBinding((RelativeLayout) rootView, llWarningContainer,
          loEndDate, loEndTime, loEndTimeContainer, loStartDate, loStartTime, loStartTimeContainer,
          mailpreview, progressBar, spinnerStreetSearch, tvEndDate, tvEndTime, tvStartDate,
          tvStartTime);
    }
    // getResourceName gives the full name, for example "com.ixralin:id/tvEndDate" when tvEndDate
    // is absent. The RelativeLayout cast above only runs after every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; it reports a layout that
    // lacks an id this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
