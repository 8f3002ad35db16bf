/*
 * Checks the step to database version 2 both ways. In the first case, a version 1 file built by
 * hand, with one old row, is upgraded when FlowManager.init opens it: the old values stay, comment
 * and score read as null, and new rows store both columns. In the second case, a database created
 * from nothing is checked the same way, and both cases end with the file at version 2.
 */
package com.vallezo.android.sdk.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.vallezo.android.sdk.data.callback.ProductCallback;
import com.vallezo.android.sdk.data.service.DataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Saves a model with the version 2 columns and checks every stored row reads back. */
    private static void assertStoresCommentAndScore(int rowsBefore) {
        OnyxStatisticsModel model = new OnyxStatisticsModel();
        model.md5 = "new";
        model.setComment("fine");
        model.setScore(4);
        model.save();
        List<OnyxStatisticsModel> rows = DataStore.queryAll(OnyxStatisticsModel.class);
        // The new row comes after the old ones; reading it at index rowsBefore relies on queryAll
        // returning rows in insertion order.
        assertEquals(rowsBefore + 1, rows.size());
        OnyxStatisticsModel read = rows.get(rowsBefore);
        assertEquals("fine", read.getComment());
        assertEquals(Integer.valueOf(4), read.getScore());
        // The version is read from the SQLite file itself, so it shows what the upgrade or
        // creation actually wrote.
        assertEquals(2, FlowManager.getDatabase(ProductCallback.class).getWritableDatabase().getDatabase().getVersion());
    }

    @Test
    public void openingAVersion1DatabaseAddsCommentAndScore() {
        // The databases directory may not exist yet, because no database has been opened.
        context.getDatabasePath(ContentDatabase.NAME).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(ContentDatabase.NAME), null);
        // This is the version 1 schema: the same columns as now, minus comment and score.
        old.execSQL("CREATE TABLE `OnyxStatisticsModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`type` INTEGER,"
                + "`mac` TEXT,`md5` TEXT,`md5short` TEXT,`eventTime` INTEGER,`sid` TEXT,`status` INTEGER,"
                + "`orgText` TEXT,`note` TEXT,`path` TEXT,`title` TEXT,`name` TEXT,`author` TEXT,"
                + "`lastPage` INTEGER,`currPage` INTEGER,`durationTime` INTEGER)");
        old.execSQL("INSERT INTO `OnyxStatisticsModel`(`md5`,`lastPage`) VALUES ('old', 7)");
        // Marking the file as version 1 makes init see 1 < 2 and apply the version 2 migration.
        old.setVersion(1);
        old.close();

        FlowManager.init(context, new ContentDatabase.Holder());

        // Index 0 is the row inserted before the upgrade.
        OnyxStatisticsModel kept = DataStore.queryAll(OnyxStatisticsModel.class).get(0);
        assertEquals("old", kept.md5);
        assertEquals(Integer.valueOf(7), kept.getLastPage());
        assertNull(kept.getComment());
        assertNull(kept.getScore());
        assertStoresCommentAndScore(1);
        // The version 1 file had only the statistics table, so counting the empty Bookmark table
        // checks that the other tables exist after the upgrade.
        assertEquals(0, DataStore.countWhere(Bookmark.class));
    }

    @Test
    public void aNewDatabaseIsCreatedWholeWithoutTheMigration() {
        // No file exists beforehand, so every table is created at version 2 and the migration does
        // not run.
        FlowManager.init(context, new ContentDatabase.Holder());

        assertStoresCommentAndScore(0);
    }
}
