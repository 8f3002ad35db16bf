package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's NameAlias: a column name.
 */
public final class NameAlias {
    private final String name;

    public NameAlias(String name) {
        this.name = name;
    }

    /** The back-quoted name. */
    public String getQuery() {
        return "`" + name + "`";
    }
}
