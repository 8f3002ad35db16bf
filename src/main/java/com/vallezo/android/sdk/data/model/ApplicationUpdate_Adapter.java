/*
 * Maps ApplicationUpdate objects to and from rows of the ApplicationUpdate SQLite table for
 * DBFlow. Writes go through bindToInsertValues and bindToContentValues for ContentValues, or
 * through bindToInsertStatement for the prepared text from getInsertStatementQuery, and
 * loadFromCursor reads a row back. Both directions pass the changeLogs map through a
 * MapListStringConverter and the two dates through the holder's DateConverter. The id column is
 * left out of inserts so SQLite assigns it, and updateAutoIncrement copies a new key into the
 * model, which exists and getPrimaryConditionClause then use to find the row.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.MapListStringConverter;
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

/**
 * Column names and order used below must stay in step with ApplicationUpdate_Table and with the
 * column lists in getInsertStatementQuery and getCreationQuery.
 */
public final class ApplicationUpdate_Adapter
    extends g<ApplicationUpdate>
{
  /**
   * Turns the changeLogs map into the TEXT stored in its column and back again; both write paths
   * and loadFromCursor use this one instance.
   */
  private final MapListStringConverter mapListStringConverter = new MapListStringConverter();
  
  /**
   * Taken from the database holder rather than created here, so createdAt and updatedAt follow
   * whatever Date converter the holder has registered.
   */
  private final DateConverter dateConverter;
  
  public ApplicationUpdate_Adapter(DatabaseHolder holder, DatabaseDefinition definition)
  {
    super(definition);
    // The cast assumes the converter registered for Date is a DateConverter; any other type throws
    // ClassCastException while the adapter is being built.
    this.dateConverter = ((DateConverter)holder.getTypeConverterForClass(Date.class));
  }
  
  @Override
  public final Class<ApplicationUpdate> getModelClass()
  {
    return ApplicationUpdate.class;
  }
  
  @Override
  public final String getTableName()
  {
    return "`ApplicationUpdate`";
  }
  
  /**
   * Stores the key SQLite assigned to the AUTOINCREMENT id column; for example a new row id of 42,
   * passed as any Number, becomes update.id = 42L through longValue.
   */
  @Override
  public final void updateAutoIncrement(ApplicationUpdate update, Number number)
  {
    update.id = number.longValue();
  }
  
  /**
   * Fills every column except id, so SQLite chooses the key. Each nullable field is written with
   * putNull when absent, so the column is present in values with an explicit NULL rather than left
   * out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ApplicationUpdate update)
  {
    // Starts as null because the updatedAt branch below has no else; a null getUpdatedAt leaves it
    // null and leads to putNull.
    Long updatedAtValue = null;
    String changeLogsValue;
    if (update.guid != null) {
      values.put(ApplicationUpdate_Table.guid.d(), update.guid);
    } else {
      values.putNull(ApplicationUpdate_Table.guid.d());
    }
    if (update.idString != null) {
      values.put(ApplicationUpdate_Table.idString.d(), update.idString);
    } else {
      values.putNull(ApplicationUpdate_Table.idString.d());
    }
    if (update.channel != null) {
      values.put(ApplicationUpdate_Table.channel.d(), update.channel);
    } else {
      values.putNull(ApplicationUpdate_Table.channel.d());
    }
    if (update.packageName != null) {
      values.put(ApplicationUpdate_Table.packageName.d(), update.packageName);
    } else {
      values.putNull(ApplicationUpdate_Table.packageName.d());
    }
    if (update.model != null) {
      values.put(ApplicationUpdate_Table.model.d(), update.model);
    } else {
      values.putNull(ApplicationUpdate_Table.model.d());
    }
    // The converter is only called on a non-null map; a null map and a null converter result both
    // end up as NULL in the column.
    if (update.changeLogs != null) {
      changeLogsValue = mapListStringConverter.getDBValue(update.changeLogs);
    } else {
      changeLogsValue = null;
    }
    if (changeLogsValue != null) {
      values.put(ApplicationUpdate_Table.changeLogs.d(), changeLogsValue);
    } else {
      values.putNull(ApplicationUpdate_Table.changeLogs.d());
    }
    if (update.type != null) {
      values.put(ApplicationUpdate_Table.type.d(), update.type);
    } else {
      values.putNull(ApplicationUpdate_Table.type.d());
    }
    if (update.versionName != null) {
      values.put(ApplicationUpdate_Table.versionName.d(), update.versionName);
    } else {
      values.putNull(ApplicationUpdate_Table.versionName.d());
    }
    // versionCode and size are primitive ints, so they have no null branch and are always written.
    values.put(ApplicationUpdate_Table.versionCode.d(), Integer.valueOf(update.versionCode));
    values.put(ApplicationUpdate_Table.size.d(), Integer.valueOf(update.size));
    if (update.macAddress != null) {
      values.put(ApplicationUpdate_Table.macAddress.d(), update.macAddress);
    } else {
      values.putNull(ApplicationUpdate_Table.macAddress.d());
    }
    if (update.platform != null) {
      values.put(ApplicationUpdate_Table.platform.d(), update.platform);
    } else {
      values.putNull(ApplicationUpdate_Table.platform.d());
    }
    Long createdAtValue;
    // The Date is converted to a Long before it goes into the INTEGER column; getCreatedAt is read
    // twice, once for the check and once for the value.
    if (update.getCreatedAt() != null) {
      createdAtValue = dateConverter.getDBValue(update.getCreatedAt());
    } else {
      createdAtValue = null;
    }
    if (createdAtValue != null) {
      values.put(ApplicationUpdate_Table.createdAt.d(), createdAtValue);
    } else {
      values.putNull(ApplicationUpdate_Table.createdAt.d());
    }
    if (update.getUpdatedAt() != null) {
      updatedAtValue = dateConverter.getDBValue(update.getUpdatedAt());
    }
    if (updatedAtValue != null) {
      values.put(ApplicationUpdate_Table.updatedAt.d(), updatedAtValue);
    } else {
      values.putNull(ApplicationUpdate_Table.updatedAt.d());
    }
  }
  
  /**
   * Unlike bindToInsertValues this also writes id, putting the key first and then the same 14
   * columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ApplicationUpdate update)
  {
    values.put(ApplicationUpdate_Table.id.d(), Long.valueOf(update.id));
    bindToInsertValues(values, update);
  }
  
  /**
   * Binds the 14 placeholders of getInsertStatementQuery in that column order, shifted by start:
   * with start 0 guid goes to position 1 and updatedAt to 14; with start 2 they move to 3 and 16.
   * Positions count from 1, hence start + 1 for the first column.
   */
  @Override
  public final void bindToInsertStatement(f statement, ApplicationUpdate update, int start)
  {
    // Stays null unless getUpdatedAt returns a value, as in bindToInsertValues.
    Long updatedAtValue = null;
    String changeLogsValue;
    if (update.guid != null) {
      statement.a(start + 1, update.guid);
    } else {
      statement.a(start + 1);
    }
    if (update.idString != null) {
      statement.a(start + 2, update.idString);
    } else {
      statement.a(start + 2);
    }
    if (update.channel != null) {
      statement.a(start + 3, update.channel);
    } else {
      statement.a(start + 3);
    }
    if (update.packageName != null) {
      statement.a(start + 4, update.packageName);
    } else {
      statement.a(start + 4);
    }
    if (update.model != null) {
      statement.a(start + 5, update.model);
    } else {
      statement.a(start + 5);
    }
    if (update.changeLogs != null) {
      changeLogsValue = mapListStringConverter.getDBValue(update.changeLogs);
    } else {
      changeLogsValue = null;
    }
    if (changeLogsValue != null) {
      statement.a(start + 6, changeLogsValue);
    } else {
      statement.a(start + 6);
    }
    if (update.type != null) {
      statement.a(start + 7, update.type);
    } else {
      statement.a(start + 7);
    }
    if (update.versionName != null) {
      statement.a(start + 8, update.versionName);
    } else {
      statement.a(start + 8);
    }
    statement.a(start + 9, update.versionCode);
    statement.a(start + 10, update.size);
    if (update.macAddress != null) {
      statement.a(start + 11, update.macAddress);
    } else {
      statement.a(start + 11);
    }
    if (update.platform != null) {
      statement.a(start + 12, update.platform);
    } else {
      statement.a(start + 12);
    }
    Long createdAtValue;
    if (update.getCreatedAt() != null) {
      createdAtValue = dateConverter.getDBValue(update.getCreatedAt());
    } else {
      createdAtValue = null;
    }
    if (createdAtValue != null) {
      // The null check just above keeps longValue from being called on a null Long.
      statement.a(start + 13, createdAtValue.longValue());
    } else {
      statement.a(start + 13);
    }
    if (update.getUpdatedAt() != null) {
      updatedAtValue = dateConverter.getDBValue(update.getUpdatedAt());
    }
    if (updatedAtValue != null) {
      statement.a(start + 14, updatedAtValue.longValue());
    } else {
      statement.a(start + 14);
    }
  }
  
  @Override
  public final String getInsertStatementQuery()
  {
    // Excludes id and must keep the order bindToInsertStatement binds in, since values are matched
    // to columns by position only.
    return "INSERT INTO `ApplicationUpdate`(`guid`,`idString`,`channel`,`packageName`,`model`,`changeLogs`,`type`,`versionName`,`versionCode`,`size`,`macAddress`,`platform`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
    // id is INTEGER PRIMARY KEY AUTOINCREMENT, which is why inserts omit it; dates and the two
    // counts are INTEGER and the changeLogs map is TEXT. IF NOT EXISTS makes the statement
    // harmless when the table already exists.
    return "CREATE TABLE IF NOT EXISTS `ApplicationUpdate`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`channel` TEXT,`packageName` TEXT,`model` TEXT,`changeLogs` TEXT,`type` TEXT,`versionName` TEXT,`versionCode` INTEGER,`size` INTEGER,`macAddress` TEXT,`platform` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }
  
  /**
   * Looks every column up by name, so cursors holding only some columns still work. A missing
   * column (index -1) or a SQL NULL resets the field, to null for objects and to 0 for id,
   * versionCode and size, instead of keeping an old value; a row selecting only id and guid leaves
   * changeLogs and both dates null.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ApplicationUpdate update)
  {
    int i = cursor.getColumnIndex("id");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.id = cursor.getLong(i);
    } else {
      update.id = 0L;
    }
    i = cursor.getColumnIndex("guid");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.guid = cursor.getString(i);
    } else {
      update.guid = null;
    }
    i = cursor.getColumnIndex("idString");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.idString = cursor.getString(i);
    } else {
      update.idString = null;
    }
    i = cursor.getColumnIndex("channel");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.channel = cursor.getString(i);
    } else {
      update.channel = null;
    }
    i = cursor.getColumnIndex("packageName");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.packageName = cursor.getString(i);
    } else {
      update.packageName = null;
    }
    i = cursor.getColumnIndex("model");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.model = cursor.getString(i);
    } else {
      update.model = null;
    }
    i = cursor.getColumnIndex("changeLogs");
    if ((i != -1) && (!cursor.isNull(i))) {
      // The stored TEXT is turned back into the map by the same converter that wrote it.
      update.changeLogs = mapListStringConverter.getModelValue(cursor.getString(i));
    } else {
      update.changeLogs = null;
    }
    i = cursor.getColumnIndex("type");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.type = cursor.getString(i);
    } else {
      update.type = null;
    }
    i = cursor.getColumnIndex("versionName");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.versionName = cursor.getString(i);
    } else {
      update.versionName = null;
    }
    i = cursor.getColumnIndex("versionCode");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.versionCode = cursor.getInt(i);
    } else {
      update.versionCode = 0;
    }
    i = cursor.getColumnIndex("size");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.size = cursor.getInt(i);
    } else {
      update.size = 0;
    }
    i = cursor.getColumnIndex("macAddress");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.macAddress = cursor.getString(i);
    } else {
      update.macAddress = null;
    }
    i = cursor.getColumnIndex("platform");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.platform = cursor.getString(i);
    } else {
      update.platform = null;
    }
    i = cursor.getColumnIndex("createdAt");
    if ((i != -1) && (!cursor.isNull(i))) {
      // Dates are read as long and passed back through the holder's DateConverter, the reverse of
      // the write paths.
      update.setCreatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(i))));
    } else {
      update.setCreatedAt(null);
    }
    i = cursor.getColumnIndex("updatedAt");
    if ((i != -1) && (!cursor.isNull(i))) {
      update.setUpdatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(i))));
    } else {
      update.setUpdatedAt(null);
    }
  }
  
  @Override
  public final boolean exists(ApplicationUpdate update, DatabaseWrapper wrapper)
  {
    // Returns false without querying when id is 0 or below, which loadFromCursor sets when id is
    // missing or NULL; otherwise counts rows matching the primary-key clause and reports whether
    // the count is above 0.
    return (update.id > 0L) && (new Select(Method.count(new IProperty[0])).from(ApplicationUpdate.class).where(new SQLOperator[] { getPrimaryConditionClause(update) }).count(wrapper) > 0L);
  }
  
  @Override
  public final ConditionGroup getPrimaryConditionClause(ApplicationUpdate update)
  {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ApplicationUpdate_Table.id.eq(update.id));
    return clause;
  }
  
  @Override
  public final ApplicationUpdate newInstance()
  {
    return new ApplicationUpdate();
  }
}
