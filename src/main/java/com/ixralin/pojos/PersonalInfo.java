/*
 * Holds a user's name, email, phone number and photo as Gson reads them from JSON, with @Data
 * adding the generated accessors.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PersonalInfo {
    @SerializedName("name")
    private String mName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("gsmNumber")
    private String mGsmNumber;
    @SerializedName("photo")
    private String mPhoto;

    /**
     * These getm-prefixed getters return the fields directly. Lombok skips generating any accessor
     * whose name already exists in the class.
     */
    public String getmName() {
        return mName;
    }

    public String getmLastName() {
        return mLastName;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getmGsmNumber() {
        return mGsmNumber;
    }

    public String getmPhoto() {
        return mPhoto;
    }
}
