/*
 * Gson-mapped address entry in which the JSON key gid fills mAddressId and geometry is kept as an
 * unparsed string.
 */
package com.ixralin.pojos.detailsearch;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RealAddress {

    @SerializedName("gid")
    private Integer mAddressId;
    @SerializedName("name")
    private String mAddressName;
    @SerializedName("type")
    private String mAddressType;
    @SerializedName("geometry")
    private String mGeometry;
}
