package com.vallezo.android.sdk.common.task;

/**
 * Callback of a task: told when it starts, of its progress, and when it is done, with the error it
 * ended with (null on success). The static helpers do nothing for a null reporter.
 */
public abstract class DownloadReporter {

    public static class ProgressInfo {
        public long soFarBytes;
        public long totalBytes;
        public float percent;
    }

    public void start(Task task) {
    }

    public void progress(Task task, ProgressInfo info) {
    }

    public abstract void done(Task task, Throwable error);

    public static void invokeDone(DownloadReporter reporter, Task task) {
        invokeDone(reporter, task, task.getException());
    }

    public static void invokeDone(DownloadReporter reporter, Task task, Throwable error) {
        if (reporter != null) {
            reporter.done(task, error);
        }
    }

    public static void invokeProgress(DownloadReporter reporter, Task task, ProgressInfo info) {
        if (reporter != null) {
            reporter.progress(task, info);
        }
    }
}
