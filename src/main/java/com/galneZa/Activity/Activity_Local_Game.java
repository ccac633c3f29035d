package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * Game screen whose four result popups share one Dialog. Each popup swaps in its own layout, hides
 * one on-screen label, stores one player's score and updates that player's cross-mode total.
 * musicSetting2 == 0 means sounds play; any other value releases the player instead of starting
 * it.
 */
public class Activity_Local_Game extends Activity_Options {


    ImageView cellOneImage, cellTwoImage;
    TextView player1NameText, player2NameText, player1ScoreText, player2ScoreText, tieScoreText;
    TextView cellTopLeftText, cellTopMidText, cellTopRightText, cellMidLeftText, cellCenterText, cellMidRightText, cellBotLeftText, cellBotMidText, cellBotRightText;
    TextView player1TurnText, player2TurnText, roundText, bhimTurnText, kaliaTurnText, hathoriTurnText, player1RoundLabel, titleText, subtitleText, messageText, statusText;
    int moveCount, currentTurn;
    MediaPlayer buttonClickSound, matchWinSound, moveSound, matchDrawSound, drawSound, clickSound2;
    int musicSetting2;
    int player1Total, player2Total, tieCount;
    int local2Player1Score, local2Player2Score, local2TieScore, local3Player1Score, local3Player2Score, local3TieScore;
    int boardATopLeft, boardATopMid, boardATopRight, boardAMidLeft, boardACenter, boardAMidRight, boardABotLeft, boardABotMid, boardABotRight;
    int boardBTopLeft, boardBTopMid, boardBTopRight, boardBMidLeft, boardBCenter, boardBMidRight, boardBBotLeft, boardBBotMid, boardBBotRight;
    int boardCTopLeft, boardCTopMid, boardCTopRight, boardCMidLeft, boardCCenter, boardCMidRight, boardCBotLeft, boardCBotMid, boardCBotRight;
    int boardDTopLeft, boardDTopMid, boardDTopRight, boardDMidLeft, boardDCenter, boardDMidRight, boardDBotLeft, boardDBotMid, boardDBotRight;
    int boardETopLeft, boardETopMid, boardETopRight, boardEMidLeft, boardECenter, boardEMidRight, boardEBotLeft, boardEBotMid, boardEBotRight;
    ImageButton button00, button01, button02, button10, button11, button12, button20, button21, button22;
    Dialog popupDialog;
    ScoreRecord scoreStore;
    ScoreSaver scoreSaver;
    LinearLayout backgroundLayout;
    private int player1Score, player2Score;
    private int tieCount2;
    private TextView player1TotalText, player2TotalText, tieTotalText;

    /**
     * Shows the result popup for a player 1 win. It saves player1Score under "player1_score" and
     * rebuilds player1Total. player2's stored values are left unchanged.
     */
    public void showPlayer1WinPopup() {

        // setContentView replaces whatever layout an earlier popup put in the shared Dialog, so
        // the view lookups below must run after it.
        popupDialog.setContentView(R.layout.activity_popupmenu3);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose3);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame3);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage3);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage3);

        // With cancel disabled, back and outside taps do nothing. Only the four buttons below
        // leave the popup, and each one finishes this activity.
        popupDialog.setCancelable(false);
        kaliaTurnText.setVisibility(View.INVISIBLE);
        // Closing finishes this screen and opens the scoreboard in its place.
        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });


        // Back only finishes this screen, returning to whatever activity is below it.
        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Reusing getIntent() keeps the launch extras and overwrites PLAYER1, PLAYER2 and TIES.
        // The restarted activity therefore receives the running scores instead of zeros.
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount2);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                // These colours are set on this instance's views, which are finishing. The
                // restarted instance inflates its own.
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(0);

            }
        });

        // apply() writes asynchronously, so a screen opened right after this may briefly read the
        // previous value.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("player1_score", player1Score);
        editor.apply();

        // The total is rebuilt from the three per-mode scores, not incremented from the stored
        // total. With player1Score 3, local2Player1Score 2 and local3Player1Score 1, the saved
        // total is 6 whatever was stored before.
        player1Total = scoreStore.getPlayer1Total();
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreStore.setPlayer1Total(player1Total);
        scoreSaver.save(scoreStore);

        // The animation style must be set before show() to apply to this appearance of the Dialog.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();


        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        releaseSounds();

    }

    /**
     * Player 2 win counterpart of showPlayer1WinPopup. It uses popup layout 4, hides bhimTurnText,
     * and saves only player2Score and player2Total.
     */
    public void showPlayer2WinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu4);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose4);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame4);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage4);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage4);

        popupDialog.setCancelable(false);
        bhimTurnText.setVisibility(View.INVISIBLE);
        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Same restart as the player 1 popup: the current intent carries PLAYER1, PLAYER2 and TIES
        // into the new instance.
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount2);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(0);

            }
        });

        // Only "player2_score" is written here. "player1_score" keeps its last stored value.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();

        // Example: player2Score 4, local2Player2Score 0, local3Player2Score 5 gives a saved total
        // of 9. The value read from scoreStore is replaced, not added to.
        player2Total = scoreStore.getPlayer2Total();
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreStore.setPlayer2Total(player2Total);
        scoreSaver.save(scoreStore);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        releaseSounds();
    }

    /**
     * Player 1 round-result popup using layout 5. It writes the same "player1_score" key and
     * player1Total as showPlayer1WinPopup, so either popup overwrites the other's stored value.
     */
    public void showPlayer1RoundPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu5);
        ImageView gameclose = popupDialog.findViewById(R.id.gameclose5);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame5);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage5);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage5);

        popupDialog.setCancelable(false);
        // Hides player1RoundLabel, not kaliaTurnText as the win popup does.
        player1RoundLabel.setVisibility(View.INVISIBLE);


        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Restart with the current scores, identical to the other popups' replay button.
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount2);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(0);

            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();

        // Same recomputation as the win popup: player1Score plus the two other local-mode scores.
        player1Total = scoreStore.getPlayer1Total();
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreStore.setPlayer1Total(player1Total);
        scoreSaver.save(scoreStore);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        releaseSounds();
    }

    /**
     * Player 2 round-result popup using layout 6. It shares "player2_score" and player2Total with
     * showPlayer2WinPopup.
     */
    public void showPlayer2RoundPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu6);

        // The close button's id here is gameclos6, unlike the gameclose3 to gameclose5 pattern of
        // the other layouts.
        ImageView gameclose = popupDialog.findViewById(R.id.gameclos6);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame6);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage6);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage6);

        popupDialog.setCancelable(false);
        hathoriTurnText.setVisibility(View.INVISIBLE);
        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Restart carrying PLAYER1, PLAYER2 and TIES through the reused launch intent.
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount2);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(0);

            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("player2_score", player2Score);
        editor.apply();

        // Total = player2Score + local2Player2Score + local3Player2Score. With 2, 2 and 2 the
        // saved total is 6.
        player2Total = scoreStore.getPlayer2Total();
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreStore.setPlayer2Total(player2Total);
        scoreSaver.save(scoreStore);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        releaseSounds();
    }

}
