package com.raizlabs.android.dbflow.structure.a.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for DBFlow's ProcessModelTransaction (ProGuard name e): hands each model to a ProcessModel and
 * then tells the listener, in list order.
 */
public class e<T> {
    private final List<T> models;
    private final c<T> processModel;
    private final b_2<T> listener;

    e(a_2<T> builder) {
        models = new ArrayList<>(builder.models);
        processModel = builder.processModel;
        listener = builder.listener;
    }

    public void execute() {
        for (int i = 0; i < models.size(); i++) {
            T model = models.get(i);
            processModel.a(model);
            if (listener != null) {
                listener.a(i, models.size(), model);
            }
        }
    }

    /**
     * Stand-in for ProcessModelTransaction.Builder (ProGuard name a_2).
     */
    public static class a_2<T> {
        private final c<T> processModel;
        private final List<T> models = new ArrayList<>();
        private b_2<T> listener;

        public a_2(c<T> processModel) {
            this.processModel = processModel;
        }

        /** processListener */
        public a_2<T> a(b_2<T> listener) {
            this.listener = listener;
            return this;
        }

        /** addAll */
        public a_2<T> a(Collection<? extends T> models) {
            this.models.addAll(models);
            return this;
        }

        /** build */
        public e<T> a() {
            return new e<>(this);
        }
    }

    /**
     * Stand-in for ProcessModelTransaction.OnModelProcessListener (ProGuard name b_2): told after each model.
     */
    public interface b_2<T> {
        void a(long current, long total, T model);
    }

    /**
     * Stand-in for ProcessModelTransaction.ProcessModel (ProGuard name c): the work done on one model.
     */
    public interface c<T> {
        void a(T model);
    }
}
