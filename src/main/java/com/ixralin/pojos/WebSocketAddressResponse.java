/*
 * Gson fills the host, path and url of a WebSocket endpoint from JSON, and Lombok generates the
 * accessors.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WebSocketAddressResponse {

    @SerializedName("host")
    private String mHost;
    @SerializedName("path")
    private String mPath;
    @SerializedName("url")
    private String mUrl;
}
