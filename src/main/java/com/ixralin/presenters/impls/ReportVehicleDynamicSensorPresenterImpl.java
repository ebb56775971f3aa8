/*
 * Builds dynamic sensor items whose columns can differ per vehicle. metadata.outputList and data
 * are parallel arrays, and position v of each feeds one ReportColumns. Each row becomes an item
 * holding index-keyed maps of field names, labels and values. The fixed date, place and vehicle
 * fields are also set on the item. The view receives all items from every vehicle plus the period.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.ixralin.pojos.ReportDynamicSensorDetailItem;
import com.ixralin.pojos.ReportDynamicSensorDetailSummary;
import com.ixralin.presenters.ReportVehicleDynamicSensorDetailContract;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the dynamic sensor report (1082). Its result holds one output list and one row list per
 * vehicle (at the same position); each row becomes an item of all its fields with their labels,
 * the fixed ones (date, place, plate) also set on the item, and the period.
 */
public class ReportVehicleDynamicSensorPresenterImpl extends ReportTablePresenterImpl implements ReportVehicleDynamicSensorDetailContract.Presenter {

    private final ReportVehicleDynamicSensorDetailContract.View mView;

    public ReportVehicleDynamicSensorPresenterImpl(ReportVehicleDynamicSensorDetailContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    void showReport() {
        // Both arrays are read with the same index v below, so data needs at least as many entries
        // as outputList. Data entries beyond outputList's size are never read.
        JsonArray outputLists = reportDataResult.getAsJsonObject("metadata").getAsJsonArray("outputList");
        JsonArray rowLists = reportDataResult.getAsJsonArray("data");
        ArrayList<ReportDynamicSensorDetailItem> items = new ArrayList<>();
        for (int v = 0; v < outputLists.size(); v++) {
            // This two-argument form pairs one vehicle's column list with that vehicle's rows,
            // unlike the whole-result constructor used by the other report presenters here.
            ReportColumns columns = new ReportColumns(outputLists.get(v).getAsJsonArray(),
                    rowLists.get(v).getAsJsonArray());
            for (JsonArray row : columns.rows()) {
                // New maps are made for every row. All three share the keys 0 to n-1, so index i
                // ties a field name to its label and to this row's value. For example, fields
                // [date, temp] give keys 0 and 1 in each map.
                HashMap<Integer, String> fields = new HashMap<>();
                HashMap<Integer, String> labels = new HashMap<>();
                HashMap<Integer, String> values = new HashMap<>();
                for (int i = 0; i < columns.fields().size(); i++) {
                    fields.put(i, columns.fields().get(i));
                    labels.put(i, columns.labels().get(i));
                    values.put(i, columns.value(row, columns.fields().get(i)));
                }
                ReportDynamicSensorDetailItem item = new ReportDynamicSensorDetailItem(fields, labels,
                        values);
                // The fixed columns are read by name a second time, even when they also sit in the
                // maps, so the item exposes them directly through its setters.
                item.setDate(columns.value(row, "date"));
                item.setFleet(columns.value(row, "fleet"));
                item.setGroup(columns.value(row, "group"));
                item.setPlate(columns.value(row, "plate"));
                item.setAddress(columns.value(row, "address"));
                item.setLatitude(columns.value(row, "latitude"));
                item.setLongitude(columns.value(row, "longitude"));
                items.add(item);
            }
        }
        // The period comes once from the whole result's totals, not from any one vehicle's
        // columns.
        mView.onLoadedNewReportData(items, new ReportDynamicSensorDetailSummary(
                ReportColumns.total(reportDataResult, "startDate"),
                ReportColumns.total(reportDataResult, "endDate")));
    }
}
