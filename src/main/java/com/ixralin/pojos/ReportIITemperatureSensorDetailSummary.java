/*
 * Holds the period and the minimum and maximum calculated values of a temperature sensor detail
 * report as plain strings.
 */
package com.ixralin.pojos;

public class ReportIITemperatureSensorDetailSummary {

    public String startDateTime;
    public String endDateTime;
    public String minCalculatedValue;
    public String maxCalculatedValue;

    /**
     * The last two parameters lack the arg prefix and share the field names, so this. is needed to
     * reach the fields.
     */
    public ReportIITemperatureSensorDetailSummary(String argStartDateTime, String argEndDateTime, String minCalculatedValue, String maxCalculatedValue) {
        this.startDateTime = argStartDateTime;
        this.endDateTime = argEndDateTime;
        this.minCalculatedValue = minCalculatedValue;
        this.maxCalculatedValue = maxCalculatedValue;
    }
}
