package com.ixralin.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule the reports' times rest on: a time the server gives in UTC is shown in the phone's zone. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    @Test
    public void aSummerTimeIsShownWithTheSummerOffset() {
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"));
            assertEquals("2026-07-01 12:00", DateUtils.getDateStrInLocalTimeZone("2026-07-01T10:00:00.000"));
            assertEquals("2026-01-15 11:00", DateUtils.getDateStrInLocalTimeZone("2026-01-15T10:00:00.000"));
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }
}
