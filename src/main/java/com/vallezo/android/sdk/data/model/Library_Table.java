/*
 * Declares one static column constant per Library column, each built from Library.class and the
 * column name; the adapter uses their d() as ContentValues keys and id in its row condition.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class Library_Table {
  /**
   * An anonymous PropertyConverter with an empty body, so it adds no overrides of its own.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  public static final e id = new e(Library.class, "id");

  public static final f<String> guid = new f<String>(Library.class, "guid");

  public static final f<String> idString = new f<String>(Library.class, "idString");

  public static final f<String> name = new f<String>(Library.class, "name");

  public static final f<String> description = new f<String>(Library.class, "description");

  public static final f<String> queryString = new f<String>(Library.class, "queryString");

  public static final f<String> extraAttributes = new f<String>(Library.class, "extraAttributes");

  public static final f<String> parentUniqueId = new f<String>(Library.class, "parentUniqueId");

  /**
   * Typed by the model's Date even though the column is stored as INTEGER through the adapter's
   * DateConverter.
   */
  public static final f<Date> createdAt = new f<Date>(Library.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(Library.class, "updatedAt");
}
