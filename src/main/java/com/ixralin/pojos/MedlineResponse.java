package com.ixralin.pojos;

/**
 * Answer to a live-location update of an ambulance call.
 */
public class MedlineResponse {
    /**
     * False once the server wants no more location updates.
     */
    public boolean sendAgain;
}
