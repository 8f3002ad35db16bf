/*
 * Holds typed column properties for the DownloadTask table, each tied to DownloadTask.class and a
 * column name. DownloadTask_Adapter uses them as ContentValues keys and for its id condition. The
 * names must stay equal to the columns in the adapter's creation query and cursor lookups.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class DownloadTask_Table
{
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};

    public static final e id;

    public static final f<String> guid;

    public static final f<String> idString;

    /**
     * taskId uses the property type d, unlike the long columns id and expires, which use e. This
     * matches the adapter reading taskId with getInt.
     */
    public static final d taskId;

    public static final f<String> name;

    public static final f<String> url;

    public static final f<String> path;

    public static final f<Date> finishedAt;

    public static final f<Date> createdAt;

    public static final f<Date> updatedAt;

    static {
        // Runs once when the class loads, so every property is ready before the adapter first uses
        // one. Each string must match its column name in the creation query.
        id = new e(DownloadTask.class, "id");
        guid = new f(DownloadTask.class, "guid");
        idString = new f(DownloadTask.class, "idString");
        taskId = new d(DownloadTask.class, "taskId");
        name = new f(DownloadTask.class, "name");
        url = new f(DownloadTask.class, "url");
        path = new f(DownloadTask.class, "path");
        finishedAt = new f(DownloadTask.class, "finishedAt");
        createdAt = new f(DownloadTask.class, "createdAt");
        updatedAt = new f(DownloadTask.class, "updatedAt");
    }
}
