/*
 * Holds typed references to the item_report_driver_activity_summary layout's image, root and six
 * text views. Callers either inflate the layout through inflate, which forwards the new root to
 * bind, or call bind on an existing root. bind looks up each view in a fixed order and constructs
 * the binding only if none is missing. Otherwise it throws and names the first absent view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemReportDriverActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * Set to the root view itself in bind, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopDuration;

  @NonNull
  public final TextView tvWorkDuration;

  /**
   * Private, so the only instances are those bind creates after confirming all seven looked-up
   * views exist.
   */
  private ItemReportDriverActivitySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDraw3, @NonNull LinearLayout llContent, @NonNull TextView tvCode,
      @NonNull TextView tvDistance, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvStopDuration, @NonNull TextView tvWorkDuration) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.llContent = llContent;
    this.tvCode = tvCode;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStopDuration = tvStopDuration;
    this.tvWorkDuration = tvWorkDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDriverActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDriverActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the call returns the layout root for bind; attaching to parent
    // happens by hand after.
    View root = inflater.inflate(R.layout.item_report_driver_activity_summary, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDriverActivitySummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed check jump straight to the exception code, with id
    // recording which view was missing.
    missingId: {
      id = R.id.imDraw3;
      // Returns null when no view under rootView has this id, which triggers the break.
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // The root doubles as llContent; a root that is not a LinearLayout fails here with
      // ClassCastException, after imDraw3 has already been checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Example: with tvCode, tvDistance and tvEndTime present but tvStartTime absent, id is
      // R.id.tvStartTime at the break and the message names tvStartTime.
      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      TextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      id = R.id.tvWorkDuration;
      TextView tvWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDuration == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again and supplied both as
      // rootView and llContent.
      return new ItemReportDriverActivitySummaryBinding((LinearLayout) rootView, imDraw3, llContent,
          tvCode, tvDistance, tvEndTime, tvStartTime, tvStopDuration, tvWorkDuration);
    }
    // getResourceName gives the package:type/entry form of id, and throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
