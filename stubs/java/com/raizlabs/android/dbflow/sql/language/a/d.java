package com.raizlabs.android.dbflow.sql.language.a;

/**
 * Stand-in for DBFlow's IntProperty (ProGuard name d).
 */
public class d extends f<Integer> {

    public d(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
