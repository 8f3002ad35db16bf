/*
 * Maps Bookmark objects to and from rows of the `Bookmark` SQLite table for DBFlow. Writes use
 * either bindToInsertValues (ContentValues) or bindToInsertStatement (positional values in the
 * column order of getInsertStatementQuery). Both turn the Date fields into Long values through the
 * shared dateConverter, and loadFromCursor reverses that conversion on read. The id column is left
 * out of inserts so that the AUTOINCREMENT key is assigned by the database, and
 * updateAutoIncrement copies that key back onto the model. exists and getPrimaryConditionClause
 * identify a row by id alone.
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

public final class Bookmark_Adapter extends g<Bookmark> {

  /**
   * Looked up once per adapter from the database holder and used for createdAt and updatedAt in
   * both directions, so reads and writes always share one conversion.
   */
  private final DateConverter dateConverter;

  public Bookmark_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder's converter for Date is a DateConverter; any other type throws
    // ClassCastException here, at construction.
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Bookmark> getModelClass() {
    return Bookmark.class;
  }

  @Override
  public final String getTableName() {
    return "`Bookmark`";
  }

  @Override
  public final void updateAutoIncrement(Bookmark model, Number id) {
    // Copies the database-assigned key into the model. While id is 0 or negative, exists answers
    // false without querying.
    model.id = id.longValue();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Bookmark model) {
    // Null references get an explicit NULL instead of being skipped, so every call puts exactly
    // eight entries, one per insert column.
    if (model.guid != null) {
      contentValues.put(Bookmark_Table.guid.d(), model.guid);
    } else {
      contentValues.putNull(Bookmark_Table.guid.d());
    }

    if (model.idString != null) {
      contentValues.put(Bookmark_Table.idString.d(), model.idString);
    } else {
      contentValues.putNull(Bookmark_Table.idString.d());
    }

    if (model.getQuote() != null) {
      contentValues.put(Bookmark_Table.quote.d(), model.getQuote());
    } else {
      contentValues.putNull(Bookmark_Table.quote.d());
    }

    if (model.getApplication() != null) {
      contentValues.put(Bookmark_Table.application.d(), model.getApplication());
    } else {
      contentValues.putNull(Bookmark_Table.application.d());
    }

    if (model.getPosition() != null) {
      contentValues.put(Bookmark_Table.position.d(), model.getPosition());
    } else {
      contentValues.putNull(Bookmark_Table.position.d());
    }

    // pageNumber has no null branch, unlike the text fields; a NULL in the column is read back as
    // 0 by loadFromCursor.
    contentValues.put(Bookmark_Table.pageNumber.d(), model.getPageNumber());

    // The Date is first turned into a Long. A null Date, or a null result from the converter, both
    // end up as NULL in the INTEGER column.
    Long refcreatedAt = null;
    if (model.getCreatedAt() != null) {
      refcreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refcreatedAt != null) {
      contentValues.put(Bookmark_Table.createdAt.d(), refcreatedAt);
    } else {
      contentValues.putNull(Bookmark_Table.createdAt.d());
    }


    Long refupdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refupdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refupdatedAt != null) {
      contentValues.put(Bookmark_Table.updatedAt.d(), refupdatedAt);
    } else {
      contentValues.putNull(Bookmark_Table.updatedAt.d());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Bookmark model) {
    // Adds id to the eight insert values, for nine in all. bindToInsertValues leaves id out so
    // that an insert lets AUTOINCREMENT pick the key.
    contentValues.put(Bookmark_Table.id.d(), model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f sqLiteStatement, Bookmark model, int start) {
    // Positions are start plus the column's place in getInsertStatementQuery: guid 1, idString 2,
    // quote 3, application 4, position 5, pageNumber 6, createdAt 7, updatedAt 8. With start 0,
    // updatedAt lands on the eighth ?. A null field takes the one-argument call at the same
    // position, so no position is skipped. Reordering this list or the query without the other
    // shifts values into the wrong columns.
    if (model.guid != null) {
      sqLiteStatement.a(1 + start, model.guid);
    } else {
      sqLiteStatement.a(1 + start);
    }

    if (model.idString != null) {
      sqLiteStatement.a(2 + start, model.idString);
    } else {
      sqLiteStatement.a(2 + start);
    }

    if (model.getQuote() != null) {
      sqLiteStatement.a(3 + start, model.getQuote());
    } else {
      sqLiteStatement.a(3 + start);
    }

    if (model.getApplication() != null) {
      sqLiteStatement.a(4 + start, model.getApplication());
    } else {
      sqLiteStatement.a(4 + start);
    }

    if (model.getPosition() != null) {
      sqLiteStatement.a(5 + start, model.getPosition());
    } else {
      sqLiteStatement.a(5 + start);
    }

    sqLiteStatement.a(6 + start, model.getPageNumber());

    Long refcreatedAt = null;
    if (model.getCreatedAt() != null) {
      refcreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    // The Long is unboxed here; the null test above keeps the unboxing from throwing.
    if (refcreatedAt != null) {
      sqLiteStatement.a(7 + start, refcreatedAt.longValue());
    } else {
      sqLiteStatement.a(7 + start);
    }

    Long refupdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refupdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refupdatedAt != null) {
      sqLiteStatement.a(8 + start, refupdatedAt.longValue());
    } else {
      sqLiteStatement.a(8 + start);
    }

  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists eight columns without id, and this order fixes the positions numbered in
    // bindToInsertStatement.
    return "INSERT INTO `Bookmark`(`guid`,`idString`,`quote`,`application`,`position`,`pageNumber`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates are stored as INTEGER values from the converter. IF NOT EXISTS lets this run against
    // an existing table without error.
    return "CREATE TABLE IF NOT EXISTS `Bookmark`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`quote` TEXT,`application` TEXT,`position` TEXT,`pageNumber` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Bookmark model) {
    // Columns are found by name, so the cursor may hold them in any order or lack some.
    // getColumnIndex gives -1 for a missing column, and both that case and SQL NULL reset the
    // field to 0 or null, so a reused model keeps no earlier value.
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
      model.setQuote(cursor.getString(index_quote));
    } else {
      model.setQuote(null);
    }

    int index_application = cursor.getColumnIndex("application");
    if (index_application != -1 && !cursor.isNull(index_application)) {
      model.setApplication(cursor.getString(index_application));
    } else {
      model.setApplication(null);
    }

    int index_position = cursor.getColumnIndex("position");
    if (index_position != -1 && !cursor.isNull(index_position)) {
      model.setPosition(cursor.getString(index_position));
    } else {
      model.setPosition(null);
    }

    int index_pageNumber = cursor.getColumnIndex("pageNumber");
    if (index_pageNumber != -1 && !cursor.isNull(index_pageNumber)) {
      model.setPageNumber(cursor.getInt(index_pageNumber));
    } else {
      model.setPageNumber(0);
    }

    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // The stored Long goes back through the same converter that produced it, giving a Date
      // again.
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

  @Override
  public final boolean exists(Bookmark model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false with no query. Otherwise a count query over the
    // id clause runs, and any count above 0 means the row exists.
    return model.id > 0 &&
      new Select(Method.count(new IProperty[0])).from(Bookmark.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Bookmark model) {
    // The condition matches on id only; guid and idString play no part in finding the row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Bookmark_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Bookmark newInstance() {
    return new Bookmark();
  }

}
