package com.vallezo.android.sdk.data.service;

import com.vallezo.android.sdk.data.callback.ProductCallback;
import com.vallezo.android.sdk.data.model.BaseData;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.d;
import com.raizlabs.android.dbflow.sql.language.j;
import com.raizlabs.android.dbflow.sql.language.m;
import com.raizlabs.android.dbflow.sql.language.n;
import com.raizlabs.android.dbflow.sql.language.q;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.a.a.e;

import java.util.List;

/**
 * Thin wrappers over DBFlow. Writes go through a batch transaction, and reads and counts use query
 * builders.
 */
public class DataStore {

    // action: 0 saves, 1 deletes, 2 updates each object
    public static <T extends BaseData> void applyBatch(List<T> objects, final int action, e.b_2<T> callback) {
        com.raizlabs.android.dbflow.structure.a.a.e transaction = new e.a_2<T>(
                new e.c<T>() {
                    @Override
                    public void a(T object) {
                        if (action == 0) {
                            object.save();
                        } else if (1 == action) {
                            object.delete();
                        } else if (action == 2){
                            object.update();
                        }
                    }
                })
                .a(callback)
                .a(objects)
                .a();

        FlowManager.c(ProductCallback.class)
                .a(transaction)
                .a()
                .a();
    }

    /**
     * With singleSource the table is emptied first, so only the given objects remain afterwards.
     * Without it they are saved on top of existing rows.
     */
    public static <T extends BaseData> void replaceAll(List<T> objects, Class<T> aClass, boolean singleSource) {
        if (singleSource) {
            clearTable(aClass);
        }
        applyBatch(objects, 0, null);
    }

    public static <T extends BaseModel> void clearTable(Class<T> table) {
        m.a(table).f();
    }

    public static <T extends BaseModel> List<T> queryAll(Class<T> table) {
        return m.a(new com.raizlabs.android.dbflow.sql.language.a.c[0]).a(table).b();
    }

    public static <T extends BaseModel> long countWhere(Class<T> table, d... conditions) {
        q query = new n(j.a(new com.raizlabs.android.dbflow.sql.language.a.c[0])).a(table).g();
        // Conditions are applied only when some are given. Null or none counts every row in the
        // table.
        if (conditions != null && conditions.length > 0) {
            query.a(conditions);
        }
        return query.d();
    }
}
