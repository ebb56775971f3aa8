/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.migration.BaseMigration (the library is
 * not served): one step of a database upgrade. The database runs onPreMigrate, migrate and
 * onPostMigrate, in that order, when it is upgraded past the step's version.
 */
package com.raizlabs.android.dbflow.sql.migration;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseMigration {

    public void onPreMigrate() {
    }

    public abstract void migrate(SQLiteDatabase database);

    public void onPostMigrate() {
    }
}
