package com.vallezo.android.sdk.data.model;

/**
 * An author or publisher of a product.
 */
public class People {
    public String name;
}
