/*
 * Maps OnyxGroup objects to and from rows of the OnyxGroup SQLite table for the DBFlow library.
 * Writes go through bindToInsertValues, which bindToContentValues extends with the id, or through
 * bindToInsertStatement, which sets the same eleven columns by position. Reads go through
 * loadFromCursor. The children and members lists are stored as TEXT through the two list
 * converters, and the two dates as INTEGER through the Date converter taken from the database
 * holder. A row's identity is its auto-increment id, which both exists and
 * getPrimaryConditionClause match on.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.ListGroupConverter;
import com.vallezo.android.sdk.data.converter.ListMemberConverter;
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

public final class OnyxGroup_Adapter extends g<OnyxGroup> {

  /**
   * Turns the children list into the TEXT kept in the children column and back again.
   */
  private final ListGroupConverter listGroupConverter;

  /**
   * Turns the members list into the TEXT kept in the members column and back again.
   */
  private final ListMemberConverter listMemberConverter;

  /**
   * The Date converter registered with the DatabaseHolder, used for both createdAt and updatedAt.
   */
  private final DateConverter dateConverter;

  public OnyxGroup_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    listGroupConverter = new ListGroupConverter();
    listMemberConverter = new ListMemberConverter();
    // The cast throws ClassCastException if the converter registered for Date is not a
    // DateConverter.
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<OnyxGroup> getModelClass() {
    return OnyxGroup.class;
  }

  @Override
  public final String getTableName() {
    return "`OnyxGroup`";
  }

  /**
   * Stores the key SQLite generated for a newly inserted row on the model, so later matching by id
   * finds that row.
   */
  @Override
  public final void updateAutoIncrement(OnyxGroup model, Number id) {
    model.id = id.longValue();
  }

  /**
   * Fills every column except id. A null field becomes an explicit NULL rather than a missing key,
   * so an update built from these values clears the column instead of keeping the old value. The
   * id is left out so SQLite assigns it on insert.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, OnyxGroup model) {
    if (model.guid != null) {
      values.put(OnyxGroup_Table.guid.d(), model.guid);
    } else {
      values.putNull(OnyxGroup_Table.guid.d());
    }
    if (model.idString != null) {
      values.put(OnyxGroup_Table.idString.d(), model.idString);
    } else {
      values.putNull(OnyxGroup_Table.idString.d());
    }
    if (model.name != null) {
      values.put(OnyxGroup_Table.name.d(), model.name);
    } else {
      values.putNull(OnyxGroup_Table.name.d());
    }
    if (model.description != null) {
      values.put(OnyxGroup_Table.description.d(), model.description);
    } else {
      values.putNull(OnyxGroup_Table.description.d());
    }
    if (model.parentGuid != null) {
      values.put(OnyxGroup_Table.parentGuid.d(), model.parentGuid);
    } else {
      values.putNull(OnyxGroup_Table.parentGuid.d());
    }
    if (model.creatorId != null) {
      values.put(OnyxGroup_Table.creatorId.d(), model.creatorId);
    } else {
      values.putNull(OnyxGroup_Table.creatorId.d());
    }
    // Unlike the other columns, status is written without a null check; loadFromCursor maps a
    // missing or NULL status back to 0.
    values.put(OnyxGroup_Table.status.d(), model.status);
    String refchildren = null;
    if (model.children != null) {
      refchildren = listGroupConverter.getDBValue(model.children);
    }
    // A null from the converter is stored as NULL too, not only a null list.
    if (refchildren != null) {
      values.put(OnyxGroup_Table.children.d(), refchildren);
    } else {
      values.putNull(OnyxGroup_Table.children.d());
    }
    String refmembers = null;
    if (model.members != null) {
      refmembers = listMemberConverter.getDBValue(model.members);
    }
    if (refmembers != null) {
      values.put(OnyxGroup_Table.members.d(), refmembers);
    } else {
      values.putNull(OnyxGroup_Table.members.d());
    }
    // Dates are read through their getters rather than the fields, then converted to a Long.
    Long refcreatedAt = null;
    if (model.getCreatedAt() != null) {
      refcreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refcreatedAt != null) {
      values.put(OnyxGroup_Table.createdAt.d(), refcreatedAt);
    } else {
      values.putNull(OnyxGroup_Table.createdAt.d());
    }
    Long refupdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refupdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refupdatedAt != null) {
      values.put(OnyxGroup_Table.updatedAt.d(), refupdatedAt);
    } else {
      values.putNull(OnyxGroup_Table.updatedAt.d());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, OnyxGroup model) {
    // Adds the id ahead of the other columns so the values name the existing row; an unsaved id is
    // written as whatever the model holds.
    values.put(OnyxGroup_Table.id.d(), model.id);

    bindToInsertValues(values, model);
  }

  /**
   * Binds the same values as bindToInsertValues, but by position: 1 + start for guid up to 11 +
   * start for updatedAt, matching the column order of getInsertStatementQuery. For example, with
   * start 0, name goes to 3 and status to 7. A null field takes the one-argument call with only
   * the position.
   */
  @Override
  public final void bindToInsertStatement(f statement,
      OnyxGroup model, int start) {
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
    if (model.parentGuid != null) {
      statement.a(5 + start, model.parentGuid);
    } else {
      statement.a(5 + start);
    }
    if (model.creatorId != null) {
      statement.a(6 + start, model.creatorId);
    } else {
      statement.a(6 + start);
    }
    statement.a(7 + start, model.status);
    String refchildren = null;
    if (model.children != null) {
      refchildren = listGroupConverter.getDBValue(model.children);
    }
    if (refchildren != null) {
      statement.a(8 + start, refchildren);
    } else {
      statement.a(8 + start);
    }
    String refmembers = null;
    if (model.members != null) {
      refmembers = listMemberConverter.getDBValue(model.members);
    }
    if (refmembers != null) {
      statement.a(9 + start, refmembers);
    } else {
      statement.a(9 + start);
    }
    Long refcreatedAt = null;
    if (model.getCreatedAt() != null) {
      refcreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refcreatedAt != null) {
      // The Long is unboxed here, which is safe only because of the null check above.
      statement.a(10 + start, refcreatedAt.longValue());
    } else {
      statement.a(10 + start);
    }
    Long refupdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refupdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refupdatedAt != null) {
      statement.a(11 + start, refupdatedAt.longValue());
    } else {
      statement.a(11 + start);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order must match the positions in bindToInsertStatement; id is omitted so
    // AUTOINCREMENT supplies it.
    return "INSERT INTO `OnyxGroup`(`guid`,`idString`,`name`,`description`,`parentGuid`,`creatorId`,`status`,`children`,`members`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Lists are stored as TEXT and dates as INTEGER, the types the converters produce; IF NOT
    // EXISTS leaves an existing table untouched.
    return "CREATE TABLE IF NOT EXISTS `OnyxGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`name` TEXT,`description` TEXT,`parentGuid` TEXT,`creatorId` TEXT,`status` INTEGER,`children` TEXT,`members` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  /**
   * Looks up each column by name, so a cursor lacking some columns still loads. A column that is
   * absent (index -1) or NULL resets the field to null, or to 0 for id and status, overwriting
   * whatever the model held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, OnyxGroup model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1
        && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }
    int index_guid = cursor.getColumnIndex("guid");
    if (index_guid != -1
        && !cursor.isNull(index_guid)) {
      model.guid = cursor.getString(index_guid);
    } else {
      model.guid = null;
    }
    int index_idString = cursor.getColumnIndex("idString");
    if (index_idString != -1
        && !cursor.isNull(index_idString)) {
      model.idString = cursor.getString(index_idString);
    } else {
      model.idString = null;
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1
        && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1
        && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }
    int index_parentGuid = cursor.getColumnIndex("parentGuid");
    if (index_parentGuid != -1
        && !cursor.isNull(index_parentGuid)) {
      model.parentGuid = cursor.getString(index_parentGuid);
    } else {
      model.parentGuid = null;
    }
    int index_creatorId = cursor.getColumnIndex("creatorId");
    if (index_creatorId != -1
        && !cursor.isNull(index_creatorId)) {
      model.creatorId = cursor.getString(index_creatorId);
    } else {
      model.creatorId = null;
    }
    int index_status = cursor.getColumnIndex("status");
    if (index_status != -1
        && !cursor.isNull(index_status)) {
      model.status = cursor.getInt(index_status);
    } else {
      model.status = 0;
    }
    int index_children = cursor.getColumnIndex("children");
    if (index_children != -1
        && !cursor.isNull(index_children)) {
      // The stored TEXT goes back through the same converter that wrote it, so the two conversions
      // must stay in step.
      model.children = listGroupConverter.getModelValue(cursor.getString(index_children));
    } else {
      model.children = null;
    }
    int index_members = cursor.getColumnIndex("members");
    if (index_members != -1
        && !cursor.isNull(index_members)) {
      model.members = listMemberConverter.getModelValue(cursor.getString(index_members));
    } else {
      model.members = null;
    }
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1
        && !cursor.isNull(index_createdAt)) {
      // The stored long becomes a Date through the holder's converter and is set through the
      // setter, mirroring the getter used when writing.
      model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(null);
    }
    int index_updatedAt = cursor.getColumnIndex("updatedAt");
    if (index_updatedAt != -1
        && !cursor.isNull(index_updatedAt)) {
      model.setUpdatedAt(dateConverter.getModelValue(cursor.getLong(index_updatedAt)));
    } else {
      model.setUpdatedAt(null);
    }
  }

  /**
   * An id of 0 or below returns false without running a query. Otherwise it counts the rows whose
   * id equals model.id, so, for example, id 5 with a stored row 5 gives a count of 1 and true.
   */
  @Override
  public final boolean exists(OnyxGroup model, DatabaseWrapper databaseWrapper) {
    return model.id > 0 && new Select(Method.count(new IProperty[0])).from(OnyxGroup.class)
        .where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(databaseWrapper) > 0;
  }

  /**
   * Matches only on id, the table's single key column; exists builds its WHERE from this clause.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(OnyxGroup model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(OnyxGroup_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final OnyxGroup newInstance() {
    return new OnyxGroup();
  }
}
