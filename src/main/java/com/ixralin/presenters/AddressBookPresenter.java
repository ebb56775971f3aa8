package com.ixralin.presenters;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

/**
 * Loading the address book into the local content provider, and deleting entries.
 */
public interface AddressBookPresenter {

    void onStart(Context context);

    void onStop();

    void loadAddressBook();

    void deleteAddressBookRecord(Cursor itemToDelete);

    interface View extends ErrorView {

        ContentResolver getContentResolver();

        String getToken();

        void onAddressBookLoaded();


        void logout();

        void showProgress(boolean show);
    }
}
