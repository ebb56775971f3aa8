package com.ixralin.presenters;

import android.content.Context;

/**
 * The password change forced right after a login.
 */
public interface ForcePasswordChangeContract {

    interface Presenter {

        void forceChangePassword();
    }

    /**
     * Supplies the new password (typed twice) and receives the validation and change outcome.
     */
    interface View {

        Context getContext();

        String getToken();

        String getNewPassword();

        String getRetypeNewPassword();

        void onBadNewPassword();

        void onBadRetypePassword();

        void showProgress(boolean show);

        void onChangePasswordSuccess();

        void onChangePasswordFailure(String message);
    }
}
