/*
 * Declares one static property per column of the `PushProduct` table, each built from the model
 * class and the column name. The adapter uses these properties for content-value keys and for the
 * `id` condition. The names must match the column names in the adapter's SQL strings. The generic
 * types give the Java type of the model field, such as Set<People> or Date, rather than the TEXT
 * or INTEGER type that is stored.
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

public final class PushProduct_Table {
    /**
     * An anonymous subclass with an empty body, so it adds nothing beyond what the DBFlow base
     * class already does.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
    };
    /**
     * The key column that getPrimaryConditionClause compares with model.id.
     */
    public static final e id = new e(PushProduct.class, "id");
    public static final f<String> guid = new f<>(PushProduct.class, "guid");
    public static final f<String> idString = new f<>(PushProduct.class, "idString");
    public static final f<String> title = new f<>(PushProduct.class, "title");
    public static final f<String> name = new f<>(PushProduct.class, "name");
    public static final f<String> summary = new f<>(PushProduct.class, "summary");
    public static final f<String> description = new f<>(PushProduct.class, "description");
    public static final f<String> company = new f<>(PushProduct.class, "company");
    public static final f<String> officialComment = new f<>(PushProduct.class, "officialComment");
    public static final f<String> textContent = new f<>(PushProduct.class, "textContent");
    public static final d rs = new d(PushProduct.class, "rs");
    public static final b_2 rating = new b_2(PushProduct.class, "rating");
    public static final f<String> ownerId = new f<>(PushProduct.class, "ownerId");
    public static final f<String> distributeChannel = new f<>(PushProduct.class, "distributeChannel");
    public static final f<Set<People>> publishers = new f<>(PushProduct.class, "publishers");
    public static final f<Set<People>> authors = new f<>(PushProduct.class, "authors");
    public static final f<Set<String>> tags = new f<>(PushProduct.class, "tags");
    public static final f<List<Integer>> domains = new f<>(PushProduct.class, "domains");
    public static final f<List<String>> category = new f<>(PushProduct.class, "category");
    public static final f<Set<String>> formats = new f<>(PushProduct.class, "formats");
    /**
     * storage and covers share this nested map type, which is why the adapter encodes and decodes
     * both with StorageConverter.
     */
    public static final f<Map<String, Map<String, DownloadLink>>> storage = new f<>(PushProduct.class, "storage");
    public static final f<Map<String, Map<String, DownloadLink>>> covers = new f<>(PushProduct.class, "covers");
    public static final f<String> coverUrl = new f<>(PushProduct.class, "coverUrl");
    /**
     * Declared as Date, although the column holds the INTEGER value produced by the adapter's Date
     * converter.
     */
    public static final f<Date> createdAt = new f<>(PushProduct.class, "createdAt");
    public static final f<Date> updatedAt = new f<>(PushProduct.class, "updatedAt");
}
