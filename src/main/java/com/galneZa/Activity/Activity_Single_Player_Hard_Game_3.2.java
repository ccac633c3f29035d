package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import com.aswdc_tictactoe.R;
import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

public class Activity_Single_Player_Hard_Game_3 extends Activity_Options_Single_Player_Game {
    MediaPlayer loseSound;
    MediaPlayer closeSound;
    private int tieCount;
    int matchCount;
    // scoreboard
    int player1Bonus, basePoints, extraPoints;
    private int player1Score, player2Score;

    // session data saving
    ScoreSaver scoreSaver;
    ScoreRecord scoreHolder;

    // popup
    Dialog popupDialog;

    @Override
    protected void onDestroy() {
        // Scores are pushed before the dialog is dismissed. Dismissing a still-showing dialog here
        // keeps its window from outliving the activity.
        super.onDestroy();
        updateMultiplayerScores();
        if (popupDialog != null && popupDialog.isShowing()) popupDialog.dismiss();
    }

    boolean gameOver;
    int soundMuted;
    // 5x5 board cells, row by row; 1 marks player one, 2 marks player two
    int cell11, cell12, cell15;
    int cell21, cell22, cell23, cell24, cell10Taken;
    int cell11Taken, cell12Taken, cell13Taken;
    int cell16Taken, cell17Taken, cell18Taken, cell19Taken, cell20Taken;
    int cell21Taken, cell22Taken, cell23Taken, cell24Taken, cell25Taken;

    int antiDiagCountP1 = 0;
    int antiDiagCountP2 = 0;

    int antiDiagScoreP1 = 0;
    int antiDiagScoreP2 = 0;

    public void checkPlayer2Win() {
        // Lines are tested in a fixed order (five rows, then five columns, then the two
        // diagonals), and the first full line ends the game. Only one point is added per call,
        // even if one move completes two lines.
        if (cell11 == 2 && cell12 == 2 && antiDiagCountP1 == 2 && antiDiagCountP2 == 2 && cell15 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell21 == 2 && cell22 == 2 && cell23 == 2 && cell24 == 2 && cell10Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell11Taken == 2 && cell12Taken == 2 && cell13Taken == 2 && antiDiagScoreP1 == 2 && antiDiagScoreP2 == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell16Taken == 2 && cell17Taken == 2 && cell18Taken == 2 && cell19Taken == 2 && cell20Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell21Taken == 2 && cell22Taken == 2 && cell23Taken == 2 && cell24Taken == 2 && cell25Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell11 == 2 && cell21 == 2 && cell11Taken == 2 && cell16Taken == 2 && cell21Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell12 == 2 && cell22 == 2 && cell12Taken == 2 && cell17Taken == 2 && cell22Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (antiDiagCountP1 == 2 && cell23 == 2 && cell13Taken == 2 && cell18Taken == 2 && cell23Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (antiDiagCountP2 == 2 && cell24 == 2 && antiDiagScoreP1 == 2 && cell19Taken == 2 && cell24Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell15 == 2 && cell10Taken == 2 && antiDiagScoreP2 == 2 && cell20Taken == 2 && cell25Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell11 == 2 && cell22 == 2 && cell13Taken == 2 && cell19Taken == 2 && cell25Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else if (cell15 == 2 && cell24 == 2 && cell13Taken == 2 && cell17Taken == 2 && cell21Taken == 2) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostDialog();

        } else {
            checkDraw();
        }
    }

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

        // The dialog cannot be dismissed with back or an outside tap, so the player must leave
        // through one of the four buttons.
        popupDialog.setCancelable(false);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When muted, the player is released rather than played, so no sound resources
                // stay held after the activity finishes.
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
                // The match count is incremented before it goes into the extras, so the restarted
                // game sees the new match number.
                matchCount++;
                finish();
                // The same intent is reused, so the restarted activity receives the running
                // tallies and continues them instead of starting from zero.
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

        // Mode 0 is MODE_PRIVATE. Only the tie count is persisted here, under a key specific to
        // this hard 3 scoreboard.
        SharedPreferences settingsScoreboard = getSharedPreferences("Single_Hard_3_players_Scoreboard", 0);
        SharedPreferences.Editor editor = settingsScoreboard.edit();
        editor.putInt("Single_Hard_3_Tie_score", tieCount);
        editor.apply();

        if (soundMuted == 0) {
            loseSound.start();
        } else {
            loseSound.release();
        }

        // save to ScoreRecord class
        player1Bonus = scoreHolder.getScore();
        // The saved score is the sum of ties and the two point fields. For example, 2 ties + 10
        // base + 5 extra stores 17.
        player1Bonus = tieCount + basePoints + extraPoints;
        scoreHolder.setScore(player1Bonus);
        // The record is saved before the dialog appears, so the score persists even if the user
        // leaves through any button.
        scoreSaver.save(scoreHolder);
        updateMultiplayerScores();

        // The animation style must be set before show() so that it applies to this appearance of
        // the dialog.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    public void checkPlayer1Win() {
        // Player one is always checked before player two. If both somehow held a full line, player
        // one would get the win and player two's lines would not be tested.
        if (cell11 == 1 && cell12 == 1 && antiDiagCountP1 == 1 && antiDiagCountP2 == 1 && cell15 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell21 == 1 && cell22 == 1 && cell23 == 1 && cell24 == 1 && cell10Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell11Taken == 1 && cell12Taken == 1 && cell13Taken == 1 && antiDiagScoreP1 == 1 && antiDiagScoreP2 == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell16Taken == 1 && cell17Taken == 1 && cell18Taken == 1 && cell19Taken == 1 && cell20Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell21Taken == 1 && cell22Taken == 1 && cell23Taken == 1 && cell24Taken == 1 && cell25Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell11 == 1 && cell21 == 1 && cell11Taken == 1 && cell16Taken == 1 && cell21Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell12 == 1 && cell22 == 1 && cell12Taken == 1 && cell17Taken == 1 && cell22Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (antiDiagCountP1 == 1 && cell23 == 1 && cell13Taken == 1 && cell18Taken == 1 && cell23Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (antiDiagCountP2 == 1 && cell24 == 1 && antiDiagScoreP1 == 1 && cell19Taken == 1 && cell24Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell15 == 1 && cell10Taken == 1 && antiDiagScoreP2 == 1 && cell20Taken == 1 && cell25Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell11 == 1 && cell22 == 1 && cell13Taken == 1 && cell19Taken == 1 && cell25Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else if (cell15 == 1 && cell24 == 1 && cell13Taken == 1 && cell17Taken == 1 && cell21Taken == 1) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showWinDialog();

        } else {
            // Player two's lines are tested only when player one has none. The draw check runs
            // only after neither player has a line.
            checkPlayer2Win();
        }
    }
}
