/*
 * Exercises DataStore's static helpers and Bookmark's own persistence on the ContentDatabase under
 * Robolectric. openDatabase runs before each test and must come before any save or query. Every
 * test reads the table back through quotes(), which turns each row into a sorted "quote:page"
 * string so row order never matters. Together the tests pin down what each numeric mode of
 * applyBatch does, how the boolean of replaceAll changes which rows stay, and how countWhere
 * combines its conditions.
 */
package com.vallezo.android.sdk.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.vallezo.android.sdk.data.model.Bookmark;
import com.vallezo.android.sdk.data.model.Bookmark_Table;
import com.vallezo.android.sdk.data.model.ContentDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    @Before
    public void openDatabase() {
        // FlowManager needs the database holder before any model is saved or queried, and it is
        // set up again for each test since each Robolectric test gets a new application.
        FlowManager.init(RuntimeEnvironment.getApplication(), new ContentDatabase.Holder());
    }

    /**
     * Builds an unsaved bookmark whose guid is derived from its quote, so a row read back can be
     * checked against its own quote. The fixed date keeps a millisecond part (123) to show that
     * timestamps survive storage down to the millisecond.
     */
    private static Bookmark bookmark(String quote, int page) {
        Bookmark bookmark = new Bookmark();
        bookmark.guid = "g-" + quote;
        bookmark.setQuote(quote);
        bookmark.setPageNumber(page);
        bookmark.setCreatedAt(new Date(1500000000123L));
        return bookmark;
    }

    private static List<String> quotes() {
        List<String> quotes = new ArrayList<>();
        for (Bookmark bookmark : DataStore.queryAll(Bookmark.class)) {
            quotes.add(bookmark.getQuote() + ":" + bookmark.getPageNumber());
        }
        Collections.sort(quotes);
        return quotes;
    }

    @Test
    public void applyBatchSavesUpdatesAndDeletesEachObjectAndTellsTheListener() {
        final List<Bookmark> seen = new ArrayList<>();
        ProcessModelTransaction.OnModelProcessListener<Bookmark> listener =
                new ProcessModelTransaction.OnModelProcessListener<Bookmark>() {
            @Override
            public void onModelProcessed(long current, long total, Bookmark model) {
                // current is the 0-based position of the model, so it must equal how many models
                // were seen before it: 0, 1, 2 for the three bookmarks.
                assertEquals(seen.size(), current);
                seen.add(model);
            }
        };
        List<Bookmark> bookmarks = Arrays.asList(bookmark("a", 1), bookmark("b", 2), bookmark("c", 3));

        // Mode 0 inserts the three rows, gives each its own id, and reports each model in list
        // order.
        DataStore.applyBatch(bookmarks, 0, listener);
        assertEquals(bookmarks, seen);
        assertEquals(Arrays.asList("a:1", "b:2", "c:3"), quotes());
        assertNotEquals(bookmarks.get(0).id, bookmarks.get(1).id);
        Bookmark read = DataStore.queryAll(Bookmark.class).get(0);
        assertEquals("g-" + read.getQuote(), read.guid);
        assertEquals(new Date(1500000000123L), read.getCreatedAt());

        // These edits are made in memory only. Mode 2 below must write them to the existing rows,
        // giving "A:1" and "c:30" without adding any rows.
        bookmarks.get(0).setQuote("A");
        bookmarks.get(2).setPageNumber(30);
        seen.clear();
        DataStore.applyBatch(bookmarks, 2, listener);
        assertEquals(bookmarks, seen);
        assertEquals(Arrays.asList("A:1", "b:2", "c:30"), quotes());

        // Mode 1 removes the rows of the first two objects only, and a null listener is accepted.
        DataStore.applyBatch(bookmarks.subList(0, 2), 1, null);
        assertEquals(Collections.singletonList("c:30"), quotes());
    }

    @Test
    public void replaceAllKeepsOnlyTheGivenObjectsWithSingleSource() {
        DataStore.replaceAll(Arrays.asList(bookmark("a", 1), bookmark("b", 2)), Bookmark.class, false);
        // With false the earlier rows stay, so the two calls add up to three rows.
        DataStore.replaceAll(Collections.singletonList(bookmark("c", 3)), Bookmark.class, false);
        assertEquals(Arrays.asList("a:1", "b:2", "c:3"), quotes());

        // With true only the given object is left in the table.
        DataStore.replaceAll(Collections.singletonList(bookmark("d", 4)), Bookmark.class, true);
        assertEquals(Collections.singletonList("d:4"), quotes());

        DataStore.clearTable(Bookmark.class);
        assertTrue(DataStore.queryAll(Bookmark.class).isEmpty());
    }

    @Test
    public void countWhereCountsTheRowsThatMatchTheConditions() {
        List<Bookmark> bookmarks = Arrays.asList(bookmark("a", 1), bookmark("b", 2), bookmark("c", 3));
        DataStore.applyBatch(bookmarks, 0, null);

        assertEquals(3, DataStore.countWhere(Bookmark.class));
        // A null condition counts the same as no condition at all.
        assertEquals(3, DataStore.countWhere(Bookmark.class, null));
        assertEquals(1, DataStore.countWhere(Bookmark.class, Bookmark_Table.id.eq(bookmarks.get(1).id)));
        // Two conditions on different ids match no row, so the conditions are joined with AND.
        assertEquals(0, DataStore.countWhere(Bookmark.class, Bookmark_Table.id.eq(bookmarks.get(1).id),
                Bookmark_Table.id.eq(bookmarks.get(2).id)));
    }

    @Test
    public void oneObjectSavesUpdatesAndDeletesItsOwnRow() {
        Bookmark other = bookmark("other", 9);
        other.save();
        Bookmark bookmark = bookmark("a", 1);
        assertFalse(bookmark.exists());

        // The first save inserts the row. The second save after setQuote writes to that same row,
        // since quotes() shows one "b" entry and no "a".
        bookmark.save();
        assertTrue(bookmark.exists());
        bookmark.setQuote("b");
        bookmark.save();
        assertEquals(Arrays.asList("b:1", "other:9"), quotes());

        bookmark.setPageNumber(5);
        // update() changes the existing row's page from 1 to 5.
        bookmark.update();
        assertEquals(Arrays.asList("b:5", "other:9"), quotes());

        // delete() removes only this object's row, and the bookmark saved at the start is
        // untouched.
        bookmark.delete();
        assertFalse(bookmark.exists());
        assertEquals(Collections.singletonList("other:9"), quotes());
        assertTrue(other.exists());
    }
}
