/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.structure.ModelAdapter (the library is not
 * served). The app's data/*$Adapter classes (written in the shape DBFlow's processor generates)
 * extend it; FlowManager knows one instance per table.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

public abstract class ModelAdapter<ModelClass> {

    public abstract Class<ModelClass> getModelClass();

    public abstract String getTableName();

    /**
     * The INSERT with one "?" per value that bindToStatement binds.
     */
    protected abstract String getInsertStatementQuery();

    public abstract void bindToStatement(SQLiteStatement statement, ModelClass model);

    public abstract void bindToContentValues(ContentValues contentValues, ModelClass model);

    public abstract void bindToInsertValues(ContentValues contentValues, ModelClass model);

    public abstract boolean exists(ModelClass model);

    public abstract void loadFromCursor(Cursor cursor, ModelClass model);

    public abstract ConditionQueryBuilder<ModelClass> getPrimaryModelWhere(ModelClass model);

    public abstract ConditionQueryBuilder<ModelClass> createPrimaryModelWhere();

    public abstract String getCreationQuery();

    public abstract ModelClass newInstance();

    /**
     * A new model filled from the cursor's current row.
     */
    public ModelClass loadFromCursor(Cursor cursor) {
        ModelClass model = newInstance();
        loadFromCursor(cursor, model);
        return model;
    }

    // Caching: only the tables with a caching id override these. This stand-in keeps no cache.

    public Object getCachingId(ModelClass model) {
        return null;
    }

    public String getCachingColumnName() {
        return null;
    }

    public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
        return null;
    }

    // Auto-increment: only a table whose key SQLite assigns overrides these.

    public void updateAutoIncrement(ModelClass model, long id) {
    }

    public long getAutoIncrementingId(ModelClass model) {
        return 0;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    public ConflictAction getInsertOnConflictAction() {
        return ConflictAction.NONE;
    }

    public ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.NONE;
    }

    /**
     * Updates the model's row when exists() says it is stored and the update finds it; otherwise
     * inserts it through getInsertStatementQuery and hands the new row id to updateAutoIncrement.
     */
    void save(ModelClass model) {
        SQLiteDatabase database = FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase();
        if (exists(model)) {
            ContentValues contentValues = new ContentValues();
            bindToContentValues(contentValues, model);
            ConditionQueryBuilder<ModelClass> where = getPrimaryModelWhere(model);
            int rows = database.updateWithOnConflict(getTableName(), contentValues, where.getQuery(),
                    where.getArgs(), ConflictAction.getSQLiteDatabaseAlgorithmInt(getUpdateOnConflictAction()));
            if (rows > 0) {
                return;
            }
        }
        SQLiteStatement statement = database.compileStatement(getInsertStatementQuery());
        try {
            bindToStatement(statement, model);
            long id = statement.executeInsert();
            if (id != -1) {
                updateAutoIncrement(model, id);
            }
        } finally {
            statement.close();
        }
    }
}
