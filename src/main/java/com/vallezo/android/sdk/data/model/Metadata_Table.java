/*
 * Declares one static property for each column of the `Metadata` table, each built from
 * Metadata.class and the column's name. The adapter passes each property's d() result as the
 * ContentValues key and builds its primary-key condition from id.eq. The column types map to
 * property types: e for id and size, d for favorite and rating, and f with a type argument for the
 * rest.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class Metadata_Table {
  /**
   * An anonymous PropertyConverter with an empty body, exposed as a shared constant.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  /**
   * These name strings must stay identical to the names used in the adapter's queries and
   * getColumnIndex calls. They are used as ContentValues keys, so a mismatch would write to a
   * column that the insert and load paths never touch.
   */
  public static final e id = new e(Metadata.class, "id");

  public static final f<String> guid = new f<String>(Metadata.class, "guid");

  public static final f<String> idString = new f<String>(Metadata.class, "idString");

  public static final f<String> name = new f<String>(Metadata.class, "name");

  public static final f<String> title = new f<String>(Metadata.class, "title");

  public static final f<String> authors = new f<String>(Metadata.class, "authors");

  public static final f<String> publisher = new f<String>(Metadata.class, "publisher");

  public static final f<String> language = new f<String>(Metadata.class, "language");

  public static final f<String> ISBN = new f<String>(Metadata.class, "ISBN");

  public static final f<String> description = new f<String>(Metadata.class, "description");

  public static final f<String> location = new f<String>(Metadata.class, "location");

  public static final f<String> nativeAbsolutePath = new f<String>(Metadata.class, "nativeAbsolutePath");

  public static final e size = new e(Metadata.class, "size");

  public static final f<String> encoding = new f<String>(Metadata.class, "encoding");

  /**
   * Typed with Date, the model's type, although the column holds an INTEGER that the adapter
   * produces through DateConverter.
   */
  public static final f<Date> lastAccess = new f<Date>(Metadata.class, "lastAccess");

  public static final f<Date> lastModified = new f<Date>(Metadata.class, "lastModified");

  public static final f<String> progress = new f<String>(Metadata.class, "progress");

  public static final d favorite = new d(Metadata.class, "favorite");

  public static final d rating = new d(Metadata.class, "rating");

  public static final f<String> tags = new f<String>(Metadata.class, "tags");

  public static final f<String> series = new f<String>(Metadata.class, "series");

  public static final f<String> extraAttributes = new f<String>(Metadata.class, "extraAttributes");

  public static final f<String> type = new f<String>(Metadata.class, "type");

  public static final f<String> cloudId = new f<String>(Metadata.class, "cloudId");

  public static final f<String> parentId = new f<String>(Metadata.class, "parentId");

  public static final f<Date> createdAt = new f<Date>(Metadata.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(Metadata.class, "updatedAt");
}
