/*
 * Binds the views of the fragment_forgot_password_longheight layout, using the same view IDs and
 * field types as the fragment_forgot_password binding, so code using either layout can treat the
 * two alike. A caller inflates through one of the inflate overloads, or passes an existing root to
 * bind. bind resolves every required child in a fixed order and reuses the cast root as
 * rootForgotPassword. The private constructor only stores what bind found, so rootView and
 * rootForgotPassword always refer to the same SizeNotifierRelativeLayout.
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

public final class FragmentForgotPasswordLongheightBinding implements ViewBinding {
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
   * Reachable only through bind, after every non-null check has passed.
   */
  private FragmentForgotPasswordLongheightBinding(@NonNull SizeNotifierRelativeLayout rootView,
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
    // The return type is narrowed to SizeNotifierRelativeLayout, so callers can use that layout's
    // own methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordLongheightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement in a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordLongheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return parent instead of the inflated root, which is
    // why attaching is done by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password_longheight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordLongheightBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // The first lookup that returns null ends the block with id still set to that view's ID. If
    // image_user is missing, for instance, login_placeholder and restore_login_popup are never
    // looked up.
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

      // No ID lookup is needed here because this field is the root; a root of another type throws
      // ClassCastException before any binding is built.
      SizeNotifierRelativeLayout rootForgotPassword = (SizeNotifierRelativeLayout) rootView;

      return new FragmentForgotPasswordLongheightBinding((SizeNotifierRelativeLayout) rootView,
          btnLogin, btnRenew, etUsername, imageUser, loginPlaceholder, restoreLoginPopup,
          rootForgotPassword);
    }
    // Reached only after a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
