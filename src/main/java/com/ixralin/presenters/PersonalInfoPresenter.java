package com.ixralin.presenters;

import android.net.Uri;

import com.ixralin.pojos.PersonalInfo;

/**
 * Loads and updates the user's personal information and profile photo.
 */
public interface PersonalInfoPresenter {

    void loadPersonalInfo();

    void updatePersonalInfo();

    void uploadPhoto(boolean needCompress);

    /**
     * Supplies the typed fields and the chosen photo, and receives the load and update outcomes.
     */
    interface View {

        String getToken();

        String getName();

        String getTvSurname();

        String getEmail();

        String getGsmNumber();

        Uri getPhotoUri();

        String getPhotoPath();

        void onBadName();

        void onBadLastName();

        void onBadEmail();

        void onBadGsmNumber();

        void onPersonalInfoLoaded(PersonalInfo pInfo);

        void onPersonalInfoLoadingError();

        void onPersonalInfoUpdated();

        void onPersonInfoUpdateError(String errorMsg);

        void onPhotoUpdated();

        void onPhotoUpdateError(String errorMsg);

        void showProgress(boolean needShow);
    }
}
