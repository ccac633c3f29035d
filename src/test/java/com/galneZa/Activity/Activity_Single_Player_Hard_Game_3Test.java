/*
 * Robolectric tests that drive the hard 5x5 single-player screen and check the phone's replies,
 * the win, loss and draw popups, the shown and saved counts, and the popup and back-button
 * navigation. Each test starts the activity through open() with the same extras. hold() then
 * writes a position straight into the activity's state: the free-cell list, the board lines, the
 * move lists, the fill counters and the cellN fields. No answer is triggered, so one real tap
 * afterwards runs the activity's own move handling from that exact position.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Hard_Game_3Test {
    /**
     * Maps cell numbers 1..25, row by row, to button ids, so cell n is CELLS[n - 1]; for example
     * cell 5 is single_button_04 and cell 25 is single_button_44.
     */
    private static final int[] CELLS = {R.id.single_button_00, R.id.single_button_01, R.id.single_button_02,
            R.id.single_button_03, R.id.single_button_04, R.id.single_button_10, R.id.single_button_11,
            R.id.single_button_12, R.id.single_button_13, R.id.single_button_14, R.id.single_button_20,
            R.id.single_button_21, R.id.single_button_22, R.id.single_button_23, R.id.single_button_24,
            R.id.single_button_30, R.id.single_button_31, R.id.single_button_32, R.id.single_button_33,
            R.id.single_button_34, R.id.single_button_40, R.id.single_button_41, R.id.single_button_42,
            R.id.single_button_43, R.id.single_button_44};
    /**
     * The application context; the tests read the SharedPreferences score files and the ScoreSaver
     * totals through it after each round.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /** As the options screen starts it: background, marker set 5 (cross / zero), sides not swapped. */
    private static Activity_Single_Player_Hard_Game_3 open() {
        return GameTestSupport.start(Activity_Single_Player_Hard_Game_3.class, "COLOR", 3, "ICON", 5, "CHOOSESIDE", 1,
                "CHOOSESIDE_2", 0, "CHOOSESIDE_3", 0, "CHOOSESIDE_4", 0, "CHOOSESIDE_5", 0);
    }

    private static void setCell(Activity_Single_Player_Hard_Game_3 game, int n, int side) throws Exception {
        // Sets the field named cellN by reflection; 0 marks an empty cell, 1 the player and 2 the
        // phone, which is what checkPlayer1Win reads.
        Activity_Single_Player_Hard_Game_3.class.getDeclaredField("cell" + n).setInt(game, side);
    }

    /** Gives cells to one side (1 the player, 2 the phone) as played moves leave them, without an answer. */
    private static void hold(Activity_Single_Player_Hard_Game_3 game, int side, int... cells) throws Exception {
        for (int n : cells) {
            // Loops over a copy so that removing the cell from availableCells does not disturb the
            // loop.
            for (Activity_Single_Player_Hard_Game_3.GameCell cell : new ArrayList<>(game.availableCells)) {
                if (cell.getValue() == n) {
                    game.availableCells.remove(cell);
                    // The cell also leaves every list in boardLines, so the lines match what a
                    // played move leaves behind.
                    for (ArrayList<Activity_Single_Player_Hard_Game_3.GameCell> line : game.boardLines) {
                        line.remove(cell);
                    }
                    // Made unclickable as a played cell is; the first test checks this for a
                    // tapped cell.
                    cell.getButton().setClickable(false);
                }
            }
            (side == 1 ? game.player1Moves : game.computerMoves).add(n);
            // The per-side fill counters must match the held cells; in the draw case 12 + 12 held
            // cells plus one tap make 25.
            if (side == 1) {
                game.filledCellsP1++;
            } else {
                game.filledCellsP2++;
            }
            setCell(game, n, side);
        }
    }

    private static void tap(Activity_Single_Player_Hard_Game_3 game, int cell) {
        GameTestSupport.tap(game.findViewById(CELLS[cell - 1]));
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void phoneBlocksTheFifthCellOfALineAndTakesItsOwnWinFirst() throws Exception {
        Activity_Single_Player_Hard_Game_3 game = open();
        // With 1, 2 and 3 held, tapping 5 leaves 4 as the only gap in the top row, so the phone's
        // single reply must be 4.
        hold(game, 1, 1, 2, 3);
        tap(game, 5);
        assertEquals(Collections.singletonList(4), game.computerMoves);
        assertEquals(1, game.cell5);
        assertFalse(game.findViewById(CELLS[4]).isClickable());

        // The player now owns 1, 2, 3, 5, 6, 7 and 8, and the phone owns 4 and 21..24, so the
        // bottom row needs only cell 25.
        hold(game, 1, 6, 7, 8);
        hold(game, 2, 21, 22, 23, 24);
        tap(game, 9); // the player threatens 10; the phone completes its bottom row instead
        assertEquals(25, (int) game.computerMoves.get(game.computerMoves.size() - 1));
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
    }

    @Test
    public void eachOfTheTwelveLinesEndsTheRoundForEitherSideAndFourOfThemDoNot() throws Exception {
        // The twelve lines of five on a 5x5 board: five rows, five columns and the two diagonals
        // through the centre cell 13.
        int[][] lines = {{1, 2, 3, 4, 5}, {6, 7, 8, 9, 10}, {11, 12, 13, 14, 15}, {16, 17, 18, 19, 20},
                {21, 22, 23, 24, 25}, {1, 6, 11, 16, 21}, {2, 7, 12, 17, 22}, {3, 8, 13, 18, 23},
                {4, 9, 14, 19, 24}, {5, 10, 15, 20, 25}, {1, 7, 13, 19, 25}, {5, 9, 13, 17, 21}};
        Activity_Single_Player_Hard_Game_3 game = open();
        for (int side = 1; side <= 2; side++) {
            for (int[] line : lines) {
                // One activity serves all 24 checks, so the board and gameOver are reset by hand
                // before each line.
                for (int n = 1; n <= 25; n++) {
                    setCell(game, n, 0);
                }
                game.gameOver = false;
                // Four cells of a line must not end the round, and the fifth must; side 1 opens
                // popup 13 and side 2 opens popup 12.
                for (int i = 0; i < 4; i++) {
                    setCell(game, line[i], side);
                }
                game.checkPlayer1Win();
                assertFalse(Arrays.toString(line), game.gameOver);
                setCell(game, line[4], side);
                game.checkPlayer1Win();
                assertTrue(Arrays.toString(line), game.gameOver);
                assertTrue(shows(latestDialog(), side == 1 ? R.id.img_replaygame13 : R.id.img_replaygame12));
            }
        }
        // Each side completes all twelve lines once, so both counters read 12.
        assertEquals("12", text(game, R.id.single_player1_win));
        assertEquals("12", text(game, R.id.single_player2_win));
    }

    @Test
    public void playersLinePhonesLineAndFullBoardOpenTheirPopupsAndCountUp() throws Exception {
        for (String board : new String[]{"Single_Hard", "Single_Hard_2"}) {
            // "Single_Hard_2" ends in 2 and gets 3, and "Single_Hard" gets 2; with this screen's
            // own count at 1, the expected totals of 6 equal 2 + 3 + 1.
            int n = board.endsWith("2") ? 3 : 2;
            prefs(board + "_players_Scoreboard").edit().putInt(board + "_player1_score", n)
                    .putInt(board + "_player2_score", n).putInt(board + "_Tie_score", n).apply();
        }
        SharedPreferences own = prefs("Single_Hard_3_players_Scoreboard");

        Activity_Single_Player_Hard_Game_3 game = open();
        // With 1..4 held, tapping 5 completes the top row for the player, so the win popup opens
        // and the shown and saved counts go from 0 to 1.
        hold(game, 1, 1, 2, 3, 4);
        tap(game, 5);
        assertTrue(shows(latestDialog(), R.id.img_replaygame13));
        assertEquals("1", text(game, R.id.single_player1_win));
        assertEquals(1, own.getInt("Single_Hard_3_player1_score", 0));

        game = open();
        // The phone holds 21..24, and its answer to the tap on 1 ends the round with the loss
        // popup.
        hold(game, 2, 21, 22, 23, 24);
        tap(game, 1);
        assertTrue(shows(latestDialog(), R.id.img_replaygame12));
        assertEquals("1", text(game, R.id.single_player2_win));
        assertEquals(1, own.getInt("Single_Hard_3_player2_score", 0));

        // 13 for the player and 12 for the phone, no line of five for either.
        game = open();
        hold(game, 1, 1, 4, 8, 9, 11, 13, 14, 15, 16, 17, 20, 21);
        hold(game, 2, 2, 3, 5, 6, 7, 10, 12, 18, 19, 23, 24, 25);
        // Cell 22 is the last empty cell, so this tap fills the board with no line and the draw
        // popup, tie count and draw sound follow.
        tap(game, 22);
        assertTrue(shows(latestDialog(), R.id.img_replaygame11));
        assertEquals("1", text(game, R.id.single_ties_count));
        assertEquals(1, own.getInt("Single_Hard_3_Tie_score", 0));
        assertTrue(game.drawSound.isPlaying());

        ScoreRecord totals = new ScoreSaver(context).getScores();
        assertEquals(6, totals.getHardHumanScore());
        assertEquals(6, totals.getHardAndroidScore());
        assertEquals(6, totals.getHardTiesScore());
    }

    @Test
    public void popupReplaysScoreboardHomeAndCloseAndBackAsksBeforeQuitting() throws Exception {
        Activity_Single_Player_Hard_Game_3 game = open();
        hold(game, 1, 1, 2, 3, 4);
        tap(game, 5);
        Dialog won = GameTestSupport.latestDialog();
        // Back-to-page finishes the activity and starts nothing.
        won.findViewById(R.id.img_backtopage13).performClick();
        assertTrue(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivity());

        // Replay restarts this same class and carries a Match_Count of 1 and a PLAYER1 count of 1.
        won.findViewById(R.id.img_replaygame13).performClick();
        Intent replay = shadowOf(game).getNextStartedActivity();
        assertEquals(Activity_Single_Player_Hard_Game_3.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("Match_Count", 0));
        assertEquals(1, replay.getIntExtra("PLAYER1", 0));
        // The close button opens the scoreboard, and home opens the dashboard with CLEAR_TOP and
        // EXIT set.
        won.findViewById(R.id.gameclose13).performClick();
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        won.findViewById(R.id.img_homepage13).performClick();
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.getBooleanExtra("EXIT", false));

        // The replayed round has an odd count: the phone opens on the centre or the first corner.
        Activity_Single_Player_Hard_Game_3 next = Robolectric.buildActivity(Activity_Single_Player_Hard_Game_3.class, replay)
                .setup().get();
        assertEquals(1, next.computerMoves.size());
        assertTrue(next.computerMoves.get(0) == 13 || next.computerMoves.get(0) == 1);
        // The carried PLAYER1 extra shows as the player's count on the new screen.
        assertEquals("1", text(next, R.id.single_player1_win));

        // Back asks first: btn_game_not_quit closes the dialog and keeps the activity, and
        // btn_quit_game finishes it.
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
