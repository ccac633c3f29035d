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

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * Local game screen that keeps the running tally of wins and draws. It shows one of four
 * end-of-round popups and saves each player's total to SharedPreferences and to a ScoreRecord.
 */
public class Activity_Local_Game_3 extends Activity_Options {

    private int player1Score = 0;
    private int player2Score = 0;
    private int drawCount = 0;


    private TextView player2ScoreText, player1ScoreText, drawCountText;

    TextView popupLabel6, popupLabel7, popupLabel8, popupLabel9;

    ImageView turnImageFirst, turnImageSecond;

    Dialog popupDialog;

    ScoreRecord scoreRecord;
    ScoreSaver scoreWriter;

    int player1Total;
    int player2Total;

    // Scores added to each player's total besides the current score
    int player1OtherScore;
    int player2OtherScore;
    int player1ExtraScore;
    int player2ExtraScore;

    // 0 plays sounds, any other value turns them off
    int muteFlag;

    MediaPlayer dialogSound, endSound, quitPopupSound, cancelSound, buttonSound2, boardSound;

    /**
     * Popup shown when player 2 wins in the first layout variant. It builds the dialog's buttons,
     * writes player 2's score and total, then plays the dialog sound. Listeners are wired before
     * show() so the buttons respond as soon as the dialog appears.
     */
    public void showPlayer2ScorePopupFirst() {
        popupDialog.setContentView(R.layout.activity_popupmenu6);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclos6);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame6);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage6);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage6);

        // The dialog cannot be cancelled, so it closes only through one of its four buttons. Back
        // and outside touches do nothing while it is open.
        popupDialog.setCancelable(false);
        popupLabel6.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // finish() runs before startActivity, so the scoreboard opens in place of this
                // screen instead of on top of it.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP together with the EXIT extra returns to an existing dashboard and
                // drops the screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so it is not left attached to a closing
                // window.
                popupDialog.dismiss();
                finish();
                // The launching intent is reused with the current tallies under PLAYER1, PLAYER2
                // and TIES, so the restarted screen continues the same session rather than
                // starting from zero.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                // These colours are applied to this instance, which is already finishing. The turn
                // indicator on the restarted screen comes from its own setup.
                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        // Only the winner's score is written here, under the "Local_3_Scoreboard" file. apply()
        // writes in the background and does not report failure.
        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player2_score", player2Score);
        editor.apply();


        // The stored total is replaced with the score plus both additions, not added on top of the
        // record's value.
        player2Total = scoreRecord.getPlayer2Total();
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setPlayer2Total(player2Total);

        // The record is persisted after each round, so the total reflects the latest win even if
        // the user leaves through any button.
        scoreWriter.updateScore(scoreRecord);

        // The slide animation must be set before show() for the opening transition to use it.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }
        // Called right after start so each player frees itself once playback completes, without
        // cutting off the sound now playing.
        releaseSounds();

    }

    /**
     * Same flow as the player 2 popup, but for a player 1 win with layout 7. It writes the player
     * 1 preference key and total.
     */
    public void showPlayer1ScorePopupFirst() {
        popupDialog.setContentView(R.layout.activity_popupmenu7);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose7);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame7);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage7);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage7);

        popupDialog.setCancelable(false);
        popupLabel7.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        // The player 1 key is kept separate from the player 2 key in the same preferences file, so
        // each win overwrites only that player's value.
        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player1_score", player1Score);
        editor.apply();


        player1Total = scoreRecord.getPlayer1Total();
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setPlayer1Total(player1Total);

        scoreWriter.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }
        releaseSounds();

    }

    /**
     * Player 2 win popup using layout 8. Apart from the layout and the label it hides, it behaves
     * the same as the first variant.
     */
    public void showPlayer2ScorePopupSecond() {
        popupDialog.setContentView(R.layout.activity_popupmenu8);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose8);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame8);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage8);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage8);

        popupDialog.setCancelable(false);
        popupLabel8.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player2_score", player2Score);
        editor.apply();


        player2Total = scoreRecord.getPlayer2Total();
        player2Total = player2Score + player2OtherScore + player2ExtraScore;
        scoreRecord.setPlayer2Total(player2Total);

        scoreWriter.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }
         releaseSounds();
    }

    /**
     * Player 1 win popup using layout 9. It writes the same key and total as the first player 1
     * variant.
     */
    public void showPlayer1ScorePopupSecond() {
        popupDialog.setContentView(R.layout.activity_popupmenu9);

        ImageView gameClose = popupDialog.findViewById(R.id.gameclose9);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame9);
        ImageView backToPage = popupDialog.findViewById(R.id.img_backtopage9);
        ImageView homePage = popupDialog.findViewById(R.id.img_homepage9);

        popupDialog.setCancelable(false);
        popupLabel9.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        backToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
            }
        });

        homePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", drawCount);
                if (muteFlag == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(intent);

                turnImageFirst.setBackgroundColor(Color.parseColor("#F8BBD0"));
                turnImageSecond.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        SharedPreferences.Editor editor = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE).edit();
        editor.putInt("Local_3_player1_score", player1Score);
        editor.apply();


        player1Total = scoreRecord.getPlayer1Total();
        player1Total = player1Score + player1OtherScore + player1ExtraScore;
        scoreRecord.setPlayer1Total(player1Total);

        scoreWriter.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (muteFlag == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }
        releaseSounds();

    }
    /**
     * The scores are concatenated onto "" so that setText receives a String. Passing an int
     * directly would be read as a resource id.
     */
    public void updateScoreTexts() {
        player1ScoreText.setText("" + player1Score);
        player2ScoreText.setText("" + player2Score);
        drawCountText.setText("" + drawCount);
    }

    /**
     * Confirmation shown on back press. Quitting ends the screen without writing any scores.
     */
    public void showQuitPopup() {

        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);

        Button quitGame = popupDialog.findViewById(R.id.btn_quit_game);
        Button gameNotQuit = popupDialog.findViewById(R.id.btn_game_not_quit);

        popupDialog.setCancelable(false);

        quitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(muteFlag ==0) {
                    buttonSound2.start();
                }else {
                    buttonSound2.release();
                }
                // Self-release is scheduled before finish() so sounds still playing can complete
                // and then free themselves.
                releaseSounds();
                finish();
            }
        });
        gameNotQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(muteFlag ==0) {
                    cancelSound.start();
                }else {
                    // stop() rather than release() is used here, so this popup can be opened again
                    // after cancelling without touching a released player.
                    cancelSound.stop();
                }
                popupDialog.dismiss();
            }
        });

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();

        if (muteFlag == 0) {
            quitPopupSound.start();
        } else {
            quitPopupSound.stop();
        }

    }

    @Override
    public void releaseSounds() {
        endSound.setOnCompletionListener(MediaPlayer::release);
        quitPopupSound.setOnCompletionListener(MediaPlayer::release);
        cancelSound.setOnCompletionListener(MediaPlayer::release);
        boardSound.setOnCompletionListener(MediaPlayer::release);
        dialogSound.setOnCompletionListener(MediaPlayer::release);
        buttonSound2.setOnCompletionListener(MediaPlayer::release);
        playSound.setOnCompletionListener(MediaPlayer::release);
    }

    @Override
    public void onBackPressed() {
        showQuitPopup();
    }
}
