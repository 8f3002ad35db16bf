/*
 * Declares one static column handle per `PushBroadcast` column, each built from the model class
 * and a column name from the adapter's creation query. The adapter uses these handles for its
 * `ContentValues` keys and for the `id` equality in its primary condition.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class PushBroadcast_Table {
  /**
   * `id` is declared with type `e`, unlike the other columns; the adapter calls `eq(model.id)` on
   * it with a long.
   */
  public static final e id = new e(PushBroadcast.class, "id");

  public static final f<String> guid = new f<String>(PushBroadcast.class, "guid");

  public static final f<String> idString = new f<String>(PushBroadcast.class, "idString");

  public static final f<String> title = new f<String>(PushBroadcast.class, "title");

  public static final f<String> content = new f<String>(PushBroadcast.class, "content");

  public static final f<String> action = new f<String>(PushBroadcast.class, "action");

  public static final f<String> type = new f<String>(PushBroadcast.class, "type");

  public static final f<String> url = new f<String>(PushBroadcast.class, "url");

  /**
   * Typed `Boolean`, while the table column is an INTEGER holding 1 or 0.
   */
  public static final f<Boolean> isReaded = new f<Boolean>(PushBroadcast.class, "isReaded");

  /**
   * Typed `Date`, while the column holds the long value from the adapter's `DateConverter`.
   */
  public static final f<Date> createdAt = new f<Date>(PushBroadcast.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(PushBroadcast.class, "updatedAt");

  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };
}
