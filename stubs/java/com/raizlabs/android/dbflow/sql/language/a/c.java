package com.raizlabs.android.dbflow.sql.language.a;

/**
 * Stand-in for DBFlow's IProperty (ProGuard name c): something a SELECT can select.
 */
public interface c {

    String getQuery();
}
