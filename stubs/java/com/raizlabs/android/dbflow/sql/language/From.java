package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * Stand-in for DBFlow's From: the table of a SELECT, or of a DELETE when there is no select.
 */
public class From<T> {
    private final n select;
    private final Class<T> table;

    From(n select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    /** where */
    public q<T> a(l... operators) {
        return g().a(operators);
    }

    public q<T> where(l... operators) {
        return a(operators);
    }

    /** where, with no condition yet */
    public q<T> g() {
        return new q<>(this);
    }

    /** queryList */
    public List<T> b() {
        return g().queryList();
    }

    /** execute */
    public void f() {
        g().execute();
    }

    Class<T> table() {
        return table;
    }

    String query() {
        return (select == null ? "DELETE" : select.query()) + " FROM "
                + FlowManager.getModelAdapter(table).getTableName();
    }
}
