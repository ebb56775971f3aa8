/*
 * Groups the message types posted on the event bus. Most are empty markers whose type alone is the
 * signal. FilterAnimation carries a start and an end DateTime. GetLocationPermissionEvent carries
 * a boxed Boolean, so its value can be null as well as true or false.
 */
package com.ixralin.eventbus.event;

import org.joda.time.DateTime;

public class Events {
    public static class LocaleUpdatedEvent {}

    public static class MapViewUpdateTilesEvent {}

    public static class AddressBookUpdatedEvent {}

    public static class NewLeftMenuItemSelectedEvent {}

    public static class UpdateVectors {}

    public static class ResetMarkers {}

    public static class FilterAnimation{
        public DateTime mEndDate, mStartDate;

        /**
         * Arguments come in (from, to) order and are stored in the opposite order of the field
         * declaration.
         */
        public FilterAnimation(DateTime from, DateTime to){
            mEndDate = to;
            mStartDate = from;
        }
    }

    public static class GpsServiceEvent {}

    public static class GetLocationPermissionEvent{
        public Boolean permissionAllowed;
        public GetLocationPermissionEvent(Boolean permissionAllowed){
            this.permissionAllowed = permissionAllowed;
        }
    }
}
