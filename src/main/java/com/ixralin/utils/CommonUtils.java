/*
 * Static helpers used across the app: Joda date formatting and parsing, turning Retrofit error
 * bodies into JSON or a message, sizing a ListView to its rows, resolving media URIs, and parsing
 * WKT point and polygon text into map coordinates. They also check connectivity, build marker
 * drawables that can be rotated and labelled, decode downsampled bitmaps and compute time windows
 * for a map animation period. Most methods stand alone. The chains are parseRetrofitError handing
 * a parsed body to formatRetrofitError, decodeSampledBitmapFromFile using calculateInSampleSize,
 * and animationfilterDatas delegating to two window builders. The only shared state is three
 * immutable Joda formatters.
 */
package com.ixralin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixralin.enums.MapAnimationSpinnerPeriod;

import java.util.ArrayList;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

import timber.log.Timber;

public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * Joda formatters are immutable and thread-safe, so one shared instance per pattern serves
     * every caller; this one prints day, month and four-digit year separated by dots.
     */
    private static final DateTimeFormatter sDateFormat = DateTimeFormat.forPattern("dd.MM.yyyy");
    private static final DateTimeFormatter sTimeFormat = DateTimeFormat.forPattern("HH:mm");
    /**
     * Used only for parsing; the pattern requires seconds, so text that stops at minutes does not
     * parse.
     */
    private static final DateTimeFormatter sDateTimeVehicleFormat = DateTimeFormat
            .forPattern("dd.MM.yyyy HH:mm:ss");

    public static String getFormattedDate(DateTime date) {
        return sDateFormat.print(date);
    }

    /**
     * Formats a date with the given pattern.
     *
     * @param date    date to format
     * @param pattern Requires valid date pattern. Mandatory
     * @return Formatted date
     */
    public static String getFormattedDate(DateTime date, String pattern) {
        // A new formatter is built on every call; an invalid pattern makes forPattern throw
        // IllegalArgumentException.
        return DateTimeFormat.forPattern(pattern).print(date);
    }

    public static String getFormattedTime(DateTime date) {
        return sTimeFormat.print(date);
    }

    public static DateTime getParsedDateTime(String dateTimeString) {
        // parseDateTime throws IllegalArgumentException unless the whole text matches dd.MM.yyyy
        // HH:mm:ss, and the result is placed in the default time zone.
        return sDateTimeVehicleFormat.parseDateTime(dateTimeString);
    }

    /**
     * Parses a string date time value into DateTime format
     *
     * @param stringDate       string format of date value
     * @param dateTimeAsString pattern the string should be parsed with
     * @return parsed DateTime object
     */
    public static DateTime getParsedDateTime(String stringDate,
                                             String dateTimeAsString) {
        return DateTimeFormat.forPattern(dateTimeAsString)
                .parseDateTime(stringDate);
    }

    /***
     * Opens the phone dialer with the given number, if the device has telephony.
     *
     * @param context
     * @param phone number in text
     */
    public static void startCall(Context context, String phone) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // ACTION_DIAL only opens the dialer with the number filled in, so the call is never placed
        // here; a device without a phone radio reports PHONE_TYPE_NONE and the method does
        // nothing.
        if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
            // Uri.fromParts encodes the number as the scheme-specific part, so characters such as
            // # or spaces are kept in the dialled text.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                    phone, null));
            context.startActivity(intent);
        } else {
            return;
        }
    }

    public static String parseRetrofitError(RetrofitError error) {
        if (null != error.getResponse() && error.getResponse().getBody() != null) {
            try {
                // Any other body type throws ClassCastException, which the catch turns into the
                // fallback below; the bytes are decoded with the platform default charset.
                TypedByteArray data = (TypedByteArray) error.getResponse().getBody();
                String bodyString = new String(data.getBytes());
                // A body that is valid JSON but not an object makes getAsJsonObject throw, which
                // also ends in the fallback.
                JsonObject json = new JsonParser().parse(bodyString)
                        .getAsJsonObject();
                return formatRetrofitError(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when there is no response or body, or when parsing or formatting failed.
        return error.getMessage();
    }

    /**
     * Never returns null: null data, invalid JSON or a non-object document all give an empty
     * JsonObject.
     */
    public static JsonObject getErrorRetrofit(byte[] data) {
        JsonObject json = null;
        if (data != null) {
            try {
                String bodyString = new String(data);
                json = new JsonParser().parse(bodyString).getAsJsonObject();
                return json;
            } catch (Exception e) {
                e.printStackTrace();
                return new JsonObject();
            }
        }
        return new JsonObject();
    }

    public static JsonObject getRetrofitErrorAsJsonObject(RetrofitError error) {
        try {
            // There are no null checks, so a missing response or body throws inside the try and,
            // like a non-object body, yields an empty JsonObject.
            TypedByteArray data = (TypedByteArray) error.getResponse().getBody();
            String bodyString = new String(data.getBytes());
            return new JsonParser().parse(bodyString).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new JsonObject();
        }
    }

    /**
     * Joins every non-null top-level value with newlines in entry order; for example
     * {"code":"E1","message":"Bad"} becomes "E1\nBad".
     */
    private static String formatRetrofitError(JsonObject res) {
        StringBuilder errorBuilder = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : res.entrySet()) {
            JsonElement element = e.getValue();
            if (!element.isJsonNull()) {
                // getAsString works for primitives but throws for a nested object, and that
                // exception reaches parseRetrofitError's catch.
                errorBuilder.append(element.getAsString());
                errorBuilder.append("\n");
            }
        }
        String message = errorBuilder.toString();
        // Drops the trailing newline. If the object was empty or every value was JSON null,
        // message is empty and substring(0, -1) throws, so parseRetrofitError falls back to the
        // Retrofit message.
        return message.substring(0, message.length() - 1);
    }

    /**
     * Sets the list's height to the sum of every row's measured height plus the dividers between
     * rows, so all rows fit without scrolling; three rows of 40 px with a 2 px divider give 120 +
     * 2 × 2 = 124 px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (null != listView) {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }
            int totalHeight = 0;
            View view = null;
            int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                    View.MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < listAdapter.getCount(); i++) {
                // The previous row view is passed back as convertView, so an adapter that recycles
                // it measures one reused view instead of inflating a new one per row.
                view = listAdapter.getView(i, view, listView);
                if (i == 0) {
                    // Only the first view gets explicit layout params; later rows inherit them
                    // when the adapter reuses convertView.
                    view.setLayoutParams(new ViewGroup.LayoutParams(width,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // An unspecified height lets each row report its full content height.
                view.measure(width, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }
            // getLayoutParams is null until params are set or the list is added to a parent, so
            // this must run after the list is in a layout.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // n rows have n − 1 dividers; max(0, …) keeps an empty adapter at zero height instead
            // of subtracting one divider.
            params.height = totalHeight
                    + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.requestLayout();
        }
    }

    /**
     * Returns the MediaStore DATA column of the first row, or null when the query gives no cursor
     * or no rows; the cursor is closed in both cases.
     */
    public static String convertMediaUriToPath(Context mContext, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String path = null;
        Cursor cursor = mContext.getContentResolver().query(uri, proj, null, null,
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    private static void showTrafficLayer(Context context, MapView mapView) {
    }

    private static void clearAllLayers(Context context, MapView mapView) {
    }

    public static void setSourceTileLayer(Context context, MapView mapView) {
    }

    public static LatLng convertCoords(String wktGeom) {
        // Null or empty input returns the (0, 0) default.
        LatLng latLng = new LatLng(0, 0);
        if (!TextUtils.isEmpty(wktGeom)) {
            Timber.i(wktGeom);
            // Takes the text between the first '(' and the first ')'; WKT puts longitude first, so
            // "POINT(13.4 52.5)" gives lon 13.4 and lat 52.5, i.e. LatLng(52.5, 13.4). Text
            // without both parentheses makes substring throw.
            String points = wktGeom.substring(wktGeom.indexOf("(") + 1,
                    wktGeom.indexOf(")"));
            String[] lonLat = points.split("\\s");
            double lat, lon;
            lat = Double.parseDouble(lonLat[1]);
            lon = Double.parseDouble(lonLat[0]);
            latLng = new LatLng(lat, lon);
            return latLng;
        }
        return latLng;
    }

    /**
     * Reads only the first ring: lastIndexOf finds the innermost '(' and indexOf the first ')', so
     * "POLYGON((1 2,3 4,1 2))" yields LatLngs (2,1), (4,3), (2,1). Input must be non-null and
     * contain both parentheses.
     */
    public static ArrayList<LatLng> parsePolygon(String wktGeom) {
        ArrayList<LatLng> gpPoints = new ArrayList<LatLng>();
        String points = wktGeom.substring(wktGeom.lastIndexOf("(") + 1,
                wktGeom.indexOf(")"));
        String[] p = points.split(",");
        String[] ll;
        double lat, lon;
        for (String s : p) {
            // Pairs must be separated by commas with nothing after them, since a leading space
            // yields an empty first token and parseDouble then throws NumberFormatException.
            ll = s.split("\\s");
            lat = Double.parseDouble(ll[1]);
            lon = Double.parseDouble(ll[0]);
            gpPoints.add(new LatLng(lat, lon));
        }

        return gpPoints;
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when the service or its
     * network list is unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
            if (networkInfos != null) {
                for (int i = 0; i < networkInfos.length; i++) {
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Decodes the resource into a mutable bitmap, copies it through an identity matrix with
     * filtering, then recycles the decoded original, so the returned drawable holds only the copy.
     */
    public static Drawable getDrawable(Resources res, int resId) {
        Bitmap obitmap = null;
        Bitmap nbitmap = null;
        BitmapFactory.Options ooptions = new BitmapFactory.Options();
        ooptions.inMutable = true;
        obitmap = BitmapFactory.decodeResource(res, resId, ooptions);
        Matrix matrix = new Matrix();
        // A resource that cannot be decoded leaves obitmap null and getWidth throws.
        nbitmap = Bitmap.createBitmap(obitmap, 0, 0, obitmap.getWidth(),
                obitmap.getHeight(), matrix, true);
        obitmap.recycle();
        return new BitmapDrawable(res, nbitmap);
    }

    public static Drawable getAnimationMarkerDrawable(Resources res, int resId) {
        // Wraps the decoded resource as is, with no copy or rotation.
        Bitmap nbitmap = BitmapFactory.decodeResource(res, resId);
        return new BitmapDrawable(res, nbitmap);
    }

    public static Drawable getAnimationMarkerDrawable(Resources res, int resId,
                                                      double routerAngle) {
        Bitmap obitmap = null;
        Bitmap nbitmap = null;
        BitmapFactory.Options ooptions = new BitmapFactory.Options();
        ooptions.inMutable = true;
        obitmap = BitmapFactory.decodeResource(res, resId, ooptions);
        // routerAngle is in radians; π/2 becomes 90°.
        double degrees = Math.toDegrees(routerAngle);
        Matrix matrix = new Matrix();
        matrix.setRotate((float) degrees);
        // A rotation that is not a multiple of 90° gives a larger bitmap that holds the turned
        // corners; a 40 × 40 icon at 45° comes out about 57 × 57.
        nbitmap = Bitmap.createBitmap(obitmap, 0, 0, obitmap.getWidth(),
                obitmap.getHeight(), matrix, true);
        obitmap.recycle();
        return new BitmapDrawable(res, nbitmap);
    }

    /**
     * Rotates the marker as the two-argument overload does, then, when number is given, draws it
     * onto the rotated bitmap as a white rounded label with a black border, placed at the top or
     * bottom edge depending on the angle.
     */
    public static Drawable getAnimationMarkerDrawable(Resources res, int resId,
                                                      double routerAngle, String number) {
        Bitmap obitmap = null;
        Bitmap nbitmap = null;
        BitmapFactory.Options ooptions = new BitmapFactory.Options();
        ooptions.inMutable = true;
        obitmap = BitmapFactory.decodeResource(res, resId, ooptions);
        double degrees = Math.toDegrees(routerAngle);
        Matrix matrix = new Matrix();
        matrix.setRotate((float) degrees);
        nbitmap = Bitmap.createBitmap(obitmap, 0, 0, obitmap.getWidth(),
                obitmap.getHeight(), matrix, true);
        obitmap.recycle();
        if (number != null) {
            // Labels longer than 10 characters keep their first 10 plus "...", so "ABCDEFGHIJKL"
            // becomes "ABCDEFGHIJ...".
            if (number.length() > 10) {
                number = number.substring(0, 10) + "...";
            }
            // get the display density scale factor
            float scale = res.getDisplayMetrics().density;
            Bitmap bitmap = nbitmap;
            // The canvas draws straight onto the rotated bitmap, so the label is added after
            // rotation and stays upright.
            Canvas canvas = new Canvas(bitmap);
            // A fill-in paint to hold our counter text
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize((int) (7 * scale));
            // this will hold info about our string
            Rect bounds = new Rect();
            // tells Paint to find the bounds of the text
            paint.getTextBounds(number, 0, number.length(), bounds);
            float textHeight = bounds.height();
            float bmapWidth = bitmap.getWidth();
            float bmapHeight = bitmap.getHeight();
            // All sizes are density-scaled; at density 2.0 the text is 14 px, mmMinSize 2, margin
            // 10, x 8 and y 6.
            int mmMinSize = (int) (1 * scale);
            int margin = (int) (5 * scale);
            int x = (int) (4 * scale);
            int y = (int) (3 * scale);
            // label goes on top when the marker points roughly downwards, otherwise at the bottom
            if (degrees > 140 && degrees < 250) {
                // Top band: a black rounded rectangle from the top edge down to textHeight +
                // margin + mmMinSize, then a white one inset by mmMinSize on the sides and top,
                // leaving a black border; y - y is 0. The baseline sits at y + margin + mmMinSize,
                // 18 px at density 2.0.
                RectF maskedRect = new RectF(0, y - y, bmapWidth, textHeight
                        + margin + mmMinSize);
                Paint maskedPaints = new Paint();
                maskedPaints.setAntiAlias(true);
                maskedPaints.setColor(Color.BLACK);
                maskedPaints.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(maskedRect, mmMinSize, mmMinSize,
                        maskedPaints);
                int margin2 = mmMinSize;
                RectF counterRect = new RectF(margin2, mmMinSize,
                        canvas.getWidth() - margin2, textHeight + margin);
                Paint noDrops = new Paint();
                noDrops.setAntiAlias(true);
                noDrops.setColor(Color.WHITE);
                noDrops.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(counterRect, mmMinSize, mmMinSize, noDrops);
                canvas.drawText(number, x, y + margin + mmMinSize, paint);
            } else {
                // Bottom band mirrors the top one, anchored to the bitmap's bottom edge; degrees
                // is compared without wrapping, so π (180°) takes the top branch while −π (−180°)
                // lands here.
                RectF maskedRect = new RectF(0, canvas.getHeight()
                        - textHeight - margin, bmapWidth, bmapHeight);
                Paint maskedPaints = new Paint();
                maskedPaints.setAntiAlias(true);
                maskedPaints.setColor(Color.BLACK);
                maskedPaints.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(maskedRect, mmMinSize, mmMinSize,
                        maskedPaints);
                int margin2 = mmMinSize;
                RectF counterRect = new RectF(margin2, canvas.getHeight()
                        - textHeight - margin + margin2, canvas.getWidth()
                        - margin2, canvas.getHeight() - margin2);
                Paint noDrops = new Paint();
                noDrops.setAntiAlias(true);
                noDrops.setColor(Color.WHITE);
                noDrops.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(counterRect, mmMinSize, mmMinSize, noDrops);
                // The baseline sits textHeight − y above the bottom edge.
                canvas.drawText(number, x, canvas.getHeight() - textHeight
                        + y, paint);
            }
        }
        return new BitmapDrawable(res, nbitmap);
    }

    public static Bitmap decodeSampledBitmapFromFile(String filePath,
                                                     int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass decodes at the chosen sample size and returns null if the file cannot be
        // decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request. For a
     * 4000 × 3000 image and an 800 × 600 request, the halves 2000 × 1500 pass at 1 and 2, fail at
     * 4 (500 ≤ 800), and the result is 4, which decodes to 1000 × 750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2
            // and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns {startMillis, endMillis} for the period; a constant not handled below leaves the
     * initial {0, 0}.
     */
    public static long[] animationfilterDatas(MapAnimationSpinnerPeriod period) {
        long[] dates = new long[2];
        switch (period) {
            case LAST_1_HOUR:
                dates = getStartEndDateForLastHours(1);
                break;
            case LAST_3_HOURS:
                dates = getStartEndDateForLastHours(3);
                break;
            case LAST_6_HOURS:
                dates = getStartEndDateForLastHours(6);
                break;
            case BETWEEN_0_6:
                dates = getStartEndDateBetweenHours(0, 6);
                break;
            case BETWEEN_6_12:
                dates = getStartEndDateBetweenHours(6, 12);
                break;
            case BETWEEN_12_18:
                dates = getStartEndDateBetweenHours(12, 18);
                break;
            case BETWEEN_18_24:
                // An end hour of 0 rolls to the next midnight, giving today 18:00 to tomorrow
                // 00:00.
                dates = getStartEndDateBetweenHours(18, 0);
                break;
            default:
                break;
        }
        return dates;
    }

    private static long[] getStartEndDateForLastHours(int hours) {
        // Wall-clock time in the default zone; toDate converts it to epoch millis, so 3 hours
        // gives now minus 3 h to now.
        LocalDateTime now = LocalDateTime.now();
        return new long[]{now.minusHours(hours).toDate().getTime(),
                now.toDate().getTime()};
    }

    /**
     * Both bounds fall on the current day, truncated to the whole hour. An end hour not after the
     * start hour falls on the next day.
     */
    private static long[] getStartEndDateBetweenHours(int startHour, int endHour) {
        LocalDateTime now = LocalDateTime.now();
        // Only the hour of today is replaced, so at 14:37 the (12, 18) window is 12:00:00.000 to
        // 18:00:00.000 today, even though its end is still in the future.
        return new long[]{now.withHourOfDay(startHour).withMinuteOfHour(0)
                .withSecondOfMinute(0).withMillisOfSecond(0).toDate().getTime(),
                now.withHourOfDay(endHour).withMinuteOfHour(0).withSecondOfMinute(0)
                        .withMillisOfSecond(0).plusDays(endHour <= startHour ? 1 : 0)
                        .toDate().getTime()};
    }

}
