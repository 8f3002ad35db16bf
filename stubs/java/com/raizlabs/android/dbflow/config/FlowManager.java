package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.g;

/**
 * Stand-in for DBFlow's FlowManager: opens the databases of a holder and finds a database or a table's
 * adapter.
 */
public final class FlowManager {
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * Opens (creating or upgrading) every database of the holder; databases opened before are closed.
     */
    public static synchronized void init(Context context, DatabaseHolder databaseHolder) {
        if (holder != null) {
            for (DatabaseDefinition database : holder.databases.values()) {
                database.close();
            }
        }
        holder = databaseHolder;
        for (DatabaseDefinition database : databaseHolder.databases.values()) {
            database.open(context.getApplicationContext());
        }
    }

    /**
     * The database registered under the given class.
     */
    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = holder().databases.get(databaseClass);
        if (database == null) {
            throw new IllegalArgumentException("No database registered for " + databaseClass.getName());
        }
        return database;
    }

    public static <T> g<T> getModelAdapter(Class<T> table) {
        for (DatabaseDefinition database : holder().databases.values()) {
            g<T> adapter = database.getModelAdapterForTable(table);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException(table.getName() + " is not a table of any database");
    }

    private static DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return holder;
    }
}
