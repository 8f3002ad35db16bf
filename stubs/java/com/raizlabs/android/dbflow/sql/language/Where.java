package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's Where: the conditions of a query, and the query's execution.
 */
public class Where<T> {
    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> andAll(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            conditions.and(operator);
        }
        return this;
    }

    /** The count, on the given database: the first column of the first row. */
    public long count(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), query(args), args.toArray(new String[0]));
    }

    public long count() {
        return count(database());
    }

    public List<T> queryList() {
        List<String> args = new ArrayList<>();
        com.raizlabs.android.dbflow.structure.g<T> adapter = FlowManager.getModelAdapter(from.table());
        List<T> models = new ArrayList<>();
        Cursor cursor = database().getDatabase().rawQuery(query(args), args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                // Each row always becomes a fresh newInstance() model, so nothing is cached;
                // DBFlow's queryList goes through the adapter's list loader, which reuses cached
                // models for tables with caching enabled.
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        database().getDatabase().execSQL(query(args), args.toArray());
    }

    private DatabaseWrapper database() {
        return FlowManager.getModelAdapter(from.table()).getDatabase();
    }

    private String query(List<String> args) {
        StringBuilder query = new StringBuilder(from.query());
        if (!conditions.isEmpty()) {
            conditions.appendConditionToQuery(query.append(" WHERE "), args);
        }
        return query.toString();
    }
}
