/*
 * Checks the app's content provider against its local tables through a ContentResolver. One test
 * reads back the notifications that opening the notifications screen stored, and one runs insert,
 * bulk insert, update and delete on each of five table URIs. A third checks that a URI naming a
 * single row is refused. The helpers row, column and values build one-column ContentValues and
 * drain a cursor's first column into a list, and column sorts that list so no assertion depends on
 * the order of rows.
 */
package com.ixralin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.data.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's local tables through content://tr.com.ixralin.mobile.albil.contentprovider.authority/... */
@RunWith(RobolectricTestRunner.class)
public class LocalProviderTest extends ServerTest {

    @Test
    public void theNotificationsTheAppStoredAreReadBackThroughTheProvider() throws Exception {
        ContentResolver resolver = Host.app().getContentResolver();
        NotificationsTest.openFromBell("zeynep", "Zeynep.1234");
        // The two stored plates come back sorted; the selection below then keeps only the
        // notification whose notificationId is 0, one of the two.
        assertEquals(Arrays.asList("35 EGE 201", "35 EGE 202"), column(AppDatabase.NotificationModel.CONTENT_URI, "plate"));
        assertEquals(Collections.singletonList("35 EGE 202"), values(resolver.query(AppDatabase.NotificationModel.CONTENT_URI,
                new String[]{"plate"}, "notificationId = ?", new String[]{"0"}, null)));
    }

    @Test
    public void eachTableTakesInsertsBulkInsertsUpdatesAndDeletes() {
        ContentResolver resolver = Host.app().getContentResolver();
        Object[][] tables = {{AppDatabase.VehicleModel.CONTENT_URI, "plate"}, {AppDatabase.AddressBookModel.CONTENT_URI, "name"},
                {AppDatabase.NotificationModel.CONTENT_URI, "plate"}, {AppDatabase.MessageModel.CONTENT_URI, "sender"},
                {AppDatabase.MessagesContactModel.CONTENT_URI, "name"}};
        for (Object[] table : tables) {
            Uri uri = (Uri) table[0];
            String column = (String) table[1];
            // Emptying the table first makes the counts and the final list depend only on rows
            // this loop adds.
            resolver.delete(uri, null, null);
            resolver.insert(uri, row(column, "A"));
            // Worked example: after A is inserted and B, C and D are bulk inserted, the update
            // renames only B to B2, the delete removes C and D, and the sorted column reads A, B2.
            assertEquals(3, resolver.bulkInsert(uri, new ContentValues[]{row(column, "B"), row(column, "C"), row(column, "D")}));
            assertEquals(1, resolver.update(uri, row(column, "B2"), column + " = ?", new String[]{"B"}));
            assertEquals(2, resolver.delete(uri, column + " IN (?, ?)", new String[]{"C", "D"}));
            // The URI string is the failure message, so a failing table is named in the report.
            assertEquals(uri.toString(), Arrays.asList("A", "B2"), column(uri, column));
        }
    }

    @Test
    public void aUriOfNoTableIsRefused() {
        ContentResolver resolver = Host.app().getContentResolver();
        // With a row id appended the URI matches no table, so query returns null and insert throws
        // IllegalArgumentException whose message ends with the URI.
        Uri row = Uri.withAppendedPath(AppDatabase.MessageModel.CONTENT_URI, "5");
        assertNull(resolver.query(row, null, null, null, null));
        try {
            resolver.insert(row, row("sender", "A"));
            fail("inserted into " + row);
        } catch (IllegalArgumentException expected) {
            assertEquals("Unknown URI " + row, expected.getMessage());
        }
    }

    private static ContentValues row(String column, String value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        return v;
    }

    private static List<String> column(Uri uri, String column) {
        // No selection is given, so every row of the table is read.
        List<String> l = values(Host.app().getContentResolver().query(uri, new String[]{column}, null, null, null));
        Collections.sort(l);
        return l;
    }

    private static List<String> values(Cursor cursor) {
        List<String> l = new ArrayList<>();
        // Only column 0 is read, so the projection must put the wanted column first; the cursor is
        // closed afterwards and cannot be reused by callers.
        while (cursor.moveToNext()) {
            l.add(cursor.getString(0));
        }
        cursor.close();
        return l;
    }
}
