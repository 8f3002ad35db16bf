package com.vallezo.android.sdk.data.service;

import android.app.PendingIntent;
import android.support.v4.app.NotificationCompat;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * Notification whose text gets a status word appended, chosen by the download status passed to show.
 */
public class DownloadNotification extends BaseNotificationItem {

    private NotificationCompat.Builder builder;
    private PendingIntent completedIntent;
    private PendingIntent errorIntent;

    public DownloadNotification(Params params) {
        super(params.notificationId, params.title, params.content);
        builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext());
        builder.setPriority(NotificationCompat.PRIORITY_MIN).setContentTitle(getTitle()).setContentText(params.content).setSmallIcon(params.icon).setOngoing(true);
        this.completedIntent = params.completedAction;
        this.errorIntent = params.errorAction;
    }

    @Override
    public void show(boolean updateStatus, int status, boolean unregisterClick) {
        String content = getDesc();
        int soFarBytes = getSofar();
        // Statuses not listed here leave the content unchanged. Only completed and error attach
        // their intents, and only when those intents were given.
        switch (status) {
            case FileDownloadStatus.completed:
                content = content + " completed";
                // On completed, soFarBytes is replaced by getTotal(), so the call below passes getTotal()
                // for both values.
                soFarBytes = getTotal();
                if (this.completedIntent != null) {
                    builder.setContentIntent(completedIntent);
                }
                break;
            case FileDownloadStatus.warn:
                content = content + " warn";
                break;
            case FileDownloadStatus.paused:
                content = content + " paused";
                break;
            case FileDownloadStatus.error:
                content = content + " error";
                if (this.errorIntent != null) {
                    builder.setContentIntent(this.errorIntent);
                }
                break;
            case FileDownloadStatus.pending:
                content = content + " pending";
                break;
            case FileDownloadStatus.progress:
                content = content + " progress";
                break;
            case FileDownloadStatus.retry:
                content = content + " retry";
                break;
            case FileDownloadStatus.started:
                content = content + " started";
                break;
        }
        builder.setContentTitle(getTitle()).setContentText(content);
        // Only when updateStatus is set does the status text also go to the sub text.
        if (updateStatus) {
            builder.setSubText(content);
        }
        builder.setProgress(getTotal(), soFarBytes, false);
        getManager().notify(getId(), builder.build());
    }

    public static class Params {
        public int notificationId;
        public int icon;
        public String title;
        public String content;
        public PendingIntent completedAction, errorAction;
    }
}
