package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One accessory option of a vehicle; selected marks the ones the vehicle has.
 */
@Data
public class VehicleAccessory {
    @SerializedName("value")
    private String mValue;
    @SerializedName("selected")
    private boolean mSelected;
}
