/*
 * Robolectric tests drive the hard 3x3 single-player screen through real cell taps. They check the
 * phone's replies, the win, loss and draw popups, the counts kept in shared preferences and in
 * ScoreSaver, and where the popup buttons and the back key lead. Each test gets the shared host
 * setup, opens the screen with open(), and plays with play(), which taps positions and reads the
 * phone's newest cell from computerCells. Popups are reached through GameTestSupport.latestDialog,
 * so each assertion checks whichever dialog was shown last.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.latestDialog;
import static com.galneZa.Activity.GameTestSupport.shows;
import static com.galneZa.Activity.GameTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Hard_GameTest {
    /**
     * Maps position 1..9 to button ids row by row, so index pos - 1 gives position pos; for
     * example position 6 is CELLS[5], single_button_12 (row 1, column 2).
     */
    private static final int[] CELLS = {R.id.single_button_00, R.id.single_button_01, R.id.single_button_02,
            R.id.single_button_10, R.id.single_button_11, R.id.single_button_12,
            R.id.single_button_20, R.id.single_button_21, R.id.single_button_22};
    /**
     * The application context, which is the one the screen also uses, so preference files read or
     * preset here are the ones it writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /** As the options screen starts it: background, marker set 5 (cross / zero), sides not swapped. */
    private static Activity_Single_Player_Hard_Game open() {
        // Arguments alternate extra name and int value; every round opened here gets the same set,
        // so rounds differ only in the taps played.
        return GameTestSupport.start(Activity_Single_Player_Hard_Game.class, "COLOR", 3, "ICON", 5, "CHOOSESIDE", 1,
                "CHOOSESIDE_2", 0, "CHOOSESIDE_3", 0, "CHOOSESIDE_4", 0, "CHOOSESIDE_5", 0);
    }

    /** Taps the cells (positions 1..9) one by one; returns the phone's last cell. */
    private static int play(Activity_Single_Player_Hard_Game game, int... cells) {
        // Positions are 1-based, so cell - 1 indexes CELLS; a position outside 1..9 throws
        // ArrayIndexOutOfBoundsException.
        for (int cell : cells) {
            GameTestSupport.tap(game.findViewById(CELLS[cell - 1]));
        }
        // Reads the last entry of computerCells after all taps, so only the reply to the final tap
        // is returned; an empty list throws IndexOutOfBoundsException.
        return game.computerCells.get(game.computerCells.size() - 1);
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void phoneAnswersCentreAndCornerBlocksAThreatAndTakesItsOwnWinFirst() {
        Activity_Single_Player_Hard_Game game = open();
        int corner = play(game, 5);
        assertTrue(corner == 1 || corner == 9);
        // With the player on 5 and 3 threatening the 3-5-7 diagonal, the phone must block on 7
        // whichever corner it took first.
        assertEquals(7, play(game, 3));
        // The player now threatens 2-5-8 (or 1-2-3); the phone completes 1-4-7 (or 7-8-9) instead.
        assertEquals(corner == 1 ? 4 : 8, play(game, corner == 1 ? 2 : 1));
        // img_replaygame12 marks the loss popup, so the phone's completed column or row ended the
        // round.
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));

        // A fresh round opened on corner 1: the phone answers only on the centre or on corner 3.
        int reply = play(open(), 1);
        assertTrue(reply == 5 || reply == 3);
    }

    @Test
    public void theTapThatCompletesALineWinsBeforeItsImageHasLoaded() {
        // With Glide torn down, no image load can finish, so the win has to be found on the click
        // itself.
        Glide.tearDown();
        Activity_Single_Player_Hard_Game game = open();
        // Positions 1 and 2 are written into both the player's list and the per-cell state fields,
        // so the board holds a 1-2 pair without any phone replies.
        game.playerCells.add(1);
        game.playerCells.add(2);
        game.cell1State = 1;
        game.cell2State = 1;
        // CELLS[2] is position 3, which completes 1-2-3.
        game.findViewById(CELLS[2]).performClick();
        // The phone never answered, because the round ended on the player's tap.
        assertTrue(game.computerCells.isEmpty());
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
    }

    @Test
    public void playersLinePhonesLineAndFullBoardOpenTheirPopupsAndCountUp() {
        // The other two hard boards are preset to 2 and 3 for each count, so the ScoreSaver totals
        // end at 1 + 2 + 3 = 6 once this board records one of each.
        for (String board : new String[]{"Single_Hard_2", "Single_Hard_3"}) {
            int n = board.endsWith("2") ? 2 : 3;
            prefs(board + "_players_Scoreboard").edit().putInt(board + "_player1_score", n)
                    .putInt(board + "_player2_score", n).putInt(board + "_Tie_score", n).apply();
        }
        SharedPreferences own = prefs("Single_Hard_players_Scoreboard");

        Activity_Single_Player_Hard_Game game = open();
        // A fork against the phone's fixed replies: 1, then 4-5-6 or 8-7-4.
        play(game, play(game, 1) == 3 ? new int[]{4, 5, 6} : new int[]{8, 7, 4});
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
        // The shown count is 1 because this board's own file starts with nothing stored.
        assertEquals("1", text(game, R.id.single_player1_win));
        assertEquals(1, own.getInt("Single_Hard_player1_score", 0));

        game = open();
        // After 1, 2 and 4 the phone completes a line, which gives the loss popup.
        play(game, 1, 2, 4);
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
        assertEquals("1", text(game, R.id.single_player2_win));
        assertEquals(1, own.getInt("Single_Hard_player2_score", 0));

        game = open();
        // Five player taps that leave neither side a line fill the board, which gives the draw
        // popup img_replaygame11.
        play(game, 1, 2, 7, 6, 8);
        assertTrue(shows(latestDialog(), R.id.img_replaygame11));
        assertEquals("1", text(game, R.id.single_ties_count));
        assertEquals(1, own.getInt("Single_Hard_Tie_score", 0));

        // Each total is this board's 1 plus the preset 2 and 3.
        ScoreRecord totals = new ScoreSaver(context).getScores();
        assertEquals(6, totals.getHardHumanScore());
        assertEquals(6, totals.getHardAndroidScore());
        assertEquals(6, totals.getHardTiesScore());
    }

    @Test
    public void popupReplaysScoreboardHomeAndCloseAndBackAsksBeforeQuitting() {
        Activity_Single_Player_Hard_Game game = open();
        play(game, 1, 2, 4);
        Dialog lost = GameTestSupport.latestDialog();
        // The back-to-page button is checked first, so that getNextStartedActivity, which removes
        // what it returns, has no start queued that would be confused with a later button's start.
        lost.findViewById(R.id.img_backtopage12).performClick();
        assertTrue(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivity());

        // The replay intent carries Match_Count 1 and PLAYER2 1 from this finished round.
        lost.findViewById(R.id.img_replaygame12).performClick();
        Intent replay = shadowOf(game).getNextStartedActivity();
        assertEquals(Activity_Single_Player_Hard_Game.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("Match_Count", 0));
        assertEquals(1, replay.getIntExtra("PLAYER2", 0));
        lost.findViewById(R.id.gameclose12).performClick();
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        lost.findViewById(R.id.img_homepage12).performClick();
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        // Home reaches the dashboard with CLEAR_TOP set and EXIT true.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.getBooleanExtra("EXIT", false));

        // The replayed round has an odd count: the phone opens on the centre or the first corner.
        Activity_Single_Player_Hard_Game next = Robolectric.buildActivity(Activity_Single_Player_Hard_Game.class, replay)
                .setup().get();
        assertEquals(1, next.computerCells.size());
        assertTrue(next.computerCells.get(0) == 5 || next.computerCells.get(0) == 1);

        // Back opens the quit dialog: not quitting dismisses it and keeps the screen, and the
        // second back then quits.
        next.onBackPressed();
        Dialog quit = GameTestSupport.latestDialog();
        quit.findViewById(R.id.btn_game_not_quit).performClick();
        assertFalse(quit.isShowing());
        assertFalse(next.isFinishing());
        next.onBackPressed();
        GameTestSupport.latestDialog().findViewById(R.id.btn_quit_game).performClick();
        assertTrue(next.isFinishing());
    }
}
