/*
 * Checks two static helpers under xhdpi resources: swipe classifiers that turn pixel distances
 * into -1 (too short) or a direction code 0 or 1, and a test of whether a KeyEvent's flags equal
 * one exact value.
 */
package com.vallezo.android.sdk.ui.gesture;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class GestureUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void swipesUnder20dpAreNoSwipe() {
        // xhdpi: 20dp = 40px
        assertEquals(-1, SwipeUtils.classifyHorizontalSwipe(context, -39));
        // A magnitude of exactly 40px already counts as a swipe; horizontally, positive gives 0
        // and negative gives 1, while the vertical classifier maps positive to 1 and negative to
        // 0.
        assertEquals(0, SwipeUtils.classifyHorizontalSwipe(context, 40));
        assertEquals(1, SwipeUtils.classifyHorizontalSwipe(context, -40));
        assertEquals(-1, SwipeUtils.classifyVerticalSwipe(context, 39));
        assertEquals(0, SwipeUtils.classifyVerticalSwipe(context, -40));
        assertEquals(1, SwipeUtils.classifyVerticalSwipe(context, 40));
        assertEquals(-1, SwipeUtils.classifyDiagonalSwipe(context, 39, -39));
    }

    @Test
    public void diagonalSwipeFollowsTheLargerAxis() {
        // The axis with the larger magnitude decides, and its sign maps positive to 0 and negative
        // to 1 on either axis, so (10, 45) gives 0; the tie (-45, 45) expects 1.
        assertEquals(0, SwipeUtils.classifyDiagonalSwipe(context, 50, -45));
        assertEquals(1, SwipeUtils.classifyDiagonalSwipe(context, -45, 45));
        assertEquals(0, SwipeUtils.classifyDiagonalSwipe(context, 10, 45));
        assertEquals(1, SwipeUtils.classifyDiagonalSwipe(context, -10, -45));
    }

    @Test
    public void onlyExactSpecialFlagsMatch() {
        // Only flags equal to 0x80000008 pass: 0x8 on its own fails, and so does the full value
        // with the long-press flag added.
        assertTrue(KeyEventUtils.hasSpecialFlags(key(0x80000008)));
        assertFalse(KeyEventUtils.hasSpecialFlags(key(0x8)));
        assertFalse(KeyEventUtils.hasSpecialFlags(key(0x80000008 | KeyEvent.FLAG_LONG_PRESS)));
    }

    private static KeyEvent key(int flags) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN, 0, 0, 0, 0, flags);
    }
}
