/*
 * Groups the views of the fragment_login_updated layout: username and password fields, a captcha
 * block with its image and refresh button, a forgot-password link and a support image. Callers get
 * an instance from an inflate overload or from bind on an existing root. bind checks fifteen
 * children by ID in the order the fields are declared, casts the root to
 * SizeNotifierRelativeLayout for rootLogin, and only then calls the private constructor. Every
 * field is non-null once built, and rootView and rootLogin are the same object.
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
 * Every field except rootView is public and final, so callers read the views directly, and each
 * keeps the reference bind found for the binding's whole life.
 */
public final class FragmentLoginUpdatedBinding implements ViewBinding {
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
   * Private, so a binding can only come from bind with all lookups already done.
   */
  private FragmentLoginUpdatedBinding(@NonNull SizeNotifierRelativeLayout rootView,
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
    // Typed as SizeNotifierRelativeLayout rather than View, so callers get the root's own type
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentLoginUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root only when it is not attaching, so attaching is done
    // separately by addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginUpdatedBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // The lookups follow declaration order and stop at the first view not found. id keeps that
    // view's ID for the message below.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The captcha views are required like the rest. A layout without captchaContainer fails
      // here, and none of the views after it are searched.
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

      // Taken from the root, not by ID, so id is left unchanged. A root of another type fails here
      // with ClassCastException before supportPhoneImage is ever searched.
      SizeNotifierRelativeLayout rootLogin = (SizeNotifierRelativeLayout) rootView;

      // This and the next lookup run only after the root cast has succeeded.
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

      // The root is cast again for rootView; it is the same object already stored in rootLogin.
      return new FragmentLoginUpdatedBinding((SizeNotifierRelativeLayout) rootView, btnLogin,
          captchaContainer, captchaImageContainer, captchaImageView, captchaRefreshButton,
          etCaptcha, etPassword, etUsername, imagePassword, imageUser, loginPlaceholder,
          loginPlaceholder2, loginPopup, rootLogin, supportPhoneImage, tvForgotPassword);
    }
    // If tvForgotPassword were the first view missing, id would still be R.id.tvForgotPassword
    // here, and the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
