/*
 * Holds the tracking availability reply; the JSON key available fills mReportAvailable, alongside
 * the tracking id.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class CheckTrackingAvailable {
    @SerializedName("available")
    private boolean mReportAvailable;
    @SerializedName("trackingId")
    private String mTrackingId;
}
