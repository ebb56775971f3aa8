/*
 * Binds R.layout.fragment_settings, whose root is a ScrollView, and splits its views into required
 * and optional ones. Five are required: four TextViews and the mapSearchsettings LinearLayout, and
 * if any is missing, bind throws. The other eleven lookups accept null, so those fields are
 * @Nullable and callers must test them before use. inflate creates the tree and passes the root to
 * bind, which is the only caller of the private constructor.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView, and bind's cast fails if the layout root is any
   * other type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Optional: stays null when no view with this ID is found, and bind still succeeds.
   */
  @Nullable
  public final TextView btnAbout;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnGeneral;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnPersonalInfo;

  @Nullable
  public final TextView gps;

  @Nullable
  public final RelativeLayout gpsCont;

  @Nullable
  public final ImageView horizantal2;

  @Nullable
  public final ImageView horizantal3;

  @NonNull
  public final LinearLayout mapSearchsettings;

  @Nullable
  public final TextView panic;

  @Nullable
  public final RelativeLayout panicCont;

  /**
   * The two ToggleButtons are optional, so code that sets listeners or checked state on tbGps or
   * tbPanic must first check for null.
   */
  @Nullable
  public final ToggleButton tbGps;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @Nullable
  public final View tbGpsStubView;

  @Nullable
  public final ToggleButton tbPanic;

  @Nullable
  public final View tbPanicStubView;

  /**
   * Private and unchecked: it stores whatever bind found, including nulls for the optional views.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @Nullable TextView btnAbout,
      @NonNull TextView btnChangePassword, @NonNull TextView btnGeneral,
      @NonNull TextView btnLanguage, @NonNull TextView btnPersonalInfo, @Nullable TextView gps,
      @Nullable RelativeLayout gpsCont, @Nullable ImageView horizantal2,
      @Nullable ImageView horizantal3, @NonNull LinearLayout mapSearchsettings,
      @Nullable TextView panic, @Nullable RelativeLayout panicCont, @Nullable ToggleButton tbGps,
      @Nullable View tbGpsStubView, @Nullable ToggleButton tbPanic, @Nullable View tbPanicStubView) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnChangePassword = btnChangePassword;
    this.btnGeneral = btnGeneral;
    this.btnLanguage = btnLanguage;
    this.btnPersonalInfo = btnPersonalInfo;
    this.gps = gps;
    this.gpsCont = gpsCont;
    this.horizantal2 = horizantal2;
    this.horizantal3 = horizantal3;
    this.mapSearchsettings = mapSearchsettings;
    this.panic = panic;
    this.panicCont = panicCont;
    this.tbGps = tbGps;
    this.tbGpsStubView = tbGpsStubView;
    this.tbPanic = tbPanic;
    this.tbPanicStubView = tbPanicStubView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added by hand when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing;
    // optional views may stay null.
    int id;
    missingId: {
      // Optional lookup: id is still updated, but no break follows. Each required lookup sets id
      // again before its own check, so the reported ID is never left over from an optional view.
      id = R.id.btnAbout;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnGeneral;
      TextView btnGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneral == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      TextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPersonalInfo;
      TextView btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      // The lookups from gps through horizantal3 never break, so their absence leaves nulls;
      // mapSearchsettings below is the next required check.
      id = R.id.gps;
      TextView gps = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gpsCont;
      RelativeLayout gpsCont = ViewBindings.findChildViewById(rootView, id);

      id = R.id.horizantal2;
      ImageView horizantal2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.horizantal3;
      ImageView horizantal3 = ViewBindings.findChildViewById(rootView, id);

      // Example: if the layout lacks both panic and mapSearchsettings, bind stops here with id =
      // R.id.mapSearchsettings and the optional lookups below never run.
      id = R.id.mapSearchsettings;
      LinearLayout mapSearchsettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchsettings == null) {
        break missingId;
      }

      // The remaining six lookups are all optional, so once mapSearchsettings is found, bind
      // cannot fail on a missing view.
      id = R.id.panic;
      TextView panic = ViewBindings.findChildViewById(rootView, id);

      id = R.id.panicCont;
      RelativeLayout panicCont = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbGps;
      ToggleButton tbGps = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbGpsStubView;
      View tbGpsStubView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbPanic;
      ToggleButton tbPanic = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbPanicStubView;
      View tbPanicStubView = ViewBindings.findChildViewById(rootView, id);

      // Optional views are passed exactly as found, possibly null; only the ScrollView cast of the
      // root can still throw here.
      return new FragmentSettingsBinding((ScrollView) rootView, btnAbout, btnChangePassword,
          btnGeneral, btnLanguage, btnPersonalInfo, gps, gpsCont, horizantal2, horizantal3,
          mapSearchsettings, panic, panicCont, tbGps, tbGpsStubView, tbPanic, tbPanicStubView);
    }
    // Reached only through a break, so id holds one of the five required IDs, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
