package com.raizlabs.android.dbflow.sql.language.a;

/**
 * Stand-in for DBFlow's FloatProperty (ProGuard name b_2).
 */
public class b_2 extends f<Float> {

    public b_2(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
