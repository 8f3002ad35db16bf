/*
 * Declares one public static column reference for each OnyxGroup table column, each built from the
 * model class and the column name. OnyxGroup_Adapter uses id to match a row and the other
 * references as keys when filling ContentValues.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;
import java.util.List;

public final class OnyxGroup_Table {

  /**
   * An anonymous PropertyConverter subclass that adds nothing to the base type.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  /**
   * id uses a different type from the text columns; the adapter calls eq(model.id) on it.
   */
  public static final e id = new e(OnyxGroup.class, "id");

  public static final f<String> guid = new f<String>(OnyxGroup.class, "guid");

  public static final f<String> idString = new f<String>(OnyxGroup.class, "idString");

  public static final f<String> name = new f<String>(OnyxGroup.class, "name");

  public static final f<String> description = new f<String>(OnyxGroup.class, "description");

  public static final f<String> parentGuid = new f<String>(OnyxGroup.class, "parentGuid");

  public static final f<String> creatorId = new f<String>(OnyxGroup.class, "creatorId");

  public static final d status = new d(OnyxGroup.class, "status");

  /**
   * The type argument names the model-side List, while the column itself holds the converter's
   * TEXT.
   */
  public static final f<List<OnyxGroup>> children = new f<List<OnyxGroup>>(OnyxGroup.class, "children");

  public static final f<List<Member>> members = new f<List<Member>>(OnyxGroup.class, "members");

  /**
   * Declared with Date, but the column holds the INTEGER produced by the Date converter.
   */
  public static final f<Date> createdAt = new f<Date>(OnyxGroup.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(OnyxGroup.class, "updatedAt");
}
