package com.ixralin.presenters;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Loads the sent messages into the local content provider.
 */
public interface MessagesSentPresenter {

    void onStart(Context context);

    void onStop();

    void loadSentMessages();

    interface View extends ErrorView {

        String getToken();

        ContentResolver getContentResolver();

        void onLoadFinished();
    }
}
