package com.ixralin.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixralin.pojos.ViolationType;

import java.util.List;

/**
 * The local violation_type table: the types the server knows and which of them the user checked as
 * notification filters. ViolationTypeDao_Impl runs these statements.
 */
@Dao
public interface ViolationTypeDao {

    @Insert
    void insertAll(List<ViolationType> violationTypeList);

    @Query("DELETE FROM violation_type")
    void deleteAll();

    @Query("update violation_type set violation_checked = :checked where violation_id = :violationId")
    void updateViolationType(int violationId, boolean checked);

    @Query("SELECT * FROM violation_type order by violation_id desc")
    List<ViolationType> getAll();

    @Query("SELECT * FROM violation_type WHERE violation_checked = :checked")
    List<ViolationType> getAllViolationTypes(Boolean checked);

    @Query("select count(*) from violation_type")
    Integer getViolationTypeCount();
}
