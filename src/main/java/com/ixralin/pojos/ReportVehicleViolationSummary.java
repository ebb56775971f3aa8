package com.ixralin.pojos;

import java.util.List;

/**
 * Violation summary report: the range and one Detail per vehicle row. Filled field by field by
 * its presenter.
 */
public class ReportVehicleViolationSummary {
    public String startDateTime;
    public String endDateTime;
    public List<Detail> detailList;

    /**
     * One vehicle row with its violation counts.
     */
    public static class Detail {
        public String fleet;
        public String group;
        public String plate;
        public String driver;
        public List<ViolationEntry> violationList;
    }

    /**
     * One violation column of a row: the column label and the row's value.
     */
    public static class ViolationEntry {
        public String key;
        public String value;
    }
}
