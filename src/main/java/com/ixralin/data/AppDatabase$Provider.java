/*
 * Exposes five DBFlow tables of the AppDatabase.NAME database through Android's content provider
 * interface. A static UriMatcher turns each incoming URI into one of five codes, and every
 * operation switches on that code to pick a table, finding its model class with
 * FlowManager.getTableClassForName. Reads go through DBFlow's Select; writes go through
 * SQLiteDatabase.insertWithOnConflict or DBFlow's Delete and Update, using the conflict actions
 * declared on each table's ModelAdapter. insert notifies the request URI on every matched call,
 * delete and update do so only when they report a positive count, and query registers its cursor
 * on that same URI so open cursors hear of later writes.
 */
package com.ixralin.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Each table is reached by a URI whose single path segment equals the table name. No pattern
 * carries a row id or wildcard, so a URI with an id appended, such as VehicleModel/5, matches
 * nothing: getType, insert, bulkInsert, delete and update throw for it, and query returns null.
 */
public final class AppDatabase$Provider extends BaseContentProvider {

    /**
     * Must equal AppDatabase.CONTENT_PROVIDER_AUTHORITY, because the CONTENT_URI values built
     * there are the URIs this matcher has to recognise.
     */
    private static final String AUTHORITY = "tr.com.ixralin.mobile.albil.contentprovider.authority";

    /**
     * Match codes returned by MATCHER; each one is the case label that selects a table in every
     * switch below. A new table needs a code, an addURI entry and a case in each switch.
     */
    private static final int VehicleModel_CONTENT_URI = 0;
    private static final int AddressBookModel_CONTENT_URI = 1;
    private static final int NotificationModel_CONTENT_URI = 2;
    private static final int MessageModel_CONTENT_URI = 3;
    private static final int MessagesContactModel_CONTENT_URI = 4;
    /**
     * Built with NO_MATCH, so match() yields -1 for any URI not registered in the static block,
     * and that value falls to each switch's default branch.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Runs once at class load, before any request arrives; each path string must equal the
        // table name used for its code in the switches.
        MATCHER.addURI(AUTHORITY,"VehicleModel", VehicleModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY,"AddressBookModel",AddressBookModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY,"NotificationModel", NotificationModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY,"MessageModel",MessageModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY,"MessagesContactModel",MessagesContactModel_CONTENT_URI);
    }

    /**
     * Names the DBFlow database this provider serves; the same AppDatabase.NAME is passed to every
     * FlowManager lookup below.
     */
    @Override
    public String getDatabaseName() {
        return AppDatabase.NAME;
    }

    /**
     * Every registered pattern is a whole table, so each gets a vnd.android.cursor.dir type
     * followed by the table name. An unknown URI throws IllegalArgumentException rather than
     * returning null.
     */
    @Override
    public String getType(Uri uri) {
        String type;
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/VehicleModel";
                break;
            case AddressBookModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/AddressBookModel";
                break;
            case NotificationModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/NotificationModel";
                break;
            case MessageModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/MessageModel";
                break;
            case MessagesContactModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/MessagesContactModel";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        return type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                // getTableClassForName maps the table name back to its model class, which Select
                // needs for its FROM clause; projection and selection come straight from the
                // caller.
                cursor = new Select(projection)
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "VehicleModel"))
                        .where(selection, selectionArgs).query();
                break;
            case AddressBookModel_CONTENT_URI:
                cursor = new Select(projection)
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "AddressBookModel"))
                        .where(selection, selectionArgs).query();
                break;
            case NotificationModel_CONTENT_URI:
                cursor = new Select(projection)
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "NotificationModel"))
                        .where(selection, selectionArgs).query();
                break;
            case MessageModel_CONTENT_URI:
                cursor = new Select(projection)
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "MessageModel"))
                        .where(selection, selectionArgs).query();
                break;
            case MessagesContactModel_CONTENT_URI:
                cursor = new Select(projection)
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "MessagesContactModel"))
                        .where(selection, selectionArgs).query();
                break;
            // Unlike the write methods, an unmatched URI here gives the caller a null cursor
            // instead of an exception.
            default:
                cursor = null;
                break;
        }

        // Registering the request URI ties the cursor to the notifyChange calls made on that URI
        // by insert, delete and update. It is skipped when no table matched.
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    /**
     * Writes values straight into the writable SQLiteDatabase, using the table ModelAdapter's
     * insert conflict action, so rows added here follow the same on-conflict rule as inserts made
     * through the model. The row id SQLite returns is appended to the request URI: a new
     * VehicleModel row with id 12 gives the VehicleModel URI with the segment 12 added.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId;
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                ModelAdapter vehicleModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "VehicleModel"));
                // getSQLiteDatabaseAlgorithmInt turns DBFlow's ConflictAction into the integer
                // conflict algorithm that insertWithOnConflict expects.
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("VehicleModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(vehicleModelModelAdapter.getInsertOnConflictAction()));
                // Tells observers of the table URI, including cursors returned by query for it,
                // that the table changed.
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, rowId);
            case AddressBookModel_CONTENT_URI:
                ModelAdapter addressBookModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "AddressBookModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("AddressBookModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(addressBookModelModelAdapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, rowId);
            case NotificationModel_CONTENT_URI:
                ModelAdapter notificationModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "NotificationModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("NotificationModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(notificationModelModelAdapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, rowId);
            case MessageModel_CONTENT_URI:
                ModelAdapter messageModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "MessageModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("MessageModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(messageModelModelAdapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, rowId);
            case MessagesContactModel_CONTENT_URI:
                ModelAdapter messagesContactModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "MessagesContactModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("MessagesContactModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(messagesContactModelModelAdapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, rowId);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Inserts one ContentValues into the matched table and reports 1 when SQLite returns a
     * positive row id, otherwise 0; a failed insert returns -1 and so counts as 0. Summing these
     * results over several calls gives the number of rows inserted. Unlike insert, this method
     * neither calls notifyChange nor builds a URI.
     */
    @Override
    protected int bulkInsert(Uri uri, ContentValues values) {
        long rowId;
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                ModelAdapter vehicleModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "VehicleModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("VehicleModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(vehicleModelModelAdapter.getInsertOnConflictAction()));
                // Only a positive row id counts as an inserted row.
                return rowId > 0 ? 1 : 0;
            case AddressBookModel_CONTENT_URI:
                ModelAdapter addressBookModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "AddressBookModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("AddressBookModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(addressBookModelModelAdapter.getInsertOnConflictAction()));
                return rowId > 0 ? 1 : 0;
            case NotificationModel_CONTENT_URI:
                ModelAdapter notificationModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "NotificationModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("NotificationModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(notificationModelModelAdapter.getInsertOnConflictAction()));
                return rowId > 0 ? 1 : 0;
            case MessageModel_CONTENT_URI:
                ModelAdapter messageModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "MessageModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("MessageModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(messageModelModelAdapter.getInsertOnConflictAction()));
                return rowId > 0 ? 1 : 0;
            case MessagesContactModel_CONTENT_URI:
                ModelAdapter messagesContactModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "MessagesContactModel"));
                rowId = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().insertWithOnConflict("MessagesContactModel",
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(messagesContactModelModelAdapter.getInsertOnConflictAction()));
                return rowId > 0 ? 1 : 0;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Deletes the rows of the matched table that satisfy selection with selectionArgs. The value
     * from count() is returned, and observers are notified only when it is positive, so a delete
     * that matches nothing sends no change.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long count;
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                count = new Delete()
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "VehicleModel"))
                        .where(selection, selectionArgs).count();
                break;
            case AddressBookModel_CONTENT_URI:
                count = new Delete()
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "AddressBookModel"))
                        .where(selection, selectionArgs).count();
                break;
            case NotificationModel_CONTENT_URI:
                count = new Delete()
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "NotificationModel"))
                        .where(selection, selectionArgs).count();
                break;
            case MessageModel_CONTENT_URI:
                count = new Delete()
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "MessageModel"))
                        .where(selection, selectionArgs).count();
                break;
            case MessagesContactModel_CONTENT_URI:
                count = new Delete()
                        .from(FlowManager.getTableClassForName(AppDatabase.NAME, "MessagesContactModel"))
                        .where(selection, selectionArgs).count();
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        // The count is narrowed from long to int for the ContentProvider contract.
        return (int) count;
    }

    /**
     * Sets the columns in values on the rows matching selection, passing the table adapter's
     * update conflict action to the Update statement so provider updates resolve conflicts the
     * same way model updates do. The count is narrowed to int.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;
        switch(MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                ModelAdapter vehicleModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "VehicleModel"));
                // conditionValues turns each ContentValues key into a column assignment for the
                // SET clause.
                count = (int) new Update<>(FlowManager.getTableClassForName(AppDatabase.NAME, "VehicleModel"))
                        .conflictAction(vehicleModelModelAdapter.getUpdateOnConflictAction())
                        .set()
                        .conditionValues(values)
                        .where(selection, selectionArgs)
                        .count();
                break;
            case AddressBookModel_CONTENT_URI:
                ModelAdapter addressBookModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "AddressBookModel"));
                count = (int) new Update<>(FlowManager.getTableClassForName(AppDatabase.NAME, "AddressBookModel"))
                        .conflictAction(addressBookModelModelAdapter.getUpdateOnConflictAction())
                        .set()
                        .conditionValues(values)
                        .where(selection, selectionArgs)
                        .count();
                break;
            case NotificationModel_CONTENT_URI:
                ModelAdapter notificationModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "NotificationModel"));
                count = (int) new Update<>(FlowManager.getTableClassForName(AppDatabase.NAME, "NotificationModel"))
                        .conflictAction(notificationModelModelAdapter.getUpdateOnConflictAction())
                        .set()
                        .conditionValues(values)
                        .where(selection, selectionArgs)
                        .count();
                break;
            case MessageModel_CONTENT_URI:
                ModelAdapter messageModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "MessageModel"));
                count = (int) new Update<>(FlowManager.getTableClassForName(AppDatabase.NAME, "MessageModel"))
                        .conflictAction(messageModelModelAdapter.getUpdateOnConflictAction())
                        .set()
                        .conditionValues(values)
                        .where(selection, selectionArgs)
                        .count();
                break;
            case MessagesContactModel_CONTENT_URI:
                ModelAdapter messagesContactModelModelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(AppDatabase.NAME, "MessagesContactModel"));
                count = (int) new Update<>(FlowManager.getTableClassForName(AppDatabase.NAME, "MessagesContactModel"))
                        .conflictAction(messagesContactModelModelAdapter.getUpdateOnConflictAction())
                        .set()
                        .conditionValues(values)
                        .where(selection, selectionArgs)
                        .count();
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // As with delete, a zero count sends no change notification.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return count;
    }
}
