/*
 * Holds the database name and version and builds the content URIs of five tables, each from the
 * shared authority plus the table name as one path segment.
 */
package com.ixralin.data;

import android.net.Uri;

public class AppDatabase {

    public static final String NAME = "AlbilDB";
    public static final int VERSION = 3;
    /**
     * Must equal the provider's AUTHORITY so that the URIs built here match its UriMatcher.
     */
    public static final String CONTENT_PROVIDER_AUTHORITY = "tr.com.ixralin.mobile.albil.contentprovider.authority";

    public static final String BASE_CONTENT_URI = "content://";

    /**
     * Appends each argument as a path segment, in order, after the authority. buildUri(ENDPOINT)
     * therefore gives a URI whose single segment is the table name.
     */
    private static Uri buildUri(String ...paths) {
        Uri.Builder builder = Uri.parse(BASE_CONTENT_URI + CONTENT_PROVIDER_AUTHORITY).buildUpon();
        for (String path : paths) {
            builder.appendPath(path);
        }
        return builder.build();
    }

    public static class VehicleModel {

        public static final String ENDPOINT = "VehicleModel";

        public static Uri CONTENT_URI = buildUri(ENDPOINT);

    }

    public static class AddressBookModel {

        public static final String ENDPOINT = "AddressBookModel";

        public static Uri CONTENT_URI = buildUri(ENDPOINT);

    }

    public static class NotificationModel {

        public static final String ENDPOINT = "NotificationModel";

        public static Uri CONTENT_URI = buildUri(ENDPOINT);

    }

    public static class MessageModel {

        public static final String ENDPOINT = "MessageModel";

        public static Uri CONTENT_URI = buildUri(ENDPOINT);

    }

    public static class MessagesContactModel {

        public static final String ENDPOINT = "MessagesContactModel";

        public static Uri CONTENT_URI = buildUri(ENDPOINT);

    }
}
