/*
 * Gson-mapped driver record with an id, names and a geometry string. getCoordinates turns that
 * string into a LatLng through CommonUtils.convertCoords on each call.
 */
package com.ixralin.pojos.detailsearch;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.ixralin.utils.CommonUtils;

import lombok.Data;

@Data
public class Driver {

    @SerializedName("muId")
    int mId;
    @SerializedName("firstName")
    String mFirstName;
    @SerializedName("lastName")
    String mLastName;
    @SerializedName("geometry")
    String mGeometry;

    public LatLng getCoordinates() {

        return CommonUtils.convertCoords(mGeometry);
    }
}
