/*
 * Maps MessageModel objects to rows of the MessageModel table and back for DBFlow. It supplies the
 * CREATE TABLE and INSERT SQL, binds model fields into a prepared statement or into ContentValues,
 * and reads fields back from a cursor. It identifies rows by the _id primary key for existence
 * checks and caching. The statement binder fills the nine INSERT placeholders in the column order
 * _id, muId, messageBody, sender, receiver, messageDate, messageStateDescription,
 * messageStateCode, type.
 */
package com.ixralin.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MessageModel$Adapter extends ModelAdapter<MessageModel> {
  @Override
  public final MessageModel newInstance() {
    return new MessageModel();
  }

  @Override
  public Class<MessageModel> getModelClass() {
    return MessageModel.class;
  }

  @Override
  public String getTableName() {
    return "MessageModel";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // SQLite compares column names without regard to case, so these upper-case names address the
    // lower-case columns created by getCreationQuery. bindToStatement fills the nine placeholders
    // in this order.
    return "INSERT INTO `MessageModel` (`_ID`, `MUID`, `MESSAGEBODY`, `SENDER`, `RECEIVER`, `MESSAGEDATE`, `MESSAGESTATEDESCRIPTION`, `MESSAGESTATECODE`, `TYPE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  /**
   * Placeholder indexes are 1-based and follow the INSERT column list. _id, muId and type are
   * bound as longs, and each String field is bound as SQL NULL when null, because bindString does
   * not accept null.
   */
  @Override
  public void bindToStatement(SQLiteStatement statement, MessageModel model) {
    statement.bindLong(1, model._id);
    statement.bindLong(2, model.muId);
    if (model.messageBody != null) {
      statement.bindString(3, model.messageBody);
    } else {
      statement.bindNull(3);
    }
    if (model.sender != null) {
      statement.bindString(4, model.sender);
    } else {
      statement.bindNull(4);
    }
    if (model.receiver != null) {
      statement.bindString(5, model.receiver);
    } else {
      statement.bindNull(5);
    }
    if (model.messageDate != null) {
      statement.bindString(6, model.messageDate);
    } else {
      statement.bindNull(6);
    }
    if (model.messageStateDescription != null) {
      statement.bindString(7, model.messageStateDescription);
    } else {
      statement.bindNull(7);
    }
    if (model.messageStateCode != null) {
      statement.bindString(8, model.messageStateCode);
    } else {
      statement.bindNull(8);
    }
    statement.bindLong(9, model.type);
  }

  /**
   * Fills values keyed by the lower-case column names. A null String is written as an explicit
   * null, so its key is present and the column is set to NULL instead of being left out.
   */
  @Override
  public void bindToContentValues(ContentValues values, MessageModel model) {
    values.put("_id", model._id);
    values.put("muId", model.muId);
    if (model.messageBody != null) {
      values.put("messageBody", model.messageBody);
    } else {
      values.putNull("messageBody");
    }
    if (model.sender != null) {
      values.put("sender", model.sender);
    } else {
      values.putNull("sender");
    }
    if (model.receiver != null) {
      values.put("receiver", model.receiver);
    } else {
      values.putNull("receiver");
    }
    if (model.messageDate != null) {
      values.put("messageDate", model.messageDate);
    } else {
      values.putNull("messageDate");
    }
    if (model.messageStateDescription != null) {
      values.put("messageStateDescription", model.messageStateDescription);
    } else {
      values.putNull("messageStateDescription");
    }
    if (model.messageStateCode != null) {
      values.put("messageStateCode", model.messageStateCode);
    } else {
      values.putNull("messageStateCode");
    }
    values.put("type", model.type);
  }

  /**
   * Produces the same keys and values as bindToContentValues, including _id, so a row inserted
   * from these values gets the model's own key.
   */
  @Override
  public void bindToInsertValues(ContentValues values, MessageModel model) {
    values.put("_id", model._id);
    values.put("muId", model.muId);
    if (model.messageBody != null) {
      values.put("messageBody", model.messageBody);
    } else {
      values.putNull("messageBody");
    }
    if (model.sender != null) {
      values.put("sender", model.sender);
    } else {
      values.putNull("sender");
    }
    if (model.receiver != null) {
      values.put("receiver", model.receiver);
    } else {
      values.putNull("receiver");
    }
    if (model.messageDate != null) {
      values.put("messageDate", model.messageDate);
    } else {
      values.putNull("messageDate");
    }
    if (model.messageStateDescription != null) {
      values.put("messageStateDescription", model.messageStateDescription);
    } else {
      values.putNull("messageStateDescription");
    }
    if (model.messageStateCode != null) {
      values.put("messageStateCode", model.messageStateCode);
    } else {
      values.putNull("messageStateCode");
    }
    values.put("type", model.type);
  }

  /**
   * Runs a SELECT limited to this model's _id and reports whether any row came back; other fields
   * are not compared.
   */
  @Override
  public boolean exists(MessageModel model) {
    return new Select()
    .from(MessageModel.class).where(getPrimaryModelWhere(model)).hasData();
  }

  /**
   * getColumnIndex returns -1 for a column the cursor lacks, and the matching field keeps its
   * current value. For example, with a cursor projected to _id and sender only, those two fields
   * are set and the other seven are left as they were. A NULL text column sets its field to null.
   */
  @Override
  public void loadFromCursor(Cursor cursor, MessageModel model) {
    int index_Id = cursor.getColumnIndex("_id");
    if(index_Id != -1) {
      model._id = cursor.getInt(index_Id);
    }
    int index_MuId = cursor.getColumnIndex("muId");
    if(index_MuId != -1) {
      model.muId = cursor.getInt(index_MuId);
    }
    int index_MessageBody = cursor.getColumnIndex("messageBody");
    if(index_MessageBody != -1) {
      if (cursor.isNull(index_MessageBody)) {
        model.messageBody = null;
      } else {
        model.messageBody = cursor.getString(index_MessageBody);
      }
    }
    int index_Sender = cursor.getColumnIndex("sender");
    if(index_Sender != -1) {
      if (cursor.isNull(index_Sender)) {
        model.sender = null;
      } else {
        model.sender = cursor.getString(index_Sender);
      }
    }
    int index_Receiver = cursor.getColumnIndex("receiver");
    if(index_Receiver != -1) {
      if (cursor.isNull(index_Receiver)) {
        model.receiver = null;
      } else {
        model.receiver = cursor.getString(index_Receiver);
      }
    }
    int index_MessageDate = cursor.getColumnIndex("messageDate");
    if(index_MessageDate != -1) {
      if (cursor.isNull(index_MessageDate)) {
        model.messageDate = null;
      } else {
        model.messageDate = cursor.getString(index_MessageDate);
      }
    }
    int index_MessageStateDescription = cursor.getColumnIndex("messageStateDescription");
    if(index_MessageStateDescription != -1) {
      if (cursor.isNull(index_MessageStateDescription)) {
        model.messageStateDescription = null;
      } else {
        model.messageStateDescription = cursor.getString(index_MessageStateDescription);
      }
    }
    int index_MessageStateCode = cursor.getColumnIndex("messageStateCode");
    if(index_MessageStateCode != -1) {
      if (cursor.isNull(index_MessageStateCode)) {
        model.messageStateCode = null;
      } else {
        model.messageStateCode = cursor.getString(index_MessageStateCode);
      }
    }
    int index_Type = cursor.getColumnIndex("type");
    if(index_Type != -1) {
      model.type = cursor.getInt(index_Type);
    }
  }

  /**
   * Cache entries are keyed by _id; getCachingIdFromCursorIndex reads that column as an int when
   * the key has to come from a cursor.
   */
  @Override
  public Object getCachingId(MessageModel model) {
    return model._id;
  }

  @Override
  public String getCachingColumnName() {
    return "_id";
  }

  @Override
  public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
    return cursor.getInt(index);
  }

  /**
   * Matches at most one row, since _id is the table's primary key.
   */
  @Override
  public ConditionQueryBuilder<MessageModel> getPrimaryModelWhere(MessageModel model) {
    return new ConditionQueryBuilder<MessageModel>(MessageModel.class, Condition.column("_id").is(model._id));
  }

  /**
   * Uses the same _id condition as getPrimaryModelWhere, but with the value "?" in place of a
   * model's id, so it can be built without a model.
   */
  @Override
  public ConditionQueryBuilder<MessageModel> createPrimaryModelWhere() {
    return new ConditionQueryBuilder<MessageModel>(MessageModel.class, Condition.column("_id").is("?"));
  }

  /**
   * IF NOT EXISTS makes creation do nothing when the table is already present. The PRIMARY KEY
   * table constraint on the single INTEGER column _id makes that column an alias of SQLite's
   * rowid, so the row id an insert returns equals the row's _id.
   */
  @Override
  public String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MessageModel`(`_id` INTEGER, `muId` INTEGER, `messageBody` TEXT, `sender` TEXT, `receiver` TEXT, `messageDate` TEXT, `messageStateDescription` TEXT, `messageStateCode` TEXT, `type` INTEGER, PRIMARY KEY(`_id`));";
  }
}
