/*
 * Binds the views of the fragment_language_settings layout, whose root is a LinearLayout. The
 * inflate overloads create that tree and pass the root to bind, which finds each of the seven
 * required TextViews by ID in field order. bind then reuses the root itself as the scroll field.
 * rootView and scroll are therefore one object, reachable through both getRoot and scroll. If any
 * TextView is missing, bind throws instead of returning a partly filled binding.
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

public final class FragmentLanguageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnArabic;

  @NonNull
  public final TextView btnAzeri;

  @NonNull
  public final TextView btnEnglish;

  @NonNull
  public final TextView btnGerman;

  @NonNull
  public final TextView btnRussian;

  @NonNull
  public final TextView btnSwedish;

  @NonNull
  public final TextView btnTurkish;

  /**
   * Not looked up by ID; bind assigns the cast root here, so this is the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout scroll;

  /**
   * Private; bind is the only caller and supplies the cast root for both rootView and scroll.
   */
  private FragmentLanguageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnArabic, @NonNull TextView btnAzeri, @NonNull TextView btnEnglish,
      @NonNull TextView btnGerman, @NonNull TextView btnRussian, @NonNull TextView btnSwedish,
      @NonNull TextView btnTurkish, @NonNull LinearLayout scroll) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnAzeri = btnAzeri;
    this.btnEnglish = btnEnglish;
    this.btnGerman = btnGerman;
    this.btnRussian = btnRussian;
    this.btnSwedish = btnSwedish;
    this.btnTurkish = btnTurkish;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is created detached and the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; parent, if given, only provides layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Each null result breaks out with id holding the ID just searched. For example, if btnRussian
    // is missing, the exception names btnRussian, and btnSwedish and btnTurkish are not checked.
    missingId: {
      id = R.id.btnArabic;
      TextView btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btnAzeri;
      TextView btnAzeri = ViewBindings.findChildViewById(rootView, id);
      if (btnAzeri == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      TextView btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnGerman;
      TextView btnGerman = ViewBindings.findChildViewById(rootView, id);
      if (btnGerman == null) {
        break missingId;
      }

      id = R.id.btnRussian;
      TextView btnRussian = ViewBindings.findChildViewById(rootView, id);
      if (btnRussian == null) {
        break missingId;
      }

      id = R.id.btnSwedish;
      TextView btnSwedish = ViewBindings.findChildViewById(rootView, id);
      if (btnSwedish == null) {
        break missingId;
      }

      id = R.id.btnTurkish;
      TextView btnTurkish = ViewBindings.findChildViewById(rootView, id);
      if (btnTurkish == null) {
        break missingId;
      }

      // This cast, and the one passed to the constructor, throw ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout scroll = (LinearLayout) rootView;

      return new FragmentLanguageSettingsBinding((LinearLayout) rootView, btnArabic, btnAzeri,
          btnEnglish, btnGerman, btnRussian, btnSwedish, btnTurkish, scroll);
    }
    // Runs only after a break; the full resource name is built from id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
