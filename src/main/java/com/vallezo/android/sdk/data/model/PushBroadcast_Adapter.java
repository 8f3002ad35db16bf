/*
 * Maps `PushBroadcast` objects to and from rows of the `PushBroadcast` SQLite table. The write
 * paths are `bindToInsertValues` and `bindToInsertStatement`. Both cover the ten columns other
 * than `id`, in the column order of `getInsertStatementQuery`. `bindToContentValues` adds `id` in
 * front of the `bindToInsertValues` output. `loadFromCursor` reverses the mapping and resets any
 * missing or NULL column to a default. A single `DateConverter`, fetched once in the constructor,
 * turns `createdAt` and `updatedAt` into `Long` column values and back.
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
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.a.f;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.g;

import java.util.Date;

public final class PushBroadcast_Adapter extends g<PushBroadcast> {

    /**
     * Shared by every bind method and by `loadFromCursor`, so all reads and writes use the same
     * Date-to-Long mapping.
     */
    private final DateConverter global_typeConverterDateConverter;

    public PushBroadcast_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder registered a `DateConverter` for `Date`; any other converter
        // type throws `ClassCastException` here, when the adapter is built.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<PushBroadcast> getModelClass() {
        return PushBroadcast.class;
    }

    @Override
    public final String getTableName() {
        return "`PushBroadcast`";
    }

    @Override
    public final void updateAutoIncrement(PushBroadcast model, Number id) {
        // Copies whatever number is passed into `model.id` as a long; a null `id` throws
        // `NullPointerException`.
        model.id = id.longValue();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PushBroadcast model) {
        // Each nullable String is written either as its value or as an explicit `putNull`, so the
        // `ContentValues` always has all ten non-id keys. When used for an update, a null field
        // therefore clears the column rather than leaving it unchanged.
        if (model.guid != null) {
            values.put(PushBroadcast_Table.guid.d(), model.guid);
        } else {
            values.putNull(PushBroadcast_Table.guid.d());
        }
        if (model.idString != null) {
            values.put(PushBroadcast_Table.idString.d(), model.idString);
        } else {
            values.putNull(PushBroadcast_Table.idString.d());
        }
        if (model.title != null) {
            values.put(PushBroadcast_Table.title.d(), model.title);
        } else {
            values.putNull(PushBroadcast_Table.title.d());
        }
        if (model.content != null) {
            values.put(PushBroadcast_Table.content.d(), model.content);
        } else {
            values.putNull(PushBroadcast_Table.content.d());
        }
        if (model.action != null) {
            values.put(PushBroadcast_Table.action.d(), model.action);
        } else {
            values.putNull(PushBroadcast_Table.action.d());
        }
        if (model.type != null) {
            values.put(PushBroadcast_Table.type.d(), model.type);
        } else {
            values.putNull(PushBroadcast_Table.type.d());
        }
        if (model.url != null) {
            values.put(PushBroadcast_Table.url.d(), model.url);
        } else {
            values.putNull(PushBroadcast_Table.url.d());
        }
        // The boolean is stored as integer 1 or 0; `loadFromCursor` treats only 1 as true.
        values.put(PushBroadcast_Table.isReaded.d(), model.isReaded ? 1 : 0);
        // The converter is called only for a non-null Date, so a null `createdAt` becomes SQL NULL
        // instead of reaching the converter.
        Long refCreatedAt = model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refCreatedAt != null) {
            values.put(PushBroadcast_Table.createdAt.d(), refCreatedAt);
        } else {
            values.putNull(PushBroadcast_Table.createdAt.d());
        }
        Long refUpdatedAt = model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refUpdatedAt != null) {
            values.put(PushBroadcast_Table.updatedAt.d(), refUpdatedAt);
        } else {
            values.putNull(PushBroadcast_Table.updatedAt.d());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, PushBroadcast model) {
        // `id` is put first and then the other ten columns. `bindToInsertValues` leaves `id` out
        // so that an insert lets the AUTOINCREMENT column assign it.
        values.put(PushBroadcast_Table.id.d(), model.id);
        bindToInsertValues(values, model);
    }

    /**
     * Positions run from `start + 1` to `start + 10`, in the same order as the columns in
     * `getInsertStatementQuery` (`guid` first, `updatedAt` last). With `start` 0, `guid` goes to
     * position 1 and `isReaded` to position 8. A different `start` shifts all ten positions
     * together.
     */
    @Override
    public final void bindToInsertStatement(f statement, PushBroadcast model, int start) {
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
        if (model.title != null) {
            statement.a(start + 3, model.title);
        } else {
            statement.a(start + 3);
        }
        if (model.content != null) {
            statement.a(start + 4, model.content);
        } else {
            statement.a(start + 4);
        }
        if (model.action != null) {
            statement.a(start + 5, model.action);
        } else {
            statement.a(start + 5);
        }
        if (model.type != null) {
            statement.a(start + 6, model.type);
        } else {
            statement.a(start + 6);
        }
        if (model.url != null) {
            statement.a(start + 7, model.url);
        } else {
            statement.a(start + 7);
        }
        // Uses `1L`/`0L` so the boolean matches the INTEGER column, just as `bindToInsertValues`
        // does.
        statement.a(start + 8, model.isReaded ? 1L : 0L);
        // Same null-guarded Date-to-Long conversion as in `bindToInsertValues`; a null date goes
        // to position `start + 9` with no value argument.
        Long refCreatedAt = model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refCreatedAt != null) {
            statement.a(start + 9, refCreatedAt.longValue());
        } else {
            statement.a(start + 9);
        }
        Long refUpdatedAt = model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refUpdatedAt != null) {
            statement.a(start + 10, refUpdatedAt.longValue());
        } else {
            statement.a(start + 10);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten placeholders for ten columns; `id` is omitted because the table generates it.
        return "INSERT INTO `PushBroadcast`(`guid`,`idString`,`title`,`content`,`action`,`type`,`url`,`isReaded`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Strings map to TEXT; the boolean and both dates map to INTEGER, which matches the long
        // values the bind methods produce.
        return "CREATE TABLE IF NOT EXISTS `PushBroadcast`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`title` TEXT,`content` TEXT,`action` TEXT,`type` TEXT,`url` TEXT,`isReaded` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, PushBroadcast model) {
        // `getColumnIndex` gives -1 when the cursor lacks the column. A missing or NULL column
        // resets the field to 0, null or false, so a reused model keeps no value from an earlier
        // row.
        int columnIndex_id = cursor.getColumnIndex("id");
        if (columnIndex_id != -1 && !cursor.isNull(columnIndex_id)) {
            model.id = cursor.getLong(columnIndex_id);
        } else {
            model.id = 0;
        }
        int columnIndex_guid = cursor.getColumnIndex("guid");
        if (columnIndex_guid != -1 && !cursor.isNull(columnIndex_guid)) {
            model.guid = cursor.getString(columnIndex_guid);
        } else {
            model.guid = null;
        }
        int columnIndex_idString = cursor.getColumnIndex("idString");
        if (columnIndex_idString != -1 && !cursor.isNull(columnIndex_idString)) {
            model.idString = cursor.getString(columnIndex_idString);
        } else {
            model.idString = null;
        }
        int columnIndex_title = cursor.getColumnIndex("title");
        if (columnIndex_title != -1 && !cursor.isNull(columnIndex_title)) {
            model.title = cursor.getString(columnIndex_title);
        } else {
            model.title = null;
        }
        int columnIndex_content = cursor.getColumnIndex("content");
        if (columnIndex_content != -1 && !cursor.isNull(columnIndex_content)) {
            model.content = cursor.getString(columnIndex_content);
        } else {
            model.content = null;
        }
        int columnIndex_action = cursor.getColumnIndex("action");
        if (columnIndex_action != -1 && !cursor.isNull(columnIndex_action)) {
            model.action = cursor.getString(columnIndex_action);
        } else {
            model.action = null;
        }
        int columnIndex_type = cursor.getColumnIndex("type");
        if (columnIndex_type != -1 && !cursor.isNull(columnIndex_type)) {
            model.type = cursor.getString(columnIndex_type);
        } else {
            model.type = null;
        }
        int columnIndex_url = cursor.getColumnIndex("url");
        if (columnIndex_url != -1 && !cursor.isNull(columnIndex_url)) {
            model.url = cursor.getString(columnIndex_url);
        } else {
            model.url = null;
        }
        int columnIndex_isReaded = cursor.getColumnIndex("isReaded");
        if (columnIndex_isReaded != -1 && !cursor.isNull(columnIndex_isReaded)) {
            // Only exactly 1 reads as true; a stored 2, for example, loads as false.
            model.isReaded = cursor.getInt(columnIndex_isReaded) == 1;
        } else {
            model.isReaded = false;
        }
        int index_CreatedAt = cursor.getColumnIndex("createdAt");
        if (index_CreatedAt != -1 && !cursor.isNull(index_CreatedAt)) {
            // The stored long is turned back into a `Date` by the same converter that wrote it.
            model.setCreatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_CreatedAt)));
        } else {
            model.setCreatedAt(null);
        }
        int index_UpdatedAt = cursor.getColumnIndex("updatedAt");
        if (index_UpdatedAt != -1 && !cursor.isNull(index_UpdatedAt)) {
            model.setUpdatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_UpdatedAt)));
        } else {
            model.setUpdatedAt(null);
        }
    }

    @Override
    public final boolean exists(PushBroadcast model, DatabaseWrapper wrapper) {
        // An id of 0 or less returns false before any query is built. That includes the 0 that
        // `loadFromCursor` sets when `id` is missing. Otherwise the row counts as existing when a
        // COUNT over rows matching the `id` clause is above 0.
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(PushBroadcast.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(PushBroadcast model) {
        // The primary condition is a single equality on `id`; `exists` and any other caller of
        // this method match rows by that alone.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PushBroadcast_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final PushBroadcast newInstance() {
        return new PushBroadcast();
    }
}
