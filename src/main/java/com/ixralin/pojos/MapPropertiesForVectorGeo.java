/*
 * Holds properties Gson binds from JSON by @SerializedName, with Lombok accessors that drop the m
 * prefix.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@Accessors(prefix = "m")
public class MapPropertiesForVectorGeo {

    @SerializedName("name")
    private String mName;

    @SerializedName("descr")
    private String mDescr;

    @SerializedName("color")
    private String mColor;

    /**
     * Bound to the all-lowercase key centerpoint and kept as a single string.
     */
    @SerializedName("centerpoint")
    private String mCenterpoint;
}
