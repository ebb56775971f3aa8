/*
 * Same shape as the plain map reply, but Gson reads each entry of the features list as a
 * MapFeatureForAnimation.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

/**
 * [MapDisplayResponseForAnimation data model.]
 */
@SuppressWarnings({"ALL", "SpellCheckingInspection"})
@Data
public class MapDisplayResponseForAnimation {

    @SerializedName("type")
    private String mType;

    // Initialised empty, so a reply without a features key leaves an empty list instead of null.
    @SerializedName("features")
    private ArrayList<MapFeatureForAnimation> mFeatures = new ArrayList<>();

}
