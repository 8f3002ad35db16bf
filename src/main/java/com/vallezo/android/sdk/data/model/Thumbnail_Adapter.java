/*
 * Maps Thumbnail objects to rows of the `Thumbnail` table and back, using the DBFlow library. It
 * follows the same pattern as the SearchHistory adapter but with seven non-id columns.
 * bindToInsertStatement and bindToInsertValues fill those columns in the order of
 * getInsertStatementQuery, and updateAutoIncrement writes the new key back to the model.
 * loadFromCursor rebuilds a model from a row. exists uses the id-only condition from
 * getPrimaryConditionClause. Two converters are held: a ThumbKindConverter this adapter creates,
 * which turns the thumbnail kind into a String, and the DateConverter the database holder supplies
 * for createdAt and updatedAt.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.ThumbKindConverter;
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

public final class Thumbnail_Adapter extends g<Thumbnail> {
    @Override
    public final Class<Thumbnail> getModelClass() {
        return Thumbnail.class;
    }

    @Override
    public final String getTableName() {
        return "`Thumbnail`";
    }

    /**
     * Created here rather than fetched from the holder, so each adapter instance has its own. It
     * is used for thumbnailKind in both directions.
     */
    private final ThumbKindConverter typeConverterThumbKindConverter;

    /**
     * The Date converter comes from the database holder and serves both timestamp columns.
     */
    private final DateConverter global_typeConverterDateConverter;

    public Thumbnail_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        typeConverterThumbKindConverter = new ThumbKindConverter();
        // Casting to DateConverter throws ClassCastException at construction if another converter
        // is registered for Date.
        this.global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void updateAutoIncrement(Thumbnail model, Number id) {
        // Receives the key assigned on insert. Until this runs the model keeps id 0, which
        // exists() treats as unsaved.
        model.id = id.longValue();
    }

    /**
     * Fills every column except id; null fields get an explicit NULL key instead of being left
     * out.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Thumbnail model) {
        if (model.guid != null) {
            values.put(Thumbnail_Table.guid.d(), model.guid);
        } else {
            values.putNull(Thumbnail_Table.guid.d());
        }

        if (model.idString != null) {
            values.put(Thumbnail_Table.idString.d(), model.idString);
        } else {
            values.putNull(Thumbnail_Table.idString.d());
        }

        if (model.getPath() != null) {
            values.put(Thumbnail_Table.path.d(), model.getPath());
        } else {
            values.putNull(Thumbnail_Table.path.d());
        }

        if (model.getSourceMD5() != null) {
            values.put(Thumbnail_Table.sourceMD5.d(), model.getSourceMD5());
        } else {
            values.putNull(Thumbnail_Table.sourceMD5.d());
        }

        // The kind is converted only when present, so a null kind is stored as NULL. The
        // converter's String result then goes through the same null check as the plain text
        // columns.
        String refThumbnailKind = model.getThumbnailKind() != null ? typeConverterThumbKindConverter.getDBValue(model.getThumbnailKind()) : null;
        if (refThumbnailKind != null) {
            values.put(Thumbnail_Table.thumbnailKind.d(), refThumbnailKind);
        } else {
            values.putNull(Thumbnail_Table.thumbnailKind.d());
        }

        // Dates become Long values through the shared converter, and a null Date stays NULL.
        Long refCreatedAt = model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refCreatedAt != null) {
            values.put(Thumbnail_Table.createdAt.d(), refCreatedAt);
        } else {
            values.putNull(Thumbnail_Table.createdAt.d());
        }

        Long refUpdatedAt = model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refUpdatedAt != null) {
            values.put(Thumbnail_Table.updatedAt.d(), refUpdatedAt);
        } else {
            values.putNull(Thumbnail_Table.updatedAt.d());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, Thumbnail model) {
        // id is put first, then the seven insert columns, for eight keys in all.
        values.put(Thumbnail_Table.id.d(), model.id);
        bindToInsertValues(values, model);
    }

    /**
     * Positions start+1 to start+7 must follow the column order of getInsertStatementQuery. With
     * start 0, guid is 1, path 3, thumbnailKind 5 and updatedAt 7. For a null field only the
     * position is passed.
     */
    @Override
    public final void bindToInsertStatement(f statement, Thumbnail model, int start) {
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

        if (model.getPath() != null) {
            statement.a(start + 3, model.getPath());
        } else {
            statement.a(start + 3);
        }

        if (model.getSourceMD5() != null) {
            statement.a(start + 4, model.getSourceMD5());
        } else {
            statement.a(start + 4);
        }

        String refThumbnailKind = model.getThumbnailKind() != null ? typeConverterThumbKindConverter.getDBValue(model.getThumbnailKind()) : null;
        if (refThumbnailKind != null) {
            statement.a(start + 5, refThumbnailKind);
        } else {
            statement.a(start + 5);
        }

        Long refCreatedAt = model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refCreatedAt != null) {
            statement.a(start + 6, refCreatedAt.longValue());
        } else {
            statement.a(start + 6);
        }

        Long refUpdatedAt = model.getUpdatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refUpdatedAt != null) {
            statement.a(start + 7, refUpdatedAt.longValue());
        } else {
            statement.a(start + 7);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is left out because AUTOINCREMENT assigns it. Adding or reordering a column here
        // means changing the positions in bindToInsertStatement to match.
        return "INSERT INTO `Thumbnail`(`guid`,`idString`,`path`,`sourceMD5`,`thumbnailKind`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The kind is stored as TEXT because its converter produces a String, and the dates are
        // INTEGER to hold the converter's Long values. IF NOT EXISTS leaves an existing table as
        // it is.
        return "CREATE TABLE IF NOT EXISTS `Thumbnail`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`path` TEXT,`sourceMD5` TEXT,`thumbnailKind` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Thumbnail model) {
        // Columns are looked up by name. If a column is absent (index -1) or NULL, the field is
        // reset to 0 or null, so reusing a model object carries over no old values.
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

        int index_path = cursor.getColumnIndex("path");
        if (index_path != -1 && !cursor.isNull(index_path)) {
            model.setPath(cursor.getString(index_path));
        } else {
            model.setPath(null);
        }

        int index_sourceMD5 = cursor.getColumnIndex("sourceMD5");
        if (index_sourceMD5 != -1 && !cursor.isNull(index_sourceMD5)) {
            model.setSourceMD5(cursor.getString(index_sourceMD5));
        } else {
            model.setSourceMD5(null);
        }

        // A stored kind string is turned back into the model's kind by the same converter that
        // wrote it; a NULL column gives a null kind.
        int index_thumbnailKind = cursor.getColumnIndex("thumbnailKind");
        if (index_thumbnailKind != -1 && !cursor.isNull(index_thumbnailKind)) {
            model.setThumbnailKind(typeConverterThumbKindConverter.getModelValue(cursor.getString(index_thumbnailKind)));
        } else {
            model.setThumbnailKind(null);
        }

        // The stored Long goes back through the shared DateConverter to become a Date.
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
    public final boolean exists(Thumbnail model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below returns false without touching the database. Any other id runs a
        // COUNT over rows with that id and is true when at least one matches.
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(Thumbnail.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(databaseWrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Thumbnail model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The row is matched on id only.
        clause.and(Thumbnail_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final Thumbnail newInstance() {
        return new Thumbnail();
    }
}
