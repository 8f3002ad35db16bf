/*
 * Declares a static column descriptor for each persisted field of AppProduct, each built from
 * AppProduct.class and the column's name. Most columns, such as title, rating, tags and storage,
 * are fields AppProduct inherits, because it does not declare them itself. The block from apkId to
 * size matches the fields it does declare, and the list ends with the two timestamps.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.b_2;
import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppProduct_Table {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

  };

  public static final e id = new e(AppProduct.class, "id");

  public static final f<String> guid = new f<String>(AppProduct.class, "guid");

  public static final f<String> idString = new f<String>(AppProduct.class, "idString");

  public static final f<String> title = new f<String>(AppProduct.class, "title");

  public static final f<String> name = new f<String>(AppProduct.class, "name");

  public static final f<String> summary = new f<String>(AppProduct.class, "summary");

  public static final f<String> description = new f<String>(AppProduct.class, "description");

  public static final f<String> company = new f<String>(AppProduct.class, "company");

  public static final f<String> officialComment = new f<String>(AppProduct.class, "officialComment");

  public static final f<String> textContent = new f<String>(AppProduct.class, "textContent");

  public static final d rs = new d(AppProduct.class, "rs");

  public static final b_2 rating = new b_2(AppProduct.class, "rating");

  public static final f<String> ownerId = new f<String>(AppProduct.class, "ownerId");

  public static final f<String> distributeChannel = new f<String>(AppProduct.class, "distributeChannel");

  /**
   * Collection-typed columns record their full generic element types, such as Set of People here.
   */
  public static final f<Set<People>> publishers = new f<Set<People>>(AppProduct.class, "publishers");

  public static final f<Set<People>> authors = new f<Set<People>>(AppProduct.class, "authors");

  public static final f<Set<String>> tags = new f<Set<String>>(AppProduct.class, "tags");

  public static final f<List<Integer>> domains = new f<List<Integer>>(AppProduct.class, "domains");

  public static final f<List<String>> category = new f<List<String>>(AppProduct.class, "category");

  public static final f<Set<String>> formats = new f<Set<String>>(AppProduct.class, "formats");

  /**
   * The whole nested type, a map of String to a map of String to DownloadLink, is kept in the
   * generic argument, though it is a single column.
   */
  public static final f<Map<String, Map<String, DownloadLink>>> storage = new f<Map<String, Map<String, DownloadLink>>>(AppProduct.class, "storage");

  public static final f<Map<String, Map<String, DownloadLink>>> covers = new f<Map<String, Map<String, DownloadLink>>>(AppProduct.class, "covers");

  public static final f<String> coverUrl = new f<String>(AppProduct.class, "coverUrl");

  /**
   * From here through size, the columns match the fields AppProduct declares itself.
   */
  public static final f<String> apkId = new f<String>(AppProduct.class, "apkId");

  public static final f<String> certMd5 = new f<String>(AppProduct.class, "certMd5");

  public static final f<String> type = new f<String>(AppProduct.class, "type");

  /**
   * The column keeps the field name packageName, while JSON fills the same field from the key
   * "pkg".
   */
  public static final f<String> packageName = new f<String>(AppProduct.class, "packageName");

  /**
   * versionName is an int field in AppProduct, so it takes the same descriptor type as versionCode
   * and size.
   */
  public static final d versionName = new d(AppProduct.class, "versionName");

  public static final d versionCode = new d(AppProduct.class, "versionCode");

  public static final d size = new d(AppProduct.class, "size");

  public static final f<Date> createdAt = new f<Date>(AppProduct.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(AppProduct.class, "updatedAt");

}
