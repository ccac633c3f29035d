/*
 * Runs a single-player tic-tac-toe round against a rule-based computer on a three-by-three grid of
 * image buttons, and keeps win, loss and tie counts across rounds. Each cell click records the
 * human's mark in a cellNState field and in playerCells, strips that Cell from freeCells and the
 * candidate lists, then calls checkPlayer1Win, which falls through to checkPlayer2Win and
 * checkDraw. If the round is still open, makeComputerMove picks a reply from the same lists and
 * runs the same checks. A finished round fills the shared popupDialog with a win, loss or draw
 * popup, which saves the counts to SharedPreferences and to the ScoreSaver record and can restart
 * this activity with the counts and an incremented matchCount. The parity of matchCount decides
 * who opens: on odd counts onCreate lets the computer move before any click.
 */
package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Random;

/**
 * Extends Activity_Options_Single_Player_Game and inherits playClickSound and releaseIfIdle from
 * it. All round state lives in instance fields, so each round runs in a fresh instance of this
 * activity, which the replay buttons create by relaunching their own intent.
 */
public class Activity_Single_Player_Hard_Game extends Activity_Options_Single_Player_Game {
    /**
     * Two score TextViews. updateScoreboard decides which of player1Score and player2Score each
     * one shows, based on chooseSide, and tieCountText always shows tieScore.
     */
    private TextView player1WinText;
    private TextView player2WinText;
    private TextView tieCountText;
    /**
     * Rounds won by the human, lost to the computer, and tied on this screen. onCreate first reads
     * them from the intent extras, then replaces them with the values stored under the
     * Single_Hard_players_Scoreboard preferences. The check methods add one before opening a
     * result popup.
     */
    private int player1Score;
    private int player2Score;
    private int tieScore;

    /**
     * The nine grid buttons, named by row and column. onCreate wraps each in a Cell numbered 1 to
     * 9 in row order, so cell00Button is position 1 and cell22Button is position 9.
     */
    ImageButton cell00Button;
    ImageButton cell01Button;
    ImageButton cell02Button;
    ImageButton cell10Button;
    ImageButton cell11Button;
    ImageButton cell12Button;
    ImageButton cell20Button;
    ImageButton cell21Button;
    ImageButton cell22Button;

    /**
     * Moves made this round by each side. checkDraw reads these counts, not the cell states, to
     * detect a full board. A full board takes five moves by whichever side opened.
     */
    int playerMoveCount;
    int computerMoveCount;
    /**
     * Board state per position 1 to 9 in row order: 0 is empty (the int default), 1 is the human
     * and 2 is the computer. The three check methods read only these fields, never the buttons, so
     * a move counts as soon as its field is set.
     */
    int cell1State;
    int cell2State;
    int cell3State;
    int cell4State;
    int cell5State;
    int cell6State;
    int cell7State;
    int cell8State;
    int cell9State;

    //decide background Sound , draw any,win any,lost any and quit any Sounds.
    MediaPlayer gamePlayingSound;
    MediaPlayer matchWinningSound;
    MediaPlayer matchLostSound;
    MediaPlayer matchDrawSound;
    MediaPlayer quitSound;
    MediaPlayer otherButtonSound;
    MediaPlayer switchButtonSound;
    /**
     * Read from the MyMusic preferences in onCreate with a default of 0. Every sound call site
     * plays its player when this is 0, and otherwise stops or releases that player.
     */
    int musicState;

    /**
     * Set by any check method that ends the round. The click handlers test it after their check,
     * so the computer does not move once the round is decided.
     */
    boolean roundOver;
    /**
     * One Dialog reused for the quit, win, loss and draw popups. Each show method replaces the
     * content view before wiring its buttons, so only one popup layout is active at a time.
     */
    Dialog popupDialog;

    /**
     * Side flags from the launching intent. chooseSide governs the default marker pair and the
     * scoreboard swap. chooseSide2 to chooseSide5 govern icon values 1 to 4 in turn, and each
     * decides which image of its pair the human gets.
     */
    int chooseSide;
    int chooseSide2;
    int chooseSide3;
    int chooseSide4;
    int chooseSide5;
    /**
     * Round counter carried through replays. An odd value makes the computer open the round, and
     * checkDraw's computer-side draw test also requires it.
     */
    int matchCount;
    /**
     * Name labels for each icon set. onCreate shows the pair that matches icon and hides the plain
     * pair where needed.
     */
    TextView player1Label;
    TextView player2Label;
    TextView bhimLabel;
    TextView kaliaLabel;
    TextView hathoriLabel;
    TextView shinzoLabel;
    TextView tomLabel;
    TextView jerryLabel;
    TextView doremonLabel;
    TextView nobitaLabel;
    /**
     * Avatar images that Glide fills in onCreate for the chosen icon set.
     */
    ImageView player1Image;
    ImageView player2Image;
    LinearLayout backgroundLayout;

    /**
     * Alternate name labels, shown in place of player1Label and player2Label when chooseSide is 2
     * and the icon is outside 1 to 4.
     */
    TextView hiddenPlayer1Label;
    TextView hiddenPlayer2Label;
    /**
     * Tie captions, one per icon set. onCreate makes the one matching icon visible and hides the
     * plain caption when an icon from 1 to 4 is chosen.
     */
    TextView player1VsPlayer2TieLabel;
    TextView bhimKaliaTieLabel;
    TextView hathoriShinzoTieLabel;
    TextView tomJerryTieLabel;
    TextView doremonNobitaTieLabel;

    /**
     * Positions 1 to 9 taken by each side, in play order. On every call makeComputerMove replays
     * these lists into fixed-size arrays to test line patterns.
     */
    ArrayList<Integer> playerCells = new ArrayList<>();
    ArrayList<Integer> computerCells = new ArrayList<>();

    /**
     * Pairs a grid button with its 1-based board position, so a list entry can both be painted and
     * be mapped back to a cellNState field. Cell does not override equals, so every
     * ArrayList.remove on these lists matches by identity. The same nine instances built in
     * onCreate must therefore be the ones placed in every list.
     */
    public class Cell {
        ImageButton button;
        int position;

        public ImageButton getButton() {
            return button;
        }

        /**
         * Returns 1 to 9 in row order. makeComputerMove switches on this value to update the
         * matching state field and computerCells.
         */
        public int getPosition() {
            return position;
        }

        public void setButton(ImageButton newButton) {
            button = newButton;
        }

        public void setPosition(int newPosition) {
            position = newPosition;
        }
    }

    /**
     * The computer's chosen cell for the current move. makeComputerMove may overwrite it several
     * times while it evaluates rules, then paints and claims whichever value remains.
     */
    Cell selectedCell = null;
    /**
     * Cells not yet taken by either side. The fallback random pick in makeComputerMove draws from
     * this list, and the move guard depends on it being non-empty.
     */
    ArrayList<Cell> freeCells = new ArrayList<>();
    /**
     * candidates1 to candidates9 each start with just the cell of that position and are emptied
     * once it is taken, so their size test is a quick check that one target cell is free.
     * candidates10 to candidates15 hold the pairs filled in onCreate, which serve the single-cell
     * rules and the opening move.
     */
    ArrayList<Cell>candidates1 = new ArrayList<>();
    ArrayList<Cell>candidates2 = new ArrayList<>();
    ArrayList<Cell>candidates3 = new ArrayList<>();
    ArrayList<Cell>candidates4 = new ArrayList<>();
    ArrayList<Cell>candidates5 = new ArrayList<>();
    ArrayList<Cell>candidates6 = new ArrayList<>();
    ArrayList<Cell>candidates7 = new ArrayList<>();
    ArrayList<Cell>candidates8 = new ArrayList<>();
    ArrayList<Cell>candidates9 = new ArrayList<>();
    ArrayList<Cell>candidates10 = new ArrayList<>();
    ArrayList<Cell>candidates11 = new ArrayList<>();
    ArrayList<Cell>candidates12 = new ArrayList<>();
    ArrayList<Cell>candidates13 = new ArrayList<>();
    ArrayList<Cell>candidates14 = new ArrayList<>();
    ArrayList<Cell>candidates15 = new ArrayList<>();

    /**
     * Counts read in onCreate from two other preference files. Each result popup adds the matching
     * pair to this screen's count to form the total it saves into scoreRecord.
     */
    int hard2Player1Score;
    int hard2Player2Score;
    int hard2TieScore;
    int hard3Player1Score;
    int hard3Player2Score;
    int hard3TieScore;
    /**
     * Totals written into scoreRecord by the popups: this screen's count plus the hard2 and hard3
     * counts of the same kind.
     */
    int tieTotalScore;
    int player1TotalScore;
    int player2TotalScore;
    /**
     * Score record loaded from scoreSaver in onCreate. Each finished round changes one of its
     * totals and passes it back through updateScore.
     */
    ScoreRecord scoreRecord;
    ScoreSaver scoreSaver;

    /**
     * Tears down in this order: the parent teardown, then release listeners on the sound players
     * through releaseSounds, then releaseIfIdle on the same players plus playClickSound. Last, the
     * shared dialog is dismissed so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(gamePlayingSound, quitSound, otherButtonSound, matchDrawSound, matchLostSound,
                matchWinningSound, switchButtonSound, playClickSound);
        // Only a visible popup needs dismissing. The null test covers a teardown that happens
        // before onCreate has created the dialog.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    /**
     * Back goes to the quit confirmation instead of the default finish, so leaving mid-round
     * always passes through showQuitPopup.
     */
    @Override
    public void onBackPressed() {
        showQuitPopup();
    }

    /**
     * Releases nothing directly. It attaches an OnCompletionListener to each of the eight players,
     * and that listener releases the player when its current playback reaches the end, so a sound
     * that was just started plays out before its resources are freed. A player that never plays to
     * completion afterwards is not released through this method. It is called after every result
     * popup, on quit and from onDestroy.
     */
    @Override
    public void releaseSounds() {
        gamePlayingSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        quitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        otherButtonSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });

        matchDrawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });

        matchLostSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        matchWinningSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });

        switchButtonSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        // playClickSound is the inherited player that the replay buttons also start. Like the
        // other seven players, it gets a listener that releases it when playback completes.
        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });

    }

    /**
     * Rebuilds the shared dialog with the quit layout, wires its two buttons, plays the quit sound
     * and shows the dialog with a slide animation. Quitting plays a click, attaches the release
     * listeners and finishes. Declining plays a click and only dismisses, so the round continues
     * exactly as it was.
     */
    public void showQuitPopup() {
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button playerQuitButton = popupDialog.findViewById(R.id.btn_quit_game);
        Button playerNotQuitButton = popupDialog.findViewById(R.id.btn_game_not_quit);

        // Non-cancelable, so back presses and outside touches cannot close the dialog. The two
        // buttons are the only ways out.
        popupDialog.setCancelable(false);
        playerQuitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With music on, the click sound starts and finish follows at once. With music
                // off, the player is released, because the activity is about to end anyway.
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                releaseSounds();
                finish();
            }
        });

        playerNotQuitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining keeps the activity alive. With music off, only stop is called here, so
                // this player is not released.
                if (musicState == 0) {
                    otherButtonSound.start();
                } else
                    otherButtonSound.stop();
                popupDialog.dismiss();
            }
        });

        // The quit sound plays when the popup opens, not when a button is pressed.
        if (musicState == 0) {
            quitSound.start();
        } else {
            quitSound.stop();
        }
        // The animation style is set on the window attributes before show, so the entrance uses
        // it.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();

    }

    /**
     * Called by checkPlayer2Win after player2Score has gone up by one. Building the popup also
     * saves the result: it writes player2Score to the Single_Hard_players_Scoreboard preferences
     * and stores the combined total in scoreRecord. The save therefore happens as soon as the
     * round ends, whichever button is pressed later.
     */
    public void showLostPopup() {
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        ImageView imageClose = popupDialog.findViewById(R.id.gameclose12);
        ImageView imageReplay = popupDialog.findViewById(R.id.img_replaygame12);
        ImageView imageBack = popupDialog.findViewById(R.id.img_backtopage12);
        ImageView imageHome = popupDialog.findViewById(R.id.img_homepage12);
        popupDialog.setCancelable(false);

        // Close finishes this screen and opens the scoreboard activity. Starting an activity after
        // finish works because finish only schedules the teardown.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();
                Intent intent = new Intent(Activity_Single_Player_Hard_Game.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // Back only finishes, which returns to whatever activity sits below this one in the task.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();

            }
        });

        // Home opens the dashboard with FLAG_ACTIVITY_CLEAR_TOP, so if a dashboard is already in
        // the task, the activities above it are cleared. The EXIT extra is passed for the
        // dashboard to read.
        imageHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();
                Intent intent=new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT",true);
                startActivity(intent);
            }
        });

        // Replay restarts this activity by finishing it and relaunching its own intent with the
        // updated counts. matchCount gains one first, so its parity flips: 2 becomes 3 and the
        // next onCreate lets the computer open, while 3 becomes 4 and the human opens.
        imageReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish, so it is not left attached to the closing
                // window.
                popupDialog.dismiss();
                matchCount++;
                /* to reload current activity */
                finish();
                // getIntent returns the intent that started this instance, so the icon, color and
                // side extras carry over unchanged while these four keys are overwritten.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);
                intent.putExtra("Match_Count", matchCount);
                if (musicState == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });
// store new score value.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_players_Scoreboard", Context.MODE_PRIVATE);
        // Only the loss count is written here. The win and tie keys are written by their own
        // popups, and onCreate reads all three back, so the stored values, not the extras, are
        // what the next round shows.
        SharedPreferences.Editor editorSound = sharedPreferences.edit();
        editorSound.putInt("Single_Hard_player2_score", player2Score);
        editorSound.apply();

        // The loss sound starts as the popup is built. With music off, its player is released
        // instead.
        if (musicState == 0) {
            matchLostSound.start();
        } else {
            matchLostSound.release();
        }

        // The saved total combines this screen's loss count with the two counts read from the
        // Single_Hard_2 and Single_Hard_3 preferences in onCreate. For example, 4 here plus 2 and
        // 1 from those files stores 7 through setHardAndroidScore.
        player2TotalScore=scoreRecord.getHardAndroidScore();
        player2TotalScore=player2Score+hard2Player2Score+hard3Player2Score;
        scoreRecord.setHardAndroidScore(player2TotalScore);
        // The record loaded in onCreate is changed in place and handed back to scoreSaver.
        scoreSaver.updateScore(scoreRecord);


        // The release listeners are attached after the loss sound starts, so it plays to the end
        // before its player is released.
        releaseSounds();
        // DialogSlide3 is the entrance style for all three result popups; the quit popup uses
        // DialogSlide2.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    /**
     * Counterpart of showLostPopup for a tie. checkDraw calls it after tieScore goes up by one. It
     * writes tieScore under Single_Hard_Tie_score and stores tieScore plus the hard2 and hard3 tie
     * counts through setHardTiesScore before showing the dialog.
     */
    public void showDrawPopup() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView imageClose = popupDialog.findViewById(R.id.gameclose11);
        ImageView imageReplay = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView imageBack = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView imageHome = popupDialog.findViewById(R.id.img_homepage11);
        popupDialog.setCancelable(false);
        // Close, back and home act as in the loss popup. Close finishes and opens the scoreboard,
        // back only finishes, and home opens the dashboard with CLEAR_TOP and the EXIT extra.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }

                finish();
                Intent intent = new Intent(Activity_Single_Player_Hard_Game.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // Plain finish. No counts are passed anywhere, because the tie was already saved when this
        // popup was built.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();

            }
        });

        // Same dashboard route as the other result popups. getApplicationContext supplies the
        // context for the intent.
        imageHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();
                Intent intent=new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT",true);
                startActivity(intent);
            }
        });

        // Replay carries tieScore forward together with both win counts, so a tie does not reset
        // the other counters. matchCount again gains one, and its new parity picks the opener of
        // the next round.
        imageReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first keeps the dialog from staying attached to the window that
                // finish is about to close.
                popupDialog.dismiss();
                matchCount++;
                /* to reload current activity */
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);
                intent.putExtra("Match_Count", matchCount);
                if (musicState == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });
// store new score value.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_players_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorSound = sharedPreferences.edit();
        // Only the tie count is saved here. The win and loss counts keep whatever their own popups
        // last wrote.
        editorSound.putInt("Single_Hard_Tie_score", tieScore);
        editorSound.apply();

        // The draw sound starts while the popup is being built. With music off, its player is
        // released instead.
        if (musicState == 0) {
            matchDrawSound.start();
        } else {
            matchDrawSound.release();
        }
        // Example: 1 tie here, with 3 and 0 in the other two files, stores 4 as the hard ties
        // total.
        tieTotalScore=scoreRecord.getHardTiesScore();
        tieTotalScore=tieScore+hard2TieScore+hard3TieScore;
        scoreRecord.setHardTiesScore(tieTotalScore);
        scoreSaver.updateScore(scoreRecord);
        // The release listeners come after the draw sound starts, as in the loss popup, so the
        // sound is not cut short.
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    /**
     * Called from checkPlayer1Win after player1Score goes up by one. It saves the human's win
     * count under Single_Hard_player1_score and stores this screen's wins plus the hard2 and hard3
     * wins through setHardHumanScore, then shows the winning dialog. Its buttons act like those of
     * the other result popups.
     */
    public void showWinPopup() {
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);
        ImageView imageClose = popupDialog.findViewById(R.id.gameclose13);
        ImageView imageReplay = popupDialog.findViewById(R.id.img_replaygame13);
        ImageView imageBack = popupDialog.findViewById(R.id.img_backtopage13);
        ImageView imageHome = popupDialog.findViewById(R.id.img_homepage13);
        popupDialog.setCancelable(false);

        // Close ends the round screen and opens the scoreboard, which can show the totals just
        // saved below.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();
                Intent intent = new Intent(Activity_Single_Player_Hard_Game.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        // Back finishes without starting another activity.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();

            }
        });

        // Home goes to the dashboard with CLEAR_TOP, dropping the activities stacked above an
        // existing dashboard.
        imageHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicState == 0) {
                    switchButtonSound.start();
                } else {
                    switchButtonSound.release();
                }
                finish();
                Intent intent=new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT",true);
                startActivity(intent);
            }
        });

        // As in the other popups, the replay intent carries all three counts and matchCount plus
        // one. onCreate later replaces the counts with the stored preference values, which this
        // popup has just updated for the win.
        imageReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                matchCount++;
                /* to reload current activity */
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);
                intent.putExtra("Match_Count", matchCount);
                if (musicState == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });
// store new score value.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_players_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorSound = sharedPreferences.edit();
        // The win count is saved under its own key, so the loss and tie keys keep their earlier
        // values.
        editorSound.putInt("Single_Hard_player1_score", player1Score);
        editorSound.apply();

        if (musicState == 0) {
            // The winning sound plays at once, before the dialog appears.
            matchWinningSound.start();
        }else {
            matchWinningSound.release();
        }
        // Example: 5 wins here, 1 in the Single_Hard_2 file and 2 in the Single_Hard_3 file store
        // 8 as the human total.
        player1TotalScore=scoreRecord.getHardHumanScore();

        player1TotalScore=player1Score+hard2Player1Score+hard3Player1Score;
        scoreRecord.setHardHumanScore(player1TotalScore);
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        /* Release music in background */
        releaseSounds();
        // show comes last, so every listener and the saved totals are in place before anything can
        // be pressed.
        popupDialog.show();
    }

    /**
     * Writes the three counts into the scoreboard TextViews, using empty-string concatenation to
     * turn each int into text. With chooseSide 2, the two win counts trade places and the texts
     * get fixed red and green colors, so player1WinText shows the computer's count. Otherwise the
     * texts are written directly and their colors stay as they were.
     */
    public void updateScoreboard() {
        if (chooseSide == 2) {
            player1WinText.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinText.setTextColor(getResources().getColor(R.color.md_green_700));
            /* switch scoreBoard */
            player1WinText.setText(player2Score + "");
            player2WinText.setText(player1Score + "");
        } else {
            player1WinText.setText(player1Score + "");
            player2WinText.setText(player2Score + "");
        }
        // The tie count is not affected by the swap.
        tieCountText.setText(tieScore + "");
    }

    /**
     * Tests the eight lines for three cells in state 1, in this order: top, middle and bottom
     * rows, then left, middle and right columns, then both diagonals. The first full line ends the
     * round: it sets roundOver, counts the win, refreshes the scoreboard and opens the win popup.
     * If no line is full, it falls through to checkPlayer2Win, so this one call checks the human,
     * then the computer, then a draw. The click handlers and makeComputerMove both call it after
     * every move.
     */
    public void checkPlayer1Win() {
        if (cell1State == 1 && cell2State == 1 && cell3State == 1) {
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell4State == 1 && cell5State == 1 && cell6State == 1) {
            // Middle row, positions 4, 5 and 6. Each branch repeats the same four steps, so a new
            // line only needs a new condition.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell7State == 1 && cell8State == 1 && cell9State == 1) {
            // Bottom row, positions 7, 8 and 9.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell1State == 1 && cell4State == 1 && cell7State == 1) {
            // Left column, positions 1, 4 and 7.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell2State == 1 && cell5State == 1 && cell8State == 1) {
            // Middle column, positions 2, 5 and 8.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell3State == 1 && cell6State == 1 && cell9State == 1) {
            // Right column, positions 3, 6 and 9.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell1State == 1 && cell5State == 1 && cell9State == 1) {
            // Main diagonal, positions 1, 5 and 9: the top-left, center and bottom-right cells.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell3State == 1 && cell5State == 1 && cell7State == 1) {
            // Anti-diagonal, positions 3, 5 and 7.
            roundOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else {
            // Reached only when no human line is complete, so a human win is always reported
            // before any computer line is examined.
            checkPlayer2Win();
        }
    }

    /**
     * Checks the same eight lines in the same order, but for state 2, the computer's mark. A match
     * counts a loss for the human and opens the loss popup; otherwise control passes to checkDraw.
     */
    public void checkPlayer2Win() {
        if (cell1State == 2 && cell2State == 2 && cell3State == 2) {
            roundOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell4State == 2 && cell5State == 2 && cell6State == 2) {
            // Middle row of computer marks. As with the human check, the first full line wins and
            // the rest are skipped.
            roundOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell7State == 2 && cell8State == 2 && cell9State == 2) {
            roundOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell1State == 2 && cell4State == 2 && cell7State == 2) {
            roundOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell2State == 2 && cell5State == 2 && cell8State == 2) {
            roundOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell3State == 2 && cell6State == 2 && cell9State == 2) {
            roundOver = true;
            // Right column of computer marks, positions 3, 6 and 9.
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell1State == 2 && cell5State == 2 && cell9State == 2) {
            roundOver = true;
            // Main diagonal of computer marks. The computer's opening pick of 5 or 1 lies on this
            // line.
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell3State == 2 && cell5State == 2 && cell7State == 2) {
            roundOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else {
            // Reached only when neither side has a line.
            checkDraw();
        }
    }

    /**
     * Detects a full board without a winner by using the move counters instead of the cell states.
     * When the human opens (matchCount even), the ninth cell is the human's fifth move, so
     * playerMoveCount 5 means a tie. When the computer opens (matchCount odd), the ninth cell is
     * the computer's fifth move. For example, with matchCount 1 the computer opens in onCreate,
     * moves alternate C, H, C, H, C, H, C, H, C, and the last computer move brings
     * computerMoveCount to 5 with no line, so the round is tied. If neither test holds, nothing
     * happens and play continues.
     */
    public void checkDraw() {
        if (playerMoveCount == 5) {
            roundOver = true;
            tieScore++;
            updateScoreboard();
            showDrawPopup();
        } else if (computerMoveCount == 5 && (matchCount % 2 != 0)) {
            // When the human opens, the computer makes at most four of the nine moves, so this
            // branch can fire only in computer-opened rounds, and the parity test states that
            // directly.
            roundOver = true;
            tieScore++;
            updateScoreboard();
            showDrawPopup();
        }
    }

    /**
     * Sets up the round in this order: read the intent extras, create the dialog and sound
     * players, load the score record and music flag, bind views, wrap the nine buttons in Cells,
     * paint the background and icon set, fill freeCells and the candidate lists, attach the cell
     * click handlers, let the computer open on odd matchCount, and finally load the stored counts
     * and draw the scoreboard. The lists must be filled before the computer's opening move,
     * because makeComputerMove picks only from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player_game);
        // The launching intent is expected to carry extras. Keys absent from the bundle read as 0
        // through getInt.
        Bundle bundle = getIntent().getExtras();
        int color = bundle.getInt("COLOR");
        // icon stays a local that is never reassigned, because the anonymous click handlers below
        // capture it along with the side flags.
        int icon = bundle.getInt("ICON");

        chooseSide = bundle.getInt("CHOOSESIDE");
        chooseSide2 = bundle.getInt("CHOOSESIDE_2");
        chooseSide3 = bundle.getInt("CHOOSESIDE_3");
        chooseSide4 = bundle.getInt("CHOOSESIDE_4");
        chooseSide5 = bundle.getInt("CHOOSESIDE_5");
        // These counts are overwritten near the end of onCreate by the values stored in the
        // Single_Hard_players_Scoreboard preferences.
        player1Score = bundle.getInt("PLAYER1");
        player2Score = bundle.getInt("PLAYER2");
        matchCount = bundle.getInt("Match_Count");
        tieScore = bundle.getInt("TIES");

        // The single dialog instance that every popup method fills with its own layout.
        popupDialog = new Dialog(this);
/* music object reference */
        gamePlayingSound = MediaPlayer.create(this, R.raw.gameplaying);
        quitSound = MediaPlayer.create(this, R.raw.gamequitorexit);
        otherButtonSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        matchLostSound = MediaPlayer.create(this, R.raw.matchlost);
        matchDrawSound = MediaPlayer.create(this, R.raw.matchdraw);
        matchWinningSound = MediaPlayer.create(this, R.raw.matchwinning);
        switchButtonSound = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        MediaPlayer.create(this, R.raw.playbuttonclick);
        // The record is read once here. The result popups change and save this same instance.
        scoreSaver = new ScoreSaver(this);
        scoreRecord = new ScoreRecord();
        scoreRecord = scoreSaver.getScores();
        SharedPreferences musicPreferences = getSharedPreferences("MyMusic", Context.MODE_PRIVATE);
        // Defaults to 0 when the key was never written, and 0 is the value at which every sound
        // call site plays.
        musicState = musicPreferences.getInt("music", 0);

        // findViewById results are used without null checks, so the layout must contain every id
        // bound below.
        backgroundLayout = findViewById(R.id.layout_single_game_background);
        player1Image = findViewById(R.id.imgplayer1);
        player2Image=findViewById(R.id.imgplayer2);
        player1Label = findViewById(R.id.tv_single_player1);
        player2Label=findViewById(R.id.tv_single_player2);
        bhimLabel=findViewById(R.id.tv_single_game_bhim);
        kaliaLabel=findViewById(R.id.tv_single_game_kalia);
        hathoriLabel=findViewById(R.id.tv_single_game_hathori);
        shinzoLabel=findViewById(R.id.tv_single_game_shinzo);
        tomLabel=findViewById(R.id.tv_single_game_tom);
        jerryLabel=findViewById(R.id.tv_single_game_jerry);
        doremonLabel=findViewById(R.id.tv_single_game_doremon);
        nobitaLabel=findViewById(R.id.tv_single_game_nobita);

        player1VsPlayer2TieLabel=findViewById(R.id.single_ties_between_player1_player2);
        bhimKaliaTieLabel=findViewById(R.id.single_ties_between_bhim_kalia);
        hathoriShinzoTieLabel=findViewById(R.id.single_ties_between_hathori_shinzo);
        tomJerryTieLabel=findViewById(R.id.single_ties_between_tom_jerry);
        doremonNobitaTieLabel=findViewById(R.id.single_ties_between_doremon_nobita);


        player1WinText = findViewById(R.id.single_player1_win);
        player2WinText=findViewById(R.id.single_player2_win);
        tieCountText = findViewById(R.id.single_ties_count);
        hiddenPlayer1Label = findViewById(R.id.tv_single_player1_hidden);
        hiddenPlayer2Label = findViewById(R.id.tv_single_player2_hidden);


        // Button ids follow row and column, from 00 at the top left to 22 at the bottom right.
        cell00Button = findViewById(R.id.single_button_00);
        cell01Button = findViewById(R.id.single_button_01);
        cell02Button = findViewById(R.id.single_button_02);
        cell10Button = findViewById(R.id.single_button_10);
        cell11Button = findViewById(R.id.single_button_11);
        cell12Button = findViewById(R.id.single_button_12);
        cell20Button = findViewById(R.id.single_button_20);
        cell21Button = findViewById(R.id.single_button_21);
        cell22Button = findViewById(R.id.single_button_22);


        // Cells are numbered 1 to 9 in row order: 1, 2, 3 for the top row, 4, 5, 6 for the middle
        // and 7, 8, 9 for the bottom. playerCells, computerCells, the cellNState fields and the
        // switch in makeComputerMove all use these numbers. The cells are final because the click
        // handlers capture them.
        final Cell cell1 = new Cell();
        cell1.setButton(cell00Button);
        cell1.setPosition(1);

        final Cell cell2 = new Cell();
        cell2.setButton(cell01Button);
        cell2.setPosition(2);

        final Cell cell3 = new Cell();
        cell3.setButton(cell02Button);
        cell3.setPosition(3);

        final Cell cell4 = new Cell();
        cell4.setButton(cell10Button);
        cell4.setPosition(4);

        final Cell cell5 = new Cell();
        cell5.setButton(cell11Button);
        cell5.setPosition(5);

        final Cell cell6 = new Cell();
        cell6.setButton(cell12Button);
        cell6.setPosition(6);

        final Cell cell7 = new Cell();
        cell7.setButton(cell20Button);
        cell7.setPosition(7);

        final Cell cell8 = new Cell();
        cell8.setButton(cell21Button);
        cell8.setPosition(8);

        final Cell cell9 = new Cell();
        cell9.setButton(cell22Button);
        cell9.setPosition(9);


            // color values 1 to 16 each pick a fixed background color. 17 and any other value,
            // including the 0 a missing extra gives, load the decisionbackground drawable instead.
            if (color == 1) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#FFCDD2"));
            } else if (color == 2) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#8B864E"));
            } else if (color == 3) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#A5B893"));
            } else if (color == 4) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#D1C4E9"));
            } else if (color == 5) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#EAEAAE"));
            } else if (color == 6) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#B6AFA9"));
            } else if (color == 7) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#DFAE74"));
            } else if (color == 8) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#C0D9AF"));
            } else if (color == 9) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#C5E7F2"));
            } else if (color == 10) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#CDAF95"));
            } else if (color == 11) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#E2D673"));
            } else if (color == 12) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#6E6EA9"));
            } else if (color == 13) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#636F57"));
            } else if (color == 14) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#FF944D"));
            } else if (color == 15) {
                backgroundLayout.setBackgroundColor(Color.parseColor("#8D6E63"));
            } else if (color == 16) {
               backgroundLayout.setBackgroundColor(Color.parseColor("#F1BBFF"));
            } else if (color == 17) {
                // Glide loads the drawable and hands it to this SimpleTarget. setBackground exists
                // only from API 16, so older devices keep the layout's own background.
                Glide.with(backgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            backgroundLayout.setBackground(drawable);
                        }
                    }
                });
            } else {
                    // The fallback for unknown color values loads the same drawable as value 17.
                    Glide.with(backgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                backgroundLayout.setBackground(drawable);
                            }
                        }
                    });
            }


        // chooseSide 2 with an icon outside 1 to 4 swaps in the hidden name labels and leaves the
        // avatar images as the layout set them. Otherwise, icons 1 to 4 each load an image pair
        // and reveal the matching name and tie labels, and any other icon loads the default pair
        // and shows the plain labels.
        if (chooseSide == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1) {

            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            hiddenPlayer1Label.setVisibility(View.VISIBLE);
            hiddenPlayer2Label.setVisibility(View.VISIBLE);

        } else if (icon == 1) {
            // Icon 1: the first avatar pair, with its name and tie labels shown in place of the
            // plain ones.
            Glide.with(this).load(R.drawable.cartoonimage1).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage2).into(player2Image);
            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.VISIBLE);
            kaliaLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.VISIBLE);
            player1VsPlayer2TieLabel.setVisibility(View.GONE);

        } else if (icon == 2) {
            // Icon 2: the next avatar pair. The icon 1 labels are hidden explicitly along with the
            // plain ones.
            Glide.with(this).load(R.drawable.cartoonimage3).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage4).into(player2Image);
            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.VISIBLE);
            shinzoLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.GONE);
            player1VsPlayer2TieLabel.setVisibility(View.GONE);
            hathoriShinzoTieLabel.setVisibility(View.VISIBLE);

        }  else if (icon == 3) {
            // Icon 3: hides the labels of icons 1 and 2 as well as the plain labels before showing
            // its own.
            Glide.with(this).load(R.drawable.cartoonimage5).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage6).into(player2Image);
            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.GONE);
            shinzoLabel.setVisibility(View.GONE);
            tomLabel.setVisibility(View.VISIBLE);
            jerryLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.GONE);
            player1VsPlayer2TieLabel.setVisibility(View.GONE);
            hathoriShinzoTieLabel.setVisibility(View.GONE);
            tomJerryTieLabel.setVisibility(View.VISIBLE);

        } else if (icon == 4) {
            // Icon 4: hides every other named label pair and tie caption before showing its own.
            Glide.with(this).load(R.drawable.cartoonimage7).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage8).into(player2Image);
            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.GONE);
            shinzoLabel.setVisibility(View.GONE);
            tomLabel.setVisibility(View.GONE);
            jerryLabel.setVisibility(View.GONE);
            doremonLabel.setVisibility(View.VISIBLE);
            nobitaLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.GONE);
            player1VsPlayer2TieLabel.setVisibility(View.GONE);
            hathoriShinzoTieLabel.setVisibility(View.GONE);
            tomJerryTieLabel.setVisibility(View.GONE);
            doremonNobitaTieLabel.setVisibility(View.VISIBLE);

        } else{
            // Default set: the plain labels and tie caption are made visible and the icon 4 ones
            // hidden.
            Glide.with(this).load(R.drawable.cartoonimage9).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage10).into(player2Image);
            player1Label.setVisibility(View.VISIBLE);
            player2Label.setVisibility(View.VISIBLE);
            doremonLabel.setVisibility(View.GONE);
            nobitaLabel.setVisibility(View.GONE);
            doremonNobitaTieLabel.setVisibility(View.GONE);
            player1VsPlayer2TieLabel.setVisibility(View.VISIBLE);

        }

        // All nine cells start free, in position order. The fallback rule in makeComputerMove
        // picks a random index from this list.
        freeCells.add(0, cell1);
        freeCells.add(1, cell2);
        freeCells.add(2, cell3);
        freeCells.add(3, cell4);
        freeCells.add(4, cell5);
        freeCells.add(5, cell6);
        freeCells.add(6, cell7);
        freeCells.add(7, cell8);
        freeCells.add(8, cell9);

        // candidates1 to candidates9 each hold one cell and serve as targets for the two-in-a-line
        // rules: a non-empty list means that target position is still free.
        candidates1.add(0, cell1);
        candidates2.add(0, cell2);
        candidates3.add(0, cell3);
        candidates4.add(0, cell4);
        candidates5.add(0, cell5);
        candidates6.add(0, cell6);
        candidates7.add(0, cell7);
        candidates8.add(0, cell8);
        candidates9.add(0, cell9);
        // Pair lists: candidates10 holds positions 5 and 1, candidates11 holds 5 and 3,
        // candidates12 holds 9 and 3, candidates13 holds 7 and 5, candidates14 holds 1 and 9, and
        // candidates15 holds 5 and 1. The computer draws from these when the human holds a single
        // key cell, and candidates15 is its opening choice. Each click handler removes its cell
        // from every pair list that contains it.
        candidates10.add(0,cell5);
        candidates10.add(1,cell1);
        candidates12.add(0,cell9);
        candidates12.add(1,cell3);
        candidates11.add(0,cell5);
        candidates11.add(1,cell3);
        candidates13.add(0,cell7);
        candidates13.add(1,cell5);
        candidates14.add(0,cell1);
        candidates14.add(1,cell9);
        candidates15.add(0,cell5);
        candidates15.add(1,cell1);

        // Human move on position 1. It claims the cell and drops it from candidates1 and from the
        // three pair lists that include position 1 (candidates10, candidates14 and candidates15).
        // It then paints the human's marker and runs the shared tail: count the move, check for a
        // result, let the computer reply if the round is open, lock the button and play the
        // background sound.
        cell00Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and cell1State are recorded at once, before the win check runs.
                playerCells.add(1);
                cell1State = 1;
                freeCells.remove(cell1);
                candidates1.remove(cell1);
                candidates14.remove(cell1);
                candidates10.remove(cell1);
                candidates15.remove(cell1);

                // The marker image depends on icon and that icon's side flag. When the flag is 2,
                // the human gets the image the computer would otherwise use. makeComputerMove
                // tests the same conditions in the same order and paints the other image of each
                // pair, so the two sides never share a marker.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell00Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            // The Glide callback can arrive after the checks below have run. It
                            // only repaints, since the state assignment inside it repeats the one
                            // made before the checks.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                               cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell00Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell00Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell00Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell00Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell00Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell00Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell00Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell00Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell00Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell00Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                } else {
                    // Reached when chooseSide is not 2 and icon is outside 1 to 5, including the 0
                    // a missing extra gives. It uses the same image as the icon 5 branch.
                    Glide.with(cell00Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(drawable);
                            }
                            cell1State = 1;
                        }
                    });

                }
                // The move is counted before the check because checkDraw reads playerMoveCount, so
                // the fifth human move must already be counted when the draw test runs.
                playerMoveCount++;
                checkPlayer1Win();
                // roundOver is set by any check that found a result, so a winning or board-filling
                // move ends the turn here. Otherwise makeComputerMove places the reply and runs
                // the checks again.
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                // Locking the button keeps this cell from being taken twice. Buttons claimed by
                // the computer are locked in makeComputerMove.
                cell00Button.setClickable(false);
                /* music playing */
                if(musicState==0){
                    // With music on, the background track is started after each human move. With
                    // music off, its player is released instead.
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 2, the top middle. Position 2 is in no pair list, so only
        // freeCells and candidates2 lose it. The rest follows the same order as the position 1
        // handler.
        cell01Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(2);
                cell2State = 1;
                freeCells.remove(cell2);
                candidates2.remove(cell2);

                // Same marker selection as for position 1: the side flag of the current icon
                // decides whether the human takes the image the computer would otherwise draw.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell01Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            // The state assignment inside the callback repeats the earlier one, so
                            // a slow image load cannot delay the result checks.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell01Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell01Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell01Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell01Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell01Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell01Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell01Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell01Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell01Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell01Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                } else {
                    // Fallback branch for icons outside 1 to 5 without chooseSide 2. It matches
                    // the icon 5 image.
                    Glide.with(cell01Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(drawable);
                            }
                            cell2State = 1;
                        }
                    });

                }
                // Count, check, then reply, as in every cell handler. Swapping the check and the
                // reply would let the computer move after a human win.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                // The button stays disabled for the rest of the round. A replay builds a fresh
                // activity with fresh buttons.
                cell01Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 3, the top-right corner. Position 3 is in candidates11 and
        // candidates12, so both lose it along with candidates3 and freeCells. After that, the
        // single-cell rules that answer with corner 3 can no longer choose it.
        cell02Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(3);
                cell3State = 1;
                freeCells.remove(cell3);
                candidates3.remove(cell3);
                candidates12.remove(cell3);
                candidates11.remove(cell3);

                // The first two branches test chooseSide only for icon 5 and chooseSide2 only for
                // icon 1, so each icon reads just its own flag.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell02Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;

                        }
                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell02Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell02Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell02Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell02Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });


                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell02Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }

                    });

                } else if (icon == 5) {
                    Glide.with(cell02Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell02Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell02Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell02Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell02Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                } else {
                    Glide.with(cell02Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(drawable);
                            }
                            cell3State = 1;
                        }
                    });

                }
                // If this move completes the top row (1, 2, 3), the right column (3, 6, 9) or the
                // anti-diagonal (3, 5, 7), checkPlayer1Win ends the round before the computer
                // moves.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                // Locked after the computer's reply has been placed, which is harmless because the
                // computer picks only from the lists this cell has already left.
                cell02Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 4, the middle-left cell. Like the other edge cells it is in no
        // pair list, so only freeCells and candidates4 change.
        cell10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(4);
                cell4State = 1;
                freeCells.remove(cell4);
                candidates4.remove(cell4);
                // The branch chain is the same in all nine handlers; only the button and the state
                // field differ.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell10Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if(icon==1 && chooseSide2 == 2) {
                    Glide.with(cell10Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell10Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell10Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell10Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell10Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell10Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell10Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell10Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell10Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell10Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                } else {
                    Glide.with(cell10Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(drawable);
                            }
                            cell4State = 1;
                        }
                    });

                }
                // After this move, the computer's blocking rules can fire on pairs that include 4:
                // (1,4) takes 7, (4,5) takes 6, (4,7) takes 1 and (4,6) takes 5, each only if that
                // target is still free.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                // Locking here matches the other handlers, so every human-claimed button is
                // disabled after its single click.
                cell10Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on the center, position 5. The center is in four pair lists (candidates10,
        // candidates11, candidates13 and candidates15) besides candidates5, so it is removed from
        // all of them. After this, the single-cell rule for a human center, which reads
        // candidates14, sends the computer to corner 1 or 9.
        cell11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(5);
                cell5State = 1;
                freeCells.remove(cell5);
                candidates5.remove(cell5);
                candidates10.remove(cell5);
                candidates11.remove(cell5);
                candidates13.remove(cell5);
                candidates15.remove(cell5);

                // Markers for the center follow the same icon and flag rules as every other cell,
                // so the pair chosen in onCreate is used across the whole board.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell11Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;

                        }
                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell11Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell11Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell11Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell11Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                }else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell11Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell11Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell11Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell11Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell11Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell11Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                } else {
                    Glide.with(cell11Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(drawable);
                            }
                            cell5State = 1;
                        }
                    });

                }
                // Example: with the human on 1 and now 5, and 9 still free, the (1,5) rule in
                // makeComputerMove targets candidates9 and blocks the main diagonal, unless a
                // computer completing rule overrides it.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                cell11Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 6, the middle-right cell. It is an edge cell, so only freeCells
        // and candidates6 lose it.
        cell12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(6);
                cell6State = 1;
                freeCells.remove(cell6);
                candidates6.remove(cell6);

                // Human marker for position 6, chosen by the same chain of icon and side
                // conditions.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell12Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell12Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell12Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell12Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell12Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell12Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell12Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell12Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell12Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell12Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell12Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                } else {
                    Glide.with(cell12Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(drawable);
                            }
                            cell6State = 1;
                        }
                    });

                }
                // Pairs with 6 that the computer can block: (3,6) takes 9, (5,6) takes 4, (6,9)
                // takes 3 and (4,6) takes 5.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                cell12Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 7, the bottom-left corner. Besides candidates7, it is dropped
        // from candidates13, the pair list the computer answers from when the human holds corner
        // 9, which leaves only the center there.
        cell20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(7);
                cell7State = 1;
                freeCells.remove(cell7);
                candidates7.remove(cell7);
                candidates13.remove(cell7);

                // Human marker for position 7, chosen by the same chain as the other cells.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell20Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell20Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell20Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell20Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell20Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell20Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell20Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell20Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell20Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell20Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell20Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                } else {
                    Glide.with(cell20Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(drawable);
                            }
                            cell7State = 1;
                        }
                    });

                }
                // Example: the human holds 3 and now 7, with 5 free. The (3,7) rule targets
                // candidates5, so the computer takes the center and blocks the anti-diagonal.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                cell20Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 8, the bottom middle. Only freeCells and candidates8 change.
        cell21Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerCells.add(8);
                cell8State = 1;
                freeCells.remove(cell8);
                candidates8.remove(cell8);

                // Human marker for position 8, chosen by the same icon and side conditions.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell21Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }

                    });

                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell21Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell21Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell21Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell21Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell21Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell21Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell21Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell21Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell21Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell21Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                } else {
                    Glide.with(cell21Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(drawable);
                            }
                            cell8State = 1;
                        }
                    });

                }
                // Pairs with 8 that the computer can block: (2,8) takes 5, (7,8) takes 9, (8,9)
                // takes 7 and (5,8) takes 2.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell21Button.setClickable(false);

                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // Human move on position 9, the bottom-right corner. It leaves candidates9, candidates12
        // and candidates14, so this corner is no longer offered when the human holds 7 or the
        // center.
        cell22Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                playerCells.add(9);
                cell9State = 1;
                freeCells.remove(cell9);
                candidates9.remove(cell9);
                candidates12.remove(cell9);
                candidates14.remove(cell9);

                // Human marker for position 9, chosen by the same icon and side conditions.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(cell22Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                    } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell22Button).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell22Button).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell22Button).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell22Button).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (chooseSide==2&&icon!=1&&icon!=2&&icon!=3&&icon!=4) {
                    Glide.with(cell22Button).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 5) {
                    Glide.with(cell22Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 1) {
                    Glide.with(cell22Button).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 2) {
                    Glide.with(cell22Button).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 3) {
                    Glide.with(cell22Button).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else if (icon == 4) {
                    Glide.with(cell22Button).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                } else {
                    Glide.with(cell22Button).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                               cell22Button.setBackground(drawable);
                            }
                            cell9State = 1;
                        }
                    });

                }

                // Example: the human holds 5 and now 9, with 1 free. The (5,9) rule sends the
                // computer to position 1, the only cell that blocks the main diagonal.
                playerMoveCount++;
                checkPlayer1Win();
                if (!roundOver) {
                    makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }
                cell22Button.setClickable(false);
                if(musicState==0){
                    gamePlayingSound.start();
                }else{
                    gamePlayingSound.release();
                }
            }
        });

        // On odd matchCount the computer opens before any click. With playerCells and
        // computerCells both empty, neither rule loop runs, so the opening cell is the center or
        // position 1 at random from candidates15.
        if (matchCount % 2 != 0) {
            makeComputerMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }
        // The stored counts replace the values taken from the extras at the top of onCreate, so
        // the scoreboard shows what the popups last saved. Each key defaults to 0 on first run.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Hard_players_Scoreboard", Context.MODE_PRIVATE);
        player1Score = sharedPreferences.getInt("Single_Hard_player1_score", 0);
        player2Score = sharedPreferences.getInt("Single_Hard_player2_score", 0);
        tieScore=sharedPreferences.getInt("Single_Hard_Tie_score",0);

        // The other two preference files are only read here. Their counts feed the totals the
        // popups save into scoreRecord.
        SharedPreferences hard2Preferences = getSharedPreferences("Single_Hard_2_players_Scoreboard", Context.MODE_PRIVATE);
        hard2Player1Score = hard2Preferences.getInt("Single_Hard_2_player1_score", 0);
        hard2Player2Score = hard2Preferences.getInt("Single_Hard_2_player2_score", 0);
        hard2TieScore=hard2Preferences.getInt("Single_Hard_2_Tie_score",0);

        SharedPreferences hard3Preferences = getSharedPreferences("Single_Hard_3_players_Scoreboard", Context.MODE_PRIVATE);
        hard3Player1Score = hard3Preferences.getInt("Single_Hard_3_player1_score", 0);
        hard3Player2Score = hard3Preferences.getInt("Single_Hard_3_player2_score", 0);
        hard3TieScore=hard3Preferences.getInt("Single_Hard_3_Tie_score",0);

        // Drawn last, after the stored counts are in place.
        updateScoreboard();
    }

    /**
     * Chooses and claims the computer's cell by fixed rules, then runs the shared result check.
     * The choice is made in passes that may each overwrite selectedCell: an opening pick from
     * candidates15, then blocking rules over the human's cells, then completing rules over the
     * computer's own cells, so a move that finishes a computer line wins over a block. The method
     * then paints the cell with the computer's marker, records it in the state fields and
     * computerCells, removes it from every list and counts the move. The parameters are the icon
     * and side flags from onCreate.
     */
    public void makeComputerMove(int iconType, int side1, int side2, int side3, int side4, int side5) {

        // Index i holds i+1 when that side has taken position i+1, and 0 otherwise. For example,
        // human cells 1 and 5 give {1,0,0,0,5,0,0,0,0}. The arrays are rebuilt on every call from
        // the two lists.
        final int[] playerCellsIntArray=new int[9];
        final int[] computerCellsIntArray=new int[9];

        // Every taken cell is removed from each list that holds it, so the candidate lists only
        // ever contain free cells and this test is true exactly when freeCells is non-empty. On a
        // full board the method does nothing.
        if (freeCells.size() > 0||candidates1.size()>0||candidates2.size()>0
                                ||candidates3.size()>0||candidates4.size()>0
                                ||candidates5.size()>0||candidates6.size()>0
                                ||candidates7.size()>0||candidates8.size()>0
                                ||candidates9.size()>0||candidates10.size()>0
                                ||candidates11.size()>0||candidates12.size()>0
                                ||candidates13.size()>0||candidates14.size()>0
                                ||candidates15.size()>0) {

            // Opening pick: the center or position 1 at random. When the human holds at least one
            // cell, the loop below always assigns selectedCell, so this pick survives only when
            // the computer opens the round.
            if(candidates15.size()>0){
                selectedCell = candidates15.get(new Random().nextInt(candidates15.size()));
            }

            //scan through the array "playerCells"
            //store both the reference number as well as its
            //numerical value in a separate integer array

            for (int h1 = 0; h1 < playerCells.size(); h1++) {
                // The array fills up cell by cell, so the rule chain below sees one more human
                // cell on each pass. The last pass, with every human cell present, decides the
                // block.
                final Integer playerReferenceNumber = playerCells.get(h1);

                // Positions outside 1 to 9 cannot come from the click handlers. The default branch
                // only shows a short toast.
                switch (playerReferenceNumber) {
                    case 1:
                        playerCellsIntArray[0] = playerReferenceNumber;
                        break;
                    case 2:
                        playerCellsIntArray[1] = playerReferenceNumber;
                        break;
                    case 3:
                        playerCellsIntArray[2] = playerReferenceNumber;
                        break;
                    case 4:
                        playerCellsIntArray[3] = playerReferenceNumber;
                        break;
                    case 5:
                        playerCellsIntArray[4] = playerReferenceNumber;
                        break;
                    case 6:
                        playerCellsIntArray[5] = playerReferenceNumber;
                        break;
                    case 7:
                        playerCellsIntArray[6] = playerReferenceNumber;
                        break;
                    case 8:
                        playerCellsIntArray[7] = playerReferenceNumber;
                        break;
                    case 9:
                        playerCellsIntArray[8] = playerReferenceNumber;
                        break;
                    default:
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                }

                // Two-in-a-line blocks: each rule pairs two human cells with the third cell of
                // their line, and its size test confirms that third cell is still free. All 24
                // pairs of the eight lines are listed, and the first match in this order wins.
                // Example: the human on 1 and 2 with 3 free hits the first rule, and cell 3 is
                // selected.
                if(candidates3.size()>0&&playerCellsIntArray[0] == 1 && playerCellsIntArray[1] == 2) {
                    selectedCell = candidates3.get(new Random().nextInt(candidates3.size()));
                }else if(candidates7.size()>0&&playerCellsIntArray[0] == 1 && playerCellsIntArray[3] == 4) {
                    selectedCell = candidates7.get(new Random().nextInt(candidates7.size()));
                }else if(candidates8.size()>0&&playerCellsIntArray[1] == 2 && playerCellsIntArray[4] == 5) {
                    selectedCell = candidates8.get(new Random().nextInt(candidates8.size()));
                }else if(candidates9.size()>0&&playerCellsIntArray[0] == 1 && playerCellsIntArray[4] == 5) {
                    // (1,5) targets 9, the last cell of the main diagonal. It comes after the row
                    // and column rules for 1, so a human on 1, 2 and 5 with 3 free is blocked at 3
                    // first.
                    selectedCell = candidates9.get(new Random().nextInt(candidates9.size()));
                }else if(candidates7.size()>0&&playerCellsIntArray[2] == 3 && playerCellsIntArray[4] == 5) {
                    selectedCell = candidates7.get(new Random().nextInt(candidates7.size()));
                }else if(candidates6.size()>0&&playerCellsIntArray[3] == 4 && playerCellsIntArray[4] == 5) {
                    selectedCell = candidates6.get(new Random().nextInt(candidates6.size()));
                }else if(candidates9.size()>0&&playerCellsIntArray[2] == 3 && playerCellsIntArray[5] == 6) {
                    selectedCell = candidates9.get(new Random().nextInt(candidates9.size()));
                }else if(candidates5.size()>0&&playerCellsIntArray[1] == 2 && playerCellsIntArray[7] == 8) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates9.size()>0&&playerCellsIntArray[6] == 7 && playerCellsIntArray[7] == 8) {
                    selectedCell = candidates9.get(new Random().nextInt(candidates9.size()));
                }else if(candidates1.size()>0&&playerCellsIntArray[4] == 5 && playerCellsIntArray[8] == 9) {
                    // (5,9) targets 1, the other end of the main diagonal. It is listed again as
                    // (1,9), which targets the center.
                    selectedCell = candidates1.get(new Random().nextInt(candidates1.size()));
                }else if(candidates3.size()>0&&playerCellsIntArray[4] == 5 && playerCellsIntArray[6] == 7) {
                    selectedCell = candidates3.get(new Random().nextInt(candidates3.size()));
                }else if(candidates1.size()>0&&playerCellsIntArray[1] == 2 && playerCellsIntArray[2] == 3) {
                    selectedCell = candidates1.get(new Random().nextInt(candidates1.size()));
                }else if(candidates4.size()>0&&playerCellsIntArray[4] == 5 && playerCellsIntArray[5] == 6) {
                    selectedCell = candidates4.get(new Random().nextInt(candidates4.size()));
                }else if(candidates7.size()>0&&playerCellsIntArray[7] == 8 && playerCellsIntArray[8] == 9) {
                    selectedCell = candidates7.get(new Random().nextInt(candidates7.size()));
                }else if(candidates1.size()>0&&playerCellsIntArray[3] == 4 && playerCellsIntArray[6] == 7) {
                    selectedCell = candidates1.get(new Random().nextInt(candidates1.size()));
                }else if(candidates2.size()>0&&playerCellsIntArray[4] == 5 && playerCellsIntArray[7] == 8) {
                    selectedCell = candidates2.get(new Random().nextInt(candidates2.size()));
                }else if(candidates3.size()>0&&playerCellsIntArray[5] == 6 && playerCellsIntArray[8] == 9) {
                    selectedCell = candidates3.get(new Random().nextInt(candidates3.size()));
                }else if(candidates5.size()>0&&playerCellsIntArray[0] == 1 && playerCellsIntArray[8] == 9) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates2.size()>0&&playerCellsIntArray[0] == 1 && playerCellsIntArray[2] == 3) {
                    selectedCell = candidates2.get(new Random().nextInt(candidates2.size()));
                }else if(candidates4.size()>0&&playerCellsIntArray[0] == 1 && playerCellsIntArray[6] == 7) {
                    selectedCell = candidates4.get(new Random().nextInt(candidates4.size()));
                }else if(candidates5.size()>0&&playerCellsIntArray[3] == 4 && playerCellsIntArray[5] == 6) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates8.size()>0&&playerCellsIntArray[6] == 7 && playerCellsIntArray[8] == 9) {
                    selectedCell = candidates8.get(new Random().nextInt(candidates8.size()));
                }else if(candidates6.size()>0&&playerCellsIntArray[2] == 3 && playerCellsIntArray[8] == 9) {
                    selectedCell = candidates6.get(new Random().nextInt(candidates6.size()));
                }else if(candidates5.size()>0&&playerCellsIntArray[2] == 3 && playerCellsIntArray[6] == 7) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates14.size()>0&&playerCellsIntArray[4] == 5) {
                    // No block applies, so single-cell answers follow: a human center gets corner
                    // 1 or 9, human 7 gets 9 or 3, human 3 gets 5 or 1, human 1 gets 5 or 3, and
                    // human 9 gets 7 or 5. Each is drawn at random from what is still free in that
                    // pair list.
                    selectedCell = candidates14.get(new Random().nextInt(candidates14.size()));
                }else if(candidates12.size()>0&&playerCellsIntArray[6] == 7) {
                    selectedCell = candidates12.get(new Random().nextInt(candidates12.size()));
                }else if(candidates10.size()>0&&playerCellsIntArray[2] == 3) {
                    selectedCell = candidates10.get(new Random().nextInt(candidates10.size()));
                }else if(candidates11.size()>0&&playerCellsIntArray[0] == 1) {
                    selectedCell = candidates11.get(new Random().nextInt(candidates11.size()));
                }else if(candidates13.size()>0&&playerCellsIntArray[8] == 9) {
                    selectedCell = candidates13.get(new Random().nextInt(candidates13.size()));
                }else{
                    // Last resort: a random free cell. freeCells is non-empty here, because the
                    // guard above admits only boards with a free cell.
                    selectedCell = freeCells.get(new Random().nextInt(freeCells.size()));
                }
            }// end of player loop

            //scan through the array "computerCells"
            //store both the reference number as well as its
            //numerical value in a separate integer array

            for (int h2 = 0; h2 < computerCells.size(); h2++) {
                // The computer's own cells fill their array in the same cumulative way. The chain
                // below repeats the 24 pair-to-target rules with no fallback, so selectedCell
                // keeps the block or random choice unless the computer already holds two cells of
                // a line whose third cell is free.
                final Integer computerReferenceNumber = computerCells.get(h2);

                switch (computerReferenceNumber) {
                    case 1:
                        computerCellsIntArray[0] = computerReferenceNumber;
                        break;
                    case 2:
                        computerCellsIntArray[1] = computerReferenceNumber;
                        break;
                    case 3:
                        computerCellsIntArray[2] = computerReferenceNumber;
                        break;
                    case 4:
                        computerCellsIntArray[3] = computerReferenceNumber;
                        break;
                    case 5:
                        computerCellsIntArray[4] = computerReferenceNumber;
                        break;
                    case 6:
                        computerCellsIntArray[5] = computerReferenceNumber;
                        break;
                    case 7:
                        computerCellsIntArray[6] = computerReferenceNumber;
                        break;
                    case 8:
                        computerCellsIntArray[7] = computerReferenceNumber;
                        break;
                    case 9:
                        computerCellsIntArray[8] = computerReferenceNumber;
                        break;
                    default:
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                }
                //computer winning move

                if(candidates3.size()>0&&computerCellsIntArray[0] == 1 && computerCellsIntArray[1] == 2) {
                    // Example: the computer on 1 and 2 with 3 free takes 3, replacing whatever
                    // block the human loop chose. With the computer on 5 and 9 and 1 free, the
                    // (5,9) rule further down picks 1 instead.
                    selectedCell = candidates3.get(new Random().nextInt(candidates3.size()));
                }else if(candidates7.size()>0&&computerCellsIntArray[0] == 1 && computerCellsIntArray[3] == 4) {
                    selectedCell = candidates7.get(new Random().nextInt(candidates7.size()));
                }else if(candidates8.size()>0&&computerCellsIntArray[1] == 2 && computerCellsIntArray[4] == 5) {
                    selectedCell = candidates8.get(new Random().nextInt(candidates8.size()));
                }else if(candidates9.size()>0&&computerCellsIntArray[0] == 1 && computerCellsIntArray[4] == 5) {
                    selectedCell = candidates9.get(new Random().nextInt(candidates9.size()));
                }else if(candidates7.size()>0&&computerCellsIntArray[2] == 3 && computerCellsIntArray[4] == 5) {
                    selectedCell = candidates7.get(new Random().nextInt(candidates7.size()));
                }else if(candidates6.size()>0&&computerCellsIntArray[3] == 4 && computerCellsIntArray[4] == 5) {
                    selectedCell = candidates6.get(new Random().nextInt(candidates6.size()));
                }else if(candidates9.size()>0&&computerCellsIntArray[2] == 3 && computerCellsIntArray[5] == 6) {
                    selectedCell = candidates9.get(new Random().nextInt(candidates9.size()));
                }else if(candidates5.size()>0&&computerCellsIntArray[1] == 2 && computerCellsIntArray[7] == 8) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates9.size()>0&&computerCellsIntArray[6] == 7 && computerCellsIntArray[7] == 8) {
                    selectedCell = candidates9.get(new Random().nextInt(candidates9.size()));
                }else if(candidates1.size()>0&&computerCellsIntArray[4] == 5 && computerCellsIntArray[8] == 9) {
                    selectedCell = candidates1.get(new Random().nextInt(candidates1.size()));
                }else if(candidates3.size()>0&&computerCellsIntArray[4] == 5 && computerCellsIntArray[6] == 7) {
                    selectedCell = candidates3.get(new Random().nextInt(candidates3.size()));
                }else if(candidates1.size()>0&&computerCellsIntArray[1] == 2 && computerCellsIntArray[2] == 3) {
                    selectedCell = candidates1.get(new Random().nextInt(candidates1.size()));
                }else if(candidates4.size()>0&&computerCellsIntArray[4] == 5 && computerCellsIntArray[5] == 6) {
                    selectedCell = candidates4.get(new Random().nextInt(candidates4.size()));
                }else if(candidates7.size()>0&&computerCellsIntArray[7] == 8 && computerCellsIntArray[8] == 9) {
                    selectedCell = candidates7.get(new Random().nextInt(candidates7.size()));
                }else if(candidates1.size()>0&&computerCellsIntArray[3] == 4 && computerCellsIntArray[6] == 7) {
                    selectedCell = candidates1.get(new Random().nextInt(candidates1.size()));
                }else if(candidates2.size()>0&&computerCellsIntArray[4] == 5 && computerCellsIntArray[7] == 8) {
                    selectedCell = candidates2.get(new Random().nextInt(candidates2.size()));
                }else if(candidates3.size()>0&&computerCellsIntArray[5] == 6 && computerCellsIntArray[8] == 9) {
                    selectedCell = candidates3.get(new Random().nextInt(candidates3.size()));
                }else if(candidates5.size()>0&&computerCellsIntArray[0] == 1 && computerCellsIntArray[8] == 9) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates2.size()>0&&computerCellsIntArray[0] == 1 && computerCellsIntArray[2] == 3) {
                    selectedCell = candidates2.get(new Random().nextInt(candidates2.size()));
                }else if(candidates4.size()>0&&computerCellsIntArray[0] == 1 && computerCellsIntArray[6] == 7) {
                    selectedCell = candidates4.get(new Random().nextInt(candidates4.size()));
                }else if(candidates5.size()>0&&computerCellsIntArray[3] == 4 && computerCellsIntArray[5] == 6) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }else if(candidates8.size()>0&&computerCellsIntArray[6] == 7 && computerCellsIntArray[8] == 9) {
                    selectedCell = candidates8.get(new Random().nextInt(candidates8.size()));
                }else if(candidates6.size()>0&&computerCellsIntArray[2] == 3 && computerCellsIntArray[8] == 9) {
                    selectedCell = candidates6.get(new Random().nextInt(candidates6.size()));
                }else if(candidates5.size()>0&&computerCellsIntArray[2] == 3 && computerCellsIntArray[6] == 7) {
                    selectedCell = candidates5.get(new Random().nextInt(candidates5.size()));
                }
            }// end of computerCells loop

            // Paints the computer's marker. The branch conditions come in the same order as in the
            // click handlers, and each gives the image the matching human branch does not use.
            if (iconType == 5 && side1 == 2) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 1 && side2 == 2) {
                // Icon 1 with chooseSide2 at 2: the human's handlers drew the other image of this
                // pair.
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 2 && side3 == 2) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 3 && side4 == 2) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 4 && side5 == 2) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (side1 == 2 && iconType!=1&&iconType!=2&&iconType!=3&&iconType!=4) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 5) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 1) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 2) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 3) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else if (iconType == 4) {
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            } else {
                // Default pair for icons outside 1 to 5 without chooseSide 2: the computer draws
                // the image the human's default branch does not use.
                Glide.with(selectedCell.getButton()).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            selectedCell.getButton().setBackground(drawable);
                        }
                    }
                });

            }

            // The computer's cell is marked at once, as player cells are in their click handlers.
            selectedCell.getButton().setClickable(false);
            // The position maps back to the matching state field, which is set to 2 for the
            // computer, and is added to computerCells for the next call's completing rules.
            switch (selectedCell.getPosition()) {
                case 1:
                    cell1State = 2;
                    computerCells.add(1);
                    break;
                case 2:
                    cell2State = 2;
                    computerCells.add(2);
                    break;
                case 3:
                    cell3State = 2;
                    computerCells.add(3);
                    break;
                case 4:
                    cell4State = 2;
                    computerCells.add(4);
                    break;
                case 5:
                    cell5State = 2;
                    computerCells.add(5);
                    break;
                case 6:
                    cell6State = 2;
                    computerCells.add(6);
                    break;
                case 7:
                    cell7State = 2;
                    computerCells.add(7);
                    break;
                case 8:
                    cell8State = 2;
                    computerCells.add(8);
                    break;
                case 9:
                    cell9State = 2;
                    computerCells.add(9);
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
            // Removed from every list, not only those that contain it, so no later rule can pick
            // this cell. remove on a list without it changes nothing.
            freeCells.remove(selectedCell);
            candidates1.remove(selectedCell);
            candidates2.remove(selectedCell);
            candidates3.remove(selectedCell);
            candidates4.remove(selectedCell);
            candidates5.remove(selectedCell);
            candidates6.remove(selectedCell);
            candidates7.remove(selectedCell);
            candidates8.remove(selectedCell);
            candidates9.remove(selectedCell);
            candidates10.remove(selectedCell);
            candidates11.remove(selectedCell);
            candidates12.remove(selectedCell);
            candidates13.remove(selectedCell);
            candidates14.remove(selectedCell);
            candidates15.remove(selectedCell);

            // Counted before the check, because checkDraw tests for computerMoveCount 5 in
            // computer-opened rounds.
            computerMoveCount++;
            // The same check chain as after a human move. A computer line found here leads through
            // checkPlayer2Win to the loss popup.
            checkPlayer1Win();
        }
    }

}
