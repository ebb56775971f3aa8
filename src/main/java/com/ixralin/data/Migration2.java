/*
 * Adds a vehicleLabel String column to the VehicleModel table during a DBFlow alter-table
 * migration, but only when AppBuildSettings.DB_MIGRATION_NEEDED_FOR_VERSION2 is set.
 */
package com.ixralin.data;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.AppBuildSettings;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration2 extends AlterTableMigration<VehicleModel> {
    public static final String TAG = "Migration2";

    public Migration2() {
        super(VehicleModel.class);
    }

    public Migration2(Class<VehicleModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        if (AppBuildSettings.DB_MIGRATION_NEEDED_FOR_VERSION2) {
            // Any exception here is recorded to Crashlytics and does not leave onPreMigrate.
            try {
                Log.d(TAG, TAG + " is activated");
                addColumn(String.class, "vehicleLabel");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
