/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.migration.AlterTableMigration (the
 * library is not served): the columns a subclass adds with addColumn (usually in onPreMigrate)
 * are added to the model's table with ALTER TABLE when the migration runs.
 */
package com.raizlabs.android.dbflow.sql.migration;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class AlterTableMigration<ModelClass> extends BaseMigration {

    private final Class<ModelClass> table;
    private final List<String> columnDefinitions = new ArrayList<>();

    public AlterTableMigration(Class<ModelClass> table) {
        this.table = table;
    }

    /**
     * Adds a column named columnName whose SQLite type follows the Java type: TEXT for String,
     * REAL for float/double, INTEGER for the integral types and boolean.
     */
    public AlterTableMigration<ModelClass> addColumn(Class<?> columnType, String columnName) {
        columnDefinitions.add("`" + columnName + "` " + getSqliteType(columnType));
        return this;
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        for (String columnDefinition : columnDefinitions) {
            database.execSQL("ALTER TABLE `" + tableName + "` ADD COLUMN " + columnDefinition);
        }
    }

    @Override
    public void onPostMigrate() {
        super.onPostMigrate();
        columnDefinitions.clear();
    }

    private static String getSqliteType(Class<?> columnType) {
        if (columnType == String.class) {
            return "TEXT";
        } else if (columnType == Float.class || columnType == float.class
                || columnType == Double.class || columnType == double.class) {
            return "REAL";
        } else {
            return "INTEGER";
        }
    }
}
