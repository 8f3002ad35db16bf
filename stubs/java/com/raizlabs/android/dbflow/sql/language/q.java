package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's Where (ProGuard name q): the conditions of a query, and the query's execution.
 */
public class q<T> {
    private final From<T> from;
    private final e conditions = e.h();

    q(From<T> from) {
        this.from = from;
    }

    /** andAll */
    public q<T> a(l... operators) {
        for (l operator : operators) {
            conditions.a(operator);
        }
        return this;
    }

    /** count, on the given database: the first column of the first row */
    public long a(g wrapper) {
        List<String> args = new ArrayList<>();
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), query(args), args.toArray(new String[0]));
    }

    /** count */
    public long d() {
        return a(database());
    }

    public List<T> queryList() {
        List<String> args = new ArrayList<>();
        com.raizlabs.android.dbflow.structure.g<T> adapter = FlowManager.getModelAdapter(from.table());
        List<T> models = new ArrayList<>();
        Cursor cursor = database().getDatabase().rawQuery(query(args), args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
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

    private g database() {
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
