package com.ixralin.utils;

public class ConstantUtils {

    /** Map / vehicle location polling period in ms; replaced by the company's map refresh time
     *  from loadMapOptions (MainActivity). */
    public static int UPDATE_MAP_DISPLAY_INTERVAL = 30000;

    /** Delay in ms before the map reloads locations after the camera has moved. */
    public static final int MAP_SUBSEQUENT_REQUEST_INTERVAL = 2000;
}
