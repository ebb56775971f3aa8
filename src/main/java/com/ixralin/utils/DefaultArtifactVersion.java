package com.ixralin.utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * A version string such as "1.2.10", "2.0-beta" or "3.1.4-7", read as dot-separated numbers
 * optionally followed by "-" and a qualifier. Numbers compare numerically ("1.2.10" is newer than
 * "1.2.9") and missing parts count as 0 ("1.2" equals "1.2.0"). With equal numbers, a version
 * without a qualifier is newer than one with a text qualifier ("2.0-beta" is older than "2.0"),
 * a numeric qualifier (build number) is newer than none, and two qualifiers compare as numbers
 * when both are numeric, otherwise as case-insensitive text. A string whose leading part is not
 * all numbers (for example "" or "abc") has no numbers and is kept whole as the qualifier.
 */
public class DefaultArtifactVersion implements Comparable<DefaultArtifactVersion> {

    private final List<Integer> numbers = new ArrayList<>();
    private final String qualifier;

    public DefaultArtifactVersion(String version) {
        String text = version == null ? "" : version.trim();

        int dash = text.indexOf('-');
        String numericPart = dash < 0 ? text : text.substring(0, dash);
        String rest = dash < 0 ? null : text.substring(dash + 1);

        List<Integer> parsed = parseNumbers(numericPart);
        if (parsed == null) {
            qualifier = text;
        } else {
            numbers.addAll(parsed);
            qualifier = rest == null || rest.isEmpty() ? null : rest;
        }
    }

    /**
     * Returns null when the text is empty or any dot-separated part is not a plain number.
     */
    private static List<Integer> parseNumbers(String text) {
        if (text.isEmpty()) {
            return null;
        }
        List<Integer> result = new ArrayList<>();
        for (String part : text.split("\\.", -1)) {
            if (part.isEmpty() || !isDigits(part)) {
                return null;
            }
            try {
                result.add(Integer.parseInt(part));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return result;
    }

    private static boolean isDigits(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns exactly -1, 0 or 1: -1 when this version is older than the other.
     */
    @Override
    public int compareTo(DefaultArtifactVersion other) {
        int count = Math.max(numbers.size(), other.numbers.size());
        for (int i = 0; i < count; i++) {
            int mine = i < numbers.size() ? numbers.get(i) : 0;
            int theirs = i < other.numbers.size() ? other.numbers.get(i) : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return compareQualifiers(qualifier, other.qualifier);
    }

    private static int compareQualifiers(String mine, String theirs) {
        if (mine == null && theirs == null) {
            return 0;
        }
        if (mine == null) {
            // A build number makes the other newer; a text qualifier (beta, SNAPSHOT...) older.
            return isDigits(theirs) ? -1 : 1;
        }
        if (theirs == null) {
            return isDigits(mine) ? 1 : -1;
        }
        if (isDigits(mine) && isDigits(theirs)) {
            return new BigInteger(mine).compareTo(new BigInteger(theirs));
        }
        return Integer.signum(mine.compareToIgnoreCase(theirs));
    }
}
