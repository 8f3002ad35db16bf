/*
 * Fixed sort defaults: field "createdAt", in descending order.
 */
package com.vallezo.android.sdk.data.service;

public class SortConfig {

    public static String getDefaultSortField() {
        return "createdAt";
    }

    public static boolean isDefaultDescending() {
        return true;
    }
}
