/*
 * Holds typed references to the views of the fragment_general_settings layout. It is built either
 * by inflating that layout or by binding an already inflated root. Unlike the bindings whose root
 * is a concrete layout class, the root here is kept as a plain View with no cast, so any root type
 * is accepted. bind looks up fourteen required children and two optional ones, flProgress and
 * progress. Those two fields may hold null, so callers must check them before use, while every
 * other field is guaranteed non-null once the constructor runs.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bilidimq;

  @NonNull
  public final RelativeLayout btnSelectCompany;

  /**
   * Nullable because bind never rejects its absence. This allows a layout variant without this
   * view to bind successfully, leaving the field null.
   */
  @Nullable
  public final FrameLayout flProgress;

  @NonNull
  public final TextView gps;

  @NonNull
  public final RelativeLayout harisisettings;

  @NonNull
  public final LinearLayout mapSearchsettings;

  /**
   * Optional like flProgress; null whenever no view with this ID is present under the root.
   */
  @Nullable
  public final ProgressBar progress;

  @NonNull
  public final SeekBar sbNearbyDistance;

  /**
   * Found by ID under the root like the other children, so it is a descendant, not the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final TextView selectorganization;

  @NonNull
  public final ToggleButton tbMessages;

  @NonNull
  public final ToggleButton tbNotifications;

  @NonNull
  public final TextView tvNearbyDistance;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final RelativeLayout uyarilar;

  @NonNull
  public final TextView uyrilar;

  private FragmentGeneralSettingsBinding(@NonNull View rootView, @NonNull TextView bilidimq,
      @NonNull RelativeLayout btnSelectCompany, @Nullable FrameLayout flProgress,
      @NonNull TextView gps, @NonNull RelativeLayout harisisettings,
      @NonNull LinearLayout mapSearchsettings, @Nullable ProgressBar progress,
      @NonNull SeekBar sbNearbyDistance, @NonNull RelativeLayout scroll,
      @NonNull TextView selectorganization, @NonNull ToggleButton tbMessages,
      @NonNull ToggleButton tbNotifications, @NonNull TextView tvNearbyDistance,
      @NonNull TextView tvOrganization, @NonNull RelativeLayout uyarilar,
      @NonNull TextView uyrilar) {
    this.rootView = rootView;
    this.bilidimq = bilidimq;
    this.btnSelectCompany = btnSelectCompany;
    this.flProgress = flProgress;
    this.gps = gps;
    this.harisisettings = harisisettings;
    this.mapSearchsettings = mapSearchsettings;
    this.progress = progress;
    this.sbNearbyDistance = sbNearbyDistance;
    this.scroll = scroll;
    this.selectorganization = selectorganization;
    this.tbMessages = tbMessages;
    this.tbNotifications = tbNotifications;
    this.tvNearbyDistance = tvNearbyDistance;
    this.tvOrganization = tvOrganization;
    this.uyarilar = uyarilar;
    this.uyrilar = uyrilar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as a plain View because bind never casts the root.
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root itself; attaching happens
    // afterwards through addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message;
    // flProgress and progress are optional.
    int id;
    // Required lookups break out on null, in field order. The first missing one decides the
    // message, and any views after it are not searched.
    missingId: {
      id = R.id.bilidimq;
      TextView bilidimq = ViewBindings.findChildViewById(rootView, id);
      if (bilidimq == null) {
        break missingId;
      }

      id = R.id.btnSelectCompany;
      RelativeLayout btnSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCompany == null) {
        break missingId;
      }

      // The result is not checked, and the next required lookup overwrites id. So a missing
      // flProgress can never be the ID reported in the exception.
      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gps;
      TextView gps = ViewBindings.findChildViewById(rootView, id);
      if (gps == null) {
        break missingId;
      }

      id = R.id.harisisettings;
      RelativeLayout harisisettings = ViewBindings.findChildViewById(rootView, id);
      if (harisisettings == null) {
        break missingId;
      }

      id = R.id.mapSearchsettings;
      LinearLayout mapSearchsettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchsettings == null) {
        break missingId;
      }

      // Same as flProgress: a null result is kept, and id is replaced at once by
      // R.id.sbNearbyDistance.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sbNearbyDistance;
      SeekBar sbNearbyDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbNearbyDistance == null) {
        break missingId;
      }

      id = R.id.scroll;
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectorganization;
      TextView selectorganization = ViewBindings.findChildViewById(rootView, id);
      if (selectorganization == null) {
        break missingId;
      }

      id = R.id.tbMessages;
      ToggleButton tbMessages = ViewBindings.findChildViewById(rootView, id);
      if (tbMessages == null) {
        break missingId;
      }

      id = R.id.tbNotifications;
      ToggleButton tbNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifications == null) {
        break missingId;
      }

      id = R.id.tvNearbyDistance;
      TextView tvNearbyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyDistance == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.uyarilar;
      RelativeLayout uyarilar = ViewBindings.findChildViewById(rootView, id);
      if (uyarilar == null) {
        break missingId;
      }

      id = R.id.uyrilar;
      TextView uyrilar = ViewBindings.findChildViewById(rootView, id);
      if (uyrilar == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the exact view given to bind.
      return new FragmentGeneralSettingsBinding(rootView, bilidimq, btnSelectCompany,
          flProgress, gps, harisisettings, mapSearchsettings, progress, sbNearbyDistance, scroll,
          selectorganization, tbMessages, tbNotifications, tvNearbyDistance, tvOrganization,
          uyarilar, uyrilar);
    }
    // For example, a missing tbMessages leaves id at R.id.tbMessages, and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
