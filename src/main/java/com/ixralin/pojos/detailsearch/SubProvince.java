/*
 * Gson-mapped sub-province entry that pairs its numeric id with its name, with Lombok-generated
 * accessors.
 */
package com.ixralin.pojos.detailsearch;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SubProvince {
    @SerializedName("subProvinceId")
    private Integer mSubProvinceId;
    @SerializedName("subProvinceName")
    private String mSubProvinceName;
}
