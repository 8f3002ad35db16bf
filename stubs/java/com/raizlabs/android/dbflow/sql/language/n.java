package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.a.c;

/**
 * Stand-in for DBFlow's Select (ProGuard name n): SELECT of the given columns, or of all when none.
 */
public class n {
    private final c[] properties;

    public n(c... properties) {
        this.properties = properties;
    }

    /** from */
    public <T> From<T> a(Class<T> table) {
        return new From<>(this, table);
    }

    String query() {
        StringBuilder query = new StringBuilder("SELECT ").append(properties.length == 0 ? "*" : "");
        for (int i = 0; i < properties.length; i++) {
            query.append(i == 0 ? "" : ",").append(properties[i].getQuery());
        }
        return query.toString();
    }
}
