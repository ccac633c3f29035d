/*
 * Plays the 3x3 single-player easy game through its cell buttons and checks moves, results, counts
 * and the popups that lead out. The phone takes its reply from the screen's availableCells list,
 * so the play helper narrows that list to one cell to script whole games, then restores it. A
 * result updates the count on screen, the easy scoreboard file, and the totals ScoreSaver adds
 * across the three easy scoreboards, which the tests preset so the sum shows. Replay starts the
 * screen again with the counts and a match number carried over.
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
import android.view.View;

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
public class Activity_Single_Player_Easy_GameTest {
    /**
     * Button ids in row-major order, so cell number n (1..9) is CELLS[n - 1].
     */
    private static final int[] CELLS = {R.id.single_button_00, R.id.single_button_01, R.id.single_button_02,
            R.id.single_button_10, R.id.single_button_11, R.id.single_button_12,
            R.id.single_button_20, R.id.single_button_21, R.id.single_button_22};
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        setUpHost();
    }

    /** As the options screen starts it: cross/zero set, the human on side 1. */
    private static Activity_Single_Player_Easy_Game open() {
        return GameTestSupport.start(Activity_Single_Player_Easy_Game.class, "COLOR", 3, "ICON", 5,
                "CHOOSESIDE", 1, "CHOOSESIDE_2", 1, "CHOOSESIDE_3", 1, "CHOOSESIDE_4", 1, "CHOOSESIDE_5", 1);
    }

    /**
     * Snapshot of the board in the same order as CELLS; 1 is the human's mark and 2 the phone's.
     */
    private static int[] marks(Activity_Single_Player_Easy_Game a) {
        return new int[]{a.mark00, a.mark01, a.mark02, a.mark10, a.mark11, a.mark12, a.mark20, a.mark21, a.mark22};
    }

    /** The human takes cell {@code human} (1..9) while the phone is offered only {@code phone} (0: none). */
    private static void play(Activity_Single_Player_Easy_Game a, int human, int phone) {
        // The full free list is saved first, because narrowing availableCells to one cell is what
        // forces the phone's reply; phone 0 matches no cell and leaves it nothing to answer.
        ArrayList<Activity_Single_Player_Easy_Game.Cell> free = new ArrayList<>(a.availableCells);
        a.availableCells.removeIf(c -> c.getPosition() != phone);
        tap(a.findViewById(CELLS[human - 1]));
        // The mark may land after the tap returns, so the helper polls for it.
        waitFor(() -> marks(a)[human - 1] == 1);
        // The rebuilt list is what the screen would hold after both moves: every saved cell except
        // the two just taken.
        free.removeIf(c -> c.getPosition() == human || c.getPosition() == phone);
        a.availableCells.clear();
        a.availableCells.addAll(free);
    }

    @Test
    public void aTapPlacesTheMarkAndThePhoneAnswersOnAFreeCell() {
        Activity_Single_Player_Easy_Game a = open();
        assertEquals(9, a.availableCells.size());
        tap(a.findViewById(R.id.single_button_00));
        waitFor(() -> a.mark00 == 1);
        assertFalse(a.findViewById(R.id.single_button_00).isClickable());
        // Nine free cells less the human's and the phone's leave seven.
        assertEquals(7, a.availableCells.size());
        int phone = -1;
        for (int i = 0; i < 9; i++) {
            if (marks(a)[i] == 2) {
                // Fails if a second phone mark turns up, so exactly one reply was made.
                assertEquals(-1, phone);
                phone = i;
            }
        }
        // Index 0 holds the human's mark, so the phone's must be elsewhere.
        assertTrue(phone > 0);
        assertFalse(a.findViewById(CELLS[phone]).isClickable());
    }

    @Test
    public void aLineOfEitherSideOrAFullBoardOpensItsPopupAndRaisesTheEasyCounts() {
        // The other two easy grids' files each hold 2 of every count; the key prefix comes from
        // the file name, e.g. Single_Easy_2_Scoreboard gives Single_Easy_2_player1_score.
        for (String file : new String[]{"Single_Easy_2_Scoreboard", "Single_Easy_3_Scoreboard"}) {
            String k = file.replace("_Scoreboard", "_");
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                    .putInt(k + "player1_score", 2).putInt(k + "player2_score", 2).putInt(k + "tie_score", 2).apply();
        }
        context.getSharedPreferences("Single_Easy_Scoreboard", Context.MODE_PRIVATE).edit().putInt("Single_player1_score", 4).apply();

        Activity_Single_Player_Easy_Game win = open();
        // The human takes 1, 2, 3 (the top row) while the phone is held to 4 and 5.
        play(win, 1, 4);
        play(win, 2, 5);
        play(win, 3, 0);
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
        assertEquals("5", text(win, R.id.single_player1_win));
        assertEquals(5, context.getSharedPreferences("Single_Easy_Scoreboard", 0).getInt("Single_player1_score", 0));
        // The total adds the three easy files: 5 + 2 + 2 = 9.
        assertEquals(9, new ScoreSaver(context).getScores().getNormalHumanScore());

        Activity_Single_Player_Easy_Game loss = open();
        play(loss, 1, 4);
        play(loss, 2, 5);
        // The phone fills 4, 5, 6, the middle row, on its third reply; the human's 1, 2, 9 make no
        // line.
        play(loss, 9, 6);
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
        assertEquals("1", text(loss, R.id.single_player2_win));
        assertEquals(1, context.getSharedPreferences("Single_Easy_Scoreboard", 0).getInt("Single_player2_score", 0));
        // 1 + 2 + 2 = 5 phone wins across the easy files.
        assertEquals(5, new ScoreSaver(context).getScores().getNormalAndroidScore());

        // H P H / H P P / P H H: no line
        Activity_Single_Player_Easy_Game draw = open();
        play(draw, 1, 2);
        play(draw, 3, 5);
        play(draw, 4, 7);
        play(draw, 8, 6);
        // The human's fifth mark fills the ninth cell, so nothing is offered to the phone.
        play(draw, 9, 0);
        assertTrue(shows(latestDialog(), R.id.img_replaygame11));
        assertEquals("1", text(draw, R.id.single_ties_count));
        assertEquals(1, context.getSharedPreferences("Single_Easy_Scoreboard", 0).getInt("Single_tie_score", 0));
        ScoreRecord totals = new ScoreSaver(context).getScores();
        assertEquals(5, totals.getNormalTiesScore());
        // The draw leaves the human total at 9 from the earlier win; ties come to 1 + 2 + 2.
        assertEquals(9, totals.getNormalHumanScore());
    }

    @Test
    public void theTapThatCompletesALineWinsBeforeItsImageHasLoaded() {
        // With Glide torn down no image load can finish, so the win must be found from the tap
        // itself.
        Glide.tearDown();
        Activity_Single_Player_Easy_Game a = open();
        a.mark00 = 1;
        a.mark01 = 1;
        // The phone is offered only cell 9; mark22 staying 0 shows it made no reply once the line
        // was complete.
        a.availableCells.removeIf(c -> c.getPosition() != 9);
        a.findViewById(R.id.single_button_02).performClick();
        assertEquals(0, a.mark22);
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
    }

    @Test
    public void withTheCrossEachSwappedCountStandsOverItsOwnName() {
        // CHOOSESIDE 2 puts the human on the other side, so the human's win is counted under
        // single_player2_win and the hidden name labels show Phone and You swapped.
        Activity_Single_Player_Easy_Game a = GameTestSupport.start(Activity_Single_Player_Easy_Game.class, "COLOR", 3,
                "ICON", 5, "CHOOSESIDE", 2, "CHOOSESIDE_2", 1, "CHOOSESIDE_3", 1, "CHOOSESIDE_4", 1, "CHOOSESIDE_5", 1);
        play(a, 1, 4);
        play(a, 2, 5);
        play(a, 3, 0);
        assertEquals("0", text(a, R.id.single_player1_win));
        assertEquals("1", text(a, R.id.single_player2_win));
        assertEquals(View.GONE, a.findViewById(R.id.tv_single_player1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_single_player1_hidden).getVisibility());
        assertEquals("Phone", text(a, R.id.tv_single_player1_hidden));
        assertEquals("You", text(a, R.id.tv_single_player2_hidden));
    }

    @Test
    public void replayKeepsTheCountsAndTheOtherSideOpensAndThePopupLeadsOut() {
        Activity_Single_Player_Easy_Game a = open();
        play(a, 1, 4);
        play(a, 2, 5);
        play(a, 3, 0);
        Dialog popup = latestDialog();

        // All four popup buttons are pressed on one popup; each launch is read off the queue
        // before the next.
        popup.findViewById(R.id.gameclose13).performClick();
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.img_homepage13).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.getBooleanExtra("EXIT", false));
        // Going back launches nothing and only finishes the screen.
        popup.findViewById(R.id.img_backtopage13).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());

        popup.findViewById(R.id.img_replaygame13).performClick();
        Intent replay = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Single_Player_Easy_Game.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("Match_Count", -1));
        // The replay intent is fed to a fresh screen, which keeps the win count and opens with the
        // phone's mark already placed, leaving eight free cells.
        Activity_Single_Player_Easy_Game next = Robolectric.buildActivity(Activity_Single_Player_Easy_Game.class, replay).setup().get();
        assertEquals(8, next.availableCells.size());
        assertEquals("1", text(next, R.id.single_player1_win));
    }

    @Test
    public void backAsksBeforeQuitting() {
        Activity_Single_Player_Easy_Game a = open();
        // Back only shows the quit popup; the screen keeps running until its quit button is
        // pressed.
        a.onBackPressed();
        Dialog quit = latestDialog();
        assertNotNull(quit.findViewById(R.id.btn_quit_game));
        assertFalse(a.isFinishing());
        quit.findViewById(R.id.btn_game_not_quit).performClick();
        assertFalse(quit.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        latestDialog().findViewById(R.id.btn_quit_game).performClick();
        assertTrue(a.isFinishing());
    }
}
