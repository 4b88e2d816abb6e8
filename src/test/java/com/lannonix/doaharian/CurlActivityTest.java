/*
 * Launches CurlActivity under Robolectric with index "3" and checks the label it shows.
 */
package com.lannonix.doaharian;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurlActivityTest {

    @Test
    public void showsThePageOfItsIndex() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurlActivity.class);
        i.putExtra("index", "3");
        CurlActivity activity = Robolectric.buildActivity(CurlActivity.class, i).setup().get();
        // A bare view passed to setContentView becomes the only child of android.R.id.content, so
        // child 0 is the TextView.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The expected text relies on the halaman resource formatting its argument after "Halaman
        // ".
        assertEquals("Halaman 3", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
