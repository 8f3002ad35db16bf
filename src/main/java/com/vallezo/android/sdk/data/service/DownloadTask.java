package com.vallezo.android.sdk.data.service;

import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.a_2;
import com.vallezo.android.sdk.common.task.DownloadReporter;
import com.vallezo.android.sdk.data.task.KeyValueTask;
import com.vallezo.android.sdk.utils.StringUtils;

/**
 * Relays download events to a DownloadReporter. Progress, completion and error are posted to the
 * main looper, whatever thread raised them.
 */
public class DownloadTask extends com.liulishuo.filedownloader.b.c {

    private KeyValueTask task;
    private Handler handler;
    private DownloadReporter listener;
    private DownloadReporter.ProgressInfo progress;
    private DownloadNotification.Params notificationParams;

    public DownloadTask(KeyValueTask task, DownloadReporter listener, com.liulishuo.filedownloader.b.b_2 listener1) {
        super(listener1);
        handler = new Handler(Looper.getMainLooper());
        this.task = task;
        this.listener = listener;
        // A single ProgressInfo is reused and mutated. Posted runnables read it when they run, so
        // a later update may already be visible.
        this.progress = new DownloadReporter.ProgressInfo();
    }

    @Override
    protected com.liulishuo.filedownloader.b.a_2 h(a_2 task) {
        // Without notificationParams no notification is built. Otherwise the shared params get
        // their id from task.e(), and a title only when blank.
        if (notificationParams == null) return null;
        this.notificationParams.notificationId = task.e();
        if (StringUtils.isBlank(this.notificationParams.title)) {
            this.notificationParams.title = task.k();
        }
        return new DownloadNotification(this.notificationParams);
    }

    @Override
    protected boolean a(a_2 task, com.liulishuo.filedownloader.b.a_2 notification) {
        // The two checks are inverse: this one returns true when params exist, and i returns true
        // when they are absent.
        return  notificationParams != null ? true : super.a(task, notification);
    }

    @Override
    protected boolean i(a_2 task) {
        return notificationParams == null ? true : super.i(task);
    }

    @Override
    public void f(a_2 task) {
        super.f(task);
    }

    @Override
    protected void a(a_2 task, int soFarBytes, int totalBytes) {
        super.a(task, soFarBytes, totalBytes);
        postProgress(task);
    }

    @Override
    protected void a(a_2 task) {
        super.a(task);
        postCompleted(task);
    }

    @Override
    protected void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.a(task, etag, isContinue, soFarBytes, totalBytes);
        postProgress(task);
    }

    @Override
    protected void b(a_2 task, int soFarBytes, int totalBytes) {
        super.b(task, soFarBytes, totalBytes);
        this.progress.soFarBytes = soFarBytes;
        this.progress.totalBytes = totalBytes;
        // The math is float, so 512 of 2048 bytes gives 25.0. A totalBytes of 0 gives Infinity or
        // NaN instead of throwing.
        this.progress.percent = 1.0f * soFarBytes * 100 / totalBytes;
        postProgress(task);
    }

    @Override
    protected void b(a_2 task) {
        super.b(task);
        // clearTask runs the task's perform synchronously on this thread. Its exception is stored
        // on the task and then rethrown unchecked.
        this.recordTask(task);
        this.clearTask();
    }

    @Override
    protected void c(a_2 task) {
        super.c(task);
        // The error passed on is the task's stored exception, which may be null.
        postError(task, this.task.getException());
    }

    @Override
    protected void c(a_2 task, int soFarBytes, int totalBytes) {
        super.c(task, soFarBytes, totalBytes);
        postProgress(task);
    }

    @Override
    protected void a(a_2 task, Throwable ex) {
        super.a(task, ex);
        postError(task, ex);
    }

    @Override
    protected void d(a_2 task) {
        super.d(task);
        postProgress(task);
    }

    private void postCompleted(final a_2 task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                recordTask(task);
                DownloadReporter.invokeDone(listener, DownloadTask.this.task);
            }
        });
    }

    private void postError(final a_2 task, final Throwable ex) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                recordTask(task);
                DownloadReporter.invokeDone(listener, DownloadTask.this.task, ex);
            }
        });
    }

    private void postProgress(final a_2 task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                recordTask(task);
                DownloadReporter.invokeProgress(listener, DownloadTask.this.task, progress);
            }
        });
    }

    /**
     * mode takes task.e(), the same value h uses as the notification id.
     */
    private void recordTask(a_2 task) {
        this.task.setPage(task.r());
        this.task.setMode(task.e());
    }

    private void clearTask() {
        try {
            this.task.perform(null);
        } catch (Exception e) {
            this.task.setException(e);
            throw new RuntimeException(e);
        }
    }
}
