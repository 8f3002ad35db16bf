/*
 * Holds one static column descriptor per SearchHistory column, each bound to the model class and a
 * column name. The adapter takes its ContentValues keys from these and builds its id condition
 * from `id`.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class SearchHistory_Table {
	public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};
	public static final e id = new e(SearchHistory.class, "id");
	public static final f<String> guid = new f<>(SearchHistory.class, "guid");
	public static final f<String> idString = new f<>(SearchHistory.class, "idString");
	public static final f<String> content = new f<>(SearchHistory.class, "content");
	public static final f<Date> createdAt = new f<>(SearchHistory.class, "createdAt");
	public static final f<Date> updatedAt = new f<>(SearchHistory.class, "updatedAt");
}
