/*
 * Holds map settings that Gson reads from JSON by the @SerializedName keys; Lombok adds accessors,
 * toString, equals and hashCode, dropping the m prefix, so mCountryBbox is read through
 * getCountryBbox.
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
public class MapOptions {

    @SerializedName("ixralinMapsBaseUrl")
    private String mIxralinMapsBaseUrl;

    @SerializedName("countryBbox")
    private String mCountryBbox;

    @SerializedName("trafficLayerUrl")
    private String mTrafficLayerUrl;

    @SerializedName("companyMapRefreshTime")
    private String mCompanyMapRefreshTime;

    /**
     * Filled from a JSON array; stays null when the key is absent.
     */
    @SerializedName("mapLayersList")
    private MapLayersList[] mMapLayersList;

    @SerializedName("serverName")
    private String mServerName;

    @SerializedName("addressLayerMapName")
    private String mAddressLayerMapName;
}
