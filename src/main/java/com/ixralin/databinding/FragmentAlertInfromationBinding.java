/*
 * Holds the alert information layout's LinearLayout root and its two CustomTextViewAvenirMedium
 * children as typed fields. inflate builds the tree from R.layout.fragment_alert_infromation and
 * hands it to bind, which looks up both children by id and creates the binding only if both are
 * found, otherwise throwing with the first missing id.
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
import com.ixralin.common.font.CustomTextViewAvenirMedium;

public final class FragmentAlertInfromationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewAvenirMedium infoScreenAdditionalText;

  @NonNull
  public final CustomTextViewAvenirMedium infoScreenMainText;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private FragmentAlertInfromationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewAvenirMedium infoScreenAdditionalText,
      @NonNull CustomTextViewAvenirMedium infoScreenMainText) {
    this.rootView = rootView;
    this.infoScreenAdditionalText = infoScreenAdditionalText;
    this.infoScreenMainText = infoScreenMainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertInfromationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertInfromationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_infromation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertInfromationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The additional text is checked first, so when both children are absent the exception names
      // infoScreenAdditionalText.
      id = R.id.infoScreenAdditionalText;
      CustomTextViewAvenirMedium infoScreenAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (infoScreenAdditionalText == null) {
        break missingId;
      }

      id = R.id.infoScreenMainText;
      CustomTextViewAvenirMedium infoScreenMainText = ViewBindings.findChildViewById(rootView, id);
      if (infoScreenMainText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new FragmentAlertInfromationBinding((LinearLayout) rootView,
          infoScreenAdditionalText, infoScreenMainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
