/*
 * Holds one static column constant per Member column, each pairing Member.class with the column
 * name; Member_Adapter uses their d() for its ContentValues keys and id for its row condition.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class Member_Table {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  public static final e id = new e(Member.class, "id");

  public static final f<String> guid = new f<String>(Member.class, "guid");

  public static final f<String> idString = new f<String>(Member.class, "idString");

  /**
   * Typed by the model's account type though the column holds the converter's String.
   */
  public static final f<OnyxAccount> account = new f<OnyxAccount>(Member.class, "account");

  public static final f<String> groupNickname = new f<String>(Member.class, "groupNickname");

  /**
   * role is declared with d, unlike the f used for the text and date columns and the e used for
   * id.
   */
  public static final d role = new d(Member.class, "role");

  public static final f<Date> createdAt = new f<Date>(Member.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(Member.class, "updatedAt");
}
