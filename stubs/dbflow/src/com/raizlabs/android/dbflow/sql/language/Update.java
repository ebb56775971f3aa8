/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.sql.language.Update (the library is not
 * served): UPDATE of a table with a conflict action; set() gives the values.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.annotation.ConflictAction;

public class Update<ModelClass> {

    private final Class<ModelClass> table;
    private ConflictAction conflictAction = ConflictAction.NONE;

    public Update(Class<ModelClass> table) {
        this.table = table;
    }

    public Update<ModelClass> conflictAction(ConflictAction conflictAction) {
        this.conflictAction = conflictAction;
        return this;
    }

    public Set<ModelClass> set() {
        return new Set<>(this);
    }

    Class<ModelClass> getTable() {
        return table;
    }

    ConflictAction getConflictAction() {
        return conflictAction;
    }
}
