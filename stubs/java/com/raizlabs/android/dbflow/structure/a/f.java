package com.raizlabs.android.dbflow.structure.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow's DatabaseStatement (ProGuard name f): binds the values of a compiled statement.
 */
public class f {
    protected final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }
}
