/*
 * Says whether a report is available and gives its maximum range; missing keys read as false and
 * 0.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class CheckReportResponse {
    @SerializedName("reportAvailable")
    private boolean mReportAvailable;
    @SerializedName("maxReportRange")
    private int mMaxReportRange;
}
