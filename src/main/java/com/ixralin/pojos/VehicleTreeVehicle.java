package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * A vehicle leaf of the vehicle tree with the fleet and group it sits in. Brand, model and
 * status are added later by the service request screens. Parcelable, so lists of it travel in
 * intents.
 */
@Data
public class VehicleTreeVehicle implements Parcelable {
    private long mId;
    private String mFleet;
    private String mGroup;
    private String mPlate;
    private String mNetworkId;
    private String mGsmNo;
    private String mBrand;
    private String mModel;
    private String mStatus;

    public VehicleTreeVehicle() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected VehicleTreeVehicle(Parcel in) {
        mId = in.readLong();
        mFleet = in.readString();
        mGroup = in.readString();
        mPlate = in.readString();
        mNetworkId = in.readString();
        mGsmNo = in.readString();
        mBrand = in.readString();
        mModel = in.readString();
        mStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mFleet);
        dest.writeString(mGroup);
        dest.writeString(mPlate);
        dest.writeString(mNetworkId);
        dest.writeString(mGsmNo);
        dest.writeString(mBrand);
        dest.writeString(mModel);
        dest.writeString(mStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VehicleTreeVehicle> CREATOR = new Creator<VehicleTreeVehicle>() {
        @Override
        public VehicleTreeVehicle createFromParcel(Parcel in) {
            return new VehicleTreeVehicle(in);
        }

        @Override
        public VehicleTreeVehicle[] newArray(int size) {
            return new VehicleTreeVehicle[size];
        }
    };
}
