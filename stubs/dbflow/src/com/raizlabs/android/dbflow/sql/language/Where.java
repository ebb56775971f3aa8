/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.language.Where (the library is not
 * served): a Select, Delete or Update with its WHERE clause, ready to run. The selection's "?"
 * placeholders are bound to the given arguments; no value is written into the SQL text.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class Where<ModelClass> {

    /** The Select, Delete or Set (of an Update) this clause belongs to. */
    private final Object statement;
    private final Class<ModelClass> table;
    private final String selection;
    private final String[] selectionArgs;
    private String orderBy;
    private Integer limit;

    Where(Object statement, Class<ModelClass> table, String selection, Object[] selectionArgs) {
        this.statement = statement;
        this.table = table;
        this.selection = selection == null || selection.isEmpty() ? null : selection;
        this.selectionArgs = toStringArgs(selectionArgs);
    }

    /**
     * Orders a Select's rows, e.g. "time DESC".
     */
    public Where<ModelClass> orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * Returns at most this many rows of a Select.
     */
    public Where<ModelClass> limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Runs the Select; the caller closes the cursor.
     */
    public Cursor query() {
        return getDatabase().rawQuery(getSelectQuery(), selectionArgs);
    }

    /**
     * Runs the Select and loads one model per row.
     */
    public List<ModelClass> queryList() {
        ModelAdapter<ModelClass> modelAdapter = FlowManager.getModelAdapter(table);
        List<ModelClass> models = new ArrayList<>();
        Cursor cursor = query();
        try {
            while (cursor.moveToNext()) {
                models.add(modelAdapter.loadFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * Whether the Select finds at least one row.
     */
    public boolean hasData() {
        Cursor cursor = query();
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs a Delete or Update and returns the number of rows it deleted or changed; for a Select,
     * the number of rows it finds.
     */
    public long count() {
        SQLiteDatabase database = getDatabase();
        if (statement instanceof Delete) {
            return database.delete(getTableName(), selection, selectionArgs);
        } else if (statement instanceof Set) {
            Set<?> set = (Set<?>) statement;
            return database.updateWithOnConflict(getTableName(), set.getValues(), selection, selectionArgs,
                    ConflictAction.getSQLiteDatabaseAlgorithmInt(set.getUpdate().getConflictAction()));
        } else {
            return DatabaseUtils.longForQuery(database, "SELECT COUNT(*) FROM (" + getSelectQuery() + ")", selectionArgs);
        }
    }

    private String getSelectQuery() {
        StringBuilder query = new StringBuilder("SELECT ")
                .append(((Select) statement).getColumns())
                .append(" FROM `").append(getTableName()).append('`');
        if (selection != null) {
            query.append(" WHERE ").append(selection);
        }
        if (orderBy != null) {
            query.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null) {
            query.append(" LIMIT ").append(limit.intValue());
        }
        return query.toString();
    }

    private String getTableName() {
        return FlowManager.getModelAdapter(table).getTableName();
    }

    private SQLiteDatabase getDatabase() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private static String[] toStringArgs(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] stringArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            stringArgs[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return stringArgs;
    }
}
