package com.ixralin.presenters;

/**
 * Changing the logged-in user's password.
 */
public interface ChangePasswordPresenter {

    void changePassword();

    /**
     * Supplies the typed passwords and receives the validation and change outcome.
     */
    interface View {

        String getOldPassword();

        String getNewPassword();

        String getRetypeNewPassword();

        String getToken();

        void onBadOldPassword();

        void onBadNewPassword();

        void onBadRetypePassword();

        void onChangePasswordSuccess();

        void onChangePasswordFailure(String message);

        void showProgress(boolean showProgress);
    }
}
