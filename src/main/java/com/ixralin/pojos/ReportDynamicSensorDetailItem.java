/*
 * Represents one row of a dynamic sensor detail report, either as seven fixed string fields or as
 * a set of columns described by three maps that share integer keys. The map constructor joins the
 * name, label and value maps on those keys into fieldNameValueMap, which callers read by field
 * name through getFieldNameValueMap. The fixed fields and the maps are filled by different
 * constructors, so an item built one way leaves the other side empty or null.
 */
package com.ixralin.pojos;

import java.util.HashMap;
import java.util.Map;

public class ReportDynamicSensorDetailItem {

    private static final String dateFieldName = "date";
    private static final String fleetFieldName = "fleet";
    private static final String groupFieldName = "group";
    private static final String plateFieldName = "plate";
    private static final String addressFieldName = "address";
    private static final String latitudeFieldName = "latitude";
    private static final String longitudeFieldName = "longitude";

    /**
     * The three integer-keyed maps hold the name, display label and value for the same column
     * index. They start empty, so an item built from fixed fields still returns an empty
     * name-to-value map.
     */
    private HashMap<Integer, String> fieldNameMap = new HashMap<>();
    private HashMap<Integer, String> fieldLabelMap = new HashMap<>();
    private HashMap<Integer, String> fieldValueMap = new HashMap<>();
    private HashMap<String, LabelValue> fieldNameValueMap = new HashMap<>();

    private String date;
    private String fleet;
    private String group;
    private String plate;
    private String address;
    private String latitude;
    private String longitude;

    /**
     * Pairs a column's display label with its value. As a non-static inner class, each instance is
     * tied to its enclosing item.
     */
    public class LabelValue {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public LabelValue(String argLabel, String argValue) {
            this.label = argLabel;
            this.value = argValue;
        }

        @Override
        public String toString() {
            return "LabelValue{" +
                    "label='" + label + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    public ReportDynamicSensorDetailItem(String argDate, String argFleet, String argGroup, String argPlate, String argAddress, String argLatitude, String argLongitude) {
        this.date = argDate;
        this.fleet = argFleet;
        this.group = argGroup;
        this.plate = argPlate;
        this.address = argAddress;
        this.latitude = argLatitude;
        this.longitude = argLongitude;
    }

    /**
     * Stores the three maps by reference, then for each key in the name map looks up the label and
     * value under that key; a key missing from either map gives a null label or value. For
     * example, names {1:"plate"}, labels {1:"Plate"} and values {1:"X1"} yield {"plate" ->
     * LabelValue("Plate","X1")}. If two keys carry the same name, the one iterated last wins, and
     * HashMap iteration order is not specified.
     */
    public ReportDynamicSensorDetailItem(HashMap<Integer, String> argFieldNameMap, HashMap<Integer, String> argFieldLabelMap, HashMap<Integer, String> argFieldValueMap) {
        this.fieldNameMap = argFieldNameMap;
        this.fieldLabelMap = argFieldLabelMap;
        this.fieldValueMap = argFieldValueMap;

        for (Map.Entry<Integer, String> entry : argFieldNameMap.entrySet()) {
            LabelValue labelValue = new LabelValue(this.fieldLabelMap.get(entry.getKey()), this.fieldValueMap.get(entry.getKey()));
            fieldNameValueMap.put(entry.getValue(), labelValue);
        }
    }

    /**
     * Returns the internal map itself, so changes a caller makes to it are visible to this item.
     */
    public HashMap<String, LabelValue> getFieldNameValueMap() {
        return this.fieldNameValueMap;
    }

    /**
     * Replaces only the stored map. fieldNameValueMap is built once in the constructor and is not
     * rebuilt by any of these setters.
     */
    public void setFieldNameMap(HashMap<Integer, String> fieldNameMap) {
        this.fieldNameMap = fieldNameMap;
    }

    public void setFieldLabelMap(HashMap<Integer, String> fieldLabelMap) {
        this.fieldLabelMap = fieldLabelMap;
    }

    public void setFieldValueMap(HashMap<Integer, String> fieldValueMap) {
        this.fieldValueMap = fieldValueMap;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFleet() {
        return fleet;
    }

    public void setFleet(String fleet) {
        this.fleet = fleet;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Prints only the seven fixed fields, so an item built from maps shows null for each of them.
     */
    @Override
    public String toString() {
        return "ReportDynamicSensorDetailItem{" +
                "date='" + date + '\'' +
                ", fleet='" + fleet + '\'' +
                ", group='" + group + '\'' +
                ", plate='" + plate + '\'' +
                ", address='" + address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
