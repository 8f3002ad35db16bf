package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow's Method under its real name; the work is done in j.
 */
public class Method extends j implements IProperty {

    protected Method(String function, IProperty... arguments) {
        super(function, arguments);
    }

    /** count */
    public static Method a(IProperty... properties) {
        return new Method("COUNT", properties);
    }
}
