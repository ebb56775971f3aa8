package com.ixralin.presenters;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Loads the message contacts (vehicles and drivers) into the local content provider.
 */
public interface MessagesSelectContactsPresenter {

    void onStart(Context context);

    void onStop();

    void loadContacts();

    interface View extends ErrorView {

        String getToken();

        ContentResolver getContentResolver();
    }
}
