/*
 * Plays a five-by-five noughts-and-crosses round, five in a row to win, between the player and a
 * computer opponent. A tap goes to playPlayer1Move, which marks the cell and runs the result chain
 * checkPlayer1Win, checkPlayer2Win, checkDraw. Unless that ends the round, playComputerTurn picks
 * a reply and runs the same chain. The cell ints, the two move lists and the candidate lists are
 * shared state that each move updates together. A finished round opens a popup that saves this
 * board's count in shared preferences and a combined hard total through ScoreSaver; replay
 * restarts the activity with the match count raised by one.
 */
package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Activity_Single_Player_Hard_Game_3 extends Activity_Options_Single_Player_Game
{

    /**
     * Pairs a board button with its cell number. onCreate sets value from 1 to 25 row by row, so 1
     * to 5 are the top row and 13 is the centre. Every switch, win test and candidate list keys
     * off that number. Lists remove a cell by object identity, since equals is not overridden.
     */
    public class GameCell {
        int value;
        ImageButton button;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public ImageButton getButton() {
            return button;
        }

        public void setButton(ImageButton button) {
            this.button = button;
        }
    }

  /**
   * Label views that onCreate arranges. With the player on side 2 and no character set,
   * player1Label and player2Label are hidden and the two hidden labels shown; otherwise they go to
   * BoardLook together with the character and tie labels.
   */
  TextView player1Label, player2Label, bhimLabel, kaliaLabel, hathoriLabel, shinzoLabel, tomLabel, jerryLabel, doremonLabel,
          nobitaLabel, hiddenPlayer1Label, hiddenPlayer2Label, tiesBetweenPlayersLabel, tiesBhimKaliaLabel, tiesHathoriShinzoLabel, tiesTomJerryLabel, tiesDoremonNobitaLabel;
  /**
   * boardButtonN is cell N. Each is wrapped in a GameCell in onCreate and gets its click listener
   * there; both the player's and the computer's moves disable the button of the cell they take.
   */
  ImageButton boardButton1, boardButton2, boardButton3, boardButton4, boardButton5, boardButton6, boardButton7,
          boardButton8, boardButton9, boardButton10, boardButton11, boardButton12, boardButton13, boardButton14,
          boardButton15, boardButton16, boardButton17, boardButton18, boardButton19, boardButton20, boardButton21,
          boardButton22, boardButton23, boardButton24, boardButton25;
  LinearLayout backgroundLayout;
  ImageView player1Image, player2Image;
  /**
   * One dialog serves all four popups. Each show method swaps in its own layout before looking up
   * buttons, so only the latest popup's views exist at any time; onDestroy dismisses it if it is
   * still showing.
   */
  Dialog popupDialog;
  /**
   * Created once per activity in onCreate. At each use a sound starts when soundMuted is 0 and is
   * otherwise released or stopped instead; releaseSounds adds listeners that release each player
   * after it finishes playing.
   */
  MediaPlayer drawSound, player1WinSound, player2WinSound, moveSound, quitSound, cancelSound, closeSound;
  int cellState1, cellState2, cellState3, cellState4, cellState5, cellState6, cellState7, cellState8, cellState9,
          cellState10, cellState11, cellState12, cellState13, cellState14, cellState15, cellState16, cellState17,
          cellState18, cellState19, cellState20, cellState21, cellState22, cellState23, cellState24, cellState25;
  /**
   * matchCount's parity picks who opens: even lets the player tap first, odd makes onCreate play
   * the computer's opening move. Each replay adds one, so the sides alternate. soundMuted is the
   * "music" value from the MyMusic preferences, with 0 meaning sounds play.
   */
  int matchCount, soundMuted;
  /**
   * The hard and hard2 counts are the other two hard boards' saved results, read in onCreate, and
   * are only added into the totals that the popups store. player1Total, player2Total and tieTotal
   * hold that sum just before it is written to scoreRecord.
   */
  int lastRowIndex, lastColumnIndex, antiDiagCountP1 , antiDiagCountP2 , player1Total , player2Total,hard2TieScore , tieTotal , hardPlayer2Score,hardTieScore,hard2Player1Score,hard2Player2Score , hardPlayer1Score ;
  private TextView tiesCountView, player1WinView, player2WinView;
  /**
   * This board's running counts, shown by updateScoreLabels and saved by the popups under the
   * Single_Hard_3 keys. The method that ends a round raises exactly one of them by one.
   */
  private int player1Score, player2Score, tieCount;
  /**
   * Set true when a win or tie is found; playPlayer1Move reads it to skip the computer's reply.
   * Nothing resets it, since the next round is a fresh activity with fresh fields.
   */
  boolean gameOver;
  /**
   * filledCellsP1 and filledCellsP2 count each side's marks for checkDraw, which treats 13, the
   * bigger half of 25, as a full board. chooseSide is the CHOOSESIDE extra; a value of 2 swaps
   * what the two win labels show, and it is also passed on to pick the images.
   */
  int filledCellsP1, filledCellsP2, chooseSide;

    /**
     * The computer's cell for the move in progress. playComputerTurn assigns it in several passes
     * and the last assignment stands; the image load, the marking and the list removals then all
     * use it.
     */
    GameCell currentCell = null;
    /**
     * Cell numbers in play order. playComputerTurn replays both lists into lookup tables to find
     * lines where one side holds four of the five cells. The player's list gains each move before
     * the reply is computed.
     */
    ArrayList<Integer> player1Moves = new ArrayList<Integer>();
    ArrayList<Integer> computerMoves = new ArrayList<Integer>();
    /**
     * Candidate lists, one cell each (see boardLines). A list is non-empty only while its cell is
     * free, which is how the branches in playComputerTurn test the fifth cell of a line. They must
     * stay declared above boardLines: field initializers run in textual order, and Arrays.asList
     * would otherwise capture nulls.
     */
    ArrayList<GameCell> boardLine2Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine3Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine4Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine5Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine6Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine7Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine8Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine9Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine10Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine11Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine12Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine13Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine14Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine15Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine16Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine17Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine18Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine19Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine20Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine21Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine22Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine23Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine24Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine25Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine26Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine27Cells = new ArrayList<GameCell>();

    /**
     * scoreRecord is fetched once in onCreate from scoreSaver. Each result popup sets one combined
     * total on it and writes it back with updateScore.
     */
    ScoreSaver scoreSaver;
    ScoreRecord scoreRecord;

    /**
     * Loss popup, called from checkPlayer2Win after the computer's count is raised. Each of its
     * four buttons ends this activity: close goes to the scoreboard, back only finishes, home
     * clears down to the dashboard, and replay restarts this board. The code after the listeners
     * runs at once, before any tap: the count is saved, the loss sound starts and the dialog
     * shows.
     */
    public void showLostDialog()
    {
        // The layout replaces whatever the shared dialog showed before, so the buttons must be
        // looked up after this call, on the dialog rather than on the activity.
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        final ImageView exit_button = popupDialog.findViewById(R.id.gameclose12);
        final ImageView gameReplay_button = popupDialog.findViewById(R.id.img_replaygame12);
        final ImageView lastPage_button = popupDialog.findViewById(R.id.img_backtopage12);
        final ImageView homePage_button = popupDialog.findViewById(R.id.img_homepage12);

        // Not cancelable, so neither back nor a tap outside closes it, and play cannot go on after
        // the round has ended.
        popupDialog.setCancelable(false);

        exit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The close sound plays when sounds are on and is released otherwise. Finishing
                // before starting the scoreboard keeps the ended board out of the back stack.
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                finish();
                Intent intent = new Intent(Activity_Single_Player_Hard_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        lastPage_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                // Only finishes, so the user lands on whichever activity lies below this one in
                // the task.
                finish();
            }
        });

        homePage_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard in the task forward and
                // closes the activities above it; the EXIT extra travels with it for the dashboard
                // to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        gameReplay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                // Raising the count flips its parity so the other side opens next. For example,
                // match 0, which the player opened, becomes 1, and the restarted board's onCreate
                // plays the computer's move first.
                matchCount++;
                finish();

                // Restart this activity, carrying the running scores over
                Intent intent = getIntent();
                // getIntent() returns the intent that started this board, so its COLOR, ICON and
                // CHOOSESIDE extras carry over unchanged; only these four values are replaced
                // before it is sent again.
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieCount);
                intent.putExtra("Match_Count", matchCount);
                // The click sound starts after finish() but before the new board starts; when
                // muted it is released instead.
                if (soundMuted == 0)
                    playClickSound.start();
                else
                    playClickSound.release();
                startActivity(intent);
            }
        });

        // Stored under the player2 key, which onCreate reads back after a replay, so the loss
        // count carries into the next round. apply() writes asynchronously and returns at once.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Single_Hard_3_player2_score", player2Score);
        editor.apply();

        if (soundMuted == 0)
            player2WinSound.start();
        else
            player2WinSound.release();
        player2Total = scoreRecord.getHardAndroidScore();
        // The stored total is this board's score plus player 2's scores on the 3x3 and 4x4 hard
        // boards, and it is saved straight away.
        player2Total = player2Score + hardPlayer2Score + hard2Player2Score;
        // Example: 4 losses here, with 2 and 1 on the other hard boards, store 7 as the hard
        // computer total. The value is rebuilt from the three counts each time rather than added
        // to the stored one.
        scoreRecord.setHardAndroidScore(player2Total);
        scoreSaver.updateScore(scoreRecord);

        // Attaches release-on-completion to every sound, so the loss sound that just started is
        // freed only when it ends.
        releaseSounds();

        // The window animation style must be set before show() to take effect for this showing.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }
    /**
     * Last step of the result chain, reached only when no line is full. Moves alternate, so
     * whoever opens places 13 of the 25 marks, and a count of 13 means the board is full. Example:
     * in match 0 the player opens, and their 13th mark fills the last cell, giving a tie. The
     * computer's 13 only counts in odd matches, when it opened.
     */
    public void checkDraw()
    {
        // Every cell is taken without a winner: the round is a tie
        if (filledCellsP1 == 13)
        {
            gameOver = true;
            // Raised before the labels update and before showResultDialog stores it.
            tieCount++;
            updateScoreLabels();
            showResultDialog();
        }
        else if (filledCellsP2 == 13)
        {
            // In an odd match the computer opened, so its 13th mark is the one that fills the
            // board.
            if (matchCount % 2 != 0)
            {
                gameOver = true;
                tieCount++;
                updateScoreLabels();
                showResultDialog();
            }
        }
    }
    /**
     * Writes all three count views. With chooseSide 2 the first view shows the computer's count in
     * red and the second the player's in green, so player1Score 3 and player2Score 1 read as 1 and
     * 3. The colours are only set in that case.
     */
    public void updateScoreLabels()
    {
        if (chooseSide == 2)
        {
            player1WinView.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinView.setTextColor(getResources().getColor(R.color.md_green_700));
            player1WinView.setText(player2Score + "");
            player2WinView.setText(player1Score + "");
        }
        else {
            player1WinView.setText(player1Score + "");
            player2WinView.setText(player2Score + "");
        }
        tiesCountView.setText(tieCount + "");
    }
    /**
     * Win popup, called from checkPlayer1Win after the player's count is raised. It mirrors
     * showLostDialog, with the winning layout, the player1 key and the hard human total.
     */
    public void showWinDialog()
    {
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);

        final ImageView exit_button = popupDialog.findViewById(R.id.gameclose13);
        final ImageView gameReplay_button = popupDialog.findViewById(R.id.img_replaygame13);
        final ImageView lastPage_button = popupDialog.findViewById(R.id.img_backtopage13);
        final ImageView homePage_button = popupDialog.findViewById(R.id.img_homepage13);

        popupDialog.setCancelable(false);

        exit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                finish();
                Intent intent = new Intent(Activity_Single_Player_Hard_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        lastPage_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                finish();
            }
        });

        homePage_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        gameReplay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                // The parity flips here as in the loss popup: a player-opened match 2 becomes 3,
                // which the computer opens.
                matchCount++;
                finish();

                // Restart this activity, carrying the running scores over
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieCount);
                intent.putExtra("Match_Count", matchCount);
                if (soundMuted == 0)
                    playClickSound.start();
                else
                    playClickSound.release();
                startActivity(intent);
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The player's count goes under the player1 key of the same preferences file that onCreate
        // reads for this board.
        editor.putInt("Single_Hard_3_player1_score", player1Score);
        editor.apply();

        if (soundMuted == 0)
            player1WinSound.start();
        else
            player1WinSound.release();

        player1Total = scoreRecord.getHardHumanScore();
        // Player 1's stored total adds player 1's scores on the 3x3 and 4x4 hard boards to the
        // running score before saving.
        player1Total = player1Score + hardPlayer1Score +hard2Player1Score;
        // Example: 5 wins here, with 3 and 0 on the other hard boards, store 8 as the hard human
        // total.
        scoreRecord.setHardHumanScore(player1Total);

        scoreSaver.updateScore(scoreRecord);

        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }
    /**
     * Quit prompt opened by back; nothing is saved here. The view with id btn_quit_game releases
     * the sounds and finishes, dropping the round in progress. The view with id btn_game_not_quit
     * plays the cancel sound and dismisses, leaving the board as it was.
     */
    public void showQuitDialog()
    {
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);

        final Button game_not_quit = popupDialog.findViewById(R.id.btn_quit_game);
        final Button quit_game = popupDialog.findViewById(R.id.btn_game_not_quit);

        popupDialog.setCancelable(false);

        game_not_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                // releaseSounds only attaches completion listeners, so the close sound started
                // just above still finishes before it is released.
                releaseSounds();
                finish();
            }
        });

        quit_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When muted, the cancel sound is stopped rather than released, so the player
                // object is not freed here.
                if (soundMuted == 0)
                    cancelSound.start();
                else
                    cancelSound.stop();
                popupDialog.dismiss();
            }
        });

        // The quit sound starts as the prompt opens; when muted it is stopped instead.
        if (soundMuted == 0)
            quitSound.start();
        else
            quitSound.stop();

        // This prompt uses DialogSlide2, while the three result popups use DialogSlide3.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
    }
    /**
     * Frees nothing right away. Each player gets a listener that releases it when playback
     * completes, so a sound started just before this call still plays out. It is called by every
     * result popup, the quit confirmation and onDestroy.
     */
    @Override
    public void releaseSounds()
    {
        moveSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        quitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        cancelSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        drawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player2WinSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player1WinSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        closeSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
    /**
     * Back never leaves directly; it opens the quit prompt, which either finishes the board or
     * returns to it.
     */
    @Override
    public void onBackPressed()
    {
        showQuitDialog();
    }

    @Override
    protected void onDestroy() {
        // The sounds are let go before the dialog is dismissed. Dismissing a still-showing dialog here
        // keeps its window from outliving the activity.
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(moveSound, quitSound, cancelSound, drawSound, player2WinSound,
                player1WinSound, closeSound, playClickSound);
        if (popupDialog != null && popupDialog.isShowing()) popupDialog.dismiss();
    }

    /**
     * Runs only when checkPlayer1Win found no full player line. It tests the same twelve lines, in
     * the same order, for the computer's mark 2. The first full line ends the round as a loss;
     * with none, control passes to checkDraw.
     */
    public void checkPlayer2Win() {
        if (cell1 == 2 && cell2 == 2 && cell3 == 2 && cell4 == 2 && cell5 == 2) {
            // Order matters: gameOver is set first, and the count is raised before
            // updateScoreLabels shows it and before showLostDialog saves it.
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell6 == 2 && cell7 == 2 && cell8 == 2 && cell9 == 2 && cell10 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell11 == 2 && cell12 == 2 && cell13 == 2 && cell14 == 2 && cell15 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell16 == 2 && cell17 == 2 && cell18 == 2 && cell19 == 2 && cell20 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell21 == 2 && cell22 == 2 && cell23 == 2 && cell24 == 2 && cell25 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell1 == 2 && cell6 == 2 && cell11 == 2 && cell16 == 2 && cell21 == 2) {
            // From here the lines are columns, each stepping by 5 from a top-row cell.
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell2 == 2 && cell7 == 2 && cell12 == 2 && cell17 == 2 && cell22 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell3 == 2 && cell8 == 2 && cell13 == 2 && cell18 == 2 && cell23 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell4 == 2 && cell9 == 2 && cell14 == 2 && cell19 == 2 && cell24 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell5 == 2 && cell10 == 2 && cell15 == 2 && cell20 == 2 && cell25 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell1 == 2 && cell7 == 2 && cell13 == 2 && cell19 == 2 && cell25 == 2) {
            // The two diagonals: 1, 7, 13, 19, 25 steps by 6, and 5, 9, 13, 17, 21 steps by 4;
            // both pass through the centre cell 13.
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell5 == 2 && cell9 == 2 && cell13 == 2 && cell17 == 2 && cell21 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else {
            checkDraw();
        }
    }

    /**
     * Tie popup, called from checkDraw after the tie count is raised. It has the same four buttons
     * and flow as the win and loss popups, with the draw layout, the Tie key and the combined hard
     * ties total.
     */
    public void showResultDialog() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView gameClose;
        ImageView replaygame;
        ImageView backtopage;
        ImageView homepage;
        gameClose = popupDialog.findViewById(R.id.gameclose11);
        replaygame = popupDialog.findViewById(R.id.img_replaygame11);
        backtopage = popupDialog.findViewById(R.id.img_backtopage11);
        homepage = popupDialog.findViewById(R.id.img_homepage11);

        popupDialog.setCancelable(false);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }
                finish();
                Intent intent = new Intent(Activity_Single_Player_Hard_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }
                finish();
            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replaygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // if restart game
                popupDialog.dismiss();
                // Example: a tie in match 1, opened by the computer, restarts as match 2, in which
                // the player taps first.
                matchCount++;
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieCount);
                intent.putExtra("Match_Count", matchCount);
                if (soundMuted == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });

        // The tie count is stored under Single_Hard_3_Tie_score and read back by onCreate on the
        // next round.
        SharedPreferences settingsScoreboard = getSharedPreferences("Single_Hard_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = settingsScoreboard.edit();
        editor.putInt("Single_Hard_3_Tie_score", tieCount);
        editor.apply();

        if (soundMuted == 0) {
            drawSound.start();
        } else {
            drawSound.release();
        }

        // save to ScoreRecord class
        tieTotal = scoreRecord.getHardTiesScore();
        // Example: 2 ties here, with 1 and 0 on the other hard boards, store 3 as the hard ties
        // total.
        tieTotal = tieCount + hardTieScore + hard2TieScore;
        scoreRecord.setHardTiesScore(tieTotal);
        scoreSaver.updateScore(scoreRecord);
        // Release is hooked onto completion, so the draw sound still plays out.
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    /**
     * Start of the result chain, called after every mark by either side. It tests the player's
     * mark 1 on five rows, five columns and two diagonals. Only if none is full does it call
     * checkPlayer2Win, which in turn falls through to checkDraw, so each call ends in at most one
     * of win, loss or tie.
     */
    public void checkPlayer1Win() {
        // Rows come first: cells 1 to 5, 6 to 10 and so on, each row being five consecutive
        // numbers.
        if (cell1 == 1 && cell2 == 1 && cell3 == 1 && cell4 == 1 && cell5 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell6 == 1 && cell7 == 1 && cell8 == 1 && cell9 == 1 && cell10 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell11 == 1 && cell12 == 1 && cell13 == 1 && cell14 == 1 && cell15 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell16 == 1 && cell17 == 1 && cell18 == 1 && cell19 == 1 && cell20 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell21 == 1 && cell22 == 1 && cell23 == 1 && cell24 == 1 && cell25 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell1 == 1 && cell6 == 1 && cell11 == 1 && cell16 == 1 && cell21 == 1) {
            // Columns: a top-row cell and every fifth cell below it, for example 1, 6, 11, 16, 21.
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell2 == 1 && cell7 == 1 && cell12 == 1 && cell17 == 1 && cell22 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell3 == 1 && cell8 == 1 && cell13 == 1 && cell18 == 1 && cell23 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell4 == 1 && cell9 == 1 && cell14 == 1 && cell19 == 1 && cell24 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell5 == 1 && cell10 == 1 && cell15 == 1 && cell20 == 1 && cell25 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell1 == 1 && cell7 == 1 && cell13 == 1 && cell19 == 1 && cell25 == 1) {
            // Diagonals come last: top-left to bottom-right steps by 6, and top-right to
            // bottom-left steps by 4.
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell5 == 1 && cell9 == 1 && cell13 == 1 && cell17 == 1 && cell21 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else {
            checkPlayer2Win();
        }
    }

    ImageView boardImage;
    ImageButton boardButton;
    /**
     * Board state by cell number: 0 while free, 1 once the player takes the cell, 2 once the
     * computer does. Only playPlayer1Move and playComputerTurn write them; the three check methods
     * read them.
     */
    int cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell10,cell11,cell12,cell13,cell14,cell15,cell16,cell17,cell18,cell19,cell20,cell21,cell22,cell23,cell24,cell25;

    /**
     * Every free cell, and the pool for the computer's random fallback. A cell leaves it, together
     * with every candidate list, the moment either side takes it.
     */
    ArrayList<GameCell> availableCells = new ArrayList<GameCell>();

    /**
     * Chooses and plays the computer's move. currentCell is assigned in up to three stages, each
     * able to overwrite the last: a random opening pick from cells 1 and 13; then a block of the
     * player's four-of-five line, or else a random free cell; then the completion of the
     * computer's own four-of-five line. The chosen cell gets the computer's image, is marked 2,
     * leaves every list and enters the result chain. The six parameters only select the image.
     */
    public void playComputerTurn(int iconType, int side1, int side2, int side3,int side4,int side5 ) {
        // Indexed by cell number minus one. An entry holds its cell number once the player's move
        // to that cell has been replayed below, and 0 otherwise, so player1Move[4] == 5 means the
        // player has cell 5.
        int[] player1Move = new int[25];
        // Returns when no cell is free. The candidate lists only ever hold cells that are also in
        // availableCells, so this holds exactly when availableCells is empty, and every nextInt
        // call below gets a positive bound.
        if ((availableCells.size() <= 0) && (boardLine2Cells.size() <= 0) && (boardLine3Cells.size() <= 0) && (boardLine4Cells.size() <= 0) &&
                (boardLine5Cells.size() <= 0) && (boardLine6Cells.size() <= 0) && (boardLine7Cells.size() <= 0) &&
                (boardLine8Cells.size() <= 0) && (boardLine9Cells.size() <= 0) && (boardLine10Cells.size() <= 0) &&
                (boardLine11Cells.size() <= 0) && (boardLine12Cells.size() <= 0) && (boardLine13Cells.size() <= 0) &&
                (boardLine14Cells.size() <= 0) && (boardLine15Cells.size() <= 0) && (boardLine16Cells.size() <= 0) &&
                (boardLine17Cells.size() <= 0) && (boardLine18Cells.size() <= 0) && (boardLine19Cells.size() <= 0) &&
                (boardLine20Cells.size() <= 0) && (boardLine21Cells.size() <= 0) && (boardLine22Cells.size() <= 0) &&
                (boardLine23Cells.size() <= 0) && (boardLine24Cells.size() <= 0) && (boardLine25Cells.size() <= 0) &&
                (boardLine26Cells.size() <= 0) && (boardLine27Cells.size() <= 0)) return;
        Random answers;
        // Opening pick: a random one of cells 1 and 13 while either is free. It only survives when
        // player1Moves is empty, as on the computer's opening move in an odd match, because each
        // pass of the loop below assigns currentCell in some branch, the final else included.
        if (boardLine27Cells.size() > 0) {
            answers = new Random();
            int answer;
            answer = answers.nextInt(boardLine27Cells.size());
            currentCell = boardLine27Cells.get(answer);
        }
        // Block a line where player 1 already holds four of the five cells
        for (int i = 0; i < player1Moves.size(); i++) {
            // The table is filled one move per pass and the whole chain runs after each, so early
            // passes see only part of the player's moves. The last pass sees them all and decides
            // what currentCell holds after the loop.
            Integer p1Move = player1Moves.get(i);
            switch (p1Move) {
                case 1:
                    player1Move[0] = p1Move;
                    break;
                case 2:
                    player1Move[1] = p1Move;
                    break;
                case 3:
                    player1Move[2] = p1Move;
                    break;
                case 4:
                    player1Move[3] = p1Move;
                    break;
                case 5:
                    player1Move[4] = p1Move;
                    break;
                case 6:
                    player1Move[5] = p1Move;
                    break;
                case 7:
                    player1Move[6] = p1Move;
                    break;
                case 8:
                    player1Move[7] = p1Move;
                    break;
                case 9:
                    player1Move[8] = p1Move;
                    break;
                case 10:
                    player1Move[9] = p1Move;
                    break;
                case 11:
                    player1Move[10] = p1Move;
                    break;
                case 12:
                    player1Move[11] = p1Move;
                    break;
                case 13:
                    player1Move[12] = p1Move;
                    break;
                case 14:
                    player1Move[13] = p1Move;
                    break;
                case 15:
                    player1Move[14] = p1Move;
                    break;
                case 16:
                    player1Move[15] = p1Move;
                    break;
                case 17:
                    player1Move[16] = p1Move;
                    break;
                case 18:
                    player1Move[17] = p1Move;
                    break;
                case 19:
                    player1Move[18] = p1Move;
                    break;
                case 20:
                    player1Move[19] = p1Move;
                    break;
                case 21:
                    player1Move[20] = p1Move;
                    break;
                case 22:
                    player1Move[21] = p1Move;
                    break;
                case 23:
                    player1Move[22] = p1Move;
                    break;
                case 24:
                    player1Move[23] = p1Move;
                    break;
                case 25:
                    player1Move[24] = p1Move;
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Each branch lists the four cells the player holds on one line and takes the fifth
            // from its candidate list, which is non-empty only while that cell is free. Example:
            // the player holds 1, 2, 3 and 4 and cell 5 is free, so boardLine6Cells (cell 5)
            // supplies the block. All five four-of-five patterns of each of the twelve lines
            // appear. Rows come first, then columns, then diagonals, and the first match wins.
            if ((boardLine6Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[1] == 2) && (player1Move[2] == 3) && (player1Move[3] == 4) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine6Cells.size());
                currentCell = boardLine6Cells.get(answer);
            }
            else if ((boardLine2Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[2] == 3) && (player1Move[3]== 4) && (player1Move[4] == 5) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine2Cells.size());
                currentCell = boardLine2Cells.get(answer);
            }
            else if ((boardLine3Cells.size() > 0) && (player1Move[2]==3) && (player1Move[3] == 4) && (player1Move[4] == 5) && (player1Move[0]==1) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine3Cells.size());
                currentCell = boardLine3Cells.get(answer);
            }
            else if ((boardLine4Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[1] == 2) && (player1Move[3] == 4) && (player1Move[4] == 5)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine4Cells.size());
                currentCell = boardLine4Cells.get(answer);
            }
            else if ((boardLine5Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[1] == 2) && (player1Move[2] == 3) && (player1Move[4] == 5) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine5Cells.size());
                currentCell = boardLine5Cells.get(answer);
            }
            else if ((boardLine11Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[6] == 7) && (player1Move[7] == 8) && (player1Move[8] == 9)) {
                // Second row, cells 6 to 10: for example, holding 6, 7, 8 and 9 blocks at cell 10
                // through boardLine11Cells.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine11Cells.size());
                currentCell = boardLine11Cells.get(answer);
            }
            else if ((boardLine7Cells.size() > 0) && (player1Move[9] == 10) && (player1Move[6] == 7) && (player1Move[7] == 8) && (player1Move[8] == 9) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine7Cells.size());
                currentCell = boardLine7Cells.get(answer);
            }
            else if ((boardLine10Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[6] == 7) && (player1Move[7] == 8) && (player1Move[9] == 10) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine10Cells.size());
                currentCell = boardLine10Cells.get(answer);
            }
            else if ((boardLine9Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[6] == 7) && (player1Move[8] == 9) && (player1Move[9] == 10) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine9Cells.size());
                currentCell = boardLine9Cells.get(answer);
            }
            else if ((boardLine8Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[9] == 10) && (player1Move[7] == 8) && (player1Move[8] == 9) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine8Cells.size());
                currentCell = boardLine8Cells.get(answer);
            }
            else if ((boardLine16Cells.size() > 0) && (player1Move[10] == 11) && (player1Move[11] == 12) && (player1Move[12] == 13) && (player1Move[13] == 14) ) {
                // Third row, cells 11 to 15, with the centre cell 13 in the middle.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine16Cells.size());
                currentCell = boardLine16Cells.get(answer);
            }
            else if ((boardLine12Cells.size() > 0) && (player1Move[14] == 15)  && (player1Move[11] == 12) && (player1Move[12] == 13) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine12Cells.size());
                currentCell = boardLine12Cells.get(answer);
            }
            else if ((boardLine15Cells.size() > 0) && (player1Move[10] == 11) && (player1Move[11] == 12) && (player1Move[12] == 13) && (player1Move[14] == 15) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine15Cells.size());
                currentCell = boardLine15Cells.get(answer);
            }
            else if ((boardLine14Cells.size() > 0) && (player1Move[10] == 11) && (player1Move[11] == 12) && (player1Move[14] == 15) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine13Cells.size() > 0) && (player1Move[10] == 11)  && (player1Move[14] == 15) && (player1Move[12] == 13) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine13Cells.size());
                currentCell = boardLine13Cells.get(answer);
            }
            else if ((boardLine21Cells.size() > 0) && (player1Move[15] == 16)  && (player1Move[16] == 17) && (player1Move[17] == 18) && (player1Move[18] == 19) ) {
                // Fourth row, cells 16 to 20; the target list is always the one numbered one above
                // the missing cell.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine21Cells.size());
                currentCell = boardLine21Cells.get(answer);
            }
            else if ((boardLine17Cells.size() > 0) && (player1Move[19] == 20) && (player1Move[16] == 17) && (player1Move[17] == 18) && (player1Move[18]== 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine17Cells.size());
                currentCell = boardLine17Cells.get(answer);
            }
            else if ((boardLine19Cells.size() > 0) && (player1Move[15] == 16) && (player1Move[16] == 17) && (player1Move[18] == 19) && (player1Move[19] == 20)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine19Cells.size());
                currentCell = boardLine19Cells.get(answer);
            }
            else if ((boardLine20Cells.size() > 0) && (player1Move[15] == 16) && (player1Move[16] == 17) && (player1Move[17] == 18)  && (player1Move[19] == 20)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine20Cells.size());
                currentCell = boardLine20Cells.get(answer);
            }
            else if ((boardLine18Cells.size() > 0) && (player1Move[15] == 16) && (player1Move[19] == 20)  && (player1Move[17] == 18) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine18Cells.size());
                currentCell = boardLine18Cells.get(answer);
            }
            else if ((boardLine26Cells.size() > 0) && (player1Move[20] == 21)  && (player1Move[21] == 22) && (player1Move[22] == 23) && (player1Move[23] == 24) ) {
                // Fifth row, cells 21 to 25: holding 21 to 24 takes cell 25 from boardLine26Cells.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine26Cells.size());
                currentCell = boardLine26Cells.get(answer);
            }
            else if ((boardLine22Cells.size() > 0) && (player1Move[24] == 25) && (player1Move[21] == 22) && (player1Move[22] == 23) && (player1Move[23]== 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine22Cells.size());
                currentCell = boardLine22Cells.get(answer);
            }
            else if ((boardLine24Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[21] == 22) && (player1Move[24] == 25) && (player1Move[23] == 24)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine24Cells.size());
                currentCell = boardLine24Cells.get(answer);
            }
            else if ((boardLine25Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[21] == 22) && (player1Move[22] == 23)  && (player1Move[24] == 25)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine25Cells.size());
                currentCell = boardLine25Cells.get(answer);
            }
            else if ((boardLine23Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[24] == 25)  && (player1Move[22] == 23) && (player1Move[23] == 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine23Cells.size());
                currentCell = boardLine23Cells.get(answer);
            }
            else if ((boardLine22Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[5] == 6) && (player1Move[10] == 11) && (player1Move[15] == 16) ) {
                // Columns begin here, with cells stepping by 5. Example: holding 1, 6, 11 and 16
                // with 21 free takes boardLine22Cells, which is cell 21.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine22Cells.size());
                currentCell = boardLine22Cells.get(answer);
            }
            else if ((boardLine2Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[5] == 6) && (player1Move[10]== 11) && (player1Move[15] == 16) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine2Cells.size());
                currentCell = boardLine2Cells.get(answer);
            }
            else if ((boardLine12Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[5] == 6) && (player1Move[20] == 21) && (player1Move[15] == 16)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine12Cells.size());
                currentCell = boardLine12Cells.get(answer);
            }
            else if ((boardLine17Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[5] == 6) && (player1Move[10] == 11)  && (player1Move[20] == 21)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine17Cells.size());
                currentCell = boardLine17Cells.get(answer);
            }
            else if ((boardLine7Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[10] == 11)  && (player1Move[20] == 21) && (player1Move[15] == 16) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine7Cells.size());
                currentCell = boardLine7Cells.get(answer);
            }
            else if ((boardLine23Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[6] == 7) && (player1Move[11] == 12)  && (player1Move[16] == 17) ) {
                // Second column, cells 2, 7, 12, 17 and 22; with 2, 7, 12 and 17 held, cell 22
                // comes from boardLine23Cells.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine23Cells.size());
                currentCell = boardLine23Cells.get(answer);
            }
            else if ((boardLine3Cells.size() > 0) && (player1Move[6] == 7)  && (player1Move[11] == 12)  && (player1Move[16] == 17) && (player1Move[21] == 22) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine3Cells.size());
                currentCell = boardLine3Cells.get(answer);
            }
            else if ((boardLine13Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[6] == 7)  && (player1Move[21] == 22) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine13Cells.size());
                currentCell = boardLine13Cells.get(answer);
            }
            else if ((boardLine18Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[6] == 7)  && (player1Move[11] == 12)  && (player1Move[21] == 22) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine18Cells.size());
                currentCell = boardLine18Cells.get(answer);
            }
            else if ((boardLine8Cells.size() > 0) && (player1Move[1] == 2)  && (player1Move[21] == 22) && (player1Move[11] == 12) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine8Cells.size());
                currentCell = boardLine8Cells.get(answer);
            }
            else if ((boardLine24Cells.size() > 0) && (player1Move[2] == 3)  && (player1Move[7] == 8)  && (player1Move[12] == 13) && (player1Move[17] == 18) ) {
                // Third column, 3, 8, 13, 18 and 23, passing through the centre.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine24Cells.size());
                currentCell = boardLine24Cells.get(answer);
            }
            else if ((boardLine4Cells.size() > 0) && (player1Move[22] == 23)  && (player1Move[7] == 8)  && (player1Move[12] == 13) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine4Cells.size());
                currentCell = boardLine4Cells.get(answer);
            }
            else if ((boardLine14Cells.size() > 0) && (player1Move[2] == 3) && (player1Move[7] == 8) && (player1Move[22] == 23) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine19Cells.size() > 0) && (player1Move[2] == 3) && (player1Move[7] == 8)   && (player1Move[12] == 13) && (player1Move[22] == 23) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine19Cells.size());
                currentCell = boardLine19Cells.get(answer);
            }
            else if ((boardLine9Cells.size() > 0) && (player1Move[2] == 3) && (player1Move[22] == 23)   && (player1Move[12] == 13) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine9Cells.size());
                currentCell = boardLine9Cells.get(answer);
            }
            else if ((boardLine25Cells.size() > 0) && (player1Move[3] == 4)  && (player1Move[8] == 9)  && (player1Move[13] == 14) && (player1Move[18] == 19) ) {
                // Fourth column, cells 4, 9, 14, 19 and 24.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine25Cells.size());
                currentCell = boardLine25Cells.get(answer);
            }
            else if ((boardLine5Cells.size() > 0) && (player1Move[23] == 24)  && (player1Move[8] == 9)  && (player1Move[13] == 14) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine5Cells.size());
                currentCell = boardLine5Cells.get(answer);
            }
            else if ((boardLine15Cells.size() > 0) && (player1Move[3] == 4)  && (player1Move[8] == 9) && (player1Move[23] == 24) && (player1Move[18] == 19)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine15Cells.size());
                currentCell = boardLine15Cells.get(answer);
            }
            else if ((boardLine20Cells.size() > 0) && (player1Move[3] == 4)  && (player1Move[8] == 9)  && (player1Move[13] == 14) && (player1Move[23] == 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine20Cells.size());
                currentCell = boardLine20Cells.get(answer);
            }
            else if ((boardLine10Cells.size() > 0) && (player1Move[3] == 4) && (player1Move[23] == 24)   && (player1Move[13] == 14) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine10Cells.size());
                currentCell = boardLine10Cells.get(answer);
            }
            else if ((boardLine26Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[9] == 10)  && (player1Move[14] == 15) && (player1Move[19] == 20) ) {
                // Fifth column, cells 5, 10, 15, 20 and 25.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine26Cells.size());
                currentCell = boardLine26Cells.get(answer);
            }
            else if ((boardLine6Cells.size() > 0) && (player1Move[24] == 25)  && (player1Move[9] == 10)  && (player1Move[14] == 15) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine6Cells.size());
                currentCell = boardLine6Cells.get(answer);
            }
            else if ((boardLine16Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[9] == 10) && (player1Move[24] == 25) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine16Cells.size());
                currentCell = boardLine16Cells.get(answer);
            }
            else if ((boardLine21Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[9] == 10)  && (player1Move[14] == 15) && (player1Move[24] == 25) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine21Cells.size());
                currentCell = boardLine21Cells.get(answer);
            }
            else if ((boardLine11Cells.size() > 0) && (player1Move[4] == 5) && (player1Move[24] == 25)   && (player1Move[14] == 15) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine11Cells.size());
                currentCell = boardLine11Cells.get(answer);
            }
            else if ((boardLine26Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[6] == 7)  && (player1Move[12] == 13) && (player1Move[18] == 19) ) {
                // Main diagonal: holding 1, 7, 13 and 19 blocks at cell 25 through
                // boardLine26Cells. The anti-diagonal patterns after these use 5, 9, 13, 17 and
                // 21.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine26Cells.size());
                currentCell = boardLine26Cells.get(answer);
            }
            else if ((boardLine2Cells.size() > 0) && (player1Move[24] == 25)  && (player1Move[6] == 7)  && (player1Move[12] == 13) && (player1Move[18] == 19)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine2Cells.size());
                currentCell = boardLine2Cells.get(answer);
             }
            else if ((boardLine14Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[6] == 7) && (player1Move[24] == 25) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine20Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[6] == 7) && (player1Move[12] == 13)  && (player1Move[24] == 25)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine20Cells.size());
                currentCell = boardLine20Cells.get(answer);
            }
            else if ((boardLine8Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[12] == 13) && (player1Move[18] == 19)  && (player1Move[24] == 25) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine8Cells.size());
                currentCell = boardLine8Cells.get(answer);
            }
            else if ((boardLine22Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[8] == 9) && (player1Move[12] == 13) && (player1Move[16] == 17) ) {
                // Anti-diagonal: holding 5, 9, 13 and 17 blocks at cell 21 through
                // boardLine22Cells.
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine22Cells.size());
                currentCell = boardLine22Cells.get(answer);
            }
            else if ((boardLine6Cells.size() > 0) && (player1Move[20] == 21)  && (player1Move[8] == 9) && (player1Move[12] == 13) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine6Cells.size());
                currentCell = boardLine6Cells.get(answer);
            }
            else if ((boardLine14Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[8] == 9) && (player1Move[20] == 21) && (player1Move[16] == 17)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine18Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[8] == 9) && (player1Move[12] == 13)  && (player1Move[20] == 21)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine18Cells.size());
                currentCell = boardLine18Cells.get(answer);
            }
            else if ((boardLine10Cells.size() > 0) && (player1Move[4] == 5) && (player1Move[20] == 21)  && (player1Move[12] == 13) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine10Cells.size());
                currentCell = boardLine10Cells.get(answer);
            }
            else {
                answers = new Random();
                int answer;
                // No line to block, so any free cell is taken; the early return has already
                // ensured availableCells is not empty here.
                answer = answers.nextInt(availableCells.size());
                currentCell = availableCells.get(answer);
            }
        }
            // Complete a line where the computer already holds four of the five cells
            int[] computerMove = new int[25];
            // The same table and branch chain, for the computer's own marks but without the random
            // fallback. A match replaces the block or random pick with the cell that completes the
            // computer's line; no match leaves that pick in place. Running this pass after the
            // block pass is what puts a win ahead of a block.
            for (int i = 0; i < computerMoves.size(); i++) {
                Integer cMove = computerMoves.get(i);
                switch (cMove) {
                    case 1:
                        computerMove[0] = cMove;
                        break;
                    case 2:
                        computerMove[1] = cMove;
                        break;
                    case 3:
                        computerMove[2] = cMove;
                        break;
                    case 4:
                        computerMove[3] = cMove;
                        break;
                    case 5:
                        computerMove[4] = cMove;
                        break;
                    case 6:
                        computerMove[5] = cMove;
                        break;
                    case 7:
                        computerMove[6] = cMove;
                        break;
                    case 8:
                        computerMove[7] = cMove;
                        break;
                    case 9:
                        computerMove[8] = cMove;
                        break;
                    case 10:
                        computerMove[9] = cMove;
                        break;
                    case 11:
                        computerMove[10] = cMove;
                        break;
                    case 12:
                        computerMove[11] = cMove;
                        break;
                    case 13:
                        computerMove[12] = cMove;
                        break;
                    case 14:
                        computerMove[13] = cMove;
                        break;
                    case 15:
                        computerMove[14] = cMove;
                        break;
                    case 16:
                        computerMove[15] = cMove;
                        break;
                    case 17:
                        computerMove[16] = cMove;
                        break;
                    case 18:
                        computerMove[17] = cMove;
                        break;
                    case 19:
                        computerMove[18] = cMove;
                        break;
                    case 20:
                        computerMove[19] = cMove;
                        break;
                    case 21:
                        computerMove[20] = cMove;
                        break;
                    case 22:
                        computerMove[21] = cMove;
                        break;
                    case 23:
                        computerMove[22] = cMove;
                        break;
                    case 24:
                        computerMove[23] = cMove;
                        break;
                    case 25:
                        computerMove[24] = cMove;
                        break;
                    default:
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Example: the computer holds 1, 2, 3 and 4 with cell 5 free. Even if the player
                // also threatens another line, this assignment of cell 5 is the one that stands,
                // and the result chain then reports the full top row.
                if ((boardLine6Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[1] == 2) && (computerMove[2] == 3) && (computerMove[3] == 4) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine6Cells.size());
                    currentCell = boardLine6Cells.get(answer);
                }
                else if ((boardLine2Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[2] == 3) && (computerMove[3]== 4) && (computerMove[4] == 5) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine2Cells.size());
                    currentCell = boardLine2Cells.get(answer);
                }
                else if ((boardLine3Cells.size() > 0) && (computerMove[2]==3) && (computerMove[3] == 4) && (computerMove[4] == 5) && (computerMove[0]==1) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine3Cells.size());
                    currentCell = boardLine3Cells.get(answer);
                }
                else if ((boardLine4Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[1] == 2) && (computerMove[3] == 4) && (computerMove[4] == 5)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine4Cells.size());
                    currentCell = boardLine4Cells.get(answer);
                }
                else if ((boardLine5Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[1] == 2) && (computerMove[2] == 3) && (computerMove[4] == 5) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine5Cells.size());
                    currentCell = boardLine5Cells.get(answer);
                }
                else if ((boardLine11Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[6] == 7) && (computerMove[7] == 8) && (computerMove[8] == 9)) {
                    // Second row for the computer: holding 6, 7, 8 and 9 with 10 free completes
                    // the row at cell 10.
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine11Cells.size());
                    currentCell = boardLine11Cells.get(answer);
                }
                else if ((boardLine7Cells.size() > 0) && (computerMove[9] == 10) && (computerMove[6] == 7) && (computerMove[7] == 8) && (computerMove[8] == 9) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine7Cells.size());
                    currentCell = boardLine7Cells.get(answer);
                }
                else if ((boardLine10Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[6] == 7) && (computerMove[7] == 8) && (computerMove[9] == 10) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine10Cells.size());
                    currentCell = boardLine10Cells.get(answer);
                }
                else if ((boardLine9Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[6] == 7) && (computerMove[8] == 9) && (computerMove[9] == 10) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine9Cells.size());
                    currentCell = boardLine9Cells.get(answer);
                }
                else if ((boardLine8Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[9] == 10) && (computerMove[7] == 8) && (computerMove[8] == 9) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine8Cells.size());
                    currentCell = boardLine8Cells.get(answer);
                }
                else if ((boardLine16Cells.size() > 0) && (computerMove[10] == 11) && (computerMove[11] == 12) && (computerMove[12] == 13) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine16Cells.size());
                    currentCell = boardLine16Cells.get(answer);
                }
                else if ((boardLine12Cells.size() > 0) && (computerMove[14] == 15)  && (computerMove[11] == 12) && (computerMove[12] == 13) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine12Cells.size());
                    currentCell = boardLine12Cells.get(answer);
                }
                else if ((boardLine15Cells.size() > 0) && (computerMove[10] == 11) && (computerMove[11] == 12) && (computerMove[12] == 13) && (computerMove[14] == 15) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine15Cells.size());
                    currentCell = boardLine15Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[10] == 11) && (computerMove[11] == 12) && (computerMove[14] == 15) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine13Cells.size() > 0) && (computerMove[10] == 11)  && (computerMove[14] == 15) && (computerMove[12] == 13) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine13Cells.size());
                    currentCell = boardLine13Cells.get(answer);
                }
                else if ((boardLine21Cells.size() > 0) && (computerMove[15] == 16)  && (computerMove[16] == 17) && (computerMove[17] == 18) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine21Cells.size());
                    currentCell = boardLine21Cells.get(answer);
                }
                else if ((boardLine17Cells.size() > 0) && (computerMove[19] == 20) && (computerMove[16] == 17) && (computerMove[17] == 18) && (computerMove[18]== 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine17Cells.size());
                    currentCell = boardLine17Cells.get(answer);
                }
                else if ((boardLine19Cells.size() > 0) && (computerMove[15] == 16) && (computerMove[16] == 17) && (computerMove[18] == 19) && (computerMove[19] == 20)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine19Cells.size());
                    currentCell = boardLine19Cells.get(answer);
                }
                else if ((boardLine20Cells.size() > 0) && (computerMove[15] == 16) && (computerMove[16] == 17) && (computerMove[17] == 18)  && (computerMove[19] == 20)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine20Cells.size());
                    currentCell = boardLine20Cells.get(answer);
                }
                else if ((boardLine18Cells.size() > 0) && (computerMove[15] == 16) && (computerMove[19] == 20)  && (computerMove[17] == 18) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine18Cells.size());
                    currentCell = boardLine18Cells.get(answer);
                }
                else if ((boardLine26Cells.size() > 0) && (computerMove[20] == 21)  && (computerMove[21] == 22) && (computerMove[22] == 23) && (computerMove[23] == 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine26Cells.size());
                    currentCell = boardLine26Cells.get(answer);
                }
                else if ((boardLine22Cells.size() > 0) && (computerMove[24] == 25) && (computerMove[21] == 22) && (computerMove[22] == 23) && (computerMove[23]== 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine22Cells.size());
                    currentCell = boardLine22Cells.get(answer);
                }
                else if ((boardLine24Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[21] == 22) && (computerMove[24] == 25) && (computerMove[23] == 24)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine24Cells.size());
                    currentCell = boardLine24Cells.get(answer);
                }
                else if ((boardLine25Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[21] == 22) && (computerMove[22] == 23)  && (computerMove[24] == 25)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine25Cells.size());
                    currentCell = boardLine25Cells.get(answer);
                }
                else if ((boardLine23Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[24] == 25)  && (computerMove[22] == 23) && (computerMove[23] == 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine23Cells.size());
                    currentCell = boardLine23Cells.get(answer);
                }
                else if ((boardLine22Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[5] == 6) && (computerMove[10] == 11) && (computerMove[15] == 16) ) {
                    // The computer's column patterns use the same cells and target lists as the
                    // blocking pass.
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine22Cells.size());
                    currentCell = boardLine22Cells.get(answer);
                }
                else if ((boardLine2Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[5] == 6) && (computerMove[10] == 11) && (computerMove[15] == 16) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine2Cells.size());
                    currentCell = boardLine2Cells.get(answer);
                }
                else if ((boardLine12Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[5] == 6) && (computerMove[20] == 21) && (computerMove[15] == 16)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine12Cells.size());
                    currentCell = boardLine12Cells.get(answer);
                }
                else if ((boardLine17Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[5] == 6) && (computerMove[10] == 11)  && (computerMove[20] == 21)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine17Cells.size());
                    currentCell = boardLine17Cells.get(answer);
                }
                else if ((boardLine7Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[10] == 11)  && (computerMove[20] == 21) && (computerMove[15] == 16) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine7Cells.size());
                    currentCell = boardLine7Cells.get(answer);
                }
                else if ((boardLine23Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[6] == 7) && (computerMove[11] == 12)  && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine23Cells.size());
                    currentCell = boardLine23Cells.get(answer);
                }
                else if ((boardLine3Cells.size() > 0) && (computerMove[6] == 7)  && (computerMove[11] == 12)  && (computerMove[16] == 17) && (computerMove[21] == 22) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine3Cells.size());
                    currentCell = boardLine3Cells.get(answer);
                }
                else if ((boardLine13Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[6] == 7)  && (computerMove[21] == 22) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine13Cells.size());
                    currentCell = boardLine13Cells.get(answer);
                }
                else if ((boardLine18Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[6] == 7)  && (computerMove[11] == 12)  && (computerMove[21] == 22) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine18Cells.size());
                    currentCell = boardLine18Cells.get(answer);
                }
                else if ((boardLine8Cells.size() > 0) && (computerMove[1] == 2)  && (computerMove[21] == 22) && (computerMove[11] == 12) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine8Cells.size());
                    currentCell = boardLine8Cells.get(answer);
                }
                else if ((boardLine24Cells.size() > 0) && (computerMove[2] == 3)  && (computerMove[7] == 8)  && (computerMove[12] == 13) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine24Cells.size());
                    currentCell = boardLine24Cells.get(answer);
                }
                else if ((boardLine4Cells.size() > 0) && (computerMove[22] == 23)  && (computerMove[7] == 8)  && (computerMove[12] == 13) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine4Cells.size());
                    currentCell = boardLine4Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[2] == 3) && (computerMove[7] == 8) && (computerMove[22] == 23) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine19Cells.size() > 0) && (computerMove[2] == 3) && (computerMove[7] == 8)   && (computerMove[12] == 13) && (computerMove[22] == 23) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine19Cells.size());
                    currentCell = boardLine19Cells.get(answer);
                }
                else if ((boardLine9Cells.size() > 0) && (computerMove[2] == 3) && (computerMove[22] == 23)   && (computerMove[12] == 13) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine9Cells.size());
                    currentCell = boardLine9Cells.get(answer);
                }
                else if ((boardLine25Cells.size() > 0) && (computerMove[3] == 4)  && (computerMove[8] == 9)  && (computerMove[13] == 14) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine25Cells.size());
                    currentCell = boardLine25Cells.get(answer);
                }
                else if ((boardLine5Cells.size() > 0) && (computerMove[23] == 24)  && (computerMove[8] == 9)  && (computerMove[13] == 14) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine5Cells.size());
                    currentCell = boardLine5Cells.get(answer);
                }
                else if ((boardLine15Cells.size() > 0) && (computerMove[3] == 4)  && (computerMove[8] == 9) && (computerMove[23] == 24) && (computerMove[18] == 19)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine15Cells.size());
                    currentCell = boardLine15Cells.get(answer);
                }
                else if ((boardLine20Cells.size() > 0) && (computerMove[3] == 4)  && (computerMove[8] == 9)  && (computerMove[13] == 14) && (computerMove[23] == 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine20Cells.size());
                    currentCell = boardLine20Cells.get(answer);
                }
                else if ((boardLine10Cells.size() > 0) && (computerMove[3] == 4) && (computerMove[23] == 24)   && (computerMove[13] == 14) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine10Cells.size());
                    currentCell = boardLine10Cells.get(answer);
                }
                else if ((boardLine26Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[9] == 10)  && (computerMove[14] == 15) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine26Cells.size());
                    currentCell = boardLine26Cells.get(answer);
                }
                else if ((boardLine6Cells.size() > 0) && (computerMove[24] == 25)  && (computerMove[9] == 10)  && (computerMove[14] == 15) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine6Cells.size());
                    currentCell = boardLine6Cells.get(answer);
                }
                else if ((boardLine16Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[9] == 10) && (computerMove[24] == 25) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine16Cells.size());
                    currentCell = boardLine16Cells.get(answer);
                }
                else if ((boardLine21Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[9] == 10)  && (computerMove[14] == 15) && (computerMove[24] == 25) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine21Cells.size());
                    currentCell = boardLine21Cells.get(answer);
                }
                else if ((boardLine11Cells.size() > 0) && (computerMove[4] == 5) && (computerMove[24] == 25)   && (computerMove[14] == 15) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine11Cells.size());
                    currentCell = boardLine11Cells.get(answer);
                }
                else if ((boardLine26Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[6] == 7)  && (computerMove[12] == 13) && (computerMove[18] == 19) ) {
                    // The computer's diagonal patterns. Within the last pass, the first match
                    // among all sixty branches is taken.
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine26Cells.size());
                    currentCell = boardLine26Cells.get(answer);
                }
                else if ((boardLine2Cells.size() > 0) && (computerMove[24] == 25)  && (computerMove[6] == 7)  && (computerMove[12] == 13) && (computerMove[18] == 19)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine2Cells.size());
                    currentCell = boardLine2Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[6] == 7) && (computerMove[24] == 25) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine20Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[6] == 7) && (computerMove[12] == 13)  && (computerMove[24] == 25)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine20Cells.size());
                    currentCell = boardLine20Cells.get(answer);
                }
                else if ((boardLine8Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[12] == 13) && (computerMove[18] == 19)  && (computerMove[24] == 25) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine8Cells.size());
                    currentCell = boardLine8Cells.get(answer);
                }
                else if ((boardLine22Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[8] == 9) && (computerMove[12] == 13) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine22Cells.size());
                    currentCell = boardLine22Cells.get(answer);
                }
                else if ((boardLine6Cells.size() > 0) && (computerMove[20] == 21)  && (computerMove[8] == 9) && (computerMove[12] == 13) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine6Cells.size());
                    currentCell = boardLine6Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[8] == 9) && (computerMove[20] == 21) && (computerMove[16] == 17)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine18Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[8] == 9) && (computerMove[12] == 13)  && (computerMove[20] == 21)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine18Cells.size());
                    currentCell = boardLine18Cells.get(answer);
                }
                else if ((boardLine10Cells.size() > 0) && (computerMove[4] == 5) && (computerMove[20] == 21)  && (computerMove[12] == 13) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine10Cells.size());
                    currentCell = boardLine10Cells.get(answer);
                }
            }
            // The branch order decides the skin. The first five branches pair an iconType value
            // with one specific other flag equal to 2. For example, iconType 3 with side4 2
            // loads the tom drawable, while iconType 3 alone falls through to the jerry drawable
            // further down.
            if((iconType == 5) && (side1 == 2)) {
                // The drawable arrives asynchronously, and the SimpleTarget callback sets it as
                // the button background. Below Jelly Bean, where setBackground is not available,
                // the background is left as it was.
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if((iconType == 1) && (side2 == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_bhim_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
               else if((iconType == 2) && (side3 == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_hathori_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }

            else if((iconType == 3) && (side4 == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_tom_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }

            else if((iconType == 4) && (side5 == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_doremon_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            else if((side1 == 2) && (iconType != 1) && (iconType != 2) && (iconType != 3) && (iconType !=4)) {
                // Reached when side1 is 2 and iconType is none of 1 to 5, since 5 with side1 2
                // matched the first branch. For example, iconType 0 with CHOOSESIDE 2 gives the
                // zero image.
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            else if(iconType == 5) {
                // From here the image follows iconType alone. These branches are reached when the
                // side value paired with that iconType is not 2.
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_cross_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(iconType == 1) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_kalia_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(iconType == 2) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_shinzo_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(iconType == 3) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_jerry_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(iconType == 4) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_nobita_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            else {
                // Any other case, such as iconType 0 with side1 not 2, gets the cross image.
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_cross_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            // Disabled at once, while the image may still be loading, so a tap cannot reach
            // playPlayer1Move for the computer's cell.
            currentCell.getButton().setClickable(false);
            // Marks the cell 2 for the win checks and logs it in computerMoves for the completion
            // scan on later turns.
            switch (currentCell.getValue()) {
                case 1:
                    cell1 = 2;
                    computerMoves.add(1);
                    break;
                case 2:
                    cell2 = 2;
                    computerMoves.add(2);
                    break;
                case 3:
                    cell3 = 2;
                    computerMoves.add(3);
                    break;
                case 4:
                    cell4 = 2;
                    computerMoves.add(4);
                    break;
                case 5:
                    cell5 = 2;
                    computerMoves.add(5);
                    break;
                case 6:
                    cell6 = 2;
                    computerMoves.add(6);
                    break;
                case 7:
                    cell7 = 2;
                    computerMoves.add(7);
                    break;
                case 8:
                    cell8 = 2;
                    computerMoves.add(8);
                    break;
                case 9:
                    cell9 = 2;
                    computerMoves.add(9);
                    break;
                case 10:
                    cell10 = 2;
                    computerMoves.add(10);
                    break;
                case 11:
                    cell11 = 2;
                    computerMoves.add(11);
                    break;
                case 12:
                    cell12 = 2;
                    computerMoves.add(12);
                    break;
                case 13:
                    cell13 = 2;
                    computerMoves.add(13);
                    break;
                case 14:
                    cell14 = 2;
                    computerMoves.add(14);
                    break;
                case 15:
                    cell15 = 2;
                    computerMoves.add(15);
                    break;
                case 16:
                    cell16 = 2;
                    computerMoves.add(16);
                    break;
                case 17:
                    cell17 = 2;
                    computerMoves.add(17);
                    break;
                case 18:
                    cell18 = 2;
                    computerMoves.add(18);
                    break;
                case 19:
                    cell19 = 2;
                    computerMoves.add(19);
                    break;
                case 20:
                    cell20 = 2;
                    computerMoves.add(20);
                    break;
                case 21:
                    cell21 = 2;
                    computerMoves.add(21);
                    break;
                case 22:
                    cell22 = 2;
                    computerMoves.add(22);
                    break;
                case 23:
                    cell23 = 2;
                    computerMoves.add(23);
                    break;
                case 24:
                    cell24 = 2;
                    computerMoves.add(24);
                    break;
                case 25:
                    cell25 = 2;
                    computerMoves.add(25);
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    break;
            }
            // The cell leaves the free pool and every candidate list, which keeps both passes from
            // choosing it again. remove leaves a list unchanged when the cell is not in it.
            availableCells.remove(currentCell);
            boardLine2Cells.remove(currentCell);
            boardLine3Cells.remove(currentCell);
            boardLine4Cells.remove(currentCell);
            boardLine5Cells.remove(currentCell);
            boardLine6Cells.remove(currentCell);
            boardLine7Cells.remove(currentCell);
            boardLine8Cells.remove(currentCell);
            boardLine9Cells.remove(currentCell);
            boardLine10Cells.remove(currentCell);
            boardLine11Cells.remove(currentCell);
            boardLine12Cells.remove(currentCell);
            boardLine13Cells.remove(currentCell);
            boardLine14Cells.remove(currentCell);
            boardLine15Cells.remove(currentCell);
            boardLine16Cells.remove(currentCell);
            boardLine17Cells.remove(currentCell);
            boardLine18Cells.remove(currentCell);
            boardLine19Cells.remove(currentCell);
            boardLine20Cells.remove(currentCell);
            boardLine21Cells.remove(currentCell);
            boardLine22Cells.remove(currentCell);
            boardLine23Cells.remove(currentCell);
            boardLine24Cells.remove(currentCell);
            boardLine25Cells.remove(currentCell);
            boardLine26Cells.remove(currentCell);
            boardLine27Cells.remove(currentCell);
            // Counted before the checks so checkDraw sees this mark. In an odd match, the
            // computer's 13th mark ends the round as a tie if it completes no line.
            filledCellsP2++;
            checkPlayer1Win();
        }

    /**
     * CHOOSESIDE_2 to CHOOSESIDE_5 (chooseSide holds CHOOSESIDE): a value of 2 gives the player
     * the second image of character sets 1 to 4 and the computer the first.
     */
    int chooseSide2, chooseSide3, chooseSide4, chooseSide5;
    /**
     * boardLine2Cells to boardLine26Cells hold cell 1 to 25 (list n + 1 holds cell n) and empty once
     * it is taken; boardLine27Cells is the opening list (centre and first corner, 13 and 1).
     */
    List<ArrayList<GameCell>> boardLines = Arrays.asList(boardLine2Cells, boardLine3Cells, boardLine4Cells,
            boardLine5Cells, boardLine6Cells, boardLine7Cells, boardLine8Cells, boardLine9Cells, boardLine10Cells,
            boardLine11Cells, boardLine12Cells, boardLine13Cells, boardLine14Cells, boardLine15Cells, boardLine16Cells,
            boardLine17Cells, boardLine18Cells, boardLine19Cells, boardLine20Cells, boardLine21Cells, boardLine22Cells,
            boardLine23Cells, boardLine24Cells, boardLine25Cells, boardLine26Cells, boardLine27Cells);

    /**
     * Builds the board in a fixed order. It reads the extras; creates the dialog, sounds and score
     * store; binds the views and sets the look; creates the 25 cells and their listeners. It then
     * lets the computer open in odd matches, and finally loads the saved counts and shows them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player_game_3);
        // getExtras() must return a bundle. Missing int extras read as 0, so a start with no
        // Match_Count is match 0 and the player opens.
        Bundle bundle = getIntent().getExtras();
        int color = bundle.getInt("COLOR");
        final int icon = bundle.getInt("ICON");
        chooseSide = bundle.getInt("CHOOSESIDE");
        chooseSide2 = bundle.getInt("CHOOSESIDE_2");
        chooseSide3 = bundle.getInt("CHOOSESIDE_3");
        chooseSide4 = bundle.getInt("CHOOSESIDE_4");
        chooseSide5 = bundle.getInt("CHOOSESIDE_5");
        player1Score = bundle.getInt("PLAYER1");
        player2Score = bundle.getInt("PLAYER2");
        matchCount = bundle.getInt("Match_Count");
        tieCount = bundle.getInt("TIES");

        // Created before the opening computer move, since that move runs the result chain, which
        // shows popups through this dialog.
        popupDialog = new Dialog(this);
        // All sounds are created before playComputerTurn can run, because the result popups and
        // releaseSounds use every one of them.
        moveSound = MediaPlayer.create(this, R.raw.gameplaying);
        quitSound = MediaPlayer.create(this, R.raw.gamequitorexit);
        cancelSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        player2WinSound = MediaPlayer.create(this, R.raw.matchlost);
        drawSound = MediaPlayer.create(this, R.raw.matchdraw);
        player1WinSound = MediaPlayer.create(this, R.raw.matchwinning);
        closeSound = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        // Read once; the popups set a total on this record and write it back through the same
        // saver.
        scoreSaver = new ScoreSaver(this);
        scoreRecord = scoreSaver.getScores();
        // Defaults to 0 when unset, so sounds play unless another value was stored under "music".
        soundMuted = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);

        backgroundLayout = findViewById(R.id.layout_single_game_background);
        player1Image = findViewById(R.id.imgplayer1);
        player2Image = findViewById(R.id.imgplayer2);
        player1Label = findViewById(R.id.tv_single_player1);
        player2Label = findViewById(R.id.tv_single_player2);
        bhimLabel = findViewById(R.id.tv_single_game_bhim);
        kaliaLabel = findViewById(R.id.tv_single_game_kalia);
        hathoriLabel = findViewById(R.id.tv_single_game_hathori);
        shinzoLabel = findViewById(R.id.tv_single_game_shinzo);
        tomLabel = findViewById(R.id.tv_single_game_tom);
        jerryLabel = findViewById(R.id.tv_single_game_jerry);
        doremonLabel = findViewById(R.id.tv_single_game_doremon);
        nobitaLabel = findViewById(R.id.tv_single_game_nobita);
        hiddenPlayer1Label = findViewById(R.id.tv_single_player1_hidden);
        hiddenPlayer2Label = findViewById(R.id.tv_single_player2_hidden);
        tiesBetweenPlayersLabel = findViewById(R.id.single_ties_between_player1_player2);
        tiesBhimKaliaLabel = findViewById(R.id.single_ties_between_bhim_kalia);
        tiesHathoriShinzoLabel = findViewById(R.id.single_ties_between_hathori_shinzo);
        tiesTomJerryLabel = findViewById(R.id.single_ties_between_tom_jerry);
        tiesDoremonNobitaLabel = findViewById(R.id.single_ties_between_doremon_nobita);
        player1WinView = findViewById(R.id.single_player1_win);
        player2WinView = findViewById(R.id.single_player2_win);
        tiesCountView = findViewById(R.id.single_ties_count);
        // boardButtonN is cell N, row by row: 1 to 5 are single_button_00 to 04, 21 to 25 are 40 to 44.
        boardButton1 = findViewById(R.id.single_button_00);
        boardButton2 = findViewById(R.id.single_button_01);
        boardButton3 = findViewById(R.id.single_button_02);
        boardButton4 = findViewById(R.id.single_button_03);
        boardButton5 = findViewById(R.id.single_button_04);
        boardButton6 = findViewById(R.id.single_button_10);
        boardButton7 = findViewById(R.id.single_button_11);
        boardButton8 = findViewById(R.id.single_button_12);
        boardButton9 = findViewById(R.id.single_button_13);
        boardButton10 = findViewById(R.id.single_button_14);
        boardButton11 = findViewById(R.id.single_button_20);
        boardButton12 = findViewById(R.id.single_button_21);
        boardButton13 = findViewById(R.id.single_button_22);
        boardButton14 = findViewById(R.id.single_button_23);
        boardButton15 = findViewById(R.id.single_button_24);
        boardButton16 = findViewById(R.id.single_button_30);
        boardButton17 = findViewById(R.id.single_button_31);
        boardButton18 = findViewById(R.id.single_button_32);
        boardButton19 = findViewById(R.id.single_button_33);
        boardButton20 = findViewById(R.id.single_button_34);
        boardButton21 = findViewById(R.id.single_button_40);
        boardButton22 = findViewById(R.id.single_button_41);
        boardButton23 = findViewById(R.id.single_button_42);
        boardButton24 = findViewById(R.id.single_button_43);
        boardButton25 = findViewById(R.id.single_button_44);

        BoardLook.showBackground(backgroundLayout, color);

        // With side 2 and an icon outside 1 to 4, the normal player labels give way to the hidden
        // pair; every other case passes the images and both label arrays to BoardLook.
        if (chooseSide == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1) {

            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            hiddenPlayer1Label.setVisibility(View.VISIBLE);
            hiddenPlayer2Label.setVisibility(View.VISIBLE);

        } else {
            BoardLook.showIconSet(icon, player1Image, player2Image,
                    new TextView[]{player1Label, player2Label, bhimLabel, kaliaLabel, hathoriLabel,
                            shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel},
                    new TextView[]{tiesBetweenPlayersLabel, tiesBhimKaliaLabel, tiesHathoriShinzoLabel, tiesTomJerryLabel, tiesDoremonNobitaLabel});
        }

        // Array order is cell order: boardButtons[n - 1] becomes cell n.
        ImageButton[] boardButtons = {boardButton1, boardButton2, boardButton3, boardButton4, boardButton5,
                boardButton6, boardButton7, boardButton8, boardButton9, boardButton10, boardButton11, boardButton12,
                boardButton13, boardButton14, boardButton15, boardButton16, boardButton17, boardButton18,
                boardButton19, boardButton20, boardButton21, boardButton22, boardButton23, boardButton24, boardButton25};
        // Example: n = 13 puts the centre cell in availableCells, in boardLines.get(12), which is
        // boardLine14Cells, and in the opening list boardLine27Cells. n = 7 goes only into the
        // first two. Cells 1 and 13 are the only opening candidates.
        for (int n = 1; n <= 25; n++) {
            final GameCell cell = new GameCell();
            cell.setButton(boardButtons[n - 1]);
            cell.setValue(n);
            availableCells.add(cell);
            boardLines.get(n - 1).add(cell);
            if (n == 13 || n == 1) {
                boardLine27Cells.add(cell);
            }
            // Each listener captures its own cell and the final icon, so a tap hands exactly that
            // cell to playPlayer1Move.
            cell.getButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playPlayer1Move(cell, icon);
                }
            });
        }

        // Odd matches open with the computer's move. It runs before the saved counts are read
        // below, and that order does not matter because one mark cannot end a round.
        if (matchCount % 2 != 0) {
            playComputerTurn(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }
        // The saved counts replace the intent's, as on the other boards; the other two hard boards'
        // counts are added into the totals that the popups store.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_3_players_Scoreboard", MODE_PRIVATE);
        player1Score = sharedPreferences.getInt("Single_Hard_3_player1_score", 0);
        player2Score = sharedPreferences.getInt("Single_Hard_3_player2_score", 0);
        tieCount = sharedPreferences.getInt("Single_Hard_3_Tie_score", 0);
        // The other two hard boards' saved counts, used only in the totals the popups store;
        // missing keys read as 0.
        SharedPreferences sharedHardPreferences = getSharedPreferences("Single_Hard_players_Scoreboard", MODE_PRIVATE);
        hardPlayer1Score = sharedHardPreferences.getInt("Single_Hard_player1_score", 0);
        hardPlayer2Score = sharedHardPreferences.getInt("Single_Hard_player2_score", 0);
        hardTieScore = sharedHardPreferences.getInt("Single_Hard_Tie_score", 0);
        SharedPreferences sharedHard2Preferences = getSharedPreferences("Single_Hard_2_players_Scoreboard", MODE_PRIVATE);
        hard2Player1Score = sharedHard2Preferences.getInt("Single_Hard_2_player1_score", 0);
        hard2Player2Score = sharedHard2Preferences.getInt("Single_Hard_2_player2_score", 0);
        hard2TieScore = sharedHard2Preferences.getInt("Single_Hard_2_Tie_score", 0);
        // Shows the counts just loaded; the labels are not written earlier in onCreate.
        updateScoreLabels();
    }

    /**
     * The player takes a cell: it leaves every list, gets the player's image (the branch order
     * of the 3x3 game) and is marked 1 at once, so the win check sees it; then the computer
     * answers unless the round is over.
     */
    public void playPlayer1Move(final GameCell cell, int icon)
    {
        // Recorded before the computer's turn, so the block scan already sees this move.
        player1Moves.add(cell.getValue());
        // Removing the cell from availableCells and from every list in boardLines keeps the
        // computer from choosing it.
        availableCells.remove(cell);
        for (ArrayList<GameCell> boardLine : boardLines) {
            boardLine.remove(cell);
        }
        int image = BoardLook.humanMark(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        // The drawable id comes from BoardLook.humanMark. The callback sets it on the captured
        // cell's button when Glide delivers it, and does nothing below Jelly Bean.
        Glide.with(cell.getButton()).load(image).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    cell.getButton().setBackground(resource);
                }
            }
        });
        // Marks the cell 1 before the check; no default is needed, since values run from 1 to 25.
        switch (cell.getValue()) {
            case 1: cell1 = 1; break;
            case 2: cell2 = 1; break;
            case 3: cell3 = 1; break;
            case 4: cell4 = 1; break;
            case 5: cell5 = 1; break;
            case 6: cell6 = 1; break;
            case 7: cell7 = 1; break;
            case 8: cell8 = 1; break;
            case 9: cell9 = 1; break;
            case 10: cell10 = 1; break;
            case 11: cell11 = 1; break;
            case 12: cell12 = 1; break;
            case 13: cell13 = 1; break;
            case 14: cell14 = 1; break;
            case 15: cell15 = 1; break;
            case 16: cell16 = 1; break;
            case 17: cell17 = 1; break;
            case 18: cell18 = 1; break;
            case 19: cell19 = 1; break;
            case 20: cell20 = 1; break;
            case 21: cell21 = 1; break;
            case 22: cell22 = 1; break;
            case 23: cell23 = 1; break;
            case 24: cell24 = 1; break;
            case 25: cell25 = 1; break;
        }
        // Counted before checkPlayer1Win, so the player's 13th mark in a player-opened match
        // reaches checkDraw as a full board.
        filledCellsP1++;
        checkPlayer1Win();
        // A win or tie found above sets gameOver, so the computer only replies while the round
        // goes on.
        if (!gameOver) {
            playComputerTurn(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }
        // Disabled only after the reply; the listener stays attached, but the button no longer
        // takes clicks.
        cell.getButton().setClickable(false);
        // The move sound plays last, after any reply; when muted, the player is released instead.
        if (soundMuted == 0)
            moveSound.start();
        else
            moveSound.release();
    }
    }
