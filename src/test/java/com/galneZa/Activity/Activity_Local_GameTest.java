/*
 * Plays the 3x3 two-player screen by tapping cells, player 1 first, and checks marks, turn texts,
 * the win, tie and quit popups and the three score stores. Wins are kept in the "Scoreboard"
 * preferences and in one preference file per board, and the database's two-player total is their
 * sum. So the tests seed those files first and work out the expected numbers from them. The
 * popup's decor view is searched for each board's own close id, which shows which popup opened.
 */
package com.galneZa.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/** The 3x3 two-player screen, started as Activity_Options starts it (COLOR and ICON extras). */
@RunWith(RobolectricTestRunner.class)
public class Activity_Local_GameTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameTestSupport.setUpHost();
    }

    private static Activity_Local_Game start(int icon) {
        // COLOR 17 lies outside the 1 to 16 colour range; ICON picks the character set being
        // tested.
        return GameTestSupport.start(Activity_Local_Game.class, "COLOR", 17, "ICON", icon);
    }

    private static ImageButton cell(Activity_Local_Game game, String rowColumn) {
        ImageButton[] cells = {game.button00, game.button01, game.button02, game.button10, game.button11,
                game.button12, game.button20, game.button21, game.button22};
        // Maps "rc" to row * 3 + column: "12" gives 1 * 3 + 2 = 5, which is button12.
        return cells[(rowColumn.charAt(0) - '0') * 3 + rowColumn.charAt(1) - '0'];
    }

    /** Taps the cells in turn (player 1 first) and returns the popup that is showing after the last tap. */
    private static View play(Activity_Local_Game game, String... cells) {
        for (String c : cells) {
            GameTestSupport.tap(cell(game, c));
        }
        // Every call must end with a popup showing, so a sequence that makes no line fails here.
        assertTrue(game.popupDialog.isShowing());
        // The decor view holds the popup's own views, where the close ids are searched.
        return game.popupDialog.getWindow().getDecorView();
    }

    private static String text(View label) {
        return ((TextView) label).getText().toString();
    }

    private ScoreRecord store() {
        // The helper is closed after each read so repeated reads in one test don't keep databases
        // open.
        ScoreSaver saver = new ScoreSaver(context);
        try {
            return saver.getScores();
        } finally {
            saver.close();
        }
    }

    private int stored(String file, String key) {
        // -1 as the default tells an unwritten key apart from a stored 0.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1);
    }

    @Test
    public void tapsAlternatePlayerOneAndPlayerTwoMarks() {
        Activity_Local_Game game = start(5);
        Drawable plain = game.button00.getBackground();
        GameTestSupport.tap(game.button00);
        // The mark image arrives asynchronously, so the test waits for the background to change
        // before checking.
        GameTestSupport.waitFor(() -> game.button00.getBackground() != plain);
        // The board value is 1 for player 1's cell and 2 for player 2's, as the centre check below
        // shows.
        assertEquals(1, game.boardATopLeft);
        assertFalse(game.button00.isClickable());
        assertEquals(View.VISIBLE, game.player2TurnText.getVisibility());
        assertEquals(View.GONE, game.player1TurnText.getVisibility());

        GameTestSupport.tap(game.button11);
        GameTestSupport.waitFor(() -> game.button11.getBackground() != plain);
        assertEquals(2, game.boardACenter);
        assertEquals(View.VISIBLE, game.player1TurnText.getVisibility());
        assertEquals(View.GONE, game.player2TurnText.getVisibility());
        assertFalse(game.popupDialog.isShowing());
    }

    @Test
    public void aLineOfThreeOpensThatBoardsWinPopupAndCountsTheWin() {
        // Seeds the wins: 2 in "Scoreboard", 1 on one board's file and 4 on another's.
        context.getSharedPreferences("Scoreboard", Context.MODE_PRIVATE).edit().putInt("player1_score", 2).apply();
        context.getSharedPreferences("Local_2_Scoreboard", Context.MODE_PRIVATE).edit()
                .putInt("Local_2_player1_score", 1).apply();
        context.getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit()
                .putInt("Local_3_player1_score", 4).apply();
        Activity_Local_Game game = start(5);
        assertEquals("2", text(game.findViewById(R.id.local_player1_win)));
        // player 1: top row
        assertNotNull(play(game, "00", "10", "01", "11", "02").findViewById(R.id.gameclose));
        assertEquals("3", text(game.findViewById(R.id.local_player1_win)));
        assertEquals(3, stored("Scoreboard", "player1_score"));
        // The database total is the sum of the three files after the win: 3 plus 1 plus 4 is 8.
        assertEquals(3 + 1 + 4, store().getMultiplayerPlayer1Score());

        // player 2 on the bhim/kalia set: middle column
        Activity_Local_Game second = start(1);
        // Player 2 takes 01, 11 and 21, the middle column, on the sixth tap; the even count means
        // player 2 moved last.
        assertNotNull(play(second, "00", "01", "10", "11", "22", "21").findViewById(R.id.gameclose4));
        assertEquals("1", text(second.findViewById(R.id.local_player2_win)));
        assertEquals(1, stored("Scoreboard", "player2_score"));
        assertEquals(1, store().getMultiplayerPlayer2Score());
        // Player 2's win leaves player 1's count at 3.
        assertEquals(3, stored("Scoreboard", "player1_score"));
    }

    @Test
    public void nineMarksWithNoLineOpenTheTiePopupAndCountATie() {
        // Ties are seeded at 1 in "Scoreboard" and 2 in the Local_3 file.
        context.getSharedPreferences("Scoreboard", Context.MODE_PRIVATE).edit().putInt("tie_score", 1).apply();
        context.getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit()
                .putInt("Local_3_tie_score", 2).apply();
        Activity_Local_Game game = start(3);
        // Player 1 holds 00, 02, 10, 21 and 22 and player 2 holds 01, 11, 12 and 20; neither has a
        // row, column or diagonal, so the ninth mark is a tie.
        View popup = play(game, "00", "01", "02", "11", "10", "12", "21", "20", "22");
        assertNotNull(popup.findViewById(R.id.gameclose11));
        assertEquals("2", text(game.findViewById(R.id.local_ties_count)));
        assertEquals(2, stored("Scoreboard", "tie_score"));
        // 2 from "Scoreboard" after the tie plus the seeded 2 gives 4; a board file with no ties
        // adds 0.
        assertEquals(2 + 2, store().getMultiplayerTiesScore());
        assertEquals("0", text(game.findViewById(R.id.local_player1_win)));
    }

    @Test
    public void eachPopupButtonLeadsWhereItSays() {
        Activity_Local_Game game = start(5);
        // Replay finishes this game and restarts the same screen with the same ICON.
        GameTestSupport.tap(play(game, "00", "10", "01", "11", "02").findViewById(R.id.img_replaygame));
        assertTrue(game.isFinishing());
        Intent replay = shadowOf(game).getNextStartedActivity();
        assertEquals(Activity_Local_Game.class.getName(), replay.getComponent().getClassName());
        assertEquals(5, replay.getIntExtra("ICON", 0));
        Activity_Local_Game next = Robolectric.buildActivity(Activity_Local_Game.class, replay).setup().get();
        // The new game shows the win kept in preferences, but its board is empty and clickable
        // again with no popup.
        assertEquals("1", text(next.findViewById(R.id.local_player1_win)));
        assertEquals(0, next.boardATopLeft);
        assertTrue(next.button00.isClickable());
        assertFalse(next.popupDialog.isShowing());

        game = start(5);
        // The close icon opens the scoreboard and the home icon opens the menu; each one finishes
        // the game.
        GameTestSupport.tap(play(game, "00", "10", "01", "11", "02").findViewById(R.id.gameclose));
        assertTrue(game.isFinishing());
        assertEquals(Activity_Game_Scoreboard.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        game = start(5);
        GameTestSupport.tap(play(game, "00", "10", "01", "11", "02").findViewById(R.id.img_homepage));
        assertTrue(game.isFinishing());
        assertEquals(Activity_Dashboard.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        game = start(5);
        GameTestSupport.tap(play(game, "00", "10", "01", "11", "02").findViewById(R.id.img_backtopage));
        assertTrue(game.isFinishing());
        // Back-to-page only finishes the game and starts nothing.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void backOpensTheQuitPopup() {
        Activity_Local_Game game = start(5);
        game.onBackPressed();
        assertTrue(game.popupDialog.isShowing());
        // Back opens the quit popup: "not quit" dismisses it and "quit" finishes the game.
        GameTestSupport.tap(game.popupDialog.findViewById(R.id.btn_game_not_quit));
        assertFalse(game.popupDialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        GameTestSupport.tap(game.popupDialog.findViewById(R.id.btn_quit_game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void everyBoardOpensItsOwnPopupForEachPlayerOnRowsColumnsAndDiagonals() {
        // Each entry gives an ICON, the popup id its winning line must open, and the taps. The
        // lines cover rows, columns and both diagonals, for both players.
        Object[][] games = {
                {5, R.id.gameclose2, new String[]{"00", "01", "10", "11", "22", "21"}},
                {7, R.id.gameclose, new String[]{"20", "00", "21", "01", "22"}},
                {1, R.id.gameclose3, new String[]{"02", "00", "11", "01", "20"}},
                {2, R.id.gameclose5, new String[]{"00", "01", "11", "02", "22"}},
                {2, R.id.gameclos6, new String[]{"00", "02", "01", "11", "10", "20"}},
                {3, R.id.gameclose7, new String[]{"00", "01", "10", "11", "20"}},
                {3, R.id.gameclose8, new String[]{"00", "20", "01", "21", "12", "22"}},
                {4, R.id.gameclose9, new String[]{"10", "00", "11", "01", "12"}},
                {4, R.id.gameclose10, new String[]{"00", "02", "01", "12", "20", "22"}},
        };
        for (Object[] g : games) {
            Activity_Local_Game game = start((Integer) g[0]);
            // An odd tap count means player 1 made the last, winning move; an even count means
            // player 2 did.
            View winner = ((String[]) g[2]).length % 2 == 1 ? game.findViewById(R.id.local_player1_win) : game.findViewById(R.id.local_player2_win);
            // Read before playing because win counts carry over between iterations through the
            // preferences.
            int before = Integer.parseInt(text(winner));
            assertNotNull("ICON " + g[0], play(game, (String[]) g[2]).findViewById((Integer) g[1]));
            assertEquals("ICON " + g[0], before + 1, Integer.parseInt(text(winner)));
            // Each game is finished before the next starts.
            game.finish();
        }
    }

    @Test
    public void aLineCountsAtTheTapThatMakesItEvenBeforeItsMarkIsDrawn() {
        // taps in quick succession: no mark image has arrived yet when the line is made
        Activity_Local_Game game = start(5);
        for (String c : new String[]{"00", "10", "01", "11", "02"}) {
            // performClick without waiting, so no mark image has been drawn when the line is
            // completed.
            cell(game, c).performClick();
        }
        assertTrue(game.popupDialog.isShowing());
        assertEquals("1", text(game.findViewById(R.id.local_player1_win)));
        // Lets pending image loads finish before the next game starts.
        GameTestSupport.settle();

        // a line made by the ninth mark is a win, not a tie
        Activity_Local_Game ninth = start(5);
        // Player 1's ninth mark at 22 completes 02, 12 and 22, so the last tap makes a line.
        for (String c : new String[]{"00", "01", "02", "11", "12", "10", "21", "20", "22"}) {
            cell(ninth, c).performClick();
        }
        assertNotNull(ninth.popupDialog.findViewById(R.id.gameclose));
        // 2 because the first game's win carries over through the preferences; ties stay at 0.
        assertEquals("2", text(ninth.findViewById(R.id.local_player1_win)));
        assertEquals("0", text(ninth.findViewById(R.id.local_ties_count)));
        GameTestSupport.settle();
    }
}
