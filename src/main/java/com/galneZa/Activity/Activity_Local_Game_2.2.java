package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

// Local two-player game: win, tie and quit popups, score saving, and sound cleanup.
public class Activity_Local_Game_2 extends Activity_Options {

    TextView labelR1,labelS1,labelT1;
    MediaPlayer boardSound;
    MediaPlayer quitPopupSound,quitCancelSound;

    MediaPlayer soundPlayerF3,popupMusic,clickSound3;

    Dialog popupDialog;


    private TextView player1Label;
    private TextView player1ScoreText;
    private TextView player2ScoreText;

    data.score.model.ScoreRecord scoreRecord;
    data.score.database.ScoreSaver scoreRecorder;

    private int player1Score;
    private int player2Score;
    private int tieScore;


    SharedPreferences prefs;
    ImageView highlightView1,highlightView2;

    /**
     * Bonus and cell values are added to the raw win count when the running total is written to
     * the score record.
     */
    int player1Bonus,player2Bonus;

    int cellC3Value,cellD3Value;

    int player1Total,player2Total;
    /**
     * 0 means sounds are on. Any other value makes each handler release or stop the player instead
     * of starting it.
     */
    int musicOff;

    /**
     * Shows the player-1 win dialog, stores player 1's score, updates the record total, then plays
     * the popup tune.
     */
    public void showPlayer1WinPopup(){
        popupDialog.setContentView(R.layout.activity_popupmenu7);

        ImageView gameclose = (ImageView) popupDialog.findViewById(R.id.gameclose7);
        final ImageView replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame7);
        ImageView backtopage = (ImageView) popupDialog.findViewById(R.id.img_backtopage7);
        ImageView homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage7);

        // Back presses and outside touches cannot dismiss the dialog, so the player must choose
        // one of the four buttons.
        popupDialog.setCancelable(false);

        labelS1.setVisibility(View.INVISIBLE);

        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sound off the player is released rather than started. After that, any
                // start() call on this object throws IllegalStateException, so nothing may play it
                // again.
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // finish() only marks the activity to close. The lines after it still run, so the
                // next screen is started from this instance.
                finish();

                Intent intent = new Intent(Activity_Local_Game_2.this,Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }

                finish();
            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP removes activities stacked above an existing dashboard. The EXIT extra
                // is left for the dashboard to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        });

        // Replay relaunches this same activity with its original intent. The current tallies go in
        // as extras so the new instance starts from them.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();

                finish();

                // Reusing getIntent() keeps whatever extras launched this game. PLAYER1, PLAYER2
                // and TIES are overwritten with the latest values.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieScore);

                if(musicOff == 0) {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }

                startActivity(intent);

                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                // 0x000000 has alpha 0, so this clears the highlight to transparent rather than
                // painting it black.
                highlightView2.setBackgroundColor(0x000000);


            }

        });

        // apply() writes in the background, so the value may not be on disk yet when the activity
        // finishes.
        SharedPreferences player1SharedPreferences = getSharedPreferences("Local_2_Scoreboard",MODE_PRIVATE);
        SharedPreferences.Editor player1SharedPreferencesEditor = player1SharedPreferences.edit();
        player1SharedPreferencesEditor.putInt("Local_2_player1_score",player1Score);
        player1SharedPreferencesEditor.apply();

        player1Total = scoreRecord.getPlayer1Total();

        // The stored total is rebuilt from the score, the bonus and the cell value. For example, 3
        // + 2 + 1 gives 6. The value read on the line above does not affect the result.
        player1Total = player1Score + player1Bonus + cellC3Value;
        scoreRecord.setPlayer1Total(player1Total);
        // The record is saved as soon as the popup is built, before the player picks any button.
        scoreRecorder.saveRecord(scoreRecord);

        // The animation is set before show() so the slide applies when the window first appears.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; // SET animation direction


        popupDialog.show();

        if(musicOff == 0) {
            popupMusic.start();
        }
        else
        {
            popupMusic.release();
        }

        // Only registers release-on-completion listeners. Players that were started keep playing
        // until they finish.
        releaseSounds();
    }

    /**
     * Mirrors showPlayer1WinPopup for player 2, using its own layout ids and the player-2 score
     * key and total.
     */
    public void showPlayer2WinPopup(){
        popupDialog.setContentView(R.layout.activity_popupmenu8);

        ImageView gameclose = (ImageView) popupDialog.findViewById(R.id.gameclose8);
        final ImageView replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame8);
        ImageView backtopage = (ImageView) popupDialog.findViewById(R.id.img_backtopage8);
        ImageView homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage8);

        popupDialog.setCancelable(false);

        // Hides the label for this outcome while the dialog is open.
        labelR1.setVisibility(View.INVISIBLE);

        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                Intent intent = new Intent(Activity_Local_Game_2.this,Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }

                finish();

            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieScore);

                if(musicOff == 0) {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }

                startActivity(intent);

                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(0x000000);

            }
        });

        SharedPreferences player1SharedPreferences = getSharedPreferences("Local_2_Scoreboard",MODE_PRIVATE);
        SharedPreferences.Editor player1SharedPreferencesEditor = player1SharedPreferences.edit();
        player1SharedPreferencesEditor.putInt("Local_2_player2_score",player2Score);
        player1SharedPreferencesEditor.apply();

        // As with player 1, the total read here is replaced by the sum on the next line.
        player2Total = scoreRecord.getPlayer2Total();

        player2Total = player2Score + player2Bonus + cellD3Value;
        scoreRecord.setPlayer2Total(player2Total);
        scoreRecorder.saveRecord(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; // SET animation direction


        popupDialog.show();

        if(musicOff == 0) {
            popupMusic.start();
        }
        else
        {
            popupMusic.release();
        }

        releaseSounds();
    }


    /**
     * Tie dialog. It has the same buttons and the same persistence steps as the win dialogs.
     */
    public void showTiePopup(){
        popupDialog.setContentView(R.layout.activity_popupmenu9);

        ImageView gameclose = (ImageView) popupDialog.findViewById(R.id.gameclose9);
        final ImageView replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame9);
        ImageView backtopage = (ImageView) popupDialog.findViewById(R.id.img_backtopage9);
        ImageView homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage9);

        popupDialog.setCancelable(false);

        labelT1.setVisibility(View.INVISIBLE);

        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                Intent intent = new Intent(Activity_Local_Game_2.this,Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();
            }
        });

        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieScore);

                if(musicOff == 0) {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }

                startActivity(intent);

                highlightView1.setBackgroundColor(Color.parseColor("#F8BBD0"));
                highlightView2.setBackgroundColor(0x000000);

            }
        });

        SharedPreferences player1SharedPreferences = getSharedPreferences("Local_2_Scoreboard",MODE_PRIVATE);
        SharedPreferences.Editor player1SharedPreferencesEditor = player1SharedPreferences.edit();
        player1SharedPreferencesEditor.putInt("Local_2_player1_score",player1Score);
        player1SharedPreferencesEditor.apply();

        player1Total = scoreRecord.getPlayer1Total();

        player1Total = player1Score + player1Bonus + cellC3Value;
        scoreRecord.setPlayer1Total(player1Total);
        scoreRecorder.saveRecord(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; // SET animation direction


        popupDialog.show();

        if(musicOff == 0) {
            popupMusic.start();
        }
        else
        {
            popupMusic.release();
        }

        releaseSounds();

    }

    /**
     * Writes the three tallies to the screen, then reads them back as strings to store them. Each
     * tally goes into its own preference file.
     */
    public void saveScores() {

        // Concatenating with "" turns each int into its decimal text. For example, 4 becomes "4".
        player1ScoreText.setText(player1Score + "");
        player2ScoreText.setText(player2Score + "");
        player1Label.setText(tieScore + "");

        String saveScore1 = player1ScoreText.getText().toString();
        String saveScore2 = player2ScoreText.getText().toString();
        String saveScore3 = player1Label.getText().toString();

        prefs = getSharedPreferences("player1localgame2_score",MODE_PRIVATE);

        SharedPreferences.Editor player1SharedPreferenceEditor = prefs.edit();
        player1SharedPreferenceEditor.putString("localgame2_score",saveScore1);
        // commit() writes synchronously, so the value is stored before this method returns.
        player1SharedPreferenceEditor.commit();

        prefs = getSharedPreferences("player2localgame2_score",MODE_PRIVATE);

        SharedPreferences.Editor player2SharedPreferenceEditor = prefs.edit();
        player2SharedPreferenceEditor.putString("localgame2_score2",saveScore2);
        player2SharedPreferenceEditor.commit();

        prefs = getSharedPreferences("localgame2_scoreties",MODE_PRIVATE);

        SharedPreferences.Editor tieSharedPreferenceEditor = prefs.edit();
        tieSharedPreferenceEditor.putString("localgame2_score3",saveScore3);
        tieSharedPreferenceEditor.commit();

    }

    /**
     * Confirmation dialog opened by the back button. Quit frees the sounds and closes the game,
     * while cancel only closes the dialog.
     */
    public void showQuitPopup(){
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);

        final Button quitGameButton = (Button) popupDialog.findViewById(R.id.btn_quit_game);
        final Button quitCancelButton = (Button) popupDialog.findViewById(R.id.btn_game_not_quit);

        popupDialog.setCancelable(false);

        quitGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOff == 0) {
                    clickSound3.start();
                }
                else
                {
                    clickSound3.release();
                }
                // Completion listeners are registered before finish() so a sound that is still
                // playing frees itself when it ends.
                releaseSounds();
                finish();

            }
        });

        quitCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(musicOff == 0) {
                    quitCancelSound.start();
                }
                else
                {
                    // Uses stop() rather than release() here, so the object still exists when
                    // releaseSounds() later registers a listener on it.
                    quitCancelSound.stop();
                }
                popupDialog.dismiss();
            }
        });

        // The quit dialog uses a different slide style from the result dialogs.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2; // SET animation direction

        popupDialog.show();

        if(musicOff == 0) {
            quitPopupSound.start();
        }
        else
        {
            quitPopupSound.stop();
        }
    }

    /**
     * Each listener releases its player when playback completes. A player that is never started
     * never completes, so it is not freed here. A player already released by a sound-off branch is
     * still handed to setOnCompletionListener.
     */
    @Override
    public void releaseSounds(){

        boardSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        quitPopupSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        quitCancelSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        soundPlayerF3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        popupMusic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        clickSound3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

        playSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.release();
            }

        });

    }

    /**
     * Back is redirected to the quit confirmation, so the activity does not close directly on a
     * back press.
     */
    @Override
    public void onBackPressed() {

        showQuitPopup();


    }

}
