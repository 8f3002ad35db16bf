package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow's Select under its real name; the work is done in n.
 */
public class Select extends n {

    public Select(IProperty... properties) {
        super(properties);
    }

    public <T> From<T> from(Class<T> table) {
        return a(table);
    }
}
