package com.ixralin.enums;

import android.graphics.Color;

/**
 * List of possible message states.
 */
public enum MessageState {

    /**
     * "W" - Waiting to be delivered
     */
    WAITING_TO_BE_DELIVERED("W", Color.parseColor("#f0891a")),
    /**
     * "D" - Delivered
     */
    DELIVERED("D", Color.YELLOW),
    /**
     * "N" - Not sent
     */
    NOT_SENT("N", Color.RED),
    /**
     * "R" - Read
     */
    READ("R", Color.GREEN);

    private String stateCode;
    private int color;

    /**
     * @param stateCode - The code for the specified state. e.g. "W" - Waiting to be delivered
     * @param color - The color that will represent the state e.g. Yellow - "D" - Message delivered
     */
    MessageState(String stateCode, int color){
        this.stateCode = stateCode;
        this.color = color;
    }

    /**
     * @return Get the state code for the message
     */
    public String getStateCode(){
        return this.stateCode;
    }


    public int getColor(){
        return this.color;
    }

    /**
     * Compares with the constant's code as receiver, so a null argument matches nothing and ends
     * in the exception, not a NullPointerException. Matching is case-sensitive: "w" is not "W".
     */
    public static int getColorByStateCode(String stateCode) throws EnumConstantNotPresentException{
        for(int i = 0; i<values().length; i++){
            if(values()[i].stateCode.equals(stateCode)){
                return values()[i].color;
            }
        }

        throw new EnumConstantNotPresentException(MessageState.class, "There is no message state with such stateCode!");
    }

}
