package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.a.c;

/**
 * Stand-in for DBFlow's Method (ProGuard name j): an SQL function used as a selected column.
 */
public class j implements c {
    private final String query;

    protected j(String function, c... arguments) {
        StringBuilder query = new StringBuilder(function).append('(');
        for (int i = 0; i < arguments.length; i++) {
            query.append(i == 0 ? "" : ",").append(arguments[i].getQuery());
        }
        this.query = query.append(arguments.length == 0 ? "*)" : ")").toString();
    }

    /** count */
    public static j a(c... properties) {
        return new j("COUNT", properties);
    }

    @Override
    public String getQuery() {
        return query;
    }
}
