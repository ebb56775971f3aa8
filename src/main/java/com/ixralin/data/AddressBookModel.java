package com.ixralin.data;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One row of the AddressBookModel table (AppDatabase): a saved address (point or polygon). `_id`
 * is the server's vector id. The columns and the SQL live in AddressBookModel$Adapter.
 */
public class AddressBookModel extends BaseModel {

    public int _id;
    public String geometry;
    public String name;
    public int groupId;
    public String groupName;
    public String description;
    public String color;
    public String iconUrl;
    public String vectorType;
}
