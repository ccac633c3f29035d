package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import com.aswdc_tictactoe.R;
import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

public class Activity_Local_Game_2 extends Activity_Options {
    MediaPlayer clickSound3, boardSound;
    Dialog popupDialog;
    ImageView highlightView1, highlightView2;
    private int player1Score, player2Score, tieScore;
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
    int otherTieScore, extraTieScore, totalTies, moveCount, musicOff;
    ScoreRecord scoreRecord;
    ScoreSaver scoreRecorder;

    /**
     * Releases the media players and dismisses a still-visible dialog. A dialog left showing after
     * its activity is destroyed leaks its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the sound players are freed whichever popup was last
        // open.
        releaseSounds();
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    /**
     * Builds and shows the draw dialog, persists the tie count and saves the combined tie total to
     * the score record. It then plays the board sound and releases the players.
     */
    public void showEndGamePopup() {
        // The content view must be set before the findViewById calls below, otherwise those
        // lookups have no layout to search and return null.
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);

        ImageView cancel = popupDialog.findViewById(R.id.gameclose11);
        ImageView tryagain = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView replay = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView home = popupDialog.findViewById(R.id.img_homepage11);
        // The dialog cannot be dismissed with back or an outside touch, so the player must leave
        // through one of the four buttons.
        popupDialog.setCancelable(false);

        // With music off the click player is released rather than started. It is not used again
        // here because every button finishes the activity.
        cancel.setOnClickListener(v -> {
            if (musicOff == 0) {
                clickSound3.start();
            } else {
                clickSound3.release();
            }
            finish();
            // Goes back to the single player options screen after closing this game.
            Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Options_Single_Player_Game.class);
            startActivity(intent);
        });

        replay.setOnClickListener(v -> {
            if (musicOff == 0) {
                clickSound3.start();
            } else {
                clickSound3.release();
            }
            finish();
        });

        home.setOnClickListener(v -> {
            if (musicOff == 0) {
                clickSound3.start();
            } else {
                clickSound3.release();
            }
            finish();
            Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
            // CLEAR_TOP together with the EXIT extra asks an existing dashboard instance at the
            // top of the stack to handle the return, removing the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        });

        // Restarts this same game by relaunching the intent it was started with. The current
        // scores are attached as extras, so the new instance can continue the running tally.
        tryagain.setOnClickListener(v -> {
            // The dialog is dismissed before finish so its window is not left attached to a
            // finishing activity.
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
            // Resets the turn highlight so the first indicator is marked and the second is
            // cleared.
            highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
            highlightView2.setBackgroundColor(Color.TRANSPARENT);
        });

        // Only the tie count is written to this preferences file, under the key
        // "Local_2_tie_score". apply writes asynchronously, so the value may not be on disk yet
        // when the dialog appears.
        SharedPreferences sharedPreferences = getSharedPreferences("Local_2_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        editor1.putInt("Local_2_tie_score", tieScore);
        editor1.apply();

        totalTies = scoreRecord.getTies();
        // The stored total is replaced by the sum of the three tie counters rather than being
        // added to. For example, 2 + 1 + 3 gives 6 regardless of the value read on the line above.
        totalTies = tieScore + otherTieScore + extraTieScore;
        scoreRecord.setTies(totalTies);

        // Persists the record with the new tie total before the dialog is shown.
        scoreRecorder.saveRecord(scoreRecord);
        Window window = popupDialog.getWindow();
        // The slide animation is set on the window attributes before show so that it applies to
        // the dialog's entrance.
        window.getAttributes().windowAnimations  = R.style.DialogSlide3;
        popupDialog.show();

        // With music on the board sound is started, otherwise it is released. releaseSounds then
        // runs in either case right after.
        if (musicOff == 0) {
            boardSound.start();
        } else {
            boardSound.release();
        }
        releaseSounds();
    }

    /**
     * Scans every winning line of the five 4x4 boards in a single else-if chain, so at most one
     * result is scored per call even if several lines are complete. Boards are tested in order one
     * to five, and on each board player one's line is tested before player two's. Cells are
     * numbered in row order, so cell n sits in row (n-1)/4 and column (n-1)%4. Each board has ten
     * lines: four rows, four columns, the main diagonal (cells 1, 6, 11, 16, stepping by 5) and
     * the anti-diagonal (cells 4, 7, 10, 13, stepping by 3).
     */
    public void checkWinner() {
        //player1 Check the horizontal winner
        if (board1Cell1 == 1 && board1Cell2 == 1 && board1Cell3 == 1 && board1Cell4 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell1 == 2 && board1Cell2 == 2 && board1Cell3 == 2 && board1Cell4 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the horizontal winner
        else if (board1Cell5 == 1 && board1Cell6 == 1 && board1Cell7 == 1 && board1Cell8 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell5 == 2 && board1Cell6 == 2 && board1Cell7 == 2 && board1Cell8 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the horizontal winner
        else if (board1Cell9 == 1 && board1Cell10 == 1 && board1Cell11 == 1 && board1Cell12 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell9 == 2 && board1Cell10 == 2 && board1Cell11 == 2 && board1Cell12 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the horizontal winner
        else if (board1Cell13 == 1 && board1Cell14 == 1 && board1Cell15 == 1 && board1Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the horizontal winner
        else if (board1Cell13 == 2 && board1Cell14 == 2 && board1Cell15 == 2 && board1Cell16 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell1 == 1 && board1Cell5 == 1 && board1Cell9 == 1 && board1Cell13 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell1 == 2 && board1Cell5 == 2 && board1Cell9 == 2 && board1Cell13 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell2 == 1 && board1Cell6 == 1 && board1Cell10 == 1 && board1Cell14 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell2 == 2 && board1Cell6 == 2 && board1Cell10 == 2 && board1Cell14 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell3 == 1 && board1Cell7 == 1 && board1Cell11 == 1 && board1Cell15 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell3 == 2 && board1Cell7 == 2 && board1Cell11 == 2 && board1Cell15 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the vertical winner
        else if (board1Cell4 == 1 && board1Cell8 == 1 && board1Cell12 == 1 && board1Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the vertical winner
        else if (board1Cell4 == 2 && board1Cell8 == 2 && board1Cell12 == 2 && board1Cell16 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the diagonal winner
        else if (board1Cell1 == 1 && board1Cell6 == 1 && board1Cell11 == 1 && board1Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the diagonal winner
        else if (board1Cell1 == 2 && board1Cell6 == 2 && board1Cell11 == 2 && board1Cell16 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the diagonal winner
        else if (board1Cell4 == 1 && board1Cell7 == 1 && board1Cell10 == 1 && board1Cell13 == 1) {
            player1Score++;
            saveScores();
            showPlayer1Popup();
        }
        //Player2 Check the diagonal winner
        else if (board1Cell4 == 2 && board1Cell7 == 2 && board1Cell10 == 2 && board1Cell13 == 2) {
            player2Score++;
            saveScores();
            showGameEndPopup();
        }
        //player1 Check the horizontal winner
        else if (board2Cell1 == 1 && board2Cell2 == 1 && board2Cell3 == 1 && board2Cell4 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell1 == 2 && board2Cell2 == 2 && board2Cell3 == 2 && board2Cell4 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //player1 Check the horizontal winner
        else if (board2Cell5 == 1 && board2Cell6 == 1 && board2Cell7 == 1 && board2Cell8 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell5 == 2 && board2Cell6 == 2 && board2Cell7 == 2 && board2Cell8 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //player1 Check the horizontal winner
        else if (board2Cell9 == 1 && board2Cell10 == 1 && board2Cell11 == 1 && board2Cell12 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell9 == 2 && board2Cell10 == 2 && board2Cell11 == 2 && board2Cell12 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //player1 Check the horizontal winner
        else if (board2Cell13 == 1 && board2Cell14 == 1 && board2Cell15 == 1 && board2Cell16 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the horizontal winner
        else if (board2Cell13 == 2 && board2Cell14 == 2 && board2Cell15 == 2 && board2Cell16 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the vertical winner
        else if (board2Cell1 == 1 && board2Cell5 == 1 && board2Cell9 == 1 && board2Cell13 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the vertical winner
        else if (board2Cell1 == 2 && board2Cell5 == 2 && board2Cell9 == 2 && board2Cell13 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the vertical winner
        else if (board2Cell2 == 1 && board2Cell6 == 1 && board2Cell10 == 1 && board2Cell14 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the vertical winner
        else if (board2Cell2 == 2 && board2Cell6 == 2 && board2Cell10 == 2 && board2Cell14 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the vertical winner
        else if (board2Cell3 == 1 && board2Cell7 == 1 && board2Cell11 == 1 && board2Cell15 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the vertical winner
        else if (board2Cell3 == 2 && board2Cell7 == 2 && board2Cell11 == 2 && board2Cell15 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the vertical winner
        else if (board2Cell4 == 1 && board2Cell8 == 1 && board2Cell12 == 1 && board2Cell16 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the vertical winner
        else if (board2Cell4 == 2 && board2Cell8 == 2 && board2Cell12 == 2 && board2Cell16 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the diagonal winner
        else if (board2Cell1 == 1 && board2Cell6 == 1 && board2Cell11 == 1 && board2Cell16 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the diagonal winner
        else if (board2Cell1 == 2 && board2Cell6 == 2 && board2Cell11 == 2 && board2Cell16 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the diagonal winner
        else if (board2Cell4 == 1 && board2Cell7 == 1 && board2Cell10 == 1 && board2Cell13 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu3();
        }
        //Player2 Check the diagonal winner
        else if (board2Cell4 == 2 && board2Cell7 == 2 && board2Cell10 == 2 && board2Cell13 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu4();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell1 == 1 && board3Cell2 == 1 && board3Cell3 == 1 && board3Cell4 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell1 == 2 && board3Cell2 == 2 && board3Cell3 == 2 && board3Cell4 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell5 == 1 && board3Cell6 == 1 && board3Cell7 == 1 && board3Cell8 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell5 == 2 && board3Cell6 == 2 && board3Cell7 == 2 && board3Cell8 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell9 == 1 && board3Cell10 == 1 && board3Cell11 == 1 && board3Cell12 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell9 == 2 && board3Cell10 == 2 && board3Cell11 == 2 && board3Cell12 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the horizontal winner
        else if (board3Cell13 == 1 && board3Cell14 == 1 && board3Cell15 == 1 && board3Cell16 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the horizontal winner
        else if (board3Cell13 == 2 && board3Cell14 == 2 && board3Cell15 == 2 && board3Cell16 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the vertical winner
        else if (board3Cell1 == 1 && board3Cell5 == 1 && board3Cell9 == 1 && board3Cell13 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the vertical winner
        else if (board3Cell1 == 2 && board3Cell5 == 2 && board3Cell9 == 2 && board3Cell13 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the vertical winner
        else if (board3Cell2 == 1 && board3Cell6 == 1 && board3Cell10 == 1 && board3Cell14 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the vertical winner
        else if (board3Cell2 == 2 && board3Cell6 == 2 && board3Cell10 == 2 && board3Cell14 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the vertical winner
        else if (board3Cell3 == 1 && board3Cell7 == 1 && board3Cell11 == 1 && board3Cell15 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the vertical winner
        else if (board3Cell3 == 2 && board3Cell7 == 2 && board3Cell11 == 2 && board3Cell15 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the vertical winner
        else if (board3Cell4 == 1 && board3Cell8 == 1 && board3Cell12 == 1 && board3Cell16 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the vertical winner
        else if (board3Cell4 == 2 && board3Cell8 == 2 && board3Cell12 == 2 && board3Cell16 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the Diagnol winner
        else if (board3Cell1 == 1 && board3Cell6 == 1 && board3Cell11 == 1 && board3Cell16 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the Diagnol winner
        else if (board3Cell1 == 2 && board3Cell6 == 2 && board3Cell11 == 2 && board3Cell16 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //Player1 Check the Diagnol winner
        else if (board3Cell4 == 1 && board3Cell7 == 1 && board3Cell10 == 1 && board3Cell13 == 1) {
            player1Score++;
            saveScores();
            showPopupMenu5();
        }
        //Player2 Check the Diagnol winner
        else if (board3Cell4 == 2 && board3Cell7 == 2 && board3Cell10 == 2 && board3Cell13 == 2) {
            player2Score++;
            saveScores();
            showPopupMenu6();
        }
        //player1 Check the winner
        else if (board4Cell1 == 1 && board4Cell2 == 1 && board4Cell3 == 1 && board4Cell4 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell1 == 2 && board4Cell2 == 2 && board4Cell3 == 2 && board4Cell4 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell5 == 1 && board4Cell6 == 1 && board4Cell7 == 1 && board4Cell8 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell5 == 2 && board4Cell6 == 2 && board4Cell7 == 2 && board4Cell8 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell9 == 1 && board4Cell10 == 1 && board4Cell11 == 1 && board4Cell12 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell9 == 2 && board4Cell10 == 2 && board4Cell11 == 2 && board4Cell12 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell13 == 1 && board4Cell14 == 1 && board4Cell15 == 1 && board4Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell13 == 2 && board4Cell14 == 2 && board4Cell15 == 2 && board4Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell1 == 1 && board4Cell5 == 1 && board4Cell9 == 1 && board4Cell13 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell1 == 2 && board4Cell5 == 2 && board4Cell9 == 2 && board4Cell13 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell2 == 1 && board4Cell6 == 1 && board4Cell10 == 1 && board4Cell14 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell2 == 2 && board4Cell6 == 2 && board4Cell10 == 2 && board4Cell14 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell3 == 1 && board4Cell7 == 1 && board4Cell11 == 1 && board4Cell15 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell3 == 2 && board4Cell7 == 2 && board4Cell11 == 2 && board4Cell15 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell4 == 1 && board4Cell8 == 1 && board4Cell12 == 1 && board4Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell4 == 2 && board4Cell8 == 2 && board4Cell12 == 2 && board4Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell1 == 1 && board4Cell6 == 1 && board4Cell11 == 1 && board4Cell16 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell1 == 2 && board4Cell6 == 2 && board4Cell11 == 2 && board4Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the winner
        else if (board4Cell4 == 1 && board4Cell7 == 1 && board4Cell10 == 1 && board4Cell13 == 1) {
            player1Score++;
            saveScores();
            showPlayer1WinPopup();
        }
        //player2 Check the winner
        else if (board4Cell4 == 2 && board4Cell7 == 2 && board4Cell10 == 2 && board4Cell13 == 2) {
            player2Score++;
            saveScores();
            showPlayer2WinPopup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell1 == 1 && board5Cell2 == 1 && board5Cell3 == 1 && board5Cell4 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell1 == 2 && board5Cell2 == 2 && board5Cell3 == 2 && board5Cell4 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell5 == 1 && board5Cell6 == 1 && board5Cell7 == 1 && board5Cell8 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell5 == 2 && board5Cell6 == 2 && board5Cell7 == 2 && board5Cell8 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell9 == 1 && board5Cell10 == 1 && board5Cell11 == 1 && board5Cell12 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell9 == 2 && board5Cell10 == 2 && board5Cell11 == 2 && board5Cell12 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //player1 Check the horizontal winner
        else if (board5Cell13 == 1 && board5Cell14 == 1 && board5Cell15 == 1 && board5Cell16 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the horizontal winner
        else if (board5Cell13 == 2 && board5Cell14 == 2 && board5Cell15 == 2 && board5Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();

        }
        //player1 Check the vertical winner
        else if (board5Cell1 == 1 && board5Cell5 == 1 && board5Cell9 == 1 && board5Cell13 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell1 == 2 && board5Cell5 == 2 && board5Cell9 == 2 && board5Cell13 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();

        }
        //player1 Check the vertical winner
        else if (board5Cell2 == 1 && board5Cell6 == 1 && board5Cell10 == 1 && board5Cell14 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell2 == 2 && board5Cell6 == 2 && board5Cell10 == 2 && board5Cell14 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //player1 Check the vertical winner
        else if (board5Cell3 == 1 && board5Cell7 == 1 && board5Cell11 == 1 && board5Cell15 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell3 == 2 && board5Cell7 == 2 && board5Cell11 == 2 && board5Cell15 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();

        }
        //player1 Check the vertical winner
        else if (board5Cell4 == 1 && board5Cell8 == 1 && board5Cell12 == 1 && board5Cell16 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the vertical winner
        else if (board5Cell4 == 2 && board5Cell8 == 2 && board5Cell12 == 2 && board5Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //player1 Check the diagonal winner
        else if (board5Cell1 == 1 && board5Cell6 == 1 && board5Cell11 == 1 && board5Cell16 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the diagonal winner
        else if (board5Cell1 == 2 && board5Cell6 == 2 && board5Cell11 == 2 && board5Cell16 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //player1 Check the diagonal winner
        else if (board5Cell4 == 1 && board5Cell7 == 1 && board5Cell10 == 1 && board5Cell13 == 1) {
            player1Score++;
            saveScores();
            showTiePopup();
        }
        //Player2 Check the diagonal winner
        else if (board5Cell4 == 2 && board5Cell7 == 2 && board5Cell10 == 2 && board5Cell13 == 2) {
            player2Score++;
            saveScores();
            showPlayer2Popup();
        }
        //End game tie match
        else if (moveCount == 16) {
            // The tie count goes up before saveScores runs, so the saved tally already includes
            // this draw. showEndGamePopup also writes tieScore to preferences.
            tieScore++;
            saveScores();
            showEndGamePopup();
        }
    }
}
