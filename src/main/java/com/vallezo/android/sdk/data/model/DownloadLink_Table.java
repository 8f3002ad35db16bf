/*
 * Holds typed column properties for the DownloadsHistory table, each tied to DownloadLink.class
 * and a column name. DownloadLink_Adapter uses them as ContentValues keys and as the id condition
 * in getPrimaryConditionClause. Every name has to match the column names in the adapter's SQL
 * strings and cursor lookups.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class DownloadLink_Table
{
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};

    /**
     * id and expires, the two long columns, share the property type e. The String and Date columns
     * use f.
     */
    public static final e id;

    public static final f<String> guid;

    public static final f<String> idString;

    public static final f<String> ext;

    public static final f<String> provider;

    public static final f<String> url;

    public static final f<String> md5;

    public static final e expires;

    public static final f<Date> createdAt;

    public static final f<Date> updatedAt;

    static {
        // Runs once when the class loads, so every property exists before any adapter method reads
        // it. Each string must equal the matching column name in the creation query.
        id = new e(DownloadLink.class, "id");
        guid = new f(DownloadLink.class, "guid");
        idString = new f(DownloadLink.class, "idString");
        ext = new f(DownloadLink.class, "ext");
        provider = new f(DownloadLink.class, "provider");
        url = new f(DownloadLink.class, "url");
        md5 = new f(DownloadLink.class, "md5");
        expires = new e(DownloadLink.class, "expires");
        createdAt = new f(DownloadLink.class, "createdAt");
        updatedAt = new f(DownloadLink.class, "updatedAt");
    }
}
