/*
 * Runs one single-player game on a five-by-five board against a phone that fills random free
 * squares. onCreate reads the match settings from the launching intent, gives each of the 25
 * buttons a CellHolder kept in the free-square list, and lets the phone open on odd match counts.
 * Each player tap goes through placePlayerIcon, which records the mark, runs the chain
 * checkPlayer1Win, checkPlayer2Win, checkDrawGame, and, while gameOver is still false, lets
 * placeIcon answer; placeIcon runs the same chain after its own move. A finished game opens one of
 * three popups, which save this board's count, add the two other easy boards' counts into the
 * shared score record, and offer a replay with matchCount raised by one.
 */
package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Random;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * The game keeps its state in plain fields that every method reads and writes directly: cellState1
 * to cellState25 hold the board, player1Score, player2Score and tieCount hold the counts, and
 * cells holds the free squares. Click listeners and Glide callbacks run on the main thread, so the
 * fields are not read and written at the same time.
 */
public class Activity_Single_Player_Easy_Game_3 extends Activity_Options_Single_Player_Game {

    // A board cell: its button and the value placed on it
    public class CellHolder {
        /**
         * The button whose background shows the mark. Its clickable flag is turned off once the
         * square is taken.
         */
        ImageButton button;
        /**
         * Square code from 1 to 25, fixed in onCreate as the board index plus one. Both move
         * methods switch on it to pick the matching cellState field.
         */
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

    TextView player1Label, player2Label;
    ImageButton Cell1, Cell2, Cell3, Cell4, Cell5, Cell6, Cell7, Cell8, Cell9, Cell10, Cell11, Cell12, Cell13, Cell14, Cell15, Cell16, Cell17, Cell18, Cell19, Cell20, Cell21, Cell22, Cell23, Cell24, Cell25;
    TextView bhimLabel, kaliaLabel, hathoriLabel, shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel, tiesBetweenPlayersLabel, tiesBhimKaliaLabel, tiesHathoriShinzoLabel, tiesTomJerryLabel, tiesDoremonNobitaLabel, hiddenPlayer1Label, hiddenPlayer2Label;
    ImageView player1Image, player2Image;

    private TextView player1WinView, player2WinView, tiesCountView;
    /**
     * Extra "CHOOSESIDE". A value of 2 swaps the two count labels in updateScoreboard, and it
     * brings in the hidden labels for icon values outside 1 to 4. For icon 5, or for icon values
     * outside 1 to 4, it gives the phone the zero image in placeIcon.
     */
    int chooseSide;
    /**
     * Extras "CHOOSESIDE_2" to "CHOOSESIDE_5", one for each icon set 1 to 4. A value of 2 gives
     * the phone the image of that set's earlier branch in placeIcon instead of the later one.
     */
    int chooseSide2, chooseSide3, chooseSide4, chooseSide5;

    // Variables to track game progress, scores, and game state
    int status, filledCellsP1, filledCellsP2, pos;
    int position, cpuPosition;
    int cellValue1, cellValue2, cellValue3, cellValue4, cellValue5, cellState1, cellState2, cellState3, cellState4, cellValue10, cellValue11, cellValue12, cellValue13, cellValue14, cellValue15, cellValue16, cellValue17, cellValue18, cellValue19, cellValue20, cellValue21, cellValue22, cellValue23, cellValue24, cellValue25;
    // sound
    MediaPlayer quitSound, notQuitSound, popupCloseSound, tieSound, playerWinningSound, cpuWinningSound, clickSound;
    /**
     * Counts read from the two other easy boards' preference files. They are only added into the
     * totals stored through scoreSaver; this class never shows them or writes them back.
     */
    int easyPlayer1Score, easyPlayer2Score, easyTieScore, easy2Player1Score, easy2Player2Score, easy2TieScore;
    /**
     * Totals written into scoreRecord. Each one is a fresh sum made when a game ends.
     */
    int TotalPlayer1, TotalCPU, TotalTies;

    LinearLayout backgroundLayout;
    /**
     * scoreRecord is read once in onCreate. At each game end one total is changed and the whole
     * record goes back through scoreSaver.updateScore, so the other two totals are saved as they
     * were read at start.
     */
    ScoreSaver scoreSaver;  ScoreRecord scoreRecord;

    // Sets up the board as the 4x4 game does: extras, sounds, score store, views, background,
    // labels and cells; the phone opens on an odd match, then the saved counts are read and shown.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player_game_3);
        Bundle bundle = getIntent().getExtras();
        final int background = bundle.getInt("COLOR");
        // Final so that each cell's click listener below can capture it. It picks the image set
        // for both sides.
        final int icon = bundle.getInt("ICON");
        chooseSide = bundle.getInt("CHOOSESIDE");
        chooseSide2 = bundle.getInt("CHOOSESIDE_2");
        chooseSide3 = bundle.getInt("CHOOSESIDE_3");
        chooseSide4 = bundle.getInt("CHOOSESIDE_4");
        chooseSide5 = bundle.getInt("CHOOSESIDE_5");
        // Bundle.getInt returns 0 for a missing key. A launch without "Match_Count" therefore
        // counts as match 0, an even match, and the player moves first.
        matchCount = bundle.getInt("Match_Count");
        popupDialog = new Dialog(this);
        quitSound = MediaPlayer.create(this, R.raw.gamequitorexit);
        notQuitSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        popupCloseSound = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        cpuWinningSound = MediaPlayer.create(this, R.raw.matchlost);
        playerWinningSound = MediaPlayer.create(this, R.raw.matchwinning);
        tieSound = MediaPlayer.create(this, R.raw.matchdraw);
        clickSound = MediaPlayer.create(this, R.raw.gameplaying);
        scoreSaver = new ScoreSaver(this);
        scoreRecord = scoreSaver.getScores();
        // Read from the "MyMusic" file with default 0. Every sound branch in this class treats 0
        // as sound on.
        soundOff = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);

        backgroundLayout = findViewById(R.id.layout_single_game_background);
        player1Image = findViewById(R.id.imgplayer1);
        player2Image = findViewById(R.id.imgplayer2);
        player1Label = findViewById(R.id.tv_single_player1);
        player2Label = findViewById(R.id.tv_single_player2);
        bhimLabel = findViewById(R.id.tv_single_game_bhim);
        kaliaLabel = findViewById(R.id.tv_single_game_kalia);
        hathoriLabel = findViewById(R.id.tv_single_game_hathori);
        shinzoLabel = findViewById(R.id.tv_single_game_shinzo);
        tomLabel = findViewById(R.id.tv_single_game_tom);
        jerryLabel = findViewById(R.id.tv_single_game_jerry);
        doremonLabel = findViewById(R.id.tv_single_game_doremon);
        nobitaLabel = findViewById(R.id.tv_single_game_nobita);
        tiesBetweenPlayersLabel = findViewById(R.id.single_ties_between_player1_player2);
        tiesBhimKaliaLabel = findViewById(R.id.single_ties_between_bhim_kalia);
        tiesHathoriShinzoLabel = findViewById(R.id.single_ties_between_hathori_shinzo);
        tiesTomJerryLabel = findViewById(R.id.single_ties_between_tom_jerry);
        tiesDoremonNobitaLabel = findViewById(R.id.single_ties_between_doremon_nobita);
        hiddenPlayer1Label = findViewById(R.id.tv_single_player1_hidden);
        hiddenPlayer2Label = findViewById(R.id.tv_single_player2_hidden);
        player1WinView = findViewById(R.id.single_player1_win);
        player2WinView = findViewById(R.id.single_player2_win);
        tiesCountView = findViewById(R.id.single_ties_count);
        Cell1 = findViewById(R.id.single_button_00);
        Cell2 = findViewById(R.id.single_button_01);
        Cell3 = findViewById(R.id.single_button_02);
        Cell4 = findViewById(R.id.single_button_03);
        Cell5 = findViewById(R.id.single_button_04);
        Cell6 = findViewById(R.id.single_button_10);
        Cell7 = findViewById(R.id.single_button_11);
        Cell8 = findViewById(R.id.single_button_12);
        Cell9 = findViewById(R.id.single_button_13);
        Cell10 = findViewById(R.id.single_button_14);
        Cell11 = findViewById(R.id.single_button_20);
        Cell12 = findViewById(R.id.single_button_21);
        Cell13 = findViewById(R.id.single_button_22);
        Cell14 = findViewById(R.id.single_button_23);
        Cell15 = findViewById(R.id.single_button_24);
        Cell16 = findViewById(R.id.single_button_30);
        Cell17 = findViewById(R.id.single_button_31);
        Cell18 = findViewById(R.id.single_button_32);
        Cell19 = findViewById(R.id.single_button_33);
        Cell20 = findViewById(R.id.single_button_34);
        Cell21 = findViewById(R.id.single_button_40);
        Cell22 = findViewById(R.id.single_button_41);
        Cell23 = findViewById(R.id.single_button_42);
        Cell24 = findViewById(R.id.single_button_43);
        Cell25 = findViewById(R.id.single_button_44);

        BoardLook.showBackground(backgroundLayout, background);
        // Player images and labels for the chosen icon set
        if (chooseSide == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1) {
            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            hiddenPlayer1Label.setVisibility(View.VISIBLE);
            hiddenPlayer2Label.setVisibility(View.VISIBLE);
        } else {
            BoardLook.showIconSet(icon, player1Image, player2Image,
                    new TextView[]{player1Label, player2Label, bhimLabel, kaliaLabel, hathoriLabel,
                            shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel},
                    new TextView[]{tiesBetweenPlayersLabel, tiesBhimKaliaLabel, tiesHathoriShinzoLabel, tiesTomJerryLabel, tiesDoremonNobitaLabel});
        }

        // Cell codes 1 to 25 run row by row (single_button_00 is 1, single_button_44 is 25); every
        // cell's listener hands its holder to placePlayerIcon
        ImageButton[] board = {Cell1, Cell2, Cell3, Cell4, Cell5, Cell6, Cell7, Cell8, Cell9, Cell10, Cell11, Cell12, Cell13, Cell14, Cell15, Cell16, Cell17, Cell18, Cell19, Cell20, Cell21, Cell22, Cell23, Cell24, Cell25};
        // holder is final and new on each pass, so each listener keeps its own square. A tapped
        // holder is removed from cells and its button is made unclickable, so the same square
        // cannot be played twice.
        for (int i = 0; i < board.length; i++) {
            final CellHolder holder = new CellHolder();
            holder.setButton(board[i]);
            holder.setValue(i + 1);
            // cells starts with all 25 holders. It is the phone's pool of free squares and shrinks
            // with every move by either side.
            cells.add(holder);
            holder.getButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    placePlayerIcon(holder, icon);
                }
            });
        }
        // The phone opens every other match
        if (matchCount % 2 != 0) {
            // With an odd matchCount the phone moves before any tap, for example in match 1 after
            // one replay. If the board fills, the phone then holds 13 squares and the player 12.
            placeIcon(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }
        // This board's counts, and the other two easy boards' counts that the totals add
        SharedPreferences prefs_3 = getSharedPreferences("Single_Easy_3_Scoreboard", MODE_PRIVATE);
        // Missing keys read as 0, so a first run starts from zero on all three boards.
        player1Score = prefs_3.getInt("Single_Easy_3_player1_score", 0);
        player2Score = prefs_3.getInt("Single_Easy_3_player2_score", 0);
        tieCount = prefs_3.getInt("Single_Easy_3_tie_score", 0);
        SharedPreferences prefs = getSharedPreferences("Single_Easy_Scoreboard", MODE_PRIVATE);
        easyPlayer1Score = prefs.getInt("Single_player1_score", 0);
        easyPlayer2Score = prefs.getInt("Single_player2_score", 0);
        easyTieScore = prefs.getInt("Single_tie_score", 0);
        SharedPreferences prefs_2 = getSharedPreferences("Single_Easy_2_Scoreboard", MODE_PRIVATE);
        easy2Player1Score = prefs_2.getInt("Single_Easy_2_player1_score", 0);
        easy2Player2Score = prefs_2.getInt("Single_Easy_2_player2_score", 0);
        easy2TieScore = prefs_2.getInt("Single_Easy_2_tie_score", 0);
        // Runs after the counts are read, so the labels show the saved values rather than the
        // field defaults.
        updateScoreboard();
    }

    // The player's move on one cell, shared by all 25 cells: take it off the free list, draw the
    // player's mark, record it at once, check the board, then let the phone answer
    public void placePlayerIcon(final CellHolder cell, int icon) {
        // Removing the holder first keeps placeIcon, called further down, from drawing the phone's
        // mark on the square just taken.
        cells.remove(cell);
        // Same branch order as the 4x4 game: the chosen side picks the second image of the set
        int mark = BoardLook.humanMark(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        // Glide loads the image asynchronously and sets it as the background once it is ready. The
        // state below is set at once, so the win check does not wait for the image.
        Glide.with(cell.getButton())
                .load(mark)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            cell.getButton().setBackground(drawable);
                        }
                    }
                });
        // The same code-to-field map as placeIcon, with 1 for the player
        switch (cell.getValue()) {
            case 1: cellState1 = 1; break;
            case 2: cellState2 = 1; break;
            case 3: cellState3 = 1; break;
            case 4: cellState4 = 1; break;
            case 5: cellState5 = 1; break;
            case 6: cellState6 = 1; break;
            case 7: cellState7 = 1; break;
            case 8: cellState8 = 1; break;
            case 9: cellState9 = 1; break;
            case 10: cellState10 = 1; break;
            case 11: cellState11 = 1; break;
            case 12: cellState12 = 1; break;
            case 13: cellState13 = 1; break;
            case 14: cellState14 = 1; break;
            case 15: cellState15 = 1; break;
            case 16: cellState16 = 1; break;
            case 17: cellState17 = 1; break;
            case 18: cellState18 = 1; break;
            case 19: cellState19 = 1; break;
            case 20: cellState20 = 1; break;
            case 21: cellState21 = 1; break;
            case 22: cellState22 = 1; break;
            case 23: cellState23 = 1; break;
            case 24: cellState24 = 1; break;
            case 25: cellState25 = 1; break;
        }
        // Counts the player's moves for checkDrawGame. When the player opened, 13 player moves
        // mean the board is full.
        filledCellsP1++;
        // Runs the whole check chain, which can end the game and open a popup before the phone
        // replies.
        checkPlayer1Win();
        // A win or tie found by the chain sets gameOver, which keeps the phone from moving on a
        // finished board. placeIcon runs its own check chain after its move.
        if (!gameOver) {
            placeIcon(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }
        // Done only after the phone's reply. The holder is already out of cells, so the phone can
        // never pick this square.
        cell.getButton().setClickable(false);
        // With soundOff 0 the click plays; any other value releases the click player.
        if (soundOff == 0) {
            clickSound.start();
        } else {
            clickSound.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once. It opens the quit dialog, and only that dialog's quit
        // button finishes the activity.
        showQuitPopup();
    }

    // Dialog for the quit game
    public void showQuitPopup() {
        // The shared dialog's content is replaced by the quit layout, so the two buttons below
        // come from that layout.
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button BtnQuit = popupDialog.findViewById(R.id.btn_quit_game);
        Button BtnNotQuit = popupDialog.findViewById(R.id.btn_game_not_quit);

        // Non-cancelable, so back or a touch outside cannot dismiss it; one of its two buttons
        // must be chosen.
        popupDialog.setCancelable(false);
        //  onClick Listener for Quit Button
        BtnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // soundOff == 0 means sound is on. Any other value mutes, and the player is
                // released or stopped instead of played.
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                // Registers self-release on every player before the activity finishes.
                releaseSounds();
                finish();
            }
        });
        //  onClick Listener for Not Quit Button
        BtnNotQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    notQuitSound.start();
                } else {
                    notQuitSound.stop();
                }
                popupDialog.dismiss();
            }
        });
        // Play sound if not muted

        if (soundOff == 0) {
            // The dialog's own opening sound. When muted it is stopped instead of played.
            quitSound.start();
        } else {
            quitSound.stop();
        }
        // Set animation and show the dialog
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
    }

    // Release Sound When Done
    @Override
    public void releaseSounds() {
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
    public void checkDrawGame() {
        // With the player opening (even matchCount), the 25 squares split 13 to the player and 12
        // to the phone. A thirteenth player move with no line found therefore means a full board.
        // For example, in match 0 the player's last tap lands here.
        if (filledCellsP1 == 13) {
            gameOver = true;
            tieCount++;
            updateScoreboard();
            showTieMenu();
        } else if (filledCellsP2 == 13 && matchCount % 2 != 0) {
            gameOver = true;
            tieCount++;
            updateScoreboard();
            showTieMenu();
        }
    }

    // Update scoreboard
    public void updateScoreboard() {
        // Colours are only set in the chooseSide 2 branch. In the other branch the two totals are
        // written to the opposite labels from the chooseSide 2 branch.
        if (chooseSide == 2) {
            // Side 2: each count moves to the other label, in the side colours.
            player1WinView.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinView.setTextColor(getResources().getColor(R.color.md_green_700));

            player1WinView.setText("" + player2Score);
            player2WinView.setText("" + player1Score);
        } else {
            // Any other side: each count stays on its own label.
            player1WinView.setText("" + player1Score);
            player2WinView.setText("" + player2Score);
        }
        // The tie count is shown the same way on both sides.
        tiesCountView.setText("" + tieCount);
    }

    // Dialog for the lose game
    public void showLostPopup() {
        // Set the content view of the dialog to display the lose game menu
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        // Find views within the dialog layout
        ImageView ivClose = popupDialog.findViewById(R.id.gameclose12);
        ImageView ivReplay = popupDialog.findViewById(R.id.img_replaygame12);
        ImageView ivBackToPage = popupDialog.findViewById(R.id.img_backtopage12);
        ImageView ivHomePage = popupDialog.findViewById(R.id.img_homepage12);

        // Set the dialog to be non-cancelable
        popupDialog.setCancelable(false);
        //  onClick Listener for Close Button
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                // The game closes and the scoreboard screen opens in its place; it does not sit
                // above this game.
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
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                // Only finishes, which returns to the screen that launched this game.
                finish();
            }
        });
        //  onClick Listener for HomePage Button
        ivHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                //		Go to the MainPage

                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);

                // CLEAR_TOP closes the activities above an existing dashboard in the task, and the
                // "EXIT" extra is handed to the dashboard.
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
                popupDialog.dismiss();

                // Increment the matchCount
                matchCount = matchCount + 1;
                finish();
                // Restart the activity to start a new game
                Intent i = getIntent();
                // Pass the current scores to the next game

                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount);

                // Pass the updated matchCount for the new game round
                i.putExtra("Match_Count", matchCount);

                // Play a sound effect if the sound is not muted
                if (soundOff == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                // Start the new game round with the updated values
                startActivity(i);
            }
        });

        // Written when the popup opens, before any button is pressed, so a replay's onCreate reads
        // the new count. Only the phone's count is written here; the win popup and the tie popup
        // write the other two.
        SharedPreferences spPlayer1 = getSharedPreferences("Single_Easy_3_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor speditPlayer1 = spPlayer1.edit();
        speditPlayer1.putInt("Single_Easy_3_player2_score", player2Score);
        speditPlayer1.apply();

        // Play losing sound if sound is not muted
        if (soundOff == 0)
            cpuWinningSound.start();
        else
            cpuWinningSound.release();
        // Save the CPU's total wins
        TotalCPU = scoreRecord.getNormalAndroidScore();
        // Adds this session's CPU wins to the stored totals, for example player2Score 2 +
        // easy2Player2Score 5 + easyPlayer2Score 1 = 8. The value read on the line above is
        // replaced by this sum.
        TotalCPU = player2Score + easy2Player2Score + easyPlayer2Score;
        // The sum goes into the record's android score. updateScore then writes the whole record,
        // including the human and tie totals as last read or set.
        scoreRecord.setNormalAndroidScore(TotalCPU);
        scoreSaver.updateScore(scoreRecord);
        // Release all sound resources
        releaseSounds();

        // Apply slide animation to the dialog and show it
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    // Dialog for the won game
    public void showWinPopup() {
        // Set the content view of the dialog to display the winning menu
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);
        // Find views within the dialog layout
        ImageView ivClose = popupDialog.findViewById(R.id.gameclose13);
        ImageView ivReplay = popupDialog.findViewById(R.id.img_replaygame13);
        ImageView ivBackToPage = popupDialog.findViewById(R.id.img_backtopage13);
        // Same four actions as the lost popup: close opens the scoreboard screen, back only
        // finishes, home goes to the dashboard, and replay restarts with matchCount raised by one.
        ImageView ivHomePage = popupDialog.findViewById(R.id.img_homepage13);

        // Set the dialog to be non-cancelable
        popupDialog.setCancelable(false);
        //  onClick Listener for Close Button
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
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
                if (soundOff == 0) {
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
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                //		Go to the MainPage

                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);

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
                popupDialog.dismiss();

                // Increment the matchCount
                matchCount = matchCount + 1;
                // As in the lost popup, the parity flips: matchCount 1 becomes 2, so the player
                // opens the next match.
                finish();
                // Restart the activity to start a new game
                Intent i = getIntent();
                // Pass the current scores to the next game

                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount);

                // Pass the updated matchCount for the new game round
                i.putExtra("Match_Count", matchCount);

                // Play a sound effect if the sound is not muted
                if (soundOff == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                // Start the new game round with the updated values
                startActivity(i);
            }
        });

        // Mirrors the lost popup with the player's count. It is saved as soon as this dialog
        // opens, so a replay reads it back in onCreate.
        SharedPreferences spPlayer2 = getSharedPreferences("Single_Easy_3_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor speditPlayer2 = spPlayer2.edit();
        speditPlayer2.putInt("Single_Easy_3_player1_score", player1Score);
        speditPlayer2.apply();

        // Play winning sound if sound is not muted
        if (soundOff == 0)
            playerWinningSound.start();
        else
            playerWinningSound.release();
        // Save the player's total wins
        TotalPlayer1 = scoreRecord.getNormalHumanScore();
        // Same summing as the CPU total, for example player1Score 3 + easyPlayer1Score 0 +
        // easy2Player1Score 4 = 7. The value read on the line above is replaced.
        TotalPlayer1 = player1Score + easyPlayer1Score + easy2Player1Score;
        // Stored as the record's human score. updateScore then saves the record as a whole.
        scoreRecord.setNormalHumanScore(TotalPlayer1);
        scoreSaver.updateScore(scoreRecord);
        // Release all sound resources
        releaseSounds();

        // Apply slide animation to the dialog and show it
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    /**
     * One dialog serves the quit, win, lost and tie popups. Each method swaps in its own content
     * view and listeners before showing it.
     */
    Dialog popupDialog;
    /**
     * 0 plays sounds. Read once in onCreate from the "MyMusic" file.
     */
    int soundOff;
    /**
     * Set true by any win or tie. Only placePlayerIcon reads it, to skip the phone's reply.
     */
    boolean gameOver;
    /**
     * This board's counts. onCreate loads them from "Single_Easy_3_Scoreboard", and the win, loss
     * and tie checks each raise one by one.
     */
    private int player1Score = 0, tieCount = 0, player2Score = 0;
    /**
     * Its parity decides who opens: an odd value lets the phone move in onCreate. It also lets the
     * tie check count the phone's thirteenth move.
     */
    int matchCount = 0;
    /**
     * Board state by square code: 0 is empty (the field default), 1 is the player and 2 is the
     * phone. The fields for codes 1 to 4 are declared at the top with the other state.
     */
    int cellState5, cellState6, cellState7;
    int cellState9, cellState10;
    int cellState11, cellState12, cellState13, cellState14, cellState15, cellState16, cellState17, cellState18,
            cellState19, cellState20, cellState21, cellState22, cellState23, cellState24, cellState25;
    int cellState8;

    /**
     * Free squares the phone may pick from. Each side removes the holder it plays.
     */
    ArrayList<CellHolder> cells = new ArrayList<>();
    ImageButton cellButton25;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registers the self-release listeners on all players before releaseIfIdle is handed every
        // player.
        releaseSounds();
        releaseIfIdle(clickSound, quitSound, notQuitSound, tieSound, cpuWinningSound,
                playerWinningSound, popupCloseSound, playClickSound);
        // A dialog still showing is dismissed so its window is not left attached to a destroyed
        // activity.
        if (popupDialog != null && popupDialog.isShowing())
            popupDialog.dismiss();
    }

    /**
     * Runs after each move by either side and starts the end-of-game chain. A player line gives a
     * win; otherwise checkPlayer2Win looks for a phone line, then checkDrawGame checks for a full
     * board. A square in row r and column c has code 5r + c + 1, so the main diagonal is 1, 7, 13,
     * 19, 25 and the other is 5, 9, 13, 17, 21.
     */
    public void checkPlayer1Win() {
        // Each branch needs five cells equal to 1. The branches cover the five rows, five columns
        // and two diagonals; the first match wins.
        if ((cellState1 == 1) && (cellState2 == 1) && (cellState3 == 1) && (cellState4 == 1) && (cellState5 == 1)) {
            // gameOver is set before the popup so placePlayerIcon skips the phone's reply. The
            // score rises before updateScoreboard, so the label shows the new count. Every branch
            // below does the same four steps.
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState6 == 1) && (cellState7 == 1) && (cellState8 == 1) && (cellState9 == 1) && (cellState10 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState11 == 1) && (cellState12 == 1) && (cellState13 == 1) && (cellState14 == 1) && (cellState15 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState16 == 1) && (cellState17 == 1) && (cellState18 == 1) && (cellState19 == 1) && (cellState20 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState21 == 1) && (cellState22 == 1) && (cellState23 == 1) && (cellState24 == 1) && (cellState25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState1 == 1) && (cellState6 == 1) && (cellState11 == 1) && (cellState16 == 1) && (cellState21 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState2 == 1) && (cellState7 == 1) && (cellState12 == 1) && (cellState17 == 1) && (cellState22 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState3 == 1) && (cellState8 == 1) && (cellState13 == 1) && (cellState18 == 1) && (cellState23 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState4 == 1) && (cellState9 == 1) && (cellState14 == 1) && (cellState19 == 1) && (cellState24 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState5 == 1) && (cellState10 == 1) && (cellState15 == 1) && (cellState20 == 1) && (cellState25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState1 == 1) && (cellState7 == 1) && (cellState13 == 1) && (cellState19 == 1) && (cellState25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellState5 == 1) && (cellState9 == 1) && (cellState13 == 1) && (cellState17 == 1) && (cellState21 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else {
            // Only when no player line exists does the check move on to the phone.
            checkPlayer2Win();
        }
    }

    /**
     * Reached only when the player has no line. It checks the same twelve lines for value 2; for
     * example, a phone holding 3, 8, 13, 18, 23 matches the third-column branch and ends in
     * showLostPopup.
     */
    public void checkPlayer2Win() {
        // ALL set For W=Player 2 win condition by changing exiting value of button
        if ((cellState1 == 2) && (cellState2 == 2) && (cellState3 == 2) && (cellState4 == 2) && (cellState5 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        }
        else if ((cellState6 == 2) && (cellState7 == 2) && (cellState8 == 2) && (cellState9 == 2) && (cellState10 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        }
        // All set For Horizontal win condition by changing exiting value of buttons to
        // show player 2 win
        else if ((cellState11 == 2) && (cellState12 == 2) && (cellState13 == 2) && (cellState14 == 2) && (cellState15 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState16 == 2) && (cellState17 == 2) && (cellState18 == 2) && (cellState19 == 2) && (cellState20 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState21 == 2) && (cellState22 == 2) && (cellState23 == 2) && (cellState24 == 2) && (cellState25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        }
        // First Column For Vertical win condition to show player 2 win
        else if ((cellState1 == 2) && (cellState6 == 2) && (cellState11 == 2) && (cellState16 == 2) && (cellState21 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState2 == 2) && (cellState7 == 2) && (cellState12 == 2) && (cellState17 == 2) && (cellState22 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState3 == 2) && (cellState8 == 2) && (cellState13 == 2) && (cellState18 == 2) && (cellState23 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState4 == 2) && (cellState9 == 2) && (cellState14 == 2) && (cellState19 == 2) && (cellState24 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState5 == 2) && (cellState10 == 2) && (cellState15 == 2) && (cellState20 == 2) && (cellState25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState1 == 2) && (cellState7 == 2) && (cellState13 == 2) && (cellState19 == 2) && (cellState25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellState5 == 2) && (cellState9 == 2) && (cellState13 == 2) && (cellState17 == 2) && (cellState21 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else {
            // The full-board test runs only when neither side has a line, so a last move that
            // completes a line counts as a win, not a tie.
            checkDrawGame();
        }
    }

    // Setup Pop up To Select Action When Draw Game
    public void showTieMenu() {
        // The shared dialog's content becomes the draw layout before its four actions are wired.
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView imageViewGameClose = popupDialog.findViewById(R.id.gameclose11);
        ImageView imageViewPlayAgain = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView imageViewBackToPage = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView imageViewHomePage = popupDialog.findViewById(R.id.img_homepage11);

        popupDialog.setCancelable(false);
        imageViewGameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                // As in the other popups, close finishes the game and opens the scoreboard screen.
                Intent dashBoardIntent = new Intent(Activity_Single_Player_Easy_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(dashBoardIntent);
            }
        });

        imageViewBackToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
            }
        });

        imageViewHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                Intent homepage = new Intent(getApplicationContext(),
                        Activity_Dashboard.class);
                // Same dashboard jump as in the win and lost popups, with CLEAR_TOP and the "EXIT"
                // extra.
                homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homepage.putExtra("EXIT", true);
                startActivity(homepage);
            }
        });

        imageViewPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // Flips the opener for the next match, as the other replays do. For example, a tie
                // in match 2 leads to match 3, where the phone moves first.
                matchCount++;
                finish();
                Intent playIntent = getIntent();
                playIntent.putExtra("PLAYER1", player1Score);
                playIntent.putExtra("PLAYER2", player2Score);
                playIntent.putExtra("TIES", tieCount);
                playIntent.putExtra("Match_Count", matchCount);
                if (soundOff == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(playIntent);
            }
        });
        // Useing Sharedpreferences for Score Saver in SCORE PAD
        SharedPreferences preferencesScorePad = getSharedPreferences("Single_Easy_3_Scoreboard", MODE_PRIVATE);
        // Only the tie count is written here, under "Single_Easy_3_tie_score". It is saved when
        // the popup opens, so a replay's onCreate reads it back.
        SharedPreferences.Editor scorePadEditor = preferencesScorePad.edit();
        scorePadEditor.putInt("Single_Easy_3_tie_score", tieCount);
        scorePadEditor.apply();

        if (soundOff == 0) {
            tieSound.start();
        } else {
            tieSound.release();
        }
        // This getNormalTiesScore value is overwritten on the next line and never read.
        TotalTies = scoreRecord.getNormalTiesScore();
        // The stored total is tieCount plus easyTieScore and easy2TieScore. For example, 2 + 1 + 0
        // gives 3.
        TotalTies = tieCount + easyTieScore + easy2TieScore;
        // Stored as the record's ties score. updateScore then writes the whole record.
        scoreRecord.setNormalTiesScore(TotalTies);
        scoreSaver.updateScore(scoreRecord);
        // Called after tieSound has started, so the tie sound plays out and then frees its player.
        releaseSounds();
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    ImageView playerIcon1;

    // Place Icon at Random position in Score pad ,Icon Array list
    public void placeIcon(int iconType, int side1, int side2, int side3, int side4, int side5) {
        // An empty list means no free square, so the phone makes no move and no check runs.
        if (cells.size() > 0) {
            Random cellRandom = new Random();
            // nextInt(n) returns 0 to n - 1, each equally likely. With 12 free squares, any index
            // from 0 to 11 can come out.
            int randomIndex = cellRandom.nextInt(cells.size());
            CellHolder cell = cells.get(randomIndex);
            // Draw Icon on Random cell according to Current Activity's Current Player

            if ((iconType == 5) && (side1 == 2)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if ((iconType == 1) && (side2 == 2)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_bhim_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if ((iconType == 2) && (side3 == 2)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_hathori_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if ((iconType == 3) && (side4 == 2)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_tom_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if ((iconType == 4) && (side5 == 2)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_doremon_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if ((side1 == 2) && (iconType != 1) && (iconType != 2) && (iconType != 3) && (iconType != 4)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if (iconType == 5) {
                Glide.with(cell.getButton().getContext())
                        .load(R.drawable.game_button_cross_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if (iconType == 1) {
                Glide.with(cell.getButton().getContext())
                        .load(R.drawable.game_button_kalia_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if (iconType == 2) {
                Glide.with(cell.getButton().getContext())
                        .load(R.drawable.game_button_shinzo_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if (iconType == 3) {
                Glide.with(cell.getButton().getContext())
                        .load(R.drawable.game_button_jerry_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if (iconType == 4) {
                Glide.with(cell.getButton().getContext())
                        .load(R.drawable.game_button_nobita_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_cross_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            }
            // The phone's square is locked here at once, while placePlayerIcon locks the player's
            // square only after the phone's reply.
            cell.getButton().setClickable(false);
            // Game Logic By Current Player BY RANDOM COMPUTER
            switch (cell.getValue()) {
                case 1:
                    cellState1 = 2;
                    break;
                case 2:
                    cellState2 = 2;
                    break;
                case 3:
                    cellState3 = 2;
                    break;
                case 4:
                    cellState4 = 2;
                    break;
                case 5:
                    cellState5 = 2;
                    break;
                case 6:
                    cellState6 = 2;
                    break;
                case 7:
                    cellState7 = 2;
                    break;
                case 8:
                    cellState8 = 2;
                    break;
                case 9:
                    cellState9 = 2;
                    break;
                case 10:
                    cellState10 = 2;
                    break;
                case 11:
                    cellState11 = 2;
                    break;
                case 12:
                    cellState12 = 2;
                    break;
                case 13:
                    cellState13 = 2;
                    break;
                case 14:
                    cellState14 = 2;
                    break;
                case 15:
                    cellState15 = 2;
                    break;
                case 16:
                    cellState16 = 2;
                    break;
                case 17:
                    cellState17 = 2;
                    break;
                case 18:
                    cellState18 = 2;
                    break;
                case 19:
                    cellState19 = 2;
                    break;
                case 20:
                    cellState20 = 2;
                    break;
                case 21:
                    cellState21 = 2;
                    break;
                case 22:
                    cellState22 = 2;
                    break;
                case 23:
                    cellState23 = 2;
                    break;
                case 24:
                    cellState24 = 2;
                    break;
                case 25:
                    cellState25 = 2;
                    break;
                // Codes set in onCreate run from 1 to 25, so every holder in cells matches one of
                // the cases above.
                default:
                   Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
            // Removed after the switch. From here on neither side can play this square, through
            // cells or through a tap.
            cells.remove(cell);
            // Counts phone moves for the tie check in odd matches. The chain then runs with the
            // phone's mark in place, and a phone line ends in showLostPopup.
            filledCellsP2++;
            //show if Computer win or not
            checkPlayer1Win();
        }
    }

}
