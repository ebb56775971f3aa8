/*
 * Gives typed access to the views of the fragment_report_driver_activity_summary_info layout.
 * inflate() builds the view tree and hands its root to bind(), which looks up every required child
 * by id in a fixed order and stores each one in a public final field. The first id that is not
 * found stops the lookup and raises an exception naming that id, so an instance exists only when
 * all views were found. bind() also works on a tree inflated elsewhere. getRoot() returns the root
 * RelativeLayout, which rlContent also exposes.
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

/**
 * Implements ViewBinding so generic code can reach the view tree through getRoot(); every
 * reference is final and is fixed when bind() builds the instance.
 */
public final class FragmentReportDriverActivitySummaryInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind() casts it to RelativeLayout, so a layout with any other
   * root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ll field holds a LinearLayout and each tv field a TextView, found by the layout id of the
   * same name.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llDriverName;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFleetName;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llIdleDuration;

  @NonNull
  public final LinearLayout llMoveDuration;

  @NonNull
  public final LinearLayout llPauseDuration;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llStopDuration;

  @NonNull
  public final LinearLayout llWorkDuration;

  @NonNull
  public final LinearLayout llWorkTimeStopTime;

  /**
   * Not looked up as a child: bind() sets it to the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Must be the appcompat Toolbar class in the layout; the generic lookup is unchecked, so a
   * different class under this id fails with ClassCastException at the assignment in bind().
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFleetName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIdleDuration;

  @NonNull
  public final TextView tvMoveDuration;

  @NonNull
  public final TextView tvPauseDuration;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopDuration;

  @NonNull
  public final TextView tvWorkDuration;

  @NonNull
  public final TextView tvWorkTimeStopTime;

  /**
   * Private, so only bind() creates instances, and bind() calls this only after each lookup has
   * returned a non-null view.
   */
  private FragmentReportDriverActivitySummaryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llDriverName,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llFleetName,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llIdleDuration,
      @NonNull LinearLayout llMoveDuration, @NonNull LinearLayout llPauseDuration,
      @NonNull LinearLayout llPlate, @NonNull LinearLayout llStartDate,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llStopDuration,
      @NonNull LinearLayout llWorkDuration, @NonNull LinearLayout llWorkTimeStopTime,
      @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar, @NonNull TextView tvCode,
      @NonNull TextView tvDistance, @NonNull TextView tvDriverName, @NonNull TextView tvEndTime,
      @NonNull TextView tvFleetName, @NonNull TextView tvGroupName,
      @NonNull TextView tvIdleDuration, @NonNull TextView tvMoveDuration,
      @NonNull TextView tvPauseDuration, @NonNull TextView tvPlate, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvStopDuration,
      @NonNull TextView tvWorkDuration, @NonNull TextView tvWorkTimeStopTime) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.llContent = llContent;
    this.llDistance = llDistance;
    this.llDriverName = llDriverName;
    this.llEndTime = llEndTime;
    this.llFleetName = llFleetName;
    this.llGroupName = llGroupName;
    this.llIdleDuration = llIdleDuration;
    this.llMoveDuration = llMoveDuration;
    this.llPauseDuration = llPauseDuration;
    this.llPlate = llPlate;
    this.llStartDate = llStartDate;
    this.llStartTime = llStartTime;
    this.llStopDuration = llStopDuration;
    this.llWorkDuration = llWorkDuration;
    this.llWorkTimeStopTime = llWorkTimeStopTime;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvEndTime = tvEndTime;
    this.tvFleetName = tvFleetName;
    this.tvGroupName = tvGroupName;
    this.tvIdleDuration = tvIdleDuration;
    this.tvMoveDuration = tvMoveDuration;
    this.tvPauseDuration = tvPauseDuration;
    this.tvPlate = tvPlate;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStopDuration = tvStopDuration;
    this.tvWorkDuration = tvWorkDuration;
    this.tvWorkTimeStopTime = tvWorkTimeStopTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as rlContent; this neither inflates nor looks anything up.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams, so the
   * caller decides how the view is sized when it adds it somewhere.
   */
  @NonNull
  public static FragmentReportDriverActivitySummaryInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only while attachToParent is false,
   * because parent.addView is called when it is true.
   */
  @NonNull
  public static FragmentReportDriverActivitySummaryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent; parent is
    // still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_report_driver_activity_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, since the lookups start at the
    // root, not at the parent.
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means; rootView must be a RelativeLayout that contains every
   * id below as a descendant, or this throws.
   */
  @NonNull
  public static FragmentReportDriverActivitySummaryInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A labeled block replaces repeated throw statements: each failed lookup breaks out, skips the
    // return, and falls through to the shared error path with id still set. For example, if llCode
    // and llContent are found but llDistance is not, the break happens with id equal to
    // R.id.llDistance, and the later ids are never searched.
    missingId: {
      // id is assigned before each lookup so that, at a break, it names the view that was just
      // missing.
      id = R.id.llCode;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none of them has this id.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llDriverName;
      LinearLayout llDriverName = ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llFleetName;
      LinearLayout llFleetName = ViewBindings.findChildViewById(rootView, id);
      if (llFleetName == null) {
        break missingId;
      }

      id = R.id.llGroupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.llIdleDuration;
      LinearLayout llIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (llIdleDuration == null) {
        break missingId;
      }

      id = R.id.llMoveDuration;
      LinearLayout llMoveDuration = ViewBindings.findChildViewById(rootView, id);
      if (llMoveDuration == null) {
        break missingId;
      }

      id = R.id.llPauseDuration;
      LinearLayout llPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (llPauseDuration == null) {
        break missingId;
      }

      id = R.id.llPlate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llStopDuration;
      LinearLayout llStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (llStopDuration == null) {
        break missingId;
      }

      id = R.id.llWorkDuration;
      LinearLayout llWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (llWorkDuration == null) {
        break missingId;
      }

      id = R.id.llWorkTimeStopTime;
      LinearLayout llWorkTimeStopTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTimeStopTime == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly; this throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFleetName;
      TextView tvFleetName = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      TextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleDuration == null) {
        break missingId;
      }

      id = R.id.tvMoveDuration;
      TextView tvMoveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDuration == null) {
        break missingId;
      }

      id = R.id.tvPauseDuration;
      TextView tvPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseDuration == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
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

      id = R.id.tvWorkTimeStopTime;
      TextView tvWorkTimeStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStopTime == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as rlContent.
      return new FragmentReportDriverActivitySummaryInfoBinding((RelativeLayout) rootView, llCode,
          llContent, llDistance, llDriverName, llEndTime, llFleetName, llGroupName, llIdleDuration,
          llMoveDuration, llPauseDuration, llPlate, llStartDate, llStartTime, llStopDuration,
          llWorkDuration, llWorkTimeStopTime, rlContent, toolbar, tvCode, tvDistance, tvDriverName,
          tvEndTime, tvFleetName, tvGroupName, tvIdleDuration, tvMoveDuration, tvPauseDuration,
          tvPlate, tvStartDate, tvStartTime, tvStopDuration, tvWorkDuration, tvWorkTimeStopTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the missing
    // llDistance from the example appears as a name ending in id/llDistance.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a required view that is absent; a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
