/*
 * Tests DBHandler's queries on three seeded rows, two of which share the title "Doa Pagi" with
 * different pages, so the tests show that matching, updating and deleting act on every row of a
 * title. Rows are flattened to "title/page/status" in cursor order, so the expected lists also pin
 * insertion order.
 */
package com.lannonix.doaharian.SQLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {
    private DBHandler db;

    @Before
    public void setUp() {
        db = new DBHandler(RuntimeEnvironment.getApplication(), null, null, Constant.DATABASE_VERSION);
        db.addDataBookmark(new DataBookmark("Doa Pagi", "1", "0"));
        db.addDataBookmark(new DataBookmark("Doa Petang", "2", "1"));
        // A second row with the same title; the update and delete test depends on it.
        db.addDataBookmark(new DataBookmark("Doa Pagi", "5", "0"));
    }

    private static List<String> rows(Cursor cursor) {
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "/" + cursor.getString(1) + "/" + cursor.getString(2));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void selectBookmarkMatchesPartOfTheTitle() {
        // A key matches any part of the title, and an empty key matches every row.
        assertEquals(List.of("Doa Pagi/1/0", "Doa Pagi/5/0"), rows(db.selectBookmark("Pagi")));
        assertEquals(3, rows(db.selectBookmark("")).size());
        assertEquals(List.of(), rows(db.selectBookmark("Malam")));
    }

    @Test
    public void selectBookmarkListGivesOnlyStatusOne() {
        assertEquals(List.of("Doa Petang/2/1"), rows(db.selectBookmarkList("")));
        // The key and the status both filter: both "Pagi" rows have status "0", so nothing comes
        // back.
        assertEquals(List.of(), rows(db.selectBookmarkList("Pagi")));
    }

    @Test
    public void updateAndDeleteActOnEveryRowOfTheTitle() {
        // Status comes first and title second; both "Doa Pagi" rows change, which puts all three
        // rows in the bookmark list.
        db.updateStatus("1", "Doa Pagi");
        assertEquals(List.of("Doa Pagi/1/1", "Doa Petang/2/1", "Doa Pagi/5/1"), rows(db.selectBookmarkList("")));
        db.deleteBookmark("Doa Pagi");
        assertEquals(List.of("Doa Petang/2/1"), rows(db.selectBookmark("")));
        // deleteAll takes the table name and leaves the table empty but still queryable.
        db.deleteAll(Constant.TABLE_BOOKMARK);
        assertEquals(List.of(), rows(db.selectBookmark("")));
    }

    @Test
    public void isTableExistsKnowsOnlyTheBookmarkTable() {
        assertTrue(db.isTableExists(Constant.TABLE_BOOKMARK));
        assertFalse(db.isTableExists("judul"));
        // A null name answers false rather than throwing.
        assertFalse(db.isTableExists(null));
    }
}
