/*
 * Binds the haritaadresseciniz layout, exposing eight views: images, a custom text view, a Button
 * and two RelativeLayouts. The inflate overloads inflate the layout and pass the result to bind,
 * which resolves seven children by id in a fixed order. The tvNotifications field is the root
 * itself and is taken without a search. Any missing child stops bind with a NullPointerException
 * naming that child, so no partly filled instance is ever created.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class HaritaadressecinizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final ImageView kaydet;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final ImageView map;

  @NonNull
  public final RelativeLayout menubar;

  /**
   * Holds the same RelativeLayout as rootView and getRoot, not a nested view, because bind casts
   * the root into this field.
   */
  @NonNull
  public final RelativeLayout tvNotifications;

  /**
   * The constructor is private, so bind is the only way to build an instance and every argument
   * has been checked before it arrives.
   */
  private HaritaadressecinizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull ImageView horizantal1,
      @NonNull ImageView kaydet, @NonNull Button leftbutton, @NonNull ImageView map,
      @NonNull RelativeLayout menubar, @NonNull RelativeLayout tvNotifications) {
    this.rootView = rootView;
    this.back = back;
    this.backtv = backtv;
    this.horizantal1 = horizantal1;
    this.kaydet = kaydet;
    this.leftbutton = leftbutton;
    this.map = map;
    this.menubar = menubar;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaritaadressecinizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaritaadressecinizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.haritaadresseciniz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaritaadressecinizBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The seven lookups run in the order back, backtv, horizantal1, kaydet, leftbutton, map,
      // menubar; if kaydet and map are both absent, only kaydet is reported because the first miss
      // breaks out.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtv;
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.kaydet;
      ImageView kaydet = ViewBindings.findChildViewById(rootView, id);
      if (kaydet == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      // This is the root cast rather than a search, so it is never reported missing; id still
      // holds R.id.menubar from the last successful lookup, but no break follows to use it.
      RelativeLayout tvNotifications = (RelativeLayout) rootView;

      return new HaritaadressecinizBinding((RelativeLayout) rootView, back, backtv, horizantal1,
          kaydet, leftbutton, map, menubar, tvNotifications);
    }
    // getResourceName turns the stored integer id back into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
