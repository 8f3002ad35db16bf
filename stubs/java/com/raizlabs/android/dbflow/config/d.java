package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.a_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow's DatabaseHolder (ProGuard name d): the type converters and the databases, each
 * keyed by the class its callers name it by.
 */
public abstract class d {
    protected final Map<Class<?>, a_2> typeConverters = new HashMap<>();
    protected final Map<Class<?>, c> databases = new LinkedHashMap<>();

    public a_2 getTypeConverterForClass(Class<?> cls) {
        return typeConverters.get(cls);
    }
}
