package com.raizlabs.android.dbflow.structure.a.a;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.c;

/**
 * Stand-in for DBFlow's Transaction: runs a ProcessModelTransaction inside one database transaction,
 * synchronously on the calling thread.
 */
public final class Transaction {
    private final c database;
    private final e<?> transaction;

    Transaction(c database, e<?> transaction) {
        this.database = database;
        this.transaction = transaction;
    }

    /** execute */
    public void a() {
        SQLiteDatabase db = database.getWritableDatabase().getDatabase();
        db.beginTransaction();
        try {
            transaction.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stand-in for DBFlow's Transaction.Builder.
     */
    public static final class Builder {
        private final c database;
        private final e<?> transaction;

        public Builder(c database, e<?> transaction) {
            this.database = database;
            this.transaction = transaction;
        }

        /** build */
        public Transaction a() {
            return new Transaction(database, transaction);
        }
    }
}
