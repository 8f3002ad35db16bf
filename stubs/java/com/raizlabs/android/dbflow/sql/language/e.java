package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's ConditionGroup (ProGuard name e): operators joined with AND.
 */
public class e implements l {
    private final List<l> operators = new ArrayList<>();

    protected e() {
    }

    /** clause: a new empty group */
    public static e h() {
        return new e();
    }

    /** and */
    public e a(l operator) {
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
