/*
 * Maps MetadataCollection objects to and from the `MetadataCollection` SQLite table. Its methods
 * write the model's fields into ContentValues or into indexed statement slots for an insert, read
 * them back from a Cursor, and build the id condition that exists uses. The createdAt and
 * updatedAt Dates pass through one DateConverter, fetched in the constructor, and are stored as
 * INTEGER columns. The autoincrement id is left out of the insert paths; bindToContentValues adds
 * it and then delegates to bindToInsertValues.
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

public final class MetadataCollection_Adapter extends g<MetadataCollection> {
  /**
   * Shared by every write and read: it turns createdAt and updatedAt into Long values for storage
   * and turns stored longs back into Date.
   */
  private final DateConverter global_typeConverterDateConverter;

  public MetadataCollection_Adapter(DatabaseHolder aDatabaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder's converter for Date is a DateConverter; any other type throws
    // ClassCastException here, at construction.
    global_typeConverterDateConverter = (DateConverter) aDatabaseHolder.getTypeConverterForClass(Date.class);
  }

  public final Class<MetadataCollection> getModelClass() {
    return MetadataCollection.class;
  }

  public final String getTableName() {
    return "`MetadataCollection`";
  }

  public final void updateAutoIncrement(MetadataCollection model, Number id) {
    // The Number is narrowed with longValue, so an Integer 7 becomes 7L in model.id.
    model.id = id.longValue();
  }

  /**
   * The id is not written here because the insert query leaves it to AUTOINCREMENT. A null field
   * gets an explicit NULL entry, so all six columns are always present.
   */
  public final void bindToInsertValues(ContentValues values, MetadataCollection model) {
    if (model.guid != null) {
      values.put(MetadataCollection_Table.guid.d(), model.guid);
    } else {
      values.putNull(MetadataCollection_Table.guid.d());
    }
    if (model.idString != null) {
      values.put(MetadataCollection_Table.idString.d(), model.idString);
    } else {
      values.putNull(MetadataCollection_Table.idString.d());
    }
    if (model.documentUniqueId != null) {
      values.put(MetadataCollection_Table.documentUniqueId.d(), model.documentUniqueId);
    } else {
      values.putNull(MetadataCollection_Table.documentUniqueId.d());
    }
    if (model.libraryUniqueId != null) {
      values.put(MetadataCollection_Table.libraryUniqueId.d(), model.libraryUniqueId);
    } else {
      values.putNull(MetadataCollection_Table.libraryUniqueId.d());
    }
    // A null Date bypasses the converter, so the converter is never given null and the column is
    // stored as NULL.
    Long refcreatedAt =
        model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refcreatedAt != null) {
      values.put(MetadataCollection_Table.createdAt.d(), refcreatedAt);
    } else {
      values.putNull(MetadataCollection_Table.createdAt.d());
    }
    Long refupdatedAt =
        model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refupdatedAt != null) {
      values.put(MetadataCollection_Table.updatedAt.d(), refupdatedAt);
    } else {
      values.putNull(MetadataCollection_Table.updatedAt.d());
    }
  }

  public final void bindToContentValues(ContentValues values, MetadataCollection model) {
    // The id is put before the other columns; loadFromCursor leaves it at 0 when no id was read.
    values.put(MetadataCollection_Table.id.d(), model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Each field goes to index start+k in the column order of getInsertStatementQuery. For example,
   * with start 0, guid lands at 1 and updatedAt at 6, so reordering either side misaligns the
   * columns.
   */
  public final void bindToInsertStatement(f statement, MetadataCollection model,
      int start) {
    if (model.guid != null) {
      statement.a(start + 1, model.guid);
    } else {
      statement.a(start + 1);
    }
    if (model.idString != null) {
      statement.a(start + 2, model.idString);
    } else {
      statement.a(start + 2);
    }
    if (model.documentUniqueId != null) {
      statement.a(start + 3, model.documentUniqueId);
    } else {
      statement.a(start + 3);
    }
    if (model.libraryUniqueId != null) {
      statement.a(start + 4, model.libraryUniqueId);
    } else {
      statement.a(start + 4);
    }
    Long refcreatedAt =
        model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refcreatedAt != null) {
      // The converted Long is unboxed only after the null check; the else branch covers null.
      statement.a(start + 5, refcreatedAt.longValue());
    } else {
      statement.a(start + 5);
    }
    Long refupdatedAt =
        model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refupdatedAt != null) {
      statement.a(start + 6, refupdatedAt.longValue());
    } else {
      statement.a(start + 6);
    }
  }

  /**
   * It has six placeholders and no id column, in the same order as bindToInsertStatement.
   */
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MetadataCollection`(`guid`,`idString`,`documentUniqueId`,`libraryUniqueId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
  }

  public final String getCreationQuery() {
    // createdAt and updatedAt are INTEGER columns holding the converter's long values.
    return "CREATE TABLE IF NOT EXISTS `MetadataCollection`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`documentUniqueId` TEXT,`libraryUniqueId` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  /**
   * Each column is found by name. A missing column (-1) or a NULL value resets the field to null,
   * or to 0 for id, so a reused model keeps nothing from an earlier row.
   */
  public final void loadFromCursor(Cursor cursor, MetadataCollection model) {
    int iid = cursor.getColumnIndex("id");
    // The -1 test comes first, so isNull is never called with an invalid index.
    if (iid != -1 && !cursor.isNull(iid)) {
      model.id = cursor.getLong(iid);
    } else {
      model.id = 0L;
    }
    int iguid = cursor.getColumnIndex("guid");
    if (iguid != -1 && !cursor.isNull(iguid)) {
      model.guid = cursor.getString(iguid);
    } else {
      model.guid = null;
    }
    int iidString = cursor.getColumnIndex("idString");
    if (iidString != -1 && !cursor.isNull(iidString)) {
      model.idString = cursor.getString(iidString);
    } else {
      model.idString = null;
    }
    int idocumentUniqueId = cursor.getColumnIndex("documentUniqueId");
    if (idocumentUniqueId != -1 && !cursor.isNull(idocumentUniqueId)) {
      model.documentUniqueId = cursor.getString(idocumentUniqueId);
    } else {
      model.documentUniqueId = null;
    }
    int ilibraryUniqueId = cursor.getColumnIndex("libraryUniqueId");
    if (ilibraryUniqueId != -1 && !cursor.isNull(ilibraryUniqueId)) {
      model.libraryUniqueId = cursor.getString(ilibraryUniqueId);
    } else {
      model.libraryUniqueId = null;
    }
    int icreatedAt = cursor.getColumnIndex("createdAt");
    if (icreatedAt != -1 && !cursor.isNull(icreatedAt)) {
      // The stored long is turned back into a Date by the same converter used for writing.
      model.setCreatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(icreatedAt)));
    } else {
      model.setCreatedAt(null);
    }
    int iupdatedAt = cursor.getColumnIndex("updatedAt");
    if (iupdatedAt != -1 && !cursor.isNull(iupdatedAt)) {
      model.setUpdatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(iupdatedAt)));
    } else {
      model.setUpdatedAt(null);
    }
  }

  public final boolean exists(MetadataCollection model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false without querying. Otherwise it counts rows matching the
    // id; for example, id 5 runs a COUNT with id = 5 and returns true when the count is above 0.
    return model.id > 0 && new Select(Method.count(new IProperty[0]))
        .from(MetadataCollection.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(MetadataCollection model) {
    // The only condition is equality on id, so two models with the same id match the same row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MetadataCollection_Table.id.eq(model.id));
    return clause;
  }

  public final MetadataCollection newInstance() {
    return new MetadataCollection();
  }
}
