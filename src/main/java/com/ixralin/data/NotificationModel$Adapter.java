/*
 * Maps NotificationModel to and from its table for DBFlow. A compiled insert statement,
 * ContentValues maps and cursor reads all follow one column list. `_id` is an AUTOINCREMENT key:
 * inserts leave it out, updateAutoIncrement copies the new key back into the model, and exists and
 * the primary-key WHERE clauses decide from that key whether a row is already stored. Nullable
 * fields become SQL NULL on the way in and null on the way out. time is written and read with no
 * null handling.
 */
package com.ixralin.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Maps NotificationModel to the NotificationModel table. `_id` is the auto-incremented primary
 * key; the field limit is stored in the column notificationLimit, because LIMIT is an SQL keyword.
 */
public final class NotificationModel$Adapter extends ModelAdapter<NotificationModel> {
  @Override
  public final Class<NotificationModel> getModelClass() {
    return NotificationModel.class;
  }

  @Override
  public final String getTableName() {
    // Has to match the table named in getCreationQuery and in the insert statement.
    return "NotificationModel";
  }

  /**
   * The column names are uppercase here, but SQLite matches column names without regard to case,
   * so they address the lowercase columns made in getCreationQuery.
   */
  @Override
  protected final String getInsertStatementQuery() {
    // `_id` is left out so that AUTOINCREMENT assigns it; bindToStatement binds the placeholders
    // in this column order.
    return "INSERT INTO `NotificationModel` (`NOTIFICATIONID`, `TYPE`, `ADDRESS`, `TIME`, `FORMATTEDTIME`, `PLATE`, `DRIVERNAME`, `DETAILS`, `DATA`, `NOTIFICATIONLIMIT`, `LATITUDE`, `LONGITUDE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  @Override
  public final void bindToStatement(SQLiteStatement statement, NotificationModel model) {
    // Boxed fields are checked before binding, so a null is stored as NULL and is never unboxed.
    if (model.notificationId != null) {
      statement.bindLong(1, model.notificationId);
    } else {
      statement.bindNull(1);
    }
    if (model.type != null) {
      statement.bindString(2, model.type);
    } else {
      statement.bindNull(2);
    }
    if (model.address != null) {
      statement.bindString(3, model.address);
    } else {
      statement.bindNull(3);
    }
    // time is the only value bound without a null check. Every insert therefore stores a number
    // for it.
    statement.bindLong(4, model.time);
    if (model.formattedTime != null) {
      statement.bindString(5, model.formattedTime);
    } else {
      statement.bindNull(5);
    }
    if (model.plate != null) {
      statement.bindString(6, model.plate);
    } else {
      statement.bindNull(6);
    }
    if (model.driverName != null) {
      statement.bindString(7, model.driverName);
    } else {
      statement.bindNull(7);
    }
    if (model.details != null) {
      statement.bindString(8, model.details);
    } else {
      statement.bindNull(8);
    }
    if (model.data != null) {
      statement.bindString(9, model.data);
    } else {
      statement.bindNull(9);
    }
    // Placeholder 10 is NOTIFICATIONLIMIT. The field limit maps to this column in every method
    // here.
    if (model.limit != null) {
      statement.bindString(10, model.limit);
    } else {
      statement.bindNull(10);
    }
    // latitude and longitude go into REAL columns through bindDouble. A missing position stays
    // NULL rather than becoming 0.0.
    if (model.latitude != null) {
      statement.bindDouble(11, model.latitude);
    } else {
      statement.bindNull(11);
    }
    if (model.longitude != null) {
      statement.bindDouble(12, model.longitude);
    } else {
      statement.bindNull(12);
    }
  }

  /**
   * Unlike bindToInsertValues, this map includes `_id`, so it can address an existing row.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, NotificationModel model) {
    // Puts `_id` as it stands, so a model not yet inserted carries 0 here.
    contentValues.put("_id", model._id);
    if (model.notificationId != null) {
      contentValues.put("notificationId", model.notificationId);
    } else {
      contentValues.putNull("notificationId");
    }
    if (model.type != null) {
      contentValues.put("type", model.type);
    } else {
      contentValues.putNull("type");
    }
    if (model.address != null) {
      contentValues.put("address", model.address);
    } else {
      contentValues.putNull("address");
    }
    contentValues.put("time", model.time);
    if (model.formattedTime != null) {
      contentValues.put("formattedTime", model.formattedTime);
    } else {
      contentValues.putNull("formattedTime");
    }
    if (model.plate != null) {
      contentValues.put("plate", model.plate);
    } else {
      contentValues.putNull("plate");
    }
    if (model.driverName != null) {
      contentValues.put("driverName", model.driverName);
    } else {
      contentValues.putNull("driverName");
    }
    if (model.details != null) {
      contentValues.put("details", model.details);
    } else {
      contentValues.putNull("details");
    }
    if (model.data != null) {
      contentValues.put("data", model.data);
    } else {
      contentValues.putNull("data");
    }
    // Same mapping of limit to notificationLimit as at bind index 10 and in loadFromCursor.
    if (model.limit != null) {
      contentValues.put("notificationLimit", model.limit);
    } else {
      contentValues.putNull("notificationLimit");
    }
    if (model.latitude != null) {
      contentValues.put("latitude", model.latitude);
    } else {
      contentValues.putNull("latitude");
    }
    if (model.longitude != null) {
      contentValues.put("longitude", model.longitude);
    } else {
      contentValues.putNull("longitude");
    }
  }

  /**
   * Same values as bindToContentValues except `_id`, which the database assigns.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, NotificationModel model) {
    if (model.notificationId != null) {
      values.put("notificationId", model.notificationId);
    } else {
      values.putNull("notificationId");
    }
    if (model.type != null) {
      values.put("type", model.type);
    } else {
      values.putNull("type");
    }
    if (model.address != null) {
      values.put("address", model.address);
    } else {
      values.putNull("address");
    }
    values.put("time", model.time);
    if (model.formattedTime != null) {
      values.put("formattedTime", model.formattedTime);
    } else {
      values.putNull("formattedTime");
    }
    if (model.plate != null) {
      values.put("plate", model.plate);
    } else {
      values.putNull("plate");
    }
    if (model.driverName != null) {
      values.put("driverName", model.driverName);
    } else {
      values.putNull("driverName");
    }
    if (model.details != null) {
      values.put("details", model.details);
    } else {
      values.putNull("details");
    }
    if (model.data != null) {
      values.put("data", model.data);
    } else {
      values.putNull("data");
    }
    if (model.limit != null) {
      values.put("notificationLimit", model.limit);
    } else {
      values.putNull("notificationLimit");
    }
    if (model.latitude != null) {
      values.put("latitude", model.latitude);
    } else {
      values.putNull("latitude");
    }
    if (model.longitude != null) {
      values.put("longitude", model.longitude);
    } else {
      values.putNull("longitude");
    }
  }

  /**
   * A model counts as stored once it carries a positive `_id`; AUTOINCREMENT keys start at 1.
   */
  @Override
  public final boolean exists(NotificationModel model) {
    // A new model has `_id` 0 and counts as not stored. After an insert whose key is, say, 7,
    // updateAutoIncrement sets `_id` to 7, and this then returns true.
    return model._id > 0;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, NotificationModel model) {
    // A column missing from the cursor leaves the field as it is; a NULL column clears a nullable
    // field.
    int index_Id = cursor.getColumnIndex("_id");
    // getColumnIndex gives -1 for a column the query did not select. In that case the field keeps
    // its previous value.
    if(index_Id != -1) {
      model._id = cursor.getLong(index_Id);
    }

    int index_NotificationId = cursor.getColumnIndex("notificationId");
    if(index_NotificationId != -1) {
      // NULL is checked first because what getInt returns for a NULL value is left to the cursor
      // implementation. The check keeps a stored NULL as null.
      if(cursor.isNull(index_NotificationId)) {
        model.notificationId = null;
      } else {
        model.notificationId = cursor.getInt(index_NotificationId);
      }
    }

    int index_Type = cursor.getColumnIndex("type");
    if(index_Type != -1) {
      if(cursor.isNull(index_Type)) {
        model.type = null;
      } else {
        model.type = cursor.getString(index_Type);
      }
    }

    int index_Address = cursor.getColumnIndex("address");
    if(index_Address != -1) {
      if(cursor.isNull(index_Address)) {
        model.address = null;
      } else {
        model.address = cursor.getString(index_Address);
      }
    }

    int index_Time = cursor.getColumnIndex("time");
    if(index_Time != -1) {
      // No NULL branch, matching the unconditional bind of time.
      model.time = cursor.getLong(index_Time);
    }

    int index_FormattedTime = cursor.getColumnIndex("formattedTime");
    if(index_FormattedTime != -1) {
      if(cursor.isNull(index_FormattedTime)) {
        model.formattedTime = null;
      } else {
        model.formattedTime = cursor.getString(index_FormattedTime);
      }
    }

    int index_Plate = cursor.getColumnIndex("plate");
    if(index_Plate != -1) {
      if(cursor.isNull(index_Plate)) {
        model.plate = null;
      } else {
        model.plate = cursor.getString(index_Plate);
      }
    }

    int index_DriverName = cursor.getColumnIndex("driverName");
    if(index_DriverName != -1) {
      if(cursor.isNull(index_DriverName)) {
        model.driverName = null;
      } else {
        model.driverName = cursor.getString(index_DriverName);
      }
    }

    int index_Details = cursor.getColumnIndex("details");
    if(index_Details != -1) {
      if(cursor.isNull(index_Details)) {
        model.details = null;
      } else {
        model.details = cursor.getString(index_Details);
      }
    }

    int index_Data = cursor.getColumnIndex("data");
    if(index_Data != -1) {
      if(cursor.isNull(index_Data)) {
        model.data = null;
      } else {
        model.data = cursor.getString(index_Data);
      }
    }

    // The column is notificationLimit and the field is limit. Renaming either one means changing
    // every mapping in this class.
    int index_NotificationLimit = cursor.getColumnIndex("notificationLimit");
    if(index_NotificationLimit != -1) {
      if(cursor.isNull(index_NotificationLimit)) {
        model.limit = null;
      } else {
        model.limit = cursor.getString(index_NotificationLimit);
      }
    }

    int index_Latitude = cursor.getColumnIndex("latitude");
    if(index_Latitude != -1) {
      if(cursor.isNull(index_Latitude)) {
        model.latitude = null;
      } else {
        // Read back as a Double so that a stored NULL position is told apart from 0.0.
        model.latitude = cursor.getDouble(index_Latitude);
      }
    }

    int index_Longitude = cursor.getColumnIndex("longitude");
    if(index_Longitude != -1) {
      if(cursor.isNull(index_Longitude)) {
        model.longitude = null;
      } else {
        model.longitude = cursor.getDouble(index_Longitude);
      }
    }
  }

  /**
   * Called with the key SQLite assigned after an insert.
   */
  @Override
  public final void updateAutoIncrement(NotificationModel model, long id) {
    // Stores the key SQLite assigned. From here on, exists and the WHERE clauses address this row.
    model._id = id;
  }

  @Override
  public final long getAutoIncrementingId(NotificationModel model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final ConditionQueryBuilder<NotificationModel> getPrimaryModelWhere(NotificationModel model) {
    // Matches the row by `_id`. For a model not yet inserted, `_id` is 0, and no AUTOINCREMENT key
    // equals 0.
    return new ConditionQueryBuilder<NotificationModel>(NotificationModel.class,
    Condition.column("_id").is(model._id));
  }

  @Override
  public final ConditionQueryBuilder<NotificationModel> createPrimaryModelWhere() {
    // The "?" is a placeholder that a compiled statement fills in with a key later.
    return new ConditionQueryBuilder<NotificationModel>(NotificationModel.class,
    Condition.column("_id").is("?"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is. A new field has to be added here, to the
    // insert statement and its bind indexes, to both ContentValues methods and to loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `NotificationModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `notificationId` INTEGER, `type` TEXT, `address` TEXT, `time` INTEGER, `formattedTime` TEXT, `plate` TEXT, `driverName` TEXT, `details` TEXT, `data` TEXT, `notificationLimit` TEXT, `latitude` REAL, `longitude` REAL);";
  }

  @Override
  public final NotificationModel newInstance() {
    // Gives the empty model that loadFromCursor then fills from a row.
    return new NotificationModel();
  }
}
