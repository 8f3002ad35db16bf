/*
 * Maps DownloadLink objects to and from rows of the DownloadsHistory SQLite table for DBFlow.
 * Writes go through bindToInsertValues or bindToContentValues, which fill ContentValues, or
 * through bindToInsertStatement, which fills the positional parameters of getInsertStatementQuery.
 * Reads go through loadFromCursor, and exists and getPrimaryConditionClause find a row by its
 * auto-increment id. Column keys come from DownloadLink_Table. The Date fields pass through one
 * DateConverter that the constructor fetches and that every read and write shares. The insert
 * paths leave id out so SQLite generates it, and updateAutoIncrement writes a generated key back
 * onto the object.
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

public final class DownloadLink_Adapter extends g<DownloadLink>
{
    /**
     * The writers use getDBValue to turn a Date into the Long stored in the column, and
     * loadFromCursor uses getModelValue to turn the stored Long back into a Date.
     */
    private final DateConverter dateConverter;

    public DownloadLink_Adapter(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        // The cast throws ClassCastException at construction if the converter the holder has
        // registered for Date is not a DateConverter.
        dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
    }

    public final Class<DownloadLink> getModelClass() {
        return DownloadLink.class;
    }

    public final String getTableName() {
        // The backticks quote the name as an SQL identifier. The same name is written into the
        // insert and creation queries, so a rename must change all three strings.
        return "`DownloadsHistory`";
    }

    public final void updateAutoIncrement(DownloadLink link, Number number) {
        // longValue() truncates a Number that is not integral, so the key is expected to be a
        // whole number.
        link.id = number.longValue();
    }

    public final void bindToInsertValues(ContentValues values, DownloadLink link) {
        Long updatedAtValue = null;
        // Every nullable String column gets either its value or an explicit null entry, so a
        // reused ContentValues never keeps an older value under that key.
        if (link.guid != null) values.put(DownloadLink_Table.guid.d(), link.guid);
        else values.putNull(DownloadLink_Table.guid.d());

        if (link.idString != null) values.put(DownloadLink_Table.idString.d(), link.idString);
        else values.putNull(DownloadLink_Table.idString.d());

        if (link.ext != null) values.put(DownloadLink_Table.ext.d(), link.ext);
        else values.putNull(DownloadLink_Table.ext.d());

        if (link.provider != null) values.put(DownloadLink_Table.provider.d(), link.provider);
        else values.putNull(DownloadLink_Table.provider.d());

        if (link.url != null) values.put(DownloadLink_Table.url.d(), link.url);
        else values.putNull(DownloadLink_Table.url.d());

        if (link.md5 != null) values.put(DownloadLink_Table.md5.d(), link.md5);
        else values.putNull(DownloadLink_Table.md5.d());

        // expires has no null branch, unlike the object columns, and is always written as it
        // stands.
        values.put(DownloadLink_Table.expires.d(), link.expires);
        Long dbValue = null;
        // The column becomes null when the getter returns null or when the converter returns null
        // for the Date.
        if (link.getCreatedAt() != null) dbValue = dateConverter.getDBValue(link.getCreatedAt());
        if (dbValue != null) values.put(DownloadLink_Table.createdAt.d(), dbValue);
        else values.putNull(DownloadLink_Table.createdAt.d());

        if (link.getUpdatedAt() != null) updatedAtValue = dateConverter.getDBValue(link.getUpdatedAt());
        if (updatedAtValue != null) values.put(DownloadLink_Table.updatedAt.d(), updatedAtValue);
        else values.putNull(DownloadLink_Table.updatedAt.d());
    }

    public final void bindToContentValues(ContentValues values, DownloadLink link) {
        // Puts the primary key first and then the same nine columns as the insert set, so this set
        // holds all ten columns of the table.
        values.put(DownloadLink_Table.id.d(), link.id);
        bindToInsertValues(values, link);
    }

    /**
     * Positions start+1 to start+9 follow the order of the nine placeholders in
     * getInsertStatementQuery. With start 0, guid goes to 1, expires to 7 and updatedAt to 9.
     * Reordering either side pairs values with the wrong columns.
     */
    public final void bindToInsertStatement(f statement, DownloadLink link, int start) {
        Long updatedAtValue = null;
        // The one-argument call at the same position is taken only when guid is null. The other
        // String columns follow the same pattern.
        if (link.guid != null) statement.a(start + 1, link.guid);
        else statement.a(start + 1);

        if (link.idString != null) statement.a(start + 2, link.idString);
        else statement.a(start + 2);

        if (link.ext != null) statement.a(start + 3, link.ext);
        else statement.a(start + 3);

        if (link.provider != null) statement.a(start + 4, link.provider);
        else statement.a(start + 4);

        if (link.url != null) statement.a(start + 5, link.url);
        else statement.a(start + 5);

        if (link.md5 != null) statement.a(start + 6, link.md5);
        else statement.a(start + 6);

        statement.a(start + 7, link.expires);
        Long dbValue = null;
        if (link.getCreatedAt() != null) dbValue = dateConverter.getDBValue(link.getCreatedAt());
        // longValue() unboxes only after the null check, so a null Date never reaches unboxing.
        if (dbValue != null) statement.a(start + 8, dbValue.longValue());
        else statement.a(start + 8);

        if (link.getUpdatedAt() != null) updatedAtValue = dateConverter.getDBValue(link.getUpdatedAt());
        if (updatedAtValue != null) statement.a(start + 9, updatedAtValue.longValue());
        else statement.a(start + 9);
    }

    public final String getInsertStatementQuery() {
        // id is left out of the column list so that AUTOINCREMENT assigns it on insert.
        return "INSERT INTO `DownloadsHistory`(`guid`,`idString`,`ext`,`provider`,`url`,`md5`,`expires`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final String getCreationQuery() {
        // The Date columns are stored as INTEGER. IF NOT EXISTS makes the statement do nothing
        // when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `DownloadsHistory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`ext` TEXT,`provider` TEXT,`url` TEXT,`md5` TEXT,`expires` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    /**
     * Each column is looked up by name. getColumnIndex returns -1 when the cursor's projection
     * lacks the column, and that case resets the field to 0 or null just as an SQL NULL does. So
     * every field is overwritten, and a reused object keeps nothing from an earlier row.
     */
    public final void loadFromCursor(Cursor cursor, DownloadLink link) {
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.id = cursor.getLong(columnIndex);
        else link.id = 0;

        columnIndex = cursor.getColumnIndex("guid");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.guid = cursor.getString(columnIndex);
        else link.guid = null;

        columnIndex = cursor.getColumnIndex("idString");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.idString = cursor.getString(columnIndex);
        else link.idString = null;

        columnIndex = cursor.getColumnIndex("ext");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.ext = cursor.getString(columnIndex);
        else link.ext = null;

        columnIndex = cursor.getColumnIndex("provider");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.provider = cursor.getString(columnIndex);
        else link.provider = null;

        columnIndex = cursor.getColumnIndex("url");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.url = cursor.getString(columnIndex);
        else link.url = null;

        columnIndex = cursor.getColumnIndex("md5");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.md5 = cursor.getString(columnIndex);
        else link.md5 = null;

        columnIndex = cursor.getColumnIndex("expires");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.expires = cursor.getLong(columnIndex);
        else link.expires = 0;

        columnIndex = cursor.getColumnIndex("createdAt");
        // The stored Long is boxed and converted back to a Date before the setter is called.
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.setCreatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        else link.setCreatedAt(null);

        columnIndex = cursor.getColumnIndex("updatedAt");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) link.setUpdatedAt(dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        else link.setUpdatedAt(null);
    }

    public final boolean exists(DownloadLink link, DatabaseWrapper wrapper) {
        // Short-circuits to false with no query when id is 0 or negative, as for an object that
        // has not been inserted. Otherwise it runs COUNT(*) WHERE id = link.id and returns true
        // for any count above 0.
        return link.id > 0 && new Select(Method.count(new IProperty[0])).from(DownloadLink.class).where(new SQLOperator[]{getPrimaryConditionClause(link)}).count(wrapper) > 0L;
    }

    public final ConditionGroup getPrimaryConditionClause(DownloadLink link) {
        // The clause holds only the id equality, so update, delete and exists checks match by
        // primary key alone.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(DownloadLink_Table.id.eq(link.id));
        return clause;
    }

    public final DownloadLink newInstance() {
        return new DownloadLink();
    }
}
