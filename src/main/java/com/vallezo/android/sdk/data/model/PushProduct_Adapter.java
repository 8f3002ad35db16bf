/*
 * Maps PushProduct objects to and from rows of the SQLite table `PushProduct`, as a DBFlow model
 * adapter. Writes go through bindToInsertValues or bindToInsertStatement, which fill the 24
 * non-key columns in one fixed order. Reads go through loadFromCursor, which fills every field
 * from a cursor row. Sets, lists and maps are stored as text by the converter fields, and dates
 * are stored as integers by the converter fields, in both directions. The `id` key is assigned by
 * SQLite, copied back by updateAutoIncrement, and used by getPrimaryConditionClause and exists.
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

public final class PushProduct_Adapter extends g<PushProduct> {
    /**
     * One converter instance per column type, created once in the constructor and reused for every
     * row this adapter reads or writes; write and read must use the same converter for a column or
     * stored text would not parse back.
     */
    private final ListStringConverter listStringConverter;
    private final ListIntegerConverter listIntegerConverter;
    private final StorageConverter storageConverter;
    private final SetStringConverter setStringConverter;
    private final SetPeopleConverter setPeopleConverter;
    private final DateConverter typeConverterDateConverter;

    /**
     * The holder is used only to look up the Date converter; the other converters are built
     * directly, so they do not depend on what the holder registers.
     */
    public PushProduct_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.listStringConverter = new ListStringConverter();
        this.listIntegerConverter = new ListIntegerConverter();
        this.storageConverter = new StorageConverter();
        this.setStringConverter = new SetStringConverter();
        this.setPeopleConverter = new SetPeopleConverter();
        // The looked-up converter is cast to DateConverter, so createdAt and updatedAt are written
        // and read with the Date converter that the holder has registered for Date.
        this.typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<PushProduct> getModelClass() {
        return PushProduct.class;
    }

    @Override
    public final String getTableName() {
        return "`PushProduct`";
    }

    /**
     * Stores the key SQLite generated for a new row on the model, so later updates, deletes and
     * exists checks find that row; for example, a returned Number of 42 sets model.id to 42L.
     */
    @Override
    public final void updateAutoIncrement(PushProduct model, Number id) {
        model.id = id.longValue();
    }

    /**
     * Fills every column except `id`, leaving the key to AUTOINCREMENT. A null field writes an
     * explicit NULL instead of leaving the key out, so the values always hold all 24 columns and
     * an update through them clears the old column value.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, PushProduct model) {
        if (model.guid != null) {
            values.put(PushProduct_Table.guid.d(), model.guid);
        } else {
            values.putNull(PushProduct_Table.guid.d());
        }
        if (model.idString != null) {
            values.put(PushProduct_Table.idString.d(), model.idString);
        } else {
            values.putNull(PushProduct_Table.idString.d());
        }
        if (model.title != null) {
            values.put(PushProduct_Table.title.d(), model.title);
        } else {
            values.putNull(PushProduct_Table.title.d());
        }
        if (model.name != null) {
            values.put(PushProduct_Table.name.d(), model.name);
        } else {
            values.putNull(PushProduct_Table.name.d());
        }
        if (model.summary != null) {
            values.put(PushProduct_Table.summary.d(), model.summary);
        } else {
            values.putNull(PushProduct_Table.summary.d());
        }
        if (model.description != null) {
            values.put(PushProduct_Table.description.d(), model.description);
        } else {
            values.putNull(PushProduct_Table.description.d());
        }
        if (model.company != null) {
            values.put(PushProduct_Table.company.d(), model.company);
        } else {
            values.putNull(PushProduct_Table.company.d());
        }
        if (model.officialComment != null) {
            values.put(PushProduct_Table.officialComment.d(), model.officialComment);
        } else {
            values.putNull(PushProduct_Table.officialComment.d());
        }
        if (model.textContent != null) {
            values.put(PushProduct_Table.textContent.d(), model.textContent);
        } else {
            values.putNull(PushProduct_Table.textContent.d());
        }
        // rs and rating are primitives, so they are always written; an unset value is stored as 0
        // or 0.0, not NULL.
        values.put(PushProduct_Table.rs.d(), model.rs);
        values.put(PushProduct_Table.rating.d(), model.rating);
        if (model.ownerId != null) {
            values.put(PushProduct_Table.ownerId.d(), model.ownerId);
        } else {
            values.putNull(PushProduct_Table.ownerId.d());
        }
        if (model.distributeChannel != null) {
            values.put(PushProduct_Table.distributeChannel.d(), model.distributeChannel);
        } else {
            values.putNull(PushProduct_Table.distributeChannel.d());
        }
        // Collections are turned into a single text value before being stored. A null set gives
        // NULL, and so does a converter that returns null for a non-null set; both cases end up in
        // the putNull branch.
        String refreshdataDBValue = model.publishers != null ? this.setPeopleConverter.getDBValue(model.publishers) : null;
        if (refreshdataDBValue != null) {
            values.put(PushProduct_Table.publishers.d(), refreshdataDBValue);
        } else {
            values.putNull(PushProduct_Table.publishers.d());
        }
        String refreshdataDBValue2 = model.authors != null ? this.setPeopleConverter.getDBValue(model.authors) : null;
        if (refreshdataDBValue2 != null) {
            values.put(PushProduct_Table.authors.d(), refreshdataDBValue2);
        } else {
            values.putNull(PushProduct_Table.authors.d());
        }
        String refreshdataDBValue3 = model.tags != null ? this.setStringConverter.getDBValue(model.tags) : null;
        if (refreshdataDBValue3 != null) {
            values.put(PushProduct_Table.tags.d(), refreshdataDBValue3);
        } else {
            values.putNull(PushProduct_Table.tags.d());
        }
        String refreshdataDBValue4 = model.domains != null ? this.listIntegerConverter.getDBValue(model.domains) : null;
        if (refreshdataDBValue4 != null) {
            values.put(PushProduct_Table.domains.d(), refreshdataDBValue4);
        } else {
            values.putNull(PushProduct_Table.domains.d());
        }
        String refreshdataDBValue5 = model.category != null ? this.listStringConverter.getDBValue(model.category) : null;
        if (refreshdataDBValue5 != null) {
            values.put(PushProduct_Table.category.d(), refreshdataDBValue5);
        } else {
            values.putNull(PushProduct_Table.category.d());
        }
        String refreshdataDBValue6 = model.formats != null ? this.setStringConverter.getDBValue(model.formats) : null;
        if (refreshdataDBValue6 != null) {
            values.put(PushProduct_Table.formats.d(), refreshdataDBValue6);
        } else {
            values.putNull(PushProduct_Table.formats.d());
        }
        // storage and covers share StorageConverter because both fields have the same nested map
        // type.
        String refreshdataDBValue7 = model.storage != null ? this.storageConverter.getDBValue(model.storage) : null;
        if (refreshdataDBValue7 != null) {
            values.put(PushProduct_Table.storage.d(), refreshdataDBValue7);
        } else {
            values.putNull(PushProduct_Table.storage.d());
        }
        String refreshdataDBValue8 = model.covers != null ? this.storageConverter.getDBValue(model.covers) : null;
        if (refreshdataDBValue8 != null) {
            values.put(PushProduct_Table.covers.d(), refreshdataDBValue8);
        } else {
            values.putNull(PushProduct_Table.covers.d());
        }
        if (model.coverUrl != null) {
            values.put(PushProduct_Table.coverUrl.d(), model.coverUrl);
        } else {
            values.putNull(PushProduct_Table.coverUrl.d());
        }
        // Dates are read through their getters and become Long values for the INTEGER columns
        // createdAt and updatedAt.
        Long refreshdataDBValue9 = model.getCreatedAt() != null ? this.typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refreshdataDBValue9 != null) {
            values.put(PushProduct_Table.createdAt.d(), refreshdataDBValue9);
        } else {
            values.putNull(PushProduct_Table.createdAt.d());
        }
        Long refreshdataDBValue10 = model.getUpdatedAt() != null ? this.typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refreshdataDBValue10 != null) {
            values.put(PushProduct_Table.updatedAt.d(), refreshdataDBValue10);
        } else {
            values.putNull(PushProduct_Table.updatedAt.d());
        }
    }

    /**
     * Same as the insert values, plus `id` first; model.id is always written, including 0 for a
     * model that was never inserted.
     */
    @Override
    public final void bindToContentValues(ContentValues values, PushProduct model) {
        values.put(PushProduct_Table.id.d(), Long.valueOf(model.id));
        bindToInsertValues(values, model);
    }

    /**
     * Binds the same 24 values as bindToInsertValues, in the column order of
     * getInsertStatementQuery. Position start + n is the n-th placeholder; with start = 0, guid
     * goes to placeholder 1 and updatedAt to placeholder 24. Adding, removing or reordering a
     * column means changing this method, the insert query, the creation query, loadFromCursor and
     * PushProduct_Table together. When a field is null, the one-argument call is made for that
     * position instead of passing a value.
     */
    @Override
    public final void bindToInsertStatement(f statement, PushProduct model, int start) {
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
        // The primitives are passed with no null check, matching bindToInsertValues.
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
        // Converter output is computed the same way as in bindToInsertValues, so a row inserted by
        // either path holds the same text.
        String refreshdataDBValue = model.publishers != null ? this.setPeopleConverter.getDBValue(model.publishers) : null;
        if (refreshdataDBValue != null) {
            statement.a(start + 14, refreshdataDBValue);
        } else {
            statement.a(start + 14);
        }
        String refreshdataDBValue2 = model.authors != null ? this.setPeopleConverter.getDBValue(model.authors) : null;
        if (refreshdataDBValue2 != null) {
            statement.a(start + 15, refreshdataDBValue2);
        } else {
            statement.a(start + 15);
        }
        String refreshdataDBValue3 = model.tags != null ? this.setStringConverter.getDBValue(model.tags) : null;
        if (refreshdataDBValue3 != null) {
            statement.a(start + 16, refreshdataDBValue3);
        } else {
            statement.a(start + 16);
        }
        String refreshdataDBValue4 = model.domains != null ? this.listIntegerConverter.getDBValue(model.domains) : null;
        if (refreshdataDBValue4 != null) {
            statement.a(start + 17, refreshdataDBValue4);
        } else {
            statement.a(start + 17);
        }
        String refreshdataDBValue5 = model.category != null ? this.listStringConverter.getDBValue(model.category) : null;
        if (refreshdataDBValue5 != null) {
            statement.a(start + 18, refreshdataDBValue5);
        } else {
            statement.a(start + 18);
        }
        String refreshdataDBValue6 = model.formats != null ? this.setStringConverter.getDBValue(model.formats) : null;
        if (refreshdataDBValue6 != null) {
            statement.a(start + 19, refreshdataDBValue6);
        } else {
            statement.a(start + 19);
        }
        String refreshdataDBValue7 = model.storage != null ? this.storageConverter.getDBValue(model.storage) : null;
        if (refreshdataDBValue7 != null) {
            statement.a(start + 20, refreshdataDBValue7);
        } else {
            statement.a(start + 20);
        }
        String refreshdataDBValue8 = model.covers != null ? this.storageConverter.getDBValue(model.covers) : null;
        if (refreshdataDBValue8 != null) {
            statement.a(start + 21, refreshdataDBValue8);
        } else {
            statement.a(start + 21);
        }
        if (model.coverUrl != null) {
            statement.a(start + 22, model.coverUrl);
        } else {
            statement.a(start + 22);
        }
        Long refreshdataDBValue9 = model.getCreatedAt() != null ? this.typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null;
        if (refreshdataDBValue9 != null) {
            // The Long is unboxed here, after the null check, since the two-argument call takes a
            // primitive long.
            statement.a(start + 23, refreshdataDBValue9.longValue());
        } else {
            statement.a(start + 23);
        }
        Long refreshdataDBValue10 = model.getUpdatedAt() != null ? this.typeConverterDateConverter.getDBValue(model.getUpdatedAt()) : null;
        if (refreshdataDBValue10 != null) {
            statement.a(start + 24, refreshdataDBValue10.longValue());
        } else {
            statement.a(start + 24);
        }
    }

    /**
     * Lists exactly 24 columns and 24 placeholders, without `id`, so SQLite generates the key; the
     * list order is the order that bindToInsertStatement relies on.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PushProduct`(`guid`,`idString`,`title`,`name`,`summary`,`description`,`company`,`officialComment`,`textContent`,`rs`,`rating`,`ownerId`,`distributeChannel`,`publishers`,`authors`,`tags`,`domains`,`category`,`formats`,`storage`,`covers`,`coverUrl`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Converted collections are TEXT and dates are INTEGER, matching what the bind methods write.
     * IF NOT EXISTS leaves an existing table unchanged, so a column added here does not appear in
     * a table that was already created.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PushProduct`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`title` TEXT,`name` TEXT,`summary` TEXT,`description` TEXT,`company` TEXT,`officialComment` TEXT,`textContent` TEXT,`rs` INTEGER,`rating` REAL,`ownerId` TEXT,`distributeChannel` TEXT,`publishers` TEXT,`authors` TEXT,`tags` TEXT,`domains` TEXT,`category` TEXT,`formats` TEXT,`storage` TEXT,`covers` TEXT,`coverUrl` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    /**
     * Every field is assigned on every call, so a reused model keeps no values from an earlier
     * row. A column gets its default when getColumnIndex returns -1, meaning the cursor's
     * projection lacks it, or when the stored value is NULL. The defaults are 0 for id and rs,
     * 0.0f for rating, and null for everything else.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, PushProduct model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getLong(index_id);
        } else {
            // A missing or NULL id gives 0, which exists treats as not yet saved.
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
        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1 && !cursor.isNull(index_title)) {
            model.title = cursor.getString(index_title);
        } else {
            model.title = null;
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.name = cursor.getString(index_name);
        } else {
            model.name = null;
        }
        int index_summary = cursor.getColumnIndex("summary");
        if (index_summary != -1 && !cursor.isNull(index_summary)) {
            model.summary = cursor.getString(index_summary);
        } else {
            model.summary = null;
        }
        int index_description = cursor.getColumnIndex("description");
        if (index_description != -1 && !cursor.isNull(index_description)) {
            model.description = cursor.getString(index_description);
        } else {
            model.description = null;
        }
        int index_company = cursor.getColumnIndex("company");
        if (index_company != -1 && !cursor.isNull(index_company)) {
            model.company = cursor.getString(index_company);
        } else {
            model.company = null;
        }
        int index_officialComment = cursor.getColumnIndex("officialComment");
        if (index_officialComment != -1 && !cursor.isNull(index_officialComment)) {
            model.officialComment = cursor.getString(index_officialComment);
        } else {
            model.officialComment = null;
        }
        int index_textContent = cursor.getColumnIndex("textContent");
        if (index_textContent != -1 && !cursor.isNull(index_textContent)) {
            model.textContent = cursor.getString(index_textContent);
        } else {
            model.textContent = null;
        }
        int index_rs = cursor.getColumnIndex("rs");
        if (index_rs != -1 && !cursor.isNull(index_rs)) {
            model.rs = cursor.getInt(index_rs);
        } else {
            model.rs = 0;
        }
        int index_rating = cursor.getColumnIndex("rating");
        if (index_rating != -1 && !cursor.isNull(index_rating)) {
            // rating is stored as REAL and read back as a float, so digits beyond float precision
            // do not survive.
            model.rating = cursor.getFloat(index_rating);
        } else {
            model.rating = 0.0f;
        }
        int index_ownerId = cursor.getColumnIndex("ownerId");
        if (index_ownerId != -1 && !cursor.isNull(index_ownerId)) {
            model.ownerId = cursor.getString(index_ownerId);
        } else {
            model.ownerId = null;
        }
        int index_distributeChannel = cursor.getColumnIndex("distributeChannel");
        if (index_distributeChannel != -1 && !cursor.isNull(index_distributeChannel)) {
            model.distributeChannel = cursor.getString(index_distributeChannel);
        } else {
            model.distributeChannel = null;
        }
        // Stored text is parsed back into collections with the same converter that wrote it. An
        // empty or malformed string gets whatever result that converter gives, since the value is
        // not checked here.
        int index_publishers = cursor.getColumnIndex("publishers");
        if (index_publishers != -1 && !cursor.isNull(index_publishers)) {
            model.publishers = this.setPeopleConverter.getModelValue(cursor.getString(index_publishers));
        } else {
            model.publishers = null;
        }
        int index_authors = cursor.getColumnIndex("authors");
        if (index_authors != -1 && !cursor.isNull(index_authors)) {
            model.authors = this.setPeopleConverter.getModelValue(cursor.getString(index_authors));
        } else {
            model.authors = null;
        }
        int index_tags = cursor.getColumnIndex("tags");
        if (index_tags != -1 && !cursor.isNull(index_tags)) {
            model.tags = this.setStringConverter.getModelValue(cursor.getString(index_tags));
        } else {
            model.tags = null;
        }
        int index_domains = cursor.getColumnIndex("domains");
        if (index_domains != -1 && !cursor.isNull(index_domains)) {
            model.domains = this.listIntegerConverter.getModelValue(cursor.getString(index_domains));
        } else {
            model.domains = null;
        }
        int index_category = cursor.getColumnIndex("category");
        if (index_category != -1 && !cursor.isNull(index_category)) {
            model.category = this.listStringConverter.getModelValue(cursor.getString(index_category));
        } else {
            model.category = null;
        }
        int index_formats = cursor.getColumnIndex("formats");
        if (index_formats != -1 && !cursor.isNull(index_formats)) {
            model.formats = this.setStringConverter.getModelValue(cursor.getString(index_formats));
        } else {
            model.formats = null;
        }
        int index_storage = cursor.getColumnIndex("storage");
        if (index_storage != -1 && !cursor.isNull(index_storage)) {
            // storage and covers are decoded by the same StorageConverter instance, as they were
            // encoded.
            model.storage = this.storageConverter.getModelValue(cursor.getString(index_storage));
        } else {
            model.storage = null;
        }
        int index_covers = cursor.getColumnIndex("covers");
        if (index_covers != -1 && !cursor.isNull(index_covers)) {
            model.covers = this.storageConverter.getModelValue(cursor.getString(index_covers));
        } else {
            model.covers = null;
        }
        int index_coverUrl = cursor.getColumnIndex("coverUrl");
        if (index_coverUrl != -1 && !cursor.isNull(index_coverUrl)) {
            model.coverUrl = cursor.getString(index_coverUrl);
        } else {
            model.coverUrl = null;
        }
        int index_createdAt = cursor.getColumnIndex("createdAt");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            // The INTEGER value is boxed and passed to the Date converter, and the result goes in
            // through the setter, mirroring the getter used when writing.
            model.setCreatedAt(this.typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_createdAt))));
        } else {
            model.setCreatedAt(null);
        }
        int index_updatedAt = cursor.getColumnIndex("updatedAt");
        if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
            model.setUpdatedAt(this.typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_updatedAt))));
        } else {
            model.setUpdatedAt(null);
        }
    }

    /**
     * The id > 0 test comes first, so a model that was never inserted (id 0) returns false without
     * a query. Otherwise it runs a COUNT query filtered by the primary condition; for example, id
     * 7 counts rows with id = 7 and returns true if there is at least one.
     */
    @Override
    public final boolean exists(PushProduct model, DatabaseWrapper wrapper) {
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(PushProduct.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    /**
     * The row is identified only by the autoincrement `id`, not by guid or idString, so two rows
     * with the same guid are separate rows here.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(PushProduct model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PushProduct_Table.id.eq(model.id));
        return clause;
    }

    /**
     * Builds an empty model through the no-argument constructor; loadFromCursor then sets every
     * field on it.
     */
    @Override
    public final PushProduct newInstance() {
        return new PushProduct();
    }
}
