package com.ixralin.presenters;

import android.content.Context;

/**
 * Loading one address book entry.
 */
public interface AddressBookDetailPresenter {

    void onStart(Context context);

    void onStop();

    void loadAddressBookDetail();

    /**
     * Supplies the entry id and receives the entry as the server's raw text.
     */
    interface View extends ErrorView {

        String getToken();

        int getAddressId();

        void onAddressBookDetailLoaded(String addressBookDetail);


        void showProgress(boolean show);
    }
}
