/*
 * Maps MessagesContactModel objects to and from the MessagesContactModel table for DBFlow's
 * ModelAdapter. It writes the fields _id, name and type into insert statements or ContentValues
 * and reads them back from cursors. It also builds the `_id` condition used for existence checks.
 * getCreationQuery defines the schema, and _id serves as both the primary key and the cache key.
 */
package com.ixralin.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * This is generated code. Please do not modify
 */

public final class MessagesContactModel$Adapter extends ModelAdapter<MessagesContactModel> {
  public MessagesContactModel$Adapter(
      ) {
  }

  @Override
  public Class<MessagesContactModel> getModelClass(
      ) {
    return MessagesContactModel.class;
  }

  @Override
  public String getTableName(
      ) {
    return "MessagesContactModel";
  }

  @Override
  protected final String getInsertStatementQuery(
      ) {
    // The placeholders are filled by bindToStatement in this order: 1 is _id, 2 is name, 3 is
    // type.
    return "INSERT INTO `MessagesContactModel` (`_ID`, `NAME`, `TYPE`) VALUES (?, ?, ?)";
  }

  @Override
  public void bindToStatement(SQLiteStatement statement,
      MessagesContactModel model) {
    // _id is bound without a null check, while a null name or type is bound as SQL NULL because
    // bindString is never called with null.
    statement.bindLong(1, model._id);
    if (model.name != null) {
      statement.bindString(2, model.name);
    } else {
      statement.bindNull(2);
    }
    if (model.type != null) {
      statement.bindString(3, model.type);
    } else {
      statement.bindNull(3);
    }
  }

  @Override
  public void bindToContentValues(ContentValues values,
      MessagesContactModel model) {
    values.put("_id", model._id);
    if (model.name != null) {
      values.put("name", model.name);
    } else {
      values.putNull("name");
    }
    if (model.type != null) {
      values.put("type", model.type);
    } else {
      values.putNull("type");
    }
  }

  @Override
  public void bindToInsertValues(ContentValues values,
      MessagesContactModel model) {
    // Uses the same keys and null handling as bindToContentValues, so inserts and updates carry
    // identical column values.
    values.put("_id", model._id);
    if (model.name != null) {
      values.put("name", model.name);
    } else {
      values.putNull("name");
    }
    if (model.type != null) {
      values.put("type", model.type);
    } else {
      values.putNull("type");
    }
  }

  @Override
  public boolean exists(MessagesContactModel model) {
    // Selects rows whose _id equals the model's _id and reports whether any row came back.
    return new Select().from(MessagesContactModel.class).where(getPrimaryModelWhere(model)).hasData();
  }

  @Override
  public void loadFromCursor(Cursor cursor, MessagesContactModel model) {
    // A column missing from the cursor gives index -1 and leaves that field unchanged, so a cursor
    // holding only some columns fills only those fields.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1) {
      model._id = cursor.getInt(index_id);
    }

    int indexName = cursor.getColumnIndex("name");
    if (indexName != -1) {
      if (cursor.isNull(indexName)) {
        model.name = null;
      } else {
        model.name = cursor.getString(indexName);
      }
    }

    int indexType = cursor.getColumnIndex("type");
    if (indexType != -1) {
      if (cursor.isNull(indexType)) {
        model.type = null;
      } else {
        model.type = cursor.getString(indexType);
      }
    }

  }

  @Override
  public Object getCachingId(MessagesContactModel model) {
    return model._id;
  }

  @Override
  public String getCachingColumnName() {
    return "_id";
  }

  @Override
  public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
    // Reads the _id column as an int, matching getCachingId, so a cached entry can be looked up
    // from a raw cursor row.
    return cursor.getInt(index);
  }

  @Override
  public ConditionQueryBuilder<MessagesContactModel> getPrimaryModelWhere(
      MessagesContactModel model) {
    return new ConditionQueryBuilder<MessagesContactModel>(MessagesContactModel.class, Condition.column("_id").is(model._id));
  }

  @Override
  public ConditionQueryBuilder<MessagesContactModel> createPrimaryModelWhere(
      ) {
    // Puts a "?" placeholder where a model's value would go, giving a reusable where clause whose
    // _id is bound later.
    return new ConditionQueryBuilder<MessagesContactModel>(MessagesContactModel.class, Condition.column("_id").is("?"));
  }

  @Override
  public String getCreationQuery(
      ) {
    // IF NOT EXISTS lets this run without error when the table is already present; _id is the only
    // key column.
    return "CREATE TABLE IF NOT EXISTS `MessagesContactModel`(`_id` INTEGER, `name` TEXT, `type` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final MessagesContactModel newInstance(
      ) {
    return new MessagesContactModel();
  }
}
