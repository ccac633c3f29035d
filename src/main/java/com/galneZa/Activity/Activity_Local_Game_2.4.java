package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

public class Activity_Local_Game_2 extends Activity_Options {

    ImageView highlightView1;
    ImageView highlightView2;
    TextView labelL;
    TextView labelM;
    TextView labelU1;

    int player1ExtraPoints;
    int player2ExtraPoints;
    int player2Bonus;
    int player1Bonus;

    int player1Total;
    int player2Total;

    ScoreRecord scoreRecord;
    ScoreSaver scoreRecorder;

    MediaPlayer popupMusic;
    MediaPlayer clickSound3;

    Dialog popupDialog;

    int musicOff;

    private int player1Score;
    private int player2Score;
    private int tieScore;

    /**
     * Shows the end-of-game dialog for the path that credits player 2. It persists player 2's
     * score and total, then plays the popup tune and releases sounds.
     */
    public void showGameEndPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu2);
        ImageView close = popupDialog.findViewById(R.id.gameclose2);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame2);
        ImageView back = popupDialog.findViewById(R.id.img_backtopage2);
        ImageView home = popupDialog.findViewById(R.id.img_homepage2);
        // The dialog cannot be dismissed with the back key, so leaving it always goes through one
        // of its four buttons.
        popupDialog.setCancelable(false);

        // Hides this label while the end-of-game dialog is up.
        labelL.setVisibility(View.INVISIBLE);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // When music is off, the click player is released instead of played. Once released
                // it cannot be started again by any later handler in this dialog.
                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Close opens the scoreboard after finishing this game screen.
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }


        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                // Back only finishes this screen and returns to whatever is beneath it.
                finish();
            }


        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();

                // Home button goes straight back to the dashboard screen
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP brings an existing dashboard to the front and drops the screens above
                // it. The EXIT extra is passed for the dashboard to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                // The current instance is finished before the restart, so only one game screen for
                // this mode stays on the back stack after each replay.
                finish();
                // Replay restarts this same screen from its own launching intent, carrying the
                // three running counters as extras so the next round starts from the current
                // tallies instead of zero.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);

                if (musicOff == 0) {
                    // The start sound uses the shared playSound player, released rather than
                    // played when music is off.
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);


            }
        });

        // Only player 2's score is written here. The player 1 key in the same preferences file is
        // left as it was.
        SharedPreferences sharedPreferences2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        player2Total = scoreRecord.getPlayer2Total();
        // The stored total is rebuilt from the score plus both bonus fields. With a score of 3, a
        // bonus of 1 and extra points of 2, the saved total is 6.
        player2Total = player2Score + player2Bonus + player2ExtraPoints;
        scoreRecord.setPlayer2Total(player2Total);
        // The whole record is saved, so the player 1 total already held in it is written back
        // unchanged alongside the new player 2 total.
        scoreRecorder.saveRecord(scoreRecord);


        // The slide animation is set on the window before show() so it applies to the dialog's
        // entrance.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        // The popup tune plays only when musicOff is 0. Any other value releases the player
        // without sound.
        if (musicOff == 0) {
            popupMusic.start();
        } else {
            popupMusic.release();
        }

        // Runs after the dialog is shown and the popup tune has started or been released.
        releaseSounds();
    }

    /**
     * Shows the dialog that credits player 1. It saves player 1's score and total in the same way
     * the other popups do for player 2.
     */
    public void showPlayer1Popup() {
        popupDialog.setContentView(R.layout.activity_popupmenu1);
        ImageView close = popupDialog.findViewById(R.id.gameclose);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame);
        ImageView back = popupDialog.findViewById(R.id.img_backtopage);
        ImageView home = popupDialog.findViewById(R.id.img_homepage);
        popupDialog.setCancelable(false);

        labelM.setVisibility(View.INVISIBLE);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }


        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
            }


        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Home button goes straight back to the dashboard screen
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);


            }
        });

        // Only player 1's score key is updated. Other keys in this preferences file keep their
        // earlier values.
        SharedPreferences sharedPreferences2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        editor.putInt("Local_2_player1_score", player1Score);
        editor.apply();

        player1Total = scoreRecord.getPlayer1Total();
        // The same rule applies for player 1. A score of 2 with no bonus or extra points gives a
        // total of 2.
        player1Total = player1Score + player1Bonus + player1ExtraPoints;
        scoreRecord.setPlayer1Total(player1Total);
        scoreRecorder.saveRecord(scoreRecord);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicOff == 0) {
            popupMusic.start();
        } else {
            popupMusic.release();
        }

        releaseSounds();
    }

    /**
     * This popup also credits player 2, but uses its own layout and label. Its close button leads
     * to the single-player options screen instead of the scoreboard.
     */
    public void showPlayer2Popup() {
        popupDialog.setContentView(R.layout.activity_popupmenu10);
        ImageView close = popupDialog.findViewById(R.id.gameclose10);
        ImageView replay = popupDialog.findViewById(R.id.img_replaygame10);
        ImageView back = popupDialog.findViewById(R.id.img_backtopage10);
        ImageView home = popupDialog.findViewById(R.id.img_homepage10);
        popupDialog.setCancelable(false);

        labelU1.setVisibility(View.INVISIBLE);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Close here opens single-player options rather than the scoreboard used by the
                // other two popups.
                Intent intent = new Intent(Activity_Local_Game_2.this, Activity_Options_Single_Player_Game.class);
                startActivity(intent);
            }


        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
            }


        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound3.start();
                } else {
                    clickSound3.release();
                }

                finish();
                // Home button goes straight back to the dashboard screen
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(Color.TRANSPARENT);


            }
        });

        SharedPreferences sharedPreferences2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        editor.putInt("Local_2_player2_score", player2Score);
        editor.apply();

        player2Total = scoreRecord.getPlayer2Total();
        player2Total = player2Score + player2Bonus + player2ExtraPoints;
        scoreRecord.setPlayer2Total(player2Total);
        scoreRecorder.saveRecord(scoreRecord);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicOff == 0) {
            popupMusic.start();
        } else {
            popupMusic.release();
        }

        releaseSounds();

    }

}
