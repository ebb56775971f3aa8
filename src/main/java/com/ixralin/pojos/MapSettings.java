/*
 * Holds one named on/off setting read by Gson from JSON keys such as settingValue, with a display
 * label and two integer ids; Lombok's @Data supplies the accessors.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MapSettings {
    @SerializedName("settingName")
    private String mSettingName;
    @SerializedName("settingValue")
    private boolean mSettingValue;
    @SerializedName("settingDisplayName")
    private String mSettingDisplayName;
    @SerializedName("uiFunctionSettingId")
    private int mUiFunctionSettingId;
    @SerializedName("uiFunctionSettingParentId")
    private int mUiFunctionSettingParentId;
}
