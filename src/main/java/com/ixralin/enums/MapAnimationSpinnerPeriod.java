/*
 * Maps each animation period choice to its spinner index and back, defaulting to LAST_1_HOUR when
 * an index has no match.
 */
package com.ixralin.enums;

public enum MapAnimationSpinnerPeriod {
    LAST_1_HOUR (0),
    LAST_3_HOURS (1),
    LAST_6_HOURS (2),
    BETWEEN_0_6 (3),
    BETWEEN_6_12 (4),
    BETWEEN_12_18 (5),
    BETWEEN_18_24 (6),
    CUSTOM (7);

    private int spinnerPosition;

    MapAnimationSpinnerPeriod(int spinnerPosition){
        this.spinnerPosition = spinnerPosition;
    }

    public int getSpinnerPosition(){
        return this.spinnerPosition;
    }

    /**
     * Scans every constant for a matching spinnerPosition rather than indexing values(); an
     * unmatched position such as 8 or -1 returns LAST_1_HOUR.
     */
    public static MapAnimationSpinnerPeriod findBySpinnerPosition(int spinnerPosition){
        for(MapAnimationSpinnerPeriod period : values()){
            if( period.spinnerPosition == spinnerPosition){
                return period;
            }
        }

        return LAST_1_HOUR;
    }
}
