package com.ixralin.pojos.sm;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;
import com.ixralin.R;
import com.ixralin.pojos.VehicleTreeVehicle;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One service request. status is "1" active, "2" resolved, "3" canceled or "4" all. vehicleList
 * is filled by the list screen with the vehicles whose network id is among serialNoList; it stays
 * null when none matches.
 */
@Data
public class SRVRecord {
    @SerializedName("id")
    private Long mId;
    @SerializedName("srvNo")
    private String mSrvNo;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("topic")
    private String mTopic;
    @SerializedName("targetDate")
    private String mTargetDate;
    @SerializedName("serialNoList")
    private List<SRVSerialNo> mSerialNoList;

    private List<VehicleTreeVehicle> mVehicleList;

    /**
     * Labels of the full information screen, in the order of getFullInformationValues.
     */
    public ArrayList<String> getFullInformationKeys(Resources resources) {
        ArrayList<String> keys = new ArrayList<>();
        keys.add(resources.getString(R.string.lbl_srv_no));
        keys.add(resources.getString(R.string.lbl_status));
        keys.add(resources.getString(R.string.lbl_topic));
        keys.add(resources.getString(R.string.lbl_target_date));
        return keys;
    }

    /**
     * Values of the full information screen, paired by index with getFullInformationKeys.
     */
    public ArrayList<String> getFullInformationValues(Resources resources) {
        ArrayList<String> values = new ArrayList<>();
        values.add(mSrvNo);
        values.add(resources.getString(getStatusLabel()));
        values.add(mTopic);
        values.add(mTargetDate);
        return values;
    }

    private int getStatusLabel() {
        if ("1".equals(mStatus)) {
            return R.string.active;
        } else if ("2".equals(mStatus)) {
            return R.string.resolved;
        } else if ("3".equals(mStatus)) {
            return R.string.canceled;
        } else if ("4".equals(mStatus)) {
            return R.string.all;
        }
        return R.string.unknown;
    }
}
