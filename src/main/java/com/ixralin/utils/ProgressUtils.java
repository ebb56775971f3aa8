package com.ixralin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ixralin.R;
import com.ixralin.databinding.ProgressHudBinding;

/**
 * One process-wide, non-cancelable progress dialog (the progress_hud layout: a turning spinner
 * image above a "loading" text). Screens and presenters show and hide it around their requests,
 * so a second show while it is up keeps the one dialog, and hide closes it whoever showed it.
 * Both are called on the main thread.
 */
public class ProgressUtils {

    private static Dialog sProgressDialog;
    private static Context sOwner;

    /**
     * Shows the dialog over the given screen unless it is already showing there. A dialog still
     * up over another screen is closed first. A screen that is finishing gets none.
     */
    public static void showProgressIfNeeded(Context context) {
        if (sProgressDialog != null && sProgressDialog.isShowing() && sOwner == context) {
            return;
        }
        hideProgressIfNeeded();

        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressHudBinding binding = ProgressHudBinding.inflate(LayoutInflater.from(dialog.getContext()));
        binding.message.setText(R.string.loading);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RotateAnimation spin = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(1000);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        binding.spinnerImageView.startAnimation(spin);

        dialog.show();
        sProgressDialog = dialog;
        sOwner = context;
    }

    /**
     * Closes the dialog if one is showing. If its screen has already been destroyed, Android has
     * taken its window away, so only the reference is dropped.
     */
    public static void hideProgressIfNeeded() {
        Dialog dialog = sProgressDialog;
        Context owner = sOwner;
        sProgressDialog = null;
        sOwner = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }
}
