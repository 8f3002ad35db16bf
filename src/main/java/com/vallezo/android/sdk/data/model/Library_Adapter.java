/*
 * Maps Library objects to and from the Library table: it supplies the table's CREATE and INSERT
 * SQL, fills ContentValues or a prepared statement from a model's fields, and fills a model from a
 * Cursor row. Writes use one fixed column order (guid, idString, name, description, queryString,
 * extraAttributes, parentUniqueId, createdAt, updatedAt), with id kept out of inserts so SQLite
 * assigns it. Dates pass through the holder's Date converter, and id alone identifies a row.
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

public final class Library_Adapter extends g<Library> {
  /**
   * Looked up once from the holder's converter registered for Date; it turns createdAt and
   * updatedAt into Long for storage and back into Date on load. The cast means construction throws
   * ClassCastException if that converter is not a DateConverter.
   */
  private final DateConverter dateConverter;

  public Library_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  public final Class<Library> getModelClass() {
    return Library.class;
  }

  public final String getTableName() {
    return "`Library`";
  }

  /**
   * Stores the given number in id via longValue, so a non-integer Number is truncated and a null
   * one throws NullPointerException.
   */
  public final void updateAutoIncrement(Library model, Number id) {
    model.id = id.longValue();
  }

  /**
   * Writes every column except id, keyed by the d() of the matching Library_Table constant. A null
   * field becomes an explicit NULL entry rather than being left out, so a write from these values
   * sets that column to NULL instead of keeping its old value.
   */
  public final void bindToInsertValues(ContentValues values, Library model) {
    if (model.guid != null) {
      values.put(Library_Table.guid.d(), model.guid);
    } else {
      values.putNull(Library_Table.guid.d());
    }
    if (model.idString != null) {
      values.put(Library_Table.idString.d(), model.idString);
    } else {
      values.putNull(Library_Table.idString.d());
    }
    if (model.name != null) {
      values.put(Library_Table.name.d(), model.name);
    } else {
      values.putNull(Library_Table.name.d());
    }
    if (model.description != null) {
      values.put(Library_Table.description.d(), model.description);
    } else {
      values.putNull(Library_Table.description.d());
    }
    if (model.queryString != null) {
      values.put(Library_Table.queryString.d(), model.queryString);
    } else {
      values.putNull(Library_Table.queryString.d());
    }
    if (model.extraAttributes != null) {
      values.put(Library_Table.extraAttributes.d(), model.extraAttributes);
    } else {
      values.putNull(Library_Table.extraAttributes.d());
    }
    if (model.parentUniqueId != null) {
      values.put(Library_Table.parentUniqueId.d(), model.parentUniqueId);
    } else {
      values.putNull(Library_Table.parentUniqueId.d());
    }
    // The converter runs only for a non-null date, so a missing createdAt is stored as NULL and
    // getDBValue never sees null; updatedAt below follows the same pattern.
    Long refcreatedAt = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refcreatedAt != null) {
      values.put(Library_Table.createdAt.d(), refcreatedAt);
    } else {
      values.putNull(Library_Table.createdAt.d());
    }
    Long refupdatedAt = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refupdatedAt != null) {
      values.put(Library_Table.updatedAt.d(), refupdatedAt);
    } else {
      values.putNull(Library_Table.updatedAt.d());
    }
  }

  /**
   * Unlike bindToInsertValues this also carries id, put first and with no null check.
   */
  public final void bindToContentValues(ContentValues values, Library model) {
    values.put(Library_Table.id.d(), model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Fills positions start+1 through start+9 in the exact order of the column list in
   * getInsertStatementQuery; with start 0, guid is 1 and updatedAt is 9. A null field uses the
   * single-argument a call instead of the two-argument one. Reordering these indexes without the
   * query would put values in the wrong columns.
   */
  public final void bindToInsertStatement(f statement, Library model, int start) {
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
    if (model.name != null) {
      statement.a(3 + start, model.name);
    } else {
      statement.a(3 + start);
    }
    if (model.description != null) {
      statement.a(4 + start, model.description);
    } else {
      statement.a(4 + start);
    }
    if (model.queryString != null) {
      statement.a(5 + start, model.queryString);
    } else {
      statement.a(5 + start);
    }
    if (model.extraAttributes != null) {
      statement.a(6 + start, model.extraAttributes);
    } else {
      statement.a(6 + start);
    }
    if (model.parentUniqueId != null) {
      statement.a(7 + start, model.parentUniqueId);
    } else {
      statement.a(7 + start);
    }
    Long refcreatedAt = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refcreatedAt != null) {
      statement.a(8 + start, refcreatedAt.longValue());
    } else {
      statement.a(8 + start);
    }
    Long refupdatedAt = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refupdatedAt != null) {
      statement.a(9 + start, refupdatedAt.longValue());
    } else {
      statement.a(9 + start);
    }
  }

  /**
   * id is absent, so the nine placeholders line up with the nine positions filled by
   * bindToInsertStatement.
   */
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Library`(`guid`,`idString`,`name`,`description`,`queryString`,`extraAttributes`,`parentUniqueId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * id is the only key and uses AUTOINCREMENT; both dates are INTEGER, holding the converter's
   * Long. IF NOT EXISTS lets this run against an existing table without error, but it does not
   * alter a table whose columns differ.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Library`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`name` TEXT,`description` TEXT,`queryString` TEXT,`extraAttributes` TEXT,`parentUniqueId` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  /**
   * Looks each column up by name, so the cursor may hold its columns in any order or only some of
   * them. An absent column (index -1) or a NULL value resets the field to null, or 0 for id, so
   * nothing from an earlier row survives on a reused model.
   */
  public final void loadFromCursor(Cursor cursor, Library model) {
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
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }
    int index_queryString = cursor.getColumnIndex("queryString");
    if (index_queryString != -1 && !cursor.isNull(index_queryString)) {
      model.queryString = cursor.getString(index_queryString);
    } else {
      model.queryString = null;
    }
    int index_extraAttributes = cursor.getColumnIndex("extraAttributes");
    if (index_extraAttributes != -1 && !cursor.isNull(index_extraAttributes)) {
      model.extraAttributes = cursor.getString(index_extraAttributes);
    } else {
      model.extraAttributes = null;
    }
    int index_parentUniqueId = cursor.getColumnIndex("parentUniqueId");
    if (index_parentUniqueId != -1 && !cursor.isNull(index_parentUniqueId)) {
      model.parentUniqueId = cursor.getString(index_parentUniqueId);
    } else {
      model.parentUniqueId = null;
    }
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // The stored long goes back through the same converter used on write.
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
   * Returns false with no query when id is 0 or negative; otherwise it counts rows whose id equals
   * the model's and reports whether the count is above zero.
   */
  public final boolean exists(Library model, DatabaseWrapper wrapper) {
    return model.id > 0 && new Select(Method.count(new IProperty[0])).from(Library.class)
        .where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  /**
   * Matches on id only; guid and the other columns play no part in identifying a row.
   */
  public final ConditionGroup getPrimaryConditionClause(Library model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Library_Table.id.eq(model.id));
    return clause;
  }

  public final Library newInstance() {
    return new Library();
  }
}
