/*
 * Binds the aracara layout, exposing an edit text, an autocomplete field, image views, a text
 * view, a button and two nested relative layouts as typed fields. inflate builds the view tree and
 * passes its root to bind, or callers bind a root they already hold. bind looks up nine children
 * by id in declaration order, and no field aliases the root, so unlike a row layout every field
 * comes from a lookup. On the first lookup that returns null, bind stops and throws a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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
import com.ixralin.common.filoturk.CustomAutoCompleteTextView;
import com.ixralin.common.filoturk.CustomEditText;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class AracaraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText aracara;

  @NonNull
  public final CustomAutoCompleteTextView aractv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final ImageView btnDetailSearchAddress;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final Button leftbutton;

  /**
   * Looked up as a child by id, not taken from the root, so the layout must contain a separate
   * RelativeLayout with this id.
   */
  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final RelativeLayout scroll;

  private AracaraBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText aracara,
      @NonNull CustomAutoCompleteTextView aractv, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull ImageView btnDetailSearchAddress,
      @NonNull ImageView horizantal1, @NonNull Button leftbutton, @NonNull RelativeLayout menubar,
      @NonNull RelativeLayout scroll) {
    this.rootView = rootView;
    this.aracara = aracara;
    this.aractv = aractv;
    this.back = back;
    this.backtv = backtv;
    this.btnDetailSearchAddress = btnDetailSearchAddress;
    this.horizantal1 = horizantal1;
    this.leftbutton = leftbutton;
    this.menubar = menubar;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AracaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AracaraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.aracara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AracaraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup writes its id first, so the break leaves the failing id behind; for example, if
    // back is absent, the later lookups never run and the message names back even if scroll is
    // also absent.
    missingId: {
      id = R.id.aracara;
      CustomEditText aracara = ViewBindings.findChildViewById(rootView, id);
      if (aracara == null) {
        break missingId;
      }

      id = R.id.aractv;
      CustomAutoCompleteTextView aractv = ViewBindings.findChildViewById(rootView, id);
      if (aractv == null) {
        break missingId;
      }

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

      id = R.id.btnDetailSearchAddress;
      ImageView btnDetailSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailSearchAddress == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.scroll;
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException only once every child has been found.
      return new AracaraBinding((RelativeLayout) rootView, aracara, aractv, back, backtv,
          btnDetailSearchAddress, horizantal1, leftbutton, menubar, scroll);
    }
    // This line is reached only through a break, so id is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
