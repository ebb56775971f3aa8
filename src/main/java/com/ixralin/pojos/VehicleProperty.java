package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Brand, model and model year of one vehicle (muId).
 */
@Data
public class VehicleProperty {
    @SerializedName("muId")
    private long mMuId;
    @SerializedName("brandName")
    private String mBrandName;
    @SerializedName("modelName")
    private String mModelName;
    @SerializedName("yearName")
    private String mYearName;
}
