package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's AlterTableMigration: adds the columns that onPreMigrate names to the
 * model's table when the database is upgraded to the version it is registered for.
 */
public class AlterTableMigration<T> {
    private final Class<T> table;
    private final List<String> columns = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    /**
     * Runs before the migration; subclasses add their columns here.
     */
    public void onPreMigrate() {
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        String name = columnName.startsWith("`") ? columnName : "`" + columnName + "`";
        columns.add(name + " " + type.name());
        return this;
    }

    public void migrate(DatabaseWrapper database) {
        columns.clear();
        onPreMigrate();
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        for (String column : columns) {
            database.getDatabase().execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + column);
        }
    }
}
