package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.structure.a.f;

/**
 * Stand-in for DBFlow's DatabaseStatement under its real name; the binding is done in structure.a.f.
 */
public class DatabaseStatement extends f {

    public DatabaseStatement(SQLiteStatement statement) {
        super(statement);
    }

    public void bindNull(int index) {
        a(index);
    }

    public void bindString(int index, String value) {
        a(index, value);
    }

    public void bindLong(int index, long value) {
        a(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
