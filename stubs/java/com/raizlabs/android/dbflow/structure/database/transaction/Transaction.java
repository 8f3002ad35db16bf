package com.raizlabs.android.dbflow.structure.database.transaction;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * Stand-in for DBFlow's Transaction: runs a ProcessModelTransaction inside one database transaction,
 * synchronously on the calling thread.
 */
public final class Transaction {
    private final DatabaseDefinition database;
    private final ProcessModelTransaction<?> transaction;

    Transaction(DatabaseDefinition database, ProcessModelTransaction<?> transaction) {
        this.database = database;
        this.transaction = transaction;
    }

    /**
     * DBFlow's execute() instead adds the transaction to the database's queue, which runs it on a
     * background thread with success and error callbacks; this one blocks until done and has no
     * callbacks.
     */
    public void execute() {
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
        private final DatabaseDefinition database;
        private final ProcessModelTransaction<?> transaction;

        public Builder(DatabaseDefinition database, ProcessModelTransaction<?> transaction) {
            this.database = database;
            this.transaction = transaction;
        }

        public Transaction build() {
            return new Transaction(database, transaction);
        }
    }
}
