package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import com.aswdc_tictactoe.R;
import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * Single-player medium game on a 5x5 grid. Each cellN holds 0 for empty, 1 for player 1 or 2 for
 * player 2, and five in a row, column or diagonal wins.
 */
public class Activity_Single_Player_Medium_Game_3 extends Activity_Options_Single_Player_Game {
    private int player1Score;
    private int player2Score;
    private int tieCount;
    /**
     * A soundMode of 0 means sound is on. Any other value makes each handler release its player
     * instead of starting it, so a released player must not be started later.
     */
    int matchCount, soundMode;
    Dialog popupDialog;
    int bonusScore, penaltyScore;
    int movesPlayed;
    ScoreRecord scoreHolder;

    ScoreSaver scoreSaver;

    MediaPlayer closeSound, moveSound;
    int cell1, cell2, cell3, cell4, cell5;
    int cell6, cell7, cell8, cell9, cell10;
    int cell11, cell12, cell13, cell14, cell15;
    int cell16, cell17, cell18, cell19, cell20;
    int cell21, cell22, cell23, cell24, cell25;

    boolean gameOver;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the sound players here frees them even when the match popup never ran its own
        // releaseSounds call.
        releaseSounds();

        // Dismissing a dialog that is still showing avoids leaking its window after the activity
        // is gone.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }


    /**
     * Runs only after checkPlayer1Win finds no line, so player 1 wins first if both players
     * somehow hold a full line. If player 2 has no line either, checking falls through to
     * checkRoundEnd.
     */
    public void checkPlayer2Win() {
        // player 2: rows, columns and both diagonals of the 5x5 grid
        if ((cell1 == 2) && (cell2 == 2) && (cell3 == 2)  && (cell4 == 2) && (cell5 == 2)) {
            // Setting gameOver before the popup marks the round as finished before any dialog work
            // starts.
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell6 == 2) && (cell7 == 2) && (cell8 == 2) && (cell9 == 2) && (cell10 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell11 == 2) && (cell12 == 2) && (cell13 == 2) && (cell14 == 2) && (cell15 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell16 == 2) && (cell17 == 2) && (cell18 == 2) && (cell19 == 2) && (cell20 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell21 == 2) && (cell22 == 2) && (cell23 == 2) && (cell24 == 2) && (cell25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell1 == 2) && (cell6 == 2) && (cell11 == 2) && (cell16 == 2) && (cell21 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell2 == 2) && (cell7 == 2) && (cell12 == 2) && (cell17 == 2) && (cell22 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell3 == 2) && (cell8 == 2) && (cell13 == 2) && (cell18 == 2) && (cell23 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell4 == 2) && (cell9 == 2) && (cell14 == 2) && (cell19 == 2) && (cell24 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell5 == 2) && (cell10 == 2) && (cell15 == 2) && (cell20 == 2) && (cell25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell1 == 2) && (cell7 == 2) && (cell13 == 2) && (cell19 == 2) && (cell25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell5 == 2) && (cell9 == 2) && (cell13 == 2) && (cell17 == 2) && (cell21 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else {
                // No line for either player, so the round end or tie check runs next.
                checkRoundEnd();
            }
        }

    /**
     * Shows the draw popup, stores the tie count in preferences, and writes a combined total to
     * the score record. popupDialog, scoreHolder and scoreSaver must already be set before this
     * runs.
     */
    public void showMatchPopup() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);

        ImageView closeGame = (ImageView) popupDialog.findViewById(R.id.gameclose11);

        ImageView img_restart = (ImageView) popupDialog.findViewById(R.id.img_replaygame11);

        ImageView img_back = (ImageView) popupDialog.findViewById(R.id.img_backtopage11);

        ImageView img_homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage11);

        // Not cancelable, so the round can only be left through one of the four buttons below.
        popupDialog.setCancelable(false);

        closeGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundMode == 0) {
                    closeSound.start();
                } else {
                    // With sound off, the click releases the player and never plays it. A second
                    // click after a release must not reach start().
                    closeSound.release();
                }
                finish();
                Intent scoreboard = new Intent(Activity_Single_Player_Medium_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(scoreboard);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundMode == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }
                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundMode == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP together with the EXIT extra brings back the existing dashboard and
                // drops the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        img_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                // The match count goes up before it is put into the intent, so the new instance
                // sees the next match number.
                matchCount++;

                // The restart handler finishes this instance and relaunches it with its own
                // intent. The running scores ride along as extras, so the tallies survive the
                // restart.
                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieCount);
                intent.putExtra("Match_Count", matchCount);
                if (soundMode == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });
        // Only the tie count is saved here. The wins of each player are not written to this
        // preferences file.
        SharedPreferences pref = getSharedPreferences("Single_Medium_3_players_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("Single_Medium_3_tie_score", tieCount);
        editor.apply();
        if (soundMode == 0) {
            moveSound.start();
        } else {
            moveSound.release();
        }

        // This read is overwritten at once by the next assignment, so the stored value never
        // affects the result.
        movesPlayed = scoreHolder.getTieTotal();

        // the stored total is replaced by the sum of the current counters
       movesPlayed = tieCount + bonusScore + penaltyScore;

        scoreHolder.setTieTotal(movesPlayed);
        scoreSaver.updateScore(scoreHolder);

        // Releases the sounds right after moveSound.start(), so the draw sound may be cut short.
        // Every later handler start() also hits a released player.
        releaseSounds();

        // The slide animation has to be set before show() to take effect on this showing.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;

        popupDialog.show();
    }

    /**
     * Entry point for the win check after a move. It tests player 1's twelve lines first, then
     * hands over to checkPlayer2Win, which falls through to checkRoundEnd.
     */
    public void checkPlayer1Win() {
        // player 1: rows, columns and both diagonals of the 5x5 grid
        if ((cell1 == 1)  && (cell2 == 1)  && (cell3 == 1)  && (cell4 == 1)  && (cell5 == 1)) {

            // Only the first matching line is scored, so a move that completes two lines at once
            // still adds 1.
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell6 == 1)  && (cell7 == 1)  && (cell8 == 1)  && (cell9 == 1)  && (cell10 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell11 == 1)  && (cell12 == 1)  && (cell13 == 1)  && (cell14 == 1)  && (cell15 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell16 == 1)  && (cell17 == 1)  && (cell18 == 1)  && (cell19 == 1)  && (cell20 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell21 == 1)  && (cell22 == 1)  && (cell23 == 1)  && (cell24 == 1)  && (cell25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell1 == 1)  && (cell6 == 1)  && (cell11 == 1)  && (cell16 == 1)  && (cell21 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell2 == 1)  && (cell7 == 1)  && (cell12 == 1)  && (cell17 == 1)  && (cell22 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell3 == 1)  && (cell8 == 1)  && (cell13 == 1)  && (cell18 == 1)  && (cell23 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell4 == 1)  && (cell9 == 1)  && (cell14 == 1)  && (cell19 == 1)  && (cell24 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell5 == 1)  && (cell10 == 1)  && (cell15 == 1)  && (cell20 == 1)  && (cell25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell1 == 1)  && (cell7 == 1)  && (cell13 == 1)  && (cell19 == 1)  && (cell25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell5 == 1)  && (cell9 == 1)  && (cell13 == 1)  && (cell17 == 1)  && (cell21 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else {
            // Player 2's lines are checked only when player 1 holds none.
            checkPlayer2Win();
        }
    }
}
