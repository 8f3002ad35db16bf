/*
 * Maps Category objects to and from the `Category` SQLite table for DBFlow. Writes bind either
 * ContentValues or positional statement values, and loadFromCursor reads the columns back by name.
 * Two converters sit between model and column. dateConverter turns createdAt and updatedAt into
 * INTEGER values. listCategoryConverter turns the children list of Category into one String, so
 * the whole list lives in a single TEXT column of the parent's row. The AUTOINCREMENT id is left
 * out of inserts, written back by updateAutoIncrement and used alone by exists and
 * getPrimaryConditionClause.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.ListCategoryConverter;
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

public final class Category_Adapter extends g<Category> {

  /**
   * Built directly in the adapter, unlike dateConverter, which comes from the holder. It turns
   * children into a String on write and back into a list on read.
   */
  private final ListCategoryConverter listCategoryConverter = new ListCategoryConverter();

  private final DateConverter dateConverter;

  public Category_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder's Date converter is a DateConverter; any other type throws
    // ClassCastException while the adapter is being built.
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Category> getModelClass() {
    return Category.class;
  }

  @Override
  public final String getTableName() {
    return "`Category`";
  }

  @Override
  public final void updateAutoIncrement(Category model, Number id) {
    // Stores the generated key. Until this runs, an id of 0 makes exists return false without
    // touching the database.
    model.id = id.longValue();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Category model) {
    // Null references are written as explicit NULLs, so every call puts all nine insert columns:
    // guid, idString, name, value, count, parentGuid, children, createdAt, updatedAt.
    if (model.guid != null) {
      contentValues.put(Category_Table.guid.d(), model.guid);
    } else {
      contentValues.putNull(Category_Table.guid.d());
    }

    if (model.idString != null) {
      contentValues.put(Category_Table.idString.d(), model.idString);
    } else {
      contentValues.putNull(Category_Table.idString.d());
    }

    if (model.name != null) {
      contentValues.put(Category_Table.name.d(), model.name);
    } else {
      contentValues.putNull(Category_Table.name.d());
    }

    if (model.value != null) {
      contentValues.put(Category_Table.value.d(), model.value);
    } else {
      contentValues.putNull(Category_Table.value.d());
    }

    // count has no null branch; a NULL stored in the column is read back as 0 by loadFromCursor.
    contentValues.put(Category_Table.count.d(), model.count);

    if (model.parentGuid != null) {
      contentValues.put(Category_Table.parentGuid.d(), model.parentGuid);
    } else {
      contentValues.putNull(Category_Table.parentGuid.d());
    }

    // A null list, or a null result from the converter, both become NULL. An empty list still
    // passes through the converter and is stored as whatever String it returns.
    String refchildren = null;
    if (model.children != null) {
      refchildren = listCategoryConverter.getDBValue(model.children);
    }
    if (refchildren != null) {
      contentValues.put(Category_Table.children.d(), refchildren);
    } else {
      contentValues.putNull(Category_Table.children.d());
    }

    // A null Date or a null converter result both become NULL in the INTEGER column.
    Long refcreatedAt = null;
    if (model.getCreatedAt() != null) {
      refcreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refcreatedAt != null) {
      contentValues.put(Category_Table.createdAt.d(), refcreatedAt);
    } else {
      contentValues.putNull(Category_Table.createdAt.d());
    }


    Long refupdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refupdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refupdatedAt != null) {
      contentValues.put(Category_Table.updatedAt.d(), refupdatedAt);
    } else {
      contentValues.putNull(Category_Table.updatedAt.d());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Category model) {
    // Adds id to the nine insert values, for ten in all. Insert binding omits id so that
    // AUTOINCREMENT assigns the key.
    contentValues.put(Category_Table.id.d(), model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f sqLiteStatement, Category model, int start) {
    // Each position is start plus the column's place in getInsertStatementQuery: guid 1, idString
    // 2, name 3, value 4, count 5, parentGuid 6, children 7, createdAt 8, updatedAt 9. With start
    // 0, children fills the seventh ?. Null fields take the one-argument call at their own
    // position, so the numbering never shifts.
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

    if (model.name != null) {
      sqLiteStatement.a(3 + start, model.name);
    } else {
      sqLiteStatement.a(3 + start);
    }

    if (model.value != null) {
      sqLiteStatement.a(4 + start, model.value);
    } else {
      sqLiteStatement.a(4 + start);
    }

    sqLiteStatement.a(5 + start, model.count);

    if (model.parentGuid != null) {
      sqLiteStatement.a(6 + start, model.parentGuid);
    } else {
      sqLiteStatement.a(6 + start);
    }

    String refchildren = null;
    if (model.children != null) {
      refchildren = listCategoryConverter.getDBValue(model.children);
    }
    if (refchildren != null) {
      sqLiteStatement.a(7 + start, refchildren);
    } else {
      sqLiteStatement.a(7 + start);
    }

    Long refcreatedAt = null;
    if (model.getCreatedAt() != null) {
      refcreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    // Unboxing is guarded by the null test, so a missing date cannot throw here.
    if (refcreatedAt != null) {
      sqLiteStatement.a(8 + start, refcreatedAt.longValue());
    } else {
      sqLiteStatement.a(8 + start);
    }

    Long refupdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refupdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refupdatedAt != null) {
      sqLiteStatement.a(9 + start, refupdatedAt.longValue());
    } else {
      sqLiteStatement.a(9 + start);
    }

  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine columns with id omitted. This order must match the positions used in
    // bindToInsertStatement.
    return "INSERT INTO `Category`(`guid`,`idString`,`name`,`value`,`count`,`parentGuid`,`children`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // children is TEXT holding the converted list, and the dates are INTEGER. IF NOT EXISTS makes
    // the statement a no-op when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `Category`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`name` TEXT,`value` TEXT,`count` INTEGER,`parentGuid` TEXT,`children` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Category model) {
    // Lookup by name tolerates any column order. A missing column (index -1) or SQL NULL resets
    // the field to 0 or null, so nothing stale survives when a model object is reloaded.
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

    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      model.value = cursor.getString(index_value);
    } else {
      model.value = null;
    }

    int index_count = cursor.getColumnIndex("count");
    if (index_count != -1 && !cursor.isNull(index_count)) {
      // Read with getLong, the same way as id.
      model.count = cursor.getLong(index_count);
    } else {
      model.count = 0;
    }

    int index_parentGuid = cursor.getColumnIndex("parentGuid");
    if (index_parentGuid != -1 && !cursor.isNull(index_parentGuid)) {
      model.parentGuid = cursor.getString(index_parentGuid);
    } else {
      model.parentGuid = null;
    }

    int index_children = cursor.getColumnIndex("children");
    if (index_children != -1 && !cursor.isNull(index_children)) {
      // The TEXT value is passed back through listCategoryConverter to rebuild children, and
      // whatever it returns is assigned as it is.
      model.children = listCategoryConverter.getModelValue(cursor.getString(index_children));
    } else {
      model.children = null;
    }

    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // The stored Long goes back through the converter that wrote it, giving a Date again.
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
  public final boolean exists(Category model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false with no query. Otherwise a count over the id clause
    // decides, and any count above 0 counts as existing.
    return model.id > 0 &&
      new Select(Method.count(new IProperty[0])).from(Category.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Category model) {
    // Rows are identified by id alone; guid and parentGuid are not part of the condition.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Category_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Category newInstance() {
    return new Category();
  }

}
