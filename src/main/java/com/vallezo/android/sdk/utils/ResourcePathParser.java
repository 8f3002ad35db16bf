package com.vallezo.android.sdk.utils;

/**
 * Splits a resource path such as "books/novels/Moby Dick.epub" into its parts.
 */
public class ResourcePathParser {

    /**
     * The last segment of the path: "Moby Dick.epub".
     */
    public static String parseName(String resourcePath) {
        return resourcePath.substring(resourcePath.lastIndexOf('/') + 1);
    }

    /**
     * The extension of the name, without the dot: "epub"; empty when the name has none.
     */
    public static String parseResourceType(String resourcePath) {
        String name = parseName(resourcePath);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The name without its extension: "Moby Dick".
     */
    public static String parseDisplayName(String resourcePath) {
        String name = parseName(resourcePath);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
