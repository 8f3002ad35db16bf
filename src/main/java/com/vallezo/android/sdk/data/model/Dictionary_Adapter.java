/*
 * Maps Dictionary objects to and from a SQLite table named Dictionary, using Android ContentValues
 * and Cursor together with DBFlow's query builder. Writing goes through bindToInsertValues or
 * bindToInsertStatement, which send 27 columns in the order listed by getInsertStatementQuery,
 * while bindToContentValues adds the id column in front of the same values. Reading goes through
 * loadFromCursor, which finds each column by name and resets the field when the column is absent
 * or NULL. The shared converter fields turn collection and storage fields into TEXT and dates into
 * INTEGER in both directions. The column lists in getCreationQuery and getInsertStatementQuery,
 * the position numbers and the cursor column names must all be kept in step by hand.
 */
package com.vallezo.android.sdk.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.vallezo.android.sdk.data.converter.ListIntegerConverter;
import com.vallezo.android.sdk.data.converter.ListStringConverter;
import com.vallezo.android.sdk.data.converter.SetPeopleConverter;
import com.vallezo.android.sdk.data.converter.SetStringConverter;
import com.vallezo.android.sdk.data.converter.StorageConverter;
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
 * Each adapter instance owns its own converter objects, and the same instance both encodes values
 * on write and decodes them on read, so a field's stored text is always read back by the converter
 * type that wrote it.
 */
public final class Dictionary_Adapter extends g<Dictionary> {
    /**
     * Used only for the category column.
     */
    private final ListStringConverter listStringConverter = new ListStringConverter();

    /**
     * Used only for the domains column.
     */
    private final ListIntegerConverter listIntegerConverter = new ListIntegerConverter();

    /**
     * Shared by the storage and covers columns, so both fields are encoded and decoded the same
     * way.
     */
    private final StorageConverter storageConverter = new StorageConverter();

    /**
     * Shared by the tags and formats columns.
     */
    private final SetStringConverter setStringConverter = new SetStringConverter();

    /**
     * Shared by the publishers and authors columns.
     */
    private final SetPeopleConverter setPeopleConverter = new SetPeopleConverter();

    /**
     * Not created here but taken from the database holder in the constructor, so createdAt and
     * updatedAt use whatever converter the holder has registered for Date.
     */
    private final DateConverter dateConverter;

    public Dictionary_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        // Java requires the superclass constructor first, so dateConverter can only be looked up
        // after it.
        super(databaseDefinition);
        // The cast throws ClassCastException if the converter registered for Date is not a
        // DateConverter.
        dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<Dictionary> getModelClass() {
        return Dictionary.class;
    }

    @Override
    public final String getTableName() {
        // The backticks match the quoted name used in the insert and creation queries.
        return "`Dictionary`";
    }

    @Override
    public final void updateAutoIncrement(Dictionary model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Dictionary model) {
        // One String slot is reused for every converter result, and two Long slots hold the
        // converted dates.
        String tmp;
        Long tmp1;
        Long tmp2;
        if (model.guid != null) {
            values.put(Dictionary_Table.guid.d(), model.guid);
        } else {
            values.putNull(Dictionary_Table.guid.d());
        }
        if (model.idString != null) {
            values.put(Dictionary_Table.idString.d(), model.idString);
        } else {
            values.putNull(Dictionary_Table.idString.d());
        }
        if (model.title != null) {
            values.put(Dictionary_Table.title.d(), model.title);
        } else {
            values.putNull(Dictionary_Table.title.d());
        }
        if (model.name != null) {
            values.put(Dictionary_Table.name.d(), model.name);
        } else {
            values.putNull(Dictionary_Table.name.d());
        }
        if (model.summary != null) {
            values.put(Dictionary_Table.summary.d(), model.summary);
        } else {
            values.putNull(Dictionary_Table.summary.d());
        }
        if (model.description != null) {
            values.put(Dictionary_Table.description.d(), model.description);
        } else {
            values.putNull(Dictionary_Table.description.d());
        }
        if (model.company != null) {
            values.put(Dictionary_Table.company.d(), model.company);
        } else {
            values.putNull(Dictionary_Table.company.d());
        }
        if (model.officialComment != null) {
            values.put(Dictionary_Table.officialComment.d(), model.officialComment);
        } else {
            values.putNull(Dictionary_Table.officialComment.d());
        }
        if (model.textContent != null) {
            values.put(Dictionary_Table.textContent.d(), model.textContent);
        } else {
            values.putNull(Dictionary_Table.textContent.d());
        }
        // rs and rating are written without a null check, and loadFromCursor falls back to 0 for
        // both when the column is missing or NULL.
        values.put(Dictionary_Table.rs.d(), model.rs);
        values.put(Dictionary_Table.rating.d(), model.rating);
        if (model.ownerId != null) {
            values.put(Dictionary_Table.ownerId.d(), model.ownerId);
        } else {
            values.putNull(Dictionary_Table.ownerId.d());
        }
        if (model.distributeChannel != null) {
            values.put(Dictionary_Table.distributeChannel.d(), model.distributeChannel);
        } else {
            values.putNull(Dictionary_Table.distributeChannel.d());
        }
        // Two checks apply to converted columns: the converter is only called on a non-null field,
        // and a null result from the converter also becomes SQL NULL. For example, a null
        // publishers set and a set the converter encodes as null both store NULL.
        tmp = model.publishers != null ? setPeopleConverter.getDBValue(model.publishers) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.publishers.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.publishers.d());
        }
        tmp = model.authors != null ? setPeopleConverter.getDBValue(model.authors) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.authors.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.authors.d());
        }
        tmp = model.tags != null ? setStringConverter.getDBValue(model.tags) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.tags.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.tags.d());
        }
        tmp = model.domains != null ? listIntegerConverter.getDBValue(model.domains) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.domains.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.domains.d());
        }
        tmp = model.category != null ? listStringConverter.getDBValue(model.category) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.category.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.category.d());
        }
        tmp = model.formats != null ? setStringConverter.getDBValue(model.formats) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.formats.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.formats.d());
        }
        // covers below goes through the same storageConverter, so a change to that converter's
        // format affects both columns.
        tmp = model.storage != null ? storageConverter.getDBValue(model.storage) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.storage.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.storage.d());
        }
        tmp = model.covers != null ? storageConverter.getDBValue(model.covers) : null;
        if (tmp != null) {
            values.put(Dictionary_Table.covers.d(), tmp);
        } else {
            values.putNull(Dictionary_Table.covers.d());
        }
        if (model.coverUrl != null) {
            values.put(Dictionary_Table.coverUrl.d(), model.coverUrl);
        } else {
            values.putNull(Dictionary_Table.coverUrl.d());
        }
        if (model.md5 != null) {
            values.put(Dictionary_Table.md5.d(), model.md5);
        } else {
            values.putNull(Dictionary_Table.md5.d());
        }
        if (model.sourceLanguage != null) {
            values.put(Dictionary_Table.sourceLanguage.d(), model.sourceLanguage);
        } else {
            values.putNull(Dictionary_Table.sourceLanguage.d());
        }
        if (model.targetLanguage != null) {
            values.put(Dictionary_Table.targetLanguage.d(), model.targetLanguage);
        } else {
            values.putNull(Dictionary_Table.targetLanguage.d());
        }
        // Dates are read through getters rather than fields, and the converter's Long is stored in
        // the INTEGER createdAt and updatedAt columns.
        tmp1 = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
        if (tmp1 != null) {
            values.put(Dictionary_Table.createdAt.d(), tmp1);
        } else {
            values.putNull(Dictionary_Table.createdAt.d());
        }
        tmp2 = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (tmp2 != null) {
            values.put(Dictionary_Table.updatedAt.d(), tmp2);
        } else {
            values.putNull(Dictionary_Table.updatedAt.d());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, Dictionary model) {
        // id is put first, and the delegated call then adds the other 27 keys without touching id.
        values.put(Dictionary_Table.id.d(), model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(f statement, Dictionary model, int start) {
        String tmp;
        Long tmp1;
        Long tmp2;
        // Each nullable field takes one of two calls on the same position: one with the value when
        // it is present, one with only the position when it is null.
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
        if (model.name != null) {
            statement.a(start + 4, model.name);
        } else {
            statement.a(start + 4);
        }
        if (model.summary != null) {
            statement.a(start + 5, model.summary);
        } else {
            statement.a(start + 5);
        }
        if (model.description != null) {
            statement.a(start + 6, model.description);
        } else {
            statement.a(start + 6);
        }
        if (model.company != null) {
            statement.a(start + 7, model.company);
        } else {
            statement.a(start + 7);
        }
        if (model.officialComment != null) {
            statement.a(start + 8, model.officialComment);
        } else {
            statement.a(start + 8);
        }
        if (model.textContent != null) {
            statement.a(start + 9, model.textContent);
        } else {
            statement.a(start + 9);
        }
        // rs goes to position 10 and rating to 11 past start, with no null branch, matching their
        // direct puts in bindToInsertValues.
        statement.a(start + 10, model.rs);
        statement.a(start + 11, model.rating);
        if (model.ownerId != null) {
            statement.a(start + 12, model.ownerId);
        } else {
            statement.a(start + 12);
        }
        if (model.distributeChannel != null) {
            statement.a(start + 13, model.distributeChannel);
        } else {
            statement.a(start + 13);
        }
        // Same two-stage null handling as in bindToInsertValues, so a field that is null and a
        // converter result that is null end up alike.
        tmp = model.publishers != null ? setPeopleConverter.getDBValue(model.publishers) : null;
        if (tmp != null) {
            statement.a(start + 14, tmp);
        } else {
            statement.a(start + 14);
        }
        tmp = model.authors != null ? setPeopleConverter.getDBValue(model.authors) : null;
        if (tmp != null) {
            statement.a(start + 15, tmp);
        } else {
            statement.a(start + 15);
        }
        tmp = model.tags != null ? setStringConverter.getDBValue(model.tags) : null;
        if (tmp != null) {
            statement.a(start + 16, tmp);
        } else {
            statement.a(start + 16);
        }
        tmp = model.domains != null ? listIntegerConverter.getDBValue(model.domains) : null;
        if (tmp != null) {
            statement.a(start + 17, tmp);
        } else {
            statement.a(start + 17);
        }
        tmp = model.category != null ? listStringConverter.getDBValue(model.category) : null;
        if (tmp != null) {
            statement.a(start + 18, tmp);
        } else {
            statement.a(start + 18);
        }
        tmp = model.formats != null ? setStringConverter.getDBValue(model.formats) : null;
        if (tmp != null) {
            statement.a(start + 19, tmp);
        } else {
            statement.a(start + 19);
        }
        tmp = model.storage != null ? storageConverter.getDBValue(model.storage) : null;
        if (tmp != null) {
            statement.a(start + 20, tmp);
        } else {
            statement.a(start + 20);
        }
        tmp = model.covers != null ? storageConverter.getDBValue(model.covers) : null;
        if (tmp != null) {
            statement.a(start + 21, tmp);
        } else {
            statement.a(start + 21);
        }
        if (model.coverUrl != null) {
            statement.a(start + 22, model.coverUrl);
        } else {
            statement.a(start + 22);
        }
        if (model.md5 != null) {
            statement.a(start + 23, model.md5);
        } else {
            statement.a(start + 23);
        }
        if (model.sourceLanguage != null) {
            statement.a(start + 24, model.sourceLanguage);
        } else {
            statement.a(start + 24);
        }
        if (model.targetLanguage != null) {
            statement.a(start + 25, model.targetLanguage);
        } else {
            statement.a(start + 25);
        }
        tmp1 = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
        if (tmp1 != null) {
            // longValue unboxes the converted date; this branch is only reached when the converter
            // returned a non-null Long.
            statement.a(start + 26, tmp1.longValue());
        } else {
            statement.a(start + 26);
        }
        tmp2 = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (tmp2 != null) {
            statement.a(start + 27, tmp2.longValue());
        } else {
            statement.a(start + 27);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // 27 column names and 27 placeholders; id is omitted so SQLite assigns it, which is why
        // positions in bindToInsertStatement start at guid.
        return "INSERT INTO `Dictionary`(`guid`,`idString`,`title`,`name`,`summary`,`description`,`company`,`officialComment`,`textContent`,`rs`,`rating`,`ownerId`,`distributeChannel`,`publishers`,`authors`,`tags`,`domains`,`category`,`formats`,`storage`,`covers`,`coverUrl`,`md5`,`sourceLanguage`,`targetLanguage`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets the statement run again on an existing database without failing.
        // Converted collections and storage values are TEXT, dates are INTEGER, rating is REAL,
        // and id is an AUTOINCREMENT primary key.
        return "CREATE TABLE IF NOT EXISTS `Dictionary`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`title` TEXT,`name` TEXT,`summary` TEXT,`description` TEXT,`company` TEXT,`officialComment` TEXT,`textContent` TEXT,`rs` INTEGER,`rating` REAL,`ownerId` TEXT,`distributeChannel` TEXT,`publishers` TEXT,`authors` TEXT,`tags` TEXT,`domains` TEXT,`category` TEXT,`formats` TEXT,`storage` TEXT,`covers` TEXT,`coverUrl` TEXT,`md5` TEXT,`sourceLanguage` TEXT,`targetLanguage` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Dictionary model) {
        int index;
        // A missing or NULL id becomes 0, and exists then returns false for that model without
        // querying.
        index = cursor.getColumnIndex("id");
        if (index != -1 && !cursor.isNull(index)) {
            model.id = cursor.getLong(index);
        } else {
            model.id = 0;
        }
        index = cursor.getColumnIndex("guid");
        if (index != -1 && !cursor.isNull(index)) {
            model.guid = cursor.getString(index);
        } else {
            model.guid = null;
        }
        index = cursor.getColumnIndex("idString");
        if (index != -1 && !cursor.isNull(index)) {
            model.idString = cursor.getString(index);
        } else {
            model.idString = null;
        }
        index = cursor.getColumnIndex("title");
        if (index != -1 && !cursor.isNull(index)) {
            model.title = cursor.getString(index);
        } else {
            model.title = null;
        }
        index = cursor.getColumnIndex("name");
        if (index != -1 && !cursor.isNull(index)) {
            model.name = cursor.getString(index);
        } else {
            model.name = null;
        }
        index = cursor.getColumnIndex("summary");
        if (index != -1 && !cursor.isNull(index)) {
            model.summary = cursor.getString(index);
        } else {
            model.summary = null;
        }
        index = cursor.getColumnIndex("description");
        if (index != -1 && !cursor.isNull(index)) {
            model.description = cursor.getString(index);
        } else {
            model.description = null;
        }
        index = cursor.getColumnIndex("company");
        if (index != -1 && !cursor.isNull(index)) {
            model.company = cursor.getString(index);
        } else {
            model.company = null;
        }
        index = cursor.getColumnIndex("officialComment");
        if (index != -1 && !cursor.isNull(index)) {
            model.officialComment = cursor.getString(index);
        } else {
            model.officialComment = null;
        }
        index = cursor.getColumnIndex("textContent");
        if (index != -1 && !cursor.isNull(index)) {
            model.textContent = cursor.getString(index);
        } else {
            model.textContent = null;
        }
        index = cursor.getColumnIndex("rs");
        if (index != -1 && !cursor.isNull(index)) {
            // rs is read as an int and rating below as a float, matching the INTEGER and REAL
            // column types.
            model.rs = cursor.getInt(index);
        } else {
            model.rs = 0;
        }
        index = cursor.getColumnIndex("rating");
        if (index != -1 && !cursor.isNull(index)) {
            model.rating = cursor.getFloat(index);
        } else {
            model.rating = 0;
        }
        index = cursor.getColumnIndex("ownerId");
        if (index != -1 && !cursor.isNull(index)) {
            model.ownerId = cursor.getString(index);
        } else {
            model.ownerId = null;
        }
        index = cursor.getColumnIndex("distributeChannel");
        if (index != -1 && !cursor.isNull(index)) {
            model.distributeChannel = cursor.getString(index);
        } else {
            model.distributeChannel = null;
        }
        index = cursor.getColumnIndex("publishers");
        if (index != -1 && !cursor.isNull(index)) {
            // The converter only receives a non-null string; a NULL column sets the field to null
            // without calling it.
            model.publishers = setPeopleConverter.getModelValue(cursor.getString(index));
        } else {
            model.publishers = null;
        }
        index = cursor.getColumnIndex("authors");
        if (index != -1 && !cursor.isNull(index)) {
            model.authors = setPeopleConverter.getModelValue(cursor.getString(index));
        } else {
            model.authors = null;
        }
        index = cursor.getColumnIndex("tags");
        if (index != -1 && !cursor.isNull(index)) {
            model.tags = setStringConverter.getModelValue(cursor.getString(index));
        } else {
            model.tags = null;
        }
        index = cursor.getColumnIndex("domains");
        if (index != -1 && !cursor.isNull(index)) {
            model.domains = listIntegerConverter.getModelValue(cursor.getString(index));
        } else {
            model.domains = null;
        }
        index = cursor.getColumnIndex("category");
        if (index != -1 && !cursor.isNull(index)) {
            // category is read with listStringConverter, the same converter that wrote it in the
            // bind methods.
            model.category = listStringConverter.getModelValue(cursor.getString(index));
        } else {
            model.category = null;
        }
        index = cursor.getColumnIndex("formats");
        if (index != -1 && !cursor.isNull(index)) {
            model.formats = setStringConverter.getModelValue(cursor.getString(index));
        } else {
            model.formats = null;
        }
        index = cursor.getColumnIndex("storage");
        if (index != -1 && !cursor.isNull(index)) {
            // storage and covers below are both decoded by storageConverter, mirroring how they
            // were written.
            model.storage = storageConverter.getModelValue(cursor.getString(index));
        } else {
            model.storage = null;
        }
        index = cursor.getColumnIndex("covers");
        if (index != -1 && !cursor.isNull(index)) {
            model.covers = storageConverter.getModelValue(cursor.getString(index));
        } else {
            model.covers = null;
        }
        index = cursor.getColumnIndex("coverUrl");
        if (index != -1 && !cursor.isNull(index)) {
            model.coverUrl = cursor.getString(index);
        } else {
            model.coverUrl = null;
        }
        index = cursor.getColumnIndex("md5");
        if (index != -1 && !cursor.isNull(index)) {
            model.md5 = cursor.getString(index);
        } else {
            model.md5 = null;
        }
        index = cursor.getColumnIndex("sourceLanguage");
        if (index != -1 && !cursor.isNull(index)) {
            model.sourceLanguage = cursor.getString(index);
        } else {
            model.sourceLanguage = null;
        }
        index = cursor.getColumnIndex("targetLanguage");
        if (index != -1 && !cursor.isNull(index)) {
            model.targetLanguage = cursor.getString(index);
        } else {
            model.targetLanguage = null;
        }
        index = cursor.getColumnIndex("createdAt");
        if (index != -1 && !cursor.isNull(index)) {
            // The stored INTEGER is read as a long and turned back into a Date by the same
            // dateConverter that wrote it, then set through the setter to match the getter used on
            // write.
            model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index)));
        } else {
            model.setCreatedAt(null);
        }
        index = cursor.getColumnIndex("updatedAt");
        if (index != -1 && !cursor.isNull(index)) {
            model.setUpdatedAt(dateConverter.getModelValue(cursor.getLong(index)));
        } else {
            model.setUpdatedAt(null);
        }
    }

    @Override
    public final boolean exists(Dictionary model, DatabaseWrapper wrapper) {
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(Dictionary.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Dictionary model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Dictionary_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final Dictionary newInstance() {
        return new Dictionary();
    }
}
