/*
 * Holds one state string for each of five commands, parsed by Gson: immobilizer, siren, emergency,
 * external lights and gradual stop. Absent keys stay null.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class CommandStates {
    @SerializedName("immobilizer")
    private String mImmobilizer;
    @SerializedName("siren")
    private String mSiren;
    @SerializedName("emergency")
    private String mEmergency;
    @SerializedName("externalLights")
    private String mExternalLights;
    @SerializedName("gradualStop")
    private String mGradualStop;
}
