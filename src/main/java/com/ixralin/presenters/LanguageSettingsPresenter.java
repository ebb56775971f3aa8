/*
 * The presenter takes a language code; the View supplies the token, a subject and a message and
 * receives success or failure.
 */
package com.ixralin.presenters;

/**
 * Changing the app language on the server.
 */
public interface LanguageSettingsPresenter {

    void changeLanguage(String languageCode);

    interface View {

        String getToken();

        String getSubject();

        String getMessage();

        void onSuccess();

        void onFailure();

        void showProgress(boolean visible);
    }
}
