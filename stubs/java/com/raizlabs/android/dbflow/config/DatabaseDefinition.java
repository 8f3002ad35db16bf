package com.raizlabs.android.dbflow.config;

/**
 * Stand-in for DBFlow's DatabaseDefinition under its real name; the work is done in c.
 */
public abstract class DatabaseDefinition extends c {

    protected DatabaseDefinition(String name, int version) {
        super(name, version);
    }
}
