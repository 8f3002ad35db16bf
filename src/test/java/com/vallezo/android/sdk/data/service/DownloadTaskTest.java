/*
 * Runs real FileDownloader downloads against a local HTTP server inside Robolectric and checks
 * what a DownloadTask listener passes on. It checks progress and completion reaching a
 * DownloadReporter on the main thread, the bytes on disk, values written into a KeyValueTask, and
 * the notification left behind. setUp has an order to keep: the properties asset goes in before
 * FileDownloader.setup, then the shared service is started by hand, then the server. Each test
 * goes through download(), which drives the main looper until the recorder hears done.
 */
package com.vallezo.android.sdk.data.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.vallezo.android.sdk.common.task.DownloadReporter;
import com.vallezo.android.sdk.common.task.Task;
import com.vallezo.android.sdk.data.task.KeyValueTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * The server splits this 6000-byte body into two 3000-byte halves with a pause between them.
     */
    private static final byte[] BODY = new byte[6000];

    static {
        // Each byte is i*7 cut to a byte, giving varied, position-dependent content for the final
        // byte-for-byte comparison.
        for (int i = 0; i < BODY.length; i++) BODY[i] = (byte) (i * 7);
    }

    private Application app;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The properties file is packed into a temporary zip and added as an asset path, so
        // FileDownloader finds it when setup reads its assets. It must be in place before
        // FileDownloader.setup, and its setting keeps the download service in the app's own
        // process.
        File zip = File.createTempFile("assets", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/filedownloader.properties"));
            out.write("process.non-separate=true\n".getBytes("UTF-8"));
        }
        app.getAssets().addAssetPath(zip.getPath());
        FileDownloader.setup(app);
        // The shared main-process service is created and sent a start command directly through
        // Robolectric, so the downloader has a running service to work with.
        Intent intent = new Intent(app, FileDownloadService.SharedMainProcessService.class);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, intent).create().startCommand(0, 1);
        // Registers StatFs figures for the root path, so storage queries made under Robolectric
        // return these numbers.
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        // Port 0 lets the system pick a free port, and download() reads the actual port from the
        // server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /file.bin exists, and any other path gets a 404 with a short text body.
            boolean found = exchange.getRequestURI().getPath().equals("/file.bin");
            byte[] body = found ? BODY : "not found".getBytes("UTF-8");
            String range = exchange.getRequestHeaders().getFirst("Range");
            int status = found ? 200 : 404;
            // For example, "bytes=3000-" gives ends ["3000", ""], because split with -1 keeps the
            // trailing empty part. Then to becomes 5999, the header reads "bytes 3000-5999/6000",
            // and 3000 bytes go out with status 206.
            if (found && range != null) { // "bytes=from-" or "bytes=from-to"
                String[] ends = range.substring(6).split("-", -1);
                int from = Integer.parseInt(ends[0]);
                int to = ends[1].isEmpty() ? BODY.length - 1 : Integer.parseInt(ends[1]);
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + BODY.length);
                body = Arrays.copyOfRange(BODY, from, to + 1);
                status = 206;
            }
            // The length sent is that of whichever body was chosen: full, partial or the 404 text.
            exchange.sendResponseHeaders(status, body.length);
            // The 100 ms pause between the halves lets the downloader report the first half before
            // the rest arrives. An interruption is rethrown as IOException because that is the
            // only checked exception the handler can throw.
            try (OutputStream out = exchange.getResponseBody()) { // in two parts, as a network would
                out.write(body, 0, body.length / 2);
                out.flush();
                Thread.sleep(100);
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping with delay 0 frees the port as soon as each test ends.
        server.stop(0);
    }

    /** Records what the reporter hears, and whether it heard it on the main thread. */
    static class Recorder extends DownloadReporter {
        long soFarBytes, totalBytes;
        float percent;
        boolean done, offMain;
        Throwable error;

        @Override
        public void progress(Task task, ProgressInfo info) {
            // The flag is ORed, so a single off-main callback keeps it set even if later callbacks
            // run on main.
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            soFarBytes = info.soFarBytes;
            totalBytes = info.totalBytes;
            percent = info.percent;
        }

        @Override
        public void done(Task task, Throwable error) {
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            this.error = error;
            done = true;
        }
    }

    /**
     * Starts a download of path from the local server into the cache dir. It then idles the main
     * looper in 20 ms steps until the recorder hears done or 20 s pass, because callbacks posted
     * to the main looper only run while it is idled.
     */
    private int download(String path, DownloadTask listener, Recorder recorder) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        File file = new File(app.getCacheDir(), "file.bin");
        // start() returns the download id, which the tests match against a field in the task and
        // against the notification id.
        int id = FileDownloader.getImpl().create(url).setPath(file.getPath()).setListener(listener).start();
        long end = System.currentTimeMillis() + 20_000;
        while (!recorder.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("download did not finish", recorder.done);
        return id;
    }

    /**
     * Reads a private int field of KeyValueTask by reflection, so the tests can check what
     * DownloadTask wrote there.
     */
    private static int field(KeyValueTask task, String name) throws Exception {
        Field field = KeyValueTask.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(task);
    }

    @Test
    public void downloadReportsProgressAndCompletionOnTheMainThread() throws Exception {
        KeyValueTask task = new KeyValueTask("book", "Book", null);
        Recorder recorder = new Recorder();
        int id = download("/file.bin", new DownloadTask(task, recorder, new FileDownloadNotificationHelper()), recorder);
        assertNull(recorder.error);
        // FileDownloader drops its last progress message when the download completes: the last one
        // heard is the first half, sent before the server's pause.
        assertEquals(BODY.length, recorder.totalBytes);
        assertTrue(recorder.soFarBytes > 0);
        // Percent must agree with the reported bytes: if the last report held 3000 of 6000 bytes,
        // percent is 50.
        assertEquals(100f * recorder.soFarBytes / BODY.length, recorder.percent, 0.001f);
        assertFalse(recorder.offMain);
        assertArrayEquals(BODY, Files.readAllBytes(new File(app.getCacheDir(), "file.bin").toPath()));
        // The listener is expected to leave the total size in the task's page field and the
        // download id in its mode field.
        assertEquals(BODY.length, field(task, "page"));
        assertEquals(id, field(task, "mode"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without notification params, no notification is left behind.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void notFoundReportsTheError() {
        Recorder recorder = new Recorder();
        download("/missing.bin", new DownloadTask(new KeyValueTask("book", "Book", null), recorder,
                new FileDownloadNotificationHelper()), recorder);
        assertNotNull(recorder.error);
        // The actual message is passed as the assert message, so a failure shows the text that was
        // received.
        assertTrue(recorder.error.getMessage(), recorder.error.getMessage().contains("404"));
    }

    @Test
    public void notificationShowsStatusWordAndProgress() {
        // Params set on the listener before the start make it post a notification under the
        // download id.
        DownloadNotification.Params params = new DownloadNotification.Params();
        params.icon = android.R.drawable.stat_sys_download;
        params.content = "Book";
        Recorder recorder = new Recorder();
        DownloadTask listener = new DownloadTask(new KeyValueTask("book", "Book", null), recorder,
                new FileDownloadNotificationHelper());
        listener.setNotificationParams(params);
        int id = download("/file.bin", listener, recorder);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        // The title is the downloaded file's name, and the text is params.content followed by the
        // status word for a finished download.
        assertEquals("file.bin", shadowOf(notification).getContentTitle().toString());
        assertEquals("Book completed", shadowOf(notification).getContentText().toString());
        // Max and progress both equal the full size, so the bar shows as complete.
        assertEquals(BODY.length, shadowOf(notification).getMax());
        assertEquals(BODY.length, shadowOf(notification).getProgress());
    }
}
