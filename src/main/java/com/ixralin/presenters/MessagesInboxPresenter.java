package com.ixralin.presenters;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Loads the inbox messages into the local content provider.
 */
public interface MessagesInboxPresenter {

    void onStart(Context context);

    void onStop();

    void loadInboxMessages();

    interface View extends ErrorView {

        String getToken();

        ContentResolver getContentResolver();

        void onLoadFinished();
    }
}
