package com.ixralin;

/**
 * Build constants (Gradle generates this class; the Maven build keeps it as plain source).
 * multiServer: the login picks the user's server from the login answer's server name instead of asking
 * the base endpoint for the user's URL first (LoginPresenterImpl).
 */
public final class BuildConfig {
    public static final boolean multiServer = false;
}
