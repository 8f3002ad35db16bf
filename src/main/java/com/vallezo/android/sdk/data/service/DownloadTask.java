/*
 * Bridges FileDownloader lifecycle callbacks to a KeyValueTask and a DownloadReporter, and
 * optionally shows a DownloadNotification. Each callback first lets the superclass update the
 * notification. It then posts a runnable to the main-thread handler, where recordTask copies the
 * bytes so far and the download id into the KeyValueTask before the reporter gets progress,
 * completion or an error. A single ProgressInfo is shared: progress() writes it and the posted
 * runnables read it later. Notifications appear only if setNotificationParams was called before
 * the library invokes create.
 */
package com.vallezo.android.sdk.data.service;

import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.vallezo.android.sdk.common.task.DownloadReporter;
import com.vallezo.android.sdk.data.task.KeyValueTask;
import com.vallezo.android.sdk.utils.StringUtils;

public class DownloadTask extends FileDownloadNotificationListener {

    /**
     * Receives the recorded position and id, and is the object handed to the reporter on every
     * report.
     */
    private KeyValueTask task;
    /**
     * Bound to the main looper, so every reporter call runs on the main thread whichever thread
     * the library calls back on.
     */
    private Handler handler;
    private DownloadReporter listener;
    /**
     * Reused for every report. Only progress() writes it, so pending, connected, started and
     * paused reports carry whatever the last progress() call stored.
     */
    private DownloadReporter.ProgressInfo progress;
    private DownloadNotification.Params notificationParams;

    public DownloadTask(KeyValueTask task, DownloadReporter listener, FileDownloadNotificationHelper notificationHelper) {
        super(notificationHelper);
        handler = new Handler(Looper.getMainLooper());
        this.task = task;
        this.listener = listener;
        this.progress = new DownloadReporter.ProgressInfo();
    }

    /**
     * With params set, the download is shown by a DownloadNotification built from them.
     */
    public void setNotificationParams(DownloadNotification.Params notificationParams) {
        this.notificationParams = notificationParams;
    }

    @Override
    protected BaseNotificationItem create(BaseDownloadTask task) {
        // Without notificationParams no notification is built. Otherwise the shared params get
        // their id from task.getId(), and a title only when blank.
        if (notificationParams == null) return null;
        // create mutates the shared params object. A title filled from one task's file name is no
        // longer blank, so later tasks built through this listener keep that title.
        this.notificationParams.notificationId = task.getId();
        if (StringUtils.isBlank(this.notificationParams.title)) {
            this.notificationParams.title = task.getFilename();
        }
        return new DownloadNotification(this.notificationParams);
    }

    @Override
    protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem notification) {
        // The two checks are inverse: this one returns true when params exist, and
        // disableNotification returns true when they are absent.
        return notificationParams != null || super.interceptCancel(task, notification);
    }

    @Override
    protected boolean disableNotification(BaseDownloadTask task) {
        // Returning true turns the notification off. Without params it is always off; otherwise
        // the superclass decides.
        return notificationParams == null || super.disableNotification(task);
    }

    @Override
    public void destroyNotification(BaseDownloadTask task) {
        super.destroyNotification(task);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        postProgress(task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        postCompleted(task);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        postProgress(task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        this.progress.soFarBytes = soFarBytes;
        this.progress.totalBytes = totalBytes;
        // Multiplying by 1.0f first makes the arithmetic float, so there is no integer truncation:
        // 512 of 2048 bytes gives 25.0. With totalBytes 0, float division yields Infinity or NaN
        // instead of throwing.
        this.progress.percent = 1.0f * soFarBytes * 100 / totalBytes;
        postProgress(task);
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        super.blockComplete(task);
        // Here recordTask runs directly on the calling thread rather than being posted, and it
        // runs before clearTask.
        this.recordTask(task);
        this.clearTask();
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        super.warn(task);
        // Passes whatever exception the KeyValueTask currently holds, not one from the download
        // library.
        postError(task, this.task.getException());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        postProgress(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable ex) {
        super.error(task, ex);
        postError(task, ex);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        postProgress(task);
    }

    private void postCompleted(final BaseDownloadTask task) {
        // The BaseDownloadTask is captured, so the values recordTask reads are those at run time
        // on the main thread, not at post time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                recordTask(task);
                DownloadReporter.invokeDone(listener, DownloadTask.this.task);
            }
        });
    }

    private void postError(final BaseDownloadTask task, final Throwable ex) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                recordTask(task);
                DownloadReporter.invokeDone(listener, DownloadTask.this.task, ex);
            }
        });
    }

    private void postProgress(final BaseDownloadTask task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                recordTask(task);
                DownloadReporter.invokeProgress(listener, DownloadTask.this.task, progress);
            }
        });
    }

    /**
     * mode takes task.getId(), the same value create uses as the notification id.
     */
    private void recordTask(BaseDownloadTask task) {
        // getSoFarBytes is stored as page.
        this.task.setPage(task.getSoFarBytes());
        this.task.setMode(task.getId());
    }

    private void clearTask() {
        try {
            // If perform throws, the exception is kept on the task and rethrown unchecked, so it
            // leaves blockComplete.
            this.task.perform(null);
        } catch (Exception e) {
            this.task.setException(e);
            throw new RuntimeException(e);
        }
    }
}
