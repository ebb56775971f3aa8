/*
 * Holds a geometry type name and a flat array of numbers read from the JSON key coordinates.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapGeometry {
    @SerializedName("type")
    private String mType;
    @SerializedName("coordinates")
    private double[] mCoordinates;
}
