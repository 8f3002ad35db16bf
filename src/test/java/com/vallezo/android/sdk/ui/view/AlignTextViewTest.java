/*
 * Checks how AlignTextView turns the leading, firstLineLeading and lastLineDescent attributes, and
 * their setters, into line spacing and padding derived from the paint's font metrics. It also
 * checks how the checked state switches between white text on a dark background and black text on
 * a light one.
 */
package com.vallezo.android.sdk.ui.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.vallezo.android.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlignTextViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A null argument leaves that attribute out, while lastLineDescent is always 12px; the
     * two-line text is set and measured before any check.
     */
    private AlignTextView inflate(String leading, String firstLineLeading) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        if (leading != null) attrs.addAttribute(R.attr.leading, leading);
        if (firstLineLeading != null) attrs.addAttribute(R.attr.firstLineLeading, firstLineLeading);
        attrs.addAttribute(R.attr.lastLineDescent, "12px");
        AlignTextView view = new AlignTextView(activity, attrs.build());
        view.setText("two\nlines");
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view;
    }

    @Test
    public void attributesBecomeLineSpacingAndPadding() {
        AlignTextView view = inflate("50px", "40px");
        Paint.FontMetricsInt m = view.getPaint().getFontMetricsInt();
        assertFalse(view.getIncludeFontPadding());
        // Leading is the baseline-to-baseline distance: with ascent -30 and descent 8, the extra
        // spacing is 50 - 38 = 12, the top padding 40 - 30 = 10 and the bottom padding 12 - 8 = 4.
        assertEquals(50 - (m.descent - m.ascent), view.getLineSpacingExtra(), 0f);
        assertEquals(40 + m.ascent, view.getPaddingTop());
        assertEquals(12 - m.descent, view.getPaddingBottom());
    }

    @Test
    public void firstLineFallsBackToLeading() {
        AlignTextView view = inflate("50px", null);
        // Without firstLineLeading, the top padding is computed from leading instead.
        assertEquals(50 + view.getPaint().getFontMetricsInt().ascent, view.getPaddingTop());
    }

    @Test
    public void settersAdjustAndZeroKeepsPadding() {
        AlignTextView view = new AlignTextView(activity);
        view.setPadding(7, 7, 7, 7);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With no attributes, the hand-set padding survives measuring and the extra spacing is 0,
        // so zero values leave the padding alone.
        assertEquals(7, view.getPaddingTop());
        assertEquals(0f, view.getLineSpacingExtra(), 0f);

        view.setLastLineDescent(20);
        // Setting only the last-line descent recomputes the bottom padding and leaves the top at
        // 7.
        assertEquals(7, view.getPaddingTop());
        assertEquals(20 - view.getPaint().getFontMetricsInt().descent, view.getPaddingBottom());
        view.setFirstLineLeading(30);
        assertEquals(30 + view.getPaint().getFontMetricsInt().ascent, view.getPaddingTop());
    }

    @Test
    public void checkedStateSwapsBackgroundAndTextColour() {
        AlignTextView view = new AlignTextView(activity);
        view.setChecked(true);
        assertEquals(Color.WHITE, view.getCurrentTextColor());
        int checkedBg = ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
        view.setChecked(false);
        assertEquals(Color.BLACK, view.getCurrentTextColor());
        int uncheckedBg = ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
        // Only the first background pixel is sampled; the checked background must be dark (luma
        // below 0.3) and the unchecked one light (above 0.7).
        assertTrue(luminance(checkedBg) < 0.3 && luminance(uncheckedBg) > 0.7);
    }

    private static double luminance(int c) {
        // Rec. 601 luma scaled to 0..1, so white gives 255 * 1.0 / 255 = 1.0 and black gives 0.
        return (Color.red(c) * 0.299 + Color.green(c) * 0.587 + Color.blue(c) * 0.114) / 255;
    }
}
