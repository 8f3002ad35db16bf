package com.raizlabs.android.dbflow.runtime;

/**
 * Stand-in for DBFlow's BaseContentProvider; only its PropertyConverter type is used.
 */
public abstract class BaseContentProvider {

    /**
     * Stand-in for DBFlow's BaseContentProvider.PropertyConverter: the tables only declare one.
     */
    public interface PropertyConverter {
    }
}
