/*
 * Maps AppProduct objects to and from rows of the AppProduct SQLite table for the DBFlow library.
 * Writes go through bindToInsertValues, bindToContentValues or bindToInsertStatement. Each copies
 * the 31 non-id fields in one fixed column order and turns collection, storage and date fields
 * into database values through converter instances held by the adapter. loadFromCursor reverses
 * those conversions to fill a model from a row. The id column is left out of inserts so the
 * AUTOINCREMENT key is generated, updateAutoIncrement stores that key into the model, and
 * getPrimaryConditionClause and exists both match rows on it.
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
 * DB flow model adapter for table AppProduct
 */
public final class AppProduct_Adapter extends g<AppProduct> {

    /**
     * Converter instances are created once per adapter and reused by every bind and load call.
     * Each one is used on both the write path and the read path, so a field's text encoding always
     * comes back through the same converter that produced it.
     */
    private final ListStringConverter typeConverterListStringConverter = new ListStringConverter();

    private final ListIntegerConverter typeConverterListIntegerConverter = new ListIntegerConverter();

    /**
     * The StorageConverter serves both the storage and covers fields, so those two columns share
     * one text encoding.
     */
    private final StorageConverter typeConverterStorageConverter = new StorageConverter();

    /**
     * The SetStringConverter serves both tags and formats, so those two columns share one text
     * encoding.
     */
    private final SetStringConverter typeConverterSetStringConverter = new SetStringConverter();

    /**
     * The SetPeopleConverter serves both publishers and authors, so those two columns share one
     * text encoding.
     */
    private final SetPeopleConverter typeConverterSetPeopleConverter = new SetPeopleConverter();

    /**
     * Unlike the other converters, this one is not created here; the constructor looks it up from
     * the database holder, so dates use whatever Date converter that holder has registered.
     */
    private final DateConverter global_typeConverterDateConverter;

    /**
     * The definition goes to the superclass, while the holder is used only to fetch the Date
     * converter and is not kept.
     */
    public AppProduct_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast means a registered Date converter of any other class fails here with a
        // ClassCastException when the adapter is built, not later on the first write.
        global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<AppProduct> getModelClass() {
        return AppProduct.class;
    }

    /**
     * The name is backquoted the same way as in the insert and creation queries.
     */
    @Override
    public final String getTableName() {
        return "`AppProduct`";
    }

    /**
     * Receives the key generated for a newly inserted row. Because longValue() accepts any Number
     * subtype, an Integer 5 and a Long 5L both set id to 5.
     */
    @Override
    public final void updateAutoIncrement(AppProduct model, Number id) {
        model.id = id.longValue();
    }

    /**
     * Puts a value for every column except id, so an insert built from these values lets SQLite
     * generate the key. A reference field that is null is stored with putNull. A converted field
     * is also stored with putNull when its converter result is null. Keys come from the d() of
     * each AppProduct_Table property.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AppProduct model) {
        if (model.guid != null) {
            values.put(AppProduct_Table.guid.d(), model.guid);
        } else {
            values.putNull(AppProduct_Table.guid.d());
        }
        if (model.idString != null) {
            values.put(AppProduct_Table.idString.d(), model.idString);
        } else {
            values.putNull(AppProduct_Table.idString.d());
        }
        if (model.title != null) {
            values.put(AppProduct_Table.title.d(), model.title);
        } else {
            values.putNull(AppProduct_Table.title.d());
        }
        if (model.name != null) {
            values.put(AppProduct_Table.name.d(), model.name);
        } else {
            values.putNull(AppProduct_Table.name.d());
        }
        if (model.summary != null) {
            values.put(AppProduct_Table.summary.d(), model.summary);
        } else {
            values.putNull(AppProduct_Table.summary.d());
        }
        if (model.description != null) {
            values.put(AppProduct_Table.description.d(), model.description);
        } else {
            values.putNull(AppProduct_Table.description.d());
        }
        if (model.company != null) {
            values.put(AppProduct_Table.company.d(), model.company);
        } else {
            values.putNull(AppProduct_Table.company.d());
        }
        if (model.officialComment != null) {
            values.put(AppProduct_Table.officialComment.d(), model.officialComment);
        } else {
            values.putNull(AppProduct_Table.officialComment.d());
        }
        if (model.textContent != null) {
            values.put(AppProduct_Table.textContent.d(), model.textContent);
        } else {
            values.putNull(AppProduct_Table.textContent.d());
        }
        // rs and rating are put with no null branch, so a value of 0 is written as 0 and cannot be
        // told apart from an unset value once read back.
        values.put(AppProduct_Table.rs.d(), model.rs);
        values.put(AppProduct_Table.rating.d(), model.rating);
        if (model.ownerId != null) {
            values.put(AppProduct_Table.ownerId.d(), model.ownerId);
        } else {
            values.putNull(AppProduct_Table.ownerId.d());
        }
        if (model.distributeChannel != null) {
            values.put(AppProduct_Table.distributeChannel.d(), model.distributeChannel);
        } else {
            values.putNull(AppProduct_Table.distributeChannel.d());
        }
        // Each converted field follows the same two steps. The converter is called only for a
        // non-null field, so it never sees null. The result is then put as text, or putNull is
        // used when either the field or the result is null.
        String publishers = null;
        if (model.publishers != null) {
            publishers = typeConverterSetPeopleConverter.getDBValue(model.publishers);
        }
        if (publishers != null) {
            values.put(AppProduct_Table.publishers.d(), publishers);
        } else {
            values.putNull(AppProduct_Table.publishers.d());
        }
        String authors = null;
        if (model.authors != null) {
            authors = typeConverterSetPeopleConverter.getDBValue(model.authors);
        }
        if (authors != null) {
            values.put(AppProduct_Table.authors.d(), authors);
        } else {
            values.putNull(AppProduct_Table.authors.d());
        }
        String tags = null;
        if (model.tags != null) {
            tags = typeConverterSetStringConverter.getDBValue(model.tags);
        }
        if (tags != null) {
            values.put(AppProduct_Table.tags.d(), tags);
        } else {
            values.putNull(AppProduct_Table.tags.d());
        }
        String domains = null;
        if (model.domains != null) {
            // The list of integers for domains becomes a single String here, which fits the TEXT
            // type the creation query gives this column.
            domains = typeConverterListIntegerConverter.getDBValue(model.domains);
        }
        if (domains != null) {
            values.put(AppProduct_Table.domains.d(), domains);
        } else {
            values.putNull(AppProduct_Table.domains.d());
        }
        String category = null;
        if (model.category != null) {
            category = typeConverterListStringConverter.getDBValue(model.category);
        }
        if (category != null) {
            values.put(AppProduct_Table.category.d(), category);
        } else {
            values.putNull(AppProduct_Table.category.d());
        }
        String formats = null;
        if (model.formats != null) {
            formats = typeConverterSetStringConverter.getDBValue(model.formats);
        }
        if (formats != null) {
            values.put(AppProduct_Table.formats.d(), formats);
        } else {
            values.putNull(AppProduct_Table.formats.d());
        }
        String storage = null;
        // storage and covers both go through the same StorageConverter, so they are written in the
        // same form.
        if (model.storage != null) {
            storage = typeConverterStorageConverter.getDBValue(model.storage);
        }
        if (storage != null) {
            values.put(AppProduct_Table.storage.d(), storage);
        } else {
            values.putNull(AppProduct_Table.storage.d());
        }
        String covers = null;
        if (model.covers != null) {
            covers = typeConverterStorageConverter.getDBValue(model.covers);
        }
        if (covers != null) {
            values.put(AppProduct_Table.covers.d(), covers);
        } else {
            values.putNull(AppProduct_Table.covers.d());
        }
        if (model.coverUrl != null) {
            values.put(AppProduct_Table.coverUrl.d(), model.coverUrl);
        } else {
            values.putNull(AppProduct_Table.coverUrl.d());
        }
        if (model.apkId != null) {
            values.put(AppProduct_Table.apkId.d(), model.apkId);
        } else {
            values.putNull(AppProduct_Table.apkId.d());
        }
        if (model.certMd5 != null) {
            values.put(AppProduct_Table.certMd5.d(), model.certMd5);
        } else {
            values.putNull(AppProduct_Table.certMd5.d());
        }
        if (model.type != null) {
            values.put(AppProduct_Table.type.d(), model.type);
        } else {
            values.putNull(AppProduct_Table.type.d());
        }
        if (model.packageName != null) {
            values.put(AppProduct_Table.packageName.d(), model.packageName);
        } else {
            values.putNull(AppProduct_Table.packageName.d());
        }
        // versionName, versionCode and size are put with no null branch, like rs and rating.
        values.put(AppProduct_Table.versionName.d(), model.versionName);
        values.put(AppProduct_Table.versionCode.d(), model.versionCode);
        values.put(AppProduct_Table.size.d(), model.size);
        // The created date is read through the getter rather than a field. The Date converter
        // turns it into a Long for the INTEGER column, and a null date leaves the column NULL.
        Date refcreatedAt = model.getCreatedAt();
        Long createdAt = null;
        if (refcreatedAt != null) {
            createdAt = global_typeConverterDateConverter.getDBValue(refcreatedAt);
        }
        if (createdAt != null) {
            values.put(AppProduct_Table.createdAt.d(), createdAt);
        } else {
            values.putNull(AppProduct_Table.createdAt.d());
        }
        // The updated date follows the same steps as the created date: read through the getter,
        // converted to a Long, and stored as NULL when the date is missing.
        Date refupdatedAt = model.getUpdatedAt();
        Long updatedAt = null;
        if (refupdatedAt != null) {
            updatedAt = global_typeConverterDateConverter.getDBValue(refupdatedAt);
        }
        if (updatedAt != null) {
            values.put(AppProduct_Table.updatedAt.d(), updatedAt);
        } else {
            values.putNull(AppProduct_Table.updatedAt.d());
        }
    }

    /**
     * Writes id first and then every column from bindToInsertValues, which gives a full row image
     * that includes the key. A model that was never saved still has id 0, so 0 is written for it.
     */
    @Override
    public final void bindToContentValues(ContentValues values, AppProduct model) {
        values.put(AppProduct_Table.id.d(), model.id);
        bindToInsertValues(values, model);
    }

    /**
     * Handles the same 31 fields as bindToInsertValues, in the column order of
     * getInsertStatementQuery. The n-th column uses position n + start, so with start 0, guid is
     * at 1 and updatedAt is at 31; with start 2, guid moves to 3. A null field calls the
     * one-argument a at its position instead of the two-argument one.
     */
    @Override
    public final void bindToInsertStatement(f statement, AppProduct model, int start) {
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
        if (model.title != null) {
            statement.a(3 + start, model.title);
        } else {
            statement.a(3 + start);
        }
        if (model.name != null) {
            statement.a(4 + start, model.name);
        } else {
            statement.a(4 + start);
        }
        if (model.summary != null) {
            statement.a(5 + start, model.summary);
        } else {
            statement.a(5 + start);
        }
        if (model.description != null) {
            statement.a(6 + start, model.description);
        } else {
            statement.a(6 + start);
        }
        if (model.company != null) {
            statement.a(7 + start, model.company);
        } else {
            statement.a(7 + start);
        }
        if (model.officialComment != null) {
            statement.a(8 + start, model.officialComment);
        } else {
            statement.a(8 + start);
        }
        if (model.textContent != null) {
            statement.a(9 + start, model.textContent);
        } else {
            statement.a(9 + start);
        }
        // rs and rating go to positions 10 and 11 with no null branch, matching
        // bindToInsertValues.
        statement.a(10 + start, model.rs);
        statement.a(11 + start, model.rating);
        if (model.ownerId != null) {
            statement.a(12 + start, model.ownerId);
        } else {
            statement.a(12 + start);
        }
        if (model.distributeChannel != null) {
            statement.a(13 + start, model.distributeChannel);
        } else {
            statement.a(13 + start);
        }
        // Converted fields use positions 14 through 21 and follow the same convert-then-check
        // order as bindToInsertValues.
        String publishers = null;
        if (model.publishers != null) {
            publishers = typeConverterSetPeopleConverter.getDBValue(model.publishers);
        }
        if (publishers != null) {
            statement.a(14 + start, publishers);
        } else {
            statement.a(14 + start);
        }
        String authors = null;
        if (model.authors != null) {
            authors = typeConverterSetPeopleConverter.getDBValue(model.authors);
        }
        if (authors != null) {
            statement.a(15 + start, authors);
        } else {
            statement.a(15 + start);
        }
        String tags = null;
        if (model.tags != null) {
            tags = typeConverterSetStringConverter.getDBValue(model.tags);
        }
        if (tags != null) {
            statement.a(16 + start, tags);
        } else {
            statement.a(16 + start);
        }
        String domains = null;
        if (model.domains != null) {
            domains = typeConverterListIntegerConverter.getDBValue(model.domains);
        }
        if (domains != null) {
            statement.a(17 + start, domains);
        } else {
            statement.a(17 + start);
        }
        String category = null;
        if (model.category != null) {
            category = typeConverterListStringConverter.getDBValue(model.category);
        }
        if (category != null) {
            statement.a(18 + start, category);
        } else {
            statement.a(18 + start);
        }
        String formats = null;
        if (model.formats != null) {
            formats = typeConverterSetStringConverter.getDBValue(model.formats);
        }
        if (formats != null) {
            statement.a(19 + start, formats);
        } else {
            statement.a(19 + start);
        }
        String storage = null;
        if (model.storage != null) {
            storage = typeConverterStorageConverter.getDBValue(model.storage);
        }
        if (storage != null) {
            statement.a(20 + start, storage);
        } else {
            statement.a(20 + start);
        }
        String covers = null;
        if (model.covers != null) {
            covers = typeConverterStorageConverter.getDBValue(model.covers);
        }
        if (covers != null) {
            statement.a(21 + start, covers);
        } else {
            statement.a(21 + start);
        }
        if (model.coverUrl != null) {
            statement.a(22 + start, model.coverUrl);
        } else {
            statement.a(22 + start);
        }
        if (model.apkId != null) {
            statement.a(23 + start, model.apkId);
        } else {
            statement.a(23 + start);
        }
        if (model.certMd5 != null) {
            statement.a(24 + start, model.certMd5);
        } else {
            statement.a(24 + start);
        }
        if (model.type != null) {
            statement.a(25 + start, model.type);
        } else {
            statement.a(25 + start);
        }
        if (model.packageName != null) {
            statement.a(26 + start, model.packageName);
        } else {
            statement.a(26 + start);
        }
        // versionName, versionCode and size take positions 27, 28 and 29 with no null branch.
        statement.a(27 + start, model.versionName);
        statement.a(28 + start, model.versionCode);
        statement.a(29 + start, model.size);
        Date refcreatedAt = model.getCreatedAt();
        Long createdAt = null;
        if (refcreatedAt != null) {
            createdAt = global_typeConverterDateConverter.getDBValue(refcreatedAt);
        }
        if (createdAt != null) {
            // longValue() is reached only after the null check, so unboxing cannot throw a
            // NullPointerException when the date is missing.
            statement.a(30 + start, createdAt.longValue());
        } else {
            statement.a(30 + start);
        }
        Date refupdatedAt = model.getUpdatedAt();
        Long updatedAt = null;
        if (refupdatedAt != null) {
            updatedAt = global_typeConverterDateConverter.getDBValue(refupdatedAt);
        }
        if (updatedAt != null) {
            // updatedAt takes the last position, 31 + start, which matches the 31st placeholder in
            // the insert query.
            statement.a(31 + start, updatedAt.longValue());
        } else {
            statement.a(31 + start);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // This query names 31 columns with 31 placeholders and leaves out id. Its column order
        // sets the positions used by bindToInsertStatement. Adding a column means changing this
        // string, both bind methods, the creation query and loadFromCursor together.
        return "INSERT INTO `AppProduct`(`guid`,`idString`,`title`,`name`,`summary`,`description`,`company`,`officialComment`,`textContent`,`rs`,`rating`,`ownerId`,`distributeChannel`,`publishers`,`authors`,`tags`,`domains`,`category`,`formats`,`storage`,`covers`,`coverUrl`,`apkId`,`certMd5`,`type`,`packageName`,`versionName`,`versionCode`,`size`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS means running this again on an existing table does nothing. id is the only
        // generated column. Every converted collection and storage field is kept as TEXT, and both
        // dates are kept as INTEGER.
        return "CREATE TABLE IF NOT EXISTS `AppProduct`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`title` TEXT,`name` TEXT,`summary` TEXT,`description` TEXT,`company` TEXT,`officialComment` TEXT,`textContent` TEXT,`rs` INTEGER,`rating` REAL,`ownerId` TEXT,`distributeChannel` TEXT,`publishers` TEXT,`authors` TEXT,`tags` TEXT,`domains` TEXT,`category` TEXT,`formats` TEXT,`storage` TEXT,`covers` TEXT,`coverUrl` TEXT,`apkId` TEXT,`certMd5` TEXT,`type` TEXT,`packageName` TEXT,`versionName` INTEGER,`versionCode` INTEGER,`size` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    /**
     * Looks up each column by name rather than position, so the cursor may list columns in any
     * order or hold only some of them. A column that is absent (index -1) or NULL resets its
     * field: 0 or 0f for numbers, null for text, converted values and dates. Every field is
     * assigned on each call, so a reused model keeps nothing from an earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AppProduct model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            // A row read back without an id column leaves id at 0, and exists then treats the
            // model as unsaved.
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
            // rs is read with getInt from the INTEGER column written by both bind methods.
            model.rs = cursor.getInt(index_rs);
        } else {
            model.rs = 0;
        }
        int index_rating = cursor.getColumnIndex("rating");
        if (index_rating != -1 && !cursor.isNull(index_rating)) {
            // rating is read with getFloat from the REAL column and defaults to 0f.
            model.rating = cursor.getFloat(index_rating);
        } else {
            model.rating = 0f;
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
        int index_publishers = cursor.getColumnIndex("publishers");
        if (index_publishers != -1 && !cursor.isNull(index_publishers)) {
            // The stored text goes to getModelValue only when the column is present and not NULL,
            // which mirrors the write path, so a converter never receives null.
            model.publishers = typeConverterSetPeopleConverter.getModelValue(cursor.getString(index_publishers));
        } else {
            model.publishers = null;
        }
        int index_authors = cursor.getColumnIndex("authors");
        if (index_authors != -1 && !cursor.isNull(index_authors)) {
            model.authors = typeConverterSetPeopleConverter.getModelValue(cursor.getString(index_authors));
        } else {
            model.authors = null;
        }
        int index_tags = cursor.getColumnIndex("tags");
        if (index_tags != -1 && !cursor.isNull(index_tags)) {
            model.tags = typeConverterSetStringConverter.getModelValue(cursor.getString(index_tags));
        } else {
            model.tags = null;
        }
        int index_domains = cursor.getColumnIndex("domains");
        if (index_domains != -1 && !cursor.isNull(index_domains)) {
            model.domains = typeConverterListIntegerConverter.getModelValue(cursor.getString(index_domains));
        } else {
            model.domains = null;
        }
        int index_category = cursor.getColumnIndex("category");
        if (index_category != -1 && !cursor.isNull(index_category)) {
            model.category = typeConverterListStringConverter.getModelValue(cursor.getString(index_category));
        } else {
            model.category = null;
        }
        int index_formats = cursor.getColumnIndex("formats");
        if (index_formats != -1 && !cursor.isNull(index_formats)) {
            model.formats = typeConverterSetStringConverter.getModelValue(cursor.getString(index_formats));
        } else {
            model.formats = null;
        }
        int index_storage = cursor.getColumnIndex("storage");
        if (index_storage != -1 && !cursor.isNull(index_storage)) {
            // storage and covers use the same StorageConverter they were written with.
            model.storage = typeConverterStorageConverter.getModelValue(cursor.getString(index_storage));
        } else {
            model.storage = null;
        }
        int index_covers = cursor.getColumnIndex("covers");
        if (index_covers != -1 && !cursor.isNull(index_covers)) {
            model.covers = typeConverterStorageConverter.getModelValue(cursor.getString(index_covers));
        } else {
            model.covers = null;
        }
        int index_coverUrl = cursor.getColumnIndex("coverUrl");
        if (index_coverUrl != -1 && !cursor.isNull(index_coverUrl)) {
            model.coverUrl = cursor.getString(index_coverUrl);
        } else {
            model.coverUrl = null;
        }
        int index_apkId = cursor.getColumnIndex("apkId");
        if (index_apkId != -1 && !cursor.isNull(index_apkId)) {
            model.apkId = cursor.getString(index_apkId);
        } else {
            model.apkId = null;
        }
        int index_certMd5 = cursor.getColumnIndex("certMd5");
        if (index_certMd5 != -1 && !cursor.isNull(index_certMd5)) {
            model.certMd5 = cursor.getString(index_certMd5);
        } else {
            model.certMd5 = null;
        }
        int index_type = cursor.getColumnIndex("type");
        if (index_type != -1 && !cursor.isNull(index_type)) {
            model.type = cursor.getString(index_type);
        } else {
            model.type = null;
        }
        int index_packageName = cursor.getColumnIndex("packageName");
        if (index_packageName != -1 && !cursor.isNull(index_packageName)) {
            model.packageName = cursor.getString(index_packageName);
        } else {
            model.packageName = null;
        }
        int index_versionName = cursor.getColumnIndex("versionName");
        if (index_versionName != -1 && !cursor.isNull(index_versionName)) {
            // versionName is read with getInt from its INTEGER column, the same way as versionCode
            // and size below.
            model.versionName = cursor.getInt(index_versionName);
        } else {
            model.versionName = 0;
        }
        int index_versionCode = cursor.getColumnIndex("versionCode");
        if (index_versionCode != -1 && !cursor.isNull(index_versionCode)) {
            model.versionCode = cursor.getInt(index_versionCode);
        } else {
            model.versionCode = 0;
        }
        int index_size = cursor.getColumnIndex("size");
        if (index_size != -1 && !cursor.isNull(index_size)) {
            model.size = cursor.getInt(index_size);
        } else {
            model.size = 0;
        }
        int index_createdAt = cursor.getColumnIndex("createdAt");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            // The stored Long is read with getLong and turned back into a Date by the same
            // converter used on write. It goes through the setter, matching the getter used in the
            // bind methods.
            model.setCreatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_createdAt)));
        } else {
            model.setCreatedAt(null);
        }
        int index_updatedAt = cursor.getColumnIndex("updatedAt");
        if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
            // updatedAt is restored the same way as createdAt, and a missing or NULL column sets
            // it to null.
            model.setUpdatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_updatedAt)));
        } else {
            model.setUpdatedAt(null);
        }
    }

    /**
     * The check id > 0 comes first and short-circuits. A model with id 0, or one loaded from a row
     * with no id, returns false without touching the database. For id 7, it counts rows matching
     * id = 7 and returns true when that count is above zero.
     */
    @Override
    public final boolean exists(AppProduct model, DatabaseWrapper wrapper) {
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(AppProduct.class)
                .where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(AppProduct model) {
        // The clause holds one condition, id equal to the model's id, so for id 7 it matches only
        // the row whose key is 7.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(AppProduct_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final AppProduct newInstance() {
        // Returns an AppProduct with no column values set. loadFromCursor assigns every mapped
        // field, so an instance from here can be filled from any row.
        return new AppProduct();
    }
}
