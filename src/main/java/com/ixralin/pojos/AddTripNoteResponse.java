/*
 * Holds the eventLogId and note keys of a trip-note reply, bound by Gson.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class AddTripNoteResponse {
    @SerializedName("eventLogId")
    protected Integer mEventLogId;
    @SerializedName("note")
    protected String mNote;
}
