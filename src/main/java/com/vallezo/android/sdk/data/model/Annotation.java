/*
 * Holds one annotation in a document: the quoted text, its begin and end locations, a note, its
 * page number and the rectangles it covers.
 */
package com.vallezo.android.sdk.data.model;

import android.graphics.RectF;

import java.util.List;

public class Annotation extends BaseData {
    public String quote;
    public String locationBegin;
    public String locationEnd;
    public String note;
    public String application;
    public String position;
    public int pageNumber;
    private List<RectF> rectangles;

    public List<RectF> getRectangles() {
        return rectangles;
    }

    public void setRectangles(List<RectF> rectangles) {
        this.rectangles = rectangles;
    }
}
