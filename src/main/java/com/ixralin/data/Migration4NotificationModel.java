/*
 * Declares a DBFlow alter-table migration for NotificationModel whose onPreMigrate only logs that
 * it ran and queues no column changes.
 */
package com.ixralin.data;

import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration4NotificationModel extends AlterTableMigration<NotificationModel> {
    public static final String TAG = "Migration4NM";

    public Migration4NotificationModel() {
        super(NotificationModel.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        Log.d(TAG, "Migration4NotificationModel is activated");
    }
}
