package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Reply wrapper of the newer web-service calls; same keys as BaseResponse. Parse with the full
 * parameterized type, or Gson leaves result as untyped maps.
 */
@Data
public class BaseWebServiceResponse<T> {
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
    private T mResult;
}
