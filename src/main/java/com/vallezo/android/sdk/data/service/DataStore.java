/*
 * Static DBFlow helpers for writing and reading model tables. applyBatch queues save, delete or
 * update for each object as one asynchronous transaction on the database looked up through
 * ProductCallback, and reports each processed model to an optional listener. replaceAll builds on
 * it and can first wipe the table with clearTable. queryAll and countWhere run synchronous selects
 * and return their results directly.
 */
package com.vallezo.android.sdk.data.service;

import com.vallezo.android.sdk.data.callback.ProductCallback;
import com.vallezo.android.sdk.data.model.BaseData;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

import java.util.List;

public class DataStore {

    // action: 0 saves, 1 deletes, 2 updates each object
    public static <T extends BaseData> void applyBatch(List<T> objects, final int action, ProcessModelTransaction.OnModelProcessListener<T> callback) {
        // Each object goes through processModel inside the transaction. An action other than 0, 1
        // or 2 leaves the object untouched. The callback may be null, as replaceAll passes.
        ProcessModelTransaction<T> transaction = new ProcessModelTransaction.Builder<T>(
                new ProcessModelTransaction.ProcessModel<T>() {
                    @Override
                    public void processModel(T object) {
                        if (action == 0) {
                            object.save();
                        } else if (1 == action) {
                            object.delete();
                        } else if (action == 2){
                            object.update();
                        }
                    }
                })
                .processListener(callback)
                .addAll(objects)
                .build();

        // execute only queues the transaction, so applyBatch returns before the rows are written.
        FlowManager.getDatabase(ProductCallback.class)
                .beginTransactionAsync(transaction)
                .build()
                .execute();
    }

    public static <T extends BaseData> void replaceAll(List<T> objects, Class<T> aClass, boolean singleSource) {
        if (singleSource) {
            // clearTable deletes synchronously, so the old rows are gone before the asynchronous
            // saves below are queued.
            clearTable(aClass);
        }
        applyBatch(objects, 0, null);
    }

    public static <T extends BaseModel> void clearTable(Class<T> table) {
        SQLite.delete(table).execute();
    }

    public static <T extends BaseModel> List<T> queryAll(Class<T> table) {
        // An empty property array selects all columns of every row.
        return SQLite.select(new IProperty[0]).from(table).queryList();
    }

    public static <T extends BaseModel> long countWhere(Class<T> table, Condition... conditions) {
        Where<T> query = new Select(Method.count(new IProperty[0])).from(table).where();
        // With no conditions, or a null array, every row is counted. Otherwise all the conditions
        // are joined with AND.
        if (conditions != null && conditions.length > 0) {
            query.andAll(conditions);
        }
        return query.count();
    }
}
