/*
 * Maps Product objects to and from the `Product` SQLite table. It holds the CREATE TABLE and
 * INSERT SQL, copies a Product's fields into ContentValues or into positional statement
 * parameters, and rebuilds a Product from a Cursor row. Column keys come from Product_Table's
 * static fields. Set, list, map and Date fields pass through the converter instances held here,
 * becoming TEXT or INTEGER columns. The insert path leaves out id so SQLite assigns it, and
 * updateAutoIncrement writes it back; bindToContentValues, exists and getPrimaryConditionClause
 * are the members that work with id.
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
 * Keeps one converter instance per field type and uses the same instance for writing and reading,
 * so a field's stored TEXT is decoded by the converter that produced it.
 */
public final class Product_Adapter extends g<Product> {
	/**
	 * Comes from the holder rather than being constructed here, so Date fields use whatever the
	 * holder registers for Date; it turns a Date into a Long for the INTEGER columns createdAt and
	 * updatedAt, and turns the Long back into a Date.
	 */
	private final DateConverter dateConverter;

    /**
     * Shared converters: SetPeopleConverter serves publishers and authors, SetStringConverter
     * serves tags and formats, and StorageConverter serves storage and covers, so changing one
     * changes the stored format of both fields it serves.
     */
    private final ListStringConverter typeConverterListStringConverter = new ListStringConverter();
    private final ListIntegerConverter typeConverterListIntegerConverter = new ListIntegerConverter();
    private final StorageConverter typeConverterStorageConverter = new StorageConverter();
    private final SetStringConverter typeConverterSetStringConverter = new SetStringConverter();
    private final SetPeopleConverter typeConverterSetPeopleConverter = new SetPeopleConverter();

    /**
     * The cast to DateConverter throws ClassCastException at construction if the holder returns a
     * converter of another class for Date.
     */
    public Product_Adapter(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        this.dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
    }

    public final Class<Product> getModelClass() {
        return Product.class;
    }

    /**
     * The backticks quote the table name for SQL, the same quoting used in the insert and creation
     * queries.
     */
    public final String getTableName() {
        return "`Product`";
    }

    /**
     * Receives the key SQLite generated for the inserted row, since id is not among the inserted
     * columns, and stores it on the model; longValue accepts any Number subtype, such as an
     * Integer or a Long.
     */
    public final void updateAutoIncrement(Product product, Number id) {
        product.id = id.longValue();
    }

    /**
     * Writes every column except id; a null field gets an explicit putNull instead of being
     * skipped, so every column key is present in values even when the field is null.
     */
    public final void bindToInsertValues(ContentValues values, Product product) {
        // Stays null unless getUpdatedAt returns a Date, which falls through to putNull below.
        Long updatedAtValue = null;
        if(product.guid != null) {
            values.put(Product_Table.guid.d(), product.guid);
        }
        else {
            values.putNull(Product_Table.guid.d());
        }

        if(product.idString != null) {
            values.put(Product_Table.idString.d(), product.idString);
        }
        else {
            values.putNull(Product_Table.idString.d());
        }

        if(product.title != null) {
            values.put(Product_Table.title.d(), product.title);
        }
        else {
            values.putNull(Product_Table.title.d());
        }

        if(product.name != null) {
            values.put(Product_Table.name.d(), product.name);
        }
        else {
            values.putNull(Product_Table.name.d());
        }

        if(product.summary != null) {
            values.put(Product_Table.summary.d(), product.summary);
        }
        else {
            values.putNull(Product_Table.summary.d());
        }

        if(product.description != null) {
            values.put(Product_Table.description.d(), product.description);
        }
        else {
            values.putNull(Product_Table.description.d());
        }

        if(product.company != null) {
            values.put(Product_Table.company.d(), product.company);
        }
        else {
            values.putNull(Product_Table.company.d());
        }

        if(product.officialComment != null) {
            values.put(Product_Table.officialComment.d(), product.officialComment);
        }
        else {
            values.putNull(Product_Table.officialComment.d());
        }

        if(product.textContent != null) {
            values.put(Product_Table.textContent.d(), product.textContent);
        }
        else {
            values.putNull(Product_Table.textContent.d());
        }

        // rs and rating are primitives, so they are always written and have no NULL case; an unset
        // field and a stored 0 cannot be told apart, and loadFromCursor also maps NULL back to 0.
        values.put(Product_Table.rs.d(), Integer.valueOf(product.rs));
        values.put(Product_Table.rating.d(), Float.valueOf(product.rating));
        if(product.ownerId != null) {
            values.put(Product_Table.ownerId.d(), product.ownerId);
        }
        else {
            values.putNull(Product_Table.ownerId.d());
        }

        if(product.distributeChannel != null) {
            values.put(Product_Table.distributeChannel.d(), product.distributeChannel);
        }
        else {
            values.putNull(Product_Table.distributeChannel.d());
        }

        // The converter runs only for a non-null field, and the check on dbValue also covers a
        // converter that returns null; either way the column gets NULL.
        String dbValue = product.publishers != null ? this.typeConverterSetPeopleConverter.getDBValue(product.publishers) : null;
        if(dbValue != null) {
            values.put(Product_Table.publishers.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.publishers.d());
        }

        dbValue = product.authors != null ? this.typeConverterSetPeopleConverter.getDBValue(product.authors) : null;
        if(dbValue != null) {
            values.put(Product_Table.authors.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.authors.d());
        }

        dbValue = product.tags != null ? this.typeConverterSetStringConverter.getDBValue(product.tags) : null;
        if(dbValue != null) {
            values.put(Product_Table.tags.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.tags.d());
        }

        dbValue = product.domains != null ? this.typeConverterListIntegerConverter.getDBValue(product.domains) : null;
        if(dbValue != null) {
            values.put(Product_Table.domains.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.domains.d());
        }

        dbValue = product.category != null ? this.typeConverterListStringConverter.getDBValue(product.category) : null;
        if(dbValue != null) {
            values.put(Product_Table.category.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.category.d());
        }

        dbValue = product.formats != null ? this.typeConverterSetStringConverter.getDBValue(product.formats) : null;
        if(dbValue != null) {
            values.put(Product_Table.formats.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.formats.d());
        }

        // storage and covers share StorageConverter because both hold Map<String, Map<String,
        // DownloadLink>>.
        dbValue = product.storage != null ? this.typeConverterStorageConverter.getDBValue(product.storage) : null;
        if(dbValue != null) {
            values.put(Product_Table.storage.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.storage.d());
        }

        dbValue = product.covers != null ? this.typeConverterStorageConverter.getDBValue(product.covers) : null;
        if(dbValue != null) {
            values.put(Product_Table.covers.d(), dbValue);
        }
        else {
            values.putNull(Product_Table.covers.d());
        }

        if(product.coverUrl != null) {
            values.put(Product_Table.coverUrl.d(), product.coverUrl);
        }
        else {
            values.putNull(Product_Table.coverUrl.d());
        }

        // Date is converted to a Long through dateConverter; a null getCreatedAt skips the
        // converter and writes NULL.
        Long createdAtValue = product.getCreatedAt() != null ? this.dateConverter.getDBValue(product.getCreatedAt()) : null;
        if(createdAtValue != null) {
            values.put(Product_Table.createdAt.d(), createdAtValue);
        }
        else {
            values.putNull(Product_Table.createdAt.d());
        }

        if(product.getUpdatedAt() != null) {
            updatedAtValue = this.dateConverter.getDBValue(product.getUpdatedAt());
        }

        if(updatedAtValue != null) {
            values.put(Product_Table.updatedAt.d(), updatedAtValue);
        }
        else {
            values.putNull(Product_Table.updatedAt.d());
        }
    }

    /**
     * Puts id first and then reuses the insert binding, so these values are the insert columns
     * plus the primary key; id is a primitive long and so is always put, even when it is 0.
     */
    public final void bindToContentValues(ContentValues values, Product product) {
        values.put(Product_Table.id.d(), Long.valueOf(product.id));
        this.bindToInsertValues(values, product);
    }

    /**
     * Binds parameters start+1 through start+24 in the column order of getInsertStatementQuery;
     * with start 0, guid goes to position 1, which lines up with the first placeholder, and
     * updatedAt goes to 24. A null field uses the single-argument call at the same position, so no
     * position is ever left unbound.
     */
    public final void bindToInsertStatement(f statement, Product product, int start) {
        Long createdAtValue;
        Long updatedAtValue = null;
        if(product.guid != null) {
            statement.a(start + 1, product.guid);
        }
        else {
            statement.a(start + 1);
        }

        if(product.idString != null) {
            statement.a(start + 2, product.idString);
        }
        else {
            statement.a(start + 2);
        }

        if(product.title != null) {
            statement.a(start + 3, product.title);
        }
        else {
            statement.a(start + 3);
        }

        if(product.name != null) {
            statement.a(start + 4, product.name);
        }
        else {
            statement.a(start + 4);
        }

        if(product.summary != null) {
            statement.a(start + 5, product.summary);
        }
        else {
            statement.a(start + 5);
        }

        if(product.description != null) {
            statement.a(start + 6, product.description);
        }
        else {
            statement.a(start + 6);
        }

        if(product.company != null) {
            statement.a(start + 7, product.company);
        }
        else {
            statement.a(start + 7);
        }

        if(product.officialComment != null) {
            statement.a(start + 8, product.officialComment);
        }
        else {
            statement.a(start + 8);
        }

        if(product.textContent != null) {
            statement.a(start + 9, product.textContent);
        }
        else {
            statement.a(start + 9);
        }

        // Primitives, bound unconditionally at positions 10 and 11.
        statement.a(start + 10, product.rs);
        statement.a(start + 11, product.rating);
        if(product.ownerId != null) {
            statement.a(start + 12, product.ownerId);
        }
        else {
            statement.a(start + 12);
        }

        if(product.distributeChannel != null) {
            statement.a(start + 13, product.distributeChannel);
        }
        else {
            statement.a(start + 13);
        }

        // Converter-backed fields take positions 14 through 21, each encoded by the same converter
        // that bindToInsertValues uses.
        String dbValue = product.publishers != null ? this.typeConverterSetPeopleConverter.getDBValue(product.publishers) : null;
        if(dbValue != null) {
            statement.a(start + 14, dbValue);
        }
        else {
            statement.a(start + 14);
        }

        dbValue = product.authors != null ? this.typeConverterSetPeopleConverter.getDBValue(product.authors) : null;
        if(dbValue != null) {
            statement.a(start + 15, dbValue);
        }
        else {
            statement.a(start + 15);
        }

        dbValue = product.tags != null ? this.typeConverterSetStringConverter.getDBValue(product.tags) : null;
        if(dbValue != null) {
            statement.a(start + 16, dbValue);
        }
        else {
            statement.a(start + 16);
        }

        dbValue = product.domains != null ? this.typeConverterListIntegerConverter.getDBValue(product.domains) : null;
        if(dbValue != null) {
            statement.a(start + 17, dbValue);
        }
        else {
            statement.a(start + 17);
        }

        dbValue = product.category != null ? this.typeConverterListStringConverter.getDBValue(product.category) : null;
        if(dbValue != null) {
            statement.a(start + 18, dbValue);
        }
        else {
            statement.a(start + 18);
        }

        dbValue = product.formats != null ? this.typeConverterSetStringConverter.getDBValue(product.formats) : null;
        if(dbValue != null) {
            statement.a(start + 19, dbValue);
        }
        else {
            statement.a(start + 19);
        }

        dbValue = product.storage != null ? this.typeConverterStorageConverter.getDBValue(product.storage) : null;
        if(dbValue != null) {
            statement.a(start + 20, dbValue);
        }
        else {
            statement.a(start + 20);
        }

        dbValue = product.covers != null ? this.typeConverterStorageConverter.getDBValue(product.covers) : null;
        if(dbValue != null) {
            statement.a(start + 21, dbValue);
        }
        else {
            statement.a(start + 21);
        }

        if(product.coverUrl != null) {
            statement.a(start + 22, product.coverUrl);
        }
        else {
            statement.a(start + 22);
        }

        // The Date is converted to a Long and then unboxed with longValue for position 23;
        // updatedAt follows the same path at position 24.
        if(product.getCreatedAt() != null) {
            createdAtValue = this.dateConverter.getDBValue(product.getCreatedAt());
        }
        else {
            createdAtValue = null;
        }

        if(createdAtValue != null) {
            statement.a(start + 23, createdAtValue.longValue());
        }
        else {
            statement.a(start + 23);
        }

        if(product.getUpdatedAt() != null) {
            updatedAtValue = this.dateConverter.getDBValue(product.getUpdatedAt());
        }

        if(updatedAtValue != null) {
            statement.a(start + 24, updatedAtValue.longValue());
        }
        else {
            statement.a(start + 24);
        }
    }

    /**
     * Lists 24 columns with 24 placeholders and leaves out id, so AUTOINCREMENT assigns it; adding
     * a column means changing this list, both bind methods, the creation query, loadFromCursor and
     * Product_Table together, keeping the same order.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Product`(`guid`,`idString`,`title`,`name`,`summary`,`description`,`company`,`officialComment`,`textContent`,`rs`,`rating`,`ownerId`,`distributeChannel`,`publishers`,`authors`,`tags`,`domains`,`category`,`formats`,`storage`,`covers`,`coverUrl`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS keeps an existing table untouched, so editing this string alone does not
     * change the schema of a table that was already created. Converter-backed fields are TEXT, the
     * Dates and rs are INTEGER, and rating is REAL.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Product`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`title` TEXT,`name` TEXT,`summary` TEXT,`description` TEXT,`company` TEXT,`officialComment` TEXT,`textContent` TEXT,`rs` INTEGER,`rating` REAL,`ownerId` TEXT,`distributeChannel` TEXT,`publishers` TEXT,`authors` TEXT,`tags` TEXT,`domains` TEXT,`category` TEXT,`formats` TEXT,`storage` TEXT,`covers` TEXT,`coverUrl` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
    }

    /**
     * Finds each column by name instead of by position, so a cursor with reordered or missing
     * columns still loads. A column that is absent (getColumnIndex returns -1) or NULL resets the
     * field to null or 0, so every field of the given Product is overwritten; with a projection of
     * only id and title, guid and the rest come back null and rs comes back 0.
     */
    public final void loadFromCursor(Cursor cursor, Product product) {
        int index = cursor.getColumnIndex("id");
        if(index != -1 && !cursor.isNull(index)) {
            product.id = cursor.getLong(index);
        }
        else {
            product.id = 0;
        }

        index = cursor.getColumnIndex("guid");
        if(index != -1 && !cursor.isNull(index)) {
            product.guid = cursor.getString(index);
        }
        else {
            product.guid = null;
        }

        index = cursor.getColumnIndex("idString");
        if(index != -1 && !cursor.isNull(index)) {
            product.idString = cursor.getString(index);
        }
        else {
            product.idString = null;
        }

        index = cursor.getColumnIndex("title");
        if(index != -1 && !cursor.isNull(index)) {
            product.title = cursor.getString(index);
        }
        else {
            product.title = null;
        }

        index = cursor.getColumnIndex("name");
        if(index != -1 && !cursor.isNull(index)) {
            product.name = cursor.getString(index);
        }
        else {
            product.name = null;
        }

        index = cursor.getColumnIndex("summary");
        if(index != -1 && !cursor.isNull(index)) {
            product.summary = cursor.getString(index);
        }
        else {
            product.summary = null;
        }

        index = cursor.getColumnIndex("description");
        if(index != -1 && !cursor.isNull(index)) {
            product.description = cursor.getString(index);
        }
        else {
            product.description = null;
        }

        index = cursor.getColumnIndex("company");
        if(index != -1 && !cursor.isNull(index)) {
            product.company = cursor.getString(index);
        }
        else {
            product.company = null;
        }

        index = cursor.getColumnIndex("officialComment");
        if(index != -1 && !cursor.isNull(index)) {
            product.officialComment = cursor.getString(index);
        }
        else {
            product.officialComment = null;
        }

        index = cursor.getColumnIndex("textContent");
        if(index != -1 && !cursor.isNull(index)) {
            product.textContent = cursor.getString(index);
        }
        else {
            product.textContent = null;
        }

        // rs and rating fall back to 0 when the column is absent or NULL, the same value a stored
        // 0 gives.
        index = cursor.getColumnIndex("rs");
        if(index != -1 && !cursor.isNull(index)) {
            product.rs = cursor.getInt(index);
        }
        else {
            product.rs = 0;
        }

        index = cursor.getColumnIndex("rating");
        if(index != -1 && !cursor.isNull(index)) {
            product.rating = cursor.getFloat(index);
        }
        else {
            product.rating = 0;
        }

        index = cursor.getColumnIndex("ownerId");
        if(index != -1 && !cursor.isNull(index)) {
            product.ownerId = cursor.getString(index);
        }
        else {
            product.ownerId = null;
        }

        index = cursor.getColumnIndex("distributeChannel");
        if(index != -1 && !cursor.isNull(index)) {
            product.distributeChannel = cursor.getString(index);
        }
        else {
            product.distributeChannel = null;
        }

        // The stored TEXT is decoded by the same converter that encoded it on write; publishers
        // and authors share SetPeopleConverter.
        index = cursor.getColumnIndex("publishers");
        if(index != -1 && !cursor.isNull(index)) {
            product.publishers = this.typeConverterSetPeopleConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.publishers = null;
        }

        index = cursor.getColumnIndex("authors");
        if(index != -1 && !cursor.isNull(index)) {
            product.authors = this.typeConverterSetPeopleConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.authors = null;
        }

        index = cursor.getColumnIndex("tags");
        if(index != -1 && !cursor.isNull(index)) {
            product.tags = this.typeConverterSetStringConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.tags = null;
        }

        index = cursor.getColumnIndex("domains");
        if(index != -1 && !cursor.isNull(index)) {
            product.domains = this.typeConverterListIntegerConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.domains = null;
        }

        index = cursor.getColumnIndex("category");
        if(index != -1 && !cursor.isNull(index)) {
            product.category = this.typeConverterListStringConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.category = null;
        }

        index = cursor.getColumnIndex("formats");
        if(index != -1 && !cursor.isNull(index)) {
            product.formats = this.typeConverterSetStringConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.formats = null;
        }

        index = cursor.getColumnIndex("storage");
        if(index != -1 && !cursor.isNull(index)) {
            product.storage = this.typeConverterStorageConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.storage = null;
        }

        index = cursor.getColumnIndex("covers");
        if(index != -1 && !cursor.isNull(index)) {
            product.covers = this.typeConverterStorageConverter.getModelValue(cursor.getString(index));
        }
        else {
            product.covers = null;
        }

        index = cursor.getColumnIndex("coverUrl");
        if(index != -1 && !cursor.isNull(index)) {
            product.coverUrl = cursor.getString(index);
        }
        else {
            product.coverUrl = null;
        }

        // The INTEGER value is read as a long, boxed and converted back to a Date, then set
        // through the setter, as bindToInsertValues reads it through the getter.
        index = cursor.getColumnIndex("createdAt");
        if(index != -1 && !cursor.isNull(index)) {
            product.setCreatedAt(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index))));
        }
        else {
            product.setCreatedAt(null);
        }

        index = cursor.getColumnIndex("updatedAt");
        if(index != -1 && !cursor.isNull(index)) {
            product.setUpdatedAt(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index))));
        }
        else {
            product.setUpdatedAt(null);
        }
    }

    /**
     * An id of 0 or less returns false without querying; a positive id counts the rows that match
     * the primary condition and returns true when the count is above zero.
     */
    public final boolean exists(Product product, DatabaseWrapper wrapper) {
        // Only rows with an assigned id are looked up by primary key.
        return product.id > 0 && new Select(Method.count(new IProperty[0])).from(Product.class).where(new SQLOperator[]{this.getPrimaryConditionClause(product)}).count(wrapper) > 0;
    }

    /**
     * Builds a condition group on Product_Table.id and product.id; exists uses it as its WHERE
     * clause, so it decides which row counts as the same Product.
     */
    public final ConditionGroup getPrimaryConditionClause(Product product) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Product_Table.id.eq(product.id));
        return clause;
    }

    public final Product newInstance() {
        return new Product();
    }
}
