/*
 * Holds typed references to the views of the item_report_cruise_computer_detail layout, so callers
 * can use them without looking each one up again. inflate builds the layout and passes its root to
 * bind, or callers pass an existing root to bind directly. bind requires a LinearLayout root and
 * looks up 21 descendants by id. It builds the binding only when every lookup succeeds, so an
 * instance never carries a null view; otherwise it throws and names the first view it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemReportCruiseComputerDetailBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout object as llContent, since bind passes the root for both, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child of the root but the root itself, so changing its padding, visibility or children
   * changes the whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final RelativeLayout rlContent3;

  @NonNull
  public final RelativeLayout rlContent4;

  @NonNull
  public final RelativeLayout rlContent5;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMessageIncomingDate;

  @NonNull
  public final TextView tvMessageIncomingTime;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSensorName1;

  @NonNull
  public final TextView tvSensorName2;

  @NonNull
  public final TextView tvSensorName3;

  @NonNull
  public final TextView tvSensorName4;

  @NonNull
  public final TextView tvSensorName5;

  @NonNull
  public final TextView tvSensorValue1;

  @NonNull
  public final TextView tvSensorValue2;

  @NonNull
  public final TextView tvSensorValue3;

  @NonNull
  public final TextView tvSensorValue4;

  @NonNull
  public final TextView tvSensorValue5;

  private ItemReportCruiseComputerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent1,
      @NonNull RelativeLayout rlContent2, @NonNull RelativeLayout rlContent3,
      @NonNull RelativeLayout rlContent4, @NonNull RelativeLayout rlContent5,
      @NonNull TextView tvDriver, @NonNull TextView tvFleet, @NonNull TextView tvGroup,
      @NonNull TextView tvMessageIncomingDate, @NonNull TextView tvMessageIncomingTime,
      @NonNull TextView tvPlate, @NonNull TextView tvSensorName1, @NonNull TextView tvSensorName2,
      @NonNull TextView tvSensorName3, @NonNull TextView tvSensorName4,
      @NonNull TextView tvSensorName5, @NonNull TextView tvSensorValue1,
      @NonNull TextView tvSensorValue2, @NonNull TextView tvSensorValue3,
      @NonNull TextView tvSensorValue4, @NonNull TextView tvSensorValue5) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlContent1 = rlContent1;
    this.rlContent2 = rlContent2;
    this.rlContent3 = rlContent3;
    this.rlContent4 = rlContent4;
    this.rlContent5 = rlContent5;
    this.tvDriver = tvDriver;
    this.tvFleet = tvFleet;
    this.tvGroup = tvGroup;
    this.tvMessageIncomingDate = tvMessageIncomingDate;
    this.tvMessageIncomingTime = tvMessageIncomingTime;
    this.tvPlate = tvPlate;
    this.tvSensorName1 = tvSensorName1;
    this.tvSensorName2 = tvSensorName2;
    this.tvSensorName3 = tvSensorName3;
    this.tvSensorName4 = tvSensorName4;
    this.tvSensorName5 = tvSensorName5;
    this.tvSensorValue1 = tvSensorValue1;
    this.tvSensorValue2 = tvSensorValue2;
    this.tvSensorValue3 = tvSensorValue3;
    this.tvSensorValue4 = tvSensorValue4;
    this.tvSensorValue5 = tvSensorValue5;
  }

  /**
   * Returns the root LinearLayout, identical to llContent; this is the view a caller places into a
   * container or list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root receives no layout params from a
   * parent; prefer the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemReportCruiseComputerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemReportCruiseComputerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand below, because inflating with
    // attachment on would return parent rather than the layout's root, and bind needs the root;
    // parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.item_report_cruise_computer_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout; another root type fails with
   * ClassCastException at the cast below.
   */
  @NonNull
  public static ItemReportCruiseComputerDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, so control falls
    // to the exception with id still holding the view that was absent; only the first missing view
    // in lookup order is reported.
    missingId: {
      // No lookup is needed for llContent because it is the root; the cast runs before any search,
      // so a wrong root type is reported before any missing child.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rlContent1;
      // findChildViewById searches the views beneath rootView for this id, returning null when
      // none matches; the result is typed by the assignment target.
      RelativeLayout rlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1 == null) {
        break missingId;
      }

      id = R.id.rlContent2;
      RelativeLayout rlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent2 == null) {
        break missingId;
      }

      id = R.id.rlContent3;
      RelativeLayout rlContent3 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent3 == null) {
        break missingId;
      }

      id = R.id.rlContent4;
      RelativeLayout rlContent4 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent4 == null) {
        break missingId;
      }

      id = R.id.rlContent5;
      RelativeLayout rlContent5 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent5 == null) {
        break missingId;
      }

      // Example: if the five rlContent views exist but tvDriver does not, the block exits here
      // with id equal to R.id.tvDriver, and the message names tvDriver in the form
      // package:id/tvDriver.
      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvMessageIncomingDate;
      TextView tvMessageIncomingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIncomingDate == null) {
        break missingId;
      }

      id = R.id.tvMessageIncomingTime;
      TextView tvMessageIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIncomingTime == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      // The five sensor name lookups and the five sensor value lookups that follow run in numeric
      // order, so a gap at number 2 is reported before one at number 4.
      id = R.id.tvSensorName1;
      TextView tvSensorName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName1 == null) {
        break missingId;
      }

      id = R.id.tvSensorName2;
      TextView tvSensorName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName2 == null) {
        break missingId;
      }

      id = R.id.tvSensorName3;
      TextView tvSensorName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName3 == null) {
        break missingId;
      }

      id = R.id.tvSensorName4;
      TextView tvSensorName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName4 == null) {
        break missingId;
      }

      id = R.id.tvSensorName5;
      TextView tvSensorName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName5 == null) {
        break missingId;
      }

      id = R.id.tvSensorValue1;
      TextView tvSensorValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue1 == null) {
        break missingId;
      }

      id = R.id.tvSensorValue2;
      TextView tvSensorValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue2 == null) {
        break missingId;
      }

      id = R.id.tvSensorValue3;
      TextView tvSensorValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue3 == null) {
        break missingId;
      }

      id = R.id.tvSensorValue4;
      TextView tvSensorValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue4 == null) {
        break missingId;
      }

      id = R.id.tvSensorValue5;
      TextView tvSensorValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue5 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view; rootView is cast again to match the
      // constructor's type and is passed both as the root and as llContent.
      return new ItemReportCruiseComputerDetailBinding((LinearLayout) rootView, llContent,
          rlContent1, rlContent2, rlContent3, rlContent4, rlContent5, tvDriver, tvFleet, tvGroup,
          tvMessageIncomingDate, tvMessageIncomingTime, tvPlate, tvSensorName1, tvSensorName2,
          tvSensorName3, tvSensorName4, tvSensorName5, tvSensorValue1, tvSensorValue2,
          tvSensorValue3, tvSensorValue4, tvSensorValue5);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
