/*
 * Gson maps the KVKK record, an IP address, document id and a long time value, with accessors from
 * Lombok @Data.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * PoJo KVKK response object.
 */
@Data
public class KvkkResponse {

    @SerializedName("ipAddress")
    private String mIpAddress;

    @SerializedName("documentId")
    private int mDocumentId;

    @SerializedName("time")
    private long mTime;
}
