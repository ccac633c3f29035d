/*
 * Drives the two-player 4x4 game activity under Robolectric. Each game starts with COLOR 3 and a
 * chosen ICON set, then replays a fixed tap sequence on its sixteen buttons. Tests check the
 * exposed board fields, the turn and name views, the latest dialog and the intent it starts. They
 * seed or read the Local_2_Scoreboard, Scoreboard and Local_3_Scoreboard preferences to check this
 * mode's counts and the combined totals that ScoreSaver reports. Turns alternate from player 1, so
 * odd positions in a sequence are player 1's cells and even positions are player 2's.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.latestDialog;
import static com.galneZa.Activity.GameTestSupport.tap;
import static com.galneZa.Activity.GameTestSupport.text;
import static com.galneZa.Activity.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.data.db.ScoreSaver;

/** Two players on the 4x4 grid, started as the options screen starts it (COLOR and ICON extras). */
@RunWith(RobolectricTestRunner.class)
public class Activity_Local_Game_2Test {
    /**
     * Expected highlight behind the image of the player whose turn it is; the other player's
     * highlight is expected to be transparent.
     */
    private static final int PINK = Color.parseColor("#F8BBD0");
    // Cells 1 to 16 in row order, player 1 first.
    private static final int[] PLAYER1_ROW = {1, 5, 2, 6, 3, 7, 4};
    /**
     * Player 1 takes 1, 2, 3 and 16, and player 2 takes 4, 7, 10 and 13, the top-right to
     * bottom-left diagonal, completing it on the eighth tap; player 1's row 0 is blocked at 4.
     */
    private static final int[] PLAYER2_ANTI_DIAGONAL = {1, 4, 2, 7, 3, 10, 16, 13};
    /**
     * Rows end as 1122, 2211, 1122, 2211, and every column and both diagonals are split between
     * the players, so all sixteen cells fill with no line.
     */
    private static final int[] NO_LINE = {1, 3, 2, 4, 7, 5, 8, 6, 9, 11, 10, 12, 15, 13, 16, 14};
    /**
     * The sixteenth tap, cell 13, is player 2's and completes 4, 7, 10, 13; before it neither
     * player holds a line, so only the final move decides.
     */
    private static final int[] PLAYER2_LINE_ON_LAST_MOVE = {12, 4, 8, 3, 9, 14, 2, 5, 1, 7, 15, 6, 16, 10, 11, 13};

    /**
     * Application context the activity also runs in, so preferences seeded here are the ones the
     * game reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    /**
     * Maps 1-based cell numbers to buttons in row order: n = 6 gives index 5, button11; n outside
     * 1 to 16 throws ArrayIndexOutOfBoundsException.
     */
    private static ImageButton cell(Activity_Local_Game_2 game, int n) {
        return new ImageButton[]{game.button00, game.button01, game.button02, game.button03,
                game.button10, game.button11, game.button12, game.button13,
                game.button20, game.button21, game.button22, game.button23,
                game.button30, game.button31, game.button32, game.button33}[n - 1];
    }

    /**
     * Starts a fresh game with COLOR 3 and the given ICON, then taps the cells in order; with no
     * cells it returns the untouched game.
     */
    private static Activity_Local_Game_2 play(int icon, int... cells) {
        Activity_Local_Game_2 game = GameTestSupport.start(Activity_Local_Game_2.class, "COLOR", 3, "ICON", icon);
        for (int n : cells) {
            tap(cell(game, n));
        }
        return game;
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static int visibility(Activity_Local_Game_2 game, int id) {
        return game.findViewById(id).getVisibility();
    }

    /**
     * True only when the newest dialog is on screen and its layout holds the given view, which
     * tells the tests which popup opened.
     */
    private static boolean showing(int id) {
        Dialog dialog = latestDialog();
        return dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private static void click(int id) {
        latestDialog().findViewById(id).performClick();
    }

    /**
     * getNextStartedActivity removes the queued intent, so a test cannot inspect it again after
     * this check.
     */
    private static void assertOpened(Activity_Local_Game_2 game, Class<?> screen) {
        assertTrue(game.isFinishing());
        assertEquals(screen.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapsAlternateTheTwoPlayers() {
        Activity_Local_Game_2 game = play(1);
        assertEquals(Color.parseColor("#A5B893"), ((ColorDrawable) game.boardLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, visibility(game, R.id.tv_local_game_bhim));
        assertEquals(View.GONE, visibility(game, R.id.tv_local_player1));
        assertEquals(View.VISIBLE, visibility(game, R.id.local_bhim_turn));
        assertEquals(View.GONE, visibility(game, R.id.local_player1_turn));

        // The empty drawable is kept so the test can wait for the tap to replace it, rather than
        // assuming the mark is drawn before tap returns.
        Drawable empty = game.button00.getBackground();
        tap(game.button00);
        // With ICON 1 the move lands in the board 2 fields, so board1Cell1 stays 0; player 1's
        // mark is 1 and player 2's is 2.
        assertEquals(1, game.board2Cell1);
        assertEquals(0, game.board1Cell1);
        assertFalse(game.button00.isClickable());
        waitFor(() -> game.button00.getBackground() != empty);
        assertEquals(View.VISIBLE, visibility(game, R.id.local_kalia_turn));
        assertEquals(View.GONE, visibility(game, R.id.local_bhim_turn));
        assertEquals(PINK, ((ColorDrawable) game.highlightView2.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) game.highlightView1.getBackground()).getColor());

        tap(game.button01);
        assertEquals(2, game.board2Cell2);
        assertEquals(View.VISIBLE, visibility(game, R.id.local_bhim_turn));
        assertEquals(View.GONE, visibility(game, R.id.local_kalia_turn));
        assertEquals(PINK, ((ColorDrawable) game.highlightView1.getBackground()).getColor());
    }

    @Test
    public void aLineOpensTheWinPopupAndTheCountsGoUp() {
        // Local_2 starts at 4 to 1, so the first win shows 5; the other two stores feed the
        // combined totals.
        prefs("Local_2_Scoreboard").edit().putInt("Local_2_player1_score", 4).putInt("Local_2_player2_score", 1).apply();
        prefs("Scoreboard").edit().putInt("player1_score", 2).putInt("player2_score", 5).apply();
        prefs("Local_3_Scoreboard").edit().putInt("Local_3_player1_score", 3).putInt("Local_3_player2_score", 1).apply();

        // Player 1 fills row 0 of the zero/cross board: popup 1.
        Activity_Local_Game_2 game = play(5, PLAYER1_ROW);
        assertTrue(showing(R.id.gameclose));
        assertEquals("5", text(game, R.id.local_player1_win));
        assertEquals(5, prefs("Local_2_Scoreboard").getInt("Local_2_player1_score", 0));
        // The combined total is this mode's 5 plus 2 from Scoreboard plus 3 from Local_3.
        assertEquals(5 + 2 + 3, new ScoreSaver(context).getScores().getMultiplayerPlayer1Score());

        // Player 2 fills the anti-diagonal of the tom/jerry board: popup 8.
        game = play(3, PLAYER2_ANTI_DIAGONAL);
        // The second game still shows player 1's 5 next to player 2's new 2 (1 seeded plus 1), so
        // counts are read back from the saved values.
        assertTrue(showing(R.id.gameclose8));
        assertEquals("5", text(game, R.id.local_player1_win));
        assertEquals("2", text(game, R.id.local_player2_win));
        assertEquals(2, prefs("Local_2_Scoreboard").getInt("Local_2_player2_score", 0));
        assertEquals(2 + 5 + 1, new ScoreSaver(context).getScores().getMultiplayerPlayer2Score());
        assertEquals(5 + 2 + 3, new ScoreSaver(context).getScores().getMultiplayerPlayer1Score());
    }

    @Test
    public void sixteenMarksWithoutALineOpenTheDrawPopup() {
        // Only tie keys are seeded; the draw takes Local_2 from 2 to 3, and the combined tie total
        // becomes 3 + 1 + 4.
        prefs("Local_2_Scoreboard").edit().putInt("Local_2_tie_score", 2).apply();
        prefs("Scoreboard").edit().putInt("tie_score", 1).apply();
        prefs("Local_3_Scoreboard").edit().putInt("Local_3_tie_score", 4).apply();

        Activity_Local_Game_2 game = play(2, NO_LINE);
        assertTrue(showing(R.id.gameclose11));
        assertEquals("3", text(game, R.id.local_ties_count));
        assertEquals(3, prefs("Local_2_Scoreboard").getInt("Local_2_tie_score", 0));
        assertEquals(3 + 1 + 4, new ScoreSaver(context).getScores().getMultiplayerTiesScore());
        assertEquals("0", text(game, R.id.local_player1_win));
    }

    @Test
    public void popupButtonsReplayWithTheCountsOrLeave() {
        // Nothing is seeded here, so this win takes player 1 from 0 to 1.
        Activity_Local_Game_2 game = play(5, PLAYER1_ROW);
        click(R.id.img_replaygame);
        assertTrue(game.isFinishing());
        Intent replay = shadowOf(game).getNextStartedActivity();
        // The replay intent, launched as a new activity, must show the count of 1 on an empty,
        // clickable board.
        Activity_Local_Game_2 again = Robolectric.buildActivity(Activity_Local_Game_2.class, replay).setup().get();
        assertEquals("1", text(again, R.id.local_player1_win));
        assertEquals(0, again.board1Cell1);
        assertTrue(again.button00.isClickable());

        // With ICON 4, player 2's diagonal win opens the popup whose close view is gameclose10.
        game = play(4, PLAYER2_ANTI_DIAGONAL);
        assertTrue(showing(R.id.gameclose10));
        click(R.id.gameclose10);
        assertOpened(game, Activity_Game_Scoreboard.class);

        game = play(5, NO_LINE);
        click(R.id.gameclose11);
        assertOpened(game, Activity_Game_Scoreboard.class);

        game = play(5, PLAYER1_ROW);
        click(R.id.gameclose);
        assertOpened(game, Activity_Game_Scoreboard.class);

        game = play(5, PLAYER1_ROW);
        click(R.id.img_homepage);
        // Peeked first because assertOpened dequeues the intent, and its extras and flags are
        // checked afterwards.
        Intent home = shadowOf(game).peekNextStartedActivity();
        assertOpened(game, Activity_Dashboard.class);
        assertTrue(home.getBooleanExtra("EXIT", false));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        game = play(5, PLAYER1_ROW);
        click(R.id.img_backtopage);
        assertTrue(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void backAsksFirstNoKeepsTheGameYesLeaves() {
        // One mark is placed first so the test can show that declining the quit prompt keeps the
        // board.
        Activity_Local_Game_2 game = play(5, 1);
        game.onBackPressed();
        assertTrue(showing(R.id.btn_quit_game));
        click(R.id.btn_game_not_quit);
        assertFalse(latestDialog().isShowing());
        assertFalse(game.isFinishing());
        assertEquals(1, game.board1Cell1);

        game.onBackPressed();
        click(R.id.btn_quit_game);
        assertTrue(game.isFinishing());
    }

    @Test
    public void aLineOnTheSixteenthMoveIsAWinNotADraw() {
        // The win popup must open, and no tie may be counted or saved.
        Activity_Local_Game_2 game = play(5, PLAYER2_LINE_ON_LAST_MOVE);
        assertTrue(showing(R.id.gameclose2));
        assertEquals("1", text(game, R.id.local_player2_win));
        assertEquals("0", text(game, R.id.local_ties_count));
        assertEquals(0, prefs("Local_2_Scoreboard").getInt("Local_2_tie_score", 0));
    }

    @Test
    public void withSoundOffNothingPlaysAndLeavingIsClean() {
        // With music set to 1 in MyMusic, the game is built through a controller so its lifecycle
        // can be run to destroy.
        prefs("MyMusic").edit().putInt("music", 1).apply();
        Intent intent = new Intent(context, Activity_Local_Game_2.class).putExtra("COLOR", 17).putExtra("ICON", 5);
        ActivityController<Activity_Local_Game_2> screen = Robolectric.buildActivity(Activity_Local_Game_2.class, intent).setup();
        Activity_Local_Game_2 game = screen.get();
        for (int n : PLAYER1_ROW) {
            tap(cell(game, n));
        }
        assertTrue(showing(R.id.gameclose));
        // END is the state a MediaPlayer enters once released, expected for both players after the
        // win popup opens.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.moveSound).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.winSound).getState());
        click(R.id.img_backtopage);
        // Running the lifecycle to destroy after the popup is dismissed must not throw or reopen
        // it.
        screen.pause().stop().destroy();
        assertFalse(latestDialog().isShowing());
    }
}
