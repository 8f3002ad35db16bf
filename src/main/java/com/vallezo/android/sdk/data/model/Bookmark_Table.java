/*
 * Holds one static property per column of the Bookmark table, each built from the model class and
 * the column name. The adapter takes its ContentValues keys from these properties and builds its
 * id condition from id, so the names must stay in step with the adapter's SQL text and cursor
 * lookups.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class Bookmark_Table {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};

  public static final e id = new e(Bookmark.class, "id");

  public static final f<String> guid = new f<>(Bookmark.class, "guid");

  public static final f<String> idString = new f<>(Bookmark.class, "idString");

  public static final f<String> quote = new f<>(Bookmark.class, "quote");

  public static final f<String> application = new f<>(Bookmark.class, "application");

  public static final f<String> position = new f<>(Bookmark.class, "position");

  public static final d pageNumber = new d(Bookmark.class, "pageNumber");

  /**
   * Typed by the model field's Date, while the column itself holds INTEGER values from the date
   * converter.
   */
  public static final f<Date> createdAt = new f<>(Bookmark.class, "createdAt");

  public static final f<Date> updatedAt = new f<>(Bookmark.class, "updatedAt");

}
