/*
 * Maps DownloadTask objects to and from rows of the DownloadTask SQLite table for DBFlow. Writes
 * fill ContentValues through bindToInsertValues or bindToContentValues, or fill the nine
 * positional parameters of getInsertStatementQuery through bindToInsertStatement. loadFromCursor
 * rebuilds an object from a row. exists and getPrimaryConditionClause identify a row by its
 * auto-increment id, and updateAutoIncrement stores a generated key on the object. Column keys
 * come from DownloadTask_Table. The three Date fields, finishedAt, createdAt and updatedAt, go
 * through one DateConverter that the constructor fetches and that all methods share.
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

public final class DownloadTask_Adapter extends g<DownloadTask>
{
    /**
     * Converts Date fields to their stored Long with getDBValue on write, and back to Date with
     * getModelValue on read.
     */
    private final DateConverter dateConverter;

    public DownloadTask_Adapter(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        // Throws ClassCastException at construction if the holder's converter for Date is not a
        // DateConverter.
        dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
    }

    public final Class<DownloadTask> getModelClass() {
        return DownloadTask.class;
    }

    public final String getTableName() {
        // The same quoted name appears in the insert and creation queries, so a rename must change
        // all three strings.
        return "`DownloadTask`";
    }

    public final void updateAutoIncrement(DownloadTask task, Number number) {
        // longValue() truncates a Number that is not integral.
        task.id = number.longValue();
    }

    public final void bindToInsertValues(ContentValues values, DownloadTask task) {
        Long updatedAtValue = null;
        // Each nullable String column gets its value or an explicit null entry, so a reused
        // ContentValues keeps no earlier value under that key.
        if (task.guid != null) values.put(DownloadTask_Table.guid.d(), task.guid);
        else values.putNull(DownloadTask_Table.guid.d());

        if (task.idString != null) values.put(DownloadTask_Table.idString.d(), task.idString);
        else values.putNull(DownloadTask_Table.idString.d());

        // taskId has no null branch and is always written. loadFromCursor reads it back with
        // getInt.
        values.put(DownloadTask_Table.taskId.d(), task.taskId);
        if (task.name != null) values.put(DownloadTask_Table.name.d(), task.name);
        else values.putNull(DownloadTask_Table.name.d());

        if (task.url != null) values.put(DownloadTask_Table.url.d(), task.url);
        else values.putNull(DownloadTask_Table.url.d());

        if (task.path != null) values.put(DownloadTask_Table.path.d(), task.path);
        else values.putNull(DownloadTask_Table.path.d());

        Long dbValue = null;
        // finishedAt is a field read directly, while createdAt and updatedAt go through getters,
        // but all three use the same converter.
        if (task.finishedAt != null) dbValue = dateConverter.getDBValue(task.finishedAt);
        if (dbValue != null) values.put(DownloadTask_Table.finishedAt.d(), dbValue);
        else values.putNull(DownloadTask_Table.finishedAt.d());

        // dbValue is reused for createdAt. Without this reset, a null createdAt would leave
        // finishedAt's converted value in dbValue, and that value would be stored as createdAt.
        dbValue = null;
        if (task.getCreatedAt() != null) dbValue = dateConverter.getDBValue(task.getCreatedAt());
        if (dbValue != null) values.put(DownloadTask_Table.createdAt.d(), dbValue);
        else values.putNull(DownloadTask_Table.createdAt.d());

        if (task.getUpdatedAt() != null) updatedAtValue = dateConverter.getDBValue(task.getUpdatedAt());
        if (updatedAtValue != null) values.put(DownloadTask_Table.updatedAt.d(), updatedAtValue);
        else values.putNull(DownloadTask_Table.updatedAt.d());
    }

    public final void bindToContentValues(ContentValues values, DownloadTask task) {
        // Puts the primary key and then the nine insert columns, covering all ten columns of the
        // table.
        values.put(DownloadTask_Table.id.d(), task.id);
        bindToInsertValues(values, task);
    }

    /**
     * Positions start+1 to start+9 follow the column order of getInsertStatementQuery. With start
     * 0, taskId lands at 3, finishedAt at 7 and updatedAt at 9. Changing either order pairs values
     * with the wrong columns.
     */
    public final void bindToInsertStatement(f statement, DownloadTask task, int start) {
        Long updatedAtValue = null;
        // The one-argument call at the same position is used only when guid is null. The other
        // String columns repeat this pattern.
        if (task.guid != null) statement.a(start + 1, task.guid);
        else statement.a(start + 1);

        if (task.idString != null) statement.a(start + 2, task.idString);
        else statement.a(start + 2);

        statement.a(start + 3, task.taskId);
        if (task.name != null) statement.a(start + 4, task.name);
        else statement.a(start + 4);

        if (task.url != null) statement.a(start + 5, task.url);
        else statement.a(start + 5);

        if (task.path != null) statement.a(start + 6, task.path);
        else statement.a(start + 6);

        Long dbValue = null;
        if (task.finishedAt != null) dbValue = dateConverter.getDBValue(task.finishedAt);
        if (dbValue != null) statement.a(start + 7, dbValue.longValue());
        else statement.a(start + 7);

        // The reset is needed here for the same reason as in bindToInsertValues. Otherwise a null
        // createdAt would bind finishedAt's value at start+8.
        dbValue = null;
        if (task.getCreatedAt() != null) dbValue = dateConverter.getDBValue(task.getCreatedAt());
        if (dbValue != null) statement.a(start + 8, dbValue.longValue());
        else statement.a(start + 8);

        if (task.getUpdatedAt() != null) updatedAtValue = dateConverter.getDBValue(task.getUpdatedAt());
        if (updatedAtValue != null) statement.a(start + 9, updatedAtValue.longValue());
        else statement.a(start + 9);
    }

    public final String getInsertStatementQuery() {
        // id is left out so that AUTOINCREMENT assigns it.
        return "INSERT INTO `DownloadTask`(`guid`,`idString`,`taskId`,`name`,`url`,`path`,`finishedAt`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final String getCreationQuery() {
        // taskId and the three Date columns are stored as INTEGER. IF NOT EXISTS makes the
        // statement do nothing on an existing table.
        return "CREATE TABLE IF NOT EXISTS `DownloadTask`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`taskId` INTEGER,`name` TEXT,`url` TEXT,`path` TEXT,`finishedAt` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    /**
     * Looks each column up by name. A column that is absent from the projection (index -1) or is
     * SQL NULL resets its field to 0 or null, so every field is overwritten and nothing from a
     * previously loaded row survives.
     */
    public final void loadFromCursor(Cursor cursor, DownloadTask task) {
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.id = cursor.getLong(columnIndex);
        else task.id = 0;

        columnIndex = cursor.getColumnIndex("guid");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.guid = cursor.getString(columnIndex);
        else task.guid = null;

        columnIndex = cursor.getColumnIndex("idString");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.idString = cursor.getString(columnIndex);
        else task.idString = null;

        columnIndex = cursor.getColumnIndex("taskId");
        // The value is read as an int. A stored INTEGER outside the int range would not keep its
        // value.
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.taskId = cursor.getInt(columnIndex);
        else task.taskId = 0;

        columnIndex = cursor.getColumnIndex("name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.name = cursor.getString(columnIndex);
        else task.name = null;

        columnIndex = cursor.getColumnIndex("url");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.url = cursor.getString(columnIndex);
        else task.url = null;

        columnIndex = cursor.getColumnIndex("path");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.path = cursor.getString(columnIndex);
        else task.path = null;

        columnIndex = cursor.getColumnIndex("finishedAt");
        // The stored Long is converted back to a Date. finishedAt is assigned directly, while the
        // two later Dates go through setters.
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.finishedAt = dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex)));
        else task.finishedAt = null;

        columnIndex = cursor.getColumnIndex("createdAt");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.setCreatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        else task.setCreatedAt(null);

        columnIndex = cursor.getColumnIndex("updatedAt");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) task.setUpdatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        else task.setUpdatedAt(null);
    }

    public final boolean exists(DownloadTask task, DatabaseWrapper wrapper) {
        // Returns false at once, with no query, when id is not positive. Otherwise it counts the
        // rows matching the id and returns true for any count above 0.
        return task.id > 0 && new Select(Method.count(new IProperty[0])).from(DownloadTask.class).where(new SQLOperator[]{getPrimaryConditionClause(task)}).count(wrapper) > 0L;
    }

    public final ConditionGroup getPrimaryConditionClause(DownloadTask task) {
        // The clause holds only the id equality, so rows are matched by primary key alone.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(DownloadTask_Table.id.eq(task.id));
        return clause;
    }

    public final DownloadTask newInstance() {
        return new DownloadTask();
    }
}
