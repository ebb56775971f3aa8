package com.ixralin.presenters;

/**
 * Asking for a password reset e-mail.
 */
public interface ForgotPasswordPresenter {

    void forgotPassword();

    interface View extends ErrorView {

        String getUsername();

        void showMessage(String message);

        void showProgress(boolean show);
    }
}
