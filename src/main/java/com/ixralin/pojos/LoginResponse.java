/*
 * Holds a login reply as Gson reads it from JSON, with each key bound to one field by its
 * SerializedName, while Lombok's Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

/**
 * [LoginResponse data model.]
 */
@SuppressWarnings({"ALL", "SpellCheckingInspection"})
@Data
public class LoginResponse {

    @SerializedName("token")
    private String mToken;

    @SerializedName("userName")
    private String mUsername;

    // Primitive fields such as this int and the double balances below stay 0 when their key is
    // missing from the reply.
    @SerializedName("roleId")
    private int mRoleId;

    @SerializedName("roleDesc")
    private String mRoleDesc;

    @SerializedName("companyId")
    private int mCompanyId;

    @SerializedName("balance")
    private double mBalance;

    @SerializedName("expiredBalance")
    private double mExpiredBalance;

    @SerializedName("systemCloseTime")
    private String mSystemCloseTime;

    @SerializedName("companyName")
    private String mCompanyName;

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("userImage")
    private String mUserImage;

    @SerializedName("userId")
    private int mUserId;

    @SerializedName("systemName")
    private String mSystemName;

    @SerializedName("serverName")
    private String mServerName;

    // Both Boolean flags start at false, so a reply that omits these keys still reads as false
    // rather than null.
    @SerializedName("outputControlRestricted")
    private Boolean mOutputControlRestricted = false;

    @SerializedName("forcePasswordChange")
    private Boolean mForcePasswordChange = false;

    @SerializedName("modules")
    private ArrayList<String> mModules;

    @SerializedName("twoFactorAuthType")
    private String mTwoFactorAuthType;

}
