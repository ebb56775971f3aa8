package com.ixralin.pojos.sm;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A tracking unit (by network id) named in a service request, with its status in that request.
 */
@Data
public class SRVSerialNo {
    @SerializedName("networkId")
    private String mNetworkId;
    @SerializedName("status")
    private String mStatus;
}
