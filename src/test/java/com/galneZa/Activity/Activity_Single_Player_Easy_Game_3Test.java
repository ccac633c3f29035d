/*
 * Drives the 5x5 single-player easy game by reflection on its numbered cellState fields and by
 * clicking buttons found through their resource names. Rather than play whole games, preset writes
 * earlier moves straight into the cell fields, the free-cell list and the two filled counters, so
 * that one click can decide a win, a loss or a draw. Results are checked through the screen's
 * popupDialog, the count on screen, the grid's scoreboard file and the ScoreSaver totals across
 * the three easy files. Replay intents carry Match_Count and the three counts, and Match_Count 1
 * makes the phone open.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.db.ScoreSaver;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Easy_Game_3Test {
    private static final Class<Activity_Single_Player_Easy_Game_3> GAME = Activity_Single_Player_Easy_Game_3.class;
    /** A full board with no line: 13 of one side and 12 of the other, code 1 first. */
    private static final String DRAW = "2211211221222112111112221";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /** Started as the options screen starts it: colour, icon and the five side choices (cross/zero set). */
    private static Activity_Single_Player_Easy_Game_3 game(Object... more) {
        // The default extras come first, and any extra name-value pairs, such as Match_Count, are
        // appended after them.
        List<Object> extras = new ArrayList<>(Arrays.asList("COLOR", 3, "ICON", 5, "CHOOSESIDE", 1, "CHOOSESIDE_2", 1,
                "CHOOSESIDE_3", 1, "CHOOSESIDE_4", 1, "CHOOSESIDE_5", 1));
        extras.addAll(Arrays.asList(more));
        return GameTestSupport.start(GAME, extras.toArray());
    }

    /**
     * Cells are codes 1..25, each with its own cellState field, so the field is read by name.
     */
    private static int state(Activity_Single_Player_Easy_Game_3 a, int code) {
        try {
            return GAME.getDeclaredField("cellState" + code).getInt(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts marks (1, 2; 0 empties) on the first cells as earlier moves would have: off the free list, counted. */
    private static void preset(Activity_Single_Player_Easy_Game_3 a, String board) {
        // Code n takes character n - 1, so '0' writes an empty cell that stays free and uncounted.
        for (int code = 1; code <= board.length(); code++) {
            int who = board.charAt(code - 1) - '0';
            try {
                GAME.getDeclaredField("cellState" + code).setInt(a, who);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            if (who == 0) continue;
            final int c = code;
            // Taken cells leave the free list so the phone can't reply there.
            a.cells.removeIf(h -> h.getValue() == c);
            if (who == 1) a.filledCellsP1++;
            else a.filledCellsP2++;
        }
    }

    private static void click(Activity_Single_Player_Easy_Game_3 a, int code) {
        // Codes run row by row from 1: code 7 is row 1, column 1, button single_button_11.
        int r = (code - 1) / 5, c = (code - 1) % 5;
        a.findViewById(a.getResources().getIdentifier("single_button_" + r + c, "id", a.getPackageName())).performClick();
    }

    /**
     * Reads the screen's own popupDialog and requires it to be showing with the given button
     * inside, which tells the three result popups apart.
     */
    private static boolean shows(Activity_Single_Player_Easy_Game_3 a, int id) {
        return a.popupDialog.isShowing() && a.popupDialog.findViewById(id) != null;
    }

    /** Row 0 is the player's but for its last cell; the player takes it. */
    private static void win(Activity_Single_Player_Easy_Game_3 a) {
        // The player holds codes 1 to 4 and the phone 6 to 9, so code 5 completes row 0 before the
        // phone can reply.
        preset(a, "11110" + "22220");
        click(a, 5);
    }

    /** Row 1 is the phone's but for code 10, the only free cell left when the player takes code 4. */
    private static void lose(Activity_Single_Player_Easy_Game_3 a) {
        // The player gets codes 1 to 3 and 16, so taking 4 leaves code 5 empty and makes no player
        // line; the phone, left only code 10, completes row 1 (codes 6 to 10).
        preset(a, "11100" + "22220" + "00000" + "1");
        a.cells.removeIf(h -> h.getValue() != 10);
        click(a, 4);
    }

    /** Every cell but code 25 is taken with no line; the player takes the 13th cell. */
    private static void draw(Activity_Single_Player_Easy_Game_3 a) {
        preset(a, DRAW.substring(0, 24));
        click(a, 25);
    }

    @Test
    public void aTapPlacesTheMarkAndThePhoneAnswersOnAFreeCell() {
        Activity_Single_Player_Easy_Game_3 a = game();
        assertEquals(25, a.cells.size());
        // The cell's background before the tap, compared below to see the mark's image arrive.
        Drawable before = a.Cell1.getBackground();

        GameTestSupport.tap(a.Cell1);
        // The state is set at once; only the background waits for the image to load.
        assertEquals(1, state(a, 1));
        assertFalse(a.Cell1.isClickable());
        GameTestSupport.waitFor(() -> a.Cell1.getBackground() != before);
        int phone = 0;
        for (int code = 2; code <= 25; code++) {
            if (state(a, code) == 2) {
                phone = code;
                final int c = code;
                assertTrue(a.cells.stream().noneMatch(h -> h.getValue() == c));
            }
        }
        assertNotEquals(0, phone);
        // 25 less the player's and phone's cells leaves 23.
        assertEquals(23, a.cells.size());
        assertEquals(1, a.filledCellsP2);
        assertFalse(a.popupDialog.isShowing());
    }

    @Test
    public void thePlayersLineOpensTheWinningPopupAndTheCountsShownAndSavedGoUp() {
        // Presets: 4 for this grid, 2 and 3 for the other two easy grids.
        context.getSharedPreferences("Single_Easy_3_Scoreboard", 0).edit().putInt("Single_Easy_3_player1_score", 4).apply();
        context.getSharedPreferences("Single_Easy_Scoreboard", 0).edit().putInt("Single_player1_score", 2).apply();
        context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).edit().putInt("Single_Easy_2_player1_score", 3).apply();
        Activity_Single_Player_Easy_Game_3 a = game();
        assertEquals("4", text(a, R.id.single_player1_win));

        win(a);
        assertTrue(shows(a, R.id.img_replaygame13));
        assertEquals("5", text(a, R.id.single_player1_win));
        assertEquals(5, context.getSharedPreferences("Single_Easy_3_Scoreboard", 0).getInt("Single_Easy_3_player1_score", 0));
        // 5 + 2 + 3 = 10 player wins in all.
        assertEquals(10, new ScoreSaver(context).getScores().getNormalHumanScore());
    }

    @Test
    public void thePhonesLineOpensTheLostPopupAndCountsThePhone() {
        context.getSharedPreferences("Single_Easy_Scoreboard", 0).edit().putInt("Single_player2_score", 2).apply();
        context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).edit().putInt("Single_Easy_2_player2_score", 3).apply();
        Activity_Single_Player_Easy_Game_3 a = game();

        lose(a);
        // The forced reply on code 10 is what completes the phone's row.
        assertEquals(2, state(a, 10));
        assertTrue(shows(a, R.id.img_replaygame12));
        assertEquals("1", text(a, R.id.single_player2_win));
        assertEquals(1, context.getSharedPreferences("Single_Easy_3_Scoreboard", 0).getInt("Single_Easy_3_player2_score", 0));
        assertEquals(1 + 2 + 3, new ScoreSaver(context).getScores().getNormalAndroidScore());
    }

    @Test
    public void aFullBoardWithNoLineOpensTheDrawPopupWithTheDrawSound() {
        context.getSharedPreferences("Single_Easy_Scoreboard", 0).edit().putInt("Single_tie_score", 2).apply();
        context.getSharedPreferences("Single_Easy_2_Scoreboard", 0).edit().putInt("Single_Easy_2_tie_score", 3).apply();
        Activity_Single_Player_Easy_Game_3 a = game();

        draw(a);
        assertTrue(shows(a, R.id.img_replaygame11));
        // Besides the popup, the screen's tieSound must be playing.
        assertTrue(a.tieSound.isPlaying());
        assertEquals("1", text(a, R.id.single_ties_count));
        assertEquals(1, context.getSharedPreferences("Single_Easy_3_Scoreboard", 0).getInt("Single_Easy_3_tie_score", 0));
        // 1 + 2 + 3 = 6 ties across the easy files.
        assertEquals(1 + 2 + 3, new ScoreSaver(context).getScores().getNormalTiesScore());
    }

    @Test
    public void replayScoreboardHomeAndCloseButtonsOfTheResultPopups() {
        // replay on each popup: the same screen again, the next match, the counts so far
        Activity_Single_Player_Easy_Game_3 won = game();
        win(won);
        // Replay finishes the screen and starts it again with Match_Count one higher and the count
        // that just rose.
        GameTestSupport.tap(won.popupDialog.findViewById(R.id.img_replaygame13));
        assertTrue(won.isFinishing());
        Intent next = shadowOf(won).getNextStartedActivity();
        assertEquals(GAME.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("Match_Count", -1));
        assertEquals(1, next.getIntExtra("PLAYER1", -1));

        // Starting at Match_Count 2, the replay sends 3.
        Activity_Single_Player_Easy_Game_3 lost = game("Match_Count", 2);
        lose(lost);
        GameTestSupport.tap(lost.popupDialog.findViewById(R.id.img_replaygame12));
        next = shadowOf(lost).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("Match_Count", -1));
        assertEquals(1, next.getIntExtra("PLAYER2", -1));

        Activity_Single_Player_Easy_Game_3 drawn = game();
        draw(drawn);
        GameTestSupport.tap(drawn.popupDialog.findViewById(R.id.img_replaygame11));
        next = shadowOf(drawn).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("Match_Count", -1));
        assertEquals(1, next.getIntExtra("TIES", -1));

        // scoreboard, home and close
        Activity_Single_Player_Easy_Game_3 a = game();
        lose(a);
        // Close on the lost popup finishes the screen and opens the scoreboard.
        GameTestSupport.tap(a.popupDialog.findViewById(R.id.gameclose12));
        assertTrue(a.isFinishing());
        assertEquals(Activity_Game_Scoreboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a = game();
        draw(a);
        GameTestSupport.tap(a.popupDialog.findViewById(R.id.img_homepage11));
        assertTrue(a.isFinishing());
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(next.getBooleanExtra("EXIT", false));

        a = game();
        win(a);
        // Back to page finishes the screen without launching anything.
        GameTestSupport.tap(a.popupDialog.findViewById(R.id.img_backtopage13));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backOpensTheQuitPopupWhoseButtonsStayOrLeave() {
        // Built by hand with other colour, icon and side extras, so the quit popup is checked
        // outside the default setup.
        Intent intent = new Intent(context, GAME).putExtra("COLOR", 17).putExtra("ICON", 1).putExtra("CHOOSESIDE", 1)
                .putExtra("CHOOSESIDE_2", 2).putExtra("CHOOSESIDE_3", 1).putExtra("CHOOSESIDE_4", 1).putExtra("CHOOSESIDE_5", 1);
        ActivityController<Activity_Single_Player_Easy_Game_3> controller = Robolectric.buildActivity(GAME, intent).setup();
        Activity_Single_Player_Easy_Game_3 a = controller.get();

        a.onBackPressed();
        Dialog quit = GameTestSupport.latestDialog();
        assertTrue(quit.isShowing());
        assertFalse(a.isFinishing());
        GameTestSupport.tap(quit.findViewById(R.id.btn_game_not_quit));
        assertFalse(quit.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        GameTestSupport.tap(GameTestSupport.latestDialog().findViewById(R.id.btn_quit_game));
        assertTrue(a.isFinishing());
        // Runs the rest of the lifecycle on the finishing screen, which must complete without
        // error.
        controller.pause().stop().destroy();
    }

    @Test
    public void thePhoneOpensOddMatchesAndTheirDrawComesOnItsThirteenthMove() {
        Activity_Single_Player_Easy_Game_3 a = game("Match_Count", 1);
        // Match_Count 1 has the phone open: one phone mark and 24 free cells.
        assertEquals(24, a.cells.size());
        assertEquals(1, a.filledCellsP2);

        // the player's 12th tap (code 1) leaves the phone code 25 alone: its 13th move fills the board
        a.filledCellsP2 = 0;
        // Swapping the two marks of DRAW keeps a board with no line but gives the phone 13 cells;
        // codes 1 and 25 are emptied, leaving 11 player and 12 phone marks.
        preset(a, "0" + DRAW.replace('1', 'x').replace('2', '1').replace('x', '2').substring(1, 24) + "0");
        // Only a holder for Cell25 stays free, so the phone's reply after the player's tap on code
        // 1 must fill the board.
        a.cells.clear();
        // CellHolder is an inner class, so it is created through the screen instance.
        Activity_Single_Player_Easy_Game_3.CellHolder last = a.new CellHolder();
        last.setButton(a.Cell25);
        last.setValue(25);
        a.cells.add(last);
        click(a, 1);
        assertEquals(2, state(a, 25));
        assertTrue(shows(a, R.id.img_replaygame11));
    }

    @Test
    public void everyRowColumnAndDiagonalOfThePlayersMarksWins() {
        // All twelve lines of the 5x5 board as cell codes: five rows, five columns and the two
        // diagonals.
        int[][] lines = {{1, 2, 3, 4, 5}, {6, 7, 8, 9, 10}, {11, 12, 13, 14, 15}, {16, 17, 18, 19, 20},
                {21, 22, 23, 24, 25}, {1, 6, 11, 16, 21}, {2, 7, 12, 17, 22}, {3, 8, 13, 18, 23}, {4, 9, 14, 19, 24},
                {5, 10, 15, 20, 25}, {1, 7, 13, 19, 25}, {5, 9, 13, 17, 21}};
        for (int[] line : lines) {
            Activity_Single_Player_Easy_Game_3 a = game();
            // the phone answers off the line, so the line is the player's alone
            a.cells.removeIf(h -> Arrays.stream(line).anyMatch(c -> c == h.getValue()));
            for (int code : line) {
                // No earlier click on the line may end the game; the phone's four replies can't
                // fill a five-cell line.
                assertFalse(Arrays.toString(line), a.gameOver);
                click(a, code);
            }
            // The fifth click completes the line and must open the winning popup.
            assertTrue(Arrays.toString(line), shows(a, R.id.img_replaygame13));
        }
    }
}
