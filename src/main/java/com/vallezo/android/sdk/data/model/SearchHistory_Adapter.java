/*
 * Maps SearchHistory objects to rows of the `SearchHistory` table and back, using the DBFlow
 * library. Writes go through bindToInsertStatement or bindToInsertValues, which fill the five
 * non-id columns in the same order as getInsertStatementQuery. After an insert,
 * updateAutoIncrement stores the database-assigned key in the model. Reads fill an object through
 * loadFromCursor. exists and getPrimaryConditionClause both identify a row by id alone. The only
 * shared state is one DateConverter, fetched once in the constructor and used for both date
 * columns in each direction.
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

public final class SearchHistory_Adapter extends g<SearchHistory> {
    @Override
    public final Class<SearchHistory> getModelClass() {
        return SearchHistory.class;
    }

    @Override
    public final String getTableName() {
        return "`SearchHistory`";
    }

    /**
     * Turns createdAt and updatedAt into Long column values on write and back into Date objects on
     * read.
     */
    private final DateConverter global_typeConverterDateConverter;

    public SearchHistory_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder's lookup is cast to DateConverter, so if a different converter is registered
        // for Date the constructor throws ClassCastException.
        this.global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void updateAutoIncrement(SearchHistory model, Number id) {
        // Receives the key the database assigned on insert, narrowed to long (an Integer 7 becomes
        // 7L). Without it the model keeps id 0, and exists() would report it as unsaved.
        model.id = id.longValue();
    }

    /**
     * Leaves out id so the database assigns it. Every other column still gets a key, with null
     * fields written as an explicit NULL rather than omitted.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, SearchHistory model) {
        if (model.guid != null) {
            values.put(SearchHistory_Table.guid.d(), model.guid);
        } else {
            values.putNull(SearchHistory_Table.guid.d());
        }

        if (model.idString != null) {
            values.put(SearchHistory_Table.idString.d(), model.idString);
        } else {
            values.putNull(SearchHistory_Table.idString.d());
        }

        if (model.getContent() != null) {
            values.put(SearchHistory_Table.content.d(), model.getContent());
        } else {
            values.putNull(SearchHistory_Table.content.d());
        }

        // The null check comes before conversion, so a missing date never reaches the converter
        // and is stored as NULL.
        Long refCreatedAt = model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refCreatedAt != null) {
            values.put(SearchHistory_Table.createdAt.d(), refCreatedAt);
        } else {
            values.putNull(SearchHistory_Table.createdAt.d());
        }

        Long refUpdatedAt = model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refUpdatedAt != null) {
            values.put(SearchHistory_Table.updatedAt.d(), refUpdatedAt);
        } else {
            values.putNull(SearchHistory_Table.updatedAt.d());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, SearchHistory model) {
        // Puts id first and then the five insert columns, for six keys in all.
        values.put(SearchHistory_Table.id.d(), model.id);
        bindToInsertValues(values, model);
    }

    /**
     * Positions start+1 to start+5 must follow the column order of getInsertStatementQuery. With
     * start 0, guid goes to 1 and updatedAt to 5. For a null field only the position is passed.
     */
    @Override
    public final void bindToInsertStatement(f statement, SearchHistory model, int start) {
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

        if (model.getContent() != null) {
            statement.a(start + 3, model.getContent());
        } else {
            statement.a(start + 3);
        }

        Long refCreatedAt = model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refCreatedAt != null) {
            statement.a(start + 4, refCreatedAt.longValue());
        } else {
            statement.a(start + 4);
        }

        Long refUpdatedAt = model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refUpdatedAt != null) {
            statement.a(start + 5, refUpdatedAt.longValue());
        } else {
            statement.a(start + 5);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // There is no id column or placeholder here; AUTOINCREMENT supplies the key and
        // updateAutoIncrement copies it back.
        return "INSERT INTO `SearchHistory`(`guid`,`idString`,`content`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a second run leave an existing table as it is. Both dates are stored
        // as INTEGER to match the converter's Long values.
        return "CREATE TABLE IF NOT EXISTS `SearchHistory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`content` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, SearchHistory model) {
        // Each column is looked up by name. If a column is absent from the cursor (index -1) or
        // holds SQL NULL, the field is reset to 0 or null, so a reused model keeps no stale value.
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

        int index_content = cursor.getColumnIndex("content");
        if (index_content != -1 && !cursor.isNull(index_content)) {
            model.setContent(cursor.getString(index_content));
        } else {
            model.setContent(null);
        }

        int index_createdAt = cursor.getColumnIndex("createdAt");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            model.setCreatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_createdAt)));
        } else {
            model.setCreatedAt(null);
        }

        int index_updatedAt = cursor.getColumnIndex("updatedAt");
        if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
            model.setUpdatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_updatedAt)));
        } else {
            model.setUpdatedAt(null);
        }
    }

    @Override
    public final boolean exists(SearchHistory model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below counts as unsaved and returns false without querying. Otherwise it
        // counts matching rows; for id 12 this runs COUNT over rows where id = 12.
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(SearchHistory.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(databaseWrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(SearchHistory model) {
        // The condition uses id alone, since id is the table's only primary-key column.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(SearchHistory_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final SearchHistory newInstance() {
        return new SearchHistory();
    }
}
