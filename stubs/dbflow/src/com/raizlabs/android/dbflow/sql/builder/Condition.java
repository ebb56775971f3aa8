/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.builder.Condition (the library is not
 * served): one "column = value" test. The value is not written into the SQL: it is bound as a
 * parameter by ConditionQueryBuilder.
 */
package com.raizlabs.android.dbflow.sql.builder;

public class Condition {

    private final String columnName;
    private Object value;

    private Condition(String columnName) {
        this.columnName = columnName;
    }

    public static Condition column(String columnName) {
        return new Condition(columnName);
    }

    public Condition is(Object value) {
        this.value = value;
        return this;
    }

    String getColumnName() {
        return columnName;
    }

    Object getValue() {
        return value;
    }
}
