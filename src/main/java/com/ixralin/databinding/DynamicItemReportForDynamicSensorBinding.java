/*
 * Binds the dynamic_item_report_for_dynamic_sensor layout: a LinearLayout root holding two
 * TextViews, one for a field's name and one for its value. inflate builds the tree and passes the
 * root to bind, which finds the two TextViews by id or throws with the missing id's name.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class DynamicItemReportForDynamicSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvFieldValue;

  private DynamicItemReportForDynamicSensorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvFieldName,
      @NonNull TextView tvFieldValue) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvFieldName = tvFieldName;
    this.tvFieldValue = tvFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemReportForDynamicSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemReportForDynamicSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_report_for_dynamic_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemReportForDynamicSensorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Taken from the root itself, so it never triggers a break. A root of the wrong type fails
      // here with ClassCastException instead of the missing-view message.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tvFieldName;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvFieldValue;
      TextView tvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlContent, so both fields name one
      // view.
      return new DynamicItemReportForDynamicSensorBinding((LinearLayout) rootView, rlContent,
          tvFieldName, tvFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
