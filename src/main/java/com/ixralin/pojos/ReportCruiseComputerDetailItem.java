package com.ixralin.pojos;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the cruise computer detail report: the fixed columns and up to five selected sensor
 * columns, shown in slots 1 to 5.
 */
public class ReportCruiseComputerDetailItem {

    private static final int SENSOR_SLOTS = 5;

    public String messageIncomingDate;
    public String messageIncomingTime;
    public String fleet;
    public String group;
    public String plate;
    public String driverName;
    public String latitude;
    public String longitude;

    private final List<String> mSensorNames = new ArrayList<>();
    private final List<Object> mSensorValues = new ArrayList<>();

    /**
     * The presenter hands in the same names list for every row and a new values list per row, one
     * value per selected sensor; the values, up to one per sensor name, are copied here, together
     * with the names, when the row is built.
     */
    public ReportCruiseComputerDetailItem(String argMessageIncomingDate, String argMessageIncomingTime, String argFleet, String argGroup,
                                          String argPlate, String argDriverName, String argLatitude, String argLongitude,
                                          ArrayList<String> argSensorNames, ArrayList<Object> argSensorValues) {
        messageIncomingDate = argMessageIncomingDate;
        messageIncomingTime = argMessageIncomingTime;
        fleet = argFleet;
        group = argGroup;
        plate = argPlate;
        driverName = argDriverName;
        latitude = argLatitude;
        longitude = argLongitude;
        mSensorNames.addAll(argSensorNames);
        int count = Math.min(argSensorNames.size(), argSensorValues.size());
        mSensorValues.addAll(argSensorValues.subList(argSensorValues.size() - count, argSensorValues.size()));
    }

    /**
     * Name of the sensor in the given slot (0-based), or null when fewer sensors were chosen;
     * a null name hides the slot.
     */
    private String getSensorName(int index) {
        return index < SENSOR_SLOTS && index < mSensorNames.size() ? mSensorNames.get(index) : null;
    }

    private String getSensorValue(int index) {
        if (index >= SENSOR_SLOTS || index >= mSensorValues.size() || mSensorValues.get(index) == null) {
            return null;
        }
        return mSensorValues.get(index).toString();
    }

    public String getSensorName1() {
        return getSensorName(0);
    }

    public String getSensorName2() {
        return getSensorName(1);
    }

    public String getSensorName3() {
        return getSensorName(2);
    }

    public String getSensorName4() {
        return getSensorName(3);
    }

    public String getSensorName5() {
        return getSensorName(4);
    }

    public String getSensorValue1() {
        return getSensorValue(0);
    }

    public String getSensorValue2() {
        return getSensorValue(1);
    }

    public String getSensorValue3() {
        return getSensorValue(2);
    }

    public String getSensorValue4() {
        return getSensorValue(3);
    }

    public String getSensorValue5() {
        return getSensorValue(4);
    }
}
