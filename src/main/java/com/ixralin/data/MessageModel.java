package com.ixralin.data;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One row of the MessageModel table (AppDatabase): a text message to or from a vehicle. `_id` is
 * the server's message id; type is 0 for the inbox and 1 for sent messages. The columns and the
 * SQL live in MessageModel$Adapter.
 */
public class MessageModel extends BaseModel {

    public int _id;
    public int muId;
    public String messageBody;
    public String sender;
    public String receiver;
    public String messageDate;
    public String messageStateDescription;
    public String messageStateCode;
    public int type;
}
