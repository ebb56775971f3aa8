/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.annotation.ConflictAction (the library is
 * not served): the SQLite conflict clauses and their SQLiteDatabase.CONFLICT_* codes.
 */
package com.raizlabs.android.dbflow.annotation;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAction {
    NONE,
    ROLLBACK,
    ABORT,
    FAIL,
    IGNORE,
    REPLACE;

    /**
     * The code that SQLiteDatabase.insertWithOnConflict / updateWithOnConflict take for the action.
     */
    public static int getSQLiteDatabaseAlgorithmInt(ConflictAction conflictAction) {
        switch (conflictAction) {
            case ROLLBACK:
                return SQLiteDatabase.CONFLICT_ROLLBACK;
            case ABORT:
                return SQLiteDatabase.CONFLICT_ABORT;
            case FAIL:
                return SQLiteDatabase.CONFLICT_FAIL;
            case IGNORE:
                return SQLiteDatabase.CONFLICT_IGNORE;
            case REPLACE:
                return SQLiteDatabase.CONFLICT_REPLACE;
            case NONE:
            default:
                return SQLiteDatabase.CONFLICT_NONE;
        }
    }
}
