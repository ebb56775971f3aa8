/*
 * Binds the change password layout, a RelativeLayout root holding three EditText fields, two
 * ImageViews, a progress bar, an inner RelativeLayout and four TextViews, to eleven typed fields.
 * inflate creates the tree from R.layout.fragment_change_password and passes it to bind. bind
 * resolves the children by id in alphabetical order of their field names and constructs the
 * binding only when each one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. The fields are public and final, so callers read the views directly but cannot
 * reassign them.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etRetypeNewPassword;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final TextView sifre;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSubmit, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etRetypeNewPassword,
      @NonNull ImageView horizantal1, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout scroll, @NonNull TextView sifre, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRetypeNewPassword = etRetypeNewPassword;
    this.horizantal1 = horizantal1;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.sifre = sifre;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens only through the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      // etNewPassword is looked up before etOldPassword because the order follows field names
      // alphabetically, and that order decides which id is reported when several are missing.
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etRetypeNewPassword;
      EditText etRetypeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRetypeNewPassword == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Bound as a RelativeLayout, so a view with this id of any other type throws
      // ClassCastException here.
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sifre;
      TextView sifre = ViewBindings.findChildViewById(rootView, id);
      if (sifre == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all
      // eleven lookups succeed.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, btnSubmit, etNewPassword,
          etOldPassword, etRetypeNewPassword, horizantal1, progressBar, scroll, sifre, tvEmail,
          tvName, tvPhone);
    }
    // Example: with both etOldPassword and tvPhone absent, the break at etOldPassword fires first,
    // so the message ends in id/etOldPassword and tvPhone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
