package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

import com.aswdc_tictactoe.R;

/**
 * Local game screen that shows the end-of-round popup and persists scores. playSound is not
 * declared here and is inherited from the superclass chain.
 */
public class Activity_Local_Game extends Activity_Options {

    TextView cellLabelL1, cellLabelM1, cellLabelU1;
    ImageView cellOneImage, cellTwoImage;
    ScoreRecord scoreStore;
    ScoreSaver scoreSaver;
    int local2Player1Score;
    int local2Player2Score;
    int local3Player1Score;
    int local3Player2Score;
    int musicSetting2;
    MediaPlayer clickSound2;
    MediaPlayer matchWinSound;
    int player1Total;
    int player2Total;
    Dialog popupDialog;
    private int player1Score;
    private int player2Score;
    private int tieCount2;

    /**
     * Player 1 win popup. It stores the score, rebuilds the running total, then shows the dialog.
     * The three show methods differ only in layout, view ids and which label they hide.
     */
    public void showPlayer1Result() {
        popupDialog.setContentView(R.layout.activity_popupmenu1);
        ImageView gameCloseView = popupDialog.findViewById(R.id.gameclose);
        ImageView replayGameView = popupDialog.findViewById(R.id.img_replaygame);
        ImageView backToPageView = popupDialog.findViewById(R.id.img_backtopage);
        ImageView homePageView = popupDialog.findViewById(R.id.img_homepage);

        cellLabelM1.setVisibility(View.INVISIBLE);
        // With cancel disabled, back and outside taps do nothing. The user must leave through one
        // of the four buttons.
        popupDialog.setCancelable(false);

        gameCloseView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // musicSetting2 == 0 means sound is on. Any other value releases the player, and a
                // released MediaPlayer cannot be started again in this activity.
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                // finish() comes first so the back button from the scoreboard does not return to
                // this finished game.
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        backToPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
            }
        });

        homePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // With CLEAR_TOP, an existing dashboard in the task is brought forward and the
                // activities above it are removed. It receives EXIT=true.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                // Relaunching with this activity's own intent carries the running tallies into the
                // next round through the PLAYER1, PLAYER2 and TIES extras.
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount2);
                if (musicSetting2 == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(i);
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only the winner's key is written. apply() queues the write asynchronously, so a read
        // straight after may still see the old value.
        editor.putInt("player1_score", player1Score);
        editor.apply();
        player1Total = scoreStore.getPlayer1Total();
        // The total is rebuilt from the three per-mode counters rather than added to the stored
        // value. For example, 3 + 2 + 1 gives 6, replacing whatever was saved before.
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreStore.setPlayer1Total(player1Total);
        scoreSaver.saveScore(scoreStore);
        // The animation is set before show() so it applies to the dialog's entrance.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        // The win sound is started or released before releaseSounds() runs.
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else {
            matchWinSound.release();
        }
        releaseSounds();
    }

    /**
     * Player 2 win popup using the activity_popupmenu10 layout and the ids ending in 10. It hides
     * cellLabelU1.
     */
    public void showPlayer2Result() {
        popupDialog.setContentView(R.layout.activity_popupmenu10);
        ImageView gameCloseView = popupDialog.findViewById(R.id.gameclose10);
        ImageView replayGameView = popupDialog.findViewById(R.id.img_replaygame10);
        ImageView backToPageView = popupDialog.findViewById(R.id.img_backtopage10);
        ImageView homePageView = popupDialog.findViewById(R.id.img_homepage10);

        popupDialog.setCancelable(false);
        cellLabelU1.setVisibility(View.INVISIBLE);

        gameCloseView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        backToPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
            }
        });

        homePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes and restarts with the
                // carried tallies.
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount2);
                if (musicSetting2 == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(i);
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();
        player2Total = scoreStore.getPlayer2Total();
        // Same rebuild rule as player 1. For example, 4 + 0 + 2 gives 6, overwriting the stored
        // player 2 total.
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreStore.setPlayer2Total(player2Total);
        scoreSaver.saveScore(scoreStore);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else {
            matchWinSound.release();
        }
        releaseSounds();
    }

    /**
     * Second player 2 win popup using activity_popupmenu2 and the ids ending in 2. It hides
     * cellLabelL1. It writes the same player2_score key and total as showPlayer2Result.
     */
    public void showPlayer2ResultAlt() {
        popupDialog.setContentView(R.layout.activity_popupmenu2);
        ImageView gameCloseView = popupDialog.findViewById(R.id.gameclose2);
        ImageView replayGameView = popupDialog.findViewById(R.id.img_replaygame2);
        ImageView backToPageView = popupDialog.findViewById(R.id.img_backtopage2);
        ImageView homePageView = popupDialog.findViewById(R.id.img_homepage2);

        cellLabelL1.setVisibility(View.INVISIBLE);
        popupDialog.setCancelable(false);

        gameCloseView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        backToPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
            }
        });

        homePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount2);
                if (musicSetting2 == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(i);
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();
        player2Total = scoreStore.getPlayer2Total();
        // Same rebuild rule as the other player 2 popup. The stored total is read and then
        // overwritten by the sum.
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreStore.setPlayer2Total(player2Total);
        scoreSaver.saveScore(scoreStore);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else {
            matchWinSound.release();
        }
        releaseSounds();
    }
}
