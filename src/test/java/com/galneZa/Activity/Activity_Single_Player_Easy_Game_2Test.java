/*
 * Plays the 4x4 single-player easy game the same way as the 3x3 tests, with the phone's reply
 * forced by narrowing the screen's cells list. The helpers are package-level and open is generic
 * over the screen type, so other test classes can drive any screen that extends this one. Besides
 * wins, losses and draws, the tests check that a tie is decided from moveCount and filledCells.
 * They also check that replay passes a growing Match_Count, and that a match started with
 * Match_Count 1 opens with the phone's mark already placed.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.latestDialog;
import static com.galneZa.Activity.GameTestSupport.setUpHost;
import static com.galneZa.Activity.GameTestSupport.shows;
import static com.galneZa.Activity.GameTestSupport.tap;
import static com.galneZa.Activity.GameTestSupport.text;
import static com.galneZa.Activity.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Easy_Game_2Test {
    /**
     * Row-major ids: cell n (1..16) is CELLS[n - 1].
     */
    static final int[] CELLS = {R.id.single_button_00, R.id.single_button_01, R.id.single_button_02, R.id.single_button_03,
            R.id.single_button_10, R.id.single_button_11, R.id.single_button_12, R.id.single_button_13,
            R.id.single_button_20, R.id.single_button_21, R.id.single_button_22, R.id.single_button_23,
            R.id.single_button_30, R.id.single_button_31, R.id.single_button_32, R.id.single_button_33};
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        setUpHost();
    }

    /** As the options screen starts a 4x4 game: cross/zero set, the human on side 1. */
    static <T extends Activity_Single_Player_Easy_Game_2> T open(Class<T> screen) {
        return GameTestSupport.start(screen, "COLOR", 3, "ICON", 5,
                "CHOOSESIDE", 1, "CHOOSESIDE_2", 1, "CHOOSESIDE_3", 1, "CHOOSESIDE_4", 1, "CHOOSESIDE_5", 1);
    }

    /**
     * Board snapshot in CELLS order; 1 is the human, 2 the phone.
     */
    static int[] marks(Activity_Single_Player_Easy_Game_2 a) {
        return new int[]{a.cell00Marker, a.cell01Marker, a.cell02Marker, a.cell03Marker, a.cell10Marker, a.cell11Marker,
                a.cell12Marker, a.cell13Marker, a.cell20Marker, a.cell21Marker, a.cell22Marker, a.cell23Marker,
                a.cell30Marker, a.cell31Marker, a.cell32Marker, a.cell33Marker};
    }

    /** The human takes cell {@code human} (1..16) while the phone is offered only {@code phone} (0: none). */
    static void play(Activity_Single_Player_Easy_Game_2 a, int human, int phone) {
        // Saving the list before narrowing it lets the helper restore it minus the two cells just
        // played, as the screen would.
        ArrayList<Activity_Single_Player_Easy_Game_2.GameCell> free = new ArrayList<>(a.cells);
        a.cells.removeIf(c -> c.getPosition() != phone);
        tap(a.findViewById(CELLS[human - 1]));
        // Polls because the human's marker may be set after the tap returns.
        waitFor(() -> marks(a)[human - 1] == 1);
        free.removeIf(c -> c.getPosition() == human || c.getPosition() == phone);
        a.cells.clear();
        a.cells.addAll(free);
    }

    /** H H P P / P P H H / H H P P / P P H H: a full board without a line. */
    static void playDraw(Activity_Single_Player_Easy_Game_2 a) {
        // Each pair is a human cell and the phone's forced reply; after the eight pairs all
        // sixteen cells are taken, the phone's last reply, cell 14, filling the board.
        int[][] moves = {{1, 3}, {2, 4}, {7, 5}, {8, 6}, {9, 11}, {10, 12}, {15, 13}, {16, 14}};
        for (int[] m : moves) {
            play(a, m[0], m[1]);
        }
    }

    @Test
    public void aTapPlacesTheMarkAndThePhoneAnswersOnAFreeCell() {
        Activity_Single_Player_Easy_Game_2 a = open(Activity_Single_Player_Easy_Game_2.class);
        assertEquals(16, a.cells.size());
        tap(a.findViewById(R.id.single_button_00));
        waitFor(() -> a.cell00Marker == 1);
        assertFalse(a.findViewById(R.id.single_button_00).isClickable());
        assertEquals(14, a.cells.size());
        int phone = -1;
        for (int i = 0; i < 16; i++) {
            if (marks(a)[i] == 2) {
                assertEquals(-1, phone);
                phone = i;
            }
        }
        // Cell 1 (index 0) is the human's, so any phone mark has index 1 or more.
        assertTrue(phone >= 1);
        assertFalse(a.findViewById(CELLS[phone]).isClickable());
    }

    @Test
    public void aLineOfEitherSideOrAFullBoardOpensItsPopupAndRaisesTheEasyCounts() {
        // Presets: 2 of each count in the 3x3 file, 3 of each in the 5x5 file, and a human count
        // of 4 for this grid, which the screen shows on opening.
        context.getSharedPreferences("Single_Easy_Scoreboard", 0).edit()
                .putInt("Single_player1_score", 2).putInt("Single_player2_score", 2).putInt("Single_tie_score", 2).apply();
        context.getSharedPreferences("Single_Easy_3_Scoreboard", 0).edit().putInt("Single_Easy_3_player1_score", 3)
                .putInt("Single_Easy_3_player2_score", 3).putInt("Single_Easy_3_tie_score", 3).apply();
        context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).edit().putInt("Single_Easy_2_player1_score", 4).apply();

        Activity_Single_Player_Easy_Game_2 win = open(Activity_Single_Player_Easy_Game_2.class);
        assertEquals("4", text(win, R.id.single_player1_win));
        play(win, 1, 5);
        play(win, 2, 6);
        play(win, 3, 7);
        // The human's fourth cell completes cells 1 to 4 while the phone holds 5, 6, 7.
        play(win, 4, 0);
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
        assertEquals("5", text(win, R.id.single_player1_win));
        assertEquals(5, context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).getInt("Single_Easy_2_player1_score", 0));
        // Totals: 5 + 2 + 3 = 10 human wins.
        assertEquals(10, new ScoreSaver(context).getScores().getNormalHumanScore());

        Activity_Single_Player_Easy_Game_2 loss = open(Activity_Single_Player_Easy_Game_2.class);
        play(loss, 1, 5);
        play(loss, 2, 6);
        play(loss, 3, 7);
        // Cell 16 makes no human line, and the phone's reply, 8, completes cells 5 to 8.
        play(loss, 16, 8);
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
        assertEquals("1", text(loss, R.id.single_player2_win));
        assertEquals(1, context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).getInt("Single_Easy_2_player2_score", 0));
        // 1 + 2 + 3 = 6 phone wins over the three files.
        assertEquals(6, new ScoreSaver(context).getScores().getNormalAndroidScore());

        Activity_Single_Player_Easy_Game_2 draw = open(Activity_Single_Player_Easy_Game_2.class);
        playDraw(draw);
        assertTrue(shows(latestDialog(), R.id.img_replaygame11));
        assertEquals("1", text(draw, R.id.single_ties_count));
        assertEquals(1, context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).getInt("Single_Easy_2_tie_score", 0));
        ScoreRecord totals = new ScoreSaver(context).getScores();
        assertEquals(6, totals.getNormalTiesScore());
        // Ties reach 1 + 2 + 3 = 6 while the human total stays 10.
        assertEquals(10, totals.getNormalHumanScore());
    }

    @Test
    public void theTapThatCompletesALineWinsBeforeItsImageHasLoaded() {
        // No image load can complete, so the tap on cell 4 must settle the top row by itself; the
        // phone, offered only cell 16, must not have answered.
        Glide.tearDown();
        Activity_Single_Player_Easy_Game_2 a = open(Activity_Single_Player_Easy_Game_2.class);
        a.cell00Marker = 1;
        a.cell01Marker = 1;
        a.cell02Marker = 1;
        a.cells.removeIf(c -> c.getPosition() != 16);
        a.findViewById(CELLS[3]).performClick();
        assertEquals(0, a.cell33Marker);
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
    }

    @Test
    public void aTieNeedsTheFullBoardWhoeverOpened() {
        // Match_Count 1 opens with the phone already on the board, leaving 15 free cells.
        Activity_Single_Player_Easy_Game_2 a = GameTestSupport.start(Activity_Single_Player_Easy_Game_2.class,
                "COLOR", 3, "ICON", 5, "CHOOSESIDE", 1, "Match_Count", 1);
        assertEquals(15, a.cells.size());
        // With filledCells at 8, moveCount 7 keeps the game going and moveCount 8 ends it in the
        // draw popup.
        a.moveCount = 7;
        a.filledCells = 8;
        a.checkTie();
        assertFalse(a.gameOver);
        a.moveCount = 8;
        a.checkTie();
        assertTrue(a.gameOver);
        assertTrue(shows(latestDialog(), R.id.img_replaygame11));
    }

    @Test
    public void replayKeepsTheCountsAndTheOpeningSideAlternatesAndThePopupLeadsOut() {
        Activity_Single_Player_Easy_Game_2 a = open(Activity_Single_Player_Easy_Game_2.class);
        // A draw gives the tie popup, whose button ids end in 11.
        playDraw(a);
        Dialog popup = latestDialog();
        popup.findViewById(R.id.gameclose11).performClick();
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.img_homepage11).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.getBooleanExtra("EXIT", false));
        // The back button launches nothing and only finishes the screen.
        popup.findViewById(R.id.img_backtopage11).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());

        popup.findViewById(R.id.img_replaygame11).performClick();
        Intent replay = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Single_Player_Easy_Game_2.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("Match_Count", -1));
        // The fresh screen built from the replay intent keeps the tie count and opens with the
        // phone's mark placed.
        Activity_Single_Player_Easy_Game_2 next = Robolectric.buildActivity(Activity_Single_Player_Easy_Game_2.class, replay).setup().get();
        assertEquals("1", text(next, R.id.single_ties_count));
        assertEquals(15, next.cells.size());

        // the phone completes the row it opened in while the human plays three cells of another row
        int opened = 0;
        // Only the phone's opening mark is on the board, so the loop finds its index.
        for (int i = 0; i < 16; i++) {
            if (marks(next)[i] == 2) {
                opened = i;
            }
        }
        // The human plays three cells of the next row down, wrapping from row 3 to row 0, while
        // the phone is forced onto the rest of its own row. For example, an opening at index 5
        // gives row 1 and other row 2: the human takes cells 9, 10, 11 and the phone 5, 7, 8,
        // completing cells 5 to 8.
        int row = opened / 4, other = (row + 1) % 4, k = 0;
        for (int col = 0; col < 4; col++) {
            if (row * 4 + col != opened) {
                play(next, other * 4 + k++ + 1, row * 4 + col + 1);
            }
        }
        latestDialog().findViewById(R.id.img_replaygame12).performClick();
        // Replaying this second match sends Match_Count 2.
        assertEquals(2, shadowOf(next).getNextStartedActivity().getIntExtra("Match_Count", -1));
    }

    @Test
    public void backAsksBeforeQuitting() {
        Activity_Single_Player_Easy_Game_2 a = open(Activity_Single_Player_Easy_Game_2.class);
        // Back shows the quit popup; its stay button only closes the popup, and its quit button
        // finishes the screen.
        a.onBackPressed();
        Dialog quit = latestDialog();
        assertNotNull(quit.findViewById(R.id.btn_quit_game));
        quit.findViewById(R.id.btn_game_not_quit).performClick();
        assertFalse(quit.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        latestDialog().findViewById(R.id.btn_quit_game).performClick();
        assertTrue(a.isFinishing());
    }
}
