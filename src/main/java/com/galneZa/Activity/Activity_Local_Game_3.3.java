package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.aswdc_tictactoe.R;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

public class Activity_Local_Game_3 extends Activity_Options {


    ImageView headerImageU, headerImageV;
    MediaPlayer buttonSound2, endSound;


    Dialog popupDialog;

    int cellPCount, cellGCount;
    private int player1Score , player2Score , drawCount;



    int carriedTies, cellDCount;

    ScoreSaver scoreWriter;

    ScoreRecord scoreRecord;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSounds();

        // Dismissing a dialog that is still showing keeps it from outliving its activity.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }

    }

    public void showResultPopup() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);

        ImageView imgGameBack = popupDialog.findViewById(R.id.gameclose11);
        ImageView imgReplay = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView imgBackPage = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView imgHomepage = popupDialog.findViewById(R.id.img_homepage11);

        // The popup can't be dismissed with back or an outside tap, so the player must choose one
        // of the four buttons.
        popupDialog.setCancelable(false);

        imgGameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays only while cellPCount is 0. Any other value releases the player
                // instead, so buttonSound2 must not be started again afterwards.
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });
        imgBackPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }
                finish();
            }
        });
        imgHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cellPCount == 0) {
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
                popupDialog.dismiss();
                finish();
                // Replay restarts this same activity with its original intent, so the running
                // scores and draws are carried into the new instance as extras.
                Intent intent = getIntent(); // Get the intent that started this activity
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);

                // After release, playSound cannot be started again. This branch runs at most once
                // because the activity finishes here.
                if (cellPCount == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);
                // These header colours are set on the activity that is finishing; the restarted
                // instance sets up its own views.
                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0"));
                headerImageV.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences sp;
        SharedPreferences.Editor et;
        // Only this session's draw count goes to preferences under this key. The running total
        // goes to the database below.
        sp = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE);
        et = sp.edit();
        et.putInt("Local_3_tie_score", drawCount);
        et.apply();

        //TOTAL COUNT TIE :-
        cellDCount = scoreRecord.getTieCount();
        // The stored tie count read just above is overwritten here; the saved total is this
        // session's draws plus cellGCount plus carriedTies. For example, 2 + 1 + 3 gives 6.
        cellDCount = drawCount + cellGCount + carriedTies;
        scoreRecord.setTieCount(cellDCount);

        // Save Database
        scoreWriter.saveRecord(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;

        // Show the popup dialog
        popupDialog.show();
        // endSound is started or released here, and then releaseSounds runs, so this popup is the
        // last use of the sounds.
        if (cellPCount == 0) {
            endSound.start();
        } else {
            endSound.release();
        }

        releaseSounds();

    }

}
