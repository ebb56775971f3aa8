/*
 * Like MapFeature, but properties and geometry use the VectorGeo types, so coordinates of any
 * nesting can be read.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapFeatureForVectorGeo {
    @SerializedName("type")
    private String mType;
    @SerializedName("id")
    private int mId;
    @SerializedName("properties")
    private MapPropertiesForVectorGeo mProperties;
    @SerializedName("geometry")
    private MapGeometryForVectorGeo mGeometry;
}
