/*
 * Gives typed references to the views of the long-height login layout so callers need no id
 * lookups of their own. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind finds each required child by resource id, casts the root to
 * SizeNotifierRelativeLayout and hands the results to the private constructor. If any required
 * child is absent, bind throws a NullPointerException naming that id, and no binding exists.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.layouts.SizeNotifierRelativeLayout;

/**
 * New instances come only from bind, since the constructor is private, and every view field is
 * final, so a binding stays tied to the one tree it was built from.
 */
public final class FragmentLoginUpdatedLongheightBinding implements ViewBinding {
  @NonNull
  private final SizeNotifierRelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout captchaContainer;

  @NonNull
  public final RelativeLayout captchaImageContainer;

  @NonNull
  public final ImageView captchaImageView;

  @NonNull
  public final ImageView captchaRefreshButton;

  /**
   * etCaptcha, etPassword and etUsername are all EditText, so the compiler cannot catch them being
   * passed to the constructor in the wrong order.
   */
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imagePassword;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout loginPlaceholder;

  @NonNull
  public final LinearLayout loginPlaceholder2;

  @NonNull
  public final LinearLayout loginPopup;

  @NonNull
  public final SizeNotifierRelativeLayout rootLogin;

  @NonNull
  public final ImageView supportPhoneImage;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Stores its arguments and checks none of them; the non-null promise on the fields rests on
   * bind, which reaches this call only after every lookup returned a view.
   */
  private FragmentLoginUpdatedLongheightBinding(@NonNull SizeNotifierRelativeLayout rootView,
      @NonNull TextView btnLogin, @NonNull LinearLayout captchaContainer,
      @NonNull RelativeLayout captchaImageContainer, @NonNull ImageView captchaImageView,
      @NonNull ImageView captchaRefreshButton, @NonNull EditText etCaptcha,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView imagePassword,
      @NonNull ImageView imageUser, @NonNull LinearLayout loginPlaceholder,
      @NonNull LinearLayout loginPlaceholder2, @NonNull LinearLayout loginPopup,
      @NonNull SizeNotifierRelativeLayout rootLogin, @NonNull ImageView supportPhoneImage,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.captchaContainer = captchaContainer;
    this.captchaImageContainer = captchaImageContainer;
    this.captchaImageView = captchaImageView;
    this.captchaRefreshButton = captchaRefreshButton;
    this.etCaptcha = etCaptcha;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imagePassword = imagePassword;
    this.imageUser = imageUser;
    this.loginPlaceholder = loginPlaceholder;
    this.loginPlaceholder2 = loginPlaceholder2;
    this.loginPopup = loginPopup;
    this.rootLogin = rootLogin;
    this.supportPhoneImage = supportPhoneImage;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public SizeNotifierRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginUpdatedLongheightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater drops the root element's layout attributes, and the
    // caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUpdatedLongheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout
    // root that bind needs and uses parent only to build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_updated_longheight, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginUpdatedLongheightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of the wrong class at this id throws ClassCastException, not the missing-view
      // error.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.captchaContainer;
      LinearLayout captchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaContainer == null) {
        break missingId;
      }

      id = R.id.captchaImageContainer;
      RelativeLayout captchaImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaImageContainer == null) {
        break missingId;
      }

      id = R.id.captchaImageView;
      ImageView captchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (captchaImageView == null) {
        break missingId;
      }

      id = R.id.captchaRefreshButton;
      ImageView captchaRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaRefreshButton == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The id resources use underscores, as in image_password and login_placeholder, while the
      // fields are camel case; it is the id that must match the layout.
      id = R.id.image_password;
      ImageView imagePassword = ViewBindings.findChildViewById(rootView, id);
      if (imagePassword == null) {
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

      id = R.id.login_placeholder2;
      LinearLayout loginPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.login_popup;
      LinearLayout loginPopup = ViewBindings.findChildViewById(rootView, id);
      if (loginPopup == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a root of another class throws
      // ClassCastException here, and only after the thirteen lookups above have succeeded.
      SizeNotifierRelativeLayout rootLogin = (SizeNotifierRelativeLayout) rootView;

      id = R.id.supportPhoneImage;
      ImageView supportPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneImage == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root goes in twice, as rootView and as
      // rootLogin, so both fields hold the same view.
      return new FragmentLoginUpdatedLongheightBinding((SizeNotifierRelativeLayout) rootView,
          btnLogin, captchaContainer, captchaImageContainer, captchaImageView, captchaRefreshButton,
          etCaptcha, etPassword, etUsername, imagePassword, imageUser, loginPlaceholder,
          loginPlaceholder2, loginPopup, rootLogin, supportPhoneImage, tvForgotPassword);
    }
    // Reached only through a break, so id holds the first missing view: if etPassword resolves but
    // etUsername does not, the message carries etUsername's name in package:type/entry form, and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
