/*
 * Holds a bookmark's quote, application, position and page number on top of BaseData, each with a
 * plain getter and setter.
 */
package com.vallezo.android.sdk.data.model;

public class Bookmark extends BaseData {
    /**
     * The three strings start as null, so their getters return null until set.
     */
    private String quote = null;
    private String application = null;
    private String position = null;
    /**
     * Starts at -1 rather than 0, so getPageNumber reports -1 for a bookmark whose page was never
     * set.
     */
    private int pageNumber = -1;

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getQuote() {
        return quote;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
