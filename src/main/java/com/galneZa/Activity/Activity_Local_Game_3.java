package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
 * Activity for local 2 player game
 */
public class Activity_Local_Game_3 extends Activity_Options {

    /**
     * A single Dialog carries every popup of this screen, the quit prompt as well as the
     * end-of-game ones; each show method first calls setContentView on it, which replaces the
     * layout and listeners that the previous popup had put in.
     */
    Dialog popupDialog; //popup dialog window on end of game

    /**
     * Name labels, tie captions and turn texts of all five icon sets are all in the layout;
     * onCreate passes them to BoardLook in groups, and each win popup hides one turn text by field
     * name, so renaming one of these views means changing both places.
     */
    TextView player1Name, player2Name, bhimLabel, kaliaLabel, hathoriLabel, shinzoLabel, tomLabel, jerryLabel,
            doremonLabel, nobitaLabel, playersTiesText, bhimKaliaTiesText, hathoriShinzoTiesText, tomJerryTiesText,
            doremonNobitaTiesText, player1TurnText, player2TurnText, bhimTurnText, kaliaTurnText, hathoriTurnText,
            shinzoTurnText, tomTurnText, jerryTurnText, nobitaTurnText, doremonTurnText;

    /**
     * The 25 cells, named by zero-based row then column; onCreate lists them in row-major order,
     * so button23 sits at index 13 and reaches onCellTapped as one-based row 3, column 4.
     */
    ImageButton button00, button01, button02, button03, button04, button10, button11, button12,
            button13, button14, button20, button21, button22, button23, button24, button30,
            button31, button32, button33, button34, button40, button41, button42, button43,
            button44;

    /**
     * Of these, player1Total and player2Total are recomputed by the win popups just before being
     * written into scoreRecord, and otherTieScore and extraTieScore hold the tie counts that
     * onCreate reads from the Scoreboard and Local_2_Scoreboard preferences for showTiePopup's
     * total.
     */
    int cellA2, cellA3, cellB2, cellB3, cellC2, cellC3, cellD2, cellD3, cellE2, cellE3, cellF2, cellF3, cellG2, cellG3,
            cellH2, cellH3, cellI2, cellI3, cellJ2, cellJ3, cellK2, cellK3, cellL2, cellL3, cellM2, cellM3, cellN2, cellN3,
            cellO2, cellO3, cellP2, cellP3, cellQ2, cellQ3, cellR2, cellR3, cellS2, cellS3, cellT2, cellT3,
            cellURow, cellU2, cellU3, cellV1, cellV2, cellV3, cellW1, cellW2, cellW3, cellX1, cellX2, cellX3,
            cellY1, cellY2, cellY3, cellZ1, cellZ2, cellZ3,
            cellLcAValue, cellLcAIndex, cellLcBValue, cellLcBIndex, cellLcCValue, cellLcCIndex,
            cellLcDValue, cellLcDIndex, cellLcEValue, cellLcEIndex, cellLcFValue, cellLcFIndex,
            cellLcGValue, cellLcGIndex, cellLcHValue, cellLcHIndex, cellLcIValue, cellLcIIndex,
            cellLcJValue, cellLcJIndex, cellLcKValue, cellLcKIndex, cellLcLValue, cellLcLIndex,
            cellLcMValue, cellLcMIndex, cellLcNValue, cellLcNIndex, cellLcOValue, cellLcOIndex,
            cellLcPValue, cellLcPIndex, cellLcQValue, cellLcQIndex, cellLcRValue, cellLcRIndex,
            cellLcSValue, cellLcSIndex, cellLcTValue, cellLcTIndex, cellLcUValue, cellLcUIndex,
            cellLcVValue, cellLcVIndex, cellLcWValue, cellLcWIndex, cellLcXValue, cellLcXIndex,
            cellLcYValue, cellLcYIndex, cellLcZValue, cellLcZIndex,
            cellLcACount, cellLcBCount, cellLcCCount, cellLcDCount, cellLcECount, cellLcFCount, cellLcGCount,
            cellLcHCount, cellLcICount, cellLcJCount, cellLcKCount, cellLcLCount, cellLcMCount, cellLcNCount,
            cellLcOCount, cellLcPCount, cellLcRCount,
            player1Total, player2Total, extraTieScore, otherTieScore,
            cellJCount;
    int muteFlag; //0 plays sounds, any other value releases them instead
    int currentTurn; //1 or 2: the player who moves next
    int iconBoard; //board of the icon set: 2 to 5 for ICON 1 to 4, 1 for ICON 5 or any other value
    TextView[] turnTexts; //by board, player 1 then player 2; exactly one is visible during play

    /**
     * Root layout of the screen, colored by BoardLook.showBackground from the COLOR extra once the
     * views are found in onCreate.
     */
    LinearLayout boardLayout;

    /**
     * Each of these players is either started or released depending on muteFlag.
     */
    MediaPlayer moveSound, winSound, quitPopupSound, cancelSound, drawSound, buttonSound2;

    /*
    Class objects - More information can be found
    in their respective classes
    */
    ScoreRecord scoreRecord;
    /**
     * scoreRecord is read from scoreSaver once in onCreate; each end popup overwrites one
     * multiplayer field of it with a freshly summed total and passes the whole record back to
     * updateScore, so the other fields go back with the values they were loaded with.
     */
    ScoreSaver scoreSaver;

    /**
     * Sets the screen up in an order that matters: the layout must be set before any findViewById,
     * the views must exist before BoardLook styles them and before the turn display is set, and
     * the saved counts are loaded last so updateScoreTexts can put them straight into the score
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_game_3);
        // Bundle.getInt returns 0 for an absent key, so a launch without COLOR or ICON passes 0 on
        // to BoardLook.
        Bundle extras = getIntent().getExtras();
        int colorType = extras.getInt("COLOR");
        // ICON decides both the look and, through BoardLook.set, which of the five boards records
        // moves and therefore which pair of win popups can open.
        int iconType = extras.getInt("ICON");
        // The +1 turns the value from BoardLook.set into the board number 1 to 5 that recordMove
        // uses as its hundreds digit; MARKS and showTurn take iconBoard - 1 back as an array
        // position. iconBoard is assigned only here, so a game stays on one board from start to
        // end.
        iconBoard = BoardLook.set(iconType) + 1;

        // Created once and reused by every popup; onDestroy dismisses it if it is still on screen.
        popupDialog = new Dialog(this);
        scoreSaver = new ScoreSaver(this);
        // The record loaded here holds the stored multiplayer totals that an end popup overwrites
        // and saves.
        scoreRecord = scoreSaver.getScores();
        // Each sound gets one MediaPlayer for the whole life of the activity; once a player is
        // released, by a muted branch or by the completion listener that releaseSounds installs,
        // it cannot be started again.
        moveSound = MediaPlayer.create(this, R.raw.gameplaying);
        quitPopupSound = MediaPlayer.create(this, R.raw.gamequitorexit);
        cancelSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        drawSound = MediaPlayer.create(this, R.raw.matchdraw);
        winSound = MediaPlayer.create(this, R.raw.matchwinning);
        buttonSound2 = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        // The mute setting is read once, from the MyMusic preferences; a missing key yields 0,
        // which means sounds play, and a change stored elsewhere while this screen is open is not
        // picked up.
        muteFlag = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);

        // Every lookup below needs the layout set just above, since findViewById searches only the
        // current content view and returns null before it exists.
        boardLayout = findViewById(R.id.layout_local_game_background);
        // The two player images handed to BoardLook.showIconSet and showTurn; the replay buttons
        // of the popups also recolor them.
        turnImageFirst = findViewById(R.id.imgplayer1);
        turnImageSecond = findViewById(R.id.imgplayer2);
        // The three views that updateScoreTexts fills with player1Score, player2Score and
        // drawCount.
        player1ScoreText = findViewById(R.id.local_player1_win);
        player2ScoreText = findViewById(R.id.local_player2_win);
        drawCountText = findViewById(R.id.local_ties_count);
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
        // One tie caption per icon set; showIconSet gets these as a separate array from the name
        // labels.
        playersTiesText = findViewById(R.id.local_ties_between_player1_player2);
        bhimKaliaTiesText = findViewById(R.id.local_ties_between_bhim_kalia);
        hathoriShinzoTiesText = findViewById(R.id.local_ties_between_hathori_shinzo);
        tomJerryTiesText = findViewById(R.id.local_ties_between_tom_jerry);
        doremonNobitaTiesText = findViewById(R.id.local_ties_between_doremon_nobita);
        // Two turn texts per icon set, player 1 first; they are collected into turnTexts further
        // down.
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
        // The cells array further down must keep these buttons in row-major order, because each
        // cell's position in it becomes the row and column passed to onCellTapped.
        button00 = findViewById(R.id.local_button_00);
        button01 = findViewById(R.id.local_button_01);
        button02 = findViewById(R.id.local_button_02);
        button03 = findViewById(R.id.local_button_03);
        button04 = findViewById(R.id.local_button_04);
        button10 = findViewById(R.id.local_button_10);
        button11 = findViewById(R.id.local_button_11);
        button12 = findViewById(R.id.local_button_12);
        button13 = findViewById(R.id.local_button_13);
        button14 = findViewById(R.id.local_button_14);
        button20 = findViewById(R.id.local_button_20);
        button21 = findViewById(R.id.local_button_21);
        button22 = findViewById(R.id.local_button_22);
        button23 = findViewById(R.id.local_button_23);
        button24 = findViewById(R.id.local_button_24);
        button30 = findViewById(R.id.local_button_30);
        button31 = findViewById(R.id.local_button_31);
        button32 = findViewById(R.id.local_button_32);
        button33 = findViewById(R.id.local_button_33);
        button34 = findViewById(R.id.local_button_34);
        button40 = findViewById(R.id.local_button_40);
        button41 = findViewById(R.id.local_button_41);
        button42 = findViewById(R.id.local_button_42);
        button43 = findViewById(R.id.local_button_43);
        button44 = findViewById(R.id.local_button_44);

        // Styling needs the views found above, since BoardLook receives the views themselves
        // rather than ids.
        BoardLook.showBackground(boardLayout, colorType);
        // Only the names, tie caption and player 1 turn text of the chosen icon set are shown
        BoardLook.showIconSet(iconType, turnImageFirst, turnImageSecond,
                new TextView[]{player1Name, player2Name, bhimLabel, kaliaLabel, hathoriLabel, shinzoLabel, tomLabel,
                        jerryLabel, doremonLabel, nobitaLabel},
                new TextView[]{playersTiesText, bhimKaliaTiesText, hathoriShinzoTiesText, tomJerryTiesText,
                        doremonNobitaTiesText});
        // Ten entries paired per board in the order checkWinner's popups follow: board 1 player 1
        // and player 2, board 2 Bhim and Kalia, board 3 Hathori and Shinzo, board 4 Tom and Jerry,
        // board 5 Doremon and Nobita, so board k starts at index 2 * (k - 1), e.g. board 3 at
        // index 4.
        turnTexts = new TextView[]{player1TurnText, player2TurnText, bhimTurnText, kaliaTurnText, hathoriTurnText,
                shinzoTurnText, tomTurnText, jerryTurnText, doremonTurnText, nobitaTurnText};

        //default Settings while the game is started
        currentTurn = 1;
        // Shows player 1 as the side to move before any tap; the board argument is the same
        // zero-based iconBoard - 1 used to index MARKS.
        BoardLook.showTurn(iconBoard - 1, currentTurn, turnImageFirst, turnImageSecond, turnTexts);

        // cell n of the grid is row n / 5 + 1, column n % 5 + 1 of the board
        final ImageButton[] cells = {button00, button01, button02, button03, button04, button10,
                button11, button12, button13, button14, button20, button21, button22, button23,
                button24, button30, button31, button32, button33, button34, button40,
                button41, button42, button43, button44};
        // Gives every cell a listener that reports a one-based position; for example index 13 is
        // button23 and yields row 13 / 5 + 1 = 3 and column 13 % 5 + 1 = 4, so recordMove writes
        // boardNCell34 for board N.
        for (int i = 0; i < cells.length; i++) {
            // A fresh final copy per pass is needed because the anonymous listener can only
            // capture an effectively final local, and i itself changes on every pass.
            final int cell = i;
            cells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cells[cell] is the button that was clicked, so onCellTapped can set its
                    // background and disable it.
                    onCellTapped(cells[cell], cell / 5 + 1, cell % 5 + 1);
                }
            });
        }

        // the saved counts of this board, and those of the 3x3 and 4x4 boards for the totals
        SharedPreferences local3Prefs = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE);
        // This mode's counts default to 0 when nothing has been saved yet; the end popups write
        // them back under the same three keys, so they persist across games and relaunches.
        player1Score = local3Prefs.getInt("Local_3_player1_score", 0);
        player2Score = local3Prefs.getInt("Local_3_player2_score", 0);
        drawCount = local3Prefs.getInt("Local_3_tie_score", 0);
        SharedPreferences scoreboardPrefs = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        // These three are only read, to be added into the totals the popups store; this screen
        // writes nothing to the Scoreboard preferences.
        player1OtherScore = scoreboardPrefs.getInt("player1_score", 0);
        player2OtherScore = scoreboardPrefs.getInt("player2_score", 0);
        otherTieScore = scoreboardPrefs.getInt("tie_score", 0);
        SharedPreferences local2Prefs = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        // The same holds for Local_2_Scoreboard: its counts feed the ExtraScore fields and
        // extraTieScore, which the popups add into the totals.
        player1ExtraScore = local2Prefs.getInt("Local_2_player1_score", 0);
        player2ExtraScore = local2Prefs.getInt("Local_2_player2_score", 0);
        extraTieScore = local2Prefs.getInt("Local_2_tie_score", 0);
        // Shows the loaded counts at once; otherwise the score views would only be filled when a
        // win or draw calls this method again.
        updateScoreTexts();
    }

    /**
     * A tap on a cell: draws the mover's mark, records it in the board of the icon set, passes the
     * turn, then checks for a line of five or a full grid. The cell takes no further taps.
     */
    public void onCellTapped(final ImageButton button, int row, int column) {
        // Glide loads the mark in the background and sets it as the cell background in
        // onResourceReady. The MARKS index is evaluated at this call, before the turn is passed
        // below, so the image is the tapping player's, e.g. board 3 with player 2 to move reads
        // MARKS[2][1].
        Glide.with(button).load(BoardLook.MARKS[iconBoard - 1][currentTurn - 1]).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Glide delivers the image on the main thread when it is ready, which can be after
                // checkWinner has already opened a popup for this move.
                button.setBackground(resource);
            }
        });
        // Must come before the turn flips, because recordMove stores currentTurn as the owner of
        // the cell; flipping first would credit the cell to the other player and checkWinner would
        // score the wrong side.
        recordMove(row, column);

        // Toggles 1 and 2: 3 - 1 = 2 and 3 - 2 = 1. This relies on currentTurn being 1 or 2, which
        // also keeps the MARKS index in range.
        currentTurn = 3 - currentTurn;
        // The turn display moves on before checkWinner runs, so when a win popup opens currentTurn
        // already names the losing player, and each win popup hides that player's turn text.
        BoardLook.showTurn(iconBoard - 1, currentTurn, turnImageFirst, turnImageSecond, turnTexts);

        // moveCount only grows, one per tap, and is not reset here; a replay starts a new activity
        // instance whose fields begin at 0. checkWinner treats 25 as a full grid.
        moveCount = moveCount + 1;
        // Called after every move, so a line is found on the move that completes it and the popup
        // opens at once.
        checkWinner();
        // Disabling the cell stops a second tap from overwriting its owner and adding an extra
        // move toward the 25 that mean a draw.
        button.setClickable(false);
        // When muted, moveSound is released on the first move and each later tap calls release on
        // it again instead of start.
        if (muteFlag == 0) {
            moveSound.start();
        } else {
            moveSound.release();
        }
    }

    /** Writes the mover into the cell field boardNCellRowColumn of this board (see checkWinner). */
    void recordMove(int row, int column) {
        // Encodes board, row and column as one key: iconBoard 3, row 2, column 5 gives 300 + 20 +
        // 5 = 325, which stores into board3Cell25. Rows and columns come from onCreate's 1-to-5
        // mapping; a key that matches no case records nothing, since there is no default.
        switch (iconBoard * 100 + row * 10 + column) {
            // Cases 111 to 155 fill board 1, whose lines checkWinner reports through
            // showPlayer1WinPopup and showPlayer2WinPopup.
            case 111: board1Cell11 = currentTurn; break;
            case 112: board1Cell12 = currentTurn; break;
            case 113: board1Cell13 = currentTurn; break;
            case 114: board1Cell14 = currentTurn; break;
            case 115: board1Cell15 = currentTurn; break;
            case 121: board1Cell21 = currentTurn; break;
            case 122: board1Cell22 = currentTurn; break;
            case 123: board1Cell23 = currentTurn; break;
            case 124: board1Cell24 = currentTurn; break;
            case 125: board1Cell25 = currentTurn; break;
            case 131: board1Cell31 = currentTurn; break;
            case 132: board1Cell32 = currentTurn; break;
            case 133: board1Cell33 = currentTurn; break;
            case 134: board1Cell34 = currentTurn; break;
            case 135: board1Cell35 = currentTurn; break;
            case 141: board1Cell41 = currentTurn; break;
            case 142: board1Cell42 = currentTurn; break;
            case 143: board1Cell43 = currentTurn; break;
            case 144: board1Cell44 = currentTurn; break;
            case 145: board1Cell45 = currentTurn; break;
            case 151: board1Cell51 = currentTurn; break;
            case 152: board1Cell52 = currentTurn; break;
            case 153: board1Cell53 = currentTurn; break;
            case 154: board1Cell54 = currentTurn; break;
            case 155: board1Cell55 = currentTurn; break;
            // Cases 211 to 255 fill board 2, reported through showBhimWinPopup and
            // showKaliaWinPopup.
            case 211: board2Cell11 = currentTurn; break;
            case 212: board2Cell12 = currentTurn; break;
            case 213: board2Cell13 = currentTurn; break;
            case 214: board2Cell14 = currentTurn; break;
            case 215: board2Cell15 = currentTurn; break;
            case 221: board2Cell21 = currentTurn; break;
            case 222: board2Cell22 = currentTurn; break;
            case 223: board2Cell23 = currentTurn; break;
            case 224: board2Cell24 = currentTurn; break;
            case 225: board2Cell25 = currentTurn; break;
            case 231: board2Cell31 = currentTurn; break;
            case 232: board2Cell32 = currentTurn; break;
            case 233: board2Cell33 = currentTurn; break;
            case 234: board2Cell34 = currentTurn; break;
            case 235: board2Cell35 = currentTurn; break;
            case 241: board2Cell41 = currentTurn; break;
            case 242: board2Cell42 = currentTurn; break;
            case 243: board2Cell43 = currentTurn; break;
            case 244: board2Cell44 = currentTurn; break;
            case 245: board2Cell45 = currentTurn; break;
            case 251: board2Cell51 = currentTurn; break;
            case 252: board2Cell52 = currentTurn; break;
            case 253: board2Cell53 = currentTurn; break;
            case 254: board2Cell54 = currentTurn; break;
            case 255: board2Cell55 = currentTurn; break;
            // Cases 311 to 355 fill board 3, reported through showHathoriWinPopup and
            // showShinzoWinPopup.
            case 311: board3Cell11 = currentTurn; break;
            case 312: board3Cell12 = currentTurn; break;
            case 313: board3Cell13 = currentTurn; break;
            case 314: board3Cell14 = currentTurn; break;
            case 315: board3Cell15 = currentTurn; break;
            case 321: board3Cell21 = currentTurn; break;
            case 322: board3Cell22 = currentTurn; break;
            case 323: board3Cell23 = currentTurn; break;
            case 324: board3Cell24 = currentTurn; break;
            case 325: board3Cell25 = currentTurn; break;
            case 331: board3Cell31 = currentTurn; break;
            case 332: board3Cell32 = currentTurn; break;
            case 333: board3Cell33 = currentTurn; break;
            case 334: board3Cell34 = currentTurn; break;
            case 335: board3Cell35 = currentTurn; break;
            case 341: board3Cell41 = currentTurn; break;
            case 342: board3Cell42 = currentTurn; break;
            case 343: board3Cell43 = currentTurn; break;
            case 344: board3Cell44 = currentTurn; break;
            case 345: board3Cell45 = currentTurn; break;
            case 351: board3Cell51 = currentTurn; break;
            case 352: board3Cell52 = currentTurn; break;
            case 353: board3Cell53 = currentTurn; break;
            case 354: board3Cell54 = currentTurn; break;
            case 355: board3Cell55 = currentTurn; break;
            // Cases 411 to 455 fill board 4, reported through showTomWinPopup and
            // showJerryWinPopup.
            case 411: board4Cell11 = currentTurn; break;
            case 412: board4Cell12 = currentTurn; break;
            case 413: board4Cell13 = currentTurn; break;
            case 414: board4Cell14 = currentTurn; break;
            case 415: board4Cell15 = currentTurn; break;
            case 421: board4Cell21 = currentTurn; break;
            case 422: board4Cell22 = currentTurn; break;
            case 423: board4Cell23 = currentTurn; break;
            case 424: board4Cell24 = currentTurn; break;
            case 425: board4Cell25 = currentTurn; break;
            case 431: board4Cell31 = currentTurn; break;
            case 432: board4Cell32 = currentTurn; break;
            case 433: board4Cell33 = currentTurn; break;
            case 434: board4Cell34 = currentTurn; break;
            case 435: board4Cell35 = currentTurn; break;
            case 441: board4Cell41 = currentTurn; break;
            case 442: board4Cell42 = currentTurn; break;
            case 443: board4Cell43 = currentTurn; break;
            case 444: board4Cell44 = currentTurn; break;
            case 445: board4Cell45 = currentTurn; break;
            case 451: board4Cell51 = currentTurn; break;
            case 452: board4Cell52 = currentTurn; break;
            case 453: board4Cell53 = currentTurn; break;
            case 454: board4Cell54 = currentTurn; break;
            case 455: board4Cell55 = currentTurn; break;
            // Cases 511 to 555 fill board 5, reported through showDoremonWinPopup and
            // showNobitaWinPopup.
            case 511: board5Cell11 = currentTurn; break;
            case 512: board5Cell12 = currentTurn; break;
            case 513: board5Cell13 = currentTurn; break;
            case 514: board5Cell14 = currentTurn; break;
            case 515: board5Cell15 = currentTurn; break;
            case 521: board5Cell21 = currentTurn; break;
            case 522: board5Cell22 = currentTurn; break;
            case 523: board5Cell23 = currentTurn; break;
            case 524: board5Cell24 = currentTurn; break;
            case 525: board5Cell25 = currentTurn; break;
            case 531: board5Cell31 = currentTurn; break;
            case 532: board5Cell32 = currentTurn; break;
            case 533: board5Cell33 = currentTurn; break;
            case 534: board5Cell34 = currentTurn; break;
            case 535: board5Cell35 = currentTurn; break;
            case 541: board5Cell41 = currentTurn; break;
            case 542: board5Cell42 = currentTurn; break;
            case 543: board5Cell43 = currentTurn; break;
            case 544: board5Cell44 = currentTurn; break;
            case 545: board5Cell45 = currentTurn; break;
            case 551: board5Cell51 = currentTurn; break;
            case 552: board5Cell52 = currentTurn; break;
            case 553: board5Cell53 = currentTurn; break;
            case 554: board5Cell54 = currentTurn; break;
            case 555: board5Cell55 = currentTurn; break;
        }
    }

    /**
     * End popup for a player 1 line on board 2. It fills the shared dialog with the popupmenu3
     * layout and wires its four images, then saves player1Score, which checkWinner has already
     * raised, stores the summed player 1 total in scoreRecord, shows the dialog and handles the
     * win sound, in that order.
     */
    public void showBhimWinPopup() {
        // setContentView must come before the dialog's findViewById calls, which search only the
        // layout just set; the ids ending in 3 belong to that layout.
        popupDialog.setContentView(R.layout.activity_popupmenu3);
        ImageView quitImage = popupDialog.findViewById(R.id.gameclose3);
        ImageView playagainImage = popupDialog.findViewById(R.id.img_replaygame3);
        final ImageView resetImage = popupDialog.findViewById(R.id.img_backtopage3);
        final ImageView dashImage = popupDialog.findViewById(R.id.img_homepage3);

        popupDialog.setCancelable(false); //prevent cancellation of dialog

        // Player 1 has just won, and onCellTapped already passed the turn to Kalia, player 2 of
        // this board, so that turn text is hidden.
        kaliaTurnText.setVisibility(View.INVISIBLE);

        // The close image leads to the scoreboard screen after the sound is handled and this
        // activity is finished.
        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only while muteFlag is 0. Otherwise the player is released instead
                // of played, and a released MediaPlayer cannot be started again in this activity.
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                // finish does not end this handler, so the lines below still run and start the
                // scoreboard from this context.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // This image only finishes the activity, so the screen below it in the task comes back.
        resetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();
            }
        });

        // Goes to the dashboard with FLAG_ACTIVITY_CLEAR_TOP, so if a dashboard is already in the
        // task the activities above it are cleared; EXIT true travels with the intent for the
        // dashboard to read.
        dashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay relaunches this screen with the intent that started it, so COLOR and ICON carry
        // over and the new instance picks the same look and board. The counts also carry over,
        // since this method has already written them to Local_3_Scoreboard, which onCreate reads.
        playagainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the activity finishes, so its window does not
                // outlive the activity.
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1", (player1Score));
                intent.putExtra("PLAYER2", (player2Score));
                intent.putExtra("TIES", (drawCount));

                if (muteFlag == 0) {
                    // playSound is not declared here. It follows the same muteFlag rule as the
                    // other sounds.
                    playSound.start();
                } else {
                    playSound.release();
                }

                // The new instance begins with every cell 0, moveCount 0 and currentTurn set to 1
                // by its onCreate.
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0")); //original pink colour for grid
                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //record player1 win
        SharedPreferences localSharedPrefs3 = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a relaunched screen in this process already sees the new count.
        SharedPreferences.Editor localSharedPrefs3Edit = localSharedPrefs3.edit();
        localSharedPrefs3Edit.putInt("Local_3_player1_score", player1Score); //store/record player1 win
        localSharedPrefs3Edit.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score(); //retrieve last saved value of score class object
        // The value read on the line above is replaced here. The total is the sum of three fields,
        // for example player1Score 3 + player1OtherScore 2 + player1ExtraScore 1 = 6.
        player1Total = player1Score + player1OtherScore + player1ExtraScore; //calculate new value for player1 total
        // Only the player 1 field of the record changes here before the whole record is saved.
        scoreRecord.setMultiplayerPlayer1Score(player1Total); //record value into player1 total in score object
        scoreSaver.updateScore(scoreRecord); //save score object

        // The animation style is set on the window attributes before show, so it applies as the
        // dialog enters.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; //slide animations for popup
        popupDialog.show();

        // The win sound plays at most once here; when muted it is released without being heard.
        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // Runs last so that every player, winSound included, gets the release-on-completion
        // listener; a sound started just above still plays to its end before it is freed.
        releaseSounds();
    }

    /**
     * Shows the end-of-game popup for a player 2 win. It mirrors the player 1 version, using the
     * popupmenu4 layout, player 2's preference key, and player2OtherScore and player2ExtraScore for the total.
     */
    public void showKaliaWinPopup() {
        // Layout popupmenu4 replaces whatever an earlier popup put in the shared dialog; its image
        // ids all end in 4.
        popupDialog.setContentView(R.layout.activity_popupmenu4);
        ImageView quitImage = popupDialog.findViewById(R.id.gameclose4);
        ImageView playagainImage = popupDialog.findViewById(R.id.img_replaygame4);
        final ImageView resetImage = popupDialog.findViewById(R.id.img_backtopage4);
        final ImageView dashImage = popupDialog.findViewById(R.id.img_homepage4);

        popupDialog.setCancelable(false); //prevent cancellation of dialog

        // Player 2 won, so the turn has already passed back to Bhim, player 1 of this board, and
        // that turn text is hidden.
        bhimTurnText.setVisibility(View.INVISIBLE);

        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the other buttons: play the sound while muteFlag is 0, otherwise
                // release the player.
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                // The activity is finished before the scoreboard starts, so back from the
                // scoreboard does not return to this ended game.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // Finishing alone, with no intent, returns to the screen below this one in the task.
        resetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();
            }
        });

        // Home image: the same dashboard intent with CLEAR_TOP and EXIT as in the other popups.
        dashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // The replay works as in every other popup: dismiss, finish and restart through getIntent,
        // with the PLAYER1, PLAYER2 and TIES values this method has already saved.
        playagainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1", (player1Score));
                intent.putExtra("PLAYER2", (player2Score));
                intent.putExtra("TIES", (drawCount));

                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0")); //original pink colour for grid
                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //record player2 win
        SharedPreferences localSharedPrefs3 = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE);
        // Only the player 2 key is written; the saved player 1 count keeps whatever value an
        // earlier game left there.
        SharedPreferences.Editor localSharedPrefs3Edit = localSharedPrefs3.edit();
        localSharedPrefs3Edit.putInt("Local_3_player2_score", player2Score); //store/record player2 win
        localSharedPrefs3Edit.apply();

        player2Total = scoreRecord.getMultiplayerPlayer2Score(); //retrieve last saved value of score class object
        // For example, player2Score 2 + player2OtherScore 1 + player2ExtraScore 0 = 2.
        player2Total = player2Score + player2OtherScore + player2ExtraScore; //calculate new value for player2 total
        // The sum replaces the record's player 2 field; the record is then saved whole through
        // scoreSaver.
        scoreRecord.setMultiplayerPlayer2Score(player2Total); //record value into player2 total in score object
        scoreSaver.updateScore(scoreRecord); //save score object

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; //slide animations for popup
        popupDialog.show();

        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // releaseSounds runs after the win sound is handled, so every player, winSound included,
        // frees itself when its playback next completes.
        releaseSounds();
    }

    /**
     * Shows the end-of-game popup for a player 1 win, using the popupmenu5 layout. Its buttons
     * behave as in the other win popups: each finishes this activity, and play again relaunches it
     * with the counts.
     */
    public void showHathoriWinPopup() {
        // Board 3, player 1: layout popupmenu5, whose image ids end in 5.
        popupDialog.setContentView(R.layout.activity_popupmenu5);
        ImageView quitImage = popupDialog.findViewById(R.id.gameclose5);
        ImageView playagainImage = popupDialog.findViewById(R.id.img_replaygame5);
        final ImageView resetImage = popupDialog.findViewById(R.id.img_backtopage5);
        final ImageView dashImage = popupDialog.findViewById(R.id.img_homepage5);

        popupDialog.setCancelable(false); //prevent cancellation of dialog

        // Shinzo, player 2 of board 3, holds the turn after this winning move, so that turn text
        // is hidden.
        shinzoTurnText.setVisibility(View.INVISIBLE);

        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same muteFlag rule: start the sound when it is 0, otherwise release the
                // player.
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                // Activity_Local_Game_3.this names the activity as the context, since plain this
                // inside the listener would be the listener object.
                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // Like the other back images, this only finishes the activity.
        resetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();
            }
        });

        dashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                // The dashboard intent is built from the application context, while the scoreboard
                // intent above uses the activity.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        playagainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                finish();

                // The three values put on the relaunch intent are the ones this method wrote to
                // preferences when the popup opened.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", (player1Score));
                intent.putExtra("PLAYER2", (player2Score));
                intent.putExtra("TIES", (drawCount));

                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0")); //original pink colour for grid
                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //record player1 score
        SharedPreferences localSharedPrefs3 = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor localSharedPrefs3Edit = localSharedPrefs3.edit();
        // Board 3's player 1 wins go into the same Local_3_player1_score key as player 1 wins on
        // any other board, because every one of them raises player1Score.
        localSharedPrefs3Edit.putInt("Local_3_player1_score", player1Score); //store/record player1 score
        localSharedPrefs3Edit.apply();

        player1Total = scoreRecord.getMultiplayerPlayer1Score(); //retrieve last saved value of score class object
        // Uses the same formula as the player 1 win popup: player1Score + player1OtherScore + player1ExtraScore.
        player1Total = player1Score + player1OtherScore + player1ExtraScore; //calculate new value for player1 total
        scoreRecord.setMultiplayerPlayer1Score(player1Total); //record value into player1 total in score object
        // The record is saved as soon as the popup opens, before any image is pressed.
        scoreSaver.updateScore(scoreRecord); //save score object

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; //slide animations for popup
        popupDialog.show();

        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // releaseSounds is the last step, after the win sound has been started or released.
        releaseSounds();
    }

    private TextView player2ScoreText, player1ScoreText, drawCountText;

    ImageView turnImageFirst, turnImageSecond;

    /**
     * End popup for player 2 on board 3, built from popupmenu6, where the close image's id is
     * gameclos6. Apart from the layout and the hidden turn text it follows showKaliaWinPopup: it
     * saves player2Score, which checkWinner has already raised, stores the player 2 total and then
     * shows the dialog.
     */
    public void showShinzoWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu6);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclos6);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame6);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage6);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage6);

        popupDialog.setCancelable(false);
        // Hathori, player 1 of board 3, holds the turn after Shinzo's winning move, so that turn
        // text is hidden.
        hathoriTurnText.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When muted the button sound is released here; any other image pressed later in
                // this dialog then calls release again rather than start.
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // The scoreboard starts after finish, so it replaces this ended game in the task.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // Only finishes, returning to the previous screen.
        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
            }
        });

        // Leaves for the dashboard with CLEAR_TOP and the EXIT extra set to true.
        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Restarts the game through getIntent, so the new instance gets the same ICON extra, which
        // its onCreate turns into the board again.
        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                // #00000000 parses to 0, fully transparent, the same value as the
                // Color.TRANSPARENT used in the other popups.
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        // Player 2's count goes under Local_3_player2_score; apply makes it visible in memory at
        // once and writes the file in the background.
        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player2_score", player2Score);
        editor.apply();


        // The value from the getter is overwritten on the next line; the stored total is
        // player2Score + player2OtherScore + player2ExtraScore, e.g. 4 + 2 + 1 = 7.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);

        // Saved before the dialog is shown, so the total is stored whichever image is later
        // pressed.
        scoreSaver.updateScore(scoreRecord);

        // DialogSlide3 is the style of every end popup; only the quit prompt uses DialogSlide2.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }
        releaseSounds();

    }

    /**
     * Player 1 win on board 4, built from popupmenu7. Its saving and totals match
     * showPlayer1WinPopup: the Local_3_player1_score key, then player1Score + player1OtherScore +
     * player1ExtraScore into scoreRecord.
     */
    public void showTomWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu7);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose7);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame7);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage7);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage7);

        popupDialog.setCancelable(false);
        // Jerry, player 2 of board 4, holds the turn after Tom's winning move, so that turn text
        // is hidden.
        jerryTurnText.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // finish comes before startActivity, so the scoreboard is not stacked on top of
                // this ended game.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // Back image: finish only.
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // Dashboard with CLEAR_TOP and EXIT, after the sound is handled.
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay: the dialog is dismissed and this instance finished, and a new one starts in
        // which moveCount and every cell field begin at 0 again.
        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        // Board 4's player 1 win shares the Local_3_player1_score key with player 1 wins on every
        // other board.
        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player1_score", player1Score);
        editor.apply();


        // Example: player1Score 5, player1OtherScore 3 and player1ExtraScore 0 store 8; the
        // getter's value is replaced on the next line.
        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);

        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // show comes after the record is saved, so saving does not depend on any image being
        // pressed.
        popupDialog.show();

        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }
        releaseSounds();

    }

    /**
     * Player 2 win on board 4, built from popupmenu8; it saves player2Score and the player 2 total
     * the same way as showPlayer2WinPopup.
     */
    public void showJerryWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu8);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose8);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame8);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage8);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage8);

        popupDialog.setCancelable(false);
        // Tom, player 1 of board 4, holds the turn after Jerry's winning move, so that turn text
        // is hidden.
        tomTurnText.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // Sound, finish, then the scoreboard screen.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // Finish only, back to the screen below.
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Relaunch with the same intent and the counts already saved by this method.
        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        // Saved when the popup opens, not when an image is pressed.
        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player2_score", player2Score);
        editor.apply();


        // Example: player2Score 1, player2OtherScore 1 and player2ExtraScore 1 give 3, which
        // replaces the value just read.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);

        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }
         // Every player gets the release-on-completion listener only after the win sound has been
         // started or released.
         releaseSounds();
    }

    /**
     * Player 1 win on board 5, built from popupmenu9; counting and saving match the other player 1
     * popups.
     */
    public void showDoremonWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu9);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose9);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame9);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage9);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage9);

        popupDialog.setCancelable(false);
        // Nobita, player 2 of board 5, holds the turn after this win, so that turn text is hidden.
        nobitaTurnText.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // finish ahead of startActivity, as in every popup.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // Finish only.
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay with the same intent; the new instance reloads the counts this method saved.
        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        // Player 1 key, shared by player 1 wins on all five boards.
        editor.putInt("Local_3_player1_score", player1Score);
        editor.apply();


        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // For example 2 + 2 + 2 = 6 is stored as the multiplayer player 1 total.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);

        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            winSound.start();
        } else {
            winSound.release();
        }
        releaseSounds();

    }
    /**
     * Writes the three counts of this mode into their views, each int turned into decimal text by
     * string concatenation, e.g. 7 becomes "7". It runs once in onCreate and again in every
     * checkWinner branch that changes a count, before the popup opens.
     */
    public void updateScoreTexts() {
        player1ScoreText.setText("" + player1Score);
        player2ScoreText.setText("" + player2Score);
        drawCountText.setText("" + drawCount);
    }

    /**
     * Asks whether to leave the game, using the same shared dialog as the end popups. Quitting
     * releases the sounds and finishes without saving anything; staying dismisses the prompt and
     * play resumes on the board as it was.
     */
    public void showQuitPopup() {

        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);

        Button quitGame = popupDialog.findViewById(R.id.btn_quit_game);
        Button gameNotQuit = popupDialog.findViewById(R.id.btn_game_not_quit);

        // Not cancelable, so only its two buttons can close it.
        popupDialog.setCancelable(false);

        quitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // releaseSounds before finish, so every player, including the button sound just
                // started, frees itself after its current playback.
                releaseSounds();
                finish();
            }
        });
        // Unlike the images of the end popups, the muted branch here calls stop rather than
        // release, which leaves the player allocated for later prompts.
        gameNotQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(muteFlag ==0) {
                    cancelSound.start();
                }else {
                    cancelSound.stop();
                }
                // Dismissing only hides the prompt; the game state is untouched and the next popup
                // replaces the content.
                popupDialog.dismiss();
            }
        });

        // DialogSlide2 for this prompt, while the end popups use DialogSlide3.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();

        // quitPopupSound is also stopped rather than released when muted, so it stays allocated
        // across repeated back presses.
        if (muteFlag == 0) {
            quitPopupSound.start();
        } else {
            quitPopupSound.stop();
        }

    }

    /**
     * Installs MediaPlayer::release as the completion listener of all seven players, so each frees
     * itself when a playback ends; a player that never plays again is not freed by this call. It
     * overrides an inherited method and is called by every end popup, by the quit button and by
     * onDestroy.
     */
    @Override
    public void releaseSounds() {
        // MediaPlayer::release fits OnCompletionListener's one MediaPlayer parameter, so the
        // player that completed is the one released.
        drawSound.setOnCompletionListener(MediaPlayer::release);
        quitPopupSound.setOnCompletionListener(MediaPlayer::release);
        cancelSound.setOnCompletionListener(MediaPlayer::release);
        moveSound.setOnCompletionListener(MediaPlayer::release);
        winSound.setOnCompletionListener(MediaPlayer::release);
        buttonSound2.setOnCompletionListener(MediaPlayer::release);
        playSound.setOnCompletionListener(MediaPlayer::release);
    }

    /**
     * Back no longer finishes the screen at once; the quit prompt opens and its buttons decide.
     */
    @Override
    public void onBackPressed() {
        showQuitPopup();
    }

    /**
     * Tie total that showTiePopup computes and writes to scoreRecord's ties field.
     */
    int totalTies;

    /**
     * Cleans up as the activity goes away: releaseSounds installs the completion listeners,
     * releaseIfIdle is then given all seven players, and a dialog still on screen is dismissed so
     * its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(drawSound, quitPopupSound, cancelSound, moveSound, winSound, buttonSound2,
                playSound);

        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }

    }

    /**
     * Draw popup, opened by checkWinner when the 25th move completes no line. It saves drawCount,
     * already raised, under Local_3_tie_score, stores drawCount + otherTieScore + extraTieScore as
     * the multiplayer ties total and offers the same four images as the win popups.
     */
    public void showTiePopup() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);

        ImageView imgGameBack = popupDialog.findViewById(R.id.gameclose11);
        ImageView imgReplay = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView imgBackPage = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView imgHomepage = popupDialog.findViewById(R.id.img_homepage11);

        // No turn text is hidden here, unlike in the win popups.
        popupDialog.setCancelable(false);

        imgGameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays only while muteFlag is 0. Any other value releases the player
                // instead, so buttonSound2 must not be started again afterwards.
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }
                finish();
                // The scoreboard is opened after this activity is finished, as in the win popups.
                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });
        // Only finishes, returning to the screen below.
        imgBackPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (muteFlag == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }
                finish();
            }
        });
        // Dashboard with CLEAR_TOP and the EXIT extra, after the sound is handled.
        imgHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (muteFlag == 0) {
                    buttonSound2.start();

                } else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });


        // Set listener for replaying the game
        imgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A replay after a draw keeps the counts: drawCount is saved when the popup opens,
                // and the new instance reads it back from Local_3_Scoreboard.
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent(); // Get the intent that started this activity
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);

                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);
                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences sp;
        SharedPreferences.Editor et;
        // Same file as this mode's win counts, under the tie key that onCreate reads back.
        sp = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE);
        et = sp.edit();
        et.putInt("Local_3_tie_score", drawCount);
        // apply updates the in-memory preferences at once, so a relaunched screen reads the new
        // tie count even before the file is written.
        et.apply();

        //TOTAL COUNT TIE :-
        totalTies = scoreRecord.getMultiplayerTiesScore();
        // The stored tie count read just above is overwritten here; the saved total is this
        // session's draws plus otherTieScore plus extraTieScore. For example, 2 + 1 + 3 gives 6.
        totalTies = drawCount + otherTieScore + extraTieScore;
        // Only the ties field changes; the record is then saved whole, so both players' totals go
        // back with their loaded values.
        scoreRecord.setMultiplayerTiesScore(totalTies);

        // Save Database
        scoreSaver.updateScore(scoreRecord);

        // Set before show so the slide applies as the dialog enters.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;

        // Show the popup dialog
        popupDialog.show();
        // drawSound is started or released here, and then releaseSounds runs, so this popup is the
        // last use of the sounds.
        if (muteFlag == 0) {
            // drawSound plays once per draw; when muted it is released without playing.
            drawSound.start();
        } else {
            drawSound.release();
        }

        releaseSounds();

    }

    // Cell states of the five 5x5 boards (0 = empty, 1 = player 1, 2 = player 2), named boardNCellRowColumn
    int board1Cell11, board1Cell12, board1Cell13, board1Cell14, board1Cell15
            , board1Cell21, board1Cell22, board1Cell23, board1Cell24, board1Cell25
            , board1Cell31, board1Cell32, board1Cell33, board1Cell34, board1Cell35
            , board1Cell41, board1Cell42, board1Cell43, board1Cell44, board1Cell45
            , board1Cell51, board1Cell52, board1Cell53, board1Cell54, board1Cell55;
    /**
     * Board 2's cells, written only when iconBoard is 2; a line here opens showBhimWinPopup or
     * showKaliaWinPopup.
     */
    int board2Cell11, board2Cell12, board2Cell13, board2Cell14, board2Cell15
            , board2Cell21, board2Cell22, board2Cell23, board2Cell24, board2Cell25
            , board2Cell31, board2Cell32, board2Cell33, board2Cell34, board2Cell35
            , board2Cell41, board2Cell42, board2Cell43, board2Cell44, board2Cell45
            , board2Cell51, board2Cell52, board2Cell53, board2Cell54, board2Cell55;
    /**
     * Board 3's cells, written only when iconBoard is 3; a line here opens showHathoriWinPopup or
     * showShinzoWinPopup.
     */
    int board3Cell11, board3Cell12, board3Cell13, board3Cell14, board3Cell15
            , board3Cell21, board3Cell22, board3Cell23, board3Cell24, board3Cell25
            , board3Cell31, board3Cell32, board3Cell33, board3Cell34, board3Cell35
            , board3Cell41, board3Cell42, board3Cell43, board3Cell44, board3Cell45
            , board3Cell51, board3Cell52, board3Cell53, board3Cell54, board3Cell55;
    /**
     * Board 4's cells, written only when iconBoard is 4; a line here opens showTomWinPopup or
     * showJerryWinPopup.
     */
    int board4Cell11, board4Cell12, board4Cell13, board4Cell14, board4Cell15
            , board4Cell21, board4Cell22, board4Cell23, board4Cell24, board4Cell25
            , board4Cell31, board4Cell32, board4Cell33, board4Cell34, board4Cell35
            , board4Cell41, board4Cell42, board4Cell43, board4Cell44, board4Cell45
            , board4Cell51, board4Cell52, board4Cell53, board4Cell54, board4Cell55;
    /**
     * Board 5's cells, written only when iconBoard is 5; a line here opens showDoremonWinPopup or
     * showNobitaWinPopup.
     */
    int board5Cell11, board5Cell12, board5Cell13, board5Cell14, board5Cell15
            , board5Cell21, board5Cell22, board5Cell23, board5Cell24, board5Cell25
            , board5Cell31, board5Cell32, board5Cell33, board5Cell34, board5Cell35
            , board5Cell41, board5Cell42, board5Cell43, board5Cell44, board5Cell45
            , board5Cell51, board5Cell52, board5Cell53, board5Cell54, board5Cell55;
    /**
     * Moves made in this game, raised once per tap in onCellTapped; 25 means the grid is full.
     */
    int moveCount;
    /**
     * Player 1's wins in this mode over all five boards; onCreate replaces this 0 with the value
     * saved under Local_3_player1_score.
     */
    private int player1Score = 0;


    /**
     * Player 2's wins in this mode over all five boards, loaded in onCreate from
     * Local_3_player2_score and raised by checkWinner.
     */
    private int player2Score = 0;


    /**
     * Draws in this mode, loaded from Local_3_tie_score and raised by checkWinner when 25 moves
     * leave no line.
     */
    private int drawCount = 0;



    // Checks every row, column and diagonal of the five boards for five equal marks
    public void checkWinner() {
        // Board 1: horizontal lines
        if (board1Cell11 == 1 && board1Cell12 == 1 && board1Cell13 == 1 && board1Cell14 == 1 && board1Cell15 == 1) {
            // Every win branch follows the same three steps: raise the count, refresh the score
            // views, open the popup that saves the raised count; the return ends the scan so only
            // one line is credited. Branches go board 1 to 5, rows, then columns, then diagonals,
            // player 1 before player 2, and only the board of the chosen icon set ever gets marks,
            // so the fields of the other four stay 0 and never match.
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell11 == 2 && board1Cell12 == 2 && board1Cell13 == 2 && board1Cell14 == 2 && board1Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell21 == 1 && board1Cell22 == 1 && board1Cell23 == 1 && board1Cell24 == 1 && board1Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell21 == 2 && board1Cell22 == 2 && board1Cell23 == 2 && board1Cell24 == 2 && board1Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell31 == 1 && board1Cell32 == 1 && board1Cell33 == 1 && board1Cell34 == 1 && board1Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell31 == 2 && board1Cell32 == 2 && board1Cell33 == 2 && board1Cell34 == 2 && board1Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell41 == 1 && board1Cell42 == 1 && board1Cell43 == 1 && board1Cell44 == 1 && board1Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell41 == 2 && board1Cell42 == 2 && board1Cell43 == 2 && board1Cell44 == 2 && board1Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell51 == 1 && board1Cell52 == 1 && board1Cell53 == 1 && board1Cell54 == 1 && board1Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell51 == 2 && board1Cell52 == 2 && board1Cell53 == 2 && board1Cell54 == 2 && board1Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        }
        // Board 1: vertical lines
        else if (board1Cell11 == 1 && board1Cell21 == 1 && board1Cell31 == 1 && board1Cell41 == 1 && board1Cell51 == 1) {
            // Columns keep the column digit and step the row, e.g. board1Cell13, 23, 33, 43 and 53
            // for the third column.
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell11 == 2 && board1Cell21 == 2 && board1Cell31 == 2 && board1Cell41 == 2 && board1Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell12 == 1 && board1Cell22 == 1 && board1Cell32 == 1 && board1Cell42 == 1 && board1Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell12 == 2 && board1Cell22 == 2 && board1Cell32 == 2 && board1Cell42 == 2 && board1Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell13 == 1 && board1Cell23 == 1 && board1Cell33 == 1 && board1Cell43 == 1 && board1Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell13 == 2 && board1Cell23 == 2 && board1Cell33 == 2 && board1Cell43 == 2 && board1Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell14 == 1 && board1Cell24 == 1 && board1Cell34 == 1 && board1Cell44 == 1 && board1Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell14 == 2 && board1Cell24 == 2 && board1Cell34 == 2 && board1Cell44 == 2 && board1Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell15 == 1 && board1Cell25 == 1 && board1Cell35 == 1 && board1Cell45 == 1 && board1Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell15 == 2 && board1Cell25 == 2 && board1Cell35 == 2 && board1Cell45 == 2 && board1Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        }
        // Board 1: diagonal lines
        else if (board1Cell11 == 1 && board1Cell22 == 1 && board1Cell33 == 1 && board1Cell44 == 1 && board1Cell55 == 1) {
            // The two diagonals are cells 11-22-33-44-55 and 15-24-33-42-51, both through the
            // centre cell 33.
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell11 == 2 && board1Cell22 == 2 && board1Cell33 == 2 && board1Cell44 == 2 && board1Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board1Cell15 == 1 && board1Cell24 == 1 && board1Cell33 == 1 && board1Cell42 == 1 && board1Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board1Cell15 == 2 && board1Cell24 == 2 && board1Cell33 == 2 && board1Cell42 == 2 && board1Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        }
        // Board 2: horizontal lines
        else if (board2Cell11 == 1 && board2Cell12 == 1 && board2Cell13 == 1 && board2Cell14 == 1 && board2Cell15 == 1) {
            // Board 2 wins open the Bhim and Kalia popups but still raise player1Score and
            // player2Score, the same counters as board 1.
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell11 == 2 && board2Cell12 == 2 && board2Cell13 == 2 && board2Cell14 == 2 && board2Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell21 == 1 && board2Cell22 == 1 && board2Cell23 == 1 && board2Cell24 == 1 && board2Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell21 == 2 && board2Cell22 == 2 && board2Cell23 == 2 && board2Cell24 == 2 && board2Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell31 == 1 && board2Cell32 == 1 && board2Cell33 == 1 && board2Cell34 == 1 && board2Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell31 == 2 && board2Cell32 == 2 && board2Cell33 == 2 && board2Cell34 == 2 && board2Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell41 == 1 && board2Cell42 == 1 && board2Cell43 == 1 && board2Cell44 == 1 && board2Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell41 == 2 && board2Cell42 == 2 && board2Cell43 == 2 && board2Cell44 == 2 && board2Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell51 == 1 && board2Cell52 == 1 && board2Cell53 == 1 && board2Cell54 == 1 && board2Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell51 == 2 && board2Cell52 == 2 && board2Cell53 == 2 && board2Cell54 == 2 && board2Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        }
        // Board 2: vertical lines
        else if (board2Cell11 == 1 && board2Cell21 == 1 && board2Cell31 == 1 && board2Cell41 == 1 && board2Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell11 == 2 && board2Cell21 == 2 && board2Cell31 == 2 && board2Cell41 == 2 && board2Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell12 == 1 && board2Cell22 == 1 && board2Cell32 == 1 && board2Cell42 == 1 && board2Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell12 == 2 && board2Cell22 == 2 && board2Cell32 == 2 && board2Cell42 == 2 && board2Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell13 == 1 && board2Cell23 == 1 && board2Cell33 == 1 && board2Cell43 == 1 && board2Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell13 == 2 && board2Cell23 == 2 && board2Cell33 == 2 && board2Cell43 == 2 && board2Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell14 == 1 && board2Cell24 == 1 && board2Cell34 == 1 && board2Cell44 == 1 && board2Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell14 == 2 && board2Cell24 == 2 && board2Cell34 == 2 && board2Cell44 == 2 && board2Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell15 == 1 && board2Cell25 == 1 && board2Cell35 == 1 && board2Cell45 == 1 && board2Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell15 == 2 && board2Cell25 == 2 && board2Cell35 == 2 && board2Cell45 == 2 && board2Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        }
        // Board 2: diagonal lines
        else if (board2Cell11 == 1 && board2Cell22 == 1 && board2Cell33 == 1 && board2Cell44 == 1 && board2Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell11 == 2 && board2Cell22 == 2 && board2Cell33 == 2 && board2Cell44 == 2 && board2Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        } else if (board2Cell15 == 1 && board2Cell24 == 1 && board2Cell33 == 1 && board2Cell42 == 1 && board2Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showBhimWinPopup();
            return;
        } else if (board2Cell15 == 2 && board2Cell24 == 2 && board2Cell33 == 2 && board2Cell42 == 2 && board2Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showKaliaWinPopup();
            return;
        }
        // Board 3: horizontal lines
        else if (board3Cell11 == 1 && board3Cell12 == 1 && board3Cell13 == 1 && board3Cell14 == 1 && board3Cell15 == 1) {
            // Board 3 wins open the Hathori and Shinzo popups and raise the same two counters.
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell11 == 2 && board3Cell12 == 2 && board3Cell13 == 2 && board3Cell14 == 2 && board3Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell21 == 1 && board3Cell22 == 1 && board3Cell23 == 1 && board3Cell24 == 1 && board3Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell21 == 2 && board3Cell22 == 2 && board3Cell23 == 2 && board3Cell24 == 2 && board3Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell31 == 1 && board3Cell32 == 1 && board3Cell33 == 1 && board3Cell34 == 1 && board3Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell31 == 2 && board3Cell32 == 2 && board3Cell33 == 2 && board3Cell34 == 2 && board3Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell41 == 1 && board3Cell42 == 1 && board3Cell43 == 1 && board3Cell44 == 1 && board3Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell41 == 2 && board3Cell42 == 2 && board3Cell43 == 2 && board3Cell44 == 2 && board3Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell51 == 1 && board3Cell52 == 1 && board3Cell53 == 1 && board3Cell54 == 1 && board3Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell51 == 2 && board3Cell52 == 2 && board3Cell53 == 2 && board3Cell54 == 2 && board3Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        }
        // Board 3: vertical lines
        else if (board3Cell11 == 1 && board3Cell21 == 1 && board3Cell31 == 1 && board3Cell41 == 1 && board3Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell11 == 2 && board3Cell21 == 2 && board3Cell31 == 2 && board3Cell41 == 2 && board3Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell12 == 1 && board3Cell22 == 1 && board3Cell32 == 1 && board3Cell42 == 1 && board3Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell12 == 2 && board3Cell22 == 2 && board3Cell32 == 2 && board3Cell42 == 2 && board3Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell13 == 1 && board3Cell23 == 1 && board3Cell33 == 1 && board3Cell43 == 1 && board3Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell13 == 2 && board3Cell23 == 2 && board3Cell33 == 2 && board3Cell43 == 2 && board3Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell14 == 1 && board3Cell24 == 1 && board3Cell34 == 1 && board3Cell44 == 1 && board3Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell14 == 2 && board3Cell24 == 2 && board3Cell34 == 2 && board3Cell44 == 2 && board3Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell15 == 1 && board3Cell25 == 1 && board3Cell35 == 1 && board3Cell45 == 1 && board3Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell15 == 2 && board3Cell25 == 2 && board3Cell35 == 2 && board3Cell45 == 2 && board3Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        }
        // Board 3: diagonal lines
        else if (board3Cell11 == 1 && board3Cell22 == 1 && board3Cell33 == 1 && board3Cell44 == 1 && board3Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell11 == 2 && board3Cell22 == 2 && board3Cell33 == 2 && board3Cell44 == 2 && board3Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        } else if (board3Cell15 == 1 && board3Cell24 == 1 && board3Cell33 == 1 && board3Cell42 == 1 && board3Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showHathoriWinPopup();
            return;
        } else if (board3Cell15 == 2 && board3Cell24 == 2 && board3Cell33 == 2 && board3Cell42 == 2 && board3Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showShinzoWinPopup();
            return;
        }
        // Board 4: horizontal lines
        else if (board4Cell11 == 1 && board4Cell12 == 1 && board4Cell13 == 1 && board4Cell14 == 1 && board4Cell15 == 1) {
            // Board 4 wins open the Tom and Jerry popups and raise the same two counters.
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell11 == 2 && board4Cell12 == 2 && board4Cell13 == 2 && board4Cell14 == 2 && board4Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell21 == 1 && board4Cell22 == 1 && board4Cell23 == 1 && board4Cell24 == 1 && board4Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell21 == 2 && board4Cell22 == 2 && board4Cell23 == 2 && board4Cell24 == 2 && board4Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell31 == 1 && board4Cell32 == 1 && board4Cell33 == 1 && board4Cell34 == 1 && board4Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell31 == 2 && board4Cell32 == 2 && board4Cell33 == 2 && board4Cell34 == 2 && board4Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell41 == 1 && board4Cell42 == 1 && board4Cell43 == 1 && board4Cell44 == 1 && board4Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell41 == 2 && board4Cell42 == 2 && board4Cell43 == 2 && board4Cell44 == 2 && board4Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell51 == 1 && board4Cell52 == 1 && board4Cell53 == 1 && board4Cell54 == 1 && board4Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell51 == 2 && board4Cell52 == 2 && board4Cell53 == 2 && board4Cell54 == 2 && board4Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        }
        // Board 4: vertical lines
        else if (board4Cell11 == 1 && board4Cell21 == 1 && board4Cell31 == 1 && board4Cell41 == 1 && board4Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell11 == 2 && board4Cell21 == 2 && board4Cell31 == 2 && board4Cell41 == 2 && board4Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell12 == 1 && board4Cell22 == 1 && board4Cell32 == 1 && board4Cell42 == 1 && board4Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell12 == 2 && board4Cell22 == 2 && board4Cell32 == 2 && board4Cell42 == 2 && board4Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell13 == 1 && board4Cell23 == 1 && board4Cell33 == 1 && board4Cell43 == 1 && board4Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell13 == 2 && board4Cell23 == 2 && board4Cell33 == 2 && board4Cell43 == 2 && board4Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell14 == 1 && board4Cell24 == 1 && board4Cell34 == 1 && board4Cell44 == 1 && board4Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell14 == 2 && board4Cell24 == 2 && board4Cell34 == 2 && board4Cell44 == 2 && board4Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell15 == 1 && board4Cell25 == 1 && board4Cell35 == 1 && board4Cell45 == 1 && board4Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell15 == 2 && board4Cell25 == 2 && board4Cell35 == 2 && board4Cell45 == 2 && board4Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        }
        // Board 4: diagonal lines
        else if (board4Cell11 == 1 && board4Cell22 == 1 && board4Cell33 == 1 && board4Cell44 == 1 && board4Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell11 == 2 && board4Cell22 == 2 && board4Cell33 == 2 && board4Cell44 == 2 && board4Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        } else if (board4Cell15 == 1 && board4Cell24 == 1 && board4Cell33 == 1 && board4Cell42 == 1 && board4Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showTomWinPopup();
            return;
        } else if (board4Cell15 == 2 && board4Cell24 == 2 && board4Cell33 == 2 && board4Cell42 == 2 && board4Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showJerryWinPopup();
            return;
        }
        // Board 5: horizontal lines
        else if (board5Cell11 == 1 && board5Cell12 == 1 && board5Cell13 == 1 && board5Cell14 == 1 && board5Cell15 == 1) {
            // Board 5 wins open the Doremon and Nobita popups and raise the same two counters.
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell11 == 2 && board5Cell12 == 2 && board5Cell13 == 2 && board5Cell14 == 2 && board5Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell21 == 1 && board5Cell22 == 1 && board5Cell23 == 1 && board5Cell24 == 1 && board5Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell21 == 2 && board5Cell22 == 2 && board5Cell23 == 2 && board5Cell24 == 2 && board5Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell31 == 1 && board5Cell32 == 1 && board5Cell33 == 1 && board5Cell34 == 1 && board5Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell31 == 2 && board5Cell32 == 2 && board5Cell33 == 2 && board5Cell34 == 2 && board5Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell41 == 1 && board5Cell42 == 1 && board5Cell43 == 1 && board5Cell44 == 1 && board5Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell41 == 2 && board5Cell42 == 2 && board5Cell43 == 2 && board5Cell44 == 2 && board5Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell51 == 1 && board5Cell52 == 1 && board5Cell53 == 1 && board5Cell54 == 1 && board5Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell51 == 2 && board5Cell52 == 2 && board5Cell53 == 2 && board5Cell54 == 2 && board5Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        }
        // Board 5: vertical lines
        else if (board5Cell11 == 1 && board5Cell21 == 1 && board5Cell31 == 1 && board5Cell41 == 1 && board5Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell11 == 2 && board5Cell21 == 2 && board5Cell31 == 2 && board5Cell41 == 2 && board5Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell12 == 1 && board5Cell22 == 1 && board5Cell32 == 1 && board5Cell42 == 1 && board5Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell12 == 2 && board5Cell22 == 2 && board5Cell32 == 2 && board5Cell42 == 2 && board5Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell13 == 1 && board5Cell23 == 1 && board5Cell33 == 1 && board5Cell43 == 1 && board5Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell13 == 2 && board5Cell23 == 2 && board5Cell33 == 2 && board5Cell43 == 2 && board5Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell14 == 1 && board5Cell24 == 1 && board5Cell34 == 1 && board5Cell44 == 1 && board5Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell14 == 2 && board5Cell24 == 2 && board5Cell34 == 2 && board5Cell44 == 2 && board5Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell15 == 1 && board5Cell25 == 1 && board5Cell35 == 1 && board5Cell45 == 1 && board5Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell15 == 2 && board5Cell25 == 2 && board5Cell35 == 2 && board5Cell45 == 2 && board5Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        }
        // Board 5: diagonal lines
        else if (board5Cell11 == 1 && board5Cell22 == 1 && board5Cell33 == 1 && board5Cell44 == 1 && board5Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell11 == 2 && board5Cell22 == 2 && board5Cell33 == 2 && board5Cell44 == 2 && board5Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        } else if (board5Cell15 == 1 && board5Cell24 == 1 && board5Cell33 == 1 && board5Cell42 == 1 && board5Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showDoremonWinPopup();
            return;
        } else if (board5Cell15 == 2 && board5Cell24 == 2 && board5Cell33 == 2 && board5Cell42 == 2 && board5Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showNobitaWinPopup();
            return;
        }

        //Tie
        else if (moveCount == 25) {
            // Reached only when no line matched on any board, so a win on the 25th move returns
            // earlier and is never also counted as a draw. With fewer than 25 moves and no line,
            // nothing happens and play goes on.
            drawCount++;
            updateScoreTexts();
            showTiePopup();
        }
    }


    //region Global Variables
    int player1OtherScore = 0;
    /**
     * player1OtherScore and player2OtherScore are loaded from the Scoreboard preferences in
     * onCreate and only added into the stored totals; the 0 here applies until then.
     */
    int player2OtherScore = 0;
    /**
     * Added to player1Score together with player1OtherScore.
     */
    int player1ExtraScore = 0;
    /**
     * Added to player2Score together with player2OtherScore.
     */
    int player2ExtraScore = 0;

    //endregion

    public void showPlayer1WinPopup()
    {

        // Player 1 win on board 1: layout popupmenu1, whose ids carry no number suffix, then the
        // same buttons, saving and sound steps as the other player 1 popups.
        popupDialog.setContentView(R.layout.activity_popupmenu1);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame);
        ImageView menu = popupDialog.findViewById(R.id.img_backtopage);
        ImageView back = popupDialog.findViewById(R.id.img_homepage);

        popupDialog.setCancelable(false);
        // Player 2 of board 1 holds the turn after player 1's winning move, so that turn text is
        // hidden.
        player2TurnText.setVisibility(View.INVISIBLE);


        gameClose.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(muteFlag == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();
                                Intent i = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                                startActivity(i);

                            }

                        }
                );

        // menu holds img_backtopage and only finishes the activity; back below holds img_homepage
        // and opens the dashboard.
        menu.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(muteFlag == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();

                            }

                        }
                );



        // back opens the dashboard with CLEAR_TOP and EXIT true after the sound is handled.
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if(muteFlag == 0)
                {
                    buttonSound2.start();
                }
                else
                {
                    buttonSound2.release();
                }

                finish();
                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);

            }
        });

        replay.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // Dismiss, finish, then relaunch with getIntent and the counts
                                // this method has already saved.
                                popupDialog.dismiss();
                                finish();

                                Intent intent = getIntent();
                                intent.putExtra("PLAYER1", player1Score);
                                intent.putExtra("PLAYER2", player2Score);
                                intent.putExtra("TIES", drawCount);


                                if(muteFlag == 0)
                                {
                                    // playSound follows the same muteFlag rule as the other
                                    // players.
                                    playSound.start();
                                }
                                else
                                {
                                    playSound.release();
                                }

                                startActivity(intent);

                                // Resets the header background
                                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);

                            }

                        }
                );



        // Saved under the player 1 key shared by the player 1 popups of all five boards.
        SharedPreferences.Editor edit = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE).edit();
        edit.putInt("Local_3_player1_score", player1Score);
        edit.apply();




        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // Worked example: player1Score 3, player1OtherScore 1 and player1ExtraScore 2 give a stored total of 6.
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);


        // Sets the entrance and exit animation of the dialog
        Window window = popupDialog.getWindow();
        // getAttributes returns the window's own LayoutParams object, so setting windowAnimations
        // on it before show takes effect without a further call.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogSlide3;

        // Shows the result dialog
        popupDialog.show();

        if(muteFlag == 0)
        {
            winSound.start();
        }
        else
        {
            winSound.release();
        }

        // Last step, after the win sound: from here each player frees itself when its playback
        // completes.
        releaseSounds();

    }



    /**
     * Player 2 win on board 5, built from popupmenu10. It writes player2Score under
     * Local_3_player2_score and the player 2 sum into scoreRecord, as the other player 2 popups
     * do, before showing the dialog.
     */
    public void showNobitaWinPopup()
    {

        popupDialog.setContentView(R.layout.activity_popupmenu10);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose10);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame10);
        ImageView menu = popupDialog.findViewById(R.id.img_backtopage10);
        ImageView back = popupDialog.findViewById(R.id.img_homepage10);

        popupDialog.setCancelable(false);
        // Doremon, player 1 of board 5, holds the turn after Nobita's winning move, so that turn
        // text is hidden.
        doremonTurnText.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(muteFlag == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();
                                Intent i = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                                startActivity(i);

                            }

                        }
                );

        // menu holds img_backtopage10 and only finishes; back holds img_homepage10 and opens the
        // dashboard.
        menu.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(muteFlag == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();

                            }


                        }
                );



        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if(muteFlag == 0)
                {
                    buttonSound2.start();
                }
                else
                {
                    buttonSound2.release();
                }

                finish();
                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);

            }
        });


        replay.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // Replay after a board 5 win: the same intent brings back the same
                                // ICON and so the same board.
                                popupDialog.dismiss();
                                finish();

                                Intent intent = getIntent();
                                intent.putExtra("PLAYER1", player1Score);
                                intent.putExtra("PLAYER2", player2Score);
                                intent.putExtra("TIES", drawCount);


                                if(muteFlag == 0)
                                {
                                    playSound.start();
                                }

                                else
                                {
                                    playSound.release();
                                }

                                startActivity(intent);

                                // Resets the header background
                                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);

                            }

                        }

                );



        // Board 5's player 2 wins share Local_3_player2_score with every other board's player 2
        // wins.
        SharedPreferences.Editor edit = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE).edit();
        edit.putInt("Local_3_player2_score", player2Score);
        edit.apply();


        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        // Worked example: player2Score 2, player2OtherScore 0 and player2ExtraScore 4 give a stored total of 6.
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        // The record is saved before the dialog shows.
        scoreSaver.updateScore(scoreRecord);

        // Sets the entrance and exit animation of the dialog
        Window window = popupDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogSlide3;

        // Shows the result dialog
        popupDialog.show();

        if(muteFlag == 0)
        {
            winSound.start();
        }
        else
        {
            winSound.release();
        }

        // releaseSounds last, once the win sound has been started or released.
        releaseSounds();

    }


    /**
     * Shows the player 2 win dialog using layout 2. It saves under the same preference key and
     * record field that the other player 2 dialogs use.
     */
    public void showPlayer2WinPopup()
    {

        // Board 1's player 2 popup; its ids end in 2 to match layout popupmenu2.
        popupDialog.setContentView(R.layout.activity_popupmenu2);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose2);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame2);
        ImageView menu = popupDialog.findViewById(R.id.img_backtopage2);
        ImageView back = popupDialog.findViewById(R.id.img_homepage2);

        popupDialog.setCancelable(false);
        // Player 1 holds the turn after player 2's winning move, so player1TurnText is hidden.
        player1TurnText.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(muteFlag == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();
                                Intent i = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                                startActivity(i);

                            }

                        }
                );

        // menu finishes only; back below opens the dashboard.
        menu.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(muteFlag == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();

                            }

                        }
                );



        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if(muteFlag == 0)
                {
                    buttonSound2.start();
                }
                else
                {
                    buttonSound2.release();
                }

                finish();
                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);

            }
        });

        replay.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // Dismiss before finish so the dialog's window does not outlive
                                // the activity, then relaunch.
                                popupDialog.dismiss();
                                finish();

                                Intent intent = getIntent();
                                intent.putExtra("PLAYER1", player1Score);
                                intent.putExtra("PLAYER2", player2Score);
                                intent.putExtra("TIES", drawCount);


                                if(muteFlag == 0)
                                {
                                    playSound.start();
                                }
                                else
                                {
                                    playSound.release();
                                }

                                startActivity(intent);

                                // Resets the header background
                                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                                turnImageSecond.setBackgroundColor(Color.TRANSPARENT);

                            }

                        }

                );

        // Player 2's count, already raised by checkWinner, goes under the key onCreate reads back.
        SharedPreferences.Editor edit = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE).edit();
        edit.putInt("Local_3_player2_score", player2Score);
        edit.apply();

        // The getter's value is replaced on the next line, e.g. 3 + 2 + 0 = 5.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        // The total is computed with the same formula as in showNobitaWinPopup.
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        // Saved before show, so the totals do not depend on which image is pressed.
        scoreSaver.updateScore(scoreRecord);

        // Sets the entrance and exit animation of the dialog
        Window window = popupDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogSlide3;

        // Shows the result dialog
        popupDialog.show();



        if(muteFlag == 0)
        {
            winSound.start();
        }
        else
        {
            winSound.release();
        }

        // From now on each player frees itself when its playback next completes.
        releaseSounds();

    }

}
