/*
 * Opens the two-player options screen and checks its pickers, buttons and stored choices. Each
 * icon, background and grid picker writes its index to its own preferences file as it moves. A
 * newly started screen reads those indexes back, so the test opens a second screen to see them
 * restored. The play button launches the game screen for the current grid with colour and icon
 * extras, which are read from the intents Robolectric records.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.start;
import static com.galneZa.Activity.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Activity_OptionsTest {

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /**
     * Reads a stored index, with -1 meaning the key was never written.
     */
    private static int saved(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1);
    }

    /**
     * getNextStartedActivity takes the recorded intent off the queue, so each call returns the
     * launch made by this tap.
     */
    private static Intent play(Activity_Options options) {
        tap(options.findViewById(R.id.btngameplay));
        return shadowOf(options).getNextStartedActivity();
    }

    @Test
    public void leavingTheScreenReleasesItsIdleSounds() {
        // setup runs the screen through to resumed, so the click sound exists before destroy is
        // called.
        ActivityController<Activity_Options> screen = Robolectric.buildActivity(Activity_Options.class).setup();
        MediaPlayer click = screen.get().clickSound;
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
    }

    @Test
    public void playStartsTheGameOfEachGridWithTheDefaultExtras() {
        Activity_Options options = start(Activity_Options.class);
        // At the first grid the btn_grid_privious_hided view is visible in place of the previous
        // button.
        assertEquals(View.VISIBLE, options.findViewById(R.id.btn_grid_privious_hided).getVisibility());
        Intent game = play(options);
        assertEquals(Activity_Local_Game.class.getName(), game.getComponent().getClassName());
        // 17 and 5 are what the screen sends before any picker has moved.
        assertEquals(17, game.getIntExtra("COLOR", 0));
        assertEquals(5, game.getIntExtra("ICON", 0));

        tap(options.findViewById(R.id.btn_grid_next));
        assertEquals(Activity_Local_Game_2.class.getName(), play(options).getComponent().getClassName());
        tap(options.findViewById(R.id.btn_grid_next));
        // At the third grid the next button is gone and btn_grid_next_hided shows instead.
        assertEquals(View.VISIBLE, options.findViewById(R.id.btn_grid_next_hided).getVisibility());
        assertEquals(View.GONE, options.findViewById(R.id.btn_grid_next).getVisibility());
        assertEquals(Activity_Local_Game_3.class.getName(), play(options).getComponent().getClassName());

        tap(options.findViewById(R.id.img_game_scoreboard));
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        tap(options.findViewById(R.id.backarrow));
        assertTrue(options.isFinishing());
    }

    @Test
    public void pickersMoveAreSavedAndComeBackOnReopening() {
        Activity_Options options = start(Activity_Options.class);
        tap(options.findViewById(R.id.btn_icon_next));
        tap(options.findViewById(R.id.btn_background_next));
        tap(options.findViewById(R.id.btn_grid_next));
        // One step forward from the start stores index 1 in each picker's file.
        assertEquals(1, saved("MyIcon", "Icon"));
        assertEquals(1, saved("MyBackground", "background"));
        assertEquals(1, saved("MyGrid", "Grid"));

        // The preferences outlive the first screen, so a second one opens on the saved choices:
        // the second icon and background, and the second grid's game.
        Activity_Options reopened = start(Activity_Options.class);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.img_cartoon_bhim).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.imgcircle).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btn_background_2).getVisibility());
        // The background index also recolours the screen's root view.
        assertEquals(0xFFFFCDD2, ((ColorDrawable) reopened.findViewById(R.id.Option_Menu_background).getBackground()).getColor());
        Intent game = play(reopened);
        assertEquals(Activity_Local_Game_2.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("COLOR", 0));
        assertEquals(1, game.getIntExtra("ICON", 0));

        // Stepping back writes index 0 again and brings back the first icon and background views.
        tap(reopened.findViewById(R.id.btn_icon_privious));
        tap(reopened.findViewById(R.id.btn_background_privious));
        assertEquals(0, saved("MyIcon", "Icon"));
        assertEquals(0, saved("MyBackground", "background"));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.imgcircle).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btn_background).getVisibility());
    }
}
