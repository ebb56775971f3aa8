/*
 * Holds a company's name, id and selected flag as parsed from JSON.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class Company {
    @SerializedName("name")
    private String mName;
    @SerializedName("companyId")
    private int mCompanyId;
    @SerializedName("selected")
    private boolean mSelected;
}
