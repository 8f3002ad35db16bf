package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow's DatabaseHolder: the type converters and the databases, each keyed by the class
 * its callers name it by.
 */
public abstract class DatabaseHolder {
    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    protected final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> cls) {
        return typeConverters.get(cls);
    }
}
