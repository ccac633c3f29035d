package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aswdc_tictactoe.R;
import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

// Local two-player game screen: end-of-match popups, the quit popup, score label updates,
// and releasing the sound effects once they finish playing.
public class Activity_Local_Game extends Activity_Options {

    /**
     * Shared by the win, tie and quit popups, so only one of them can be visible at a time.
     */
    Dialog popupDialog;
    ImageView cellOneImage, cellTwoImage;
    private int player1Score, player2Score;
    private int tieCount2;
    private TextView tiesLabel, player1ScoreLabel, player2ScoreLabel;
    ScoreSaver scoreSaver;
    ScoreRecord scoreStore;
    int player2Total, player1Total, local2Player2Score, local2Player1Score,
            local3Player2Score, local3Player1Score;
    int musicSetting2;
    TextView tieStatusLabel, player1StatusLabel, player2StatusLabel;
    MediaPlayer clickSound2, buttonClickSound, moveSound, drawSound, matchDrawSound, matchWinSound;

    public void showPlayer1WinPopup2() {
        // One Dialog is shared by every popup; setContentView swaps in this layout and drops the
        // listeners set on the previous layout's views.
        popupDialog.setContentView(R.layout.activity_popupmenu7);
        ImageView game_close = (ImageView) popupDialog.findViewById(R.id.gameclose7);
        ImageView img_replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame7);
        ImageView img_backtopage = (ImageView) popupDialog.findViewById(R.id.img_backtopage7);
        ImageView img_homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage7);
        // With cancel turned off, neither the back key nor a tap outside closes the popup, so the
        // player has to pick one of its buttons.
        popupDialog.setCancelable(false);
        // Hides the status label so it does not show through behind the result popup.
        player1StatusLabel.setVisibility(View.INVISIBLE);

        //close button opens the scoreboard
        game_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A musicSetting2 of 0 means sound is on; any other value releases the player, and
                // a released MediaPlayer throws IllegalStateException if it is started again
                // later.
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                // Finishing first removes this screen from the back stack, so pressing back on the
                // scoreboard skips the finished match.
                finish();
                Intent gameScoreBoard = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(gameScoreBoard);
            }
        });

        //back button
        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                finish();
            }
        });

        //homebutton
        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();

                finish();
                Intent goToHome = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP only removes screens above the dashboard when an instance of it is
                // already in the task.
                goToHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goToHome.putExtra("EXIT", true);
                startActivity(goToHome);
            }
        });

        //Replaygame button
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                finish();

                // Reusing the launching intent restarts this same screen, with the running
                // counters carried as extras; putExtra overwrites any earlier PLAYER1, PLAYER2 and
                // TIES values.
                Intent replayTwoPlayer2 = getIntent();
                // The receiving screen reads these keys to continue the score count in the next
                // round.
                replayTwoPlayer2.putExtra("PLAYER1", player1Score);
                replayTwoPlayer2.putExtra("PLAYER2", player2Score);
                replayTwoPlayer2.putExtra("TIES", tieCount2);
                if (musicSetting2 == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(replayTwoPlayer2);


                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        // apply() writes in the background, so a read of "player1_score" right after this may
        // still see the old value.
        SharedPreferences LocalGamePlayer1Score = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalGamePlayer1Score.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();

        //Total Score Of Player 1
        player1Total = scoreStore.getPlayer1Total();
        // The stored total is rebuilt as the sum of the three per-mode counters, e.g. 3 + 2 + 1 =
        // 6, then written back through scoreSaver.
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreStore.setPlayer1Total(player1Total);
        scoreSaver.updateScores(scoreStore);

        // The animation style has to be set before show() to take effect on this showing.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0)
            matchWinSound.start();
        else
            matchWinSound.release();
        //Release each sound once it finishes playing
        releaseSounds();
    }

    public void showPlayer2WinPopup2() {
        popupDialog.setContentView(R.layout.activity_popupmenu8);
        ImageView game_close = (ImageView) popupDialog.findViewById(R.id.gameclose8);
        ImageView img_replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame8);
        ImageView img_backtopage = (ImageView) popupDialog.findViewById(R.id.img_backtopage8);
        ImageView img_homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage8);
        popupDialog.setCancelable(false);
        player2StatusLabel.setVisibility(View.INVISIBLE);

        //Close button opens the scoreboard
        game_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                finish();
                Intent gameScoreBoard = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(gameScoreBoard);
            }
        });

        //Back button
        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();

                finish();
            }
        });

        //Homebutton
        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();

                finish();
                Intent goToHome = new Intent(getApplicationContext(), Activity_Dashboard.class);
                goToHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goToHome.putExtra("EXIT", true);
                startActivity(goToHome);
            }
        });

        //Replaygame button
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                finish();

                Intent replayTwoPlayer2 = getIntent();
                replayTwoPlayer2.putExtra("PLAYER1", player1Score);
                replayTwoPlayer2.putExtra("PLAYER2", player2Score);
                replayTwoPlayer2.putExtra("TIES", tieCount2);
                if (musicSetting2 == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(replayTwoPlayer2);

                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences LocalGamePlayer2Score = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalGamePlayer2Score.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();
        //Total Score Of Player 2
        player2Total = scoreStore.getPlayer2Total();
        // Same sum for player 2, e.g. player2Score 4 + 0 + 2 = 6, saved through scoreSaver.
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreStore.setPlayer2Total(player2Total);
        scoreSaver.updateScores(scoreStore);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0)
            matchWinSound.start();
        else
            matchWinSound.release();
        //Release each sound once it finishes playing
        releaseSounds();
    }

    public void showTiePopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu9);
        ImageView game_close = (ImageView) popupDialog.findViewById(R.id.gameclose9);
        ImageView img_replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame9);
        ImageView img_backtopage = (ImageView) popupDialog.findViewById(R.id.img_backtopage9);
        ImageView img_homepage = (ImageView) popupDialog.findViewById(R.id.img_homepage9);
        popupDialog.setCancelable(false);
        tieStatusLabel.setVisibility(View.INVISIBLE);

        //Close button opens the scoreboard
        game_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                finish();
                Intent gameScoreBoard = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(gameScoreBoard);
            }
        });

        //Back button
        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                finish();
            }
        });

        //Home
        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                finish();

                Intent goToHome = new Intent(getApplicationContext(), Activity_Dashboard.class);
                goToHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goToHome.putExtra("EXIT", true);
                startActivity(goToHome);
            }
        });

        //Replay
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                finish();

                Intent replayTwoPlayer2 = getIntent();
                replayTwoPlayer2.putExtra("PLAYER1", player1Score);
                replayTwoPlayer2.putExtra("PLAYER2", player2Score);
                replayTwoPlayer2.putExtra("TIES", tieCount2);
                if (musicSetting2 == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(replayTwoPlayer2);

                cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
                cellTwoImage.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        SharedPreferences LocalGamePlayer1Score = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalGamePlayer1Score.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();
        //Total Score Of Player 1
        player1Total = scoreStore.getPlayer1Total();
        // This popup also saves player 1's counter and total, using the same sum as the player 1
        // win popup.
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreStore.setPlayer1Total(player1Total);
        scoreSaver.updateScores(scoreStore);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0)
            matchWinSound.start();
        else
            matchWinSound.release();
        //Release each sound once it finishes playing
        releaseSounds();
    }

    public void updateScoreLabels() {
        // Concatenating with "" passes text to setText; a bare int would be read as a string
        // resource id and fail to resolve.
        player1ScoreLabel.setText("" + player1Score);
        player2ScoreLabel.setText("" + player2Score);
        tiesLabel.setText("" + tieCount2);
    }

    public void showQuitPopup() {
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button btn_yes = (Button) popupDialog.findViewById(R.id.btn_quit_game);
        Button btn_no = (Button) popupDialog.findViewById(R.id.btn_game_not_quit);
        popupDialog.setCancelable(false);

        //Yes button
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();

                // Registers the completion listeners so the click sound started just above is
                // freed once it ends, even though the screen is finishing.
                releaseSounds();
                finish();
            }
        });

        //No button
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    buttonClickSound.start();
                else
                    buttonClickSound.stop();

                popupDialog.dismiss();
            }
        });
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
        if (musicSetting2 == 0)
            moveSound.start();
        else
            moveSound.stop();
    }

    @Override
    public void releaseSounds() {
        // Each player releases itself only when it plays to the end; a player that is never
        // started, or is stopped early, is not freed here.
        matchDrawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        moveSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        buttonClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
        matchWinSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        clickSound2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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

    @Override
    public void onBackPressed() {
        // Back does not leave the game directly; it asks for confirmation through the quit popup.
        showQuitPopup();
    }
}
