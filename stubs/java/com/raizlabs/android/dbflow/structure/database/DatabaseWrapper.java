package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.a.g;

/**
 * Stand-in for DBFlow's DatabaseWrapper under its real name; the work is done in structure.a.g.
 */
public class DatabaseWrapper extends g {

    public DatabaseWrapper(SQLiteDatabase database) {
        super(database);
    }
}
