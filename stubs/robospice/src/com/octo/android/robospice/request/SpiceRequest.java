/*
 * RoboSpice stand-in (stubs/robospice): replaces com.octo.android.robospice, which no registry
 * serves. A request whose loadDataFromNetwork() the SpiceManager runs off the main thread.
 */
package com.octo.android.robospice.request;

public abstract class SpiceRequest<RESULT> {

    public SpiceRequest(Class<RESULT> resultType) {
    }

    public abstract RESULT loadDataFromNetwork() throws Exception;
}
