package com.vallezo.android.sdk.utils;

public class StringUtils {

    /**
     * True for null, the empty string and a string of only white space.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().isEmpty();
    }
}
