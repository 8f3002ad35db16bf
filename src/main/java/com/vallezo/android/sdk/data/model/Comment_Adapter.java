/*
 * Maps Comment objects to and from rows of the Comment SQLite table for DBFlow, extending the
 * library base class g. Writes go one of two ways: through ContentValues (bindToInsertValues, or
 * bindToContentValues, which adds id), or through positional binding against the
 * fourteen-placeholder insert query. The column order in getInsertStatementQuery,
 * bindToInsertStatement and getCreationQuery must stay in step. Reads go through loadFromCursor,
 * which fills a caller-supplied model field by field. The id column is generated by the database,
 * so inserts leave it out and updateAutoIncrement writes the new key back, while exists and
 * getPrimaryConditionClause both match rows by that id.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.a.f;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.g;

import java.util.Date;

public final class Comment_Adapter extends g<Comment> {
  /**
   * Shared by both write paths and by loadFromCursor to turn createdAt and updatedAt into stored
   * values and back; it is the only state this class declares.
   */
  private final DateConverter dateConverter;

  public Comment_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder registers a DateConverter for Date; any other converter type for
    // Date would throw ClassCastException here when the adapter is built.
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Comment> getModelClass() {
    return com.vallezo.android.sdk.data.model.Comment.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name the same way the SQL strings below quote it.
    return "`Comment`";
  }

  @Override
  public final void updateAutoIncrement(Comment model, Number id) {
    // Receives the key generated for a new row, since both insert paths leave id out; longValue()
    // accepts any Number subtype.
    model.id = id.longValue();
  }

  /**
   * Writes every column except id; each nullable string gets an explicit putNull so its key is
   * present even when the field is null, while the three int counters are always written, 0
   * included.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Comment model) {
    if (model.guid != null) {
      values.put(Comment_Table.guid.d(), model.guid);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.guid.d());
    }
    if (model.idString != null) {
      values.put(Comment_Table.idString.d(), model.idString);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.idString.d());
    }
    if (model.productId != null) {
      values.put(Comment_Table.productId.d(), model.productId);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.productId.d());
    }
    if (model.content != null) {
      values.put(Comment_Table.content.d(), model.content);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.content.d());
    }
    if (model.title != null) {
      values.put(Comment_Table.title.d(), model.title);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.title.d());
    }
    if (model.commentatorName != null) {
      values.put(Comment_Table.commentatorName.d(), model.commentatorName);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.commentatorName.d());
    }
    if (model.commentatorAvatarUrl != null) {
      values.put(Comment_Table.commentatorAvatarUrl.d(), model.commentatorAvatarUrl);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.commentatorAvatarUrl.d());
    }
    if (model.commentatorEmail != null) {
      values.put(Comment_Table.commentatorEmail.d(), model.commentatorEmail);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.commentatorEmail.d());
    }
    if (model.commentatorId != null) {
      values.put(Comment_Table.commentatorId.d(), model.commentatorId);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.commentatorId.d());
    }
    values.put(Comment_Table.downCount.d(), model.downCount);
    values.put(Comment_Table.upCount.d(), model.upCount);
    values.put(Comment_Table.rating.d(), model.rating);
    // Two null checks are needed: the date itself may be null, and the boxed Long from the
    // converter is tested again before storing, so a null createdAt ends as SQL NULL rather than
    // 0.
    Long refCreatedAt = null;
    if (model.getCreatedAt() != null) {
      refCreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refCreatedAt != null) {
      values.put(Comment_Table.createdAt.d(), refCreatedAt);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.createdAt.d());
    }
    Long refUpdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refUpdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refUpdatedAt != null) {
      values.put(Comment_Table.updatedAt.d(), refUpdatedAt);
    } else {
      values.putNull(com.vallezo.android.sdk.data.model.Comment_Table.updatedAt.d());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Comment model) {
    // Unlike the insert values, this set carries id and then reuses bindToInsertValues for the
    // other fourteen columns, so a column added there is added here too.
    values.put(Comment_Table.id.d(), model.id);

    bindToInsertValues(values, model);
  }

  /**
   * Positions are offset by start and follow the column order of getInsertStatementQuery; with
   * start 0, guid goes to 1, downCount to 10 and updatedAt to 14, so reordering either side
   * misbinds values.
   */
  @Override
  public final void bindToInsertStatement(f statement, Comment model, int start) {
    if (model.guid != null) {
      statement.a(start + 1, model.guid);
    } else {
      // Every slot from start + 1 to start + 14 is bound exactly once, whether or not its field is
      // null, so later positions never shift.
      statement.a(start + 1);
    }
    if (model.idString != null) {
      statement.a(start + 2, model.idString);
    } else {
      statement.a(start + 2);
    }
    if (model.productId != null) {
      statement.a(start + 3, model.productId);
    } else {
      statement.a(start + 3);
    }
    if (model.content != null) {
      statement.a(start + 4, model.content);
    } else {
      statement.a(start + 4);
    }
    if (model.title != null) {
      statement.a(start + 5, model.title);
    } else {
      statement.a(start + 5);
    }
    if (model.commentatorName != null) {
      statement.a(start + 6, model.commentatorName);
    } else {
      statement.a(start + 6);
    }
    if (model.commentatorAvatarUrl != null) {
      statement.a(start + 7, model.commentatorAvatarUrl);
    } else {
      statement.a(start + 7);
    }
    if (model.commentatorEmail != null) {
      statement.a(start + 8, model.commentatorEmail);
    } else {
      statement.a(start + 8);
    }
    if (model.commentatorId != null) {
      statement.a(start + 9, model.commentatorId);
    } else {
      statement.a(start + 9);
    }
    statement.a(start + 10, model.downCount);
    statement.a(start + 11, model.upCount);
    statement.a(start + 12, model.rating);
    Long refCreatedAt = null;
    if (model.getCreatedAt() != null) {
      refCreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refCreatedAt != null) {
      // longValue() unboxes the converted date; the else branch is taken both for a null date and
      // for a null converter result.
      statement.a(start + 13, refCreatedAt.longValue());
    } else {
      statement.a(start + 13);
    }
    Long refUpdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refUpdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refUpdatedAt != null) {
      statement.a(start + 14, refUpdatedAt.longValue());
    } else {
      statement.a(start + 14);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen columns and fourteen placeholders, with id excluded so the database assigns it; the
    // order must match bindToInsertStatement.
    return "INSERT INTO `Comment`(`guid`,`idString`,`productId`,`content`,`title`,`commentatorName`,`commentatorAvatarUrl`,`commentatorEmail`,`commentatorId`,`downCount`,`upCount`,`rating`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present, so editing this schema
    // does not change an existing table; the two dates are INTEGER columns holding the converter's
    // output.
    return "CREATE TABLE IF NOT EXISTS `Comment`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`productId` TEXT,`content` TEXT,`title` TEXT,`commentatorName` TEXT,`commentatorAvatarUrl` TEXT,`commentatorEmail` TEXT,`commentatorId` TEXT,`downCount` INTEGER,`upCount` INTEGER,`rating` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  /**
   * Columns are found by name, so the cursor may come from any projection; a column absent from it
   * (index -1) or holding NULL resets the field to 0 or null, so a reused model keeps nothing from
   * an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Comment model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }

    int index_guid = cursor.getColumnIndex("guid");
    if (index_guid != -1 && !cursor.isNull(index_guid)) {
      model.guid = cursor.getString(index_guid);
    } else {
      model.guid = null;
    }

    int index_idString = cursor.getColumnIndex("idString");
    if (index_idString != -1 && !cursor.isNull(index_idString)) {
      model.idString = cursor.getString(index_idString);
    } else {
      model.idString = null;
    }

    int index_productId = cursor.getColumnIndex("productId");
    if (index_productId != -1 && !cursor.isNull(index_productId)) {
      model.productId = cursor.getString(index_productId);
    } else {
      model.productId = null;
    }

    int index_content = cursor.getColumnIndex("content");
    if (index_content != -1 && !cursor.isNull(index_content)) {
      model.content = cursor.getString(index_content);
    } else {
      model.content = null;
    }

    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }

    int index_commentatorName = cursor.getColumnIndex("commentatorName");
    if (index_commentatorName != -1 && !cursor.isNull(index_commentatorName)) {
      model.commentatorName = cursor.getString(index_commentatorName);
    } else {
      model.commentatorName = null;
    }

    int index_commentatorAvatarUrl = cursor.getColumnIndex("commentatorAvatarUrl");
    if (index_commentatorAvatarUrl != -1 && !cursor.isNull(index_commentatorAvatarUrl)) {
      model.commentatorAvatarUrl = cursor.getString(index_commentatorAvatarUrl);
    } else {
      model.commentatorAvatarUrl = null;
    }

    int index_commentatorEmail = cursor.getColumnIndex("commentatorEmail");
    if (index_commentatorEmail != -1 && !cursor.isNull(index_commentatorEmail)) {
      model.commentatorEmail = cursor.getString(index_commentatorEmail);
    } else {
      model.commentatorEmail = null;
    }

    int index_commentatorId = cursor.getColumnIndex("commentatorId");
    if (index_commentatorId != -1 && !cursor.isNull(index_commentatorId)) {
      model.commentatorId = cursor.getString(index_commentatorId);
    } else {
      model.commentatorId = null;
    }

    int index_downCount = cursor.getColumnIndex("downCount");
    if (index_downCount != -1 && !cursor.isNull(index_downCount)) {
      model.downCount = cursor.getInt(index_downCount);
    } else {
      model.downCount = 0;
    }

    int index_upCount = cursor.getColumnIndex("upCount");
    if (index_upCount != -1 && !cursor.isNull(index_upCount)) {
      model.upCount = cursor.getInt(index_upCount);
    } else {
      model.upCount = 0;
    }

    int index_rating = cursor.getColumnIndex("rating");
    if (index_rating != -1 && !cursor.isNull(index_rating)) {
      model.rating = cursor.getInt(index_rating);
    } else {
      model.rating = 0;
    }

    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // The stored INTEGER is read as a long and turned back into a Date by the same converter
      // used on write.
      model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(null);
    }

    int index_updatedAt = cursor.getColumnIndex("updatedAt");
    if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
      model.setUpdatedAt(dateConverter.getModelValue(cursor.getLong(index_updatedAt)));
    } else {
      model.setUpdatedAt(null);
    }
  }

  /**
   * id > 0 is tested first, so a model with id 0 or below returns false without any query; with id
   * 5 it counts rows where id = 5 and returns true when that count is above 0.
   */
  @Override
  public final boolean exists(Comment model, DatabaseWrapper wrapper) {
    return model.id > 0 && new Select(Method.count(new IProperty[0])).from(Comment.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Comment model) {
    // The clause holds one condition, equality on id, the table's only primary key column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Comment_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Comment newInstance() {
    return new Comment();
  }
}
