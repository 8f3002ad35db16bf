/*
 * Runs the data tasks end to end against a local ContentServer, seeded in setUp with two
 * categories and four products, and submits each task through a TaskContext configured from that
 * server. run() is the shared driver: it attaches a Recorder, submits the task, then idles the
 * main looper until the done callback counts down the latch. The tests cover lookups by id, query
 * filtering, sorting and count limits, the local product table online and offline, error bodies,
 * and which thread each callback arrives on.
 */
package com.vallezo.android.sdk.data.task;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.vallezo.android.sdk.common.task.DownloadReporter;
import com.vallezo.android.sdk.common.task.Task;
import com.vallezo.android.sdk.data.TaskContext;
import com.vallezo.android.sdk.data.api.ContentServer;
import com.vallezo.android.sdk.data.model.AppProduct;
import com.vallezo.android.sdk.data.model.Category;
import com.vallezo.android.sdk.data.model.ContentDatabase;
import com.vallezo.android.sdk.data.model.DownloadLink;
import com.vallezo.android.sdk.data.model.ProductQuery;
import com.vallezo.android.sdk.data.service.DataStore;
import com.vallezo.android.sdk.data.service.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ServerTasksTest {

    private ContentServer server;
    private TaskContext tasks;

    @Before
    public void setUp() throws Exception {
        // Creation times 1000 to 4000 make the sort order predictable, and only p1 has a download
        // link.
        server = new ContentServer(Arrays.asList(category("c1", "Games"), category("c2", "Books")), Arrays.asList(
                product("p1", "Chess Master", "games", 1000, "http://127.0.0.1/chess.apk"),
                product("p2", "Chess Tutor", "books", 2000, null),
                product("p3", "Solitaire", "games", 3000, null),
                product("p4", "Chess Clock", "games", 4000, null)));
        Context app = RuntimeEnvironment.getApplication();
        tasks = new TaskContext(app, new ServerConfig(server.getHost(), server.getApiUrl(), "oss"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryTaskGetsTheCategoryById() throws Exception {
        CategoryTask task = new CategoryTask("c2");
        assertNull(run(task, false).error);
        assertEquals("Books", task.getCategory().name);
    }

    @Test
    public void productTaskGetsTheProductAndItsFirstLink() throws Exception {
        ProductTask task = new ProductTask("p1");
        assertNull(run(task, true).error);
        assertEquals("Chess Master", task.getProduct().title);
        assertEquals("com.example.p1", task.getProduct().packageName);
        assertEquals("http://127.0.0.1/chess.apk", task.getLink().url);
    }

    @Test
    public void productQueryTaskFiltersSortsAndCuts() throws Exception {
        ProductQuery query = new ProductQuery();
        query.setCategory("games");
        query.key = "chess";
        // The games matching the key are Chess Master (1000) and Chess Clock (4000). The default
        // createdAt order lists the newest first, and count 1 keeps only Chess Clock.
        query.count = 1;
        ProductQueryTask task = new ProductQueryTask(query);
        run(task, false);
        assertEquals(Collections.singletonList("Chess Clock"), titles(task.getProducts()));

        query.key = null;
        query.count = 5;
        // Without the key all three games match, and sortOrder false on title gives ascending
        // alphabetical order.
        query.sortBy = "title";
        query.sortOrder = false;
        task = new ProductQueryTask(query);
        run(task, false);
        assertEquals(Arrays.asList("Chess Clock", "Chess Master", "Solitaire"), titles(task.getProducts()));
    }

    @Test
    public void productListReplacesTheLocalTableOnlineAndReadsItOffline() throws Exception {
        // Only this test needs the local database; the others use just the server.
        FlowManager.init(RuntimeEnvironment.getApplication(), new ContentDatabase.Holder());
        AppProduct old = product("old", "Old", "games", 0, null);
        // This stale local row is one the online run must replace.
        old.save();
        ProductQuery query = new ProductQuery();
        query.setCategory("games");
        ProductListTask online = new ProductListTask(query);
        run(online, true);
        List<String> expected = Arrays.asList("Chess Clock", "Solitaire", "Chess Master");
        // Online results come newest first, by creation times 4000, 3000 and 1000.
        assertEquals(expected, titles(online.getProducts()));
        // Three rows means the old row was dropped and only the fetched products were stored.
        assertEquals(3, DataStore.queryAll(AppProduct.class).size());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as disconnected and then stops the server, so the next task can
        // only read the local table.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        server.stop();
        // A query with no category reads all stored rows. Their order is not asserted, so the
        // titles are sorted first.
        ProductListTask offline = new ProductListTask(new ProductQuery());
        assertNull(run(offline, true).error);
        List<String> local = titles(offline.getProducts());
        Collections.sort(local);
        assertEquals(Arrays.asList("Chess Clock", "Chess Master", "Solitaire"), local);
    }

    @Test
    public void serverErrorFailsTheTaskWithItsBody() throws Exception {
        ProductTask task = new ProductTask("nope");
        Recorder recorder = run(task, false);
        // The error given to the callback is the same object the task keeps as its exception.
        assertSame(task.getException(), recorder.error);
        // The message is the server's JSON body, whose message field names the missing path.
        assertEquals("not found: products/nope", JSON.parseObject(recorder.error.getMessage()).getString("message"));
        assertNotNull(task.error);
        assertNull(task.getProduct());

        CategoryTask blank = new CategoryTask(" ");
        // A category id made only of whitespace is rejected as blank.
        assertEquals("categoryId is blank", run(blank, false).error.getMessage());
    }

    @Test
    public void callbacksRunOnTheMainThreadOnlyWhenAsked() throws Exception {
        Thread main = getMainLooper().getThread();
        Recorder posted = run(new CategoryTask("c1"), true);
        // With main-thread callbacks, start has not yet run when submit returns, and both start
        // and done arrive on the main looper's thread.
        assertFalse(posted.startedInline);
        assertSame(main, posted.startThread);
        assertSame(main, posted.doneThread);

        Recorder inline = run(new CategoryTask("c1"), false);
        // Without main-thread callbacks, start runs inside submit on the test thread and done
        // comes from another thread.
        assertTrue(inline.startedInline);
        assertNotSame(main, inline.doneThread);
    }

    /**
     * Submits the task with a fresh Recorder and waits for done. It makes up to 1000 rounds of
     * idling the main looper and then waiting 10 ms on the latch, about 10 s at most. Callbacks
     * posted to the main thread only run during idle(), so the idling is needed in both modes.
     */
    private Recorder run(DataTask task, boolean onMainThread) throws InterruptedException {
        Recorder recorder = new Recorder();
        task.setCallback(recorder);
        task.setCallbackOnMainThread(onMainThread);
        tasks.submit(task);
        // This is checked right after submit: a start thread that is already set means start ran
        // synchronously during submit.
        recorder.startedInline = recorder.startThread != null;
        for (int i = 0; i < 1000 && recorder.done.getCount() > 0; i++) {
            shadowOf(getMainLooper()).idle();
            recorder.done.await(10, TimeUnit.MILLISECONDS);
        }
        assertEquals("done arrived", 0, recorder.done.getCount());
        return recorder;
    }

    /**
     * Records the thread and error of each callback. The volatile fields are written on whichever
     * thread runs the callback and read on the test thread, while startedInline is touched only by
     * the test thread.
     */
    private static class Recorder extends DownloadReporter {
        final CountDownLatch done = new CountDownLatch(1);
        volatile Thread startThread;
        volatile Thread doneThread;
        volatile Throwable error;
        boolean startedInline;

        @Override
        public void start(Task task) {
            startThread = Thread.currentThread();
        }

        @Override
        public void done(Task task, Throwable error) {
            this.error = error;
            doneThread = Thread.currentThread();
            done.countDown();
        }
    }

    private static Category category(String id, String name) {
        Category category = new Category();
        category.idString = id;
        category.name = name;
        return category;
    }

    /**
     * Builds a product whose package name is derived from its id. A link, when given, goes under
     * storage "apk" then "default", and the p1 test expects ProductTask to return that entry as
     * its link.
     */
    private static AppProduct product(String id, String title, String category, long created, String url) {
        AppProduct product = new AppProduct();
        product.idString = id;
        product.title = title;
        product.packageName = "com.example." + id;
        product.category = Collections.singletonList(category);
        product.setCreatedAt(new Date(created));
        if (url != null) {
            DownloadLink link = new DownloadLink();
            link.url = url;
            product.storage = Collections.singletonMap("apk", Collections.singletonMap("default", link));
        }
        return product;
    }

    private static List<String> titles(List<AppProduct> products) {
        List<String> titles = new ArrayList<>();
        for (AppProduct product : products) {
            titles.add(product.title);
        }
        return titles;
    }
}
