/*
 * Joins operators with AND without surrounding parentheses, whereas a nested DBFlow group wraps
 * them in parentheses by default.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's ConditionGroup: operators joined with AND.
 */
public class ConditionGroup implements SQLOperator {
    private final List<SQLOperator> operators = new ArrayList<>();

    protected ConditionGroup() {
    }

    /** A new empty group. */
    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLOperator operator) {
        operators.add(operator);
        return this;
    }

    public boolean isEmpty() {
        return operators.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        for (int i = 0; i < operators.size(); i++) {
            query.append(i == 0 ? "" : " AND ");
            operators.get(i).appendConditionToQuery(query, args);
        }
    }
}
