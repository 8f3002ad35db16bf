package com.raizlabs.android.dbflow.structure.database.transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for DBFlow's ProcessModelTransaction: hands each model to a ProcessModel and then tells the
 * listener, in list order.
 */
public class ProcessModelTransaction<T> {
    private final List<T> models;
    private final ProcessModel<T> processModel;
    private final OnModelProcessListener<T> listener;

    ProcessModelTransaction(Builder<T> builder) {
        models = new ArrayList<>(builder.models);
        processModel = builder.processModel;
        listener = builder.listener;
    }

    public void execute() {
        for (int i = 0; i < models.size(); i++) {
            T model = models.get(i);
            processModel.processModel(model);
            // The listener runs right here, on the same thread, after each model; DBFlow by
            // default posts each of these calls to the main thread unless it is set to run them on
            // the same thread.
            if (listener != null) {
                listener.onModelProcessed(i, models.size(), model);
            }
        }
    }

    /**
     * Stand-in for ProcessModelTransaction.Builder.
     */
    public static class Builder<T> {
        private final ProcessModel<T> processModel;
        private final List<T> models = new ArrayList<>();
        private OnModelProcessListener<T> listener;

        public Builder(ProcessModel<T> processModel) {
            this.processModel = processModel;
        }

        public Builder<T> processListener(OnModelProcessListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> addAll(Collection<? extends T> models) {
            this.models.addAll(models);
            return this;
        }

        public ProcessModelTransaction<T> build() {
            return new ProcessModelTransaction<>(this);
        }
    }

    /**
     * Stand-in for ProcessModelTransaction.OnModelProcessListener: told after each model.
     */
    public interface OnModelProcessListener<T> {
        void onModelProcessed(long current, long total, T model);
    }

    /**
     * Stand-in for ProcessModelTransaction.ProcessModel: the work done on one model.
     */
    public interface ProcessModel<T> {
        void processModel(T model);
    }
}
