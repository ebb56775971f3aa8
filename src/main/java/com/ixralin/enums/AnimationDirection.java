package com.ixralin.enums;

/**
 * Direction of the slide animation used when BaseActivity swaps fragments.
 */
public enum AnimationDirection {
    FROM_RIGHT_TO_LEFT,
    FROM_LEFT_TO_RIGHT,
    FROM_BOTTOM_TO_TOP,
    FROM_TOP_TO_BOTTOM
}
