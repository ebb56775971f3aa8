/*
 * Carries one address-book entry that Gson fills from JSON keys. generateAddressBookModel copies
 * it field by field into an AddressBookModel.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import com.ixralin.data.AddressBookModel;
import lombok.Data;

@Data
public class AddressBook {
    @SerializedName("vectorId")
    private int mVectorId;
    @SerializedName("geometry")
    private String mGeometry;
    @SerializedName("name")
    private String mName;
    @SerializedName("groupId")
    private int mGroupId;
    @SerializedName("groupName")
    private String mGroupName;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("color")
    private String mColor;
    @SerializedName("iconUrl")
    private String mIconUrl;
    @SerializedName("vectorType")
    private String mVectorType;

    /**
     * Builds a new model on each call. The int vectorId becomes the model's _id, so an entry whose
     * JSON lacked vectorId gets id 0. Missing string keys stay null in the model.
     */
    public AddressBookModel generateAddressBookModel() {
        AddressBookModel model = new AddressBookModel();
        model._id = getVectorId();
        model.geometry = getGeometry();
        model.name = getName();
        model.groupId = getGroupId();
        model.groupName = getGroupName();
        model.description = getDescription();
        model.color = getColor();
        model.iconUrl = getIconUrl();
        model.vectorType = getVectorType();
        return model;
    }
}
