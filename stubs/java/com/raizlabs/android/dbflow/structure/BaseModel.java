package com.raizlabs.android.dbflow.structure;

/**
 * Stand-in for DBFlow's BaseModel (skeleton; the DBFlow stand-in fills in the bodies).
 */
public class BaseModel {

    public void save() {
    }

    public void update() {
    }

    public void delete() {
    }

    public boolean exists() {
        return false;
    }
}
