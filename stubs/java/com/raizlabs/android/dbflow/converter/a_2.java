package com.raizlabs.android.dbflow.converter;

/**
 * Stand-in for DBFlow's TypeConverter (ProGuard name a_2): turns a model value into the value stored in
 * the database and back.
 */
public abstract class a_2<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
