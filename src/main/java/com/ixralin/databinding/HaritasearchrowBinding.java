/*
 * Binds the haritasearchrow layout, giving typed access to two CustomTextViews and a nested
 * RelativeLayout inside a RelativeLayout root. The root is also published as mapSearchsettings.
 * Both inflate overloads end in bind, which searches for adres, type and type_placeholder in that
 * order. The first one not found is named in a NullPointerException before any instance is built.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class HaritasearchrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView adres;

  /**
   * Holds the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout mapSearchsettings;

  @NonNull
  public final CustomTextView type;

  @NonNull
  public final RelativeLayout typePlaceholder;

  private HaritasearchrowBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView adres,
      @NonNull RelativeLayout mapSearchsettings, @NonNull CustomTextView type,
      @NonNull RelativeLayout typePlaceholder) {
    this.rootView = rootView;
    this.adres = adres;
    this.mapSearchsettings = mapSearchsettings;
    this.type = type;
    this.typePlaceholder = typePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaritasearchrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaritasearchrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; it receives the root only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.haritasearchrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaritasearchrowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.adres;
      CustomTextView adres = ViewBindings.findChildViewById(rootView, id);
      if (adres == null) {
        break missingId;
      }

      // Cast from the root instead of being looked up, so this field can never be the missing view
      // and id is left as R.id.adres.
      RelativeLayout mapSearchsettings = (RelativeLayout) rootView;

      id = R.id.type;
      CustomTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The resource is named type_placeholder while the field is typePlaceholder, so a missing
      // placeholder shows up in the message under the underscored name.
      id = R.id.type_placeholder;
      RelativeLayout typePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (typePlaceholder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException at this cast, after all
      // three lookups have succeeded.
      return new HaritasearchrowBinding((RelativeLayout) rootView, adres, mapSearchsettings, type,
          typePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
