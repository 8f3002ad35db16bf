/*
 * Maps Annotation objects to and from rows of the `Annotation` SQLite table. It supplies the
 * table's CREATE and INSERT SQL, writes model fields either into ContentValues or into numbered
 * slots starting after a caller-given offset, and reads them back from a Cursor. Rectangle lists
 * and Date timestamps pass through converters in both directions, stored as TEXT and INTEGER. The
 * auto-increment id is left out of inserts, written back by updateAutoIncrement, and is the only
 * key used by exists and getPrimaryConditionClause. Null fields are stored as SQL NULL and read
 * back as null, except id and pageNumber, which read back as 0.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.a.f;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.g;

import java.util.Date;

public final class Annotation_Adapter extends g<Annotation> {
  /**
   * Converts between the model's rectangle list and the String kept in the TEXT rectangles column;
   * the same instance serves both bind methods on write and loadFromCursor on read.
   */
  private final DBFlowTypeConverters.RectangleListConverter rectangleListConverter = new DBFlowTypeConverters.RectangleListConverter();

  /**
   * Shared by createdAt and updatedAt, so both timestamps use one encoding into their INTEGER
   * columns and back.
   */
  private final DateConverter typeConverterDate;

  public Annotation_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires that the converter the holder returns for Date is a DateConverter; any
    // other type throws ClassCastException here, at construction.
    typeConverterDate = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Annotation> getModelClass() {
    return Annotation.class;
  }

  @Override
  public final String getTableName() {
    return "`Annotation`";
  }

  @Override
  public final void updateAutoIncrement(Annotation model, Number id) {
    // Stores the generated key on the model; exists() and getPrimaryConditionClause() both match
    // rows on this id.
    model.id = id.longValue();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Annotation model) {
    if (model.guid != null) {
      values.put(Annotation_Table.guid.d(), model.guid);
    } else {values.putNull( Annotation_Table.guid.d());
    }
    if (model.idString != null) {
      values.put(Annotation_Table.idString.d(), model.idString);
    } else {values.putNull( Annotation_Table.idString.d());
    }
    if (model.quote != null) {
      values.put(Annotation_Table.quote.d(), model.quote);
    } else {values.putNull( Annotation_Table.quote.d());
    }
    if (model.locationBegin != null) {
      values.put(Annotation_Table.locationBegin.d(), model.locationBegin);
    } else {values.putNull( Annotation_Table.locationBegin.d());
    }
    if (model.locationEnd != null) {
      values.put(Annotation_Table.locationEnd.d(), model.locationEnd);
    } else {values.putNull( Annotation_Table.locationEnd.d());
    }
    if (model.note != null) {
      values.put(Annotation_Table.note.d(), model.note);
    } else {values.putNull( Annotation_Table.note.d());
    }
    if (model.application != null) {
      values.put(Annotation_Table.application.d(), model.application);
    } else {values.putNull( Annotation_Table.application.d());
    }
    if (model.position != null) {
      values.put(Annotation_Table.position.d(), model.position);
    } else {values.putNull( Annotation_Table.position.d());
    }
    // Written with no null check, unlike the string fields above.
    values.put(Annotation_Table.pageNumber.d(), model.pageNumber);
    String rectangles = null;
    // A null list is stored as NULL; a non-null list is stored as whatever String the converter
    // returns, and a null result from the converter also ends up NULL.
    if (model.getRectangles() != null) {
      rectangles = rectangleListConverter.getDBValue(model.getRectangles());
    }
    if (rectangles != null) {
      values.put(Annotation_Table.rectangles.d(), rectangles);
    } else {values.putNull( Annotation_Table.rectangles.d());
    }
    Long refsCreatedAt = null;
    // Dates become Long values for the INTEGER createdAt column; updatedAt below follows the same
    // pattern.
    if (model.getCreatedAt() != null) {
      refsCreatedAt = typeConverterDate.getDBValue(model.getCreatedAt());
    }
    if (refsCreatedAt != null) {
      values.put(Annotation_Table.createdAt.d(), refsCreatedAt);
    } else {values.putNull( Annotation_Table.createdAt.d());
    }
    Long refsUpdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refsUpdatedAt = typeConverterDate.getDBValue(model.getUpdatedAt());
    }
    if (refsUpdatedAt != null) {
      values.put(Annotation_Table.updatedAt.d(), refsUpdatedAt);
    } else {values.putNull( Annotation_Table.updatedAt.d());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Annotation model) {
    // Unlike bindToInsertValues, this variant also carries the key: id is written first and
    // unconditionally, followed by all other columns.
    values.put( Annotation_Table.id.d(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(f statement, Annotation model, int start) {
    // Slot numbers run from start+1 to start+12 in exactly the column order of
    // getInsertStatementQuery. With start 0, guid lands in slot 1, pageNumber in 9 and updatedAt
    // in 12. Reordering either list alone shifts values into the wrong columns.
    if (model.guid != null) {
      statement.a(1 + start, model.guid);
    } else {
      statement.a(1 + start);
    }
    if (model.idString != null) {
      statement.a(2 + start, model.idString);
    } else {
      statement.a(2 + start);
    }
    if (model.quote != null) {
      statement.a(3 + start, model.quote);
    } else {
      statement.a(3 + start);
    }
    if (model.locationBegin != null) {
      statement.a(4 + start, model.locationBegin);
    } else {
      statement.a(4 + start);
    }
    if (model.locationEnd != null) {
      statement.a(5 + start, model.locationEnd);
    } else {
      statement.a(5 + start);
    }
    if (model.note != null) {
      statement.a(6 + start, model.note);
    } else {
      statement.a(6 + start);
    }
    if (model.application != null) {
      statement.a(7 + start, model.application);
    } else {
      statement.a(7 + start);
    }
    if (model.position != null) {
      statement.a(8 + start, model.position);
    } else {
      statement.a(8 + start);
    }
    // pageNumber has no null branch here either, mirroring bindToInsertValues.
    statement.a(9 + start, model.pageNumber);
    String rectangles = null;
    if (model.getRectangles() != null) {
      rectangles = rectangleListConverter.getDBValue(model.getRectangles());
    }
    if (rectangles != null) {
      statement.a(10 + start, rectangles);
    } else {
      statement.a(10 + start);
    }
    Long refsCreatedAt = null;
    if (model.getCreatedAt() != null) {
      refsCreatedAt = typeConverterDate.getDBValue(model.getCreatedAt());
    }
    if (refsCreatedAt != null) {
      // Unboxed only after the null check, so a null date never reaches longValue().
      statement.a(11 + start, refsCreatedAt.longValue());
    } else {
      statement.a(11 + start);
    }
    Long refsUpdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refsUpdatedAt = typeConverterDate.getDBValue(model.getUpdatedAt());
    }
    if (refsUpdatedAt != null) {
      statement.a(12 + start, refsUpdatedAt.longValue());
    } else {
      statement.a(12 + start);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id, so its twelve placeholders line up with slots start+1 through start+12 and SQLite
    // assigns the key through AUTOINCREMENT.
    return "INSERT INTO `Annotation`(`guid`,`idString`,`quote`,`locationBegin`,`locationEnd`,`note`,`application`,`position`,`pageNumber`,`rectangles`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, even if its columns differ from this list;
    // rectangles is TEXT and both dates are INTEGER to match what the converters produce.
    return "CREATE TABLE IF NOT EXISTS `Annotation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`quote` TEXT,`locationBegin` TEXT,`locationEnd` TEXT,`note` TEXT,`application` TEXT,`position` TEXT,`pageNumber` INTEGER,`rectangles` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Annotation model) {
    // Columns are found by name, so a cursor with any subset or order of columns works. A missing
    // column (-1) or an SQL NULL resets the field instead of keeping its old value, so a reused
    // model carries nothing stale.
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
    int index_quote = cursor.getColumnIndex("quote");
    if (index_quote != -1 && !cursor.isNull(index_quote)) {
      model.quote = cursor.getString(index_quote);
    } else {
      model.quote = null;
    }
    int index_locationBegin = cursor.getColumnIndex("locationBegin");
    if (index_locationBegin != -1 && !cursor.isNull(index_locationBegin)) {
      model.locationBegin = cursor.getString(index_locationBegin);
    } else {
      model.locationBegin = null;
    }
    int index_locationEnd = cursor.getColumnIndex("locationEnd");
    if (index_locationEnd != -1 && !cursor.isNull(index_locationEnd)) {
      model.locationEnd = cursor.getString(index_locationEnd);
    } else {
      model.locationEnd = null;
    }
    int index_note = cursor.getColumnIndex("note");
    if (index_note != -1 && !cursor.isNull(index_note)) {
      model.note = cursor.getString(index_note);
    } else {
      model.note = null;
    }
    int index_application = cursor.getColumnIndex("application");
    if (index_application != -1 && !cursor.isNull(index_application)) {
      model.application = cursor.getString(index_application);
    } else {
      model.application = null;
    }
    int index_position = cursor.getColumnIndex("position");
    if (index_position != -1 && !cursor.isNull(index_position)) {
      model.position = cursor.getString(index_position);
    } else {
      model.position = null;
    }
    int index_pageNumber = cursor.getColumnIndex("pageNumber");
    if (index_pageNumber != -1 && !cursor.isNull(index_pageNumber)) {
      model.pageNumber = cursor.getInt(index_pageNumber);
    } else {
      // An absent or NULL page number reads as 0 and cannot be told apart from a stored 0.
      model.pageNumber = 0;
    }
    int index_rectangles = cursor.getColumnIndex("rectangles");
    if (index_rectangles != -1 && !cursor.isNull(index_rectangles)) {
      // The stored String is turned back into a list by the same converter that produced it on
      // write.
      model.setRectangles(rectangleListConverter.getModelValue(cursor.getString(index_rectangles)));
    } else {
      model.setRectangles(null);
    }
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // Read as a long and turned back into a Date through the shared converter.
      model.setCreatedAt(typeConverterDate.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(null);
    }
    int index_updatedAt = cursor.getColumnIndex("updatedAt");
    if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
      model.setUpdatedAt(typeConverterDate.getModelValue(cursor.getLong(index_updatedAt)));
    } else {
      model.setUpdatedAt(null);
    }
  }

  @Override
  public final boolean exists(Annotation model, DatabaseWrapper wrapper) {
    // Short-circuits: an id of 0 or below returns false without any query. Otherwise it counts
    // rows matching the key clause; for example, id 5 gives true only if a row with id 5 is
    // present.
    return model.id > 0 && new Select(Method.count()).from(Annotation.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Annotation model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is id alone; guid and idString play no part in matching.
    clause.and(Annotation_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Annotation newInstance() {
    return new Annotation();
  }
}
