/*
 * Holds typed references to the item_report_dynamic_sensor_detail layout: two nested LinearLayouts
 * and the root. inflate builds the layout and passes its root to bind. bind looks up the two
 * containers and throws, naming the view, if either is missing.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemReportDynamicSensorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentDynamic;

  @NonNull
  public final LinearLayout llContentStatic;

  /**
   * Despite its prefix this is a LinearLayout, and bind sets it to the root itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rlContent;

  /**
   * Private; only bind constructs instances, after both container lookups succeed.
   */
  private ItemReportDynamicSensorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentDynamic, @NonNull LinearLayout llContentStatic,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.llContentDynamic = llContentDynamic;
    this.llContentStatic = llContentStatic;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDynamicSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDynamicSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the returned view is the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_report_dynamic_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDynamicSensorDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id still naming that container; llContentDynamic is checked
    // first, so it is reported when both are absent.
    missingId: {
      id = R.id.llContentDynamic;
      LinearLayout llContentDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llContentDynamic == null) {
        break missingId;
      }

      id = R.id.llContentStatic;
      LinearLayout llContentStatic = ViewBindings.findChildViewById(rootView, id);
      if (llContentStatic == null) {
        break missingId;
      }

      // The root stands in for rlContent; a root that is not a LinearLayout throws
      // ClassCastException here, only after both lookups passed.
      LinearLayout rlContent = (LinearLayout) rootView;

      return new ItemReportDynamicSensorDetailBinding((LinearLayout) rootView, llContentDynamic,
          llContentStatic, rlContent);
    }
    // Turns id into a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
