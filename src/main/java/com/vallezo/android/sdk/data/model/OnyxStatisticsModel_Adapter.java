/*
 * Maps OnyxStatisticsModel objects to and from rows of the OnyxStatisticsModel SQLite table
 * through DBFlow's ModelAdapter contract. Writes go through bindToInsertValues or
 * bindToInsertStatement. Both convert eventTime and author through type converters and store SQL
 * NULL for any null field. Reads go through loadFromCursor, which reverses those conversions. The
 * 18 non-id columns must keep the same order in getInsertStatementQuery and in the bind positions
 * of bindToInsertStatement, and every name must match getCreationQuery and the
 * OnyxStatisticsModel_Table properties. The id column is left to SQLite's autoincrement on insert
 * and is written back by updateAutoIncrement.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.ListStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * Holds one converter per non-primitive column type. Both are set once in the constructor and
 * reused by every bind and load call.
 */
public final class OnyxStatisticsModel_Adapter extends ModelAdapter<OnyxStatisticsModel> {
    /**
     * Turns the author list into one TEXT value and back. This instance is created here rather
     * than taken from the database holder.
     */
    private final ListStringConverter listStringConverter;
    /**
     * Date converter taken from the holder and used for the eventTime column in both directions.
     */
    private final DateConverter dateConverter;

    public OnyxStatisticsModel_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        listStringConverter = new ListStringConverter();
        // The cast requires the holder to return a DateConverter for Date; any other converter
        // type makes construction throw ClassCastException.
        dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Class<OnyxStatisticsModel> getModelClass() {
        return OnyxStatisticsModel.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getTableName() {
        return "`OnyxStatisticsModel`";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void updateAutoIncrement(OnyxStatisticsModel model, Number id) {
        // Receives the row id SQLite generated for an insert, so the in-memory model learns the
        // key it was stored under; longValue narrows any Number type to the long id field.
        model.id = id.longValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void bindToInsertValues(ContentValues values, OnyxStatisticsModel model) {
        // Every column follows the same pattern. A non-null value is put under the key from the
        // matching Table property's d(). A null is stored with putNull, so the key is present
        // rather than absent from the ContentValues. The id column is not written here, which
        // leaves it for SQLite to assign.
        if (model.type != null) {
            values.put(OnyxStatisticsModel_Table.type.d(), model.type);
        } else {
            values.putNull(OnyxStatisticsModel_Table.type.d());
        }
        if (model.mac != null) {
            values.put(OnyxStatisticsModel_Table.mac.d(), model.mac);
        } else {
            values.putNull(OnyxStatisticsModel_Table.mac.d());
        }
        if (model.md5 != null) {
            values.put(OnyxStatisticsModel_Table.md5.d(), model.md5);
        } else {
            values.putNull(OnyxStatisticsModel_Table.md5.d());
        }
        if (model.md5short != null) {
            values.put(OnyxStatisticsModel_Table.md5short.d(), model.md5short);
        } else {
            values.putNull(OnyxStatisticsModel_Table.md5short.d());
        }
        // eventTime passes through the Date converter first. A null Date skips the converter, and
        // either a null Date or a null converted value ends up as SQL NULL.
        Long refeventTime = model.eventTime != null ? dateConverter.getDBValue(model.eventTime) : null;
        if (refeventTime != null) {
            values.put(OnyxStatisticsModel_Table.eventTime.d(), refeventTime);
        } else {
            values.putNull(OnyxStatisticsModel_Table.eventTime.d());
        }
        if (model.sid != null) {
            values.put(OnyxStatisticsModel_Table.sid.d(), model.sid);
        } else {
            values.putNull(OnyxStatisticsModel_Table.sid.d());
        }
        if (model.status != null) {
            values.put(OnyxStatisticsModel_Table.status.d(), model.status);
        } else {
            values.putNull(OnyxStatisticsModel_Table.status.d());
        }
        if (model.getOrgText() != null) {
            values.put(OnyxStatisticsModel_Table.orgText.d(), model.getOrgText());
        } else {
            values.putNull(OnyxStatisticsModel_Table.orgText.d());
        }
        if (model.getNote() != null) {
            values.put(OnyxStatisticsModel_Table.note.d(), model.getNote());
        } else {
            values.putNull(OnyxStatisticsModel_Table.note.d());
        }
        if (model.getPath() != null) {
            values.put(OnyxStatisticsModel_Table.path.d(), model.getPath());
        } else {
            values.putNull(OnyxStatisticsModel_Table.path.d());
        }
        if (model.getTitle() != null) {
            values.put(OnyxStatisticsModel_Table.title.d(), model.getTitle());
        } else {
            values.putNull(OnyxStatisticsModel_Table.title.d());
        }
        if (model.getName() != null) {
            values.put(OnyxStatisticsModel_Table.name.d(), model.getName());
        } else {
            values.putNull(OnyxStatisticsModel_Table.name.d());
        }
        // The author list is flattened to one String by ListStringConverter. The stored form is
        // whatever that converter produces, so loadFromCursor must use the same converter to read
        // it back.
        String refauthor = model.getAuthor() != null ? listStringConverter.getDBValue(model.getAuthor()) : null;
        if (refauthor != null) {
            values.put(OnyxStatisticsModel_Table.author.d(), refauthor);
        } else {
            values.putNull(OnyxStatisticsModel_Table.author.d());
        }
        if (model.getLastPage() != null) {
            values.put(OnyxStatisticsModel_Table.lastPage.d(), model.getLastPage());
        } else {
            values.putNull(OnyxStatisticsModel_Table.lastPage.d());
        }
        if (model.getCurrPage() != null) {
            values.put(OnyxStatisticsModel_Table.currPage.d(), model.getCurrPage());
        } else {
            values.putNull(OnyxStatisticsModel_Table.currPage.d());
        }
        if (model.getDurationTime() != null) {
            values.put(OnyxStatisticsModel_Table.durationTime.d(), model.getDurationTime());
        } else {
            values.putNull(OnyxStatisticsModel_Table.durationTime.d());
        }
        if (model.getComment() != null) {
            values.put(OnyxStatisticsModel_Table.comment.d(), model.getComment());
        } else {
            values.putNull(OnyxStatisticsModel_Table.comment.d());
        }
        if (model.getScore() != null) {
            values.put(OnyxStatisticsModel_Table.score.d(), model.getScore());
        } else {
            values.putNull(OnyxStatisticsModel_Table.score.d());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void bindToContentValues(ContentValues values, OnyxStatisticsModel model) {
        // Unlike the insert variant, this puts the id before the other columns, so the values can
        // address an existing row; an unsaved model still carries id 0 here.
        values.put(OnyxStatisticsModel_Table.id.d(), model.id);
        bindToInsertValues(values, model);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, OnyxStatisticsModel model, int start) {
        // Positions are 1-based and shifted by start, matching the column order in
        // getInsertStatementQuery. With start 0, type binds to slot 1 and score to slot 18; with
        // start 2 they land on slots 3 and 20. Integer fields widen to long through bindLong, and
        // null fields use bindNull.
        if (model.type != null) {
            statement.bindLong(1 + start, model.type);
        } else {
            statement.bindNull(1 + start);
        }
        if (model.mac != null) {
            statement.bindString(2 + start, model.mac);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.md5 != null) {
            statement.bindString(3 + start, model.md5);
        } else {
            statement.bindNull(3 + start);
        }
        if (model.md5short != null) {
            statement.bindString(4 + start, model.md5short);
        } else {
            statement.bindNull(4 + start);
        }
        // Same conversion as in bindToInsertValues, so a given Date yields the same INTEGER value
        // whichever write path is used.
        Long refeventTime = model.eventTime != null ? dateConverter.getDBValue(model.eventTime) : null;
        if (refeventTime != null) {
            statement.bindLong(5 + start, refeventTime);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.sid != null) {
            statement.bindString(6 + start, model.sid);
        } else {
            statement.bindNull(6 + start);
        }
        if (model.status != null) {
            statement.bindLong(7 + start, model.status);
        } else {
            statement.bindNull(7 + start);
        }
        if (model.getOrgText() != null) {
            statement.bindString(8 + start, model.getOrgText());
        } else {
            statement.bindNull(8 + start);
        }
        if (model.getNote() != null) {
            statement.bindString(9 + start, model.getNote());
        } else {
            statement.bindNull(9 + start);
        }
        if (model.getPath() != null) {
            statement.bindString(10 + start, model.getPath());
        } else {
            statement.bindNull(10 + start);
        }
        if (model.getTitle() != null) {
            statement.bindString(11 + start, model.getTitle());
        } else {
            statement.bindNull(11 + start);
        }
        if (model.getName() != null) {
            statement.bindString(12 + start, model.getName());
        } else {
            statement.bindNull(12 + start);
        }
        // Author must be converted the same way here and in bindToInsertValues, or rows written by
        // the two paths would hold different TEXT.
        String refauthor = model.getAuthor() != null ? listStringConverter.getDBValue(model.getAuthor()) : null;
        if (refauthor != null) {
            statement.bindString(13 + start, refauthor);
        } else {
            statement.bindNull(13 + start);
        }
        if (model.getLastPage() != null) {
            statement.bindLong(14 + start, model.getLastPage());
        } else {
            statement.bindNull(14 + start);
        }
        if (model.getCurrPage() != null) {
            statement.bindLong(15 + start, model.getCurrPage());
        } else {
            statement.bindNull(15 + start);
        }
        if (model.getDurationTime() != null) {
            statement.bindLong(16 + start, model.getDurationTime());
        } else {
            statement.bindNull(16 + start);
        }
        if (model.getComment() != null) {
            statement.bindString(17 + start, model.getComment());
        } else {
            statement.bindNull(17 + start);
        }
        if (model.getScore() != null) {
            statement.bindLong(18 + start, model.getScore());
        } else {
            statement.bindNull(18 + start);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getInsertStatementQuery() {
        // Lists 18 columns and 18 placeholders and leaves out id. Adding a column means extending
        // this string, both bind methods, loadFromCursor, getCreationQuery and the Table
        // properties together.
        return "INSERT INTO `OnyxStatisticsModel`(`type`,`mac`,`md5`,`md5short`,`eventTime`,`sid`,`status`,`orgText`,`note`,`path`,`title`,`name`,`author`,`lastPage`,`currPage`,`durationTime`,`comment`,`score`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this do nothing when the table is already there, so a column added
        // to this string does not reach databases that already have the table. eventTime is stored
        // as INTEGER and author as TEXT because of their converters. AUTOINCREMENT stops SQLite
        // from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `OnyxStatisticsModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`type` INTEGER,`mac` TEXT,`md5` TEXT,`md5short` TEXT,`eventTime` INTEGER,`sid` TEXT,`status` INTEGER,`orgText` TEXT,`note` TEXT,`path` TEXT,`title` TEXT,`name` TEXT,`author` TEXT,`lastPage` INTEGER,`currPage` INTEGER,`durationTime` INTEGER,`comment` TEXT,`score` INTEGER);";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void loadFromCursor(Cursor cursor, OnyxStatisticsModel model) {
        // Columns are found by name rather than position, so the cursor may come from any
        // projection. getColumnIndex returns -1 for a column the cursor lacks, and both a missing
        // column and SQL NULL reset the field. id falls back to 0 because it is a primitive long,
        // and exists() then treats the model as not stored.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getLong(index_id);
        } else {
            model.id = 0;
        }
        int index_type = cursor.getColumnIndex("type");
        if (index_type != -1 && !cursor.isNull(index_type)) {
            model.type = cursor.getInt(index_type);
        } else {
            model.type = null;
        }
        int index_mac = cursor.getColumnIndex("mac");
        if (index_mac != -1 && !cursor.isNull(index_mac)) {
            model.mac = cursor.getString(index_mac);
        } else {
            model.mac = null;
        }
        int index_md5 = cursor.getColumnIndex("md5");
        if (index_md5 != -1 && !cursor.isNull(index_md5)) {
            model.md5 = cursor.getString(index_md5);
        } else {
            model.md5 = null;
        }
        int index_md5short = cursor.getColumnIndex("md5short");
        if (index_md5short != -1 && !cursor.isNull(index_md5short)) {
            model.md5short = cursor.getString(index_md5short);
        } else {
            model.md5short = null;
        }
        int index_eventTime = cursor.getColumnIndex("eventTime");
        if (index_eventTime != -1 && !cursor.isNull(index_eventTime)) {
            // The stored long is turned back into a Date by the same converter that wrote it.
            model.eventTime = dateConverter.getModelValue(cursor.getLong(index_eventTime));
        } else {
            model.eventTime = null;
        }
        int index_sid = cursor.getColumnIndex("sid");
        if (index_sid != -1 && !cursor.isNull(index_sid)) {
            model.sid = cursor.getString(index_sid);
        } else {
            model.sid = null;
        }
        int index_status = cursor.getColumnIndex("status");
        if (index_status != -1 && !cursor.isNull(index_status)) {
            model.status = cursor.getInt(index_status);
        } else {
            model.status = null;
        }
        int index_orgText = cursor.getColumnIndex("orgText");
        if (index_orgText != -1 && !cursor.isNull(index_orgText)) {
            model.setOrgText(cursor.getString(index_orgText));
        } else {
            model.setOrgText(null);
        }
        int index_note = cursor.getColumnIndex("note");
        if (index_note != -1 && !cursor.isNull(index_note)) {
            model.setNote(cursor.getString(index_note));
        } else {
            model.setNote(null);
        }
        int index_path = cursor.getColumnIndex("path");
        if (index_path != -1 && !cursor.isNull(index_path)) {
            model.setPath(cursor.getString(index_path));
        } else {
            model.setPath(null);
        }
        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1 && !cursor.isNull(index_title)) {
            model.setTitle(cursor.getString(index_title));
        } else {
            model.setTitle(null);
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.setName(cursor.getString(index_name));
        } else {
            model.setName(null);
        }
        int index_author = cursor.getColumnIndex("author");
        if (index_author != -1 && !cursor.isNull(index_author)) {
            // Rebuilds the author list from its stored String with the same ListStringConverter
            // used when writing.
            model.setAuthor(listStringConverter.getModelValue(cursor.getString(index_author)));
        } else {
            model.setAuthor(null);
        }
        int index_lastPage = cursor.getColumnIndex("lastPage");
        if (index_lastPage != -1 && !cursor.isNull(index_lastPage)) {
            model.setLastPage(cursor.getInt(index_lastPage));
        } else {
            model.setLastPage(null);
        }
        int index_currPage = cursor.getColumnIndex("currPage");
        if (index_currPage != -1 && !cursor.isNull(index_currPage)) {
            model.setCurrPage(cursor.getInt(index_currPage));
        } else {
            model.setCurrPage(null);
        }
        int index_durationTime = cursor.getColumnIndex("durationTime");
        if (index_durationTime != -1 && !cursor.isNull(index_durationTime)) {
            // durationTime is read with getLong, while the page and score columns use getInt,
            // following the field types.
            model.setDurationTime(cursor.getLong(index_durationTime));
        } else {
            model.setDurationTime(null);
        }
        int index_comment = cursor.getColumnIndex("comment");
        if (index_comment != -1 && !cursor.isNull(index_comment)) {
            model.setComment(cursor.getString(index_comment));
        } else {
            model.setComment(null);
        }
        int index_score = cursor.getColumnIndex("score");
        if (index_score != -1 && !cursor.isNull(index_score)) {
            model.setScore(cursor.getInt(index_score));
        } else {
            model.setScore(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean exists(OnyxStatisticsModel model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below counts as unsaved and returns false at once without a query.
        // Otherwise it counts the rows matching the primary-key clause, so a model with id 5
        // exists only while a row with id 5 is still in the table.
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(OnyxStatisticsModel.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(OnyxStatisticsModel model) {
        // The id alone identifies a row, so the clause is a single equality on the id property.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(OnyxStatisticsModel_Table.id.eq(model.id));
        return clause;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final OnyxStatisticsModel newInstance() {
        // Gives loadFromCursor a blank model to fill, which requires OnyxStatisticsModel to have
        // an accessible no-argument constructor.
        return new OnyxStatisticsModel();
    }
}
