/*
 * Pairs a key string with a value string, read by Gson from the JSON fields key and value.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapEventPopupKeyValue {

    @Override
    public String toString() {
        return "MapEventPopupKeyValue{" +
                "mKey='" + mKey + '\'' +
                ", mValue='" + mValue + '\'' +
                '}';
    }

    @SerializedName("key")
    private String mKey;

    @SerializedName("value")
    private String mValue;
}
