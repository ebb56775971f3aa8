/*
 * The View supplies the token, subject and message, and has callbacks for an empty message,
 * success and failure.
 */
package com.ixralin.presenters;

/**
 * Sending a support request.
 */
public interface SupportPresenter {

    void sendSupportRequest();

    interface View {

        String getToken();

        String getSubject();

        String getMessage();

        void onEmptyMessage();

        void onSuccess();

        void onFailure();

        void showProgress(boolean isVisible);
    }
}
