package com.ixralin.data;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One row of the MessagesContactModel table (AppDatabase): a group that messages can be sent to.
 * `_id` is the server's id. The columns and the SQL live in MessagesContactModel$Adapter.
 */
public class MessagesContactModel extends BaseModel {

    public int _id;
    public String name;
    public String type;
}
