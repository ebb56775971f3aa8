/*
 * Maps a JSON map reply, made of a type string and a features list, onto two fields by their
 * SerializedName keys.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

/**
 * [MapDisplayResponse data model.]
 */
@SuppressWarnings({"ALL", "SpellCheckingInspection"})
@Data
public class MapDisplayResponse {

    @SerializedName("type")
    private String mType;

    // Starts as an empty list, so a reply with no features key still gives a list to iterate.
    @SerializedName("features")
    private ArrayList<MapFeature> mFeatures = new ArrayList<>();

}
