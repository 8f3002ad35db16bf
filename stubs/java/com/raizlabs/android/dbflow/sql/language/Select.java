package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow's Select: SELECT of the given columns, or of all when none.
 */
public class Select {
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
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
