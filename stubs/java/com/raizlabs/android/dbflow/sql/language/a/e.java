package com.raizlabs.android.dbflow.sql.language.a;

/**
 * Stand-in for DBFlow's LongProperty (ProGuard name e).
 */
public class e extends f<Long> {

    public e(Class<?> table, String columnName) {
        super(table, columnName);
    }

    /** eq */
    public com.raizlabs.android.dbflow.sql.language.d a(long value) {
        return new com.raizlabs.android.dbflow.sql.language.d(d(), value);
    }
}
