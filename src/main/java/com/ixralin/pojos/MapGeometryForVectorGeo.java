/*
 * Holds a geometry whose coordinates may be nested arrays of any depth.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapGeometryForVectorGeo {
    @SerializedName("type")
    private String mType;
    /**
     * Typed as List<Object>, so Gson yields nested Lists, with each number as a Double.
     */
    @SerializedName("coordinates")
    private List<Object> mCoordinates;
}
