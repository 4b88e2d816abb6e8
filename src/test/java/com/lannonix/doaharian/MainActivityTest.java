/*
 * Drives a fresh MainActivity per test against the shipped string arrays, so expected titles and
 * counts come from that data. The helpers build row views straight from the current adapter rather
 * than from laid-out list children, so they always read whichever adapter showList set last.
 */
package com.lannonix.doaharian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.lvJudul);
    }

    private View row(int position) {
        // A null convertView makes the adapter inflate a new row on each call, so a row read after
        // a click shows what the adapter kept, not the clicked view.
        return list.getAdapter().getView(position, null, list);
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.tvJudul)).getText().toString();
    }

    @Test
    public void firstStartListsTheShippedPrayersOnce() {
        int shipped = activity.getResources().getStringArray(R.array.judul_doa).length;
        assertEquals(shipped, list.getAdapter().getCount());
        assertEquals("Doa Bangun Tidur", title(0));
        // A second launch must still list each shipped prayer once, which holds only if the
        // seeding guard skipped a table that already has rows.
        ListView again = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.lvJudul);
        assertEquals(shipped, again.getAdapter().getCount());
    }

    @Test
    public void searchFiltersTheList() {
        EditText cari = activity.findViewById(R.id.etCari);
        // setText fires afterTextChanged at once, so the adapter is already replaced when the next
        // line reads it.
        cari.setText("Makan");
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(title(0).contains("Makan") && title(1).contains("Makan"));
        cari.setText("Zakat");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void tickedRowShowsAmongBookmarksAndUntickedLeaves() {
        View button = activity.findViewById(R.id.btnBookmark);
        // Ticking row 2 sets its bookmark; switching to bookmarks must then list that row alone.
        row(2).findViewById(R.id.checkBookmark).performClick();
        assertTrue(((CheckBox) row(2).findViewById(R.id.checkBookmark)).isChecked());
        button.performClick();
        ListAdapter bookmarks = list.getAdapter();
        assertTrue(bookmarks instanceof JudulListBookmarkAdapter);
        assertEquals(1, bookmarks.getCount());
        assertEquals("Doa Sebelum Makan", title(0));

        // Back to all prayers, untick the same row, then back to bookmarks, which must now be
        // empty.
        button.performClick();
        row(2).findViewById(R.id.checkBookmark).performClick();
        button.performClick();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void tappingARowOpensCurlActivityAtItsPage() {
        row(3).findViewById(R.id.btnLo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurlActivity.class.getName(), started.getComponent().getClassName());
        // The expected "4" is the page value that page_doa pairs with the fourth title.
        assertEquals("4", started.getStringExtra("index"));
    }
}
