package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.a.f;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * Stand-in for DBFlow's ModelAdapter under its real name: g with the real-named statement type; the
 * runtime only ever passes that.
 */
public abstract class ModelAdapter<T> extends g<T> {

    protected ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    @Override
    public void bindToInsertStatement(f statement, T model, int start) {
        bindToInsertStatement((DatabaseStatement) statement, model, start);
    }
}
