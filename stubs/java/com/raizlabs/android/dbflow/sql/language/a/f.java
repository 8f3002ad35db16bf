package com.raizlabs.android.dbflow.sql.language.a;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/**
 * Stand-in for DBFlow's Property (ProGuard name f): a column of a table.
 */
public class f<T> {
    private final NameAlias nameAlias;

    public f(Class<?> table, String columnName) {
        nameAlias = new NameAlias(columnName);
    }

    public NameAlias getNameAlias() {
        return nameAlias;
    }

    /** getCursorKey: the back-quoted column name, as a ContentValues key */
    public String d() {
        return nameAlias.getQuery();
    }
}
