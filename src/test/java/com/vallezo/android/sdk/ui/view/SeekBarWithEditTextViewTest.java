/*
 * Exercises SeekBarWithEditTextView, whose seek bar covers a min..max range as progress
 * 0..max-min, while an EditText and plus/minus buttons edit the same value. Its callback receives
 * each accepted change. Typed text is committed with IME_ACTION_DONE; out-of-range or non-numeric
 * input sets an error on the field and leaves the bar and the callback untouched.
 */
package com.vallezo.android.sdk.ui.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallezo.android.sdk.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeekBarWithEditTextViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every value the callback receives, in order.
     */
    private final List<Integer> values = new ArrayList<>();
    private SeekBarWithEditTextView view;
    private EditText input;
    private SeekBar bar;

    @Before
    public void setUp() {
        view = new SeekBarWithEditTextView(activity);
        view.setCallback(new SeekBarWithEditTextView.ValueCallback() {
            @Override
            public void onValueChanged(int value) {
                values.add(value);
            }
        });
        // Range 5..15 with start 8 gives bar max 10 and progress 3; anything recorded during setup
        // is cleared below, so each test sees only its own values.
        view.setup("Size", 5, 15, 8);
        input = view.findViewById(R.id.editText_ValueInput);
        bar = view.findViewById(R.id.seekBar_valueControl);
        values.clear();
    }

    private void type(String text) {
        input.setText(text);
        // The done action commits the typed text the way a keyboard would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private String error() {
        return input.getError() == null ? null : input.getError().toString();
    }

    @Test
    public void typedValueInRangeMovesBarAndReachesCallback() {
        assertEquals("Size", ((TextView) view.findViewById(R.id.textView_tittle)).getText().toString());
        assertEquals(10, bar.getMax());
        assertEquals(3, bar.getProgress());
        assertEquals(8, view.getCurrentValue());

        type("12");
        // 12 sits 7 above the minimum 5, hence progress 7.
        assertEquals(7, bar.getProgress());
        assertEquals(12, view.getCurrentValue());
        assertNull(error());
        assertEquals(12, (int) values.get(0));
    }

    @Test
    public void outOfRangeAndNonNumericInputAreMarked() {
        String outOfRange = activity.getString(R.string.outOfRangRerror);
        String illegal = activity.getString(R.string.illegalInput);
        input.setText("16");
        // The out-of-range error already appears on the text change itself, before any done
        // action.
        assertEquals(outOfRange, error());
        type("16");
        assertEquals(outOfRange, error());
        assertEquals(3, bar.getProgress());
        type("4");
        assertEquals(outOfRange, error());
        assertEquals(3, bar.getProgress());
        type("1a");
        assertEquals(illegal, error());
        type("");
        // Empty text counts as illegal input, not as out of range.
        assertEquals(illegal, error());
        assertTrue(values.isEmpty());
    }

    @Test
    public void buttonsStepAndStopAtTheEnds() {
        view.findViewById(R.id.imageView_AddButton).performClick();
        assertEquals(9, view.getCurrentValue());
        view.findViewById(R.id.imageView_MinusButton).performClick();
        view.findViewById(R.id.imageView_MinusButton).performClick();
        assertEquals(7, view.getCurrentValue());
        assertEquals("[9, 8, 7]", values.toString());

        type("15");
        view.findViewById(R.id.imageView_AddButton).performClick();
        // At the maximum, the add button neither changes the value nor calls back, as the recorded
        // list below shows; the same holds for minus at the minimum.
        assertEquals(15, view.getCurrentValue());
        type("5");
        view.findViewById(R.id.imageView_MinusButton).performClick();
        assertEquals(5, view.getCurrentValue());
        assertEquals(0, bar.getProgress());
        assertEquals("[9, 8, 7, 15, 5]", values.toString());
    }
}
