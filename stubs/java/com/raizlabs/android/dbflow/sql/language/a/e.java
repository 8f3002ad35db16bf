/*
 * A long column that builds equality conditions.
 */
package com.raizlabs.android.dbflow.sql.language.a;

import com.raizlabs.android.dbflow.sql.language.Condition;

/**
 * Stand-in for DBFlow's LongProperty (ProGuard name e).
 */
public class e extends f<Long> {

    public e(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(long value) {
        return new Condition(d(), value);
    }
}
