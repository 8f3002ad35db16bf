package com.vallezo.android.sdk.data.service;

import android.app.PendingIntent;
import android.support.v4.app.z;

/**
 * Notification whose text gets a status word appended, chosen by the code passed as soFarPercent.
 */
public class DownloadNotification extends com.liulishuo.filedownloader.notification.BaseNotificationItem {

    private z.d builder;
    private PendingIntent completedIntent;
    private PendingIntent errorIntent;

    public DownloadNotification(Params params) {
        super(params.notificationId, params.title, params.content);
        builder = new z.d(com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext());
        builder.b(-2).a(getTitle()).b(params.content).a(params.icon).a(true);
        this.completedIntent = params.completedAction;
        this.errorIntent = params.errorAction;
    }

    @Override
    public void show(boolean updateStatus, int soFarPercent, boolean unregisterClick) {
        String content = getDesc();
        int soFarBytes = getSofar();
        // Codes not listed here leave the content unchanged. Only -3 and -1 attach their intents,
        // and only when those intents were given.
        switch (soFarPercent) {
            case -3:
                content = content + " completed";
                // On -3, soFarBytes is replaced by getTotal(), so the call below passes getTotal() for both
                // values.
                soFarBytes = getTotal();
                if (this.completedIntent != null) {
                    builder.a(completedIntent);
                }
                break;
            case -4:
                content = content + " warn";
                break;
            case -2:
                content = content + " paused";
                break;
            case -1:
                content = content + " error";
                if (this.errorIntent != null) {
                    builder.a(this.errorIntent);
                }
                break;
            case 1:
                content = content + " pending";
                break;
            case 3:
                content = content + " progress";
                break;
            case 5:
                content = content + " retry";
                break;
            case 6:
                content = content + " started";
                break;
        }
        builder.a(getTitle()).b(content);
        // Only when updateStatus is set does the status text also go to builder.c.
        if (updateStatus) {
            builder.c(content);
        }
        builder.a(getTotal(), soFarBytes, false);
        getManager().notify(getId(), builder.a());
    }

    public static class Params {
        public int notificationId;
        public int icon;
        public String title;
        public String content;
        public PendingIntent completedAction, errorAction;
    }
}
