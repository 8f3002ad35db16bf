/*
 * Declares one static constant per Thumbnail column, each built from the Thumbnail class and that
 * column's name, so queries can refer to columns through these fields.
 */
package com.vallezo.android.sdk.data.model;

import com.vallezo.android.sdk.data.compatability.OnyxThumbnail;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;

public final class Thumbnail_Table {
    /**
     * The anonymous subclass overrides nothing, so it keeps the inherited PropertyConverter
     * behavior unchanged.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
    };
    /**
     * Unlike the other columns, id is declared without a type argument.
     */
    public static final e id = new e(Thumbnail.class, "id");
    public static final f<String> guid = new f<>(Thumbnail.class, "guid");
    public static final f<String> idString = new f<>(Thumbnail.class, "idString");
    public static final f<String> path = new f<>(Thumbnail.class, "path");
    public static final f<String> sourceMD5 = new f<>(Thumbnail.class, "sourceMD5");
    /**
     * Column holding the ThumbnailKind enum value.
     */
    public static final f<OnyxThumbnail.ThumbnailKind> thumbnailKind = new f<>(Thumbnail.class, "thumbnailKind");
    public static final f<Date> createdAt = new f<>(Thumbnail.class, "createdAt");
    public static final f<Date> updatedAt = new f<>(Thumbnail.class, "updatedAt");

}
