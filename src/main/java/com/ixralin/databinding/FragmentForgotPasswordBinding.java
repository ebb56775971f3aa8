/*
 * Collects the views of the fragment_forgot_password layout into one object, so callers read typed
 * fields instead of looking up IDs. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by ID, casts the root to SizeNotifierRelativeLayout and
 * passes everything to the private constructor. The root is stored twice, as rootView behind
 * getRoot and as rootForgotPassword, and both point to one object. A missing child stops
 * construction with an exception, so every existing binding has all fields set.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.layouts.SizeNotifierRelativeLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final SizeNotifierRelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout loginPlaceholder;

  @NonNull
  public final LinearLayout restoreLoginPopup;

  @NonNull
  public final SizeNotifierRelativeLayout rootForgotPassword;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private FragmentForgotPasswordBinding(@NonNull SizeNotifierRelativeLayout rootView,
      @NonNull TextView btnLogin, @NonNull TextView btnRenew, @NonNull EditText etUsername,
      @NonNull ImageView imageUser, @NonNull LinearLayout loginPlaceholder,
      @NonNull LinearLayout restoreLoginPopup,
      @NonNull SizeNotifierRelativeLayout rootForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRenew = btnRenew;
    this.etUsername = etUsername;
    this.imageUser = imageUser;
    this.loginPlaceholder = loginPlaceholder;
    this.restoreLoginPopup = restoreLoginPopup;
    this.rootForgotPassword = rootForgotPassword;
  }

  @Override
  @NonNull
  public SizeNotifierRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root attributes get no container to size against, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Lookups run in field order and stop at the first view not found. For example, if btnRenew is
    // absent, the block exits with id equal to R.id.btnRenew, and the later views are never
    // searched.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      TextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.login_placeholder;
      LinearLayout loginPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loginPlaceholder == null) {
        break missingId;
      }

      id = R.id.restore_login_popup;
      LinearLayout restoreLoginPopup = ViewBindings.findChildViewById(rootView, id);
      if (restoreLoginPopup == null) {
        break missingId;
      }

      // The root is itself the rootForgotPassword view. The cast throws ClassCastException if the
      // layout's root has another type.
      SizeNotifierRelativeLayout rootForgotPassword = (SizeNotifierRelativeLayout) rootView;

      return new FragmentForgotPasswordBinding((SizeNotifierRelativeLayout) rootView, btnLogin,
          btnRenew, etUsername, imageUser, loginPlaceholder, restoreLoginPopup,
          rootForgotPassword);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
