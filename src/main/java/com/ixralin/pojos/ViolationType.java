package com.ixralin.pojos;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * A violation type kept in the local violation_type table, with the user's notification filter
 * choice (checked).
 */
@Data
@Entity(tableName = "violation_type", indices = {@Index("violation_id")})
public class ViolationType {
    @PrimaryKey
    @ColumnInfo(name = "violation_id")
    private Integer mViolationId;

    @ColumnInfo(name = "violation_name")
    private String mViolationName;

    /**
     * A new type starts unchecked; callers unbox it.
     */
    @ColumnInfo(name = "violation_checked")
    private Boolean mChecked = false;

    public ViolationType(Integer violationId, String violationName) {
        mViolationId = violationId;
        mViolationName = violationName;
    }
}
