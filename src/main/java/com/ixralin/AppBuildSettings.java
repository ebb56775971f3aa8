package com.ixralin;

/**
 * Build-time settings.
 *
 * Endpoint is the host root of the back end, without "/api" (the network layer adds it). It points
 * at this machine's loopback by default; the system property "ixralin.endpoint" overrides it, and
 * tests may assign it before the first network call (see NetworkManager).
 */
public class AppBuildSettings {

    public static String Endpoint = System.getProperty("ixralin.endpoint", "http://127.0.0.1:8080");

    /** Add the vehicleLabel column when an older database is upgraded (data/Migration2). */
    public static final boolean DB_MIGRATION_NEEDED_FOR_VERSION2 = true;

    /** Add the staticDriverName column when an older database is upgraded (data/Migration5). */
    public static final boolean DB_MIGRATION_NEEDED_FOR_VERSION5 = true;

    public static final boolean SHOW_SUPPORTPHONEIMAGE_ON_LOGIN = true;

    /** The branded pager-tab layout (activity_main_telekom) is not used by this build. */
    public static final boolean SHOW_TELEKOM_COLORS_ON_PAGERTABSTRIP = false;
}
