/*
 * Checks the single-player options screen, whose play button picks one of nine game screens from
 * the grid and difficulty pickers and sends colour, icon and side extras. As on the two-player
 * screen, each picker saves its index to its own preferences file. A new screen restores the four
 * choices, which the second test confirms by reopening.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.start;
import static com.galneZa.Activity.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_Options_Single_Player_GameTest {

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /**
     * -1 marks a key that was never written.
     */
    private static int saved(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1);
    }

    /**
     * Returns the intent this tap launched; each call takes it off Robolectric's queue.
     */
    private static Intent play(Activity_Options_Single_Player_Game options) {
        tap(options.findViewById(R.id.btngameplay));
        return shadowOf(options).getNextStartedActivity();
    }

    @Test
    public void playStartsTheClassOfEachGridAndDifficulty() {
        // Indexed by grid, then difficulty, in the order the pickers step through.
        Class<?>[][] games = {
                {Activity_Single_Player_Easy_Game.class, Activity_Single_Player_Medium_Game.class, Activity_Single_Player_Hard_Game.class},
                {Activity_Single_Player_Easy_Game_2.class, Activity_Single_Player_Medium_Game_2.class, Activity_Single_Player_Hard_Game_2.class},
                {Activity_Single_Player_Easy_Game_3.class, Activity_Single_Player_Medium_Game_3.class, Activity_Single_Player_Hard_Game_3.class}};
        Activity_Options_Single_Player_Game options = start(Activity_Options_Single_Player_Game.class);
        for (int grid = 0; grid < 3; grid++) {
            for (int level = 0; level < 3; level++) {
                assertEquals(games[grid][level].getName(), play(options).getComponent().getClassName());
                // After the third difficulty the grid moves on instead, so the difficulty stays
                // hard: grid 0 hard becomes grid 1 hard, and the two previous taps below bring it
                // back to easy for the next pass.
                tap(options.findViewById(level < 2 ? R.id.btn_difficulty_next : R.id.btn_grid_next));
            }
            tap(options.findViewById(R.id.btn_difficulty_privious));
            tap(options.findViewById(R.id.btn_difficulty_privious));
        }
        tap(options.findViewById(R.id.img_game_scoreboard));
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        tap(options.findViewById(R.id.backarrow));
        assertTrue(options.isFinishing());
    }

    @Test
    public void pickersAndSidesAreSentAndTheChoicesComeBackOnReopening() {
        Activity_Options_Single_Player_Game options = start(Activity_Options_Single_Player_Game.class);
        Intent game = play(options);
        assertEquals(17, game.getIntExtra("COLOR", 0));
        assertEquals(5, game.getIntExtra("ICON", 0));
        // No side is chosen yet, so CHOOSESIDE is 0; the cross sends 2 and the circle 1.
        assertEquals(0, game.getIntExtra("CHOOSESIDE", -1));
        tap(options.findViewById(R.id.imgcross));
        assertEquals(2, play(options).getIntExtra("CHOOSESIDE", -1));
        tap(options.findViewById(R.id.imgcircle));
        assertEquals(1, play(options).getIntExtra("CHOOSESIDE", -1));

        tap(options.findViewById(R.id.btn_icon_next));
        tap(options.findViewById(R.id.btn_background_next));
        tap(options.findViewById(R.id.btn_grid_next));
        tap(options.findViewById(R.id.btn_difficulty_next));
        // With the icon picker moved on, the kalia image's choice is sent under CHOOSESIDE_2
        // rather than CHOOSESIDE.
        tap(options.findViewById(R.id.img_cartoon_kalia));
        assertEquals(1, saved("My_single_player_Icon", "single_player_icon"));
        assertEquals(1, saved("My_single_player_Background", "single_player_background"));
        assertEquals(1, saved("My_single_player_Grid", "single_player_grid"));
        assertEquals(1, saved("My_single_player_Difficulty", "single_player_difficulty"));
        // The second icon and background send 1 for both, in place of the defaults 17 and 5.
        game = play(options);
        assertEquals(1, game.getIntExtra("COLOR", 0));
        assertEquals(1, game.getIntExtra("ICON", 0));
        assertEquals(2, game.getIntExtra("CHOOSESIDE_2", -1));

        Activity_Options_Single_Player_Game reopened = start(Activity_Options_Single_Player_Game.class);
        // The reopened screen shows the second icon, background, grid and difficulty views for the
        // saved indexes.
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.img_cartoon_bhim).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btn_background_2).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btn_grid_second).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btn_dificulty_medium).getVisibility());
        // Grid index 1 and difficulty index 1 together select the medium game of the second grid.
        assertEquals(Activity_Single_Player_Medium_Game_2.class.getName(), play(reopened).getComponent().getClassName());
    }
}
