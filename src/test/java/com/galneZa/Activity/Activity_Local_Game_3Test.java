/*
 * Runs the two-player 5x5 game activity under Robolectric, locating its twenty-five buttons by
 * resource name from a row * 10 + column code. Buttons are tapped in alternating turns, player 1
 * first. Tests check the exposed board fields, move count, highlights, turn views, the popup that
 * opens and the intents started from its buttons. They also read the Local_3_Scoreboard
 * preferences and the ScoreRecord that ScoreSaver builds, whose totals the tests expect to add
 * this mode's counts to those in Scoreboard and Local_2_Scoreboard. Seeds are written with
 * commit() before each game starts.
 */
package com.galneZa.Activity;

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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/** The 5x5 two-player game, started as the options screen starts it (COLOR and ICON extras). */
@RunWith(RobolectricTestRunner.class)
public class Activity_Local_Game_3Test {
    private static final int PINK = Color.parseColor("#F8BBD0");
    /** Player 1 takes rows 0, 2, 4 as 1 1 2 2 1 and rows 1, 3 as 2 2 1 1 2: no line of five anywhere. */
    private static final int[] NO_LINE = {0, 2, 1, 3, 4, 10, 12, 11, 13, 14, 20, 22, 21, 23, 24, 30, 32, 31, 33, 34,
            40, 42, 41, 43, 44};
    /** Player 1 fills row 2 with the 25th mark; no other line. */
    private static final int[] LAST_MARK_WINS = {0, 1, 3, 2, 11, 4, 14, 10, 20, 12, 21, 13, 23, 31, 24, 33, 30, 34, 32,
            40, 42, 41, 44, 43, 22};

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /**
     * Code 34 becomes local_button_34, row 3 column 4; %02d keeps the leading zero, so code 4
     * becomes local_button_04 and row 0 is reachable.
     */
    private static View cell(Activity_Local_Game_3 game, int rowColumn) {
        String name = String.format("local_button_%02d", rowColumn);
        // The id is looked up by name in the package com.aswdc_tictactoe, so a renamed layout id
        // breaks this lookup at run time, not at compile time.
        return game.findViewById(game.getResources().getIdentifier(name, "id", "com.aswdc_tictactoe"));
    }

    /** Taps the cells in turn (row * 10 + column), player 1 first. */
    private static void play(Activity_Local_Game_3 game, int... cells) {
        for (int rowColumn : cells) {
            GameTestSupport.tap(cell(game, rowColumn));
        }
    }

    private static int visibility(Activity_Local_Game_3 game, int id) {
        return game.findViewById(id).getVisibility();
    }

    /**
     * Any background that is not a plain ColorDrawable, including none, counts as transparent.
     */
    private static int highlight(Activity_Local_Game_3 game, int id) {
        Drawable background = game.findViewById(id).getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
    }

    /**
     * Missing keys read as -1, so a test can tell a count never written from one written as 0.
     */
    private int saved(String key) {
        return context.getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).getInt(key, -1);
    }

    private ScoreRecord record() {
        ScoreSaver saver = new ScoreSaver(context);
        ScoreRecord record = saver.getScores();
        // Each read opens its own saver and closes it before returning the record.
        saver.close();
        return record;
    }

    /**
     * Fails unless the newest dialog is showing and contains the view, then returns it so its
     * buttons can be tapped.
     */
    private static Dialog shownDialog(int id) {
        Dialog dialog = GameTestSupport.latestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(id));
        return dialog;
    }

    @Test
    public void tapsAlternateThePlayersOnTheFiveByFiveGrid() {
        // COLOR 3 should give this background, and ICON 5 uses the board 1 fields; player 1's
        // image starts highlighted.
        Activity_Local_Game_3 game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 3, "ICON", 5);
        assertEquals(Color.parseColor("#A5B893"),
                ((ColorDrawable) game.findViewById(R.id.layout_local_game_background).getBackground()).getColor());
        assertEquals(PINK, highlight(game, R.id.imgplayer1));
        assertEquals(View.VISIBLE, visibility(game, R.id.local_player1_turn));
        final View corner = cell(game, 0);
        final Drawable before = corner.getBackground();

        play(game, 0);
        // The new mark may not be drawn by the time tap returns, so the test waits for the
        // background to change.
        GameTestSupport.waitFor(() -> corner.getBackground() != before);
        // Fields are 1-based, row then column: code 0 sets board1Cell11, and code 44 sets
        // board1Cell55.
        assertEquals(1, game.board1Cell11);
        assertFalse(corner.isClickable());
        assertEquals(PINK, highlight(game, R.id.imgplayer2));
        assertEquals(Color.TRANSPARENT, highlight(game, R.id.imgplayer1));
        assertEquals(View.GONE, visibility(game, R.id.local_player1_turn));
        assertEquals(View.VISIBLE, visibility(game, R.id.local_player2_turn));

        play(game, 44);
        assertEquals(2, game.board1Cell55);
        assertEquals(PINK, highlight(game, R.id.imgplayer1));
        assertEquals(View.VISIBLE, visibility(game, R.id.local_player1_turn));
        assertEquals(View.GONE, visibility(game, R.id.local_player2_turn));
        // moveCount counts the marks of both players, here one each.
        assertEquals(2, game.moveCount);
    }

    @Test
    public void aLineOfFiveOpensTheWinnersPopupAndRaisesTheCountsShownAndSaved() {
        // Local_3 starts empty, so the first win saves 1 and the combined totals add these seeds.
        context.getSharedPreferences("Scoreboard", Context.MODE_PRIVATE).edit()
                .putInt("player1_score", 2).putInt("player2_score", 4).commit();
        context.getSharedPreferences("Local_2_Scoreboard", Context.MODE_PRIVATE).edit()
                .putInt("Local_2_player1_score", 3).putInt("Local_2_player2_score", 5).commit();

        // default icon set (board 1): player 1 fills row 0
        Activity_Local_Game_3 game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 1, "ICON", 5);
        // Player 1 takes 0 to 4 and player 2 takes 10 to 13, so the ninth tap completes row 0
        // before player 2 can finish row 1.
        play(game, 0, 10, 1, 11, 2, 12, 3, 13, 4);
        shownDialog(R.id.gameclose);
        assertEquals("1", text(game, R.id.local_player1_win));
        assertEquals("0", text(game, R.id.local_player2_win));
        assertEquals(View.INVISIBLE, visibility(game, R.id.local_player2_turn));
        assertEquals(1, saved("Local_3_player1_score"));
        // The combined total is 1 from this mode plus 2 from Scoreboard plus 3 from Local_2.
        assertEquals(1 + 2 + 3, record().getMultiplayerPlayer1Score());

        // Tom and Jerry (ICON 3, board 4): player 2 fills the other diagonal
        game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 2, "ICON", 3);
        assertEquals(View.VISIBLE, visibility(game, R.id.tv_local_game_tom));
        assertEquals(View.GONE, visibility(game, R.id.tv_local_player1));
        assertEquals(View.VISIBLE, visibility(game, R.id.local_tom_turn));
        // The fresh activity shows player 1's earlier win, read back from the saved count.
        assertEquals("1", text(game, R.id.local_player1_win));
        // Player 1 takes 0, 1, 2, 3 and 10, while player 2 takes 4, 13, 22, 31 and 40, the
        // top-right to bottom-left diagonal, finishing on the tenth tap; player 1's row 0 is
        // blocked at 4.
        play(game, 0, 4, 1, 13, 2, 22, 3, 31, 10, 40);
        // Code 40 is row 5, column 1 in the board 4 fields that ICON 3 uses.
        assertEquals(2, game.board4Cell51);
        shownDialog(R.id.gameclose8);
        assertEquals("1", text(game, R.id.local_player1_win));
        assertEquals("1", text(game, R.id.local_player2_win));
        assertEquals(View.INVISIBLE, visibility(game, R.id.local_tom_turn));
        assertEquals(1, saved("Local_3_player2_score"));
        ScoreRecord totals = record();
        assertEquals(1 + 4 + 5, totals.getMultiplayerPlayer2Score());
        // Player 1's combined total stays at the 6 reached in the first game.
        assertEquals(6, totals.getMultiplayerPlayer1Score());
    }

    @Test
    public void twentyFiveMarksWithNoLineOpenTheTiePopup() {
        // The tie adds one to Local_3, so the combined tie total is expected to be 1 + 2 + 3.
        context.getSharedPreferences("Scoreboard", Context.MODE_PRIVATE).edit().putInt("tie_score", 2).commit();
        context.getSharedPreferences("Local_2_Scoreboard", Context.MODE_PRIVATE).edit().putInt("Local_2_tie_score", 3).commit();
        Activity_Local_Game_3 game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 17, "ICON", 1);
        // Twenty-five taps: player 1 places thirteen marks and player 2 twelve, filling the board.
        play(game, NO_LINE);
        Dialog dialog = shownDialog(R.id.gameclose11);
        assertEquals("1", text(game, R.id.local_ties_count));
        assertEquals(1, saved("Local_3_tie_score"));
        assertEquals(1 + 2 + 3, record().getMultiplayerTiesScore());
        assertEquals("0", text(game, R.id.local_player1_win));

        // The tie popup's close view also acts as its button and opens the scoreboard.
        GameTestSupport.tap(dialog.findViewById(R.id.gameclose11));
        assertTrue(game.isFinishing());
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void popupButtonsAndTheQuitPopupOnBack() {
        // replay: a new game with the counts kept
        Activity_Local_Game_3 game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 4, "ICON", 5);
        play(game, 0, 10, 1, 11, 2, 12, 3, 13, 4);
        GameTestSupport.tap(shownDialog(R.id.gameclose).findViewById(R.id.img_replaygame));
        assertTrue(game.isFinishing());
        Intent replay = shadowOf(game).getNextStartedActivity();
        // The replay intent keeps the ICON, so the next game uses the same board set.
        assertEquals(Activity_Local_Game_3.class.getName(), replay.getComponent().getClassName());
        assertEquals(5, replay.getIntExtra("ICON", 0));
        // The launched replay must show the kept count of 1 on a cleared, clickable board.
        Activity_Local_Game_3 next = Robolectric.buildActivity(Activity_Local_Game_3.class, replay).setup().get();
        assertEquals("1", text(next, R.id.local_player1_win));
        assertEquals(0, next.board1Cell11);
        assertTrue(cell(next, 0).isClickable());

        // close opens the scoreboard, home the dashboard, back just leaves
        play(next, 0, 10, 1, 11, 2, 12, 3, 13, 4);
        GameTestSupport.tap(shownDialog(R.id.gameclose).findViewById(R.id.gameclose));
        assertTrue(next.isFinishing());
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());

        game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 4, "ICON", 5);
        // Player 2 fills row 0 on the tenth tap, while player 1's row 1 stops at 13 because the
        // fifth mark goes to 24; with ICON 5, a player 2 win opens gameclose2.
        play(game, 10, 0, 11, 1, 12, 2, 13, 3, 24, 4);
        GameTestSupport.tap(shownDialog(R.id.gameclose2).findViewById(R.id.img_homepage2));
        assertTrue(game.isFinishing());
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(Activity_Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("EXIT", false));
        // Masking checks that CLEAR_TOP is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 4, "ICON", 5);
        play(game, 0, 10, 1, 11, 2, 12, 3, 13, 4);
        GameTestSupport.tap(shownDialog(R.id.gameclose).findViewById(R.id.img_backtopage));
        assertTrue(game.isFinishing());
        // Back-to-page only finishes the game, so no activity is queued.
        assertNull(shadowOf(game).getNextStartedActivity());

        // Back: the quit popup; No keeps the game, Quit leaves it
        game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 4, "ICON", 5);
        // Code 22, the centre, is board1Cell33, used below to show that declining to quit keeps
        // the mark.
        play(game, 22);
        game.onBackPressed();
        Dialog quit = shownDialog(R.id.btn_game_not_quit);
        GameTestSupport.tap(quit.findViewById(R.id.btn_game_not_quit));
        assertFalse(quit.isShowing());
        assertFalse(game.isFinishing());
        assertEquals(1, game.board1Cell33);
        game.onBackPressed();
        GameTestSupport.tap(shownDialog(R.id.btn_quit_game).findViewById(R.id.btn_quit_game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void aLineMadeByTheTwentyFifthMarkIsAWinNotATie() {
        Activity_Local_Game_3 game = GameTestSupport.start(Activity_Local_Game_3.class, "COLOR", 5, "ICON", 2);
        // The 25th tap is player 1's thirteenth mark and fills code 22, completing row 2; with
        // ICON 2 the popup is gameclose5.
        play(game, LAST_MARK_WINS);
        assertEquals(25, game.moveCount);
        shownDialog(R.id.gameclose5);
        assertEquals("1", text(game, R.id.local_player1_win));
        assertEquals("0", text(game, R.id.local_ties_count));
        // -1 means the tie key was never written, not even as 0.
        assertEquals(-1, saved("Local_3_tie_score"));
    }

    @Test
    public void withMusicOffAGameIsPlayedAndLeftWithoutSound() {
        // The controller is kept so the first game can be taken through destroy after its replay
        // button is tapped.
        context.getSharedPreferences("MyMusic", Context.MODE_PRIVATE).edit().putInt("music", 1).commit();
        ActivityController<Activity_Local_Game_3> controller = Robolectric.buildActivity(Activity_Local_Game_3.class,
                new Intent(context, Activity_Local_Game_3.class).putExtra("COLOR", 6).putExtra("ICON", 4)).setup();
        Activity_Local_Game_3 game = controller.get();
        play(game, 0, 10, 1, 11, 2, 12, 3, 13, 4);
        // With ICON 4, moves land in the board 5 fields: code 4 is row 1, column 5.
        assertEquals(1, game.board5Cell15);
        GameTestSupport.tap(shownDialog(R.id.gameclose9).findViewById(R.id.img_replaygame9));
        assertTrue(game.isFinishing());
        // The first game is paused, stopped and destroyed before its replay intent is launched.
        controller.pause().stop().destroy();
        Activity_Local_Game_3 next = Robolectric.buildActivity(Activity_Local_Game_3.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        // Code 12 sets board5Cell23 in the replayed game, and declining the quit prompt must keep
        // it.
        play(next, 12);
        next.onBackPressed();
        GameTestSupport.tap(shownDialog(R.id.btn_game_not_quit).findViewById(R.id.btn_game_not_quit));
        assertEquals(1, next.board5Cell23);
    }
}
