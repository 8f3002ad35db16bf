package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.a.c;

/**
 * Stand-in for DBFlow's SQLite (ProGuard name m): starts SELECT and DELETE statements.
 */
public final class m {

    private m() {
    }

    /** select */
    public static n a(c... properties) {
        return new n(properties);
    }

    /** delete */
    public static <T> From<T> a(Class<T> table) {
        return new From<>(null, table);
    }
}
