package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow's Condition (ProGuard name d): a column equal to a value.
 */
public class d implements l {
    private final String columnName;
    private final Object value;

    public d(String columnName, Object value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(columnName).append("=?");
        args.add(String.valueOf(value));
    }
}
