package com.raizlabs.android.dbflow.config;

/**
 * Stand-in for DBFlow's DatabaseHolder under its real name; the work is done in d.
 */
public abstract class DatabaseHolder extends d {
}
