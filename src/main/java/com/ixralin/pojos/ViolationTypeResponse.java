/*
 * Gson-mapped node of a violation type tree, where each node's children are further nodes of this
 * same type.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ViolationTypeResponse {
    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("children")
    private ArrayList<ViolationTypeResponse> mChildren;
}
