/*
 * Maps a Gson-parsed send-message reply into arrays of successful and failed entries; Lombok
 * generates private fields and accessors named without the m prefix.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

@Data
@Accessors(prefix = "m")
@FieldDefaults(level = AccessLevel.PRIVATE)
public class SendMessageResponse {
    @SerializedName("successList")
    String[] mSuccessList;

    @SerializedName("failList")
    String[] mFailList;
}
