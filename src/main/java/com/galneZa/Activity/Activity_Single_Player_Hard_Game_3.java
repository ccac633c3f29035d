package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

import java.util.ArrayList;

public class Activity_Single_Player_Hard_Game_3 extends Activity_Options_Single_Player_Game
{

    /**
     * Ties a board button to the value held for that cell.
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

  TextView infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7, infoText8, infoText9,
          infoText10, infoText11, infoText12, infoText13, infoText14, infoText15, infoText16, infoText17;
  ImageButton boardButton1, boardButton2, boardButton3, boardButton4, boardButton5, boardButton6, boardButton7,
          boardButton8, boardButton9, boardButton10, boardButton11, boardButton12, boardButton13, boardButton14,
          boardButton15, boardButton16, boardButton17, boardButton18, boardButton19, boardButton20, boardButton21,
          boardButton22, boardButton23, boardButton24, boardButton25;
  LinearLayout boardLayout;
  ImageView playerImage1, playerImage2;
  Dialog popupDialog;
  MediaPlayer drawSound, player1WinSound, player2WinSound, loseSound, quitSound, cancelSound, closeSound;
  int cellState1, cellState2, cellState3, cellState4, cellState5, cellState6, cellState7, cellState8, cellState9,
          cellState10, cellState11, cellState12, cellState13, cellState14, cellState15, cellState16, cellState17,
          cellState18, cellState19, cellState20, cellState21, cellState22, cellState23, cellState24, cellState25;
  int matchCount, soundMuted;
  int lastRowIndex, lastColumnIndex, antiDiagCountP1 , antiDiagCountP2 , player1Total , player2Total,extraPoints , player1Bonus , player2RoundPoints,basePoints,player1RoundBonus,player2RoundBonus , player1RoundBonusTotal ;
  private TextView tieScoreView, firstScoreView, secondScoreView;
  private int player1Score, player2Score, tieCount;
  boolean gameOver;
  int filledCellsP1, filledCellsP2, currentPlayer;

    GameCell currentCell = null;
    ArrayList<Integer> player1Moves = new ArrayList<Integer>();
    ArrayList<Integer> computerMoves = new ArrayList<Integer>();
    ArrayList<GameCell> boardLine1Cells = new ArrayList<GameCell>();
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

    ScoreSaver scoreSaver;
    ScoreRecord scoreHolder;

    /**
     * Shown when the computer wins. It saves player 2's score both to preferences and to the score
     * record, then plays the win sound for that side.
     */
    public void showLostDialog()
    {
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        final ImageView exit_button = (ImageView) popupDialog.findViewById(R.id.gameclose12);
        final ImageView gameReplay_button = (ImageView) popupDialog.findViewById(R.id.img_replaygame12);
        final ImageView lastPage_button = (ImageView) popupDialog.findViewById(R.id.img_backtopage12);
        final ImageView homePage_button = (ImageView) popupDialog.findViewById(R.id.img_homepage12);

        // With cancelling disabled, the dialog closes only through one of its buttons. Back and
        // outside taps do nothing.
        popupDialog.setCancelable(false);

        exit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // When muted, the sound is released instead of played. After that, this
                // MediaPlayer cannot be started again in this activity.
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                // finish() comes before startActivity, so the scoreboard replaces this screen
                // instead of stacking on it.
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
                // CLEAR_TOP together with the EXIT extra brings the existing dashboard forward and
                // drops the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        gameReplay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                // The count is bumped before it goes into the intent, so the relaunched round sees
                // the next parity. That parity decides who fills 13 cells in checkDraw.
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

        // The score is stored per game mode under its own preferences file. Only player 2's key is
        // written on a loss.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Single_Hard_3_player2_score", player2Score);
        editor.apply();

        // When muted, the sound is released rather than kept, so no later start() on it is
        // possible.
        if (soundMuted == 0)
            player2WinSound.start();
        else
            player2WinSound.release();
        player2Total = scoreHolder.getPlayer2Score();
        // The stored total is this round's score plus round points and bonus for player 2, and it
        // is saved straight away.
        player2Total = player2Score + player2RoundPoints + player2RoundBonus;
        scoreHolder.setPlayer2Score(player2Total);
        scoreSaver.save(scoreHolder);

        // Each player is now set to release itself when it finishes. This must follow the start()
        // calls above, because a released player cannot be started again.
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }
    /**
     * Called after a move. It ends the round as a tie only when the board is full; a win must
     * already have been ruled out.
     */
    public void checkDraw()
    {
        // Every cell is taken without a winner: the round is a tie
        if (filledCellsP1 == 13)
        {
            gameOver = true;
            tieCount++;
            updateScoreLabels();
            // gameOver is set first so that further taps are ignored while the result dialog
            // shows.
            showResultDialog();
        }
        else if (filledCellsP2 == 13)
        {
            // Player 2 reaching 13 counts only in odd-numbered matches. That parity is driven by
            // matchCount, which each replay increments.
            if (matchCount % 2 != 0)
            {
                gameOver = true;
                tieCount++;
                updateScoreLabels();
                showResultDialog();
            }
        }
    }
    public void updateScoreLabels()
    {
        // When player 2 is current, the two views swap roles and both get new colours. The other
        // branch only sets text and leaves whatever colours were set before.
        if (currentPlayer == 2)
        {
            firstScoreView.setTextColor(getResources().getColor(R.color.md_red_700));
            secondScoreView.setTextColor(getResources().getColor(R.color.md_green_700));
            firstScoreView.setText(player2Score + "");
            secondScoreView.setText(player1Score + "");
        }
        else {
            firstScoreView.setText(player1Score + "");
            secondScoreView.setText(player2Score + "");
        }
        tieScoreView.setText(tieCount + "");
    }
    /**
     * Shown when player 1 wins. It saves player 1's score both to preferences and to the score
     * record.
     */
    public void showWinDialog()
    {
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);

        final ImageView exit_button = (ImageView) popupDialog.findViewById(R.id.gameclose13);
        final ImageView gameReplay_button = (ImageView) popupDialog.findViewById(R.id.img_replaygame13);
        final ImageView lastPage_button = (ImageView) popupDialog.findViewById(R.id.img_backtopage13);
        final ImageView homePage_button = (ImageView) popupDialog.findViewById(R.id.img_homepage13);

        // With cancelling disabled, the dialog closes only through one of its buttons. Back and
        // outside taps do nothing.
        popupDialog.setCancelable(false);

        exit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                // finish() comes before startActivity, so the scoreboard replaces this screen
                // instead of stacking on it.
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
                // CLEAR_TOP together with the EXIT extra brings the existing dashboard forward and
                // drops the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        gameReplay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                // The count is bumped before it goes into the intent, so the relaunched round sees
                // the next parity. That parity decides who fills 13 cells in checkDraw.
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

        // The score is stored per game mode under its own preferences file. Only player 1's key is
        // written on a win.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Single_Hard_3_player1_score", player1Score);
        editor.apply();

        // When muted, the sound is released rather than kept, so no later start() on it is
        // possible.
        if (soundMuted == 0)
            player1WinSound.start();
        else
            player1WinSound.release();

        player1Total = scoreHolder.getPlayer1Score();
        // Player 1's stored total adds the round bonus total and the round bonus to the running
        // score before saving.
        player1Total = player1Score + player1RoundBonusTotal +player1RoundBonus;
        scoreHolder.setPlayer1Score(player1Total);

        scoreSaver.save(scoreHolder);

        // Each player is now set to release itself when it finishes. This must follow the start()
        // calls above, because a released player cannot be started again.
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }
    public void showQuitDialog()
    {
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);

        final Button game_not_quit = (Button) popupDialog.findViewById(R.id.btn_quit_game);
        final Button quit_game = (Button) popupDialog.findViewById(R.id.btn_game_not_quit);

        // With cancelling disabled, back cannot dismiss the quit prompt itself.
        popupDialog.setCancelable(false);

        // This button is bound to btn_quit_game, and clicking it ends the activity.
        game_not_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    closeSound.start();
                else
                    closeSound.release();
                releaseSounds();
                finish();
            }
        });

        // This button is bound to btn_game_not_quit, and clicking it only dismisses the prompt so
        // play continues.
        quit_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundMuted == 0)
                    cancelSound.start();
                else
                    cancelSound.stop();
                popupDialog.dismiss();
            }
        });

        if (soundMuted == 0)
            quitSound.start();
        else
            quitSound.stop();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
    }
    /**
     * This only registers completion listeners; nothing is freed here. A player is released once
     * its current playback ends, so the listener does nothing for a player that is never started
     * afterwards.
     */
    @Override
    public void releaseSounds()
    {
        loseSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
     * Back never leaves directly; it always asks for confirmation first.
     */
    @Override
    public void onBackPressed()
    {
        showQuitDialog();
    }
    }
