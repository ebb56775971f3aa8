/*
 * Models one node of a vehicle tree decoded by Gson, where each node nests further nodes of the
 * same type under children, so a single response can hold the whole hierarchy.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class VehicleTreeResponse {
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private String mType;
    @SerializedName("id")
    private String mId;
    @SerializedName("gsmNo")
    private String mGsmNo;
    @SerializedName("networkId")
    private String mNetworkId;
    @SerializedName("vendorCode")
    private String mVendorCode;
    @SerializedName("plate")
    private String mPlate;
    @SerializedName("children")
    private ArrayList<VehicleTreeResponse> mChildren;

    /**
     * Replaces the toString Lombok would generate. Printing the list calls each child's toString
     * in turn, so the whole subtree is printed, and a missing list shows as null.
     */
    @Override
    public String toString() {
        return "VehicleTreeResponse{mName='" + mName + "', mType='" + mType + "', mId='" + mId + "', mGsmNo='" + mGsmNo
                + "', mNetworkId='" + mNetworkId + "', mVendorCode='" + mVendorCode + "', mPlate='" + mPlate
                + "', mChildren=" + mChildren + "}";
    }
}
