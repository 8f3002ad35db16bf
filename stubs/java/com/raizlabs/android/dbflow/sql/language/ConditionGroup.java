package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's ConditionGroup under its real name; the work is done in e.
 */
public class ConditionGroup extends e {

    public static ConditionGroup h() {
        return new ConditionGroup();
    }
}
