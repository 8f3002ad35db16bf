package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.a.f;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's ModelAdapter (ProGuard name g): a table's generated adapter implements the
 * abstract methods; the save, insert, update, delete and exists here run them on the table's database.
 */
public abstract class g<T> {
    private final DatabaseDefinition databaseDefinition;

    protected g(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(f statement, T model, int start);

    public abstract String getInsertStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public DatabaseWrapper getDatabase() {
        return databaseDefinition.getWritableDatabase();
    }

    /**
     * Updates the model's row when it exists, else inserts it.
     */
    public void save(T model) {
        if (!exists(model) || !update(model)) {
            insert(model);
        }
    }

    /**
     * Inserts a new row and writes its row id back into the model; returns the row id, -1 if none.
     */
    public long insert(T model) {
        DatabaseStatement statement =
                new DatabaseStatement(getDatabase().getDatabase().compileStatement(getInsertStatementQuery()));
        try {
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    /**
     * Writes every column of the model to the row of its primary key; false when there is no such row.
     */
    public boolean update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        return getDatabase().getDatabase().update(getTableName(), values, where.toString(),
                args.toArray(new String[0])) > 0;
    }

    /**
     * Deletes the model's row; the model is then unsaved (id 0).
     */
    public void delete(T model) {
        SQLite.delete(getModelClass()).where(getPrimaryConditionClause(model)).execute();
        updateAutoIncrement(model, 0);
    }

    public boolean exists(T model) {
        return exists(model, getDatabase());
    }
}
