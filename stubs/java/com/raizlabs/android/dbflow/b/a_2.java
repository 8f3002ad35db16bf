package com.raizlabs.android.dbflow.b;

/**
 * Stand-in for DBFlow's BaseContentProvider (ProGuard name a_2); only its PropertyConverter type is used.
 */
public abstract class a_2 {

    /**
     * Stand-in for DBFlow's BaseContentProvider.PropertyConverter (ProGuard name a_3): the tables only declare one.
     */
    public interface a_3 {
    }
}
