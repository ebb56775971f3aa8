/*
 * Holds one search hit (id, type, name, geometry text), mapped from JSON by Gson through
 * @SerializedName and made parcelable by Parceler's @Parcel.
 */
package com.ixralin.pojos;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.ixralin.utils.CommonUtils;

import org.parceler.Parcel;

import lombok.Data;
import lombok.experimental.Accessors;

@Parcel
@Data
@Accessors(prefix = "m")
public class MapFastSearchResult {
    /**
     * Package-private fields let the Parcelable wrapper in this package read and set them
     * directly.
     */
    @SerializedName("id")
    int mId;
    @SerializedName("type")
    String mType;
    @SerializedName("name")
    String mName;
    @SerializedName("geometry")
    String mGeometry;

    public MapFastSearchResult(final int mId, final String mType, final String mName, final String mGeometry) {
        this.mId = mId;
        this.mType = mType;
        this.mName = mName;
        this.mGeometry = mGeometry;
    }

    /**
     * The wrapper's read uses this no-argument constructor, then fills the fields one by one.
     */
    public MapFastSearchResult() {

    }

    public int getmId() {
        return mId;
    }

    public String getmType() {
        return mType;
    }

    public String getmName() {
        return mName;
    }

    public String getmGeometry() {
        return mGeometry;
    }

    /**
     * Converts the geometry text on every call with nothing cached, so a changed mGeometry changes
     * the result.
     */
    public LatLng getCoordinates() {
        return CommonUtils.convertCoords(mGeometry);
    }

    @Override
    public String toString() {
        return "MapFastSearchResult{" +
                "mId=" + mId +
                ", mType='" + mType + '\'' +
                ", mName='" + mName + '\'' +
                ", mGeometry='" + mGeometry + '\'' +
                '}';
    }
}
