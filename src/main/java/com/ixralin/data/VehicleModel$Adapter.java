/*
 * Maps a vehicle record between its Java object and the SQLite table VehicleModel for the DBFlow
 * ORM. Three write paths serve different callers: bindToStatement fills the precompiled INSERT by
 * position, bindToContentValues builds a full row keyed by column name including _id, and
 * bindToInsertValues builds the same row without _id. Reads go the other way through
 * loadFromCursor, which copies only the columns a cursor actually holds. The auto-increment _id
 * drives identity: exists, the primary-key WHERE builders and updateAutoIncrement all use it. Four
 * flags go through the Boolean type converter on every path, and every other column is stored as a
 * plain INTEGER, TEXT or REAL value.
 */
package com.ixralin.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Each method reads or writes the same 29 data columns plus _id, so adding, removing or renaming a
 * column means changing the creation query, the insert query, all three bind methods and
 * loadFromCursor together.
 */
public final class VehicleModel$Adapter extends ModelAdapter<VehicleModel> {

  
  /**
   * Tells the ORM which model type this adapter serves. It must agree with the class passed to
   * both ConditionQueryBuilder instances further down.
   */
  public final Class<VehicleModel> getModelClass() {
    return VehicleModel.class;
  }
  /**
   * This name must stay equal to the table name used in both getInsertStatementQuery and
   * getCreationQuery, because those queries spell it out as literal text.
   */
  public final String getTableName() {
    return "VehicleModel";
  }
  
  /**
   * _id is left out of this list, so SQLite assigns it through AUTOINCREMENT. The upper-case names
   * still match the camel-case columns of the creation query because SQLite compares identifiers
   * without regard to case. The 29 placeholders are filled by position in bindToStatement.
   */
  protected final String getInsertStatementQuery() {
    return "INSERT INTO `VehicleModel` (`MUID`, `ORGANIZATIONID`, `CANBUS`, `VENDORECODE`, `FLEETID`, `FLEETNAME`, `GROUPID`, `GROUPNAME`, `STATE`, `STATECOLOR`, `STATEINFO`, `PLATE`, `ADDRESS`, `ADDRESSSTRING`, `DRIVERNAME`, `LASTSIGNALTIME`, `LASTGPSTIME`, `LASTSPEED`, `DAILYTOTALDISTANCE`, `VIOLATIONCOUNT`, `GPSDISCONNECTED`, `GSMDISCONNECTED`, `HASTEXTMESSAGE`, `EMERGENCYMODEON`, `LATITUDE`, `LONGITUDE`, `EVENTID`, `VEHICLELABEL`, `STATICDRIVERNAME`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  /**
   * Placeholders are numbered from 1 in the order of the INSERT column list, not the order of the
   * model's fields. For example, position 18 is LASTSPEED and position 27 is EVENTID. Reordering
   * either side without the other silently writes values into the wrong columns.
   */
  @Override
  public final void bindToStatement(SQLiteStatement sqLiteStatement, VehicleModel model) {
    sqLiteStatement.bindLong(1, model.muId);
    sqLiteStatement.bindLong(2, model.organizationId);
    // The registered Boolean converter turns the flag into an Integer for storage. A null result
    // is bound as SQL NULL instead of being unboxed, since bindLong takes a primitive long.
    Integer canbusDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.canbus);
    if (canbusDbValue != null) {
      sqLiteStatement.bindLong(3, canbusDbValue);
    } else {
      sqLiteStatement.bindNull(3);
    }
    // Each string column follows the same pattern. SQLiteStatement.bindString rejects a null
    // argument, so a missing value must go through bindNull instead.
    if (model.vendoreCode != null) {
      sqLiteStatement.bindString(4, model.vendoreCode);
    } else {
      sqLiteStatement.bindNull(4);
    }
    // Numeric fields such as fleetId, groupId and state are bound directly with no null branch, so
    // they always store a number.
    sqLiteStatement.bindLong(5, model.fleetId);
    if (model.fleetName != null) {
      sqLiteStatement.bindString(6, model.fleetName);
    } else {
      sqLiteStatement.bindNull(6);
    }
    sqLiteStatement.bindLong(7, model.groupId);
    if (model.groupName != null) {
      sqLiteStatement.bindString(8, model.groupName);
    } else {
      sqLiteStatement.bindNull(8);
    }
    sqLiteStatement.bindLong(9, model.state);
    if (model.stateColor != null) {
      sqLiteStatement.bindString(10, model.stateColor);
    } else {
      sqLiteStatement.bindNull(10);
    }
    if (model.stateInfo != null) {
      sqLiteStatement.bindString(11, model.stateInfo);
    } else {
      sqLiteStatement.bindNull(11);
    }
    if (model.plate != null) {
      sqLiteStatement.bindString(12, model.plate);
    } else {
      sqLiteStatement.bindNull(12);
    }
    if (model.address != null) {
      sqLiteStatement.bindString(13, model.address);
    } else {
      sqLiteStatement.bindNull(13);
    }
    if (model.addressString != null) {
      sqLiteStatement.bindString(14, model.addressString);
    } else {
      sqLiteStatement.bindNull(14);
    }
    if (model.driverName != null) {
      sqLiteStatement.bindString(15, model.driverName);
    } else {
      sqLiteStatement.bindNull(15);
    }
    if (model.lastSignalTime != null) {
      sqLiteStatement.bindString(16, model.lastSignalTime);
    } else {
      sqLiteStatement.bindNull(16);
    }
    if (model.lastGpsTime != null) {
      sqLiteStatement.bindString(17, model.lastGpsTime);
    } else {
      sqLiteStatement.bindNull(17);
    }
    // Speed is bound with bindDouble into the REAL column lastSpeed at position 18.
    sqLiteStatement.bindDouble(18, model.lastSpeed);
    if (model.dailyTotalDistance != null) {
      sqLiteStatement.bindString(19, model.dailyTotalDistance);
    } else {
      sqLiteStatement.bindNull(19);
    }
    // violationCount at position 20 is bound as an integer, with no conversion.
    sqLiteStatement.bindLong(20, model.violationCount);
    // The four flags at positions 21 to 24 use the same converter-then-null-check steps as canbus
    // at position 3.
    Integer gpsDisconnectedDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.gpsDisconnected);
    if (gpsDisconnectedDbValue != null) {
      sqLiteStatement.bindLong(21, gpsDisconnectedDbValue);
    } else {
      sqLiteStatement.bindNull(21);
    }
    Integer gsmDisconnectedDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.gsmDisconnected);
    if (gsmDisconnectedDbValue != null) {
      sqLiteStatement.bindLong(22, gsmDisconnectedDbValue);
    } else {
      sqLiteStatement.bindNull(22);
    }
    Integer hasTextMessageDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.hasTextMessage);
    if (hasTextMessageDbValue != null) {
      sqLiteStatement.bindLong(23, hasTextMessageDbValue);
    } else {
      sqLiteStatement.bindNull(23);
    }
    Integer emergencyModeOnDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.emergencyModeOn);
    if (emergencyModeOnDbValue != null) {
      sqLiteStatement.bindLong(24, emergencyModeOnDbValue);
    } else {
      sqLiteStatement.bindNull(24);
    }
    // Latitude and longitude fill positions 25 and 26 as REAL values.
    sqLiteStatement.bindDouble(25, model.latitude);
    sqLiteStatement.bindDouble(26, model.longitude);
    // eventId goes into an INTEGER column and is later read back with getLong.
    sqLiteStatement.bindLong(27, model.eventId);
    if (model.vehicleLabel != null) {
      sqLiteStatement.bindString(28, model.vehicleLabel);
    } else {
      sqLiteStatement.bindNull(28);
    }
    if (model.staticDriverName != null) {
      sqLiteStatement.bindString(29, model.staticDriverName);
    } else {
      sqLiteStatement.bindNull(29);
    }
  }

  /**
   * Builds a row keyed by the camel-case column names, for callers that update through
   * ContentValues. Unlike bindToInsertValues, it also carries _id, so the key can take part in the
   * write.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, VehicleModel model) {
    // _id is included only here. For a model that has not been saved yet, this puts its current
    // _id value into the row.
    contentValues.put("_id", model._id);
    // Every key below must exactly match a column name in getCreationQuery, because these keys are
    // used as column names when the row is written.
    contentValues.put("muId", model.muId);
    contentValues.put("organizationId", model.organizationId);
    Integer canbusDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.canbus);
    if (canbusDbValue != null) {
      contentValues.put("canbus", canbusDbValue);
    } else {
      contentValues.putNull( "canbus");
    }
    if (model.vendoreCode != null) {
      contentValues.put("vendoreCode", model.vendoreCode);
    } else {
      contentValues.putNull( "vendoreCode");
    }
    contentValues.put("fleetId", model.fleetId);
    if (model.fleetName != null) {
      contentValues.put("fleetName", model.fleetName);
    } else {
      contentValues.putNull( "fleetName");
    }
    contentValues.put("groupId", model.groupId);
    if (model.groupName != null) {
      contentValues.put("groupName", model.groupName);
    } else {
      contentValues.putNull( "groupName");
    }
    contentValues.put("state", model.state);
    if (model.stateColor != null) {
      contentValues.put("stateColor", model.stateColor);
    } else {
      contentValues.putNull( "stateColor");
    }
    if (model.stateInfo != null) {
      contentValues.put("stateInfo", model.stateInfo);
    } else {
      contentValues.putNull( "stateInfo");
    }
    if (model.plate != null) {
      contentValues.put("plate", model.plate);
    } else {
      contentValues.putNull( "plate");
    }
    if (model.address != null) {
      contentValues.put("address", model.address);
    } else {
      contentValues.putNull( "address");
    }
    if (model.addressString != null) {
      contentValues.put("addressString", model.addressString);
    } else {
      contentValues.putNull( "addressString");
    }
    if (model.driverName != null) {
      contentValues.put("driverName", model.driverName);
    } else {
      contentValues.putNull( "driverName");
    }
    if (model.lastSignalTime != null) {
      contentValues.put("lastSignalTime", model.lastSignalTime);
    } else {
      contentValues.putNull( "lastSignalTime");
    }
    if (model.lastGpsTime != null) {
      contentValues.put("lastGpsTime", model.lastGpsTime);
    } else {
      contentValues.putNull( "lastGpsTime");
    }
    // putNull records an explicit NULL, so null strings and flags overwrite any stored value
    // rather than leaving it untouched.
    contentValues.put("lastSpeed", model.lastSpeed);
    if (model.dailyTotalDistance != null) {
      contentValues.put("dailyTotalDistance", model.dailyTotalDistance);
    } else {
      contentValues.putNull( "dailyTotalDistance");
    }
    contentValues.put("violationCount", model.violationCount);
    Integer gpsDisconnectedDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.gpsDisconnected);
    if (gpsDisconnectedDbValue != null) {
      contentValues.put("gpsDisconnected", gpsDisconnectedDbValue);
    } else {
      contentValues.putNull( "gpsDisconnected");
    }
    Integer gsmDisconnectedDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.gsmDisconnected);
    if (gsmDisconnectedDbValue != null) {
      contentValues.put("gsmDisconnected", gsmDisconnectedDbValue);
    } else {
      contentValues.putNull( "gsmDisconnected");
    }
    Integer hasTextMessageDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.hasTextMessage);
    if (hasTextMessageDbValue != null) {
      contentValues.put("hasTextMessage", hasTextMessageDbValue);
    } else {
      contentValues.putNull( "hasTextMessage");
    }
    Integer emergencyModeOnDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.emergencyModeOn);
    if (emergencyModeOnDbValue != null) {
      contentValues.put("emergencyModeOn", emergencyModeOnDbValue);
    } else {
      contentValues.putNull( "emergencyModeOn");
    }
    contentValues.put("latitude", model.latitude);
    contentValues.put("longitude", model.longitude);
    contentValues.put("eventId", model.eventId);
    if (model.vehicleLabel != null) {
      contentValues.put("vehicleLabel", model.vehicleLabel);
    } else {
      contentValues.putNull( "vehicleLabel");
    }
    if (model.staticDriverName != null) {
      contentValues.put("staticDriverName", model.staticDriverName);
    } else {
      contentValues.putNull( "staticDriverName");
    }
  }

  /**
   * Holds the same 29 columns as bindToContentValues but leaves out _id, so an insert built from
   * it lets SQLite choose the key.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, VehicleModel model) {
    // Keys and null handling match bindToContentValues entry for entry. The two methods differ
    // only in the _id line.
    values.put("muId", model.muId);
    values.put("organizationId", model.organizationId);
    Integer canbusDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.canbus);
    if (canbusDbValue != null) {
      values.put("canbus", canbusDbValue);
    } else {
      values.putNull( "canbus");
    }
    if (model.vendoreCode != null) {
      values.put("vendoreCode", model.vendoreCode);
    } else {
      values.putNull( "vendoreCode");
    }
    values.put("fleetId", model.fleetId);
    if (model.fleetName != null) {
      values.put("fleetName", model.fleetName);
    } else {
      values.putNull( "fleetName");
    }
    values.put("groupId", model.groupId);
    if (model.groupName != null) {
      values.put("groupName", model.groupName);
    } else {
      values.putNull( "groupName");
    }
    values.put("state", model.state);
    if (model.stateColor != null) {
      values.put("stateColor", model.stateColor);
    } else {
      values.putNull( "stateColor");
    }
    if (model.stateInfo != null) {
      values.put("stateInfo", model.stateInfo);
    } else {
      values.putNull( "stateInfo");
    }
    if (model.plate != null) {
      values.put("plate", model.plate);
    } else {
      values.putNull( "plate");
    }
    if (model.address != null) {
      values.put("address", model.address);
    } else {
      values.putNull( "address");
    }
    if (model.addressString != null) {
      values.put("addressString", model.addressString);
    } else {
      values.putNull( "addressString");
    }
    if (model.driverName != null) {
      values.put("driverName", model.driverName);
    } else {
      values.putNull( "driverName");
    }
    if (model.lastSignalTime != null) {
      values.put("lastSignalTime", model.lastSignalTime);
    } else {
      values.putNull( "lastSignalTime");
    }
    if (model.lastGpsTime != null) {
      values.put("lastGpsTime", model.lastGpsTime);
    } else {
      values.putNull( "lastGpsTime");
    }
    values.put("lastSpeed", model.lastSpeed);
    if (model.dailyTotalDistance != null) {
      values.put("dailyTotalDistance", model.dailyTotalDistance);
    } else {
      values.putNull( "dailyTotalDistance");
    }
    values.put("violationCount", model.violationCount);
    Integer gpsDisconnectedDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.gpsDisconnected);
    if (gpsDisconnectedDbValue != null) {
      values.put("gpsDisconnected", gpsDisconnectedDbValue);
    } else {
      values.putNull( "gpsDisconnected");
    }
    Integer gsmDisconnectedDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.gsmDisconnected);
    if (gsmDisconnectedDbValue != null) {
      values.put("gsmDisconnected", gsmDisconnectedDbValue);
    } else {
      values.putNull( "gsmDisconnected");
    }
    Integer hasTextMessageDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.hasTextMessage);
    if (hasTextMessageDbValue != null) {
      values.put("hasTextMessage", hasTextMessageDbValue);
    } else {
      values.putNull( "hasTextMessage");
    }
    Integer emergencyModeOnDbValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.emergencyModeOn);
    if (emergencyModeOnDbValue != null) {
      values.put("emergencyModeOn", emergencyModeOnDbValue);
    } else {
      values.putNull( "emergencyModeOn");
    }
    values.put("latitude", model.latitude);
    values.put("longitude", model.longitude);
    values.put("eventId", model.eventId);
    if (model.vehicleLabel != null) {
      values.put("vehicleLabel", model.vehicleLabel);
    } else {
      values.putNull( "vehicleLabel");
    }
    if (model.staticDriverName != null) {
      values.put("staticDriverName", model.staticDriverName);
    } else {
      values.putNull( "staticDriverName");
    }
  }

  /**
   * A stored row always has an AUTOINCREMENT key of at least 1. A model whose _id is zero or
   * negative is therefore taken as not yet stored, and that choice decides whether the ORM inserts
   * or updates. For example, a fresh model with _id 0 gives false, and after an insert that
   * returns 7 it gives true.
   */
  @Override
  public final boolean exists(VehicleModel model) {
    return model._id > 0;
  }

  /**
   * Copies column values from the cursor's current row into the given model. The cursor must
   * already be positioned on a row; this method never moves it.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, VehicleModel model) {
    // getColumnIndex returns -1 for a column the query did not select, and every field is guarded
    // by that check. With a projection of only _id and plate, those two fields are set and the
    // rest keep their previous values.
    int index_Id = cursor.getColumnIndex("_id");
    if(index_Id != -1) {
      model._id = cursor.getLong(index_Id);
    }

    int index_MuId = cursor.getColumnIndex("muId");
    if(index_MuId != -1) {
      // For numeric columns a SQL NULL is not checked for, so the field receives whatever getInt
      // returns for that cell.
      model.muId = cursor.getInt(index_MuId);
    }

    int index_OrganizationId = cursor.getColumnIndex("organizationId");
    if(index_OrganizationId != -1) {
      model.organizationId = cursor.getInt(index_OrganizationId);
    }

    int index_Canbus = cursor.getColumnIndex("canbus");
    if(index_Canbus != -1) {
      // The stored integer is passed back through the same Boolean converter that wrote it, and
      // the result is cast to Boolean. The converter receives a primitive int, because there is no
      // isNull branch for flag columns.
      model.canbus = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_Canbus));
    }

    int index_VendoreCode = cursor.getColumnIndex("vendoreCode");
    if(index_VendoreCode != -1) {
      // isNull is tested before getString so that a NULL cell sets the field to null explicitly.
      // The same pattern repeats for every TEXT column below.
      if(cursor.isNull(index_VendoreCode)) {
        model.vendoreCode = null;
      } else {
        model.vendoreCode = cursor.getString(index_VendoreCode);
      }
    }

    int index_FleetId = cursor.getColumnIndex("fleetId");
    if(index_FleetId != -1) {
      model.fleetId = cursor.getInt(index_FleetId);
    }

    int index_FleetName = cursor.getColumnIndex("fleetName");
    if(index_FleetName != -1) {
      if(cursor.isNull(index_FleetName)) {
        model.fleetName = null;
      } else {
        model.fleetName = cursor.getString(index_FleetName);
      }
    }

    int index_GroupId = cursor.getColumnIndex("groupId");
    if(index_GroupId != -1) {
      model.groupId = cursor.getInt(index_GroupId);
    }

    int index_GroupName = cursor.getColumnIndex("groupName");
    if(index_GroupName != -1) {
      if(cursor.isNull(index_GroupName)) {
        model.groupName = null;
      } else {
        model.groupName = cursor.getString(index_GroupName);
      }
    }

    int index_State = cursor.getColumnIndex("state");
    if(index_State != -1) {
      model.state = cursor.getInt(index_State);
    }

    int index_StateColor = cursor.getColumnIndex("stateColor");
    if(index_StateColor != -1) {
      if(cursor.isNull(index_StateColor)) {
        model.stateColor = null;
      } else {
        model.stateColor = cursor.getString(index_StateColor);
      }
    }

    int index_StateInfo = cursor.getColumnIndex("stateInfo");
    if(index_StateInfo != -1) {
      if(cursor.isNull(index_StateInfo)) {
        model.stateInfo = null;
      } else {
        model.stateInfo = cursor.getString(index_StateInfo);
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

    int index_Address = cursor.getColumnIndex("address");
    if(index_Address != -1) {
      if(cursor.isNull(index_Address)) {
        model.address = null;
      } else {
        model.address = cursor.getString(index_Address);
      }
    }

    int index_AddressString = cursor.getColumnIndex("addressString");
    if(index_AddressString != -1) {
      if(cursor.isNull(index_AddressString)) {
        model.addressString = null;
      } else {
        model.addressString = cursor.getString(index_AddressString);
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

    int index_LastSignalTime = cursor.getColumnIndex("lastSignalTime");
    if(index_LastSignalTime != -1) {
      if(cursor.isNull(index_LastSignalTime)) {
        model.lastSignalTime = null;
      } else {
        model.lastSignalTime = cursor.getString(index_LastSignalTime);
      }
    }

    int index_LastGpsTime = cursor.getColumnIndex("lastGpsTime");
    if(index_LastGpsTime != -1) {
      if(cursor.isNull(index_LastGpsTime)) {
        model.lastGpsTime = null;
      } else {
        model.lastGpsTime = cursor.getString(index_LastGpsTime);
      }
    }

    int index_LastSpeed = cursor.getColumnIndex("lastSpeed");
    if(index_LastSpeed != -1) {
      // The REAL speed is read with getFloat, so the value handed to the field has float
      // precision, even though it was bound with bindDouble.
      model.lastSpeed = cursor.getFloat(index_LastSpeed);
    }

    int index_DailyTotalDistance = cursor.getColumnIndex("dailyTotalDistance");
    if(index_DailyTotalDistance != -1) {
      if(cursor.isNull(index_DailyTotalDistance)) {
        model.dailyTotalDistance = null;
      } else {
        model.dailyTotalDistance = cursor.getString(index_DailyTotalDistance);
      }
    }

    int index_ViolationCount = cursor.getColumnIndex("violationCount");
    if(index_ViolationCount != -1) {
      model.violationCount = cursor.getInt(index_ViolationCount);
    }

    int index_GpsDisconnected = cursor.getColumnIndex("gpsDisconnected");
    if(index_GpsDisconnected != -1) {
      // gpsDisconnected, gsmDisconnected, hasTextMessage and emergencyModeOn all decode exactly
      // like canbus.
      model.gpsDisconnected = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_GpsDisconnected));
    }

    int index_GsmDisconnected = cursor.getColumnIndex("gsmDisconnected");
    if(index_GsmDisconnected != -1) {
      model.gsmDisconnected = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_GsmDisconnected));
    }

    int index_HasTextMessage = cursor.getColumnIndex("hasTextMessage");
    if(index_HasTextMessage != -1) {
      model.hasTextMessage = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_HasTextMessage));
    }

    int index_EmergencyModeOn = cursor.getColumnIndex("emergencyModeOn");
    if(index_EmergencyModeOn != -1) {
      model.emergencyModeOn = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_EmergencyModeOn));
    }

    int index_Latitude = cursor.getColumnIndex("latitude");
    if(index_Latitude != -1) {
      // Coordinates are also read with getFloat, which narrows the stored double to float
      // precision before it is assigned.
      model.latitude = cursor.getFloat(index_Latitude);
    }

    int index_Longitude = cursor.getColumnIndex("longitude");
    if(index_Longitude != -1) {
      model.longitude = cursor.getFloat(index_Longitude);
    }

    int index_EventId = cursor.getColumnIndex("eventId");
    if(index_EventId != -1) {
      // eventId is read with getLong, matching its INTEGER column.
      model.eventId = cursor.getLong(index_EventId);
    }

    int index_VehicleLabel = cursor.getColumnIndex("vehicleLabel");
    if(index_VehicleLabel != -1) {
      if(cursor.isNull(index_VehicleLabel)) {
        model.vehicleLabel = null;
      } else {
        model.vehicleLabel = cursor.getString(index_VehicleLabel);
      }
    }

    int index_StaticDriverName = cursor.getColumnIndex("staticDriverName");
    if(index_StaticDriverName != -1) {
      if(cursor.isNull(index_StaticDriverName)) {
        model.staticDriverName = null;
      } else {
        model.staticDriverName = cursor.getString(index_StaticDriverName);
      }
    }
  }

  /**
   * Stores the row id that SQLite returned after an insert. From then on, exists reports true and
   * the primary-key WHERE clause targets this row.
   */
  @Override
  public final void updateAutoIncrement(VehicleModel model, long id) {
    model._id = id;
  }

  /**
   * Returns the key used to identify this model's row. It stays 0 until updateAutoIncrement or
   * loadFromCursor sets it.
   */
  @Override
  public final long getAutoIncrementingId(VehicleModel model) {
    return model._id;
  }

  /**
   * Names the key column. This must match the AUTOINCREMENT column in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * Builds a condition _id = value for one specific model, used to update or delete exactly that
   * row. A model with _id 0 matches no stored row.
   */
  @Override
  public final com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder<VehicleModel> getPrimaryModelWhere(VehicleModel model) {
    return new com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder<VehicleModel>(VehicleModel.class,
    Condition.column("_id").is(model._id));
  }

  /**
   * Same condition as above, but with a literal "?" in place of a value. This lets one compiled
   * statement be reused, with the key bound at run time.
   */
  @Override
  public final com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder<VehicleModel> createPrimaryModelWhere() {
    return new com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder<VehicleModel>(VehicleModel.class,
    Condition.column("_id").is("?"));
  }
  
  /**
   * IF NOT EXISTS makes this safe to run on every start without disturbing an existing table. The
   * column types chosen here, such as INTEGER for the flags and REAL for speed and coordinates,
   * are the types the bind and load methods expect.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `VehicleModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `muId` INTEGER, `organizationId` INTEGER, `canbus` INTEGER, `vendoreCode` TEXT, `fleetId` INTEGER, `fleetName` TEXT, `groupId` INTEGER, `groupName` TEXT, `state` INTEGER, `stateColor` TEXT, `stateInfo` TEXT, `plate` TEXT, `address` TEXT, `addressString` TEXT, `driverName` TEXT, `lastSignalTime` TEXT, `lastGpsTime` TEXT, `lastSpeed` REAL, `dailyTotalDistance` TEXT, `violationCount` INTEGER, `gpsDisconnected` INTEGER, `gsmDisconnected` INTEGER, `hasTextMessage` INTEGER, `emergencyModeOn` INTEGER, `latitude` REAL, `longitude` REAL, `eventId` INTEGER, `vehicleLabel` TEXT, `staticDriverName` TEXT);";
  }

  /**
   * Gives the ORM an empty model to fill through loadFromCursor. The no-argument constructor must
   * stay accessible for queries to produce results.
   */
  public final VehicleModel newInstance() {
    return new VehicleModel();
  }
}
