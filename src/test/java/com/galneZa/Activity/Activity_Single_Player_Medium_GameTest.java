/*
 * Robolectric tests for the medium 3x3 screen. Instead of playing every move, own() writes a
 * position straight into the screen's state: it removes it from every candidate list, adds it to
 * the side's move list and sets the cellNMark field by reflection. A test can therefore lay out a
 * board and then tap one cell to see a single phone answer. The tests cover the phone's order of
 * choice, its opening in odd matches, the three popups with their shown and saved counts, and
 * where the popup buttons and the back key lead.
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

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Medium_GameTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /** The screen as the options screen opens it (3x3, medium), plus the replay's Match_Count. */
    private static Activity_Single_Player_Medium_Game game(int matchCount) {
        // Match_Count is the only extra that varies; the opening test shows the phone moves first
        // when it is odd (1) and waits when it is even (2).
        return start(Activity_Single_Player_Medium_Game.class, "COLOR", 3, "ICON", 5, "CHOOSESIDE", 0, "CHOOSESIDE_2", 0,
                "CHOOSESIDE_3", 0, "CHOOSESIDE_4", 0, "CHOOSESIDE_5", 0, "Match_Count", matchCount);
    }

    /** Gives cell pos (1..9) to a side (1 human, 2 phone) the way a move does, without the other side's answer. */
    private static void own(Activity_Single_Player_Medium_Game a, int pos, int mark) throws Exception {
        // The position is dropped from all eleven lists, so no candidate list still offers a cell
        // that is now marked.
        for (java.util.List<Activity_Single_Player_Medium_Game.CellHolder> list : Arrays.asList(a.remainingCells,
                a.priorityMoves, a.cell1Moves, a.cell2Moves, a.cell3Moves, a.cell4Moves, a.cell5Moves, a.cell6Moves,
                a.cell7Moves, a.cell8Moves, a.cell9Moves)) {
            list.removeIf(h -> h.getPosition() == pos);
        }
        (mark == 1 ? a.humanMoves : a.computerMoves).add(pos);
        // The field name is built from the position, for example cell4Mark for 4; a position
        // outside 1..9 throws NoSuchFieldException.
        Activity_Single_Player_Medium_Game.class.getDeclaredField("cell" + pos + "Mark").setInt(a, mark);
    }

    private static int mark(Activity_Single_Player_Medium_Game a, int pos) throws Exception {
        // 0 means unmarked, 1 the human and 2 the phone.
        return Activity_Single_Player_Medium_Game.class.getDeclaredField("cell" + pos + "Mark").getInt(a);
    }

    private ScoreRecord scores() {
        ScoreSaver saver = new ScoreSaver(context);
        // The saver is closed in finally, even when getScores throws.
        try {
            return saver.getScores();
        } finally {
            saver.close();
        }
    }

    @Test
    public void phoneCompletesItsLineElseBlocksElsePlaysAFreeCell() throws Exception {
        Activity_Single_Player_Medium_Game free = game(0);
        // cell11Button is the centre, position 5; after the phone's reply, 9 - 2 = 7 cells remain
        // and the tapped button is disabled.
        tap(free.cell11Button);
        assertEquals(1, free.computerMoves.size());
        int reply = free.computerMoves.get(0);
        assertTrue(reply != 5 && mark(free, reply) == 2);
        assertEquals(7, free.remainingCells.size());
        assertFalse(free.cell11Button.isClickable());

        Activity_Single_Player_Medium_Game block = game(0);
        // With the human on 1, tapping 2 (cell01Button) threatens 1-2-3, and the only phone move
        // is the block on 3 (cell02Button).
        own(block, 1, 1);
        tap(block.cell01Button);
        assertEquals(Arrays.asList(3), block.computerMoves);
        assertFalse(block.cell02Button.isClickable());

        Activity_Single_Player_Medium_Game win = game(0);
        // The phone holds 4 and 5 while the human threatens 1-2-3: it takes 6, its third entry
        // after 4 and 5, and leaves 3 at 0, so completing its own line comes before blocking.
        own(win, 1, 1);
        own(win, 4, 2);
        own(win, 5, 2);
        tap(win.cell01Button);
        assertEquals(6, (int) win.computerMoves.get(2));
        assertEquals(0, mark(win, 3));
    }

    @Test
    public void theTapThatCompletesALineWinsBeforeItsImageHasLoaded() throws Exception {
        Glide.tearDown();
        Activity_Single_Player_Medium_Game a = game(0);
        own(a, 1, 1);
        own(a, 2, 1);
        // cell02Button is position 3, completing the human's 1-2-3 before the phone can answer.
        a.cell02Button.performClick();
        assertEquals(0, a.computerMoves.size());
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame13));
    }

    @Test
    public void phoneOpensAnOddMatchOnTheCentreOrFirstCorner() {
        Activity_Single_Player_Medium_Game a = game(1);
        assertEquals(1, a.computerMoves.size());
        assertTrue(Arrays.asList(1, 5).contains(a.computerMoves.get(0)));
        // An even Match_Count leaves the phone without an opening move.
        assertEquals(0, game(2).computerMoves.size());
    }

    @Test
    public void linesAndAFullBoardOpenTheirPopupsAndTheCountsShownAndSavedGoUp() throws Exception {
        // The three medium files are preset to 1, 2 and 3; only the first is this board's, so each
        // shown count becomes 2 and each total 1 + 1 + 2 + 3 = 7.
        for (String[] file : new String[][]{{"Medium_players_Scoreboard", "Single_Medium_", "1"},
                {"Single_Medium_2_players_Scoreboard", "Single_Medium_2_", "2"},
                {"Single_Medium_3_players_Scoreboard", "Single_Medium_3_", "3"}}) {
            int n = Integer.parseInt(file[2]);
            context.getSharedPreferences(file[0], 0).edit().putInt(file[1] + "player1_score", n)
                    .putInt(file[1] + "player2_score", n).putInt(file[1] + "tie_score", n).apply();
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences("Medium_players_Scoreboard", 0);

        // Human 1, 2 -> phone blocks 3; human 4 and 7 close column 1.
        Activity_Single_Player_Medium_Game won = game(0);
        own(won, 1, 1);
        tap(won.cell01Button);
        own(won, 4, 1);
        tap(won.cell20Button);
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame13));
        assertEquals("2", text(won, R.id.single_player1_win));
        assertEquals(2, prefs.getInt("Single_Medium_player1_score", 0));
        assertEquals(2 + 2 + 3, scores().getMediumHumanScore());

        Activity_Single_Player_Medium_Game lost = game(0);
        // The phone holds 1 and 2, so after the human's tap on 9 (cell22Button) it completes
        // 1-2-3.
        own(lost, 1, 2);
        own(lost, 2, 2);
        tap(lost.cell22Button);
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame12));
        assertEquals("2", text(lost, R.id.single_player2_win));
        assertEquals(2, prefs.getInt("Single_Medium_player2_score", 0));
        assertEquals(2 + 2 + 3, scores().getMediumAndroidScore());

        // H P H / H P P / P H (H): no line; the human's fifth move fills the board.
        Activity_Single_Player_Medium_Game drawn = game(0);
        int[] board = {1, 2, 1, 1, 2, 2, 2, 1};
        for (int pos = 1; pos <= 8; pos++) {
            own(drawn, pos, board[pos - 1]);
        }
        // own() does not touch these counters, so they are set to the four moves each side already
        // holds before the ninth cell is tapped.
        drawn.humanMoveCount = 4;
        drawn.computerMoveCount = 4;
        tap(drawn.cell22Button);
        assertNotNull(latestDialog().findViewById(R.id.img_replaygame11));
        assertEquals("2", text(drawn, R.id.single_ties_count));
        assertEquals(2, prefs.getInt("Single_Medium_tie_score", 0));
        ScoreRecord record = scores();
        assertEquals(2 + 2 + 3, record.getMediumTiesScore());
        // The human total stays at 7, so the draw added only to ties.
        assertEquals(7, record.getMediumHumanScore());
    }

    @Test
    public void popupButtonsReplayShowTheScoreboardGoHomeOrCloseAndBackAsksFirst() throws Exception {
        Activity_Single_Player_Medium_Game a = game(0);
        own(a, 1, 2);
        own(a, 2, 2);
        tap(a.cell22Button);
        Dialog lost = latestDialog();
        // Back-to-page is checked first, so the empty start queue shows it opens no screen.
        tap(lost.findViewById(R.id.img_backtopage12));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(lost.findViewById(R.id.gameclose12));
        assertEquals(Activity_Game_Scoreboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(lost.findViewById(R.id.img_homepage12));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.getBooleanExtra("EXIT", false));
        // Replay is pressed last; its intent carries Match_Count 1 and PLAYER2 1, and the popup is
        // dismissed.
        tap(lost.findViewById(R.id.img_replaygame12));
        Intent replay = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Single_Player_Medium_Game.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("Match_Count", -1));
        assertEquals(1, replay.getIntExtra("PLAYER2", -1));
        assertFalse(lost.isShowing());

        // A fresh screen, so the back-key dialog is tested without a popup open.
        Activity_Single_Player_Medium_Game b = game(0);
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
