/*
 * Binds each value as a string argument behind "=?", whereas DBFlow writes values into the SQL
 * text.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow's Condition: a column equal to a value.
 */
public class Condition implements SQLOperator {
    private final String columnName;
    private final Object value;

    public Condition(String columnName, Object value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(columnName).append("=?");
        args.add(String.valueOf(value));
    }
}
