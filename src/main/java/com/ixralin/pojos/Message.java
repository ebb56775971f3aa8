/*
 * Carries one message as Gson parses it from JSON and turns it into a MessageModel for the data
 * layer. The accessors used in that conversion come from Lombok's @Data.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import com.ixralin.data.MessageModel;

import lombok.Data;

@Data
public class Message {
    @SerializedName("messageId")
    private int mMessageId;
    @SerializedName("muId")
    private int mMuId;
    @SerializedName("messageBody")
    private String mMessageBody;
    @SerializedName("sender")
    private String mSender;
    @SerializedName("receiver")
    private String mReceiver;
    @SerializedName("messageDate")
    private String mMessageDate;
    @SerializedName("messageStateDescription")
    private String mMessageStateDescription;
    @SerializedName("messageStateCode")
    private String mMessageStateCode;

    /**
     * Builds a new model on each call and copies every field across, with messageId becoming the
     * model's _id. Reassigning a field of the returned model therefore leaves this object
     * unchanged.
     */
    public MessageModel generateModel() {
        MessageModel model = new MessageModel();
        model._id = getMessageId();
        model.muId = getMuId();
        model.messageBody = getMessageBody();
        model.sender = getSender();
        model.receiver = getReceiver();
        model.messageDate = getMessageDate();
        model.messageStateDescription = getMessageStateDescription();
        model.messageStateCode = getMessageStateCode();
        return model;
    }
}
