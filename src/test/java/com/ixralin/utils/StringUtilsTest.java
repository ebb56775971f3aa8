package com.ixralin.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The rules the login rests on: the user name is trimmed on both sides, the modules are stored comma-joined. */
public class StringUtilsTest {
    @Test
    public void joinPutsTheDelimiterOnlyBetweenItems() {
        assertEquals("MAP,REPORT,MESSAGE", StringUtils.Join(Arrays.asList("MAP", "REPORT", "MESSAGE"), ","));
        assertEquals("", StringUtils.Join(Collections.<String>emptyList(), ","));
    }

    @Test
    public void trimmingKeepsInnerSpaces() {
        assertEquals("demo user", StringUtils.getLeftAndRightTrimmed(" \t demo user  \n"));
    }
}
