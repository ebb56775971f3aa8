/*
 * Room-backed access to the violation_type table, mapping rows to ViolationType objects with
 * violation_checked stored as an integer: NULL for a null flag, 1 for true, 0 for false. Writes
 * run inside a database transaction that is ended in a finally block, so a thrown error leaves the
 * change rolled back; reusable statements are acquired before and released after each call. Reads
 * build a query, walk the cursor through entityFromCursor, and close the cursor and release the
 * query whatever happens.
 */
package com.ixralin.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixralin.pojos.ViolationType;

import java.util.ArrayList;
import java.util.List;

public final class ViolationTypeDao_Impl implements ViolationTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfViolationType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViolationType;

  public ViolationTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViolationType = new EntityInsertionAdapter<ViolationType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose violation_id already exists fail the insert with an exception
        // rather than replace it.
        return "INSERT OR ABORT INTO `violation_type`(`violation_id`,`violation_name`,`violation_checked`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViolationType value) {
        if (value.getViolationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getViolationId());
        }
        if (value.getViolationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViolationName());
        }
        final Integer _tmp;
        // Null stays null so column 3 gets SQL NULL; true becomes 1 and false 0.
        _tmp = value.getChecked() == null ? null : (value.getChecked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM violation_type";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViolationType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update violation_type set violation_checked = ? where violation_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ViolationType> violationTypeList) {
    // One transaction for the batch: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls every row of the list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfViolationType.insert(violationTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction and released only after it ends, in the
    // finally block, so it returns to the pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateViolationType(int violationId, boolean checked) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViolationType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding order follows the placeholders: the flag fills the first ?, e.g. true gives 1, and
      // the id fills the second, in the where clause.
      _stmt.bindLong(_argIndex, checked ? 1 : 0);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, violationId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViolationType.release(_stmt);
    }
  }

  @Override
  public List<ViolationType> getAll() {
    // Highest violation_id first.
    final String _sql = "SELECT * FROM violation_type order by violation_id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<ViolationType> _result = new ArrayList<ViolationType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViolationType _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ViolationType> getAllViolationTypes(Boolean checked) {
    final String _sql = "SELECT * FROM violation_type WHERE violation_checked = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null argument binds SQL NULL, and since violation_checked = NULL is never true in SQL,
    // that call returns an empty list rather than the rows with a null flag.
    _tmp = checked == null ? null : (checked ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<ViolationType> _result = new ArrayList<ViolationType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViolationType _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getViolationTypeCount() {
    final String _sql = "select count(*) from violation_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // count(*) yields exactly one non-null row, so an empty table gives 0; the null branches are
      // reached only for an empty cursor or a null first column.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ViolationType entityFromCursor(Cursor _cursor) {
    final ViolationType _entity;
    // getColumnIndex returns -1 for a column absent from the result, which leaves the matching
    // value null or, for the flag, unset.
    final int _cursorIndexOfViolationId = _cursor.getColumnIndex("violation_id");
    final int _cursorIndexOfViolationName = _cursor.getColumnIndex("violation_name");
    final int _cursorIndexOfChecked = _cursor.getColumnIndex("violation_checked");
    final Integer _tmpViolationId;
    if (_cursorIndexOfViolationId == -1 || _cursor.isNull(_cursorIndexOfViolationId)) {
      _tmpViolationId = null;
    } else {
      _tmpViolationId = _cursor.getInt(_cursorIndexOfViolationId);
    }
    final String _tmpViolationName;
    if (_cursorIndexOfViolationName == -1) {
      _tmpViolationName = null;
    } else {
      _tmpViolationName = _cursor.getString(_cursorIndexOfViolationName);
    }
    // The entity is built from id and name only; the checked flag is applied afterwards through
    // its setter.
    _entity = new ViolationType(_tmpViolationId,_tmpViolationName);
    if (_cursorIndexOfChecked != -1) {
      final Integer _tmpChecked;
      if (_cursor.isNull(_cursorIndexOfChecked)) {
        _tmpChecked = null;
      } else {
        _tmpChecked = _cursor.getInt(_cursorIndexOfChecked);
      }
      // Any non-zero integer reads as true, e.g. 1 or 2, zero as false, and SQL NULL as a null
      // flag.
      _entity.setChecked(_tmpChecked == null ? null : _tmpChecked != 0);
    }
    return _entity;
  }
}
