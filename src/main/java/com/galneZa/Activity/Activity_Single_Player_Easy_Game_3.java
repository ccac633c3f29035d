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

import java.util.ArrayList;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

public class Activity_Single_Player_Easy_Game_3 extends Activity_Options_Single_Player_Game {

    // A board cell: its button and the value placed on it
    public class CellHolder {
        ImageButton button;
        int value;

        public ImageButton getButton() {
            return button;
        }

        public int getValue() {
            return value;
        }

        public void setButton(ImageButton button) {
            this.button = button;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    TextView LabelPlayer1, LabelPlayer2;
    ImageButton Cell1, Cell2, Cell3, Cell4, Cell5, Cell6, Cell7, Cell8, Cell9, Cell10, Cell11, Cell12, Cell13, Cell14, Cell15, Cell16, Cell17, Cell18, Cell19, Cell20, Cell21, Cell22, Cell23, Cell24, Cell25;
    TextView Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12, Label13, Label14, Label15;
    ImageView IconPlayer1, IconPlayer2;

    // ArrayList to store individual Cell objects of the game board
    ArrayList<CellHolder> CellList = new ArrayList<>();

    private int Score_Player1, CPU, Ties;
    private TextView ScoreCPU, ScoreHuman, TxtTies;
    int turn;

    // Variables to track game progress, scores, and game state
    int status, is_pos_filled_player1, is_pos_filled_player2, pos, Match_Count;
    boolean Game_Over;
    int position, cpuPosition;
    int cellValue1, cellValue2, cellValue3, cellValue4, cellValue5, cellValue6, cellValue7, cellValue8, cellValue9, cellValue10, cellValue11, cellValue12, cellValue13, cellValue14, cellValue15, cellValue16, cellValue17, cellValue18, cellValue19, cellValue20, cellValue21, cellValue22, cellValue23, cellValue24, cellValue25;
    //  Dialog object for displaying popups
    Dialog dialog;
    // sound
    int is_sound_on;
    MediaPlayer quitSound, notQuitSound, popupCloseSound, tieSound, playerWinningSound, cpuWinningSound, clickSound;
    int CurrentPlayer1, CurrentPlayer2, CurrentTies, TotalPlayerWin, TotalCPUWin, TotalTieCount;
    int TotalPlayer1, TotalCPU, TotalTies;

    LinearLayout Seating;
    ScoreSaver scoreSaver;  ScoreRecord scoreRecord;

    @Override
    public void onBackPressed() {
        // Back never closes the game directly. It opens the quit dialog, so leaving always goes
        // through its buttons.
        quit_dilaog();
    }

    // Dialog for the quit game
    public void quit_dilaog() {
        dialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button BtnQuit = dialog.findViewById(R.id.btn_quit_game);
        Button BtnNotQuit = dialog.findViewById(R.id.btn_game_not_quit);

        // With cancel off, back and outside taps cannot dismiss the dialog. The user must pick
        // Quit or Not Quit.
        dialog.setCancelable(false);
        //  onClick Listener for Quit Button
        BtnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_sound_on == 0 means sound is on. Any other value mutes, and the player is
                // released or stopped instead of played.
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    // Once released, this player cannot be started again in this activity.
                    popupCloseSound.release();
                }
                // The other players are released only after their current playback completes, so a
                // sound still playing is not cut off when the activity finishes.
                releaseSoundsOnCompletion();
                finish();
            }
        });
        //  onClick Listener for Not Quit Button
        BtnNotQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    notQuitSound.start();
                } else {
                    notQuitSound.stop();
                }
                dialog.dismiss();
            }
        });
        // Play sound if not muted

        if (is_sound_on == 0) {
            quitSound.start();
        } else {
            quitSound.stop();
        }
        // Set animation and show the dialog
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        dialog.show();
    }

    // Release Sound When Done
    @Override
    public void releaseSoundsOnCompletion() {
        // Release click sound player
        clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release quit sound player
        quitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release not quit sound player
        notQuitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release tie sound player
        tieSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release CPU win sound player
        cpuWinningSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release player win sound player
        playerWinningSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release game close sound player
        popupCloseSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // Release play click sound player
        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    // Check whether the board is full without a winner
    public void checkDraw() {
        // A 5x5 board has 25 cells, so whoever moves first fills 13 and the other 12. A count of
        // 13 means every cell is taken, and this check only runs after no win was found.
        if (is_pos_filled_player1 == 13) {
            Game_Over = true;
            Ties++;
            ScoreBoard();
            showTieMenu();
        } else if (is_pos_filled_player2 == 13 && Match_Count % 2 != 0) {
            Game_Over = true;
            Ties++;
            ScoreBoard();
            showTieMenu();
        }
    }

    // Update scoreboard
    public void ScoreBoard() {
        // Colours are only set in the turn 2 branch. In the other branch the two totals are
        // written to the opposite labels from the turn 2 branch.
        if (turn == 2) {
            // If turn is 2, it's the player's turn
            ScoreCPU.setTextColor(getResources().getColor(R.color.md_red_700));
            ScoreHuman.setTextColor(getResources().getColor(R.color.md_green_700));

            ScoreCPU.setText("" + CPU);
            ScoreHuman.setText("" + Score_Player1);
        } else {
            // If turn is not 2, it's the CPU's turn
            ScoreCPU.setText("" + Score_Player1);
            ScoreHuman.setText("" + CPU);
        }
        // The tie total is shown whichever branch ran.
        TxtTies.setText("" + Ties);
    }

    // Dialog for the lose game
    public void showLoseMenu() {
        // Set the content view of the dialog to display the lose game menu
        dialog.setContentView(R.layout.activity_lost_popupmenu);
        // Find views within the dialog layout
        ImageView ivClose = dialog.findViewById(R.id.gameclose12);
        ImageView ivReplay = dialog.findViewById(R.id.img_replaygame12);
        ImageView ivBackToPage = dialog.findViewById(R.id.img_backtopage12);
        ImageView ivHomePage = dialog.findViewById(R.id.img_homepage12);

        // Set the dialog to be non-cancelable
        dialog.setCancelable(false);
        //  onClick Listener for Close Button
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                // This activity is finished before the scoreboard opens, so back from the
                // scoreboard does not return to the finished game.
                finish();
                //		Go to the BoardPage
                Intent i = new Intent(Activity_Single_Player_Easy_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });
        //  onClick Listener for BackToPage Button
        ivBackToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
            }
        });
        //  onClick Listener for HomePage Button
        ivHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                //		Go to the MainPage

                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);

                // CLEAR_TOP drops the activities above an existing dashboard, and the EXIT extra
                // travels with the request.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);
            }
        });

        //  onClick Listener for Replay Button
        ivReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the lose game menu dialog
                dialog.dismiss();

                // Increment the Match_Count
                Match_Count = Match_Count + 1;
                // finish() comes first so the replayed game replaces this instance instead of
                // stacking on top of it.
                finish();
                // Restart the activity to start a new game
                Intent i = getIntent();
                // Pass the current scores to the next game

                i.putExtra("PLAYER1", Score_Player1);
                i.putExtra("PLAYER2", CPU);
                i.putExtra("TIES", Ties);

                // Pass the updated Match_Count for the new game round
                i.putExtra("Match_Count", Match_Count);

                // Play a sound effect if the sound is not muted
                if (is_sound_on == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                // Start the new game round with the updated values
                startActivity(i);
            }
        });

        // Mode 0 is MODE_PRIVATE. This file holds the latest per-side totals, and the loss screen
        // writes only the player 2 (CPU) key.
        SharedPreferences spPlayer1 = getSharedPreferences("Single_Easy_3_Scoreboard", 0);
        SharedPreferences.Editor speditPlayer1 = spPlayer1.edit();
        speditPlayer1.putInt("Single_Easy_3_player2_score", CPU);
        speditPlayer1.apply();

        // Play losing sound if sound is not muted
        if (is_sound_on == 0)
            cpuWinningSound.start();
        else
            cpuWinningSound.release();
        // Save the CPU's total wins
        TotalCPU = scoreRecord.getCpuWins();
        // Adds this session's CPU wins to the stored totals, for example CPU 2 + TotalCPUWin 5 +
        // CurrentPlayer2 1 = 8. The value read on the line above is replaced by this sum.
        TotalCPU = CPU + TotalCPUWin + CurrentPlayer2;
        scoreRecord.setCpuWins(TotalCPU);
        // The saved record carries the new CPU total. It is written each time the loss dialog
        // opens.
        scoreSaver.saveScore(scoreRecord);
        // Release all sound resources
        releaseSoundsOnCompletion();

        // Apply slide animation to the dialog and show it
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        dialog.show();
    }

    // Dialog for the won game
    public void showWinMenu() {
        // Set the content view of the dialog to display the winning menu
        dialog.setContentView(R.layout.activity_match_winning_popupmenu);
        // Find views within the dialog layout
        ImageView ivClose = dialog.findViewById(R.id.gameclose13);
        ImageView ivReplay = dialog.findViewById(R.id.img_replaygame13);
        ImageView ivBackToPage = dialog.findViewById(R.id.img_backtopage13);
        ImageView ivHomePage = dialog.findViewById(R.id.img_homepage13);

        // Set the dialog to be non-cancelable
        dialog.setCancelable(false);
        //  onClick Listener for Close Button
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                // Finishing before opening the scoreboard keeps the ended game off the back stack.
                finish();
                //		Go to the BoardPage
                Intent i = new Intent(Activity_Single_Player_Easy_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });
        //  onClick Listener for BackToPage Button
        ivBackToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
            }
        });
        //  onClick Listener for HomePage Button
        ivHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_sound_on == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                //		Go to the MainPage

                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);

                // Same dashboard return as on the loss screen: clear the activities above it and
                // pass EXIT.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);
            }
        });

        //  onClick Listener for Replay Button
        ivReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the winning menu dialog
                dialog.dismiss();

                // Increment the Match_Count
                Match_Count = Match_Count + 1;
                finish();
                // Restart the activity to start a new game
                Intent i = getIntent();
                // Pass the current scores to the next game

                i.putExtra("PLAYER1", Score_Player1);
                i.putExtra("PLAYER2", CPU);
                i.putExtra("TIES", Ties);

                // Pass the updated Match_Count for the new game round
                i.putExtra("Match_Count", Match_Count);

                // Play a sound effect if the sound is not muted
                if (is_sound_on == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                // Start the new game round with the updated values
                startActivity(i);
            }
        });

        // Same preferences file as the loss screen. The win screen writes only the player 1 key,
        // so each side's total updates only when it wins.
        SharedPreferences spPlayer2 = getSharedPreferences("Single_Easy_3_Scoreboard", 0);
        SharedPreferences.Editor speditPlayer2 = spPlayer2.edit();
        speditPlayer2.putInt("Single_Easy_3_player1_score", Score_Player1);
        speditPlayer2.apply();

        // Play winning sound if sound is not muted
        if (is_sound_on == 0)
            playerWinningSound.start();
        else
            playerWinningSound.release();
        // Save the player's total wins
        TotalPlayer1 = scoreRecord.getPlayerWins();
        // Same summing as the CPU total, for example Score_Player1 3 + CurrentPlayer1 0 +
        // TotalPlayerWin 4 = 7. The value read on the line above is replaced.
        TotalPlayer1 = Score_Player1 + CurrentPlayer1 + TotalPlayerWin;
        scoreRecord.setPlayerWins(TotalPlayer1);
        scoreSaver.saveScore(scoreRecord);
        // Release all sound resources
        releaseSoundsOnCompletion();

        // Apply slide animation to the dialog and show it
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        dialog.show();
    }
}
