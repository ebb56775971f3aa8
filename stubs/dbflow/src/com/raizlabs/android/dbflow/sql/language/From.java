/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.language.From (the library is not
 * served): the table of a Select or Delete; where(...) gives the statement to run.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

public class From<ModelClass> {

    private final Object statement;
    private final Class<ModelClass> table;

    From(Object statement, Class<ModelClass> table) {
        this.statement = statement;
        this.table = table;
    }

    /**
     * Every row of the table.
     */
    public Where<ModelClass> where() {
        return new Where<>(statement, table, null, null);
    }

    /**
     * The rows matching selection (SQL with "?" placeholders; null or empty for all rows), with
     * selectionArgs bound to the placeholders in order.
     */
    public Where<ModelClass> where(String selection, Object... selectionArgs) {
        return new Where<>(statement, table, selection, selectionArgs);
    }

    public Where<ModelClass> where(ConditionQueryBuilder<ModelClass> conditionQueryBuilder) {
        return new Where<>(statement, table, conditionQueryBuilder.getQuery(), conditionQueryBuilder.getArgs());
    }
}
