/*
 * Binds the activity_force_password_change layout, whose root is a SizeNotifierRelativeLayout.
 * inflate builds the tree, and bind finds eight child views by id and then stores them with the
 * root through the private constructor. The root is held twice, once as rootView for getRoot and
 * once as rootForcePasswordChange, and both fields point to the same object. All fields are final
 * and set once, so the binding carries no state beyond these references.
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

public final class ActivityForcePasswordChangeBinding implements ViewBinding {
  @NonNull
  private final SizeNotifierRelativeLayout rootView;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnLogin;

  /**
   * The two password fields are only exposed here; nothing in this class compares or checks their
   * text.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etRetypeNewPassword;

  @NonNull
  public final ImageView imagePassword;

  @NonNull
  public final LinearLayout loginPlaceholder;

  @NonNull
  public final ImageView newImagePassword;

  @NonNull
  public final LinearLayout restoreLoginPopup;

  /**
   * Same object as rootView. bind gets it by casting the root, not by id lookup, because
   * findChildViewById searches only below the root and never returns the root itself.
   */
  @NonNull
  public final SizeNotifierRelativeLayout rootForcePasswordChange;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityForcePasswordChangeBinding(@NonNull SizeNotifierRelativeLayout rootView,
      @NonNull TextView btnChangePassword, @NonNull TextView btnLogin,
      @NonNull EditText etNewPassword, @NonNull EditText etRetypeNewPassword,
      @NonNull ImageView imagePassword, @NonNull LinearLayout loginPlaceholder,
      @NonNull ImageView newImagePassword, @NonNull LinearLayout restoreLoginPopup,
      @NonNull SizeNotifierRelativeLayout rootForcePasswordChange) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnLogin = btnLogin;
    this.etNewPassword = etNewPassword;
    this.etRetypeNewPassword = etRetypeNewPassword;
    this.imagePassword = imagePassword;
    this.loginPlaceholder = loginPlaceholder;
    this.newImagePassword = newImagePassword;
    this.restoreLoginPopup = restoreLoginPopup;
    this.rootForcePasswordChange = rootForcePasswordChange;
  }

  @Override
  @NonNull
  public SizeNotifierRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcePasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcePasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; parent, if given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_force_password_change, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in order and reports the first one that is absent. For instance, if
   * etNewPassword is found but etRetypeNewPassword is not, the message names the
   * etRetypeNewPassword id.
   */
  @NonNull
  public static ActivityForcePasswordChangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRetypeNewPassword;
      EditText etRetypeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRetypeNewPassword == null) {
        break missingId;
      }

      // From here the resource ids use underscores, such as image_password, while the fields are
      // camel-cased. Renaming an id in the layout therefore means changing the R.id reference here
      // as well.
      id = R.id.image_password;
      ImageView imagePassword = ViewBindings.findChildViewById(rootView, id);
      if (imagePassword == null) {
        break missingId;
      }

      id = R.id.login_placeholder;
      LinearLayout loginPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loginPlaceholder == null) {
        break missingId;
      }

      id = R.id.new_image_password;
      ImageView newImagePassword = ViewBindings.findChildViewById(rootView, id);
      if (newImagePassword == null) {
        break missingId;
      }

      id = R.id.restore_login_popup;
      LinearLayout restoreLoginPopup = ViewBindings.findChildViewById(rootView, id);
      if (restoreLoginPopup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is of another class; the cast runs only after
      // all eight child views were found.
      SizeNotifierRelativeLayout rootForcePasswordChange = (SizeNotifierRelativeLayout) rootView;

      return new ActivityForcePasswordChangeBinding((SizeNotifierRelativeLayout) rootView,
          btnChangePassword, btnLogin, etNewPassword, etRetypeNewPassword, imagePassword,
          loginPlaceholder, newImagePassword, restoreLoginPopup, rootForcePasswordChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
