package com.ixralin.presenters;

/**
 * Adding a note to a trip of the vehicle movement report.
 */
public interface AddTripNoteContract {

    interface Presenter {

        void addTripNoteOnVehicleMovementReport();
    }

    /**
     * Supplies the trip (event log id) and the note text, and receives the outcome.
     */
    interface View {

        String getEventLogId();

        String getNote();

        void onEmptyMessage();

        void onSuccess();

        void onFailure(String error);

        void onAddTripNoteFailure(String message);
    }
}
