/*
 * Holds one message read from JSON: ids, body, sender, receiver, date string, read flag and
 * direction code.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class DailyMessage {
    public final static String DIRECTION_INBOX = "I";
    public final static String DIRECTION_SENT = "O";

    @SerializedName("messageId")
    private long mMessageId;
    @SerializedName("muId")
    private long mMuId;
    @SerializedName("messageBody")
    private String mMessageBody;
    @SerializedName("sender")
    private String mSender;
    @SerializedName("receiver")
    private String mReceiver;
    @SerializedName("messageDate")
    private String mMessageDate;
    @SerializedName("read")
    private boolean mRead;
    /**
     * Holds a direction code as a string; DIRECTION_INBOX and DIRECTION_SENT name the two codes
     * defined here.
     */
    @SerializedName("direction")
    private String mDirection;
}
