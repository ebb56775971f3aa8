package com.ixralin.data;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixralin.R;
import com.ixralin.utils.DateUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One notification (alarm) of a vehicle, and one row of the NotificationModel table (AppDatabase)
 * that the home screen widget reads. `_id` is assigned by SQLite on the first save; notificationId
 * is the notification's type code, shared by many notifications. The columns and the SQL live in
 * NotificationModel$Adapter.
 */
public class NotificationModel extends BaseModel {

    public long _id;
    public Integer notificationId;
    public String type;
    public String address;
    public long time;
    public String formattedTime;
    public String plate;
    public String driverName;
    public String details;
    public String data;
    public String limit;
    public Double latitude;
    public Double longitude;

    /**
     * The model as JSON, read back by getInstance.
     */
    public String stringifyAsJSON() {
        return new Gson().toJson(this);
    }

    /**
     * The model written by stringifyAsJSON, or null when json is not such a model.
     */
    public static NotificationModel getInstance(String json) {
        try {
            return new Gson().fromJson(json, NotificationModel.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The rows of the detail screen: a label and its value, for each value the notification has.
     */
    public List<Pair<String, String>> getAsKeyValuePairs(Resources resources) {
        List<Pair<String, String>> pairs = new ArrayList<>();
        addPair(pairs, resources.getString(R.string.type), type);
        addPair(pairs, resources.getString(R.string.plate), plate);
        addPair(pairs, resources.getString(R.string.date), time == 0 ? null : DateUtils.formatDateForNotifications(time));
        addPair(pairs, resources.getString(R.string.detail), details);
        addPair(pairs, resources.getString(R.string.address), address);
        return pairs;
    }

    private static void addPair(List<Pair<String, String>> pairs, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            pairs.add(new Pair<>(key, value));
        }
    }
}
