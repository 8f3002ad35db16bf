/*
 * An SQL function used as a column; with no arguments it gives COUNT(*).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow's Method: an SQL function used as a selected column.
 */
public class Method implements IProperty {
    private final String query;

    protected Method(String function, IProperty... arguments) {
        StringBuilder query = new StringBuilder(function).append('(');
        for (int i = 0; i < arguments.length; i++) {
            query.append(i == 0 ? "" : ",").append(arguments[i].getQuery());
        }
        this.query = query.append(arguments.length == 0 ? "*)" : ")").toString();
    }

    public static Method count(IProperty... properties) {
        return new Method("COUNT", properties);
    }

    @Override
    public String getQuery() {
        return query;
    }
}
