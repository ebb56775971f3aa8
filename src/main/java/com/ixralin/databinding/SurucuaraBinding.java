/*
 * Holds typed references to the views of the surucuara layout so callers can reach them without
 * their own lookups. Both inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called directly on a root that is already inflated. bind searches for nine views by
 * id in a fixed order and builds an instance only when all nine are found; otherwise it throws,
 * naming the first id that is absent. Every field is final, so a binding points at the same views
 * for its whole life.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and bind passes only
 * non-null views.
 */
public final class SurucuaraBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final RelativeLayout scroll;

  private SurucuaraBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText aracara,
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
  public static SurucuaraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurucuaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.surucuara, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurucuaraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if aracara and aractv are found but back is not, control jumps to the throw
    // with id equal to R.id.back.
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

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even though all
      // nine views were found.
      return new SurucuaraBinding((RelativeLayout) rootView, aracara, aractv, back, backtv,
          btnDetailSearchAddress, horizantal1, leftbutton, menubar, scroll);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
