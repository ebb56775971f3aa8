/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder (the
 * library is not served): the conditions of one table joined with AND, as a WHERE clause with "?"
 * placeholders and the values to bind to them.
 */
package com.raizlabs.android.dbflow.sql.builder;

public class ConditionQueryBuilder<ModelClass> {

    private final Condition[] conditions;

    public ConditionQueryBuilder(Class<ModelClass> table, Condition... conditions) {
        this.conditions = conditions;
    }

    /**
     * The selection, e.g. "`_id`=?" or "`a`=? AND `b`=?".
     */
    public String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Condition condition : conditions) {
            if (query.length() > 0) {
                query.append(" AND ");
            }
            query.append('`').append(condition.getColumnName()).append("`=?");
        }
        return query.toString();
    }

    /**
     * The values for the placeholders of getQuery, in the same order.
     */
    public String[] getArgs() {
        String[] args = new String[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            Object value = conditions[i].getValue();
            args[i] = value == null ? null : String.valueOf(value);
        }
        return args;
    }
}
