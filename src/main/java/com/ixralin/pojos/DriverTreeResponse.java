/*
 * Gson maps one node of a driver tree, with its name, type and id, and its children are read as
 * VehicleTreeResponse objects. Lombok @Data supplies the accessors, while toString is written by
 * hand.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

/**
 * PoJo Driver Tree response object.
 */
@Data
public class DriverTreeResponse {

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private String mType;

    @SerializedName("id")
    private String mId;


    /**
     * Gson leaves this list null when the JSON has no children key.
     */
    @SerializedName("children")
    private ArrayList<VehicleTreeResponse> mChildren;

    @Override
    public String toString() {
        return "DriverTreeResponse{" +
                "mName='" + mName + '\'' +
                ", mType='" + mType + '\'' +
                ", mId='" + mId + '\'' +
                ", mChildren=" + mChildren +
                '}';
    }
}
