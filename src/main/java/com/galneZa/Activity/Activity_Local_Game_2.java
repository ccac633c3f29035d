/*
 * Runs a two-player 4x4 game on one screen. Players take turns tapping sixteen image buttons; each
 * tap draws the mover's mark, stores 1 or 2 in one of five groups of sixteen cell fields chosen by
 * the icon set, passes the turn and calls checkWinner. checkWinner looks in that group for four
 * equal marks in a row, column or diagonal, or for sixteen moves with no such line; it then raises
 * a count, refreshes the texts through saveScores and opens a popup. Each popup is a dialog the
 * back key cannot close: it stores the count in preferences, writes a combined total into the
 * score record through ScoreSaver, and offers buttons that finish this activity and may open a
 * scoreboard, the dashboard or this game again. onCreate must run before any tap, since it loads
 * the counts from three preference files and wires every button, and sounds play only when the
 * music setting is 0.
 */
package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

/**
 * Keeps the whole game in instance fields. When a popup's replay button starts this screen again,
 * the new instance's cell fields begin at Java's default of 0, which checkWinner reads as an empty
 * cell. Its counts are reloaded from preferences in onCreate.
 */
public class Activity_Local_Game_2 extends Activity_Options {
    /**
     * scoreRecord is read once in onCreate from scoreSaver.getScores(). The win and draw popups
     * then change it in place through its setters and hand the same object back to
     * scoreSaver.updateScore, so one stored record carries the multiplayer totals for player one,
     * player two and ties.
     */
    ScoreRecord scoreRecord;
    ScoreSaver scoreSaver;

    /**
     * The sixteen cell buttons, named by a row digit then a column digit. onCreate puts them into
     * a row-order array, so button23 sits at index 2 * 4 + 3 = 11 and is cell 12 for recordMove
     * and checkWinner.
     */
    ImageButton button00;
    ImageButton button01;
    ImageButton button02;
    ImageButton button03;
    ImageButton button10;
    ImageButton button11;
    ImageButton button12;
    ImageButton button13;
    ImageButton button20;
    ImageButton button21;
    ImageButton button22;
    ImageButton button23;
    ImageButton button30;
    ImageButton button31;
    ImageButton button32;
    ImageButton button33;

    private TextView player1ScoreText;
    private TextView player2ScoreText;
    private TextView tieScoreText;
    /**
     * These counts belong to this grid only. They are read from the "Local_2_Scoreboard" file in
     * onCreate and raised by one in checkWinner before saveScores and a popup run. The popup then
     * writes the changed count back under its own key.
     */
    private int player1Score;
    private int player2Score;
    private int tieScore;
    /**
     * Each win popup sets one of these totals to this grid's count plus the two counts read from
     * the other preference files, then stores it in scoreRecord.
     */
    int player1Total, player2Total;

    /**
     * The 3x3 (other) and 5x5 (extra) boards' wins, added to this board's count when the running
     * total is written to the score record.
     */
    int player1OtherScore;
    int player2OtherScore;
    int player1ExtraScore;
    int player2ExtraScore;

    /**
     * The root layout that BoardLook.showBackground colours in onCreate according to the COLOR
     * extra.
     */
    LinearLayout boardLayout;

    /**
     * saveScores reassigns this field to three preference files in turn, so after any call it
     * refers to "localgame2_scoreties", the last one it opens.
     */
    SharedPreferences prefs;

    /**
     * The two player images. onCreate loads the chosen icon set into them through showIconSet and
     * passes them to showTurn after each move. The replay buttons give the first a fixed colour
     * and clear the second.
     */
    ImageView highlightView1;
    ImageView highlightView2;

    /**
     * Each sound is created once in onCreate. Every use checks musicOff and either starts the
     * player or releases it, and releaseSounds adds a completion listener to each so that a player
     * frees itself once its playback ends.
     */
    MediaPlayer moveSound;
    MediaPlayer winSound;
    MediaPlayer drawSound;
    MediaPlayer quitPopupSound;
    MediaPlayer quitCancelSound;
    MediaPlayer clickSound3;

    /**
     * One Dialog serves every popup. Each show method replaces its content with setContentView,
     * finds that layout's buttons and sets new listeners, so only the most recently built popup is
     * live.
     */
    Dialog popupDialog;

    /**
     * Name labels and tie texts for the plain player pair and the four character pairs. onCreate
     * passes them to showIconSet in two arrays, names first and tie texts second.
     */
    TextView bhimLabel, kaliaLabel, player1Name, player2Name;
    TextView hathoriLabel, shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel, playersTiesText, bhimKaliaTiesText, hathoriShinzoTiesText, tomJerryTiesText, doremonNobitaTiesText, player1TurnText, player2TurnText;
    /**
     * Turn texts of the character sets. Every win popup makes the losing side's turn text
     * invisible; for example, showTomWinPopup hides jerryTurnText and showJerryWinPopup hides
     * tomTurnText.
     */
    TextView tomTurnText, jerryTurnText, nobitaTurnText, doremonTurnText;
    TextView kaliaTurnText, bhimTurnText, shinzoTurnText, hathoriTurnText;

    /**
     * Read from the "MyMusic" preferences key "music", with 0 as the default. A value of 0 lets
     * each sound start. Any other value makes every sound call release the player instead, so once
     * the setting is on, no player in this activity is ever started.
     */
    int musicOff;

    int cellA2Value, cellB2Value, cellB3Value, cellC2Value, cellD2Value, cellE2Value,
            cellE3Value, cellF2Value, cellG2Value, cellH2Value, cellI2Value, cellJ2Value, cellK2Value;
    int slotL1Value, slotL2Value, slotM1Value, slotM2Value, slotN1Value, slotN2Value, slotO1Value, slotO2Value,
            slotP1Value, slotP2Value, slotQ1Value, slotQ2Value, slotR1Value, slotR2Value, slotS1Value, slotS2Value;
    int slotT1Value, slotT2Value, slotU1Value, slotU2Value, slotV1Value, slotV2Value, slotW1Value, slotW2Value,
            slotX1Value, slotX2Value, slotY1Value, slotY2Value, slotZ1Value, slotZ2Value;
    int slotLowerA2Value, slotLowerA3Value, slotLowerB2Value, slotLowerB3Value, slotLowerC2Value, slotLowerC3Value,
            slotLowerD2Value, slotLowerD3Value, slotLowerE2Value, slotLowerE3Value, slotLowerF2Value, slotLowerF3Value,
            slotLowerG2Value, slotLowerG3Value, slotLowerH2Value, slotLowerH3Value, slotLowerI2Value, slotLowerI3Value;
    int slotLowerJ2Value, slotLowerJ3Value, slotLowerK2Value, slotLowerK3Value, slotLowerL2Value, slotLowerL3Value,
            slotLowerM2Value, slotLowerM3Value, slotLowerN2Value, slotLowerN3Value, slotLowerO2Value;
    int slotLowerP2Value, slotLowerP3Value, slotLowerQ2Value, slotLowerR2Value, slotLowerS2Value, slotLowerT2Value,
            slotLowerU2Value, slotLowerV2Value, slotLowerW2Value, slotLowerX2Value, slotLowerY2Value, slotLowerY3Value;
    int slotLowerZ2Value;

    // Cells of the five 4x4 boards in row order: 1 for player one, 2 for player two
    int board1Cell1, board1Cell2, board1Cell3, board1Cell4, board1Cell5, board1Cell6, board1Cell7, board1Cell8,
            board1Cell9, board1Cell10, board1Cell11, board1Cell12, board1Cell13, board1Cell14, board1Cell15, board1Cell16,
            board2Cell1, board2Cell2, board2Cell3, board2Cell4, board2Cell5, board2Cell6, board2Cell7, board2Cell8,
            board2Cell9, board2Cell10, board2Cell11, board2Cell12, board2Cell13, board2Cell14, board2Cell15, board2Cell16,
            board3Cell1, board3Cell2, board3Cell3, board3Cell4, board3Cell5, board3Cell6, board3Cell7, board3Cell8,
            board3Cell9, board3Cell10, board3Cell11, board3Cell12, board3Cell13, board3Cell14, board3Cell15, board3Cell16,
            board4Cell1, board4Cell2, board4Cell3, board4Cell4, board4Cell5, board4Cell6, board4Cell7, board4Cell8,
            board4Cell9, board4Cell10, board4Cell11, board4Cell12, board4Cell13, board4Cell14, board4Cell15, board4Cell16,
            board5Cell1, board5Cell2, board5Cell3, board5Cell4, board5Cell5, board5Cell6, board5Cell7, board5Cell8,
            board5Cell9, board5Cell10, board5Cell11, board5Cell12, board5Cell13, board5Cell14, board5Cell15, board5Cell16;
    /**
     * otherTieScore and extraTieScore come from the "Scoreboard" and "Local_3_Scoreboard" files,
     * and showTiePopup adds them to tieScore to get totalTies. moveCount counts taps in this game.
     * Every button stops taking clicks after its first tap, so moveCount reaches 16 only when all
     * cells are filled.
     */
    int otherTieScore, extraTieScore, totalTies, moveCount;

    // currentTurn is 1 or 2 for the player who moves next. board is the board of the chosen icon
    // set, as checkWinner opens its popups: 1 for iconType 5 and any unknown type, 2 to 5 for
    // iconType 1 to 4.
    int currentTurn, board;
    // The turn texts of each board: player 1's, then player 2's.
    TextView[] turnTexts;

    /**
     * Reads the COLOR and ICON extras, sets board, creates the dialog, the ScoreSaver and the
     * sounds, binds the views, applies the chosen look, starts with player 1, wires the cells and
     * loads the three scoreboards. saveScores comes last because it writes into the score
     * TextViews, which must already be bound, and it needs the counts loaded just before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_game_2);
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so a missing COLOR or ICON extra arrives as 0 rather
        // than failing here.
        final int colorType = extras.getInt("COLOR");
        final int iconType = extras.getInt("ICON");
        // board chooses which group of sixteen cell fields recordMove writes and which popups
        // checkWinner can reach. board - 1 is the index given to showTurn and to MARKS. For
        // example, board 4 uses MARKS[3], the fields board4Cell1 to board4Cell16, and the Tom and
        // Jerry popups.
        board = BoardLook.set(iconType) + 1;

        // Created once with this activity as its context. Every popup method and the quit popup
        // reuse it, and onDestroy dismisses it if it is still showing.
        popupDialog = new Dialog(this);
        scoreSaver = new ScoreSaver(this);
        // The record is loaded only here. Every later change to the multiplayer totals goes into
        // this same object before updateScore saves it.
        scoreRecord = scoreSaver.getScores();
        // Each MediaPlayer.create call prepares its player from a raw resource, so start can be
        // called later without a separate prepare step.
        moveSound = MediaPlayer.create(this, R.raw.gameplaying);
        winSound = MediaPlayer.create(this, R.raw.matchwinning);
        drawSound = MediaPlayer.create(this, R.raw.matchdraw);
        quitPopupSound = MediaPlayer.create(this, R.raw.gamequitorexit);
        quitCancelSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        clickSound3 = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        // Read once per launch, so a change to the music setting made elsewhere takes effect only
        // the next time this screen is created.
        musicOff = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);

        boardLayout = findViewById(R.id.layout_local_game_background);
        highlightView1 = findViewById(R.id.imgplayer1);
        highlightView2 = findViewById(R.id.imgplayer2);
        player1ScoreText = findViewById(R.id.local_player1_win);
        player2ScoreText = findViewById(R.id.local_player2_win);
        tieScoreText = findViewById(R.id.local_ties_count);
        player1Name = findViewById(R.id.tv_local_player1);
        player2Name = findViewById(R.id.tv_local_player2);
        bhimLabel = findViewById(R.id.tv_local_game_bhim);
        kaliaLabel = findViewById(R.id.tv_local_game_kalia);
        hathoriLabel = findViewById(R.id.tv_local_game_hathori);
        shinzoLabel = findViewById(R.id.tv_local_game_shinzo);
        tomLabel = findViewById(R.id.tv_local_game_tom);
        jerryLabel = findViewById(R.id.tv_local_game_jerry);
        doremonLabel = findViewById(R.id.tv_local_game_doremon);
        nobitaLabel = findViewById(R.id.tv_local_game_nobita);
        playersTiesText = findViewById(R.id.local_ties_between_player1_player2);
        bhimKaliaTiesText = findViewById(R.id.local_ties_between_bhim_kalia);
        hathoriShinzoTiesText = findViewById(R.id.local_ties_between_hathori_shinzo);
        tomJerryTiesText = findViewById(R.id.local_ties_between_tom_jerry);
        doremonNobitaTiesText = findViewById(R.id.local_ties_between_doremon_nobita);
        player1TurnText = findViewById(R.id.local_player1_turn);
        player2TurnText = findViewById(R.id.local_player2_turn);
        bhimTurnText = findViewById(R.id.local_bhim_turn);
        kaliaTurnText = findViewById(R.id.local_kalia_turn);
        hathoriTurnText = findViewById(R.id.local_hathori_turn);
        shinzoTurnText = findViewById(R.id.local_shinzo_turn);
        tomTurnText = findViewById(R.id.local_tom_turn);
        jerryTurnText = findViewById(R.id.local_jerry_turn);
        doremonTurnText = findViewById(R.id.local_doremon_turn);
        nobitaTurnText = findViewById(R.id.local_nobita_turn);
        button00 = findViewById(R.id.local_button_00);
        button01 = findViewById(R.id.local_button_01);
        button02 = findViewById(R.id.local_button_02);
        button03 = findViewById(R.id.local_button_03);
        button10 = findViewById(R.id.local_button_10);
        button11 = findViewById(R.id.local_button_11);
        button12 = findViewById(R.id.local_button_12);
        button13 = findViewById(R.id.local_button_13);
        button20 = findViewById(R.id.local_button_20);
        button21 = findViewById(R.id.local_button_21);
        button22 = findViewById(R.id.local_button_22);
        button23 = findViewById(R.id.local_button_23);
        button30 = findViewById(R.id.local_button_30);
        button31 = findViewById(R.id.local_button_31);
        button32 = findViewById(R.id.local_button_32);
        button33 = findViewById(R.id.local_button_33);

        BoardLook.showBackground(boardLayout, colorType);
        // The chosen icon set's images, name labels and tie text; the other sets' labels are hidden.
        BoardLook.showIconSet(iconType, highlightView1, highlightView2,
                new TextView[]{player1Name, player2Name, bhimLabel, kaliaLabel, hathoriLabel, shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel},
                new TextView[]{playersTiesText, bhimKaliaTiesText, hathoriShinzoTiesText, tomJerryTiesText, doremonNobitaTiesText});
        // Lists each set's turn texts for showTurn. The win popups still refer to the single
        // fields directly when they hide the loser's text.
        turnTexts = new TextView[]{player1TurnText, player2TurnText, bhimTurnText, kaliaTurnText, hathoriTurnText, shinzoTurnText,
                tomTurnText, jerryTurnText, doremonTurnText, nobitaTurnText};

        //default Settings while the game is started
        currentTurn = 1;
        // Shows player 1 as the mover before any tap. currentTurn must already be 1 here because
        // onCellTapped uses it to choose the first mark and the value that recordMove stores.
        BoardLook.showTurn(board - 1, currentTurn, highlightView1, highlightView2, turnTexts);

        // Cells in row order, numbered 1 to 16 as in checkWinner.
        final ImageButton[] cells = {
                button00, button01, button02, button03,
                button10, button11, button12, button13,
                button20, button21, button22, button23,
                button30, button31, button32, button33};
        // Gives each button a listener that knows its cell number. The number is copied into a
        // final local because a lambda cannot capture the changing loop variable i. For example, i
        // = 5 gives cell 6, which is button11.
        for (int i = 0; i < cells.length; i++) {
            final int cell = i + 1;
            // The view passed to the listener is the tapped button itself, so onCellTapped can set
            // that button's background and stop it taking clicks.
            cells[i].setOnClickListener(v -> onCellTapped((ImageButton) v, cell));
        }

        // load the saved scoreboards: this grid's counts, and those of the 3x3 and 5x5 grids that
        // the totals add
        SharedPreferences sharedPreferences = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        // Each count defaults to 0 when the file or key does not exist yet, as on a first launch.
        player1Score = sharedPreferences.getInt("Local_2_player1_score", 0);
        player2Score = sharedPreferences.getInt("Local_2_player2_score", 0);
        tieScore = sharedPreferences.getInt("Local_2_tie_score", 0);

        // The "Scoreboard" counts go into the Other fields and the "Local_3_Scoreboard" counts
        // into the Extra fields. They are read only here, so results saved to those files while
        // this screen is open are not seen until the next onCreate.
        SharedPreferences sp1 = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        player1OtherScore = sp1.getInt("player1_score", 0);
        player2OtherScore = sp1.getInt("player2_score", 0);
        otherTieScore = sp1.getInt("tie_score", 0);

        SharedPreferences sp3 = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE);
        player1ExtraScore = sp3.getInt("Local_3_player1_score", 0);
        player2ExtraScore = sp3.getInt("Local_3_player2_score", 0);
        extraTieScore = sp3.getInt("Local_3_tie_score", 0);
        // Shows the loaded counts in the three score texts and copies them as text into
        // saveScores's own three files before any move is made.
        saveScores();
    }

    /**
     * A tap on cell 1 to 16: the mover's mark on the button, the move in the board of the chosen
     * icon set, the turn to the other player, then checkWinner, and the cell closed.
     */
    void onCellTapped(final ImageButton button, int cell) {
        // Glide loads the mark image asynchronously. The index MARKS[board - 1][currentTurn - 1]
        // is built before currentTurn flips below, so it picks the mover's image; for example,
        // board 2 with player 1 to move uses MARKS[1][0]. The SimpleTarget receives the finished
        // drawable rather than drawing it into an ImageView.
        Glide.with(button).load(BoardLook.MARKS[board - 1][currentTurn - 1]).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // View.setBackground exists only from API level 16 (JELLY_BEAN). On older devices
                // this callback does nothing, so no mark is drawn, but the move is still recorded
                // and counted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    button.setBackground(resource);
                }
            }
        });
        // recordMove must run before the turn flips, so that the cell holds the mover's number; a
        // tap by player 1 stores 1.
        recordMove(cell);
        // Passes the turn: 1 becomes 2 and 2 becomes 1. showTurn on the next line then shows the
        // player who moves next.
        currentTurn = currentTurn == 1 ? 2 : 1;
        BoardLook.showTurn(board - 1, currentTurn, highlightView1, highlightView2, turnTexts);
        // The count goes up before checkWinner runs, so the sixteenth tap can be judged a draw
        // within this same call.
        moveCount = moveCount + 1;
        // checkWinner may raise a count and open a popup. The lines after it still run in this
        // call, so the button is closed and the move sound handled even after a win or draw.
        checkWinner();
        // Stops the button taking more clicks, so each cell is marked and counted once. Without it
        // a second tap could overwrite the cell's owner and push moveCount past 16.
        button.setClickable(false);
        // With music on, the move sound is started again on each tap. With music off, the player
        // is released instead.
        if (musicOff == 0) {
            moveSound.start();
        } else {
            moveSound.release();
        }
    }

    /**
     * Writes the mover (currentTurn) into cell 1 to 16 of the chosen board, the fields checkWinner reads.
     */
    void recordMove(int cell) {
        // Builds one key from the board and the cell: board 3 and cell 7 give 3 * 100 + 7 = 307,
        // which writes board3Cell7. With board 1 to 5 and cell 1 to 16 every key is distinct. A
        // pair outside those ranges matches no case, and then nothing is written.
        switch (board * 100 + cell) {
            case 101: board1Cell1 = currentTurn; break;
            case 102: board1Cell2 = currentTurn; break;
            case 103: board1Cell3 = currentTurn; break;
            case 104: board1Cell4 = currentTurn; break;
            case 105: board1Cell5 = currentTurn; break;
            case 106: board1Cell6 = currentTurn; break;
            case 107: board1Cell7 = currentTurn; break;
            case 108: board1Cell8 = currentTurn; break;
            case 109: board1Cell9 = currentTurn; break;
            case 110: board1Cell10 = currentTurn; break;
            case 111: board1Cell11 = currentTurn; break;
            case 112: board1Cell12 = currentTurn; break;
            case 113: board1Cell13 = currentTurn; break;
            case 114: board1Cell14 = currentTurn; break;
            case 115: board1Cell15 = currentTurn; break;
            case 116: board1Cell16 = currentTurn; break;
            case 201: board2Cell1 = currentTurn; break;
            case 202: board2Cell2 = currentTurn; break;
            case 203: board2Cell3 = currentTurn; break;
            case 204: board2Cell4 = currentTurn; break;
            case 205: board2Cell5 = currentTurn; break;
            case 206: board2Cell6 = currentTurn; break;
            case 207: board2Cell7 = currentTurn; break;
            case 208: board2Cell8 = currentTurn; break;
            case 209: board2Cell9 = currentTurn; break;
            case 210: board2Cell10 = currentTurn; break;
            case 211: board2Cell11 = currentTurn; break;
            case 212: board2Cell12 = currentTurn; break;
            case 213: board2Cell13 = currentTurn; break;
            case 214: board2Cell14 = currentTurn; break;
            case 215: board2Cell15 = currentTurn; break;
            case 216: board2Cell16 = currentTurn; break;
            case 301: board3Cell1 = currentTurn; break;
            case 302: board3Cell2 = currentTurn; break;
            case 303: board3Cell3 = currentTurn; break;
            case 304: board3Cell4 = currentTurn; break;
            case 305: board3Cell5 = currentTurn; break;
            case 306: board3Cell6 = currentTurn; break;
            case 307: board3Cell7 = currentTurn; break;
            case 308: board3Cell8 = currentTurn; break;
            case 309: board3Cell9 = currentTurn; break;
            case 310: board3Cell10 = currentTurn; break;
            case 311: board3Cell11 = currentTurn; break;
            case 312: board3Cell12 = currentTurn; break;
            case 313: board3Cell13 = currentTurn; break;
            case 314: board3Cell14 = currentTurn; break;
            case 315: board3Cell15 = currentTurn; break;
            case 316: board3Cell16 = currentTurn; break;
            case 401: board4Cell1 = currentTurn; break;
            case 402: board4Cell2 = currentTurn; break;
            case 403: board4Cell3 = currentTurn; break;
            case 404: board4Cell4 = currentTurn; break;
            case 405: board4Cell5 = currentTurn; break;
            case 406: board4Cell6 = currentTurn; break;
            case 407: board4Cell7 = currentTurn; break;
            case 408: board4Cell8 = currentTurn; break;
            case 409: board4Cell9 = currentTurn; break;
            case 410: board4Cell10 = currentTurn; break;
            case 411: board4Cell11 = currentTurn; break;
            case 412: board4Cell12 = currentTurn; break;
            case 413: board4Cell13 = currentTurn; break;
            case 414: board4Cell14 = currentTurn; break;
            case 415: board4Cell15 = currentTurn; break;
            case 416: board4Cell16 = currentTurn; break;
            case 501: board5Cell1 = currentTurn; break;
            case 502: board5Cell2 = currentTurn; break;
            case 503: board5Cell3 = currentTurn; break;
            case 504: board5Cell4 = currentTurn; break;
            case 505: board5Cell5 = currentTurn; break;
            case 506: board5Cell6 = currentTurn; break;
            case 507: board5Cell7 = currentTurn; break;
            case 508: board5Cell8 = currentTurn; break;
            case 509: board5Cell9 = currentTurn; break;
            case 510: board5Cell10 = currentTurn; break;
            case 511: board5Cell11 = currentTurn; break;
            case 512: board5Cell12 = currentTurn; break;
            case 513: board5Cell13 = currentTurn; break;
            case 514: board5Cell14 = currentTurn; break;
            case 515: board5Cell15 = currentTurn; break;
            case 516: board5Cell16 = currentTurn; break;
        }
    }

    /**
     * Player-one win dialog for board 2, where checkWinner calls it after raising player1Score and
     * running saveScores. It uses layout activity_popupmenu3, hides kaliaTurnText, saves
     * Local_2_player1_score and puts player one's combined total into the score record, then shows
     * itself and plays the win sound.
     */
    public void showBhimWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu3);

        // The four image buttons of this layout are, in order: close (opens the scoreboard),
        // replay, back (only finishes) and home (opens the dashboard).
        ImageView bt1 = popupDialog.findViewById(R.id.gameclose3);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame3);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage3);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage3);
        // With cancelable set to false, neither the back key nor a touch outside closes the
        // dialog, so it is left only through its four buttons.
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text while the dialog is up.
        kaliaTurnText.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                // finish only schedules this activity to close once the callback returns, so the
                // startActivity call below still runs and the scoreboard opens in its place.
                Activity_Local_Game_2.this.finish();

                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                // Back only finishes, which returns to whichever screen is below this one in the
                // task.
                Activity_Local_Game_2.this.finish();
            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                Activity_Local_Game_2.this.finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing dashboard in the
                // task instead of stacking a new one on them. The EXIT extra set below is passed
                // to the dashboard with it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay dismisses the dialog, finishes, and starts the intent this activity was
                // launched with, so the COLOR and ICON extras carry over to the new game. The
                // PLAYER1, PLAYER2 and TIES extras are added to that intent, but the onCreate
                // above reads the counts from preferences.
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                Intent intent = Activity_Local_Game_2.this.getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                // playSound is started or released under the same music rule as the other sounds.
                if (musicOff == 0)
                    playSound.start();
                else
                    playSound.release();

                startActivity(intent);

                //To highlight player's turn
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //To save score
        SharedPreferences.Editor editor = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE).edit();
        // apply writes the file in the background. This is the key that onCreate reads, so the new
        // instance started by replay sees the raised count.
        editor.putInt("Local_2_player1_score", player1Score);
        editor.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // The stored total is the score plus player1OtherScore plus player1ExtraScore. For
        // example, a score of 3, a player1OtherScore of 2 and a player1ExtraScore of 1 give 6.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        // The record now holds player one's total for all three grids; updateScore on the next
        // line saves it.
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // The dialog is shown only after the listeners, the saved count and the window animation
        // style are in place.
        popupDialog.show();

        // The win sound starts after the dialog is shown. With music off, the player is released
        // instead.
        if (musicOff == 0)
            winSound.start();
        else
            winSound.release();

        // Adds the completion listeners, so the win sound just started releases itself when it
        // ends.
        releaseSounds();
    }

    /**
     * Player-two win dialog for board 2. It uses layout activity_popupmenu4, hides bhimTurnText,
     * and writes Local_2_player2_score and player two's combined total. Its buttons behave as in
     * showBhimWinPopup.
     */
    public void showKaliaWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu4);

        ImageView bt1 = popupDialog.findViewById(R.id.gameclose4);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame4);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage4);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage4);
        popupDialog.setCancelable(false);

        // Hides the turn text of the side that lost this game.
        bhimTurnText.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                // Closing leaves this game and opens the scoreboard screen.
                Activity_Local_Game_2.this.finish();

                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                // Only finishes; no other screen is started.
                Activity_Local_Game_2.this.finish();

            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                Activity_Local_Game_2.this.finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP together with the EXIT extra, as in the other home buttons.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay starts this screen again with the launch intent. The new instance starts
                // with empty cells and player 1 to move, and reloads the counts saved below.
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                Intent intent = Activity_Local_Game_2.this.getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(intent);

                //To highlight player's turn
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //To save score
        SharedPreferences.Editor editor = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE).edit();
        // Saves only player two's count; player one's and the tie count keep their stored values.
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        // The second player's total adds player2ExtraScore, where the first player's total adds
        // player1ExtraScore. For example, a score of 1, a player2OtherScore of 0 and a
        // player2ExtraScore of 4 give 5.
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        // Replaces the record's player-two total with the sum computed just above; updateScore
        // saves the record.
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shown with the DialogSlide3 animation set on the line before.
        popupDialog.show();

        if (musicOff == 0)
            winSound.start();
        else
            winSound.release();

        // Adds the completion listeners after the win sound has been started or released.
        releaseSounds();
    }

    /**
     * Player-one win dialog for board 3. It uses layout activity_popupmenu5, hides shinzoTurnText,
     * and saves Local_2_player1_score and player one's total, with the same four buttons as the
     * other win dialogs.
     */
    public void showHathoriWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu5);

        ImageView bt1 = popupDialog.findViewById(R.id.gameclose5);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame5);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage5);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage5);
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        shinzoTurnText.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                Activity_Local_Game_2.this.finish();
                // The scoreboard opens once this activity has been told to finish.
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();
                // Back finishes without starting another screen.
                Activity_Local_Game_2.this.finish();
            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                Activity_Local_Game_2.this.finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The dashboard is given the EXIT extra with CLEAR_TOP, as from every home button.
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses, finishes and starts this screen again with the launch intent, adding
                // the three count extras.
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                Intent intent = Activity_Local_Game_2.this.getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(intent);

                //To highlight player's turn
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //To save score

        SharedPreferences.Editor editor = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE).edit();
        // Writes the count for the first player, who won on board 3.
        editor.putInt("Local_2_player1_score", player1Score);
        editor.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // Same rule as in the other player-one popups: this grid's count plus player1OtherScore
        // and player1ExtraScore.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shows the dialog with the slide animation set above.
        popupDialog.show();

        if (musicOff == 0)
            winSound.start();
        else
            winSound.release();

        // Adds the completion listeners; winSound frees itself when its playback finishes.
        releaseSounds();
    }

    /**
     * Player-two win dialog for board 3. It uses layout activity_popupmenu6, whose close button
     * has the id gameclos6, hides hathoriTurnText, and saves the player-two count and total.
     */
    public void showShinzoWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu6);

        ImageView bt1 = popupDialog.findViewById(R.id.gameclos6);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame6);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage6);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage6);
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        hathoriTurnText.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                // Close finishes and opens the scoreboard.
                Activity_Local_Game_2.this.finish();

                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                Activity_Local_Game_2.this.startActivity(intent);

            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();
                // Back finishes only.
                Activity_Local_Game_2.this.finish();

            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();
                Activity_Local_Game_2.this.finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Home finishes and sends EXIT to the dashboard with CLEAR_TOP.
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay dismisses the dialog, finishes, and starts the launch intent with the
                // three counts added as extras.
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                Intent intent = Activity_Local_Game_2.this.getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(intent);

                //To highlight player's turn
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //To save score
        SharedPreferences.Editor editor = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE).edit();
        // Stores the raised player-two count that onCreate reads on the next launch.
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        // The value stored for the second player is always score + player2OtherScore +
        // player2ExtraScore, the same sum used in popup 4.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shows the dialog after the record has been saved.
        popupDialog.show();

        if (musicOff == 0)
            winSound.start();
        else
            winSound.release();

        // Adds the completion listeners after the win sound call.
        releaseSounds();
    }

    /**
     * Player-one win dialog for board 4. It uses layout activity_popupmenu7, hides jerryTurnText,
     * and saves Local_2_player1_score and player one's total. Its listeners call finish,
     * startActivity and getIntent directly on the enclosing activity.
     */
    public void showTomWinPopup(){
        popupDialog.setContentView(R.layout.activity_popupmenu7);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose7);
        final ImageView replay = popupDialog.findViewById(R.id.img_replaygame7);
        ImageView backtopage = popupDialog.findViewById(R.id.img_backtopage7);
        ImageView homepage = popupDialog.findViewById(R.id.img_homepage7);

        // Cannot be closed with the back key or by touching outside it.
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        jerryTurnText.setVisibility(View.INVISIBLE);

        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // Close finishes and then opens the scoreboard screen.
                finish();

                Intent intent = new Intent(Activity_Local_Game_2.this,Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }

                // Back finishes only.
                finish();
            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP with the EXIT extra, as in the other home buttons.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay dismisses, finishes and starts this screen again from its launch intent
                // with the three counts added.
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieScore);

                if(musicOff == 0) {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }

                startActivity(intent);

                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                // 0x000000 is the int 0: colour 0 with alpha 0. It is the same value as
                // Color.TRANSPARENT, which the other popups pass, so the second image is cleared
                // in the same way.
                highlightView2.setBackgroundColor(0x000000);


            }

        });

        SharedPreferences player1SharedPreferences = getSharedPreferences("Local_2_Scoreboard",MODE_PRIVATE);
        SharedPreferences.Editor player1SharedPreferencesEditor = player1SharedPreferences.edit();
        // The first player's key, because this popup follows a player-one line on board 4.
        player1SharedPreferencesEditor.putInt("Local_2_player1_score",player1Score);
        player1SharedPreferencesEditor.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score();

        // The stored total is rebuilt from the score and the other boards' scores. For example, 3
        // + 2 + 1 gives 6. The value read on the line above does not affect the result.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        // Stores the rebuilt total in the record; updateScore on the next line saves it.
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; // SET animation direction


        // Shown after the animation style has been set on its window attributes.
        popupDialog.show();

        // Starts the win sound, or releases it when music is off.
        if(musicOff == 0) {
            winSound.start();
        }
        else
        {
            winSound.release();
        }

        // Adds the completion listeners to all seven players.
        releaseSounds();
    }

    /**
     * Mirrors showTomWinPopup for player 2, using its own layout ids and the player-2 score
     * key and total.
     */
    public void showJerryWinPopup(){
        // Uses layout activity_popupmenu8. checkWinner calls this popup for player-two lines on
        // board 4.
        popupDialog.setContentView(R.layout.activity_popupmenu8);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose8);
        final ImageView replay = popupDialog.findViewById(R.id.img_replaygame8);
        ImageView backtopage = popupDialog.findViewById(R.id.img_backtopage8);
        ImageView homepage = popupDialog.findViewById(R.id.img_homepage8);

        popupDialog.setCancelable(false);

        // Hides the turn text of the side that lost.
        tomTurnText.setVisibility(View.INVISIBLE);

        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // Close finishes, then opens the scoreboard.
                finish();

                Intent intent = new Intent(Activity_Local_Game_2.this,Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }

                // Back finishes only.
                finish();

            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                // The dashboard is reached with CLEAR_TOP and the EXIT extra.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay dismisses, finishes and starts this screen again from its launch intent.
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieScore);

                if(musicOff == 0) {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }

                startActivity(intent);

                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                // The int 0 passed here clears the background, as Color.TRANSPARENT does in the
                // other popups.
                highlightView2.setBackgroundColor(0x000000);

            }
        });

        SharedPreferences player1SharedPreferences = getSharedPreferences("Local_2_Scoreboard",MODE_PRIVATE);
        SharedPreferences.Editor player1SharedPreferencesEditor = player1SharedPreferences.edit();
        // The editor is named for player one but writes the player-two key.
        player1SharedPreferencesEditor.putInt("Local_2_player2_score",player2Score);
        player1SharedPreferencesEditor.apply();

        player2Total = scoreRecord.getMultiplayerPlayer2Score();

        // Player two's total: this grid's count plus player2OtherScore and player2ExtraScore.
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; // SET animation direction


        // Shows the dialog with the DialogSlide3 animation.
        popupDialog.show();

        if(musicOff == 0) {
            winSound.start();
        }
        else
        {
            winSound.release();
        }

        // Adds the completion listeners after the win sound.
        releaseSounds();
    }


    /**
     * Player 1 win dialog using layout 9. It has the same buttons and the same persistence steps
     * as the other win dialogs.
     */
    public void showDoremonWinPopup(){
        // checkWinner calls this popup for player-one lines on board 5.
        popupDialog.setContentView(R.layout.activity_popupmenu9);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose9);
        final ImageView replay = popupDialog.findViewById(R.id.img_replaygame9);
        ImageView backtopage = popupDialog.findViewById(R.id.img_backtopage9);
        ImageView homepage = popupDialog.findViewById(R.id.img_homepage9);

        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        nobitaTurnText.setVisibility(View.INVISIBLE);

        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // Close finishes, then opens the scoreboard.
                finish();

                Intent intent = new Intent(Activity_Local_Game_2.this,Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // Back finishes only.
                finish();
            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                // Home finishes and sends EXIT to the dashboard with CLEAR_TOP.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay dismisses, finishes and starts this screen again from its launch intent.
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieScore);

                if(musicOff == 0) {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }

                startActivity(intent);

                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                // Clears the second image to colour 0, which is fully transparent.
                highlightView2.setBackgroundColor(0x000000);

            }
        });

        SharedPreferences player1SharedPreferences = getSharedPreferences("Local_2_Scoreboard",MODE_PRIVATE);
        SharedPreferences.Editor player1SharedPreferencesEditor = player1SharedPreferences.edit();
        // Saves the raised player-one count under the key onCreate reads.
        player1SharedPreferencesEditor.putInt("Local_2_player1_score",player1Score);
        player1SharedPreferencesEditor.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score();

        // Rebuilt from the three player-one counts, as in the other player-one popups.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; // SET animation direction


        // Shows the dialog after the record has been updated.
        popupDialog.show();

        if(musicOff == 0) {
            winSound.start();
        }
        else
        {
            winSound.release();
        }

        // Adds the completion listeners after the win sound.
        releaseSounds();

    }

    /**
     * Shows the three counts in their TextViews, then stores the same values as strings in three
     * separate preference files: "player1localgame2_score", "player2localgame2_score" and
     * "localgame2_scoreties". onCreate calls it after loading, and checkWinner calls it after each
     * count change. For example, player1Score 12 is shown as "12" and saved as "12" under
     * "localgame2_score".
     */
    public void saveScores() {

        // Adding "" turns the int into its decimal text, so 7 becomes "7".
        player1ScoreText.setText(player1Score + "");
        player2ScoreText.setText(player2Score + "");
        tieScoreText.setText(tieScore + "");

        // Reads back the text just set, so each saved string equals the count written above.
        String saveScore1 = player1ScoreText.getText().toString();
        String saveScore2 = player2ScoreText.getText().toString();
        String saveScore3 = tieScoreText.getText().toString();

        prefs = getSharedPreferences("player1localgame2_score",MODE_PRIVATE);

        SharedPreferences.Editor player1SharedPreferenceEditor = prefs.edit();
        player1SharedPreferenceEditor.putString("localgame2_score",saveScore1);
        // commit writes to storage at once and blocks until the write ends, unlike the apply calls
        // in the popups.
        player1SharedPreferenceEditor.commit();

        prefs = getSharedPreferences("player2localgame2_score",MODE_PRIVATE);

        SharedPreferences.Editor player2SharedPreferenceEditor = prefs.edit();
        player2SharedPreferenceEditor.putString("localgame2_score2",saveScore2);
        player2SharedPreferenceEditor.commit();

        prefs = getSharedPreferences("localgame2_scoreties",MODE_PRIVATE);

        SharedPreferences.Editor tieSharedPreferenceEditor = prefs.edit();
        tieSharedPreferenceEditor.putString("localgame2_score3",saveScore3);
        tieSharedPreferenceEditor.commit();

    }

    /**
     * Asks whether to leave the game. The quit button plays a click, adds the sound listeners and
     * finishes. The cancel button plays its own sound and only dismisses, so the game goes on with
     * its cells and turn unchanged. onBackPressed opens this popup.
     */
    public void showQuitPopup(){
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);

        // Both buttons come from the quit layout now set as the dialog's content.
        final Button quitGameButton = popupDialog.findViewById(R.id.btn_quit_game);
        final Button quitCancelButton = popupDialog.findViewById(R.id.btn_game_not_quit);

        // The back key cannot close this dialog, so the back key cannot open a second quit popup
        // on top of it.
        popupDialog.setCancelable(false);

        quitGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // Adds the completion listeners before finishing, so any sound still playing
                // releases itself when it ends.
                releaseSounds();
                finish();

            }
        });

        quitCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(musicOff == 0) {
                    quitCancelSound.start();
                }
                else
                {
                    // With music off, this branch calls stop rather than release, so the player
                    // stays allocated here.
                    quitCancelSound.stop();
                }
                // Dismissing only hides the dialog; the board and the turn are left as they were.
                popupDialog.dismiss();
            }
        });

        // DialogSlide2 animates this popup; the win and draw popups use DialogSlide3.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2; // SET animation direction

        // Shown before its sound, as the win popups are.
        popupDialog.show();

        if(musicOff == 0) {
            quitPopupSound.start();
        }
        else
        {
            // With music off, the popup sound is stopped rather than released.
            quitPopupSound.stop();
        }
    }

    /**
     * Releases nothing itself. It gives each of the seven players a listener that calls release
     * when that player's playback completes. A player that is never started gets no completion
     * callback, so it is not freed this way. A second call replaces each listener with an
     * identical one.
     */
    @Override
    public void releaseSounds(){

        // The draw sound, which showTiePopup starts just before calling this method.
        drawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        quitPopupSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        quitCancelSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        // The move sound is started on each tap, so its listener frees it after the first playback
        // to finish.
        moveSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        // Each win popup starts this sound and then calls this method, so the listener is in place
        // while it plays.
        winSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        // Every button in the popups plays this click.
        clickSound3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        // The sound that the replay buttons start just before starting this screen again.
        playSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

    }

    /**
     * Replaces the default back action, which would finish this activity, with the quit
     * confirmation.
     */
    @Override
    public void onBackPressed() {

        showQuitPopup();


    }


    @Override
    protected void onDestroy() {
        // The superclass's destroy step runs first; the sounds and the dialog are dealt with after
        // it.
        super.onDestroy();
        // Adds the completion listeners, so any sound still playing releases itself when it ends.
        releaseSounds();
        // All seven players are handed over together, including playSound, which this class uses
        // but does not create.
        releaseIfIdle(drawSound, quitPopupSound, quitCancelSound, moveSound, winSound,
                clickSound3, playSound);
        // Dismisses a dialog that is still showing, since a window left open after its activity is
        // destroyed is reported as leaked.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    /**
     * Builds and shows the draw dialog, persists the tie count and saves the combined tie total to
     * the score record. It then plays the draw sound and releases the players.
     */
    public void showTiePopup() {
        // checkWinner calls this after raising tieScore and running saveScores. It uses layout
        // activity_drawpopupmenu, whose four images have ids ending in 11.
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);

        // cancel, tryagain, replay and home are looked up by the ids gameclose11,
        // img_replaygame11, img_backtopage11 and img_homepage11. So here the view named replay
        // only finishes, and tryagain starts the game again.
        ImageView cancel = popupDialog.findViewById(R.id.gameclose11);
        ImageView tryagain = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView replay = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView home = popupDialog.findViewById(R.id.img_homepage11);
        // Like the win popups, the draw popup ignores the back key.
        popupDialog.setCancelable(false);

        cancel.setOnClickListener(v -> {
            if (musicOff == 0) {
                clickSound3.start();
            } else {
                clickSound3.release();
            }
            finish();
            // Opens the scoreboard after closing this game, as every other close does.
            Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
            startActivity(intent);
        });

        // This button only finishes this activity, returning to the screen below it.
        replay.setOnClickListener(v -> {
            if (musicOff == 0) {
                clickSound3.start();
            } else {
                clickSound3.release();
            }
            finish();
        });

        // Home finishes and opens the dashboard with CLEAR_TOP and the EXIT extra.
        home.setOnClickListener(v -> {
            if (musicOff == 0) {
                clickSound3.start();
            } else {
                clickSound3.release();
            }
            finish();
            Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        });

        // Starts this screen again from its launch intent, with the counts added as extras, after
        // dismissing and finishing.
        tryagain.setOnClickListener(v -> {
            popupDialog.dismiss();
            finish();
            Intent intent = getIntent();
            intent.putExtra("PLAYER1", player1Score);
            intent.putExtra("PLAYER2", player2Score);
            intent.putExtra("TIES", tieScore);

            if (musicOff == 0) {
                playSound.start();
            } else {
                playSound.release();
            }

            startActivity(intent);
            // After restarting, gives the first image the fixed colour and clears the second, as
            // the win popups' replay buttons do.
            highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
            highlightView2.setBackgroundColor(Color.TRANSPARENT);
        });

        SharedPreferences sharedPreferences = getSharedPreferences("Local_2_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        // Saves the raised tie count under the key onCreate reads.
        editor1.putInt("Local_2_tie_score", tieScore);
        editor1.apply();

        totalTies = scoreRecord.getMultiplayerTiesScore();
        // The tie total adds the three grids' draws. For example, tieScore 2, otherTieScore 1 and
        // extraTieScore 0 give 3.
        totalTies = tieScore + otherTieScore + extraTieScore;
        // Only the ties field of the record is changed; both player totals keep the values they
        // had.
        scoreRecord.setMultiplayerTiesScore(totalTies);

        // Saves the record with the new tie total before the dialog is shown.
        scoreSaver.updateScore(scoreRecord);
        // The window is taken from the dialog so that the slide animation style can be set before
        // show.
        Window window = popupDialog.getWindow();
        window.getAttributes().windowAnimations  = R.style.DialogSlide3;
        popupDialog.show();

        // With music on the draw sound is started, otherwise it is released. releaseSounds then
        // runs in either case right after.
        if (musicOff == 0) {
            // The draw sound, whose completion listener is added by releaseSounds just below.
            drawSound.start();
        } else {
            drawSound.release();
        }
        releaseSounds();
    }

    /**
     * Checks the cell fields in a fixed order: board 1 to board 5. For each board it checks four
     * rows, then four columns, then the diagonals 1-6-11-16 and 4-7-10-13, player 1 before player
     * 2 each time. Only the first match counts, because the checks form one else-if chain. Only
     * the chosen board's fields are ever written, so lines on other boards stay 0 and never match.
     * A draw is reported only when no line matched and moveCount is 16.
     */
    public void checkWinner() {
        //player1 Check the horizontal winner
        if (board1Cell1 == 1 && board1Cell2 == 1 && board1Cell3 == 1 && board1Cell4 == 1) {
            // A match raises the count first, then saveScores shows it, and only then does the
            // popup save it, so the text and the stored value agree.
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell1 == 2 && board1Cell2 == 2 && board1Cell3 == 2 && board1Cell4 == 2) {
            player2Score++;
            saveScores();
            // Board 1's player-two lines open showPlayer2WinPopup; its player-one lines open
            // showPlayer1WinPopup.
            showPlayer2WinPopup();
        }
        //player1 Check the horizontal winner
        else if (board1Cell5 == 1 && board1Cell6 == 1 && board1Cell7 == 1 && board1Cell8 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell5 == 2 && board1Cell6 == 2 && board1Cell7 == 2 && board1Cell8 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the horizontal winner
        else if (board1Cell9 == 1 && board1Cell10 == 1 && board1Cell11 == 1 && board1Cell12 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell9 == 2 && board1Cell10 == 2 && board1Cell11 == 2 && board1Cell12 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the horizontal winner
        else if (board1Cell13 == 1 && board1Cell14 == 1 && board1Cell15 == 1 && board1Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell13 == 2 && board1Cell14 == 2 && board1Cell15 == 2 && board1Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell1 == 1 && board1Cell5 == 1 && board1Cell9 == 1 && board1Cell13 == 1) {
            // Column checks use cells that are four apart: column 1 is cells 1, 5, 9 and 13.
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell1 == 2 && board1Cell5 == 2 && board1Cell9 == 2 && board1Cell13 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell2 == 1 && board1Cell6 == 1 && board1Cell10 == 1 && board1Cell14 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell2 == 2 && board1Cell6 == 2 && board1Cell10 == 2 && board1Cell14 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell3 == 1 && board1Cell7 == 1 && board1Cell11 == 1 && board1Cell15 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell3 == 2 && board1Cell7 == 2 && board1Cell11 == 2 && board1Cell15 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell4 == 1 && board1Cell8 == 1 && board1Cell12 == 1 && board1Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell4 == 2 && board1Cell8 == 2 && board1Cell12 == 2 && board1Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the diagonal winner
        else if (board1Cell1 == 1 && board1Cell6 == 1 && board1Cell11 == 1 && board1Cell16 == 1) {
            // Main diagonal: cells 1, 6, 11 and 16 are positions (0,0), (1,1), (2,2) and (3,3) in
            // row order.
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the diagonal winner
        else if (board1Cell1 == 2 && board1Cell6 == 2 && board1Cell11 == 2 && board1Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the diagonal winner
        else if (board1Cell4 == 1 && board1Cell7 == 1 && board1Cell10 == 1 && board1Cell13 == 1) {
            // Other diagonal: cells 4, 7, 10 and 13 are positions (0,3), (1,2), (2,1) and (3,0).
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //Player2 Check the diagonal winner
        else if (board1Cell4 == 2 && board1Cell7 == 2 && board1Cell10 == 2 && board1Cell13 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the horizontal winner
        else if (board2Cell1 == 1 && board2Cell2 == 1 && board2Cell3 == 1 && board2Cell4 == 1) {
            // Board 2 starts here. Its player-one lines open showBhimWinPopup and its player-two
            // lines open showKaliaWinPopup.
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell1 == 2 && board2Cell2 == 2 && board2Cell3 == 2 && board2Cell4 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board2Cell5 == 1 && board2Cell6 == 1 && board2Cell7 == 1 && board2Cell8 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell5 == 2 && board2Cell6 == 2 && board2Cell7 == 2 && board2Cell8 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board2Cell9 == 1 && board2Cell10 == 1 && board2Cell11 == 1 && board2Cell12 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell9 == 2 && board2Cell10 == 2 && board2Cell11 == 2 && board2Cell12 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board2Cell13 == 1 && board2Cell14 == 1 && board2Cell15 == 1 && board2Cell16 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell13 == 2 && board2Cell14 == 2 && board2Cell15 == 2 && board2Cell16 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board2Cell1 == 1 && board2Cell5 == 1 && board2Cell9 == 1 && board2Cell13 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board2Cell1 == 2 && board2Cell5 == 2 && board2Cell9 == 2 && board2Cell13 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board2Cell2 == 1 && board2Cell6 == 1 && board2Cell10 == 1 && board2Cell14 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board2Cell2 == 2 && board2Cell6 == 2 && board2Cell10 == 2 && board2Cell14 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board2Cell3 == 1 && board2Cell7 == 1 && board2Cell11 == 1 && board2Cell15 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board2Cell3 == 2 && board2Cell7 == 2 && board2Cell11 == 2 && board2Cell15 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board2Cell4 == 1 && board2Cell8 == 1 && board2Cell12 == 1 && board2Cell16 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board2Cell4 == 2 && board2Cell8 == 2 && board2Cell12 == 2 && board2Cell16 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the diagonal winner
        else if (board2Cell1 == 1 && board2Cell6 == 1 && board2Cell11 == 1 && board2Cell16 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the diagonal winner
        else if (board2Cell1 == 2 && board2Cell6 == 2 && board2Cell11 == 2 && board2Cell16 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the diagonal winner
        else if (board2Cell4 == 1 && board2Cell7 == 1 && board2Cell10 == 1 && board2Cell13 == 1) {
            player1Score++;
            saveScores();
            showBhimWinPopup();
        }
        //Player2 Check the diagonal winner
        else if (board2Cell4 == 2 && board2Cell7 == 2 && board2Cell10 == 2 && board2Cell13 == 2) {
            player2Score++;
            saveScores();
            showKaliaWinPopup();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell1 == 1 && board3Cell2 == 1 && board3Cell3 == 1 && board3Cell4 == 1) {
            // Board 3 starts here. Player-one lines open showHathoriWinPopup and player-two lines
            // open showShinzoWinPopup.
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell1 == 2 && board3Cell2 == 2 && board3Cell3 == 2 && board3Cell4 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell5 == 1 && board3Cell6 == 1 && board3Cell7 == 1 && board3Cell8 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell5 == 2 && board3Cell6 == 2 && board3Cell7 == 2 && board3Cell8 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell9 == 1 && board3Cell10 == 1 && board3Cell11 == 1 && board3Cell12 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell9 == 2 && board3Cell10 == 2 && board3Cell11 == 2 && board3Cell12 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell13 == 1 && board3Cell14 == 1 && board3Cell15 == 1 && board3Cell16 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell13 == 2 && board3Cell14 == 2 && board3Cell15 == 2 && board3Cell16 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board3Cell1 == 1 && board3Cell5 == 1 && board3Cell9 == 1 && board3Cell13 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board3Cell1 == 2 && board3Cell5 == 2 && board3Cell9 == 2 && board3Cell13 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board3Cell2 == 1 && board3Cell6 == 1 && board3Cell10 == 1 && board3Cell14 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board3Cell2 == 2 && board3Cell6 == 2 && board3Cell10 == 2 && board3Cell14 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board3Cell3 == 1 && board3Cell7 == 1 && board3Cell11 == 1 && board3Cell15 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board3Cell3 == 2 && board3Cell7 == 2 && board3Cell11 == 2 && board3Cell15 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the vertical winner
        else if (board3Cell4 == 1 && board3Cell8 == 1 && board3Cell12 == 1 && board3Cell16 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board3Cell4 == 2 && board3Cell8 == 2 && board3Cell12 == 2 && board3Cell16 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the Diagnol winner
        else if (board3Cell1 == 1 && board3Cell6 == 1 && board3Cell11 == 1 && board3Cell16 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the Diagnol winner
        else if (board3Cell1 == 2 && board3Cell6 == 2 && board3Cell11 == 2 && board3Cell16 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //Player1 Check the Diagnol winner
        else if (board3Cell4 == 1 && board3Cell7 == 1 && board3Cell10 == 1 && board3Cell13 == 1) {
            player1Score++;
            saveScores();
            showHathoriWinPopup();
        }
        //Player2 Check the Diagnol winner
        else if (board3Cell4 == 2 && board3Cell7 == 2 && board3Cell10 == 2 && board3Cell13 == 2) {
            player2Score++;
            saveScores();
            showShinzoWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell1 == 1 && board4Cell2 == 1 && board4Cell3 == 1 && board4Cell4 == 1) {
            // Board 4 starts here. Player-one lines open showTomWinPopup and player-two lines open
            // showJerryWinPopup.
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell1 == 2 && board4Cell2 == 2 && board4Cell3 == 2 && board4Cell4 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell5 == 1 && board4Cell6 == 1 && board4Cell7 == 1 && board4Cell8 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell5 == 2 && board4Cell6 == 2 && board4Cell7 == 2 && board4Cell8 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell9 == 1 && board4Cell10 == 1 && board4Cell11 == 1 && board4Cell12 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell9 == 2 && board4Cell10 == 2 && board4Cell11 == 2 && board4Cell12 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell13 == 1 && board4Cell14 == 1 && board4Cell15 == 1 && board4Cell16 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell13 == 2 && board4Cell14 == 2 && board4Cell15 == 2 && board4Cell16 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell1 == 1 && board4Cell5 == 1 && board4Cell9 == 1 && board4Cell13 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell1 == 2 && board4Cell5 == 2 && board4Cell9 == 2 && board4Cell13 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell2 == 1 && board4Cell6 == 1 && board4Cell10 == 1 && board4Cell14 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell2 == 2 && board4Cell6 == 2 && board4Cell10 == 2 && board4Cell14 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell3 == 1 && board4Cell7 == 1 && board4Cell11 == 1 && board4Cell15 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell3 == 2 && board4Cell7 == 2 && board4Cell11 == 2 && board4Cell15 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell4 == 1 && board4Cell8 == 1 && board4Cell12 == 1 && board4Cell16 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell4 == 2 && board4Cell8 == 2 && board4Cell12 == 2 && board4Cell16 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell1 == 1 && board4Cell6 == 1 && board4Cell11 == 1 && board4Cell16 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell1 == 2 && board4Cell6 == 2 && board4Cell11 == 2 && board4Cell16 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the winner
        else if (board4Cell4 == 1 && board4Cell7 == 1 && board4Cell10 == 1 && board4Cell13 == 1) {
            player1Score++;
            saveScores();
            showTomWinPopup();
        }
        //player2 Check the winner
        else if (board4Cell4 == 2 && board4Cell7 == 2 && board4Cell10 == 2 && board4Cell13 == 2) {
            player2Score++;
            saveScores();
            showJerryWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell1 == 1 && board5Cell2 == 1 && board5Cell3 == 1 && board5Cell4 == 1) {
            // Board 5 starts here. Player-one lines open showDoremonWinPopup and player-two lines
            // open showNobitaWinPopup.
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell1 == 2 && board5Cell2 == 2 && board5Cell3 == 2 && board5Cell4 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell5 == 1 && board5Cell6 == 1 && board5Cell7 == 1 && board5Cell8 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell5 == 2 && board5Cell6 == 2 && board5Cell7 == 2 && board5Cell8 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell9 == 1 && board5Cell10 == 1 && board5Cell11 == 1 && board5Cell12 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell9 == 2 && board5Cell10 == 2 && board5Cell11 == 2 && board5Cell12 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell13 == 1 && board5Cell14 == 1 && board5Cell15 == 1 && board5Cell16 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell13 == 2 && board5Cell14 == 2 && board5Cell15 == 2 && board5Cell16 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();

        }
        //player1 Check the vertical winner
        else if (board5Cell1 == 1 && board5Cell5 == 1 && board5Cell9 == 1 && board5Cell13 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell1 == 2 && board5Cell5 == 2 && board5Cell9 == 2 && board5Cell13 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();

        }
        //player1 Check the vertical winner
        else if (board5Cell2 == 1 && board5Cell6 == 1 && board5Cell10 == 1 && board5Cell14 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell2 == 2 && board5Cell6 == 2 && board5Cell10 == 2 && board5Cell14 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //player1 Check the vertical winner
        else if (board5Cell3 == 1 && board5Cell7 == 1 && board5Cell11 == 1 && board5Cell15 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell3 == 2 && board5Cell7 == 2 && board5Cell11 == 2 && board5Cell15 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();

        }
        //player1 Check the vertical winner
        else if (board5Cell4 == 1 && board5Cell8 == 1 && board5Cell12 == 1 && board5Cell16 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell4 == 2 && board5Cell8 == 2 && board5Cell12 == 2 && board5Cell16 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //player1 Check the diagonal winner
        else if (board5Cell1 == 1 && board5Cell6 == 1 && board5Cell11 == 1 && board5Cell16 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the diagonal winner
        else if (board5Cell1 == 2 && board5Cell6 == 2 && board5Cell11 == 2 && board5Cell16 == 2) {
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //player1 Check the diagonal winner
        else if (board5Cell4 == 1 && board5Cell7 == 1 && board5Cell10 == 1 && board5Cell13 == 1) {
            player1Score++;
            saveScores();
            showDoremonWinPopup();
        }
        //Player2 Check the diagonal winner
        else if (board5Cell4 == 2 && board5Cell7 == 2 && board5Cell10 == 2 && board5Cell13 == 2) {
            // The last line check. If a sixteenth move completes a line, that win is reported and
            // the draw branch below is skipped.
            player2Score++;
            saveScores();
            showNobitaWinPopup();
        }
        //End game tie match
        else if (moveCount == 16) {
            // The tie count goes up before saveScores runs, so the saved tally already includes
            // this draw. showTiePopup also writes tieScore to preferences.
            tieScore++;
            saveScores();
            // The draw popup saves the tie count and the combined tie total.
            showTiePopup();
        }
    }

    /**
     * Player-two win dialog for board 1. It uses layout activity_popupmenu2, hides
     * player1TurnText, and saves Local_2_player2_score and player two's combined total.
     */
    public void showPlayer2WinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu2);
        ImageView close = popupDialog.findViewById(R.id.gameclose2);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame2);
        ImageView back = popupDialog.findViewById(R.id.img_backtopage2);
        ImageView home = popupDialog.findViewById(R.id.img_homepage2);
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        player1TurnText.setVisibility(View.INVISIBLE);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                // Close finishes, then opens the scoreboard.
                finish();
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }


        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                // Back finishes only.
                finish();
            }


        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();

                // Home button goes straight back to the dashboard screen
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay dismisses, finishes and starts this screen again from its launch intent,
                // adding the three counts as extras.
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);


            }
        });

        SharedPreferences sharedPreferences2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        // Stores the raised player-two count that onCreate reads on the next launch.
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        // The stored total is rebuilt from the score plus both other boards' scores. With a score
        // of 3, a player2OtherScore of 1 and a player2ExtraScore of 2, the saved total is 6.
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shows the dialog with the DialogSlide3 animation set on the line before.
        popupDialog.show();

        if (musicOff == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // Adds the completion listeners after the win sound call.
        releaseSounds();
    }

    /**
     * Player-one win dialog for board 1. It uses layout activity_popupmenu1, whose ids carry no
     * number, hides player2TurnText, and saves Local_2_player1_score and player one's combined
     * total.
     */
    public void showPlayer1WinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu1);
        ImageView close = popupDialog.findViewById(R.id.gameclose);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame);
        ImageView back = popupDialog.findViewById(R.id.img_backtopage);
        ImageView home = popupDialog.findViewById(R.id.img_homepage);
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        player2TurnText.setVisibility(View.INVISIBLE);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                // Close finishes, then opens the scoreboard.
                finish();
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }


        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                // Back finishes only.
                finish();
            }


        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Home button goes straight back to the dashboard screen
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay dismisses, finishes and starts this screen again from its launch intent.
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);


            }
        });

        SharedPreferences sharedPreferences2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        // Stores the raised player-one count that onCreate reads on the next launch.
        editor.putInt("Local_2_player1_score", player1Score);
        editor.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // The same rule applies for player 1. A score of 2 with no wins on the other boards gives
        // a total of 2.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shown after the count and the total have been saved.
        popupDialog.show();

        if (musicOff == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // Adds the completion listeners after the win sound call.
        releaseSounds();
    }

    /**
     * This popup also credits player 2, but uses its own layout and label. Its close button opens
     * the scoreboard, as in the other two popups.
     */
    public void showNobitaWinPopup() {
        // Uses layout activity_popupmenu10. checkWinner calls this popup for player-two lines on
        // board 5.
        popupDialog.setContentView(R.layout.activity_popupmenu10);
        ImageView close = popupDialog.findViewById(R.id.gameclose10);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame10);
        ImageView back = popupDialog.findViewById(R.id.img_backtopage10);
        ImageView home = popupDialog.findViewById(R.id.img_homepage10);
        popupDialog.setCancelable(false);

        // Hides the losing side's turn text.
        doremonTurnText.setVisibility(View.INVISIBLE);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Close opens the scoreboard, as in the other two popups.
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }


        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                // Back finishes only.
                finish();
            }


        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Home button goes straight back to the dashboard screen
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay dismisses, finishes and starts this screen again from its launch intent
                // with the counts added.
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);


            }
        });

        SharedPreferences sharedPreferences2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        // Stores the raised player-two count under the key onCreate reads.
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        // Player two's total: this grid's count plus player2OtherScore and player2ExtraScore.
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shows the dialog with the slide animation.
        popupDialog.show();

        if (musicOff == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // Adds the completion listeners once the win sound has been started or released.
        releaseSounds();

    }

}
