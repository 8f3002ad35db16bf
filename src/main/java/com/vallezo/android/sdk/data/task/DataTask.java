/*
 * Base class for tasks that call the REST API. execute tells the context a task started and fires
 * the callback's start. runTask logs any stored exception, runs afterExecute, and always reports
 * done and onTaskFinished. Both callback points run through the context's handler when
 * isCallbackOnMainThread is true, otherwise inline. request throws on an unsuccessful HTTP
 * response after filling error from the body.
 */
package com.vallezo.android.sdk.data.task;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.vallezo.android.sdk.common.task.DownloadReporter;
import com.vallezo.android.sdk.common.task.Task;
import com.vallezo.android.sdk.data.TaskContext;
import com.vallezo.android.sdk.data.service.ErrorResponse;

public abstract class DataTask extends Task {

    private final static String TAG = DataTask.class.getSimpleName();

    protected ErrorResponse error;
    private volatile boolean enabled = true;

    public void execute(TaskContext context) {
        context.onTaskStart(getContext(), getClass().getSimpleName());
        beforeExecute();
        if (getCallback() != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    getCallback().start(DataTask.this);
                }
            };
            if (isCallbackOnMainThread()) {
                // When posted, start may run after execute has returned.
                context.getHandler().post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    public void runTask(TaskContext context) {
        // Any Throwable from logging or afterExecute is logged and swallowed. The finally block
        // still sends the done report.
        try {
            handleResult(context);
        } catch (Throwable e) {
            Log.w(TAG, e);
        } finally {
            finishOnMainThread(context);
        }
    }

    private void handleResult(TaskContext context) {
        logError();
        afterExecute();
    }

    private void finishOnMainThread(TaskContext context) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // getException may be null, and it is passed as is.
                DownloadReporter.invokeDone(getCallback(), DataTask.this, getException());
                // Runs after the done callback, in the same runnable, so the context hears of the
                // finish only after the callback does.
                context.onTaskFinished();
            }
        };
        if (isCallbackOnMainThread()) {
            context.getHandler().post(runnable);
        } else {
            runnable.run();
        }
    }

    private void logError() {
        if (hasException()) {
            Log.w(TAG, getException());
        }
    }

    /**
     * Returns only when response.isSuccessful() is true. Otherwise error is filled from the body before
     * throwing, with the raw body as the message.
     */
    protected <T> Response<T> request(Call<T> apiCall) throws Exception {
        Response<T> response = apiCall.execute();
        if (!response.isSuccessful()) {
            // The error body is read once, and the same text is used for both the parsed error and
            // the exception message.
            String content = response.errorBody().string();
            // If the body is not valid JSON, fastjson throws here and that exception escapes
            // instead of the one below.
            error = JSON.parseObject(content, ErrorResponse.class);
            throw new Exception(content);
        }
        return response;
    }

    public abstract void perform(TaskContext context) throws Exception;
}
