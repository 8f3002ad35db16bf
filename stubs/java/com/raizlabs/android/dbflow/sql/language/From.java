package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * Stand-in for DBFlow's From: the table of a SELECT, or of a DELETE when there is no select.
 */
public class From<T> {
    private final Select select;
    private final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... operators) {
        return where().andAll(operators);
    }

    /** A where with no condition yet. */
    public Where<T> where() {
        return new Where<>(this);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public void execute() {
        where().execute();
    }

    Class<T> table() {
        return table;
    }

    String query() {
        return (select == null ? "DELETE" : select.query()) + " FROM "
                + FlowManager.getModelAdapter(table).getTableName();
    }
}
