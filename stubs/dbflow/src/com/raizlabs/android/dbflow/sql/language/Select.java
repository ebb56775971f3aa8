/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.language.Select (the library is not
 * served): SELECT of the given columns (all columns when none or null) from a table.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.text.TextUtils;

public class Select {

    private final String[] projection;

    public Select(String... projection) {
        this.projection = projection;
    }

    public <ModelClass> From<ModelClass> from(Class<ModelClass> table) {
        return new From<>(this, table);
    }

    /**
     * The column list of the statement: "*" or the given columns, comma-separated.
     */
    String getColumns() {
        if (projection == null || projection.length == 0) {
            return "*";
        }
        return TextUtils.join(", ", projection);
    }
}
