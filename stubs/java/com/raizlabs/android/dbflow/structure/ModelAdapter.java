package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.a.f;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow's ModelAdapter under its real name: g with the real-named statement and wrapper
 * types; the runtime only ever passes those.
 */
public abstract class ModelAdapter<T> extends g<T> {

    protected ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    @Override
    public void bindToInsertStatement(f statement, T model, int start) {
        bindToInsertStatement((DatabaseStatement) statement, model, start);
    }

    @Override
    public boolean exists(T model, com.raizlabs.android.dbflow.structure.a.g wrapper) {
        return exists(model, (DatabaseWrapper) wrapper);
    }
}
