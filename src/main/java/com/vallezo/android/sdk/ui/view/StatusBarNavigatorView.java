/*
 * Paints a translucent black layer over the whole view, an optional translucent white rectangle on
 * top of it, and a one-pixel black frame along the edges; setHighlightRect chooses the rectangle
 * in this view's own coordinates, and null removes it.
 */
package com.vallezo.android.sdk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarNavigatorView extends View {

    private Paint paint = new Paint();
    private Rect highlightRect = null;

    public StatusBarNavigatorView(Context context) {
        super(context);
    }

    public StatusBarNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarNavigatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHighlightRect(Rect highlightRect) {
        this.highlightRect = highlightRect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        paint.setColor(Color.BLACK);
        // setColor replaces the alpha too, so the alpha of 200 has to be applied after each color
        // change.
        paint.setAlpha(200);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        paint.setColor(Color.WHITE);

        paint.setAlpha(200);
        if (highlightRect != null) {
            canvas.drawRect(highlightRect, paint);
        }

        paint.setColor(Color.BLACK);
        // Edges use width - 1 and height - 1 so the frame falls on the last pixel column and row
        // inside the view.
        canvas.drawLine(0, 0, getWidth() - 1, 0, paint);
        canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1, paint);
        canvas.drawLine(getWidth() - 1, getHeight() - 1, 0, getHeight() - 1, paint);
        canvas.drawLine(0, getHeight() - 1, 0,0, paint);
    }
}
