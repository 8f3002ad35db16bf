/*
 * Opens one SQLite database through a plain SQLiteOpenHelper; on creation it only runs each
 * adapter's creation query, whereas DBFlow's helper then also applies the migrations up to the
 * current version.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.raizlabs.android.dbflow.structure.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for DBFlow's DatabaseDefinition: one SQLite database with its tables and
 * migrations. A new database gets every table; an older one gets the missing tables and then the
 * migrations of each version above its own.
 */
public abstract class DatabaseDefinition {
    private final String name;
    private final int version;
    private final Map<Class<?>, g<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<AlterTableMigration<?>>> migrations = new HashMap<>();
    private SQLiteOpenHelper helper;
    private DatabaseWrapper database;

    protected DatabaseDefinition(String name, int version) {
        this.name = name;
        this.version = version;
    }

    protected void addModelAdapter(g<?> adapter) {
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addMigration(int toVersion, AlterTableMigration<?> migration) {
        if (!migrations.containsKey(toVersion)) {
            migrations.put(toVersion, new ArrayList<AlterTableMigration<?>>());
        }
        migrations.get(toVersion).add(migration);
    }

    @SuppressWarnings("unchecked")
    public <T> g<T> getModelAdapterForTable(Class<T> table) {
        return (g<T>) modelAdapters.get(table);
    }

    public DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            throw new IllegalStateException("Database " + name + " is not open; call FlowManager.init first");
        }
        return database;
    }

    /**
     * A transaction that runs the given one inside a database transaction.
     */
    public Transaction.Builder beginTransactionAsync(ProcessModelTransaction<?> transaction) {
        return new Transaction.Builder(this, transaction);
    }

    void open(Context context) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (g<?> adapter : modelAdapters.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
                DatabaseWrapper wrapper = new DatabaseWrapper(db);
                for (int v = oldVersion + 1; v <= newVersion; v++) {
                    if (migrations.containsKey(v)) {
                        for (AlterTableMigration<?> migration : migrations.get(v)) {
                            migration.migrate(wrapper);
                        }
                    }
                }
            }
        };
        database = new DatabaseWrapper(helper.getWritableDatabase());
    }

    void close() {
        if (helper != null) {
            helper.close();
        }
        database = null;
    }
}
