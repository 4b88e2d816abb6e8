/*
 * Seeds the bookmark table from two bundled string arrays on first start, then keeps the list in
 * step with the search box and the all/bookmarks toggle. Every change calls showList, which runs a
 * fresh query and replaces the adapter, so the only list state kept between calls is the
 * showBookmark flag.
 */
package com.lannonix.doaharian;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lannonix.doaharian.SQLite.Constant;
import com.lannonix.doaharian.SQLite.DBHandler;
import com.lannonix.doaharian.SQLite.DataBookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the prayers, or only the bookmarked ones, whose title holds the search text.
 */
public class MainActivity extends Activity {

    DBHandler dbHandler;
    EditText etCari;
    Button btnBookmark;
    ListView lvJudul;
    /**
     * Picks both the query and the adapter in showList; only the button flips it.
     */
    boolean showBookmark = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        etCari = findViewById(R.id.etCari);
        btnBookmark = findViewById(R.id.btnBookmark);
        lvJudul = findViewById(R.id.lvJudul);

        dbHandler = new DBHandler(this, null, null, Constant.DATABASE_VERSION);
        // An empty key matches every row, so this count tells whether the table was ever seeded;
        // seeding only when it is empty keeps a second launch from adding every prayer again.
        Cursor cursor = dbHandler.selectBookmark("");
        boolean empty = cursor.getCount() == 0;
        cursor.close();
        if (empty) {
            String[] judul = getResources().getStringArray(R.array.judul_doa);
            String[] page = getResources().getStringArray(R.array.page_doa);
            // The two arrays are paired by index, so page_doa must be at least as long as
            // judul_doa or this throws ArrayIndexOutOfBoundsException; status "0" means not
            // bookmarked, since only status "1" rows come back from selectBookmarkList.
            for (int i = 0; i < judul.length; i++) {
                dbHandler.addDataBookmark(new DataBookmark(judul[i], page[i], "0"));
            }
        }

        etCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including a setText from code, so the list is requeried
                // on each keystroke.
                showList();
            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBookmark = !showBookmark;
                // The label names the view the next click switches to, not the one now shown.
                btnBookmark.setText(showBookmark ? R.string.semua_doa : R.string.bookmark);
                showList();
            }
        });

        // First fill, with whatever text the box holds, which is empty on a fresh start.
        showList();
    }

    // Reads the table again and lists the rows whose title holds the search text.
    void showList() {
        String key = etCari.getText().toString();
        Cursor cursor = showBookmark ? dbHandler.selectBookmarkList(key) : dbHandler.selectBookmark(key);
        List<String> judul = new ArrayList<>();
        List<String> page = new ArrayList<>();
        List<String> status = new ArrayList<>();
        // Columns come back as title, page, status, and the three lists stay parallel, so index i
        // of each describes the same row.
        while (cursor.moveToNext()) {
            judul.add(cursor.getString(0));
            page.add(cursor.getString(1));
            status.add(cursor.getString(2));
        }
        cursor.close();
        if (showBookmark) {
            lvJudul.setAdapter(new JudulListBookmarkAdapter(this, judul, page, status));
        } else {
            lvJudul.setAdapter(new JudulListAdapter(this, judul, page, status));
        }
    }
}
