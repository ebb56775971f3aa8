package com.ixralin.ui.map;

import android.app.Activity;
import android.os.Bundle;

/**
 * A map with one location (a notification's or a report row's), marked and titled with its
 * address: the start/end map given a single point.
 */
public class SingleLocationMapActivity extends StartEndLocationsMapActivity {

    public static void startActivity(Activity activity, String latitude, String longitude, String address) {
        start(activity, SingleLocationMapActivity.class, new String[]{latitude}, new String[]{longitude},
                new String[]{address});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringArrayExtra(KEY_TITLES)[0]);
        }
    }
}
