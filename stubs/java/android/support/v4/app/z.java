package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's NotificationCompat (shrunk to z) and its Builder (z.d), which no
 * registry serves: only the builder members DownloadNotification calls, over android.app.Notification.Builder.
 */
public class z {

    public static class d {

        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Content title. */
        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Content text. */
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Status text, shown as the sub text. */
        public d c(CharSequence text) {
            builder.setSubText(text);
            return this;
        }

        /** Small icon. */
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Priority. */
        @SuppressWarnings("deprecation")
        public d b(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Ongoing. */
        public d a(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** Content intent. */
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Progress bar. */
        public d a(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }

        /** Builds the notification. */
        public Notification a() {
            return builder.build();
        }
    }
}
