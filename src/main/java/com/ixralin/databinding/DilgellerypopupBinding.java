/*
 * Binds the dilgellerypopup layout, whose RelativeLayout root holds a RelativeLayout and six
 * TextViews. inflate builds the tree and passes its root to bind. bind checks each id in turn and
 * either returns a binding holding all seven children or throws with the first missing id's
 * resource name. The fields are final, so the views a binding refers to never change after bind
 * returns.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class DilgellerypopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container found by id under rootView, so it is a separate view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout PopUpView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnServiceRequestTracking;

  @NonNull
  public final TextView destek;

  /**
   * Declared as a TextView because that is how this layout uses the id. The same
   * R.id.mapSearchsettings is a LinearLayout in DetayliaramaBinding, so the field type depends on
   * which layout is bound.
   */
  @NonNull
  public final TextView mapSearchsettings;

  @NonNull
  public final TextView mesajlar;

  @NonNull
  public final TextView report;

  /**
   * Arguments are matched by position to the call at the end of bind, and six of them share the
   * TextView type, so reordering them would compile but bind the wrong views.
   */
  private DilgellerypopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout PopUpView, @NonNull TextView btnLogout,
      @NonNull TextView btnServiceRequestTracking, @NonNull TextView destek,
      @NonNull TextView mapSearchsettings, @NonNull TextView mesajlar, @NonNull TextView report) {
    this.rootView = rootView;
    this.PopUpView = PopUpView;
    this.btnLogout = btnLogout;
    this.btnServiceRequestTracking = btnServiceRequestTracking;
    this.destek = destek;
    this.mapSearchsettings = mapSearchsettings;
    this.mesajlar = mesajlar;
    this.report = report;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilgellerypopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilgellerypopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below, so that bind
    // receives the popup root rather than parent.
    View root = inflater.inflate(R.layout.dilgellerypopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilgellerypopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Lookups run from PopUpView to report in a fixed order, and the first absent id stops the
    // search.
    missingId: {
      id = R.id.PopUpView;
      RelativeLayout PopUpView = ViewBindings.findChildViewById(rootView, id);
      if (PopUpView == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnServiceRequestTracking;
      TextView btnServiceRequestTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceRequestTracking == null) {
        break missingId;
      }

      id = R.id.destek;
      TextView destek = ViewBindings.findChildViewById(rootView, id);
      if (destek == null) {
        break missingId;
      }

      id = R.id.mapSearchsettings;
      TextView mapSearchsettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchsettings == null) {
        break missingId;
      }

      id = R.id.mesajlar;
      TextView mesajlar = ViewBindings.findChildViewById(rootView, id);
      if (mesajlar == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child was found.
      return new DilgellerypopupBinding((RelativeLayout) rootView, PopUpView, btnLogout,
          btnServiceRequestTracking, destek, mapSearchsettings, mesajlar, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
