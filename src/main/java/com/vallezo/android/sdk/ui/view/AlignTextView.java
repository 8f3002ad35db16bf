/*
 * A TextView that places baselines at fixed pixel distances by deriving line spacing and top and
 * bottom padding from the paint's font metrics. leading is the baseline-to-baseline distance,
 * firstLineLeading runs from the top edge to the first baseline, and lastLineDescent runs from the
 * last baseline to the bottom edge. Values come from styled attributes or from setters. Each
 * setter recomputes the adjust flag, reapplies the metrics and invalidates, and onMeasure
 * reapplies them before every measure. setChecked swaps between two background and text-colour
 * looks.
 */
package com.vallezo.android.sdk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vallezo.android.sdk.ui.R;

public class AlignTextView extends TextView {
    private int leading;
    private int firstLineLeading;
    private int lastLineDescent;
    /**
     * True when any of the three distances is non-zero; only then are metrics applied.
     */
    private boolean needsAdjust = false;
    /**
     * Last value passed to setChecked.
     */
    private boolean checked = false;
    public AlignTextView(Context context) {
        super(context);
        leading = 0;
        firstLineLeading = 0;
        lastLineDescent = 0;
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.AlignTextView, defStyle, defStyleRes);
        try {
            leading = a.getDimensionPixelSize(R.styleable.AlignTextView_leading, 0);
            // Defaults to leading, so setting only leading also fixes the first baseline and turns
            // font padding off below.
            firstLineLeading = a.getDimensionPixelSize(R.styleable.AlignTextView_firstLineLeading, leading);
            lastLineDescent = a.getDimensionPixelSize(R.styleable.AlignTextView_lastLineDescent, 0);
        } finally {
            a.recycle();
        }
        // Font padding is disabled so that the padding computed from ascent and descent is the
        // only space above and below the text.
        if (firstLineLeading != 0 || lastLineDescent != 0) {
            setIncludeFontPadding(false);
            needsAdjust = true;
        } else if (leading != 0) {
            needsAdjust = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Metrics are read on each measure, so a change of text size or typeface is reflected
        // here.
        if (needsAdjust) {
            applyMetrics();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getLeading() {
        return leading;
    }

    public void setLeading(int leading) {
        if (this.leading != leading) {
            this.leading = leading;
            updateAdjustFlag();
            if (needsAdjust) {
                applyMetrics();
            }
            invalidate();
        }
    }

    public int getFirstLineLeading() {
        return firstLineLeading;
    }

    public void setFirstLineLeading(int firstLineLeading) {
        if (this.firstLineLeading != firstLineLeading) {
            this.firstLineLeading = firstLineLeading;
            updateAdjustFlag();
            if (needsAdjust) {
                applyMetrics();
            }
            invalidate();
        }
    }

    public int getLastLineDescent() {
        return lastLineDescent;
    }

    public void setLastLineDescent(int lastLineDescent) {
        if (this.lastLineDescent != lastLineDescent) {
            this.lastLineDescent = lastLineDescent;
            updateAdjustFlag();
            if (needsAdjust) {
                applyMetrics();
            }
            invalidate();
        }
    }

    private void updateAdjustFlag() {
        needsAdjust = leading != 0 || lastLineDescent != 0 || firstLineLeading != 0;
        if (firstLineLeading != 0 || lastLineDescent != 0)
            setIncludeFontPadding(false);
    }

    private void applyMetrics() {
        Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();
        if (leading != 0)
            setLineSpacing(leading - (metrics.descent - metrics.ascent), 1.0f);
        // Ascent is negative. With firstLineLeading 30 and ascent -20, top padding is 10, putting
        // the baseline 30 px below the edge. A zero value keeps the current padding.
        int top = firstLineLeading != 0 ? (firstLineLeading + metrics.ascent) : getPaddingTop();
        // With lastLineDescent 12 and descent 5, bottom padding is 7.
        int bottom = lastLineDescent != 0 ? (lastLineDescent - metrics.descent) : getPaddingBottom();
        setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
    }

    public void setChecked(boolean checked){
        if (checked){
            this.setBackgroundResource(R.drawable.reader_layer_menu_font_style_font_size_button_chosen_bg);
            this.setTextColor(getResources().getColor(android.R.color.white));
        }else{
            this.setBackgroundResource(R.drawable.imagebtn_bg);
            this.setTextColor(getResources().getColor(android.R.color.black));
        }
        this.checked = checked;
    }
}
