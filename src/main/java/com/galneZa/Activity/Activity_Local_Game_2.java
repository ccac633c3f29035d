package com.galneZa.Activity;

import android.app.Dialog;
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

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

/**
 * Game screen for a local two-player match. The four popup methods are the end-of-round dialogs: 3
 * and 5 record the first player's result, 4 and 6 the second player's, and all four offer the same
 * four exits.
 */
public class Activity_Local_Game_2 extends Activity_Options {
    ScoreRecord scoreRecord;
    ScoreSaver scoreRecorder;

    ImageButton boardButtonA1;
    ImageButton boardButtonB1;
    ImageButton boardButtonC1;
    ImageButton boardButtonD1;
    ImageButton boardButtonE1;
    ImageButton boardButtonF1;
    ImageButton boardButtonG1;
    ImageButton boardButtonH1;
    ImageButton boardButtonI1;
    ImageButton boardButtonJ1;
    ImageButton boardButtonK1;
    ImageButton boardButtonV1;
    ImageButton boardButtonW1;
    ImageButton boardButtonX1;
    ImageButton boardButtonY1;
    ImageButton boardButtonZ1;

    private TextView player1ScoreText;
    private TextView player2ScoreText;
    private TextView tieScoreText;
    private int player1Score;
    private int player2Score;
    private int tieScore;
    int player1Total, player2Total;

    int player1Bonus;
    int player2Bonus;

    LinearLayout layoutT0;

    SharedPreferences prefs;

    ImageView highlightView1;
    ImageView highlightView2;

    MediaPlayer soundPlayerF3;
    MediaPlayer popupMusic;
    MediaPlayer boardSound;
    MediaPlayer quitPopupSound;
    MediaPlayer quitCancelSound;
    MediaPlayer clickSound3;

    Dialog popupDialog;

    TextView labelW0, labelX0, labelY0, labelZ0;
    TextView labelA, labelB, labelC, labelD, labelE, labelF, labelG, labelH, labelI, labelJ, labelK, labelL, labelM;
    TextView labelR1, labelS1, labelT1, labelU1;
    TextView popupLabel3, popupLabel4, popupLabel5, popupLabel6;

    int musicOff;

    int cellA2Value, cellB2Value, cellB3Value, cellC2Value, cellC3Value, cellD2Value, cellD3Value, cellE2Value,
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

    /**
     * Shows popup 3 and records the first player's round. The layout must be set before the
     * findViewById calls, because those look up ids inside the dialog's current content.
     */
    public void showPopupMenu3() {
        popupDialog.setContentView(R.layout.activity_popupmenu3);

        ImageView bt1 = popupDialog.findViewById(R.id.gameclose3);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame3);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage3);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage3);
        // With cancelling off, Back and outside taps cannot close the dialog, so the four buttons
        // are the only ways out.
        popupDialog.setCancelable(false);

        // INVISIBLE hides the label but keeps its space, so the rest of the layout does not shift.
        popupLabel3.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A musicOff of 0 means sound is on. Any other value releases the player instead
                // of playing it.
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

                Activity_Local_Game_2.this.finish();

                // The scoreboard is opened as a new activity after this one is marked finished, so
                // Back from the scoreboard does not return to this round.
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
                // CLEAR_TOP removes every activity above the dashboard when the dashboard is
                // already in the task. The EXIT extra lets the dashboard tell that it was reached
                // from here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                // The intent that started this screen is reused, so any extras it already carried
                // come along. The three score extras are overwritten, which carries the running
                // tallies into the new game.
                Intent intent = Activity_Local_Game_2.this.getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0)
                    playSound.start();
                else
                    playSound.release();

                // The replacement instance is started from the same intent after this one has been
                // marked finished, so the task keeps one game screen rather than two.
                startActivity(intent);

                //To highlight player's turn
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //To save score
        SharedPreferences.Editor editor = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE).edit();
        editor.putInt("Local_2_player1_score", player1Score);
        // apply() writes to disk in the background and does not report failure, so the stored
        // value may lag briefly behind memory.
        editor.apply();

        player1Total = scoreRecord.getPlayer1Total();
        // The stored total is the score plus the bonus plus cellC3Value. For example, a score of
        // 3, a bonus of 2 and a cellC3Value of 1 give 6.
        player1Total = player1Score + player1Bonus + cellC3Value;
        scoreRecord.setPlayer1Total(player1Total);
        // The record is changed in place and then handed to the saver, so the database row keeps
        // the record's other fields as they were.
        scoreRecorder.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicOff == 0)
            popupMusic.start();
        else
            popupMusic.release();

        // This runs straight after the popup music starts or is released, at the end of the
        // popup's setup.
        releaseSounds();
    }

    /**
     * Shows popup 4 and records the second player's round. The buttons behave the same as in popup
     * 3.
     */
    public void showPopupMenu4() {
        popupDialog.setContentView(R.layout.activity_popupmenu4);

        ImageView bt1 = popupDialog.findViewById(R.id.gameclose4);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame4);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage4);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage4);
        popupDialog.setCancelable(false);

        popupLabel4.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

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
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                Intent intent = Activity_Local_Game_2.this.getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                // Same rule as the click sound: 0 plays the sound, anything else releases it.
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
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        player2Total = scoreRecord.getPlayer2Total();
        // The second player's total adds cellD3Value, where the first player's total adds
        // cellC3Value. For example, a score of 1, a bonus of 0 and a cellD3Value of 4 give 5.
        player2Total = player2Score + player2Bonus + cellD3Value;
        scoreRecord.setPlayer2Total(player2Total);
        scoreRecorder.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicOff == 0)
            popupMusic.start();
        else
            popupMusic.release();

        releaseSounds();
    }

    /**
     * Shows popup 5, which records the same data as popup 3: the first player's key and total.
     */
    public void showPopupMenu5() {
        popupDialog.setContentView(R.layout.activity_popupmenu5);

        ImageView bt1 = popupDialog.findViewById(R.id.gameclose5);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame5);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage5);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage5);
        popupDialog.setCancelable(false);

        popupLabel5.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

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
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                //To start a new game
                Activity_Local_Game_2.this.finish();

                // As in popup 3, the launching intent is reused with fresh score extras, so the
                // new game starts with the current tallies.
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
        editor.putInt("Local_2_player1_score", player1Score);
        editor.apply();

        player1Total = scoreRecord.getPlayer1Total();
        player1Total = player1Score + player1Bonus + cellC3Value;
        scoreRecord.setPlayer1Total(player1Total);
        scoreRecorder.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicOff == 0)
            popupMusic.start();
        else
            popupMusic.release();

        releaseSounds();
    }

    /**
     * Shows popup 6, which records the same data as popup 4: the second player's key and total.
     */
    public void showPopupMenu6() {
        popupDialog.setContentView(R.layout.activity_popupmenu6);

        // This id differs in spelling from the other popups' close ids and must match the
        // activity_popupmenu6 layout as it stands.
        ImageView bt1 = popupDialog.findViewById(R.id.gameclos6);
        ImageView bt2 = popupDialog.findViewById(R.id.img_replaygame6);
        ImageView bt3 = popupDialog.findViewById(R.id.img_backtopage6);
        ImageView bt4 = popupDialog.findViewById(R.id.img_homepage6);
        popupDialog.setCancelable(false);

        popupLabel6.setVisibility(View.INVISIBLE);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0)
                    clickSound3.start();
                else
                    clickSound3.release();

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
                intent.putExtra("EXIT", true);
                Activity_Local_Game_2.this.startActivity(intent);
            }
        });
        // Replay dismisses the dialog first, so it is no longer showing when this screen is
        // finished.
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        // The value stored for the second player is always score + bonus + cellD3Value, the same
        // sum used in popup 4.
        player2Total = scoreRecord.getPlayer2Total();
        player2Total = player2Score + player2Bonus + cellD3Value;
        scoreRecord.setPlayer2Total(player2Total);
        scoreRecorder.updateScore(scoreRecord);

        //To implement popupmenu slide in animation
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // show() comes after all four listeners are attached, so no button can be tapped before it
        // has a handler.
        popupDialog.show();

        if (musicOff == 0)
            popupMusic.start();
        else
            popupMusic.release();

        releaseSounds();
    }

}
