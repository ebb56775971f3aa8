/*
 * Maps integer state codes to arrow marker drawables, falling back to FIRST_STATE's drawable for
 * codes with no matching constant.
 */
package com.ixralin.enums;

import com.ixralin.R;

public enum VehicleArrow {
    FIRST_STATE(-1, R.drawable.markow_arrow_grey),
    SECOND_STATE(0, R.drawable.markow_arrow_black),
    THIRD_STATE(1, R.drawable.markow_arrow_yellow),
    FOURHT_STATE(2, R.drawable.markow_arrow_green),
    FIFTH_STATE(3, R.drawable.markow_arrow_blue),
    SIXTH_STATE(6, R.drawable.markow_arrow_red),
    SEVENTH_STATE(4, R.drawable.marker_arrow_gsm_disconnected);

    private int mStateCode;
    private int mMarkerImage;

    VehicleArrow(int stateCode, int img) {
        this.mStateCode = stateCode;
        this.mMarkerImage = img;
    }

    /**
     * Matches on mStateCode by a linear scan, since the codes are not in declaration order (6
     * comes before 4); an unmatched code such as 5 returns values()[0], FIRST_STATE's image.
     */
    public static int getMarkerImageWithByStateCode(int stateCode){
        for(int i = 0;i<values().length;i++){
            if(values()[i].mStateCode == stateCode){
                return values()[i].mMarkerImage;
            }
        }

        return values()[0].mMarkerImage;
    }
}
