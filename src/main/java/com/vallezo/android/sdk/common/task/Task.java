package com.vallezo.android.sdk.common.task;

import android.content.Context;

/**
 * Base of every task: the context it runs in, the callback that hears about it, where that
 * callback runs, and the exception the task ended with, if any.
 */
public abstract class Task {

    private Context context;
    private DownloadReporter callback;
    private boolean callbackOnMainThread;
    private volatile boolean aborted;
    private volatile Exception exception;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public DownloadReporter getCallback() {
        return callback;
    }

    public void setCallback(DownloadReporter callback) {
        this.callback = callback;
    }

    public boolean isCallbackOnMainThread() {
        return callbackOnMainThread;
    }

    public void setCallbackOnMainThread(boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void abort() {
        aborted = true;
    }

    public boolean hasException() {
        return exception != null;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    protected void beforeExecute() {
    }

    protected void afterExecute() {
    }
}
