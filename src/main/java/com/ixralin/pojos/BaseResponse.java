/*
 * Generic reply envelope holding a success flag, type, message and a result of type T.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class BaseResponse<T> {
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("type")
    private String mType;
    @SerializedName("message")
    private String mMessage;
    /**
     * Gson fills T only when given the full generic type.
     */
    @SerializedName("result")
    private T mResult;
}
