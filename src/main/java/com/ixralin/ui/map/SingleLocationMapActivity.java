package com.ixralin.ui.map;

import android.content.Context;

/**
 * A map of one place (a report row's or a notification's location): one pin titled with its
 * address. The same screen as StartEndLocationsMapActivity, given a single point.
 */
public class SingleLocationMapActivity extends StartEndLocationsMapActivity {

    public static void startActivity(Context context, String latitude, String longitude, String address) {
        start(context, SingleLocationMapActivity.class, new String[]{latitude}, new String[]{longitude},
                new String[]{address});
    }
}
