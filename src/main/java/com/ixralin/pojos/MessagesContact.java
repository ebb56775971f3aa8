/*
 * Represents one contact node read by Gson; the children list nests further contacts of the same
 * type, forming a tree.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import com.ixralin.data.MessagesContactModel;

import java.util.List;

import lombok.Data;

@Data
public class MessagesContact {
    @SerializedName("id")
    private long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private String mType;
    @SerializedName("children")
    private List<MessagesContact> mChildren;

    /**
     * Converts only this node: children are not carried over, and the long id is narrowed to int,
     * so 4294967297 becomes 1.
     */
    public MessagesContactModel generateMessagesContactModel() {
        MessagesContactModel model = new MessagesContactModel();
        model._id = (int) getId();
        model.name = getName();
        model.type = getType();
        return model;
    }
}
