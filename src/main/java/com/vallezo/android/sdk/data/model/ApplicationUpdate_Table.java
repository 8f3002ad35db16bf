/*
 * Holds one static constant per column of the ApplicationUpdate table, each built from the model
 * class and the column name. The adapter reads these for its column references and for the id
 * condition in getPrimaryConditionClause. The generic parameter gives the model-side type, so
 * changeLogs is typed as a Map of String lists and the dates as Date, even though the adapter
 * stores them as TEXT and INTEGER.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ApplicationUpdate_Table
{
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};
  
  /**
   * id uses its own constant type, unlike the text columns; getPrimaryConditionClause builds its
   * equality test from it.
   */
  public static final e id = new e(ApplicationUpdate.class, "id");
  
  public static final f<String> guid = new f(ApplicationUpdate.class, "guid");
  
  public static final f<String> idString = new f(ApplicationUpdate.class, "idString");
  
  public static final f<String> channel = new f(ApplicationUpdate.class, "channel");
  
  public static final f<String> packageName = new f(ApplicationUpdate.class, "packageName");
  
  public static final f<String> model = new f(ApplicationUpdate.class, "model");
  
  /**
   * Typed by the model's Map, while the column itself holds the converter's TEXT form.
   */
  public static final f<Map<String, List<String>>> changeLogs = new f(ApplicationUpdate.class, "changeLogs");
  
  public static final f<String> type = new f(ApplicationUpdate.class, "type");
  
  public static final f<String> versionName = new f(ApplicationUpdate.class, "versionName");
  
  /**
   * versionCode and size share a type of their own, distinct from the text columns, and line up
   * with their INTEGER columns.
   */
  public static final d versionCode = new d(ApplicationUpdate.class, "versionCode");
  
  public static final d size = new d(ApplicationUpdate.class, "size");
  
  public static final f<String> macAddress = new f(ApplicationUpdate.class, "macAddress");
  
  public static final f<String> platform = new f(ApplicationUpdate.class, "platform");
  
  public static final f<Date> createdAt = new f(ApplicationUpdate.class, "createdAt");
  
  public static final f<Date> updatedAt = new f(ApplicationUpdate.class, "updatedAt");
}
