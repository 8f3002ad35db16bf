package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.a.e;

/**
 * Stand-in for DBFlow's LongProperty under its real name; the work is done in sql.language.a.e.
 */
public class LongProperty extends e {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
