/*
 * Carries a key, name and value, plus the page and mode that DownloadTask records into it. perform
 * does nothing.
 */
package com.vallezo.android.sdk.data.task;

import com.vallezo.android.sdk.data.TaskContext;

public class KeyValueTask extends DataTask {

    private String key;
    private String name;
    private Object value;
    private int page;
    /**
     * page and mode stay 0 until DownloadTask calls setPage and setMode.
     */
    private int mode = 0;

    public KeyValueTask(String key, String name, Object value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Because perform is empty, DownloadTask.clearTask's call to it returns normally.
     */
    @Override
    public void perform(TaskContext context) {

    }
}
