/*
 * Declares one static field per `MetadataCollection` column, each constructed from
 * MetadataCollection.class and that column's name. The adapter uses id to build its primary-key
 * condition and the other fields when binding ContentValues.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class MetadataCollection_Table {
  /**
   * An anonymous subclass that overrides nothing.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  public static final e id = new e(MetadataCollection.class, "id");

  public static final f<String> guid = new f<String>(MetadataCollection.class, "guid");

  public static final f<String> idString = new f<String>(MetadataCollection.class, "idString");

  public static final f<String> documentUniqueId = new f<String>(MetadataCollection.class, "documentUniqueId");

  public static final f<String> libraryUniqueId = new f<String>(MetadataCollection.class, "libraryUniqueId");

  /**
   * Typed as Date, though the column stores the converter's long.
   */
  public static final f<Date> createdAt = new f<Date>(MetadataCollection.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(MetadataCollection.class, "updatedAt");
}
