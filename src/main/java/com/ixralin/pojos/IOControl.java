/*
 * Gson maps one IO control entry, its id, title and on/off value, and Lombok @Data adds accessors.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * PoJo IO Control response object.
 */
@Data
public class IOControl {

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("value")
    private boolean mValue;
}
