/*
 * Holds one static DBFlow property per column of the OnyxStatisticsModel table, named with the
 * same strings the adapter's SQL uses. The adapter calls each property's d() to build its
 * ContentValues keys, and it uses id's eq to build the primary-key clause. Renaming a column here
 * without changing the adapter's query strings would make the two disagree.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;
import java.util.List;

public final class OnyxStatisticsModel_Table {
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
    };

    /**
     * id is the only LongProperty; the adapter uses it for the typed equality in
     * getPrimaryConditionClause.
     */
    public static final LongProperty id = new LongProperty(OnyxStatisticsModel.class, "id");
    public static final Property<Integer> type = new Property(OnyxStatisticsModel.class, "type");
    public static final Property<String> mac = new Property(OnyxStatisticsModel.class, "mac");
    public static final Property<String> md5 = new Property(OnyxStatisticsModel.class, "md5");
    public static final Property<String> md5short = new Property(OnyxStatisticsModel.class, "md5short");
    /**
     * Typed as Date for queries, though the column holds the INTEGER that the Date converter
     * produces.
     */
    public static final Property<Date> eventTime = new Property(OnyxStatisticsModel.class, "eventTime");
    public static final Property<String> sid = new Property(OnyxStatisticsModel.class, "sid");
    public static final Property<Integer> status = new Property(OnyxStatisticsModel.class, "status");
    public static final Property<String> orgText = new Property(OnyxStatisticsModel.class, "orgText");
    public static final Property<String> note = new Property(OnyxStatisticsModel.class, "note");
    public static final Property<String> path = new Property(OnyxStatisticsModel.class, "path");
    public static final Property<String> title = new Property(OnyxStatisticsModel.class, "title");
    public static final Property<String> name = new Property(OnyxStatisticsModel.class, "name");
    /**
     * Typed as a list, though the column stores the single TEXT value produced by
     * ListStringConverter.
     */
    public static final Property<List<String>> author = new Property(OnyxStatisticsModel.class, "author");
    public static final Property<Integer> lastPage = new Property(OnyxStatisticsModel.class, "lastPage");
    public static final Property<Integer> currPage = new Property(OnyxStatisticsModel.class, "currPage");
    public static final Property<Long> durationTime = new Property(OnyxStatisticsModel.class, "durationTime");
    public static final Property<String> comment = new Property(OnyxStatisticsModel.class, "comment");
    public static final Property<Integer> score = new Property(OnyxStatisticsModel.class, "score");
}
