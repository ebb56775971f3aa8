/*
 * Describes one map layer from JSON: whether it is a base layer, its display name, describer, name
 * and URL.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapLayersList {
    /**
     * Typed Object, so Gson accepts whichever JSON type arrives here, such as a boolean or a
     * string.
     */
    @SerializedName("isBaseLayer")
    private Object mIsBaseLayer;
    @SerializedName("layerDisplayName")
    private String mLayerDisplayName;
    @SerializedName("layerDescriber")
    private String mLayerDescriber;
    @SerializedName("layerName")
    private String mLayerName;
    @SerializedName("layerUrl")
    private String mLayerUrl;
}
