/*
 * Gson-mapped province entry that pairs its numeric id with its name, with accessors from Lombok.
 */
package com.ixralin.pojos.detailsearch;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Province {
    @SerializedName("provinceId")
    private Integer mProvinceId;
    @SerializedName("provinceName")
    private String mProvinceName;


}
