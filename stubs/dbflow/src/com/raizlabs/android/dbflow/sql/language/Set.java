/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.language.Set (the library is not
 * served): the SET part of an Update; Where.count() runs it and returns the number of rows changed.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.content.ContentValues;

public class Set<ModelClass> {

    private final Update<ModelClass> update;
    private final ContentValues values = new ContentValues();

    Set(Update<ModelClass> update) {
        this.update = update;
    }

    /**
     * Column name to new value, for every column to change.
     */
    public Set<ModelClass> conditionValues(ContentValues contentValues) {
        values.putAll(contentValues);
        return this;
    }

    public Where<ModelClass> where(String selection, Object... selectionArgs) {
        return new Where<>(this, update.getTable(), selection, selectionArgs);
    }

    Update<ModelClass> getUpdate() {
        return update;
    }

    ContentValues getValues() {
        return values;
    }
}
