/*
 * Gson-mapped district entry that pairs a numeric district id with its name.
 */
package com.ixralin.pojos.detailsearch;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class District {
    @SerializedName("districtId")
    private Integer mDistrictId;
    @SerializedName("districtName")
    private String mDistrictName;
}
