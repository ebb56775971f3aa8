/*
 * Binds the item_driver_meter_score_list layout, exposing an ImageView and two TextViews inside a
 * RelativeLayout root that is also published as rlContent. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up imDraw3, tvDriverMeterScore and tvDriverName in
 * that order and stops at the first one that is absent. It then throws a NullPointerException
 * carrying that id's resource name, so every field of a returned binding is filled.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemDriverMeterScoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * The same object as the root view, so changes made through rlContent and through getRoot affect
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDriverMeterScore;

  @NonNull
  public final TextView tvDriverName;

  private ItemDriverMeterScoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imDraw3, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDriverMeterScore, @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.rlContent = rlContent;
    this.tvDriverMeterScore = tvDriverMeterScore;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverMeterScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverMeterScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_driver_meter_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverMeterScoreListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // The root is cast here instead of searched, so rlContent cannot trigger the missing-view
      // exception and id keeps R.id.imDraw3 until the next lookup.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvDriverMeterScore;
      TextView tvDriverMeterScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMeterScore == null) {
        break missingId;
      }

      // If tvDriverMeterScore and tvDriverName are both absent, only tvDriverMeterScore is
      // reported, because its check breaks out first.
      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      return new ItemDriverMeterScoreListBinding((RelativeLayout) rootView, imDraw3, rlContent,
          tvDriverMeterScore, tvDriverName);
    }
    // Only imDraw3, tvDriverMeterScore or tvDriverName can appear in this message; rlContent never
    // assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
