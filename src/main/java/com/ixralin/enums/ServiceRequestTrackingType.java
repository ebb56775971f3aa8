package com.ixralin.enums;

/**
 * Filter of the service request list. The id is the status code the server uses for service
 * requests ("1" active, "2" resolved, "3" canceled, "4" all, as ServiceRequestTrackingViewHolder
 * reads a record's status) and is sent as the list request's type.
 */
public enum ServiceRequestTrackingType {
    ACTIVE(1),
    RESOLVED(2),
    CANCELED(3),
    ALL(4);

    private final int id;

    ServiceRequestTrackingType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
