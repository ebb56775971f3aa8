/*
 * Turns date and time strings or epoch milliseconds into display text, mostly with a pair of
 * SimpleDateFormat objects built on each call, one pattern to parse and another to format. On
 * ParseException the string methods return their input unchanged, while isWithin1MinuteFromNow
 * returns false. Unless a zone is set, formatters use the device's default zone and locale.
 */
package com.ixralin.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class DateUtils {
    /**
     * Parses a zone-less "yyyy-MM-dd'T'HH:mm:ss.SSS" string and returns "yyyy-MM-dd HH:mm" after
     * adding the default zone's offset at that time, summer time included. Input that does not
     * parse is returned unchanged.
     */
    public static String getDateStrInLocalTimeZone(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date date = sdf.parse(dateStr);
            Log.d(TAG, "inside getDateStrInLocalTimeZone");
            // Parsing used the default zone, so adding its offset and formatting in that zone
            // again treats the input as UTC: at UTC+3 a 10:00 input parses to 07:00 UTC, becomes
            // 10:00 UTC and prints as 13:00.
            int timeZoneOffsetMilliSeconds = DateTimeZone.getDefault().getOffset(date.getTime());
            Log.d(TAG, Integer.toString(timeZoneOffsetMilliSeconds));
            long timeDifferenceWithLocalTImeZoneMilliSeconds = date.getTime() + timeZoneOffsetMilliSeconds;
            Date localDate = new Date(timeDifferenceWithLocalTImeZoneMilliSeconds);
            String convertedDateStr = formatter.format(localDate);
            Log.e(TAG, convertedDateStr);
            return convertedDateStr;
        } catch (ParseException e) {
            Log.d(TAG, "Date is not parsed");
            return dateStr;
        }

    }

    /**
     * The Z pattern reads a numeric offset such as +0000, so the parsed instant is absolute; the
     * formatter renders it in the device zone, so 10:00+0000 prints as 13:00 at UTC+3, day first.
     */
    public static String getDateStringInLocalTimeZone2(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm");

            Date date = sdf.parse(dateStr);
            formatter.setTimeZone(Calendar.getInstance().getTimeZone());
            String convertedDateStr = formatter.format(date);
            Log.e(TAG, convertedDateStr);
            return convertedDateStr;
        } catch (ParseException e) {
            Log.d(TAG, "Date is not parsed");
            return dateStr;
        }

    }

    /**
     * Only reorders the fields, since both formatters share the default zone. Lenient parsing
     * rolls out-of-range values over, e.g. month 13 becomes January of the next year.
     */
    public static String getDateStrInLocalTimeZone3(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date date = sdf.parse(dateStr);
            String convertedDateStr = formatter.format(date);
            Log.e(TAG, convertedDateStr);
            return convertedDateStr;
        } catch (ParseException e) {
            Log.d(TAG, "Date is not parsed");
            return dateStr;
        }

    }

    /**
     * Same pattern and zone on both sides, so the text is only normalised: "9:5:0" comes back as
     * "09:05:00", and the lenient parser turns "25:00:00" into "01:00:00".
     */
    public static String getDateStrInLocalTimeZone4(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");

        TimeZone deviceTimeZone = Calendar.getInstance().getTimeZone();

        sdf.setTimeZone(deviceTimeZone);


        try {
            Date date = sdf.parse(dateStr);
            formatter.setTimeZone(deviceTimeZone);
            String convertedDateStr = formatter.format(date);
            Log.e(TAG, convertedDateStr);
            return convertedDateStr;
        } catch (ParseException e) {
            Log.d(TAG, "Date is not parsed");
            return dateStr;
        }

    }

    /**
     * Prints the epoch milliseconds in the default zone as day-month and 24-hour time, with no
     * year.
     */
    public static String getDateStr_FromTimeStamp(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM HH:mm");
        try {
            Timestamp sqlTimestamp = new Timestamp(timeStamp);
            Date date = new Date(sqlTimestamp.getTime());
            String convertedDateStr = formatter.format(date);

            return convertedDateStr;
        } catch (Exception e) {
            return "";
        }

    }

    private static final String TAG = "DateUtils";

    /**
     * Compares now minus the parsed time with 60,000 ms: a diff of 59,999 gives true, 60,000 gives
     * false, and a time ahead of the device clock gives a negative diff and so also true.
     */
    public static boolean isWithin1MinuteFromNow(String dateTimeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        boolean isAvailable = false;
        Date date = null;

        try {
            date = sdf.parse(dateTimeString);

            Date d2 = new Date();

            long diff = d2.getTime() - date.getTime();

            System.out.println("TimeDifferenceBetweenSocketAndSystemAsMilliSecond: " + diff);

            if (d2.getTime() - date.getTime() < (60 * 1000)) {
                isAvailable = true;
            }
        } catch (ParseException e) {
            Log.d(TAG, "Date is not parsed");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return isAvailable;
    }

    /**
     * Splits now minus milliSeconds into whole units and shows the largest ones: a diff of
     * 90,061,000 ms gives 90,061 s, 1,501 min, 25 h and 1 day, printed "1d 1h 1m". A diff under
     * one second, or a time in the future, matches no branch and returns "".
     */
    public static String differAndConvertMilliSecondToDayFormat(long milliSeconds) {
        Date d2 = new Date();
        long diff = d2.getTime() - milliSeconds;
        long seconds = diff / 1000;
        long min = seconds / 60;
        long hours = min / 60;
        long day = hours / 24;

        String str = "";

        if(day > 0)
            str = "" + day + "d " + (hours % 24 ) + "h " + (min % 60) + "m";
        else if(day == 0 && hours > 0)
            str = "" + (hours % 24) + "h " + (min % 60) + "m " + (seconds % 60) + "s";
        else if(day == 0 && hours ==0 && min > 0)
            str = "" + (min % 60) + "m " + (seconds % 60) + "s";
        else if(day == 0 && hours ==0 && min == 0 && seconds > 0)
            str = "" + (seconds % 60) + "s";


        return str;
    }

    /**
     * Day without padding, the month abbreviation of the device locale and 24-hour time, in the
     * default zone.
     */
    public static String formatDateForNotifications(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());

        Date resultdate = new Date(timestamp);

        String formattedDate = sdf.format(resultdate);

        return formattedDate;
    }
}
