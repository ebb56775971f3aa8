/*
 * Gson fills these fields from the balance JSON, on top of what BaseResponse holds, and Lombok
 * @Data generates the accessors.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * PoJo Dashboard balance response object.
 */
@Data
public class DashboardBalanceResponse extends BaseResponse {

    @SerializedName("balance")
    private double mBalance;

    @SerializedName("expiredBalance")
    private double mExpiredBalance;

    /**
     * Gson keeps the close time as the raw JSON string and does not parse it.
     */
    @SerializedName("systemCloseTime")
    private String mSystemCloseTime;

}
