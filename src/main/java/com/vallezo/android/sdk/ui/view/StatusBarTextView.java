/*
 * Measures and draws one line of text with its own Paint instead of a TextView layout. onMeasure
 * sizes the view to the text, or to a fixed pattern string when one is set, and to the font's
 * height. On the way it stores the baseline and the ellipsis width that onDraw reads, so drawing
 * assumes a measure pass has run. When text does not fit, fitTextLength finds how many leading
 * characters still fit beside an ellipsis and leaves the ellipsis position in ellipsisX for the
 * caller. Setters that change the font or the measured string request a new layout; the others
 * only redraw.
 */
package com.vallezo.android.sdk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.vallezo.android.sdk.ui.R;

/**
 * A simple single-line text view drawn directly with a Paint.
 * Gravity supports only 3 states: CENTER | LEFT | RIGHT
 * Text containing the U+FFFF character is drawn in two parts:
 * the part before it on the left half, the part after it right-aligned on the right half.
 *
 *    public void setText(String s);
 * can set/replace/remove text
 *
 */
public class StatusBarTextView extends View
{
    private String text = "";
    private final Paint paint = new Paint();
    private int gravity = Gravity.CENTER;
    /**
     * Width of the characters kept by the last fitTextLength call; onDraw draws the ellipsis at
     * this x right after that call.
     */
    private int ellipsisX = 0;
    /**
     * Width of the ellipsis in pixels, cached by measureWidth.
     */
    private int ellipsisWidth = 0;
    /**
     * Distance from the view's top to the text baseline, set by measureHeight from the font's top
     * metric.
     */
    private int baseline = 0;
    /**
     * Text size in pixels from the textSize attribute, 35 when it is absent.
     */
    private int textSize = 35;
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * When non-null, the width is measured from this string instead of the text, so text changes
     * keep the view's width and setText skips the layout request.
     */
    private String pattern = null;
    /**
     * Gap kept on each side of the middle when the text is split in two.
     */
    private int margin = 10;
    private boolean underline = false;

    public StatusBarTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read first because initPaint applies the textSize they set.
        readAttributes(context, attrs);
        initPaint();
    }
    public StatusBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public StatusBarTextView(Context context) {
        this(context, null, 0);
    }

    private void initPaint()
    {
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(0xff000000);
        // Zeroes any padding from XML or a style, so the padding terms in measuring and drawing
        // stay zero unless padding is set again later.
        setPadding(0, 0, 0, 0);
    }

    private int measureHeight(int measureSpec)
    {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        paint.getFontMetrics(fontMetrics);
        // top is negative, so negating it gives the space above the baseline; example: top -33.4
        // gives a baseline of 33.
        baseline = (int)-fontMetrics.top;
        int result = specSize;

        if (specMode != MeasureSpec.EXACTLY)
        {
            // Height spans the font from top to bottom plus padding; example: top -33.4 and bottom
            // 8.6 give 42.
            result = (int)(-fontMetrics.top + fontMetrics.bottom) + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST)
                result = Math.min(result, specSize);
        }

        return result;
    }

    private int measureWidth(int measureSpec)
    {
        int result;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        ellipsisWidth = (int)paint.measureText("…");
        result = specSize;

        if (specMode != MeasureSpec.EXACTLY)
        {
            if (pattern != null)
                result = (int)paint.measureText(pattern) + getPaddingLeft() + getPaddingRight();
            else
                result = (int)paint.measureText(text) + getPaddingLeft() + getPaddingRight();

            if (specMode == MeasureSpec.AT_MOST)
                result = Math.min(result, specSize);
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resultWidth, resultHeight;

        resultWidth = measureWidth(widthMeasureSpec);
        resultHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(resultWidth, resultHeight);
    }

    // Returns how many leading characters fit into maxWidth together with the ellipsis;
    // ellipsisX receives the width of those characters.
    private int fitTextLength(String s, int maxWidth)
    {
        int textLength = s.length();
        float[] charWidth = new float[textLength];

        paint.getTextWidths(s, charWidth);

        float lengthSum = 0.0f;
        for (int j = 0; j < textLength; lengthSum += charWidth[j++]);

        // Drops characters from the end one at a time until the rest is narrower than maxWidth
        // minus the ellipsis. Example: five characters of 10 px, maxWidth 35, ellipsis 10: sums 40
        // and 30 are too wide, 20 fits, so 2 is returned with ellipsisX 20. Returns 0 when not
        // even one character fits, leaving ellipsisX untouched.
        do
        {
            textLength--;
            lengthSum -= charWidth[textLength];
            if (textLength == 0)
                return textLength;
            ellipsisX = (int)lengthSum;
        } while (ellipsisX >= maxWidth - ellipsisWidth);

        return textLength;
    }

    private void drawUnderline(Canvas canvas, int fromX, int toX, int baseline)
    {
        // Anti-aliasing is switched off so the stroke width of 0 draws a crisp hairline, and it is
        // switched back on only if it was on before.
        boolean antiAlias = paint.isAntiAlias();
        if (antiAlias)
            paint.setAntiAlias(false);

        paint.setStrokeWidth(0.0f);
        canvas.drawLine(fromX, baseline - 1, toX, baseline - 1, paint);

        if (antiAlias)
            paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int textWidth = (int)paint.measureText(text);

        // Passing the height puts the underline one pixel above the bottom edge, and it runs 20
        // pixels past the right edge.
        if (underline)
            drawUnderline(canvas, 0, w + 20, h);

        int index = text.indexOf('\uffff');
        if (index != -1) // draw parts
        {
            String part1 = text.substring(0, index);
            String part2 = text.substring(index + 1, text.length());

            int middle = w >> 1;
            int part1Width = (int)paint.measureText(part1);

            // Each half gets middle - margin pixels; example: width 400 and margin 10 give 190 per
            // part, and a truncated second part starts at 210.
            if (part1Width > middle - margin)
            {
                int len = fitTextLength(part1, middle - margin);
                if (len > 0)
                {
                    // A part too narrow for even one character plus the ellipsis is not drawn at
                    // all.
                    canvas.drawText(part1, 0, len, 0, baseline, paint);
                    canvas.drawText("…", ellipsisX, baseline, paint);
                }
            }
            else
                canvas.drawText(part1, 0, baseline, paint);

            int part2Width = (int)paint.measureText(part2);
            if (part2Width > middle - margin)
            {
                int len = fitTextLength(part2, middle - margin);
                if (len > 0)
                {
                    canvas.drawText(part2, 0, len, middle + margin, baseline, paint);
                    canvas.drawText("…", middle + margin + ellipsisX, baseline, paint);
                }
            }
            else
                canvas.drawText(part2, middle * 2 - part2Width, baseline, paint);
        }
        else
        {
            // Overflowing text is truncated from the left edge whatever the gravity.
            if (textWidth > w)
            {
                int length = fitTextLength(text, w);
                if (length > 0)
                {
                    canvas.drawText(text, 0, length, 0, baseline, paint);
                    canvas.drawText("…", ellipsisX, baseline, paint);
                }
            }
            else
            {
                switch (gravity)
                {
                case Gravity.CENTER:
                    // Subtraction binds tighter than the shift, so this is half the free space;
                    // example: width 300 and text 100 start at 100. Only this case adds padding,
                    // and a gravity other than the three cases draws nothing.
                    canvas.drawText(text, (w - textWidth >> 1) + getPaddingLeft(), getPaddingTop() + baseline, paint);
                    break;
                case Gravity.LEFT:
                    canvas.drawText(text, 0, baseline, paint);
                    break;
                case Gravity.RIGHT:
                    canvas.drawText(text, w - textWidth, baseline, paint);
                }
            }
        }
    }

    public void setText(String text)
    {
        // Null is treated as empty, and an unchanged string causes no redraw.
        if (text == null)
            text = "";
        if (!text.equals(this.text))
        {
            this.text = text;
            if (pattern == null)
                requestLayout();
            invalidate();
        }
    }

    public void setLine(boolean line) {
        underline = line;
        invalidate();
    }

    public void setPaintFlags(int paintFlags)
    {
        if (paint.getFlags() != paintFlags)
        {
            paint.setFlags(paintFlags);
            invalidate();
        }
    }

    public int getPaintFlags()
    {
        return paint.getFlags();
    }

    public void setTextColor(int color)
    {
        // Alpha is forced to opaque, so 0x00FF0000 draws as opaque red; the check uses the same
        // forced value, so repeated calls cause no redraw.
        if (paint.getColor() != (0xff000000 | color))
        {
            paint.setColor(0xff000000 | color);
            invalidate();
        }
    }

    /**
     * Returns the paint size in whole pixels, while setTextSize takes sp; when one sp equals 2 px,
     * setTextSize(14) makes this return 28.
     */
    public int getTextSize()
    {
        return (int)paint.getTextSize();
    }

    public void setTextSize(int textSize)
    {
        // Converts the sp value to pixels before comparing, and requests a layout because width
        // and height both follow the text size.
        if (paint.getTextSize() != TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, this.getContext().getResources().getDisplayMetrics()))
        {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, this.getContext().getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    public void setGravity(int gravity)
    {
        if (gravity != this.gravity)
        {
            this.gravity = gravity;

            invalidate();
        }
    }

    public void setTypeface(Typeface typeface)
    {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setPattern(String pattern)
    {
        this.pattern = pattern;
        requestLayout();
        invalidate();
    }

    public void setTextScaleX(float textScaleX)
    {
        paint.setTextScaleX(textScaleX);
        requestLayout();
        invalidate();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context
                .obtainStyledAttributes(attrs, R.styleable.StatusBarTextView);
        // getDimensionPixelSize returns pixels, unlike the sp value that setTextSize expects.
        textSize = attributes.getDimensionPixelSize(R.styleable.StatusBarTextView_textSize, 35);
        attributes.recycle();
    }

}
