/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.runtime.BaseContentProvider (the library is
 * not served): a ContentProvider over one database opened by FlowManager. The subclass names the
 * database and inserts one row per bulkInsert(Uri, ContentValues) call; the public
 * bulkInsert(Uri, ContentValues[]) runs those calls in one transaction.
 */
package com.raizlabs.android.dbflow.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseContentProvider extends ContentProvider {

    public abstract String getDatabaseName();

    /**
     * Inserts one row and returns the number of rows inserted (0 or 1).
     */
    protected abstract int bulkInsert(Uri uri, ContentValues values);

    /**
     * Opens the databases (a provider can be created before the Application's onCreate).
     */
    @Override
    public boolean onCreate() {
        FlowManager.init(getContext());
        return true;
    }

    /**
     * Inserts every row with the subclass's bulkInsert(Uri, ContentValues) in one transaction and
     * notifies observers of uri once; returns the number of rows inserted.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase database = FlowManager.getDatabase(getDatabaseName()).getWritableDatabase();
        int count = 0;
        database.beginTransaction();
        try {
            for (ContentValues contentValues : values) {
                count += bulkInsert(uri, contentValues);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
