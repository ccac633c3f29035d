/*
 * Robolectric tests of the medium 5x5 screen. They cover the order of the phone's reply (complete
 * its own line, else block, else take a free cell), the opening move in odd matches, the popups
 * and the score files, the popup navigation and the back-button quit. own() builds positions by
 * editing freeCells, the lists cellsInPattern2..27, the move lists and the cellN fields, and it
 * gives no answer; a real tap then runs the activity's move handling. own() leaves filledCellsP1
 * and filledCellsP2 unchanged, so fullBoardButCell25 sets them itself.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.latestDialog;
import static com.galneZa.Activity.GameTestSupport.start;
import static com.galneZa.Activity.GameTestSupport.tap;
import static com.galneZa.Activity.GameTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Medium_Game_3Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /** The screen as the options screen opens it (5x5, medium), plus the replay's Match_Count. */
    private static Activity_Single_Player_Medium_Game_3 game(int matchCount) {
        // Match_Count is the one extra that varies: game(1) gives an odd match, in which the phone
        // opens.
        return start(Activity_Single_Player_Medium_Game_3.class, "COLOR", 3, "ICON", 5, "CHOOSESIDE", 0, "CHOOSESIDE_2", 0,
                "CHOOSESIDE_3", 0, "CHOOSESIDE_4", 0, "CHOOSESIDE_5", 0, "Match_Count", matchCount);
    }

    /**
     * Looks fields up by name; getDeclaredField throws NoSuchFieldException when no field has that
     * name, which fails the test.
     */
    private static Field field(String name) throws Exception {
        return Activity_Single_Player_Medium_Game_3.class.getDeclaredField(name);
    }

    /**
     * Searches only freeCells, so owning or tapping a cell already taken fails at once with an
     * AssertionError.
     */
    private static Activity_Single_Player_Medium_Game_3.Cell cell(Activity_Single_Player_Medium_Game_3 a, int pos) {
        for (Activity_Single_Player_Medium_Game_3.Cell c : a.freeCells) {
            if (c.getPosition() == pos) {
                return c;
            }
        }
        throw new AssertionError("cell " + pos + " is taken");
    }

    /** Gives cell pos (1..25) to a side (1 human, 2 phone) the way a move does, without the other side's answer. */
    private static void own(Activity_Single_Player_Medium_Game_3 a, int mark, int... cells) throws Exception {
        for (int pos : cells) {
            Activity_Single_Player_Medium_Game_3.Cell c = cell(a, pos);
            a.freeCells.remove(c);
            // Covers the 26 lists cellsInPattern2 through cellsInPattern27, casting each to List
            // so the cell can be removed from it.
            for (int k = 2; k <= 27; k++) {
                ((List<?>) field("cellsInPattern" + k).get(a)).remove(c);
            }
            (mark == 1 ? a.humanMoves : a.computerMoves).add(pos);
            field("cell" + pos).setInt(a, mark);
        }
    }

    private static void tapCell(Activity_Single_Player_Medium_Game_3 a, int pos) {
        // Taps the cell's own button, so the activity's click handling runs as it would for a real
        // player.
        tap(cell(a, pos).getButton());
    }

    private static int mark(Activity_Single_Player_Medium_Game_3 a, int pos) throws Exception {
        return field("cell" + pos).getInt(a);
    }

    private ScoreRecord scores() {
        ScoreSaver saver = new ScoreSaver(context);
        try {
            return saver.getScores();
        } finally {
            // The saver is closed in finally, even when getScores throws.
            saver.close();
        }
    }

    @Test
    public void phoneCompletesItsLineElseBlocksElsePlaysAFreeCell() throws Exception {
        Activity_Single_Player_Medium_Game_3 free = game(0);
        // On an empty board the centre tap marks 13 and one phone reply marks another cell 2,
        // leaving 25 - 2 = 23 free cells.
        tapCell(free, 13);
        assertEquals(1, free.cell13);
        assertEquals(Arrays.asList(13), free.humanMoves);
        assertEquals(1, free.computerMoves.size());
        int reply = free.computerMoves.get(0);
        assertTrue(reply != 13 && mark(free, reply) == 2);
        assertEquals(23, free.freeCells.size());
        assertTrue(free.cellsInPattern14.isEmpty());
        assertFalse(free.img_cell13.isClickable());

        Activity_Single_Player_Medium_Game_3 block = game(0);
        // The human holds 1, 2 and 3 and taps 4, so the only block is 5.
        own(block, 1, 1, 2, 3);
        tapCell(block, 4);
        assertEquals(Arrays.asList(5), block.computerMoves);

        Activity_Single_Player_Medium_Game_3 win = game(0);
        // The phone holds 1..4, and the human's tap on 9 threatens 10; the phone's fifth move,
        // index 4, is 5, so winning comes before blocking and 10 stays empty.
        own(win, 2, 1, 2, 3, 4);
        own(win, 1, 6, 7, 8);
        tapCell(win, 9);
        assertEquals(5, (int) win.computerMoves.get(4));
        assertEquals(0, mark(win, 10));
    }

    @Test
    public void phoneBlocksAndCompletesRowOneAtItsSecondCell() throws Exception {
        Activity_Single_Player_Medium_Game_3 block = game(0);
        // The same rule holds when the gap is the row's second cell: 1, 3, 4 and 5 make 2 the
        // block, or the phone's winning cell.
        own(block, 1, 1, 3, 4);
        tapCell(block, 5);
        assertEquals(Arrays.asList(2), block.computerMoves);

        Activity_Single_Player_Medium_Game_3 win = game(0);
        own(win, 2, 1, 3, 4, 5);
        tapCell(win, 25);
        assertEquals(2, (int) win.computerMoves.get(4));
    }

    @Test
    public void phoneOpensAnOddMatchOnTheCentreOrFirstCorner() {
        // An odd Match_Count gives one phone move on 1 or 13, with filledCellsP2 at 1; an even
        // count gives none.
        Activity_Single_Player_Medium_Game_3 a = game(1);
        assertEquals(1, a.computerMoves.size());
        assertTrue(Arrays.asList(1, 13).contains(a.computerMoves.get(0)));
        assertEquals(1, a.filledCellsP2);
        assertEquals(0, game(2).computerMoves.size());
    }

    @Test
    public void linesAndAFullBoardOpenTheirPopupsAndTheCountsShownAndSavedGoUp() throws Exception {
        // Each entry is a file name, a key prefix and a seed count. This screen's file starts at
        // 1, so one win shows 2; the other files hold 2 and 3, and 2 + 2 + 3 = 7 is the expected
        // total.
        for (String[] file : new String[][]{{"Single_Medium_3_players_Scoreboard", "Single_Medium_3_", "1"},
                {"Medium_players_Scoreboard", "Single_Medium_", "2"},
                {"Single_Medium_2_players_Scoreboard", "Single_Medium_2_", "3"}}) {
            int n = Integer.parseInt(file[2]);
            context.getSharedPreferences(file[0], 0).edit().putInt(file[1] + "player1_score", n)
                    .putInt(file[1] + "player2_score", n).putInt(file[1] + "tie_score", n).apply();
        }
        SharedPreferences prefs = context.getSharedPreferences("Single_Medium_3_players_Scoreboard", 0);

        Activity_Single_Player_Medium_Game_3 won = game(0);
        own(won, 1, 1, 2, 3, 4);
        tapCell(won, 5);
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame13));
        assertEquals("2", text(won, R.id.single_player1_win));
        assertEquals(2, prefs.getInt("Single_Medium_3_player1_score", 0));
        assertEquals(2 + 2 + 3, scores().getMediumHumanScore());

        Activity_Single_Player_Medium_Game_3 lost = game(0);
        own(lost, 2, 1, 2, 3, 4);
        tapCell(lost, 25);
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame12));
        assertEquals("2", text(lost, R.id.single_player2_win));
        assertEquals(2, prefs.getInt("Single_Medium_3_player2_score", 0));
        assertEquals(2 + 2 + 3, scores().getMediumAndroidScore());

        // The tie keys here use lowercase "tie_score", unlike the hard screen's "Tie_score".
        Activity_Single_Player_Medium_Game_3 drawn = fullBoardButCell25();
        tapCell(drawn, 25);
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame11));
        assertEquals("2", text(drawn, R.id.single_ties_count));
        assertEquals(2, prefs.getInt("Single_Medium_3_tie_score", 0));
        ScoreRecord record = scores();
        assertEquals(2 + 2 + 3, record.getMediumTiesScore());
        // The human total stays 7, since the loss and the draw leave it unchanged.
        assertEquals(7, record.getMediumHumanScore());
    }

    /** Rows HHPPH / PPHHP / HHPPH / PPHHP / HHPP_: no line; the human's 13th move fills the board. */
    private Activity_Single_Player_Medium_Game_3 fullBoardButCell25() throws Exception {
        Activity_Single_Player_Medium_Game_3 a = game(0);
        // Holds 24 letters for cells 1..24, row by row; the last row has only four, so cell 25
        // stays free.
        String rows = "HHPPHPPHHPHHPPHPPHHPHHPP";
        for (int pos = 1; pos <= 24; pos++) {
            own(a, rows.charAt(pos - 1) == 'H' ? 1 : 2, pos);
        }
        // These are set by hand because own() does not count filled cells; 12 + 12 plus the tap on
        // 25 fills the board.
        a.filledCellsP1 = 12;
        a.filledCellsP2 = 12;
        return a;
    }

    @Test
    public void popupButtonsReplayShowTheScoreboardGoHomeOrCloseAndBackAsksFirst() throws Exception {
        // The dialog's buttons are tapped in turn, and getNextStartedActivity returns each started
        // intent once, so each check reads only the latest start.
        Activity_Single_Player_Medium_Game_3 a = fullBoardButCell25();
        tapCell(a, 25);
        Dialog drawn = latestDialog();
        tap(drawn.findViewById(R.id.img_backtopage11));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(drawn.findViewById(R.id.gameclose11));
        assertEquals(Activity_Game_Scoreboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(drawn.findViewById(R.id.img_homepage11));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.getBooleanExtra("EXIT", false));
        // A replay after a draw in match 0 carries a Match_Count of 1 and a TIES count of 1, and
        // it closes the dialog.
        tap(drawn.findViewById(R.id.img_replaygame11));
        Intent replay = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Single_Player_Medium_Game_3.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("Match_Count", -1));
        assertEquals(1, replay.getIntExtra("TIES", -1));
        assertFalse(drawn.isShowing());

        // A win in match 1 replays with Match_Count 2, one more than the current match.
        Activity_Single_Player_Medium_Game_3 won = game(1);
        own(won, 1, 21, 22, 23, 24);
        tapCell(won, 25);
        tap(latestDialog().findViewById(R.id.img_replaygame13));
        Intent next = shadowOf(won).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("Match_Count", -1));
        assertEquals(1, next.getIntExtra("PLAYER1", -1));

        Activity_Single_Player_Medium_Game_3 b = game(0);
        // Back opens the quit dialog, and btn_game_not_quit closes it without finishing the
        // activity.
        b.onBackPressed();
        Dialog quit = latestDialog();
        assertTrue(quit.isShowing());
        tap(quit.findViewById(R.id.btn_game_not_quit));
        assertFalse(quit.isShowing());
        assertFalse(b.isFinishing());
        b.onBackPressed();
        tap(latestDialog().findViewById(R.id.btn_quit_game));
        assertTrue(b.isFinishing());
    }
}
