/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.language.Delete (the library is not
 * served): DELETE from a table; Where.count() runs it and returns the number of rows deleted.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <ModelClass> From<ModelClass> from(Class<ModelClass> table) {
        return new From<>(this, table);
    }
}
