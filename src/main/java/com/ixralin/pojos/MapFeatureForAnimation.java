/*
 * Same shape as MapFeature, except that properties decode into MapPropertiesForAnimation instead.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapFeatureForAnimation {
    @SerializedName("type")
    private String mType;
    @SerializedName("id")
    private int mId;
    @SerializedName("properties")
    private MapPropertiesForAnimation mProperties;
    @SerializedName("geometry")
    private MapGeometry mGeometry;
}
