/*
 * Checks how SegmentParser reads the path segment just above the file name. "12:novels" gives the
 * number before the colon and the name after it, a segment with no colon gives -1 and null, and a
 * non-numeric prefix throws.
 */
package com.vallezo.android.sdk.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SegmentParserTest {

    @Test
    public void numberAndNameComeFromTheParentSegment() {
        String url = "http://host/files/12:novels/book.epub";
        assertEquals(12, SegmentParser.parseNumericPrefix(url));
        assertEquals("novels", SegmentParser.parseNamePart(url));
    }

    @Test
    public void parentWithoutColonGivesNothing() {
        String url = "http://host/files/novels/book.epub";
        assertEquals(-1, SegmentParser.parseNumericPrefix(url));
        assertNull(SegmentParser.parseNamePart(url));
        // A bare file name has no parent segment and also gives -1.
        assertEquals(-1, SegmentParser.parseNumericPrefix("book.epub"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericPrefixThrows() {
        SegmentParser.parseNumericPrefix("http://host/x:novels/book.epub");
    }
}
