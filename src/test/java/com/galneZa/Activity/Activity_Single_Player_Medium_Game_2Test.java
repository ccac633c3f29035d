/*
 * Shared helpers and tests for the 4x4 single-player screens, used here with the medium difficulty
 * and by the hard test with difficulty 2. fromOptions saves grid 1 and a difficulty, clicks Play
 * on the real options screen and builds whatever activity its intent names. take writes marks
 * straight into the free-cell list and the cellRCMarker fields, and tapCell taps a cell and waits
 * for the player's mark. winLossAndDraw opens three fresh rounds, so each of its board's own
 * counts ends at 1.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.Activity_Single_Player_Easy_Game_2Test.CELLS;
import static com.galneZa.Activity.Activity_Single_Player_Easy_Game_2Test.marks;
import static com.galneZa.Activity.GameTestSupport.latestDialog;
import static com.galneZa.Activity.GameTestSupport.setUpHost;
import static com.galneZa.Activity.GameTestSupport.shows;
import static com.galneZa.Activity.GameTestSupport.tap;
import static com.galneZa.Activity.GameTestSupport.text;
import static com.galneZa.Activity.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Medium_Game_2Test {

    @Before
    public void host() {
        setUpHost();
    }

    /** The options screen with the second grid and this difficulty saved, then Play: the screen it opens. */
    static <T extends Activity_Single_Player_Easy_Game_2> T fromOptions(Class<T> screen, int difficulty) {
        Context c = RuntimeEnvironment.getApplication();
        // Grid 1 selects the 4x4 board; the callers pass difficulty 1 for medium and 2 for hard.
        c.getSharedPreferences("My_single_player_Grid", 0).edit().putInt("single_player_grid", 1).apply();
        c.getSharedPreferences("My_single_player_Difficulty", 0).edit().putInt("single_player_difficulty", difficulty).apply();
        Activity_Options_Single_Player_Game options = Robolectric.buildActivity(Activity_Options_Single_Player_Game.class).setup().get();
        options.findViewById(R.id.btngameplay).performClick();
        Intent intent = shadowOf(options).getNextStartedActivity();
        // Fails the test if the options screen started a screen other than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Arranges the board: {@code side} (1 player, 2 phone) holds these positions (1..16). */
    static void take(Activity_Single_Player_Easy_Game_2 a, int side, int... positions) throws Exception {
        for (int p : positions) {
            // Removing the cell from cells marks it as no longer free.
            a.cells.removeIf(c -> c.getPosition() == p);
            // The row is (p - 1) / 4 and the column (p - 1) % 4; for example p = 7 gives 1 and 2,
            // so the field is cell12Marker.
            Activity_Single_Player_Easy_Game_2.class.getDeclaredField("cell" + (p - 1) / 4 + (p - 1) % 4 + "Marker").setInt(a, side);
        }
    }

    static void tapCell(Activity_Single_Player_Easy_Game_2 a, int position) {
        tap(a.findViewById(CELLS[position - 1]));
        // Returns only once the tapped cell shows the player's 1, before the caller inspects the
        // board.
        waitFor(() -> marks(a)[position - 1] == 1);
    }

    /** Player on 1, 2 taps 3: the phone blocks 4; phone on 5, 6, 7 and player on 9, 10 tapping 11: it wins on 8. */
    static void phoneBlocksThenWins(Activity_Single_Player_Easy_Game_2 a) throws Exception {
        take(a, 1, 1, 2);
        // The player on 1, 2 and 3 threatens row 1-4, so the phone blocks on 4, cell03Marker.
        tapCell(a, 3);
        assertEquals(2, a.cell03Marker);
        take(a, 2, 5, 6, 7);
        take(a, 1, 9, 10);
        // The player now threatens 12 while the phone can complete 5-8: it takes 8 (cell13Marker)
        // and leaves 12 (cell23Marker) empty.
        tapCell(a, 11);
        assertEquals(2, a.cell13Marker);
        assertEquals(0, a.cell23Marker);
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
    }

    /** A win, a loss and a draw, each from the options screen, each raising the count shown. */
    static void winLossAndDraw(Class<? extends Activity_Single_Player_Easy_Game_2> screen, int difficulty) throws Exception {
        Activity_Single_Player_Easy_Game_2 win = fromOptions(screen, difficulty);
        // Rows and columns through 1 are set up so that tapping 16 draws the phone's block on 4,
        // and then 13 completes column 1-5-9-13.
        take(win, 1, 1, 2, 3, 5, 9);
        tapCell(win, 16);
        assertEquals(2, win.cell03Marker);
        tapCell(win, 13);
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
        assertEquals("1", text(win, R.id.single_player1_win));

        Activity_Single_Player_Easy_Game_2 loss = fromOptions(screen, difficulty);
        // With the phone on 5, 6 and 7, the player's tap on 1 lets it complete row 5-8.
        take(loss, 2, 5, 6, 7);
        tapCell(loss, 1);
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
        assertEquals("1", text(loss, R.id.single_player2_win));

        // H H P P / P P H H / H H P P / P P H H, the player's 16 and the phone's 14 still to come
        Activity_Single_Player_Easy_Game_2 draw = fromOptions(screen, difficulty);
        take(draw, 1, 1, 2, 7, 8, 9, 10, 15);
        take(draw, 2, 3, 4, 5, 6, 11, 12, 13);
        // take() does not update these counters, so they are set to the seven moves each side
        // already holds.
        draw.moveCount = 7;
        draw.filledCells = 7;
        tapCell(draw, 16);
        // The phone's last cell is 14 (row 3, column 1), and the full board with no line gives the
        // draw popup.
        assertEquals(2, draw.cell31Marker);
        assertTrue(shows(latestDialog(), R.id.img_replaygame11));
        assertEquals("1", text(draw, R.id.single_ties_count));
    }

    /**
     * The ties key is a parameter because the hard files use Tie_score and the medium files use
     * tie_score.
     */
    static void preset(String file, String prefix, String ties, int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putInt(prefix + "player1_score", value)
                .putInt(prefix + "player2_score", value).putInt(prefix + ties, value).apply();
    }

    static void assertEasyCountsUntouched() {
        Context c = RuntimeEnvironment.getApplication();
        ScoreRecord totals = new ScoreSaver(c).getScores();
        // The normal totals must sum to 0 and the easy 4x4 file must be empty, so no result
        // spilled into the easy counts.
        assertEquals(0, totals.getNormalHumanScore() + totals.getNormalAndroidScore() + totals.getNormalTiesScore());
        assertTrue(c.getSharedPreferences("Single_Easy_2_Scoreboard", 0).getAll().isEmpty());
    }

    @Test
    public void theOptionsScreenOpensItAndThePhoneBlocksOrCompletesItsLine() throws Exception {
        phoneBlocksThenWins(fromOptions(Activity_Single_Player_Medium_Game_2.class, 1));
    }

    @Test
    public void aWinALossAndADrawRaiseTheMediumCounts() throws Exception {
        // Other medium files are preset to 2 and 3, so one result of each kind here makes each
        // total 1 + 2 + 3 = 6.
        preset("Medium_players_Scoreboard", "Single_Medium_", "tie_score", 2);
        preset("Single_Medium_3_players_Scoreboard", "Single_Medium_3_", "tie_score", 3);
        winLossAndDraw(Activity_Single_Player_Medium_Game_2.class, 1);
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferences own = c.getSharedPreferences("Single_Medium_2_players_Scoreboard", 0);
        assertEquals(1, own.getInt("Single_Medium_2_player1_score", 0));
        assertEquals(1, own.getInt("Single_Medium_2_player2_score", 0));
        assertEquals(1, own.getInt("Single_Medium_2_tie_score", 0));
        ScoreRecord totals = new ScoreSaver(c).getScores();
        assertEquals(6, totals.getMediumHumanScore());
        assertEquals(6, totals.getMediumAndroidScore());
        assertEquals(6, totals.getMediumTiesScore());
        assertEasyCountsUntouched();
    }
}
