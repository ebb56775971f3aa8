package com.ixralin.pojos;

/**
 * Tag of a route-playback marker on the map: a marker kind name and the marker's index in the
 * playback list.
 */
public class AnimationMarkerTag {
    private final String mTag;
    private final Integer mPosition;

    public AnimationMarkerTag(String tag, int position) {
        mTag = tag;
        mPosition = position;
    }

    public Integer getPosition() {
        return mPosition;
    }
}
