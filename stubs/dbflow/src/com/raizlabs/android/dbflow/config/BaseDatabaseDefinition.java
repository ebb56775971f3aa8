/*
 * Stand-in for DBFlow 2.x's database definition (com.raizlabs.android.dbflow.config; the library is
 * not served): one SQLite database file with its tables and migrations. A new database gets every
 * table from its adapter's getCreationQuery(); an upgrade creates the tables that are missing and
 * then runs, in version order, the migrations registered for the versions above the old one up to
 * the new one.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BaseDatabaseDefinition {

    private final List<ModelAdapter<?>> modelAdapters;
    private final TreeMap<Integer, List<BaseMigration>> migrations;
    private final SQLiteOpenHelper openHelper;

    BaseDatabaseDefinition(Context context, String databaseName, int databaseVersion,
                           List<ModelAdapter<?>> modelAdapters, Map<Integer, List<BaseMigration>> migrations) {
        this.modelAdapters = modelAdapters;
        this.migrations = new TreeMap<>(migrations);
        this.openHelper = new SQLiteOpenHelper(context, databaseName, null, databaseVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                executeCreations(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                executeCreations(db);
                executeMigrations(db, oldVersion, newVersion);
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    private void executeCreations(SQLiteDatabase db) {
        for (ModelAdapter<?> modelAdapter : modelAdapters) {
            db.execSQL(modelAdapter.getCreationQuery());
        }
    }

    private void executeMigrations(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (List<BaseMigration> versionMigrations : migrations.subMap(oldVersion, false, newVersion, true).values()) {
            for (BaseMigration migration : versionMigrations) {
                migration.onPreMigrate();
                migration.migrate(db);
                migration.onPostMigrate();
            }
        }
    }
}
