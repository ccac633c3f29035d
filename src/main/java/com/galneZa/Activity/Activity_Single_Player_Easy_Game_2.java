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

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

import com.aswdc_tictactoe.R;

import java.util.ArrayList;

/**
 * Game screen with a 16-cell board; each boardCellN has a matching cellValueN holding that cell's
 * state.
 */
public class Activity_Single_Player_Easy_Game_2 extends Activity_Options_Single_Player_Game {

    ImageButton boardCell1;
    ImageButton boardCell2;
    ImageButton boardCell3;
    ImageButton boardCell4;
    ImageButton boardCell5;
    ImageButton boardCell6;
    ImageButton boardCell7;
    ImageButton boardCell8;
    ImageButton boardCell9;
    ImageButton boardCell10;
    ImageButton boardCell11;
    ImageButton boardCell12;
    ImageButton boardCell13;
    ImageButton boardCell14;
    ImageButton boardCell15;
    ImageButton boardCell16;

    LinearLayout boardLayout;
    ImageView playerOneImage;
    ImageView playerTwoImage;
    MediaPlayer exitSound;

    MediaPlayer boardSound;
    MediaPlayer gamePlayingSound;
    MediaPlayer buttonClickSound3;
    Dialog exitDialog;

    /*
    * Cell Position Array For Board Game
    * */
    ArrayList<GameCell> cells = new ArrayList<>();

    /*
    * GameCell Class For Board Cell
    * */
    public class GameCell {
        ImageButton button;
        int position;

        public ImageButton getButton() {
            return button;
        }

        public int getPosition() {
            return position;
        }

        public void setButton(ImageButton button) {
            this.button = button;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    int moveCount;
    int matchCount2;
    int matchCount;
    int filledCells;
    int total_Game;

    int cellValue1;
    int cellValue2;
    int cellValue3;
    int cellValue4;
    int cellValue5;
    int cellValue6;
    int cellValue7;
    int cellValue8;
    int cellValue9;
    int cellValue10;
    int cellValue11;
    int cellValue12;
    int cellValue13;
    int cellValue14;
    int cellValue15;
    int cellValue16;

    private TextView tiesCountLabel;
    ScoreSaver dbHelper;
    boolean gameOver;
    int musicOff;

    ScoreRecord scoreRecord;
    MediaPlayer matchWinSound;
    MediaPlayer loseSound;
    MediaPlayer clickSound;
    int totalPlayer2;
    int totalPlayer2Score;
    int totalTieScore;
    int chooseSide;
    int player1Bonus;
    int player2Bonus;
    int easy3Player1Score;
    int easy3Player2Score;
    private int easy2Player2Score;
    private int easy2Player1Score;
    private int easy2TieScore;
    private TextView leftScoreText;
    private TextView player2WinLabel;
    int extraBonusScore;

    /**
     * Shows the loss dialog, saves player 2's score to preferences and the score record, then
     * plays the lose sound.
     */
    public void showLostPopup() {


        exitDialog.setContentView(R.layout.activity_lost_popupmenu);
        ImageView closeIcon = (ImageView) exitDialog.findViewById(R.id.gameclose12);
        ImageView replayIcon = (ImageView) exitDialog.findViewById(R.id.img_replaygame12);
        ImageView backIcon = (ImageView) exitDialog.findViewById(R.id.img_backtopage12);
        ImageView homeIcon = (ImageView) exitDialog.findViewById(R.id.img_homepage12);

        // The dialog cannot be closed by back or an outside touch, so the player must pick one of
        // its four actions.
        exitDialog.setCancelable(false);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // musicOff == 0 means sound is on; any other value releases the player instead of
                // playing it.
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
                Intent mIntent = new Intent(Activity_Single_Player_Easy_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(mIntent);
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
            }
        });

        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
                // CLEAR_TOP removes activities above the dashboard if it is already in the stack;
                // the EXIT extra travels with it.
                Intent intent = new Intent(Activity_Single_Player_Easy_Game_2.this.getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // finish() only schedules the close, so the rest of this handler still runs and
                // the counter update below still reaches the new intent.
                finish();
                matchCount2++;
                // Reusing this screen's own intent keeps its other extras and overwrites only
                // these four keys, so the next match starts with the running totals.
                Intent mIntent = getIntent();
                mIntent.putExtra("PLAYER1", easy2Player1Score);
                mIntent.putExtra("PLAYER2", easy2Player2Score);
                mIntent.putExtra("TIES", easy2TieScore);
                mIntent.putExtra("Match_Count", matchCount2);
                if (musicOff == 0) {
                    playClickSound.start();
                } else
                    playClickSound.release();
                startActivity(mIntent);
            }
        });

        // Only player 2's key is written here; player 1's key in the same file is written by
        // showWinPopup. apply() writes in the background.
        SharedPreferences prefs_dilg = getSharedPreferences("Single_Easy_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_dilg.edit();
        editor.putInt("Single_Easy_2_player2_score", easy2Player2Score);
        editor.apply(); // Applying changes

        /* Sound for Lost */

        if (musicOff == 0) {
            loseSound.start();
        } else {
            loseSound.release();
        }

        totalPlayer2Score = scoreRecord.getPlayer2TotalScore();
        // Player 2's stored total is the sum of the three parts, for example 3 wins + 2 bonus + 1
        // = 6.
        totalPlayer2Score = easy2Player2Score + player2Bonus + easy3Player2Score;

        scoreRecord.setPlayer2TotalScore(totalPlayer2Score);
        dbHelper.updateScore(scoreRecord);

        // Sounds are released only when each finishes playing, so the lose sound started above
        // still plays to the end.
        releaseSounds();

        // The animation style must be set before show() for it to apply to this dialog.
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        exitDialog.show();
    }

    /*
    * Checking Tie
    * */
    public void checkTie() {
        // Both branches count a tie. The first needs moveCount and filledCells both at 8. The
        // second needs filledCells at 8 on a match whose matchCount2 is odd.
        if (moveCount == 8 && filledCells == 8) {
            gameOver = true;
            easy2TieScore++;
            updateScores();
            showResultPopup();
        } else if (filledCells == 8 && matchCount2 % 2 != 0) {
            gameOver = true;
            easy2TieScore++;
            updateScores();
            showResultPopup();
        }
    }

    /*
    * Updating Score
    * */
    public void updateScores() {
        if (chooseSide == 2) {
            leftScoreText.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinLabel.setTextColor(getResources().getColor(R.color.md_green_700));
            leftScoreText.setText("" + easy2Player2Score);
            player2WinLabel.setText("" + easy2Player1Score);
        } else {
            leftScoreText.setText("" + easy2Player1Score);
            player2WinLabel.setText("" + easy2Player2Score);
        }
        tiesCountLabel.setText("" + easy2TieScore);
    }

    int total_Game2;
    int moveCount2;
    int bonusScore;
    TextView footerLabel, headerLabel, modeLabel, levelLabel, matchCountLabel, tiesTitleLabel, statusLabel, turnLabel, playerOneNameLabel, playerTwoNameLabel, doremonLabel, jerryLabel, bhimLabel, kaliaLabel, hathoriLabel, player1ScoreTitle, player2ScoreTitle;

    /**
     * Mirrors showLostPopup for a player 1 win, writing player 1's preference key and total.
     */
    public void showWinPopup() {


        exitDialog.setContentView(R.layout.activity_match_winning_popupmenu);
        ImageView closeIcon = (ImageView) exitDialog.findViewById(R.id.gameclose13);
        ImageView replayIcon = (ImageView) exitDialog.findViewById(R.id.img_replaygame13);
        ImageView backIcon = (ImageView) exitDialog.findViewById(R.id.img_backtopage13);
        ImageView homeIcon = (ImageView) exitDialog.findViewById(R.id.img_homepage13);

        exitDialog.setCancelable(false);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();

                finish();
                Intent mIntent = new Intent(Activity_Single_Player_Easy_Game_2.this, Activity_Game_Scoreboard.class);
                startActivity(mIntent);
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
            }
        });

        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
                Intent intent = new Intent(Activity_Single_Player_Easy_Game_2.this.getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        replayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // Incremented before being put, so the restarted screen receives the next match
                // number.
                matchCount2++;
                finish();
                Intent mIntent = getIntent();
                mIntent.putExtra("PLAYER1", easy2Player1Score);
                mIntent.putExtra("PLAYER2", easy2Player2Score);
                mIntent.putExtra("TIES", easy2TieScore);
                mIntent.putExtra("Match_Count", matchCount2);
                if (musicOff == 0) {
                    playClickSound.start();
                } else
                    playClickSound.release();
                startActivity(mIntent);
            }
        });

        SharedPreferences prefs_dilg = getSharedPreferences("Single_Easy_2_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_dilg.edit();
        editor.putInt("Single_Easy_2_player1_score", easy2Player1Score);
        editor.apply(); // Applying changes

        /* Sound for Win */

        if (musicOff == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        // Despite its name, totalPlayer2 here holds player 1's total, for example 4 wins + 1 bonus
        // + 2 = 7.
        totalPlayer2 = scoreRecord.getPlayer1TotalScore();
        totalPlayer2 = easy2Player1Score + player1Bonus + easy3Player1Score;

        scoreRecord.setPlayer1TotalScore(totalPlayer2);
        dbHelper.updateScore(scoreRecord);

        releaseSounds();

        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        exitDialog.show();
    }

    /*
    * Quit Activity Popup
    * */
    public void showQuitPopup() {
        // Back-press confirmation; quitting closes the screen, staying only dismisses the dialog
        // and leaves the board untouched.
        exitDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button quitButton = (Button) exitDialog.findViewById(R.id.btn_quit_game);
        Button notQuitButton = (Button) exitDialog.findViewById(R.id.btn_game_not_quit);
        exitDialog.setCancelable(false);

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();

                // Sounds are set to release before finish() so the click above can finish playing
                // first.
                releaseSounds();
                finish();
            }
        });

        notQuitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    buttonClickSound3.start();
                } else
                    buttonClickSound3.stop();
                // Dismissing keeps the board, scores and gameOver as they were, so play resumes
                // where it stopped.
                exitDialog.dismiss();
            }
        });

        if (musicOff == 0) {
            exitSound.start();
        } else
            exitSound.stop();

        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        exitDialog.show();
    }


    @Override
    public void releaseSounds() {
        boardSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        exitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        buttonClickSound3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        gamePlayingSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        loseSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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

        clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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

    @Override
    public void onBackPressed() {
        showQuitPopup();
    }
}
