/*
 * Holds typed references to the views of the fragment_two_factor_auth layout, whose root is a
 * SizeNotifierRelativeLayout. The inflate overloads build the tree and pass its root to bind,
 * which checks each required child by id in a fixed order and throws on the first one absent. The
 * root appears twice: as the private rootView returned by getRoot, and as the public rootLogin
 * field. All references are final and set once through the private constructor.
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

public final class FragmentTwoFactorAuthBinding implements ViewBinding {
  /**
   * Same object as rootLogin; typed as SizeNotifierRelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final SizeNotifierRelativeLayout rootView;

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
  public final EditText etCode;

  @NonNull
  public final ImageView imagePassword2;

  @NonNull
  public final LinearLayout linearLayoutResendCode;

  @NonNull
  public final LinearLayout loginPlaceholder;

  @NonNull
  public final LinearLayout loginPlaceholder2;

  @NonNull
  public final LinearLayout loginPopup;

  /**
   * The layout's root element itself, not a child; bind obtains it by casting instead of looking
   * it up.
   */
  @NonNull
  public final SizeNotifierRelativeLayout rootLogin;

  @NonNull
  public final ImageView supportPhoneImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResendWithCode;

  @NonNull
  public final TextView txtVerify;

  /**
   * Private, so only bind creates instances, after every child has been found in the same tree.
   */
  private FragmentTwoFactorAuthBinding(@NonNull SizeNotifierRelativeLayout rootView,
      @NonNull LinearLayout captchaContainer, @NonNull RelativeLayout captchaImageContainer,
      @NonNull ImageView captchaImageView, @NonNull ImageView captchaRefreshButton,
      @NonNull EditText etCaptcha, @NonNull EditText etCode, @NonNull ImageView imagePassword2,
      @NonNull LinearLayout linearLayoutResendCode, @NonNull LinearLayout loginPlaceholder,
      @NonNull LinearLayout loginPlaceholder2, @NonNull LinearLayout loginPopup,
      @NonNull SizeNotifierRelativeLayout rootLogin, @NonNull ImageView supportPhoneImage,
      @NonNull TextView tvMessage, @NonNull TextView tvResendCode,
      @NonNull TextView tvResendWithCode, @NonNull TextView txtVerify) {
    this.rootView = rootView;
    this.captchaContainer = captchaContainer;
    this.captchaImageContainer = captchaImageContainer;
    this.captchaImageView = captchaImageView;
    this.captchaRefreshButton = captchaRefreshButton;
    this.etCaptcha = etCaptcha;
    this.etCode = etCode;
    this.imagePassword2 = imagePassword2;
    this.linearLayoutResendCode = linearLayoutResendCode;
    this.loginPlaceholder = loginPlaceholder;
    this.loginPlaceholder2 = loginPlaceholder2;
    this.loginPopup = loginPopup;
    this.rootLogin = rootLogin;
    this.supportPhoneImage = supportPhoneImage;
    this.tvMessage = tvMessage;
    this.tvResendCode = tvResendCode;
    this.tvResendWithCode = tvResendWithCode;
    this.txtVerify = txtVerify;
  }

  @Override
  @NonNull
  public SizeNotifierRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root view itself is returned; parent is passed only so that
    // layout params can be generated for the root.
    View root = inflater.inflate(R.layout.fragment_two_factor_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below with id still naming the failed lookup.
    // Only the first absent view in this order is reported, and the lookups after it never run.
    missingId: {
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

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.image_password2;
      ImageView imagePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePassword2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutResendCode;
      LinearLayout linearLayoutResendCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutResendCode == null) {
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

      // The root cannot be found by findChildViewById, because it searches only descendants, so
      // the root is cast and reused here. The cast sits between lookups, so a ViewGroup root of
      // another type throws ClassCastException here, before supportPhoneImage and the ids after it
      // are checked.
      SizeNotifierRelativeLayout rootLogin = (SizeNotifierRelativeLayout) rootView;

      id = R.id.supportPhoneImage;
      ImageView supportPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvResendWithCode;
      TextView tvResendWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendWithCode == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      TextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded when rootLogin was set.
      return new FragmentTwoFactorAuthBinding((SizeNotifierRelativeLayout) rootView,
          captchaContainer, captchaImageContainer, captchaImageView, captchaRefreshButton,
          etCaptcha, etCode, imagePassword2, linearLayoutResendCode, loginPlaceholder,
          loginPlaceholder2, loginPopup, rootLogin, supportPhoneImage, tvMessage, tvResendCode,
          tvResendWithCode, txtVerify);
    }
    // Converts the id into its package:id/entry name for the message, such as one ending in
    // id/etCode when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
