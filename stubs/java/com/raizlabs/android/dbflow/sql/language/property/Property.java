package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.a.f;

/**
 * Stand-in for DBFlow's Property under its real name; the work is done in sql.language.a.f.
 */
public class Property<T> extends f<T> {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
