/*
 * Declares one static field per column of the Dictionary table, each built from Dictionary.class
 * and the column name. Next to text, integer and date columns it lists collection-valued ones:
 * sets of People or strings, lists of integers or strings, and nested maps of DownloadLink. Each
 * field's type parameter records the model-side type rather than the stored SQL type, as with the
 * Date columns.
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

public final class Dictionary_Table {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

  };

  public static final e id = new e(Dictionary.class, "id");

  public static final f<String> guid = new f<String>(Dictionary.class, "guid");

  public static final f<String> idString = new f<String>(Dictionary.class, "idString");

  public static final f<String> title = new f<String>(Dictionary.class, "title");

  public static final f<String> name = new f<String>(Dictionary.class, "name");

  public static final f<String> summary = new f<String>(Dictionary.class, "summary");

  public static final f<String> description = new f<String>(Dictionary.class, "description");

  public static final f<String> company = new f<String>(Dictionary.class, "company");

  public static final f<String> officialComment = new f<String>(Dictionary.class, "officialComment");

  public static final f<String> textContent = new f<String>(Dictionary.class, "textContent");

  /**
   * rs is declared with d, the class Comment_Table uses for its int counters.
   */
  public static final d rs = new d(Dictionary.class, "rs");

  /**
   * rating is declared with b_2 here, while Comment_Table declares its rating with d, so the two
   * tables' rating fields are of different classes.
   */
  public static final b_2 rating = new b_2(Dictionary.class, "rating");

  public static final f<String> ownerId = new f<String>(Dictionary.class, "ownerId");

  public static final f<String> distributeChannel = new f<String>(Dictionary.class, "distributeChannel");

  /**
   * publishers and authors share the Set<People> type.
   */
  public static final f<Set<People>> publishers = new f<Set<People>>(Dictionary.class, "publishers");

  public static final f<Set<People>> authors = new f<Set<People>>(Dictionary.class, "authors");

  public static final f<Set<String>> tags = new f<Set<String>>(Dictionary.class, "tags");

  /**
   * domains holds Integer elements, while category and tags hold String elements.
   */
  public static final f<List<Integer>> domains = new f<List<Integer>>(Dictionary.class, "domains");

  public static final f<List<String>> category = new f<List<String>>(Dictionary.class, "category");

  public static final f<Set<String>> formats = new f<Set<String>>(Dictionary.class, "formats");

  /**
   * storage and covers share the nested Map<String, Map<String, DownloadLink>> type, so one converter for
   * that type serves both columns.
   */
  public static final f<Map<String, Map<String, DownloadLink>>> storage = new f<Map<String, Map<String, DownloadLink>>>(Dictionary.class, "storage");

  public static final f<Map<String, Map<String, DownloadLink>>> covers = new f<Map<String, Map<String, DownloadLink>>>(Dictionary.class, "covers");

  public static final f<String> coverUrl = new f<String>(Dictionary.class, "coverUrl");

  public static final f<String> md5 = new f<String>(Dictionary.class, "md5");

  public static final f<String> sourceLanguage = new f<String>(Dictionary.class, "sourceLanguage");

  public static final f<String> targetLanguage = new f<String>(Dictionary.class, "targetLanguage");

  /**
   * createdAt and updatedAt are typed as Date, the same model-side type Comment_Table uses for its
   * timestamps.
   */
  public static final f<Date> createdAt = new f<Date>(Dictionary.class, "createdAt");

  public static final f<Date> updatedAt = new f<Date>(Dictionary.class, "updatedAt");
}
