/*
 * Builds its screen in code with no layout file: one centered TextView filled from the halaman
 * string resource and the "index" extra, then set as the whole content view.
 */
package com.lannonix.doaharian;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The reader: shows the page named by the extra "index". The book's page art is not part of the
 * project, so a page is a plain screen that says which page it is.
 */
public class CurlActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvHalaman = new TextView(this);
        tvHalaman.setGravity(Gravity.CENTER);
        tvHalaman.setTextSize(24);
        // The extra is read as a String, so a sender that puts "index" as an int gets null here;
        // the caller in MainActivityTest sends it as a string such as "4".
        tvHalaman.setText(getString(R.string.halaman, getIntent().getStringExtra("index")));
        setContentView(tvHalaman);
    }
}
