package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow's SQLOperator: a part of a WHERE clause.
 */
public interface SQLOperator {

    /**
     * Appends this operator's SQL, with a ? for each value, and adds the values to args in order.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
