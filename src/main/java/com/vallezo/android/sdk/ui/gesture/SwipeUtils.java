/*
 * Sorts a gesture distance in pixels into -1 (too short), 0 or 1. Each method compares against a
 * 20dp threshold converted to pixels for the current display. The integer cast truncates, so a
 * density of 2.0 gives 40 px and a density of 1.25 gives 25 px.
 */
package com.vallezo.android.sdk.ui.gesture;

import android.content.Context;
import android.util.TypedValue;

public class SwipeUtils {
    /**
     * For example, at 40 px dx=39 gives -1, dx=40 gives 0 and dx=-40 gives 1.
     */
    public static int classifyHorizontalSwipe(Context context, int distanceX) {
        final int XPixelTresh = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        if (Math.abs(distanceX) < XPixelTresh) {
            return -1;
        }
        if (distanceX > 0) {
            return 0;
        }
        return 1;
    }

    public static int classifyVerticalSwipe(Context context, int distanceY) {
        final int YPixelTresh = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());

        if (Math.abs(distanceY) < YPixelTresh) {
            return -1;
        }
        // The sign mapping is the reverse of the horizontal one: a negative distance gives 0.
        if (distanceY < 0) {
            return 0;
        }
        return 1;
    }

    public static int classifyDiagonalSwipe(Context context, int distanceX, int distanceY) {

        final int XPixelTresh = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        final int YPixelTresh = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());

        // Returns -1 only when both axes are below threshold. Then dx=10 and dy=50 at 40 px still
        // counts as a swipe.
        if ((Math.abs(distanceX) < XPixelTresh) && (Math.abs(distanceY) < YPixelTresh)) {
            return -1;
        }
        // The larger magnitude picks the axis, and a tie goes to X. For dx=30 and dy=-50 the Y
        // branch runs and returns 1.
        if (Math.abs(distanceX) >= Math.abs(distanceY)) {
            if (distanceX > 0) {
                return 0;
            }
            else {
                return 1;
            }
        }
        else {
            // A positive Y gives 0 here, which is the opposite of classifyVerticalSwipe.
            if (distanceY > 0) {
                return 0;
            }
            return 1;
        }
    }

}
