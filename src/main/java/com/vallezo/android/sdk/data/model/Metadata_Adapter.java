/*
 * Maps Metadata objects to and from the `Metadata` table. Inserts are filled from the model's
 * fields, cursor rows are copied back into a model, and existence is checked by counting rows that
 * match the id. The 26 non-id columns follow one fixed order: the insert query text, the statement
 * positions in bindToInsertStatement and the creation schema must change together. Every date
 * field goes through the shared DateConverter in both directions and is stored as an INTEGER
 * column. The id column is left out of inserts so the AUTOINCREMENT key is assigned by the
 * database, and updateAutoIncrement copies a supplied id into the model.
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

public final class Metadata_Adapter extends g<Metadata> {
  /**
   * Taken once in the constructor from the holder. Every date column in the bind and load methods
   * uses it, both to turn a Date into a Long and to turn a Long back into a Date.
   */
  private final DateConverter dateConverter;

  public Metadata_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // If the holder's converter for Date is not a DateConverter, this cast throws
    // ClassCastException while the adapter is being built, before any bind or load.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Metadata> getModelClass() {
    return Metadata.class;
  }

  @Override
  public final String getTableName() {
    // The backticks are part of the returned name and quote it as an SQL identifier, the same way
    // the insert and creation queries quote it.
    return "`Metadata`";
  }

  @Override
  public final void updateAutoIncrement(Metadata model, Number id) {
    // The id arrives as any Number and is narrowed through longValue, so an Integer 42 and a Long
    // 42 both set model.id to 42.
    model.id = id.longValue();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Metadata model) {
    if (model.guid != null) {
      values.put(Metadata_Table.guid.d(), model.guid);
    } else {
      values.putNull(Metadata_Table.guid.d());
    }

    if (model.idString != null) {
      values.put(Metadata_Table.idString.d(), model.idString);
    } else {
      values.putNull(Metadata_Table.idString.d());
    }

    if (model.name != null) {
      values.put(Metadata_Table.name.d(), model.name);
    } else {
      values.putNull(Metadata_Table.name.d());
    }

    if (model.title != null) {
      values.put(Metadata_Table.title.d(), model.title);
    } else {
      values.putNull(Metadata_Table.title.d());
    }

    if (model.authors != null) {
      values.put(Metadata_Table.authors.d(), model.authors);
    } else {
      values.putNull(Metadata_Table.authors.d());
    }

    if (model.publisher != null) {
      values.put(Metadata_Table.publisher.d(), model.publisher);
    } else {
      values.putNull(Metadata_Table.publisher.d());
    }

    if (model.language != null) {
      values.put(Metadata_Table.language.d(), model.language);
    } else {
      values.putNull(Metadata_Table.language.d());
    }

    if (model.ISBN != null) {
      values.put(Metadata_Table.ISBN.d(), model.ISBN);
    } else {
      values.putNull(Metadata_Table.ISBN.d());
    }

    if (model.description != null) {
      values.put(Metadata_Table.description.d(), model.description);
    } else {
      values.putNull(Metadata_Table.description.d());
    }

    if (model.location != null) {
      values.put(Metadata_Table.location.d(), model.location);
    } else {
      values.putNull(Metadata_Table.location.d());
    }

    if (model.nativeAbsolutePath != null) {
      values.put(Metadata_Table.nativeAbsolutePath.d(), model.nativeAbsolutePath);
    } else {
      values.putNull(Metadata_Table.nativeAbsolutePath.d());
    }

    // size has no null branch and is always written with a value; loadFromCursor maps a missing or
    // NULL size column back to 0.
    values.put(Metadata_Table.size.d(), model.size);

    if (model.encoding != null) {
      values.put(Metadata_Table.encoding.d(), model.encoding);
    } else {
      values.putNull(Metadata_Table.encoding.d());
    }

    // The Long stays null when the Date field is null, and that leads to putNull. Otherwise
    // DateConverter stores the date's millisecond value, so a Date 1000 ms after the epoch is
    // stored as 1000.
    Long refdateConverterlastAccess = null;
    if (model.lastAccess != null) {
      refdateConverterlastAccess = dateConverter.getDBValue(model.lastAccess);
    }
    if (refdateConverterlastAccess != null) {
      values.put(Metadata_Table.lastAccess.d(), refdateConverterlastAccess);
    } else {
      values.putNull(Metadata_Table.lastAccess.d());
    }

    Long refdateConverterlastModified = null;
    if (model.lastModified != null) {
      refdateConverterlastModified = dateConverter.getDBValue(model.lastModified);
    }
    if (refdateConverterlastModified != null) {
      values.put(Metadata_Table.lastModified.d(), refdateConverterlastModified);
    } else {
      values.putNull(Metadata_Table.lastModified.d());
    }

    if (model.progress != null) {
      values.put(Metadata_Table.progress.d(), model.progress);
    } else {
      values.putNull(Metadata_Table.progress.d());
    }

    // favorite and rating, like size, are always written. When reading back, a NULL in either
    // column becomes 0.
    values.put(Metadata_Table.favorite.d(), model.favorite);

    values.put(Metadata_Table.rating.d(), model.rating);

    if (model.tags != null) {
      values.put(Metadata_Table.tags.d(), model.tags);
    } else {
      values.putNull(Metadata_Table.tags.d());
    }

    if (model.series != null) {
      values.put(Metadata_Table.series.d(), model.series);
    } else {
      values.putNull(Metadata_Table.series.d());
    }

    if (model.extraAttributes != null) {
      values.put(Metadata_Table.extraAttributes.d(), model.extraAttributes);
    } else {
      values.putNull(Metadata_Table.extraAttributes.d());
    }

    if (model.type != null) {
      values.put(Metadata_Table.type.d(), model.type);
    } else {
      values.putNull(Metadata_Table.type.d());
    }

    if (model.cloudId != null) {
      values.put(Metadata_Table.cloudId.d(), model.cloudId);
    } else {
      values.putNull(Metadata_Table.cloudId.d());
    }

    if (model.parentId != null) {
      values.put(Metadata_Table.parentId.d(), model.parentId);
    } else {
      values.putNull(Metadata_Table.parentId.d());
    }

    Long refdateConvertergetCreatedAt = null;
    // createdAt and updatedAt are read through getters here. loadFromCursor restores them through
    // the matching setters rather than by direct field writes.
    if (model.getCreatedAt() != null) {
      refdateConvertergetCreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refdateConvertergetCreatedAt != null) {
      values.put(Metadata_Table.createdAt.d(), refdateConvertergetCreatedAt);
    } else {
      values.putNull(Metadata_Table.createdAt.d());
    }

    Long refdateConvertergetUpdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refdateConvertergetUpdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refdateConvertergetUpdatedAt != null) {
      values.put(Metadata_Table.updatedAt.d(), refdateConvertergetUpdatedAt);
    } else {
      values.putNull(Metadata_Table.updatedAt.d());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, Metadata model) {
    // The id goes first and is then followed by the same 26 columns as an insert, so these values
    // cover the full row including its primary key. bindToInsertValues alone never includes id.
    values.put(Metadata_Table.id.d(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(f statement, Metadata model, int start) {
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

    if (model.name != null) {
      statement.a(3 + start, model.name);
    } else {
      statement.a(3 + start);
    }

    if (model.title != null) {
      statement.a(4 + start, model.title);
    } else {
      statement.a(4 + start);
    }

    if (model.authors != null) {
      statement.a(5 + start, model.authors);
    } else {
      statement.a(5 + start);
    }

    if (model.publisher != null) {
      statement.a(6 + start, model.publisher);
    } else {
      statement.a(6 + start);
    }

    if (model.language != null) {
      statement.a(7 + start, model.language);
    } else {
      statement.a(7 + start);
    }

    if (model.ISBN != null) {
      statement.a(8 + start, model.ISBN);
    } else {
      statement.a(8 + start);
    }

    if (model.description != null) {
      statement.a(9 + start, model.description);
    } else {
      statement.a(9 + start);
    }

    if (model.location != null) {
      statement.a(10 + start, model.location);
    } else {
      statement.a(10 + start);
    }

    if (model.nativeAbsolutePath != null) {
      statement.a(11 + start, model.nativeAbsolutePath);
    } else {
      statement.a(11 + start);
    }

    // size is bound at position 12 + start with no null branch, matching the ContentValues path.
    statement.a(12 + start, model.size);

    if (model.encoding != null) {
      statement.a(13 + start, model.encoding);
    } else {
      statement.a(13 + start);
    }

    // Date handling matches bindToInsertValues: a null Date leaves the Long null and takes the
    // one-argument branch.
    Long refdateConverterlastAccess = null;
    if (model.lastAccess != null) {
      refdateConverterlastAccess = dateConverter.getDBValue(model.lastAccess);
    }
    if (refdateConverterlastAccess != null) {
      statement.a(14 + start, refdateConverterlastAccess);
    } else {
      statement.a(14 + start);
    }

    Long refdateConverterlastModified = null;
    if (model.lastModified != null) {
      refdateConverterlastModified = dateConverter.getDBValue(model.lastModified);
    }
    if (refdateConverterlastModified != null) {
      statement.a(15 + start, refdateConverterlastModified);
    } else {
      statement.a(15 + start);
    }

    if (model.progress != null) {
      statement.a(16 + start, model.progress);
    } else {
      statement.a(16 + start);
    }

    // favorite and rating are bound at 17 and 18 (plus start) without a null check.
    statement.a(17 + start, model.favorite);

    statement.a(18 + start, model.rating);

    if (model.tags != null) {
      statement.a(19 + start, model.tags);
    } else {
      statement.a(19 + start);
    }

    if (model.series != null) {
      statement.a(20 + start, model.series);
    } else {
      statement.a(20 + start);
    }

    if (model.extraAttributes != null) {
      statement.a(21 + start, model.extraAttributes);
    } else {
      statement.a(21 + start);
    }

    if (model.type != null) {
      statement.a(22 + start, model.type);
    } else {
      statement.a(22 + start);
    }

    if (model.cloudId != null) {
      statement.a(23 + start, model.cloudId);
    } else {
      statement.a(23 + start);
    }

    if (model.parentId != null) {
      statement.a(24 + start, model.parentId);
    } else {
      statement.a(24 + start);
    }

    Long refdateConvertergetCreatedAt = null;
    if (model.getCreatedAt() != null) {
      refdateConvertergetCreatedAt = dateConverter.getDBValue(model.getCreatedAt());
    }
    if (refdateConvertergetCreatedAt != null) {
      statement.a(25 + start, refdateConvertergetCreatedAt);
    } else {
      statement.a(25 + start);
    }

    Long refdateConvertergetUpdatedAt = null;
    if (model.getUpdatedAt() != null) {
      refdateConvertergetUpdatedAt = dateConverter.getDBValue(model.getUpdatedAt());
    }
    if (refdateConvertergetUpdatedAt != null) {
      statement.a(26 + start, refdateConvertergetUpdatedAt);
    } else {
      statement.a(26 + start);
    }

  }

  @Override
  public final String getInsertStatementQuery() {
    // There are 26 placeholders, one for each position bound in bindToInsertStatement. id is
    // absent, so each insert gets a new AUTOINCREMENT key.
    return "INSERT INTO `Metadata`(`guid`,`idString`,`name`,`title`,`authors`,`publisher`,`language`,`ISBN`,`description`,`location`,`nativeAbsolutePath`,`size`,`encoding`,`lastAccess`,`lastModified`,`progress`,`favorite`,`rating`,`tags`,`series`,`extraAttributes`,`type`,`cloudId`,`parentId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeat call leave an existing table alone, including its old column
    // list. Adding a column here does not add it to a table that was already created. Dates and
    // the size, favorite and rating columns are INTEGER, and the other non-key columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `Metadata`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`guid` TEXT,`idString` TEXT,`name` TEXT,`title` TEXT,`authors` TEXT,`publisher` TEXT,`language` TEXT,`ISBN` TEXT,`description` TEXT,`location` TEXT,`nativeAbsolutePath` TEXT,`size` INTEGER,`encoding` TEXT,`lastAccess` INTEGER,`lastModified` INTEGER,`progress` TEXT,`favorite` INTEGER,`rating` INTEGER,`tags` TEXT,`series` TEXT,`extraAttributes` TEXT,`type` TEXT,`cloudId` TEXT,`parentId` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Metadata model) {
    int index_id = cursor.getColumnIndex("id");
    // The -1 check comes first and guards isNull, so an absent column is never passed to the
    // cursor as an index.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      // An absent or NULL id becomes 0, which exists treats as "not stored" without running a
      // query.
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

    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }

    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }

    int index_authors = cursor.getColumnIndex("authors");
    if (index_authors != -1 && !cursor.isNull(index_authors)) {
      model.authors = cursor.getString(index_authors);
    } else {
      model.authors = null;
    }

    int index_publisher = cursor.getColumnIndex("publisher");
    if (index_publisher != -1 && !cursor.isNull(index_publisher)) {
      model.publisher = cursor.getString(index_publisher);
    } else {
      model.publisher = null;
    }

    int index_language = cursor.getColumnIndex("language");
    if (index_language != -1 && !cursor.isNull(index_language)) {
      model.language = cursor.getString(index_language);
    } else {
      model.language = null;
    }

    int index_ISBN = cursor.getColumnIndex("ISBN");
    if (index_ISBN != -1 && !cursor.isNull(index_ISBN)) {
      model.ISBN = cursor.getString(index_ISBN);
    } else {
      model.ISBN = null;
    }

    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }

    int index_location = cursor.getColumnIndex("location");
    if (index_location != -1 && !cursor.isNull(index_location)) {
      model.location = cursor.getString(index_location);
    } else {
      model.location = null;
    }

    int index_nativeAbsolutePath = cursor.getColumnIndex("nativeAbsolutePath");
    if (index_nativeAbsolutePath != -1 && !cursor.isNull(index_nativeAbsolutePath)) {
      model.nativeAbsolutePath = cursor.getString(index_nativeAbsolutePath);
    } else {
      model.nativeAbsolutePath = null;
    }

    int index_size = cursor.getColumnIndex("size");
    if (index_size != -1 && !cursor.isNull(index_size)) {
      model.size = cursor.getLong(index_size);
    } else {
      model.size = 0;
    }

    int index_encoding = cursor.getColumnIndex("encoding");
    if (index_encoding != -1 && !cursor.isNull(index_encoding)) {
      model.encoding = cursor.getString(index_encoding);
    } else {
      model.encoding = null;
    }

    // The stored long is turned back into a Date, so a stored 1000 gives a Date 1000 ms after the
    // epoch.
    int index_lastAccess = cursor.getColumnIndex("lastAccess");
    if (index_lastAccess != -1 && !cursor.isNull(index_lastAccess)) {
      model.lastAccess = dateConverter.getModelValue(cursor.getLong(index_lastAccess));
    } else {
      model.lastAccess = null;
    }

    int index_lastModified = cursor.getColumnIndex("lastModified");
    if (index_lastModified != -1 && !cursor.isNull(index_lastModified)) {
      model.lastModified = dateConverter.getModelValue(cursor.getLong(index_lastModified));
    } else {
      model.lastModified = null;
    }

    int index_progress = cursor.getColumnIndex("progress");
    if (index_progress != -1 && !cursor.isNull(index_progress)) {
      model.progress = cursor.getString(index_progress);
    } else {
      model.progress = null;
    }

    int index_favorite = cursor.getColumnIndex("favorite");
    if (index_favorite != -1 && !cursor.isNull(index_favorite)) {
      // An INTEGER column is read with getInt here, while size and id use getLong.
      model.favorite = cursor.getInt(index_favorite);
    } else {
      model.favorite = 0;
    }

    int index_rating = cursor.getColumnIndex("rating");
    if (index_rating != -1 && !cursor.isNull(index_rating)) {
      model.rating = cursor.getInt(index_rating);
    } else {
      model.rating = 0;
    }

    int index_tags = cursor.getColumnIndex("tags");
    if (index_tags != -1 && !cursor.isNull(index_tags)) {
      model.tags = cursor.getString(index_tags);
    } else {
      model.tags = null;
    }

    int index_series = cursor.getColumnIndex("series");
    if (index_series != -1 && !cursor.isNull(index_series)) {
      model.series = cursor.getString(index_series);
    } else {
      model.series = null;
    }

    int index_extraAttributes = cursor.getColumnIndex("extraAttributes");
    if (index_extraAttributes != -1 && !cursor.isNull(index_extraAttributes)) {
      model.extraAttributes = cursor.getString(index_extraAttributes);
    } else {
      model.extraAttributes = null;
    }

    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      model.type = cursor.getString(index_type);
    } else {
      model.type = null;
    }

    int index_cloudId = cursor.getColumnIndex("cloudId");
    if (index_cloudId != -1 && !cursor.isNull(index_cloudId)) {
      model.cloudId = cursor.getString(index_cloudId);
    } else {
      model.cloudId = null;
    }

    int index_parentId = cursor.getColumnIndex("parentId");
    if (index_parentId != -1 && !cursor.isNull(index_parentId)) {
      model.parentId = cursor.getString(index_parentId);
    } else {
      model.parentId = null;
    }

    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // Goes through setCreatedAt rather than a field write, mirroring the getter used when
      // binding.
      model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(null);
    }

    int index_updatedAt = cursor.getColumnIndex("updatedAt");
    if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
      model.setUpdatedAt(dateConverter.getModelValue(cursor.getLong(index_updatedAt)));
    } else {
      model.setUpdatedAt(null);
    }

  }

  @Override
  public final boolean exists(Metadata model, DatabaseWrapper wrapper) {
    return model.id > 0 && new Select(Method.count(new IProperty[0])).from(Metadata.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Metadata model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Metadata_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Metadata newInstance() {
    return new Metadata();
  }
}
