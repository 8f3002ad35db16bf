/*
 * Reads the second-to-last slash-separated segment of a URL as a "number:name" pair. For
 * "a/12:shoes/file", the segments are a, 12:shoes and file, giving 12 and "shoes". A missing or
 * blank parent segment, or one without a colon, gives -1 or null.
 */
package com.vallezo.android.sdk.data.service;

import com.vallezo.android.sdk.utils.StringUtils;

public class SegmentParser {

    private static String extractParentSegment(String url) {
        String parentSegment = null;
        // String.split drops trailing empty strings, so for "a/12:x/" the parent segment is "a",
        // not "12:x".
        String[] segments = url.split("/");
        if (segments.length >= 2) {
            parentSegment = segments[segments.length - 2];
            if (StringUtils.isBlank(parentSegment)) {
                parentSegment = null;
            }
        }
        return parentSegment;
    }

    public static int parseNumericPrefix(String url) {
        int segment = -1;
        String parentSegment = extractParentSegment(url);
        if (!StringUtils.isBlank(parentSegment)) {
            String[] segments = parentSegment.split(":");
            if (segments.length >= 2) {
                // Integer.valueOf throws NumberFormatException when the text before the colon is
                // not an integer.
                segment = Integer.valueOf(segments[0]);
            }
        }
        return segment;
    }

    public static String parseNamePart(String url) {
        String segment = null;
        String parentSegment = extractParentSegment(url);
        if (!StringUtils.isBlank(parentSegment)) {
            String[] segments = parentSegment.split(":");
            if (segments.length >= 2) {
                // For "x:y:z" only "y" is returned.
                segment = segments[1];
            }
        }
        return segment;
    }
}
