package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A report result as the per-type presenters read it: the columns of metadata.outputList by field
 * name, the rows of data, and the dates of additionalData in the local time zone.
 */
final class ReportColumns {

    private final Map<String, Integer> mIndex = new HashMap<>();
    private final List<String> mFields = new ArrayList<>();
    private final List<String> mLabels = new ArrayList<>();
    private final JsonArray mRows;

    ReportColumns(JsonArray outputList, JsonArray rows) {
        for (int i = 0; i < outputList.size(); i++) {
            JsonObject column = outputList.get(i).getAsJsonObject();
            String field = column.get("field").getAsString();
            mIndex.put(field, i);
            mFields.add(field);
            mLabels.add(column.get("label").isJsonNull() ? field : column.get("label").getAsString());
        }
        mRows = rows;
    }

    /** The columns and rows of a whole (not per-vehicle) result. */
    ReportColumns(JsonObject result) {
        this(result.getAsJsonObject("metadata").getAsJsonArray("outputList"), result.getAsJsonArray("data"));
    }

    List<JsonArray> rows() {
        List<JsonArray> rows = new ArrayList<>();
        for (JsonElement row : mRows) {
            rows.add(row.getAsJsonArray());
        }
        return rows;
    }

    /** A row's value of a field; "" for a column the report does not have or a null value. */
    String value(JsonArray row, String field) {
        Integer i = mIndex.get(field);
        return i == null || i >= row.size() || row.get(i).isJsonNull() ? "" : row.get(i).getAsString();
    }

    List<String> fields() {
        return mFields;
    }

    List<String> labels() {
        return mLabels;
    }

    /** A value of additionalData, a date shown in the local time zone; "" when it is null. */
    static String total(JsonObject result, String key) {
        JsonElement e = result.getAsJsonObject("additionalData").get(key);
        return e == null || e.isJsonNull() ? "" : DateUtils.getDateStrInLocalTimeZone(e.getAsString());
    }
}
