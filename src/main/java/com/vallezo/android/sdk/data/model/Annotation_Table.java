/*
 * Declares one static column descriptor for each of the thirteen columns of the `Annotation`
 * table, each built from Annotation.class and the column's name. Annotation_Adapter keys its
 * ContentValues and its id clause off these descriptors. Its SQL strings and cursor lookups spell
 * the same names out separately, so a renamed column must change in both files.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;
import java.util.List;

public final class Annotation_Table {
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

    };

    public static final e id = new e(Annotation.class, "id");

    public static final f<String> guid = new f<String>(Annotation.class, "guid");

    public static final f<String> idString = new f<String>(Annotation.class, "idString");

    public static final f<String> quote = new f<String>(Annotation.class, "quote");

    public static final f<String> locationBegin = new f<String>(Annotation.class, "locationBegin");

    public static final f<String> locationEnd = new f<String>(Annotation.class, "locationEnd");

    public static final f<String> note = new f<String>(Annotation.class, "note");

    public static final f<String> application = new f<String>(Annotation.class, "application");

    public static final f<String> position = new f<String>(Annotation.class, "position");

    public static final d pageNumber = new d(Annotation.class, "pageNumber");

    /**
     * Typed as List, the model's type, although the column holds the converter's TEXT.
     */
    public static final f<List> rectangles = new f<List>(Annotation.class, "rectangles");

    /**
     * Typed as Date, while the column stores the INTEGER form; updatedAt is the same.
     */
    public static final f<Date> createdAt = new f<Date>(Annotation.class, "createdAt");

    public static final f<Date> updatedAt = new f<Date>(Annotation.class, "updatedAt");

}
