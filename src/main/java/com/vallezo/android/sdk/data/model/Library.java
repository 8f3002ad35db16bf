/*
 * A named library with a description, a query string, extra attributes and a parent id.
 */
package com.vallezo.android.sdk.data.model;

public class Library extends BaseData {
    public String name;
    public String description;
    public String queryString;
    public String extraAttributes;
    public String parentUniqueId;
}
