package com.ixralin.presenters;

/**
 * Saving a new address book entry, or the edited one.
 */
public interface AddressBookAddNewPresenter {

    void saveAddress();

    /**
     * Supplies the entered place and receives the save outcome.
     */
    interface View {

        String getName();

        String getDescription();

        double getLatitude();

        double getLongitude();

        float getZoomLevel();

        boolean isAddressSpecified();

        boolean isPolygonGeometry();

        String getGeometry();

        boolean isEditMode();

        int getVectorId();

        int getCompanyId();

        String getToken();

        void onEmptyName();

        void onEmptyDescription();

        void onEmptyAddress();

        void onAddressSaved();

        void onAddressSaveError();

        void showProgress(boolean show);
    }
}
