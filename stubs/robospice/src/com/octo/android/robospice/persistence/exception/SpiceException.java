/*
 * RoboSpice stand-in (stubs/robospice): replaces com.octo.android.robospice, which no registry
 * serves. A request's failure; getCause() is what loadDataFromNetwork() threw.
 */
package com.octo.android.robospice.persistence.exception;

public class SpiceException extends Exception {

    public SpiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
