/*
 * Launches the about screen, checks the app name and version texts it shows, and checks that
 * tapping the back arrow finishes it.
 */
package com.galneZa.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.aswdc_tictactoe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {

    @Test
    public void showsTheAppNameAndVersionAndTheArrowCloses() {
        DeveloperActivity about = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        assertEquals("Tic Tac Toe", ((TextView) about.findViewById(R.id.txt_app_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txt_app_version)).getText().toString());
        // performClick runs the click listener at once, so isFinishing can be checked right after
        // without idling the looper.
        about.findViewById(R.id.backarrow).performClick();
        assertTrue(about.isFinishing());
    }
}
