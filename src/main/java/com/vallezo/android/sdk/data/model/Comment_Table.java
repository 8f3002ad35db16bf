/*
 * Declares one static field per column of the Comment table, each built from Comment.class and the
 * column name used in Comment_Adapter's SQL strings. Comment_Adapter uses each field's d() result
 * as a ContentValues key and builds its primary-key clause from id.eq, so a renamed column must
 * change here and in the adapter's queries together.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class Comment_Table {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

  };

  /**
   * Only id is declared with e; it is the field getPrimaryConditionClause compares against.
   */
  public static final e id = new e(Comment.class, "id");

  public static final f<String> guid = new f<String>(Comment.class, "guid");

  public static final f<String> idString = new f<String>(Comment.class, "idString");

  public static final f<String> productId = new f<String>(Comment.class, "productId");

  public static final f<String> content = new f<String>(Comment.class, "content");

  public static final f<String> title = new f<String>(Comment.class, "title");

  public static final f<String> commentatorName = new f<String>(Comment.class, "commentatorName");

  public static final f<String> commentatorAvatarUrl = new f<String>(Comment.class, "commentatorAvatarUrl");

  public static final f<String> commentatorEmail = new f<String>(Comment.class, "commentatorEmail");

  public static final f<String> commentatorId = new f<String>(Comment.class, "commentatorId");

  public static final d downCount = new d(Comment.class, "downCount");

  public static final d upCount = new d(Comment.class, "upCount");

  public static final d rating = new d(Comment.class, "rating");

  /**
   * Typed as Date although the column stores INTEGER, because the adapter converts values through
   * its DateConverter.
   */
  public static final f<Date> createdAt = new f<Date>(Comment.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(Comment.class, "updatedAt");
}
