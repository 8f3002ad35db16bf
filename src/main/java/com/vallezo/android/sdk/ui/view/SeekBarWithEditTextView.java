/*
 * Combines a title, a numeric text field, a seek bar and plus and minus buttons into one control
 * that edits an integer between minValue and maxValue. setup must run before use: it fixes the
 * range and maps it onto the bar, whose progress is the value minus minValue. Dragging the bar
 * writes the value into the field and reports it to the ValueCallback. The Done key and the
 * buttons move the bar through setProgressAndShow. A text watcher marks typed text that is not a
 * number or lies out of range.
 */
package com.vallezo.android.sdk.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallezo.android.sdk.ui.R;

public class SeekBarWithEditTextView extends LinearLayout {
    private ImageView addButton;
    private ImageView minusButton;
    private TextView titleView;
    private EditText valueInput;
    private SeekBar seekBar;
    private int minValue;
    private int maxValue;
    private int initialValue;
    private String outOfRangeMessage;
    private String illegalInputMessage;
    private InputMethodManager inputMethodManager;
    private ValueCallback callback;
    /**
     * How far one plus or minus press moves the progress.
     */
    private int stepSize = 1;

    public SeekBarWithEditTextView(Context context) {
        super(context);
        initViews();
    }

    public SeekBarWithEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SeekBarWithEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Parses whatever the field holds, so an empty or non-numeric entry left while typing throws
     * NumberFormatException.
     */
    public int getCurrentValue() {
        return Integer.parseInt(this.valueInput.getText().toString());
    }

    public int getInitialValue() {
        return this.initialValue;
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }

    /**
     * Example: min 10, max 50, initial 20 gives a bar of 0..40 at progress 10 and shows 20. An
     * initial value outside the range is refused by setProgressAndShow, which leaves the bar where
     * it was and flags the field.
     */
    public void setup(String title, int minValue, int maxValue, int initialValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.initialValue = initialValue;
        this.titleView.setText(title);
        // The maximum is set before the progress so the new progress is checked against the new
        // span, not the old one.
        this.seekBar.setMax(maxValue - minValue);
        this.setProgressAndShow(this.valueToProgress(initialValue));
    }

    /**
     * Runs from every constructor; the inflated layout is attached to this view, and each lookup
     * relies on the ids that layout declares.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seekbar_with_edittext_view, this, true);
        this.titleView = this.findViewById(R.id.textView_tittle);
        this.valueInput = this.findViewById(R.id.editText_ValueInput);
        this.addButton = this.findViewById(R.id.imageView_AddButton);
        this.minusButton = this.findViewById(R.id.imageView_MinusButton);
        this.seekBar = this.findViewById(R.id.seekBar_valueControl);
        this.outOfRangeMessage = this.getContext().getString(R.string.outOfRangRerror);
        this.illegalInputMessage = this.getContext().getString(R.string.illegalInput);
        this.inputMethodManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.bindListeners();
    }

    private void bindListeners() {
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // showValue also rewrites the field, which runs the text watcher; the callback
                // receives the value only when showValue accepted it.
                if (showValue(progressToValue(progress)) && callback != null) {
                    callback.onValueChanged(progressToValue(progress));
                }

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag drops any earlier error and takes focus off the field.
                valueInput.setError(null);
                valueInput.clearFocus();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });
        // Checks the field after every edit; the watcher only sets errors, and clearing them is
        // left to showValue and to the start of a drag.
        this.valueInput.addTextChangedListener(new RangeValidationWatcher(this.valueInput));
        this.valueInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        // An empty or non-numeric entry is reported as illegal input. A number
                        // that parses but is out of range is rejected by setProgressAndShow.
                        int value = Integer.parseInt(v.getText().toString());
                        setProgressAndShow(valueToProgress(value));
                    } catch (Exception e) {
                        valueInput.setError(illegalInputMessage);
                    }
                }

                // Returning false leaves the Done action unconsumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        this.addButton.setOnClickListener(new ButtonClickListener(ButtonDirection.ADD));
        this.minusButton.setOnClickListener(new ButtonClickListener(ButtonDirection.MINUS));
    }

    /**
     * Returns whether the progress was accepted. Example: with min 10 and max 50, typing 60 gives
     * progress 50, above the bar's 40, so the out-of-range error is shown and the bar does not
     * move.
     */
    private boolean setProgressAndShow(int progress) {
        boolean success = false;
        // A progress outside the bar is rejected here, before setProgress could clamp it to an end.
        if (progress >= 0 && progress <= this.seekBar.getMax()) {
            // setProgress fires onProgressChanged when the progress actually changes, so typed and
            // button input also reaches the callback.
            this.seekBar.setProgress(progress);
            this.showValue(this.progressToValue(progress));
            success = true;
        } else {
            this.valueInput.setError(this.outOfRangeMessage);
        }

        return success;
    }

    /**
     * Returns true only for values inside minValue..maxValue; the error is cleared after setText
     * so one left from earlier typing goes away once a legal value is shown.
     */
    private boolean showValue(int value) {
        boolean legal = false;
        if (value <= this.maxValue && value >= this.minValue) {
            this.valueInput.setText(String.valueOf(value));
            this.valueInput.setError(null);
            legal = true;
        } else {
            this.valueInput.setError(this.outOfRangeMessage);
        }

        return legal;
    }

    /**
     * Example: with minValue -5, progress 0 maps to -5 and progress 3 to -2; valueToProgress is
     * the exact inverse.
     */
    private int progressToValue(int progress) {
        return this.minValue + progress;
    }

    private int valueToProgress(int value) {
        return value - this.minValue;
    }

    private enum ButtonDirection {
        ADD,
        MINUS
    }

    public abstract static class ValueCallback {
        public abstract void onValueChanged(int value);
    }

    /**
     * Reports its errors on the enclosing view's valueInput and checks against that view's current
     * minValue and maxValue.
     */
    public class RangeValidationWatcher implements TextWatcher {
        private final TextView textView;

        public RangeValidationWatcher(TextView textView) {
            this.textView = textView;
        }

        public void validateText(TextView textView, String text) {
            try {
                // Empty text fails to parse and is flagged as illegal input, not as out of range.
                int value = Integer.parseInt(textView.getText().toString());
                if (value < minValue || value > maxValue) {
                    valueInput.setError(outOfRangeMessage);
                }
            } catch (Exception e) {
                valueInput.setError(illegalInputMessage);
            }

        }

        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public final void afterTextChanged(Editable s) {
            // Reads the text back from the watched view rather than from the Editable passed in.
            String text = this.textView.getText().toString();
            this.validateText(this.textView, text);
        }
    }

    /**
     * Clamps the target progress to 0..max before calling setProgressAndShow, so presses at either
     * end leave the value unchanged instead of raising an error. Example: progress 40 on a bar of
     * 40, ADD gives min(41, 40) = 40.
     */
    class ButtonClickListener implements OnClickListener {
        ButtonDirection direction;

        ButtonClickListener(ButtonDirection direction) {
            this.direction = direction;
        }

        public void onClick(View view) {
            // Focus leaves the field and the keyboard is hidden before the value changes, as
            // happens around a drag.
            valueInput.clearFocus();
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            switch (this.direction) {
                case ADD:
                    setProgressAndShow(Math.min(seekBar.getProgress() + stepSize, seekBar.getMax()));
                    break;
                case MINUS:
                    setProgressAndShow(Math.max(seekBar.getProgress() - stepSize, 0));
            }

        }
    }
}
