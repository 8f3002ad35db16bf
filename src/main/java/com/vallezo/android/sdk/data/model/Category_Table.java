/*
 * Declares one static property per column of the Category table, named after its column and tied
 * to the model class. The adapter uses them for its ContentValues keys and its id condition, so
 * each name here must match the column names in the adapter's SQL and cursor lookups.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;
import java.util.List;

public final class Category_Table {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};

  public static final e id = new e(Category.class, "id");

  public static final f<String> guid = new f<>(Category.class, "guid");

  public static final f<String> idString = new f<>(Category.class, "idString");

  public static final f<String> name = new f<>(Category.class, "name");

  public static final f<String> value = new f<>(Category.class, "value");

  /**
   * count uses the same property type as id; the adapter reads both with getLong.
   */
  public static final e count = new e(Category.class, "count");

  public static final f<String> parentGuid = new f<>(Category.class, "parentGuid");

  /**
   * Typed after the model's List<Category>, while the column holds the converter's String as TEXT.
   */
  public static final f<List<Category>> children = new f<>(Category.class, "children");

  public static final f<Date> createdAt = new f<>(Category.class, "createdAt");

  public static final f<Date> updatedAt = new f<>(Category.class, "updatedAt");

}
