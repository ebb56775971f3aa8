/*
 * Maps AddressBookModel objects to the AddressBookModel table for DBFlow: it supplies the create
 * and insert SQL, binds model fields to insert statements or ContentValues, fills models back from
 * cursors, and builds key conditions on _id for existence checks and caching. Each column appears
 * in the same order everywhere: _id, geometry, name, groupId, groupName, description, color,
 * iconUrl, vectorType. The _id and groupId fields are written as plain numbers, while each text
 * field is written as SQL NULL when the field is null.
 */
package com.ixralin.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class AddressBookModel$Adapter extends ModelAdapter<AddressBookModel> {
  @Override
  public final Class<AddressBookModel> getModelClass() {
    return AddressBookModel.class;
  }

  @Override
  public final String getTableName() {
    return "AddressBookModel";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // Column names are in upper case here and lower case in the creation query; SQLite treats
    // identifiers without regard to case, so both name the same columns. The nine placeholders are
    // filled by bindToStatement in this order.
    return "INSERT INTO `AddressBookModel` (`_ID`, `GEOMETRY`, `NAME`, `GROUPID`, `GROUPNAME`, `DESCRIPTION`, `COLOR`, `ICONURL`, `VECTORTYPE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  @Override
  public final void bindToStatement(SQLiteStatement statement,
      AddressBookModel model) {
    // Statement indexes start at 1 and must match the column order of the insert query; _id and
    // groupId are bound without a null check, e.g. a model with _id 7 and groupId 2 binds 7 at
    // index 1 and 2 at index 4.
    statement.bindLong(1, model._id);
    if (model.geometry != null) {
      statement.bindString(2, model.geometry);
    } else {
      statement.bindNull(2);
    }
    if (model.name != null) {
      statement.bindString(3, model.name);
    } else {
      statement.bindNull(3);
    }
    statement.bindLong(4, model.groupId);
    if (model.groupName != null) {
      statement.bindString(5, model.groupName);
    } else {
      statement.bindNull(5);
    }
    if (model.description != null) {
      statement.bindString(6, model.description);
    } else {
      statement.bindNull(6);
    }
    if (model.color != null) {
      statement.bindString(7, model.color);
    } else {
      statement.bindNull(7);
    }
    if (model.iconUrl != null) {
      statement.bindString(8, model.iconUrl);
    } else {
      statement.bindNull(8);
    }
    if (model.vectorType != null) {
      statement.bindString(9, model.vectorType);
    } else {
      statement.bindNull(9);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AddressBookModel model) {
    // Keys here are the lower-case column names, and a null text field is stored with putNull so
    // the column is written as NULL rather than left out.
    contentValues.put("_id", model._id);
    if (model.geometry != null) {
      contentValues.put("geometry", model.geometry);
    } else {
      contentValues.putNull("geometry");
    }
    if (model.name != null) {
      contentValues.put("name", model.name);
    } else {
      contentValues.putNull("name");
    }
    contentValues.put("groupId", model.groupId);
    if (model.groupName != null) {
      contentValues.put("groupName", model.groupName);
    } else {
      contentValues.putNull("groupName");
    }
    if (model.description != null) {
      contentValues.put("description", model.description);
    } else {
      contentValues.putNull("description");
    }
    if (model.color != null) {
      contentValues.put("color", model.color);
    } else {
      contentValues.putNull("color");
    }
    if (model.iconUrl != null) {
      contentValues.put("iconUrl", model.iconUrl);
    } else {
      contentValues.putNull("iconUrl");
    }
    if (model.vectorType != null) {
      contentValues.put("vectorType", model.vectorType);
    } else {
      contentValues.putNull("vectorType");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, AddressBookModel model) {
    // Fills the same keys with the same values as bindToContentValues.
    contentValues.put("_id", model._id);
    if (model.geometry != null) {
      contentValues.put("geometry", model.geometry);
    } else {
      contentValues.putNull("geometry");
    }
    if (model.name != null) {
      contentValues.put("name", model.name);
    } else {
      contentValues.putNull("name");
    }
    contentValues.put("groupId", model.groupId);
    if (model.groupName != null) {
      contentValues.put("groupName", model.groupName);
    } else {
      contentValues.putNull("groupName");
    }
    if (model.description != null) {
      contentValues.put("description", model.description);
    } else {
      contentValues.putNull("description");
    }
    if (model.color != null) {
      contentValues.put("color", model.color);
    } else {
      contentValues.putNull("color");
    }
    if (model.iconUrl != null) {
      contentValues.put("iconUrl", model.iconUrl);
    } else {
      contentValues.putNull("iconUrl");
    }
    if (model.vectorType != null) {
      contentValues.put("vectorType", model.vectorType);
    } else {
      contentValues.putNull("vectorType");
    }
  }

  @Override
  public final boolean exists(AddressBookModel model) {
    // Runs a select restricted to this model's _id, so a row counts as existing exactly when its
    // key is present.
    return new Select().from(AddressBookModel.class).where(getPrimaryModelWhere(model)).hasData();
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AddressBookModel model) {
    // A column absent from the cursor leaves the model's field unchanged instead of resetting it,
    // so a partial projection only overwrites the columns it carries.
    int index__id = cursor.getColumnIndex("_id");
    if(index__id != -1) {
      model._id = cursor.getInt(index__id);
    }
    int indexGeometry = cursor.getColumnIndex("geometry");
    if(indexGeometry != -1) {
      // Text columns are checked with isNull first so a NULL cell sets the field to null.
      if(cursor.isNull(indexGeometry)) {
        model.geometry = null;
      } else {
        model.geometry = cursor.getString(indexGeometry);
      }
    }
    int indexName = cursor.getColumnIndex("name");
    if(indexName != -1) {
      if(cursor.isNull(indexName)) {
        model.name = null;
      } else {
        model.name = cursor.getString(indexName);
      }
    }
    int indexGroupId = cursor.getColumnIndex("groupId");
    if(indexGroupId != -1) {
      model.groupId = cursor.getInt(indexGroupId);
    }
    int indexGroupName = cursor.getColumnIndex("groupName");
    if(indexGroupName != -1) {
      if(cursor.isNull(indexGroupName)) {
        model.groupName = null;
      } else {
        model.groupName = cursor.getString(indexGroupName);
      }
    }
    int indexDescription = cursor.getColumnIndex("description");
    if(indexDescription != -1) {
      if(cursor.isNull(indexDescription)) {
        model.description = null;
      } else {
        model.description = cursor.getString(indexDescription);
      }
    }
    int indexColor = cursor.getColumnIndex("color");
    if(indexColor != -1) {
      if(cursor.isNull(indexColor)) {
        model.color = null;
      } else {
        model.color = cursor.getString(indexColor);
      }
    }
    int indexIconUrl = cursor.getColumnIndex("iconUrl");
    if(indexIconUrl != -1) {
      if(cursor.isNull(indexIconUrl)) {
        model.iconUrl = null;
      } else {
        model.iconUrl = cursor.getString(indexIconUrl);
      }
    }
    int indexVectorType = cursor.getColumnIndex("vectorType");
    if(indexVectorType != -1) {
      if(cursor.isNull(indexVectorType)) {
        model.vectorType = null;
      } else {
        model.vectorType = cursor.getString(indexVectorType);
      }
    }
  }

  @Override
  public final Object getCachingId(AddressBookModel model) {
    // The caching id is the _id value, read back from a cursor column with getInt, so cache
    // lookups key on the primary key.
    return model._id;
  }

  @Override
  public final String getCachingColumnName() {
    return "_id";
  }

  @Override
  public final Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
    return cursor.getInt(index);
  }

  @Override
  public final ConditionQueryBuilder<AddressBookModel> getPrimaryModelWhere(
      AddressBookModel model) {
    // Matches one row by this model's concrete _id, e.g. _id 7 gives a condition of _id equal to
    // 7.
    return new ConditionQueryBuilder<AddressBookModel>(AddressBookModel.class, Condition.column("_id").is(model._id));
  }

  @Override
  public final ConditionQueryBuilder<AddressBookModel> createPrimaryModelWhere() {
    // Same key condition with "?" given as the value instead of a model's id.
    return new ConditionQueryBuilder<AddressBookModel>(AddressBookModel.class, Condition.column("_id").is("?"));
  }

  @Override
  public final String getCreationQuery() {
    // _id is the primary key, and IF NOT EXISTS leaves an existing table as it is when this runs
    // again.
    return "CREATE TABLE IF NOT EXISTS `AddressBookModel`(`_id` INTEGER, `geometry` TEXT, `name` TEXT, `groupId` INTEGER, `groupName` TEXT, `description` TEXT, `color` TEXT, `iconUrl` TEXT, `vectorType` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final AddressBookModel newInstance() {
    // Returns a fresh model with default field values for the library to fill.
    return new AddressBookModel();
  }
}
