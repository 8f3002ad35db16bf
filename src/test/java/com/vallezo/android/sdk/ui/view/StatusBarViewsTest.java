package com.vallezo.android.sdk.ui.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.vallezo.android.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Renders StatusBarTextView and StatusBarNavigatorView onto a canvas that records draw calls
 * instead of painting. Each test measures and lays out a view at an exact size, draws it, and
 * compares the recorded strings, so x positions follow from 10px per character.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StatusBarViewsTest.AndroidLikePaint.class)
public class StatusBarViewsTest {
    /**
     * Robolectric's default (legacy) paint measures each char as textScaleX px but gives getTextWidths zeros, and
     * keeps colour and alpha apart; this paint gives the same widths and joins colour and alpha as Android does.
     */
    @Implements(Paint.class)
    public static class AndroidLikePaint extends ShadowPaint {
        private int color = 0xff000000;

        @Implementation
        protected int getTextWidths(String text, float[] widths) {
            // Text scale 10 makes each width 10, so "abc" measures 30.
            Arrays.fill(widths, 0, text.length(), getTextScaleX());
            return text.length();
        }

        @Implementation protected void setColor(int color) {
            this.color = color;
        }

        @Implementation protected int getColor() {
            return color;
        }

        @Implementation protected void setAlpha(int alpha) {
            // Keeps the RGB bits and replaces the top byte, e.g. alpha 0xc8 on white gives
            // c8ffffff, as recorded for the navigator highlight.
            color = (color & 0xffffff) | (alpha << 24);
        }
    }

    /** Writes down what is drawn: "text@x", rectangles and lines with the paint's colour at that moment. */
    static class RecordingCanvas extends Canvas {
        final List<String> drawn = new ArrayList<>();

        RecordingCanvas(int w, int h) {
            // The bitmap only gives the canvas its size; the overrides below record and never call
            // super, so it stays blank.
            super(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        }

        @Override public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(text + "@" + (int) x);
        }

        @Override public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            // Both text overloads end in the same "text@x" entry, so the test does not depend on
            // which one the view calls.
            drawText(text.substring(start, end), x, y, paint);
        }

        @Override public void drawRect(float l, float t, float r, float b, Paint paint) {
            drawn.add(String.format("rect %d,%d,%d,%d %08x", (int) l, (int) t, (int) r, (int) b, paint.getColor()));
        }

        @Override public void drawRect(Rect r, Paint paint) {
            drawRect(r.left, r.top, r.right, r.bottom, paint);
        }

        @Override public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
            drawn.add(String.format("line %d,%d,%d,%d %08x", (int) x1, (int) y1, (int) x2, (int) y2, paint.getColor()));
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Each char (and the ellipsis) is 10px wide at text scale 10. */
    private StatusBarTextView textView(String text) {
        StatusBarTextView view = new StatusBarTextView(activity);
        view.setTextScaleX(10f);
        view.setText(text);
        return view;
    }

    private static List<String> draw(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        RecordingCanvas canvas = new RecordingCanvas(w, h);
        view.draw(canvas);
        return canvas.drawn;
    }

    @Test
    public void textSizeComesFromTheAttribute() {
        StatusBarTextView view = new StatusBarTextView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.textSize, "20px").build());
        assertEquals(20, view.getTextSize());
        assertEquals(35, new StatusBarTextView(activity).getTextSize());
    }

    @Test
    public void lineIsPlacedByGravityAndUnderlined() {
        StatusBarTextView view = textView("abc");
        // Default placement centres the 30px text in 200px: (200 - 30) / 2 = 85; right gravity
        // gives 200 - 30 = 170.
        assertEquals(Arrays.asList("abc@85"), draw(view, 200, 20));
        view.setGravity(Gravity.RIGHT);
        assertEquals(Arrays.asList("abc@170"), draw(view, 200, 20));
        view.setGravity(Gravity.LEFT);
        view.setLine(true);
        // With the line on, the underline on the bottom row, y = h - 1 = 19, is recorded before
        // the text.
        assertEquals(Arrays.asList("line 0,19,220,19 ff000000", "abc@0"), draw(view, 200, 20));
    }

    @Test
    public void overflowingTextEndsWithEllipsis() {
        // "abcde" needs 50px in 40: "ab" is kept and the 10px ellipsis follows at x = 20.
        assertEquals(Arrays.asList("ab@0", "\u2026@20"), draw(textView("abcde"), 40, 20));
        // When even two characters do not fit, nothing at all is drawn, not even an ellipsis.
        assertEquals(Arrays.asList(), draw(textView("ab"), 15, 20));
    }

    @Test
    public void partsSplitAtFfffShareTheWidth() {
        // A U+FFFF splits the text into parts: here the first starts at the left and the last ends
        // at the right edge, 300 - 30 = 270.
        assertEquals(Arrays.asList("abcd@0", "xyz@270"), draw(textView("abcd\uffffxyz"), 300, 20));
        String long16 = "abcdefghijklmnop";
        // Two 160px parts in 300px are each cut to twelve characters plus an ellipsis, with the
        // second starting at x = 160.
        assertEquals(Arrays.asList("abcdefghijkl@0", "\u2026@120", "abcdefghijkl@160", "\u2026@280"),
                draw(textView(long16 + "\uffff" + long16), 300, 20));
    }

    @Test
    public void widthFollowsPatternAndCaseOnlyChangesAreDrawn() {
        StatusBarTextView view = textView("abc");
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(30, view.getMeasuredWidth());
        view.setPattern("00:00:00");
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        // With the pattern, the width is that of "00:00:00", 8 x 10 = 80, not that of the text (3
        // x 10 = 30 before).
        assertEquals(80, view.getMeasuredWidth());
        view.setText("ABC");
        view.setGravity(Gravity.LEFT);
        // "ABC" has the same length as "abc" but is still drawn with the new text.
        assertEquals(Arrays.asList("ABC@0"), draw(view, 100, 20));
    }

    @Test
    public void navigatorDrawsTranslucentBarHighlightAndBorder() {
        StatusBarNavigatorView view = new StatusBarNavigatorView(activity);
        assertEquals(5, draw(view, 100, 20).size());
        view.setHighlightRect(new Rect(10, 0, 30, 20));
        // Order: a translucent black bar over the whole view, the translucent white highlight,
        // then a black border traced clockwise along the last pixel row and column (x = 99, y =
        // 19).
        assertEquals(Arrays.asList("rect 0,0,100,20 c8000000", "rect 10,0,30,20 c8ffffff",
                "line 0,0,99,0 ff000000", "line 99,0,99,19 ff000000",
                "line 99,19,0,19 ff000000", "line 0,19,0,0 ff000000"), draw(view, 100, 20));
    }
}
