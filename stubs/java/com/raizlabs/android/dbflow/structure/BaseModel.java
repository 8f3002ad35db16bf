package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow's BaseModel: a model that saves, updates and deletes its own row through its
 * table's adapter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseModel {

    public void save() {
        adapter().save(this);
    }

    public void update() {
        adapter().update(this);
    }

    public void delete() {
        adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }

    private g adapter() {
        return FlowManager.getModelAdapter(getClass());
    }
}
