/*
 * Maps Member objects to and from the Member table: table and insert SQL, binding of guid,
 * idString, account, groupNickname, role, createdAt and updatedAt to ContentValues or a statement,
 * and loading from a Cursor. account goes through an AccountConverter that the adapter creates
 * itself, while dates use the Date converter taken from the database holder. id stays out of
 * inserts and is the only key used to find a row.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.AccountConverter;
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

public final class Member_Adapter extends g<Member> {
  private final DateConverter dateConverter;

  /**
   * Created per adapter instance rather than looked up in the holder; it maps account to a String
   * for the TEXT column and back.
   */
  private final AccountConverter accountConverter = new AccountConverter();

  public Member_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  public final Class<Member> getModelClass() {
    return Member.class;
  }

  public final String getTableName() {
    return "`Member`";
  }

  /**
   * Copies the given number into id via longValue; id is not one of the insert columns, so
   * AUTOINCREMENT chooses it.
   */
  public final void updateAutoIncrement(Member model, Number id) {
    model.id = id.longValue();
  }

  public final void bindToInsertValues(ContentValues values, Member model) {
    if (model.guid != null) {
      values.put(Member_Table.guid.d(), model.guid);
    } else {
      values.putNull(Member_Table.guid.d());
    }
    if (model.idString != null) {
      values.put(Member_Table.idString.d(), model.idString);
    } else {
      values.putNull(Member_Table.idString.d());
    }
    // The converter runs only for a non-null account, so a null account is stored as NULL and
    // getDBValue never sees null; a converter result of null also yields NULL.
    String refaccount = model.account != null ? accountConverter.getDBValue(model.account) : null;
    if (refaccount != null) {
      values.put(Member_Table.account.d(), refaccount);
    } else {
      values.putNull(Member_Table.account.d());
    }
    if (model.groupNickname != null) {
      values.put(Member_Table.groupNickname.d(), model.groupNickname);
    } else {
      values.putNull(Member_Table.groupNickname.d());
    }
    // role is put with no null check, unlike the other columns.
    values.put(Member_Table.role.d(), model.role);
    Long refcreatedAt = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refcreatedAt != null) {
      values.put(Member_Table.createdAt.d(), refcreatedAt);
    } else {
      values.putNull(Member_Table.createdAt.d());
    }
    Long refupdatedAt = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refupdatedAt != null) {
      values.put(Member_Table.updatedAt.d(), refupdatedAt);
    } else {
      values.putNull(Member_Table.updatedAt.d());
    }
  }

  /**
   * Only this variant carries id; the insert variants leave it to AUTOINCREMENT.
   */
  public final void bindToContentValues(ContentValues values, Member model) {
    values.put(Member_Table.id.d(), model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Positions start+1 through start+7 follow the column list of getInsertStatementQuery; with
   * start 0, account is 3 and role is 5. Null fields use the single-argument a call, except role,
   * which is passed without a null check.
   */
  public final void bindToInsertStatement(f statement, Member model, int start) {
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
    String refaccount = model.account != null ? accountConverter.getDBValue(model.account) : null;
    if (refaccount != null) {
      statement.a(3 + start, refaccount);
    } else {
      statement.a(3 + start);
    }
    if (model.groupNickname != null) {
      statement.a(4 + start, model.groupNickname);
    } else {
      statement.a(4 + start);
    }
    statement.a(5 + start, model.role);
    Long refcreatedAt = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refcreatedAt != null) {
      statement.a(6 + start, refcreatedAt.longValue());
    } else {
      statement.a(6 + start);
    }
    Long refupdatedAt = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refupdatedAt != null) {
      statement.a(7 + start, refupdatedAt.longValue());
    } else {
      statement.a(7 + start);
    }
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `Member`(`guid`,`idString`,`account`,`groupNickname`,`role`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
  }

  public final String getCreationQuery() {
    // role is INTEGER next to the INTEGER dates; account is TEXT because its converter stores it
    // as a String.
    return "CREATE TABLE IF NOT EXISTS `Member`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`account` TEXT,`groupNickname` TEXT,`role` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  /**
   * Reads each column by name and resets absent or NULL columns to null, or 0 for id and role, so
   * a reused model keeps nothing from an earlier row. A stored role of 0 and a NULL role therefore
   * load the same.
   */
  public final void loadFromCursor(Cursor cursor, Member model) {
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
    int index_account = cursor.getColumnIndex("account");
    if (index_account != -1 && !cursor.isNull(index_account)) {
      // The stored String goes back through the account converter; only a non-null value reaches
      // getModelValue.
      model.account = accountConverter.getModelValue(cursor.getString(index_account));
    } else {
      model.account = null;
    }
    int index_groupNickname = cursor.getColumnIndex("groupNickname");
    if (index_groupNickname != -1 && !cursor.isNull(index_groupNickname)) {
      model.groupNickname = cursor.getString(index_groupNickname);
    } else {
      model.groupNickname = null;
    }
    int index_role = cursor.getColumnIndex("role");
    if (index_role != -1 && !cursor.isNull(index_role)) {
      model.role = cursor.getInt(index_role);
    } else {
      model.role = 0;
    }
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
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
   * An id of 0 or below answers false with no query; otherwise a COUNT over rows with the same id
   * must be above zero.
   */
  public final boolean exists(Member model, DatabaseWrapper wrapper) {
    return model.id > 0 && new Select(Method.count(new IProperty[0])).from(Member.class)
        .where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  /**
   * Only id identifies a Member row; guid and idString are not consulted.
   */
  public final ConditionGroup getPrimaryConditionClause(Member model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Member_Table.id.eq(model.id));
    return clause;
  }

  public final Member newInstance() {
    return new Member();
  }
}
