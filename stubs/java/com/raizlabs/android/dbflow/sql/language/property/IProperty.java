package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow's IProperty: something a SELECT can select.
 */
public interface IProperty {

    String getQuery();
}
