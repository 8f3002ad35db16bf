package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.a.c;

/**
 * Stand-in for DBFlow's IProperty under its real name (see sql.language.a.c).
 */
public interface IProperty extends c {
}
