/*
 * RoboSpice stand-in (stubs/robospice): replaces com.octo.android.robospice, which no registry
 * serves. The service class that a SpiceManager is made with; requests run without a cache. Here
 * the SpiceManager runs them itself, so this class only names the kind of service.
 */
package com.octo.android.robospice;

public class UncachedSpiceService {
}
