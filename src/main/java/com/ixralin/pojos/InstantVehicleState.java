/*
 * Gson maps how many vehicles are idle, moving and stopped, plus a module message, and Lombok
 * @Data generates the accessors, equals and hashCode.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * PoJo instant vehicle state response object.
 */
@Data
public class InstantVehicleState {

    @SerializedName("idleVehicleCount")
    private int mIdleVehicleCount;

    @SerializedName("movingVehicleCount")
    private int mMovingVehicleCount;

    @SerializedName("stoppedVehicleCount")
    private int mStoppedVehicleCount;

    @SerializedName("moduleMessage")
    private String mModuleMessage;
}
