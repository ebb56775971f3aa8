/*
 * Holds one map feature as Gson decodes it: a type, an id, a MapProperties object and a
 * MapGeometry.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapFeature {
    @SerializedName("type")
    private String mType;
    @SerializedName("id")
    private int mId;
    @SerializedName("properties")
    private MapProperties mProperties;
    @SerializedName("geometry")
    private MapGeometry mGeometry;
}
