/*
 * Plays four-in-a-row between a human and the phone, which answers clicks on the cell
 * chooseComputerCell returns, a random free one. Each click handler writes 1 into its cell's
 * marker and calls checkPlayerOneWin, which falls through to checkPlayerTwoWin and checkTie; while
 * gameOver stays false, applyMove writes 2 for the phone and runs the same chain. The check that
 * ends a round raises one of this board's counters, refreshes the labels and opens a popup on the
 * shared popupDialog. That popup saves the counter, stores a three-board total through scoreSaver,
 * and its replay restarts the activity with Match_Count raised by one.
 */
package com.galneZa.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Random;

/**
 * Runs one single-player round on a 4x4 board of ImageButtons. Setup values arrive as intent
 * extras. Each of the sixteen cells takes one click; after that it is made unclickable, dropped
 * from cells, and marked through its cellRCMarker field before the win check. Scoreboard
 * values come from three SharedPreferences files at the end of onCreate.
 */
public class Activity_Single_Player_Easy_Game_2 extends Activity_Options_Single_Player_Game {

    ImageView playerOneImage;
    ImageView playerTwoImage;

    /**
     * Counts the phone's placements in this instance. Only applyMove raises it, right after it
     * removes the cell it took from cells. A replay starts a new activity instance, so the count
     * starts again at the int default of 0.
     */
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

    /**
     * The three totals below are scratch values. showWinPopup, showLostPopup and showResultPopup
     * each rebuild one of them from the three board counters when they open, pass it to
     * scoreRecord through a setter, and never read the old value again.
     */
    int totalPlayer1Score;
    int totalPlayer2Score;
    int totalTieScore;
    /**
     * This board's counters. onCreate first copies them from the PLAYER2, PLAYER1 and TIES extras,
     * then replaces them with the values saved in the file named by scoreKeys()[0][0]. A check
     * method raises one of them by one when a round ends, and the matching popup writes it back to
     * that file.
     */
    private int easy2Player2Score;
    private int easy2Player1Score;
    private int easy2TieScore;
    int extraBonusScore;

    /**
     * Runs from checkPlayerTwoWin after easy2Player2Score has been raised and the labels
     * refreshed. It wires the four icons and saves the raised counter under this board's player 2
     * key. It plays or releases loseSound, stores the three-board player 2 total in scoreRecord
     * and passes the record to scoreSaver. Last, it arms the release listeners and shows the
     * dialog.
     */
    public void showLostPopup() {


        // popupDialog is shared with the quit, win and draw popups. setContentView replaces
        // whatever layout it held, so the four icons must be looked up after this call, using this
        // layout's ids that end in 12.
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        ImageView closeIcon = popupDialog.findViewById(R.id.gameclose12);
        ImageView replayIcon = popupDialog.findViewById(R.id.img_replaygame12);
        ImageView backIcon = popupDialog.findViewById(R.id.img_backtopage12);
        ImageView homeIcon = popupDialog.findViewById(R.id.img_homepage12);

        // A non-cancelable dialog ignores back presses and outside taps, so the round can only be
        // left through the four icons wired below.
        popupDialog.setCancelable(false);

        // Close leads to the scoreboard screen. finish() takes this round off the back stack, so
        // pressing back there does not return to a finished board.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // musicOff carries the saved music setting: 0 plays the click, and any other value
                // releases the player instead. The same test guards every sound in this file.
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
                Intent mIntent = new Intent(Activity_Single_Player_Easy_Game_2.this, Activity_Game_Scoreboard.class);
                // The scoreboard is started after finish(). That call only marks this activity to
                // end, so this line still runs.
                startActivity(mIntent);
            }
        });

        // Back only finishes this activity, with no new screen launched, so the user returns to
        // whichever screen started the round.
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

        // Home goes to the dashboard. With FLAG_ACTIVITY_CLEAR_TOP, if a dashboard is already on
        // the task's back stack, every activity above it is closed and that dashboard receives the
        // intent, which also carries EXIT set to true.
        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();
                finish();
                // The intent is built from the application context, but the startActivity call
                // below is this activity's own method, so no new-task flag is needed to launch it.
                Intent intent = new Intent(Activity_Single_Player_Easy_Game_2.this.getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay restarts this board in a new instance. It reuses the launch intent, so COLOR,
        // ICON and the five CHOOSESIDE extras carry over unchanged; only the score extras and
        // Match_Count are rewritten.
        replayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                finish();
                // Example: a round played with matchCount 2 is replayed with 3, and in that
                // instance the phone opens. The replay after that sends 4, and the human opens
                // again.
                matchCount++;
                // getIntent returns the intent this activity was started with. putExtra below
                // edits that same object in place, overwriting same-named extras, before it is
                // passed to startActivity.
                Intent mIntent = getIntent();
                // The next instance's onCreate reads these three and later replaces them with the
                // counts saved in the preference file. Match_Count is the extra it keeps.
                mIntent.putExtra("PLAYER1", easy2Player1Score);
                mIntent.putExtra("PLAYER2", easy2Player2Score);
                mIntent.putExtra("TIES", easy2TieScore);
                mIntent.putExtra("Match_Count", matchCount);
                if (musicOff == 0) {
                    playClickSound.start();
                } else
                    playClickSound.release();
                // The new instance gets a fresh board, a fresh cells list and gameOver false,
                // because nothing crosses over except the intent's extras. finish() above only
                // schedules this instance's end, so the code after it still runs.
                startActivity(mIntent);
            }
        });

        // Only player 2's counter is written, under scoreKeys()[0][2] in the file
        // scoreKeys()[0][0]; the other two counters are written by their own popups. MODE_PRIVATE
        // keeps the file readable by this app only.
        SharedPreferences prefs_dilg = getSharedPreferences(scoreKeys()[0][0], MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_dilg.edit();
        editor.putInt(scoreKeys()[0][2], easy2Player2Score);
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so the getInt calls of a replayed instance's onCreate already see this value.
        editor.apply(); // Applying changes

        /* Sound for Lost */

        if (musicOff == 0) {
            // With music on, loseSound starts and keeps playing. releaseSounds, further down, only
            // makes it release itself once playback completes.
            loseSound.start();
        } else {
            // With music off, the player is released at once instead of being started.
            loseSound.release();
        }

        totalPlayer2Score = scoreRecord.getNormalAndroidScore();
        // Player 2's stored total is the sum over the three easy boards, for example 3 + 2 + 1
        // = 6.
        totalPlayer2Score = easy2Player2Score + easyPlayer2Score + easy3Player2Score;

        // The sum goes into the scoreRecord fetched from scoreSaver in onCreate, so the record's
        // other fields keep the values read then. updateScore on the next line hands the whole
        // record back to scoreSaver.
        setAndroidTotal(totalPlayer2Score);
        // Called once per loss, with the record that now holds the new phone total.
        scoreSaver.updateScore(scoreRecord);

        // Called after loseSound has started, so the completion listener releases each player at
        // the end of its current sound rather than cutting it off.
        releaseSounds();

        // The slide style is set on the window attributes before show(), so it applies to this
        // dialog's entrance. The win and draw popups use the same style.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // The dialog cannot be cancelled, so the finished board stays covered until one of the
        // icons is tapped.
        popupDialog.show();
    }

    /*
    * Checking Tie
    * */
    public void checkTie() {
        // A tie needs moveCount and filledCells both at 8: the board is full whichever side
        // opened.
        if (moveCount == 8 && filledCells == 8) {
            // Setting gameOver here makes a click handler skip applyMove. By this point all
            // sixteen cells have left cells anyway: eight through the clicks and eight through
            // applyMove.
            gameOver = true;
            // Only this board's tie count rises. The tie counts of the 3x3 and 5x5 boards are read
            // in onCreate and used only in the total that showResultPopup writes.
            easy2TieScore++;
            // The labels are refreshed before the popup opens, so the new tie count is already on
            // screen behind the dialog.
            updateScores();
            // The draw popup saves this raised tie count and the three-board ties total.
            showResultPopup();
        }
    }

    /*
    * Updating Score
    * */
    public void updateScores() {
        // When chooseSide is 2 the label sides swap: the left label shows player 2's count in red
        // and the right one player 1's count in green. Example: with 3 phone wins and 1 human win,
        // the labels read 3 and 1 here, and 1 and 3 otherwise. The else branch keeps the layout's
        // colours.
        if (chooseSide == 2) {
            player1WinLabel.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinLabel.setTextColor(getResources().getColor(R.color.md_green_700));
            // The concatenation produces a String, so the CharSequence overload of setText is
            // used. setText given a bare int would look the number up as a string resource id.
            player1WinLabel.setText("" + easy2Player2Score);
            player2WinLabel.setText("" + easy2Player1Score);
        } else {
            player1WinLabel.setText("" + easy2Player1Score);
            player2WinLabel.setText("" + easy2Player2Score);
        }
        // The tie count has a single label, filled the same way whichever side the player took.
        tiesCountLabel.setText("" + easy2TieScore);
    }

    /**
     * The preference files and keys of this level's three boards, this 4x4 board first, then the
     * 3x3 and the 5x5 board: {file, player 1 key, player 2 key, ties key}. The medium and hard 4x4
     * games override this and the three setters below with their own level's.
     */
    protected String[][] scoreKeys() {
        // A new array is built on each call and is indexed [board][field]. Field 0 is the file
        // name, and fields 1 to 3 are the player 1, player 2 and tie keys. Example:
        // scoreKeys()[1][3] is the 3x3 board's tie key, which onCreate reads into easyTieScore.
        return new String[][]{
                {"Single_Easy_2_Scoreboard", "Single_Easy_2_player1_score", "Single_Easy_2_player2_score", "Single_Easy_2_tie_score"},
                {"Single_Easy_Scoreboard", "Single_player1_score", "Single_player2_score", "Single_tie_score"},
                {"Single_Easy_3_Scoreboard", "Single_Easy_3_player1_score", "Single_Easy_3_player2_score", "Single_Easy_3_tie_score"}};
    }

    /**
     * Called only by showWinPopup, just before scoreSaver.updateScore, so the human total is set
     * and handed over in one step.
     */
    protected void setHumanTotal(int total) {
        scoreRecord.setNormalHumanScore(total);
    }

    /**
     * Called only by showLostPopup, with the sum of the three boards' player 2 counters.
     */
    protected void setAndroidTotal(int total) {
        scoreRecord.setNormalAndroidScore(total);
    }

    /**
     * Called only by showResultPopup, with the sum of the three boards' tie counters.
     */
    protected void setTiesTotal(int total) {
        scoreRecord.setNormalTiesScore(total);
    }

    int total_Game2;
    int moveCount2;
    int bonusScore;
    TextView footerLabel, headerLabel, modeLabel, levelLabel, matchCountLabel, tiesTitleLabel, statusLabel, turnLabel, playerOneNameLabel, playerTwoNameLabel, player1ScoreTitle, player2ScoreTitle;

    /**
     * Runs from checkPlayerOneWin after easy2Player1Score has been raised. It follows the same
     * steps as showLostPopup but uses the win layout and matchWinSound. It saves the player 1
     * counter and stores the three-board player 1 total through setHumanTotal.
     */
    public void showWinPopup() {


        // The win layout's ids end in 13. setContentView replaces the shared dialog's content
        // before those ids are looked up.
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);
        ImageView closeIcon = popupDialog.findViewById(R.id.gameclose13);
        ImageView replayIcon = popupDialog.findViewById(R.id.img_replaygame13);
        ImageView backIcon = popupDialog.findViewById(R.id.img_backtopage13);
        ImageView homeIcon = popupDialog.findViewById(R.id.img_homepage13);

        // Non-cancelable, so neither back nor an outside tap can dismiss the popup and uncover a
        // finished board.
        popupDialog.setCancelable(false);

        // Close finishes this round and opens the scoreboard, which then stands where this
        // activity stood on the back stack.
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

        // Back finishes without launching anything, returning to the screen below.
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

        // Home clears the stack up to the dashboard, if one is on the back stack, and passes EXIT
        // set to true.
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

        // Replay restarts the activity with the same setup extras and Match_Count one higher.
        replayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                // matchCount is raised before it is put into the intent. Calling finish() next
                // does not matter, because finish only schedules the end of this instance and the
                // rest of the handler still runs.
                matchCount++;
                finish();
                // The launch intent still holds COLOR, ICON and the CHOOSESIDE values, so the
                // replay keeps the board colour and the skins.
                Intent mIntent = getIntent();
                // PLAYER1, PLAYER2 and TIES are passed on. The new instance's onCreate later
                // replaces them with the values in the preference file, and this popup has already
                // updated the player 1 value there.
                mIntent.putExtra("PLAYER1", easy2Player1Score);
                mIntent.putExtra("PLAYER2", easy2Player2Score);
                mIntent.putExtra("TIES", easy2TieScore);
                mIntent.putExtra("Match_Count", matchCount);
                if (musicOff == 0) {
                    playClickSound.start();
                } else
                    playClickSound.release();
                // Started after finish(), so the new round takes this one's place on the back
                // stack.
                startActivity(mIntent);
            }
        });

        // Writes player 1's counter under scoreKeys()[0][1]; it is the only value this popup
        // saves. MODE_PRIVATE limits the file to this app.
        SharedPreferences prefs_dilg = getSharedPreferences(scoreKeys()[0][0], MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_dilg.edit();
        editor.putInt(scoreKeys()[0][1], easy2Player1Score);
        // apply() updates the in-memory map now and the file later, so a read in the next instance
        // already sees the new count.
        editor.apply(); // Applying changes

        /* Sound for Win */

        if (musicOff == 0) {
            // Started with music on. With music off the player is released right away instead.
            matchWinSound.start();
        } else
            matchWinSound.release();

        // Player 1's total, summed over the three easy boards, for example 4 + 1 + 2 = 7.
        totalPlayer1Score = scoreRecord.getNormalHumanScore();
        totalPlayer1Score = easy2Player1Score + easyPlayer1Score + easy3Player1Score;

        // The human total replaces the record's human field. scoreSaver.updateScore then receives
        // the whole record, whose other fields keep the values loaded in onCreate.
        setHumanTotal(totalPlayer1Score);
        scoreSaver.updateScore(scoreRecord);

        // Called after matchWinSound has started, so the listener releases that player when the
        // sound ends instead of cutting it short.
        releaseSounds();

        // Set before show() so that the slide applies to the dialog's entrance.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    /*
    * Quit Activity Popup
    * */
    public void showQuitPopup() {
        // Opened from onBackPressed. It loads the quit layout into the shared popupDialog,
        // replacing any result layout it held, and then finds the two buttons in it.
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button quitButton = popupDialog.findViewById(R.id.btn_quit_game);
        Button notQuitButton = popupDialog.findViewById(R.id.btn_game_not_quit);
        // Non-cancelable, so a second back press does not close it; only the two buttons do.
        popupDialog.setCancelable(false);

        // Quit leaves without touching any counter or preference file: it arms the release
        // listeners and finishes.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    clickSound.start();
                } else
                    clickSound.release();

                // releaseSounds comes after clickSound.start, so the click plays to its end before
                // the player releases itself.
                releaseSounds();
                finish();
            }
        });

        // Choosing not to quit closes the dialog and returns to the board, with its markers, cells
        // list and counters as they were.
        notQuitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff == 0) {
                    // With music off, this popup stops the player rather than releasing it, so the
                    // player stays allocated however often the popup is opened.
                    buttonClickSound3.start();
                } else
                    buttonClickSound3.stop();
                // dismiss only hides the dialog; the same object is reused by the next popup.
                popupDialog.dismiss();
            }
        });

        // exitSound plays each time this popup opens; with music off it is stopped instead.
        if (musicOff == 0) {
            exitSound.start();
        } else
            exitSound.stop();

        // Uses a different slide style from the result popups. It is set before show() so that it
        // applies.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
    }


    /**
     * Installs on each of the eight players a completion listener that releases the player once
     * its sound finishes; nothing is released at call time. The popups call this right after
     * starting their sound. onDestroy calls it before handing the players to releaseIfIdle.
     */
    @Override
    public void releaseSounds() {
        drawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // mp is the player whose playback completed, so each listener releases only the
                // player it was set on.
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

    /**
     * Overriding back means the first press opens showQuitPopup instead of finishing. The activity
     * ends only through that popup's quit button or through the result popups.
     */
    @Override
    public void onBackPressed() {
        showQuitPopup();
    }

    TextView hiddenPlayer1Label;
    /**
     * Tie count of the 3x3 board. onCreate reads it through scoreKeys()[1][3], and it is used only
     * in the tie total that showResultPopup stores.
     */
    int easyTieScore;
    TextView hiddenPlayer2Label;
    /**
     * Player 1 count of the 5x5 board, read through scoreKeys()[2][1]. Like the other 5x5
     * counters, it feeds only the three-board totals.
     */
    int easy3Player1Score;
    ImageButton boardCell1;
    int easy3Player2Score;
    ImageButton boardCell2;
    int easy3TieScore;
    ImageButton boardCell3;
    /**
     * Read once in onCreate from the MyMusic preferences. The default of 0 means sounds play; any
     * other value makes each sound call release or stop instead.
     */
    int musicOff;
    ImageButton boardCell4;
    ImageButton boardCell5;
    /**
     * The sound players are created in onCreate from raw resources and played with start().
     * releaseSounds makes each one release itself after its next playback completes.
     */
    MediaPlayer gamePlayingSound;
    ImageButton boardCell6;
    MediaPlayer matchWinSound;
    ImageButton boardCell7;
    MediaPlayer loseSound;
    ImageButton boardCell8;
    MediaPlayer drawSound;
    ImageButton boardCell9;
    MediaPlayer exitSound;
    ImageButton boardCell10;
    MediaPlayer buttonClickSound3;
    ImageButton boardCell11;
    MediaPlayer clickSound;
    ImageButton boardCell12;
    ImageButton boardCell13;
    ImageButton boardCell14;
    ImageButton boardCell15;
    /**
     * Created in onCreate with this activity. There, getScores supplies scoreRecord, and each
     * result popup passes the record back through updateScore.
     */
    ScoreSaver scoreSaver;
    ImageButton boardCell16;
    /**
     * The record the popups update. Each popup sets one total in it, so a record saved after a win
     * carries the new human total and the other totals as read in onCreate.
     */
    ScoreRecord scoreRecord;
    /**
     * One marker per board cell, named by row then column, so cell12Marker belongs to
     * single_button_12 (row 1, column 2). The click handlers store 1 for the player and applyMove
     * stores 2 for the phone. All start at 0 as Java field defaults.
     */
    int cell00Marker;
    int cell01Marker;
    int cell02Marker;
    int cell03Marker;
    int cell10Marker;
    int cell11Marker;
    int cell12Marker;
    int cell13Marker;
    int cell20Marker;
    int cell21Marker;
    int cell22Marker;
    int cell23Marker;
    int cell30Marker;
    int cell31Marker;
    int cell32Marker;
    int cell33Marker;
    /**
     * Target of the COLOR extra in onCreate: it gets either a solid colour or the background image
     * that Glide loads.
     */
    LinearLayout boardLayout;
    /**
     * chooseSide and chooseSide2 to chooseSide5 each belong to one skin pair. chooseSide covers
     * ICON 5 and any ICON outside 1 to 4; chooseSide2 covers ICON 1, and so on up to chooseSide5
     * for ICON 4. A value of 2 swaps which image of the pair the human and the phone get.
     */
    int chooseSide;
    ImageView player1Image;
    int chooseSide2;
    ImageView player2Image;
    int chooseSide3;
    TextView player1Label;
    int chooseSide4;
    TextView player2Label;
    int chooseSide5;
    TextView bhimLabel;
    /**
     * One Dialog serves the quit, win, lost and draw popups. Each sets its own layout on it before
     * showing, and onDestroy dismisses it if it is still showing.
     */
    Dialog popupDialog;
    TextView kaliaLabel;
    /**
     * Counts the human's clicks in this instance. Each handler raises it before calling
     * checkPlayerOneWin, so checkTie sees the move just made.
     */
    int moveCount;
    TextView hathoriLabel;
    int matchCount;
    TextView shinzoLabel;
    TextView tomLabel;
    /**
     * Set true by the check that ends the round and never cleared, since a replay starts a new
     * instance. The click handlers read it to decide whether the phone still moves.
     */
    boolean gameOver;
    TextView jerryLabel;
    private TextView tiesCountLabel;
    TextView doremonLabel;
    private TextView player1WinLabel;
    TextView nobitaLabel;
    private TextView player2WinLabel;
    TextView playersTiesLabel;
    TextView bhimKaliaTiesLabel;
    TextView hathoriShinzoTiesLabel;
    TextView tomJerryTiesLabel;
    /**
     * Player 1 count of the 3x3 board. onCreate reads it through scoreKeys()[1][1], and it is used
     * only in the human total that showWinPopup stores.
     */
    int easyPlayer1Score;
    TextView doremonNobitaTiesLabel;
    /**
     * Player 2 count of the 3x3 board, read through scoreKeys()[1][2]. It is used only in the
     * phone total stored by showLostPopup.
     */
    int easyPlayer2Score;
    // Board cells not yet taken; a clicked cell is removed from this list
    ArrayList<GameCell> cells = new ArrayList<>();

    /**
     * Pairs a board button with its position, 1 to 16, counted row by row, so position = row * 4 +
     * column + 1. For example, single_button_21 (row 2, column 1) is position 10. applyMove maps
     * the position back to a marker field. GameCell has no equals override, so cells.remove finds
     * an instance by identity only.
     */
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

    /**
     * Builds one round from the launch intent, in this order: extras, dialog, sounds, score
     * objects, views, the sixteen GameCells, background and player labels, the cells list, the
     * click handlers, an opening phone move when matchCount is odd, and finally the three boards'
     * saved scores. cells must be filled before that opening move, because applyMove picks from
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires of every override.
        super.onCreate(savedInstanceState);
        // Inflates the 4x4 layout that every findViewById call below searches.
        setContentView(R.layout.activity_single_player_game_2);
        // The launch intent must carry extras, since getExtras returns null when it has none. A
        // missing key reads as 0 through getInt.
        Bundle bundle = getIntent().getExtras();
        // background and icon are final because the anonymous click handlers below capture them.
        final int background = bundle.getInt("COLOR");
        final int icon = bundle.getInt("ICON");
        // All five side values arrive as extras and are kept in fields, so each handler can pass
        // them on to applyMove as arguments.
        this.chooseSide = bundle.getInt("CHOOSESIDE");
        this.chooseSide2 = bundle.getInt("CHOOSESIDE_2");
        this.chooseSide3 = bundle.getInt("CHOOSESIDE_3");
        this.chooseSide4 = bundle.getInt("CHOOSESIDE_4");
        this.chooseSide5 = bundle.getInt("CHOOSESIDE_5");
        // Replaced near the end of onCreate by the values saved in this board's preference file.
        this.easy2Player1Score = bundle.getInt("PLAYER1");
        this.easy2Player2Score = bundle.getInt("PLAYER2");
        // The replay buttons pass it on raised by one. An odd value makes applyMove run once
        // before the player's first click.
        this.matchCount = bundle.getInt("Match_Count");
        this.easy2TieScore = bundle.getInt("TIES");
        // Created before any handler can need it; every popup shares this one dialog.
        this.popupDialog = new Dialog(this);
        // MediaPlayer.create returns a player already prepared from the raw resource, so start()
        // can be called without a separate prepare step.
        this.gamePlayingSound = MediaPlayer.create(this, R.raw.gameplaying);
        this.exitSound = MediaPlayer.create(this, R.raw.gamequitorexit);
        this.buttonClickSound3 = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        this.loseSound = MediaPlayer.create(this, R.raw.matchlost);
        this.drawSound = MediaPlayer.create(this, R.raw.matchdraw);
        this.matchWinSound = MediaPlayer.create(this, R.raw.matchwinning);
        this.clickSound = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        MediaPlayer.create(this, R.raw.playbuttonclick);
        this.scoreRecord = new ScoreRecord();
        // ScoreSaver is given this activity as its context.
        this.scoreSaver = new ScoreSaver(this);
        // The record from getScores replaces the empty one made just above. The popups later set
        // one total on it and pass it back.
        this.scoreRecord = this.scoreSaver.getScores();
        // An unsaved setting reads as 0, so sounds play by default.
        this.musicOff = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);
        // Every lookup below depends on setContentView having run first; called earlier,
        // findViewById would return null.
        this.boardLayout = findViewById(R.id.layout_single_game_background);
        this.player1Image = findViewById(R.id.imgplayer1);
        this.player2Image = findViewById(R.id.imgplayer2);
        this.player1Label = findViewById(R.id.tv_single_player1);
        this.player2Label = findViewById(R.id.tv_single_player2);
        this.bhimLabel = findViewById(R.id.tv_single_game_bhim);
        this.kaliaLabel = findViewById(R.id.tv_single_game_kalia);
        this.hathoriLabel = findViewById(R.id.tv_single_game_hathori);
        this.shinzoLabel = findViewById(R.id.tv_single_game_shinzo);
        this.tomLabel = findViewById(R.id.tv_single_game_tom);
        this.jerryLabel = findViewById(R.id.tv_single_game_jerry);
        this.doremonLabel = findViewById(R.id.tv_single_game_doremon);
        this.nobitaLabel = findViewById(R.id.tv_single_game_nobita);
        // There is one ties label per skin pair plus a plain one; the ICON branches further down
        // choose which is visible.
        this.playersTiesLabel = findViewById(R.id.single_ties_between_player1_player2);
        this.bhimKaliaTiesLabel = findViewById(R.id.single_ties_between_bhim_kalia);
        this.hathoriShinzoTiesLabel = findViewById(R.id.single_ties_between_hathori_shinzo);
        this.tomJerryTiesLabel = findViewById(R.id.single_ties_between_tom_jerry);
        this.doremonNobitaTiesLabel = findViewById(R.id.single_ties_between_doremon_nobita);
        // These three labels are private and are filled only by updateScores.
        this.player1WinLabel = findViewById(R.id.single_player1_win);
        this.player2WinLabel = findViewById(R.id.single_player2_win);
        this.tiesCountLabel = findViewById(R.id.single_ties_count);
        this.hiddenPlayer1Label = findViewById(R.id.tv_single_player1_hidden);
        this.hiddenPlayer2Label = findViewById(R.id.tv_single_player2_hidden);
        // The single_button ids name the row, then the column, and boardCellN holds position N.
        // For example, boardCell7 is single_button_12, row 1 column 2.
        this.boardCell1 = findViewById(R.id.single_button_00);
        this.boardCell2 = findViewById(R.id.single_button_01);
        this.boardCell3 = findViewById(R.id.single_button_02);
        this.boardCell4 = findViewById(R.id.single_button_03);
        this.boardCell5 = findViewById(R.id.single_button_10);
        this.boardCell6 = findViewById(R.id.single_button_11);
        this.boardCell7 = findViewById(R.id.single_button_12);
        this.boardCell8 = findViewById(R.id.single_button_13);
        this.boardCell9 = findViewById(R.id.single_button_20);
        this.boardCell10 = findViewById(R.id.single_button_21);
        this.boardCell11 = findViewById(R.id.single_button_22);
        this.boardCell12 = findViewById(R.id.single_button_23);
        this.boardCell13 = findViewById(R.id.single_button_30);
        this.boardCell14 = findViewById(R.id.single_button_31);
        this.boardCell15 = findViewById(R.id.single_button_32);
        this.boardCell16 = findViewById(R.id.single_button_33);
        // Each GameCell is final so that its own click handler can capture it and remove exactly
        // that object from cells. The positions match the boardCell numbers, which applyMove's
        // switch relies on.
        final GameCell gameCell1 = new GameCell();
        gameCell1.setButton(this.boardCell1);
        // Position 1 is the top-left cell; applyMove's case 1 writes cell00Marker for it.
        gameCell1.setPosition(1);
        final GameCell gameCell2 = new GameCell();
        gameCell2.setButton(this.boardCell2);
        gameCell2.setPosition(2);
        final GameCell gameCell3 = new GameCell();
        gameCell3.setButton(this.boardCell3);
        gameCell3.setPosition(3);
        final GameCell gameCell4 = new GameCell();
        gameCell4.setButton(this.boardCell4);
        gameCell4.setPosition(4);
        final GameCell gameCell5 = new GameCell();
        gameCell5.setButton(this.boardCell5);
        gameCell5.setPosition(5);
        final GameCell gameCell6 = new GameCell();
        gameCell6.setButton(this.boardCell6);
        gameCell6.setPosition(6);
        final GameCell gameCell7 = new GameCell();
        gameCell7.setButton(this.boardCell7);
        gameCell7.setPosition(7);
        final GameCell gameCell8 = new GameCell();
        gameCell8.setButton(this.boardCell8);
        gameCell8.setPosition(8);
        final GameCell gameCell9 = new GameCell();
        gameCell9.setButton(this.boardCell9);
        gameCell9.setPosition(9);
        final GameCell gameCell10 = new GameCell();
        gameCell10.setButton(this.boardCell10);
        gameCell10.setPosition(10);
        final GameCell gameCell11 = new GameCell();
        gameCell11.setButton(this.boardCell11);
        gameCell11.setPosition(11);
        final GameCell gameCell12 = new GameCell();
        gameCell12.setButton(this.boardCell12);
        gameCell12.setPosition(12);
        final GameCell gameCell13 = new GameCell();
        gameCell13.setButton(this.boardCell13);
        gameCell13.setPosition(13);
        final GameCell gameCell14 = new GameCell();
        gameCell14.setButton(this.boardCell14);
        gameCell14.setPosition(14);
        final GameCell gameCell15 = new GameCell();
        gameCell15.setButton(this.boardCell15);
        gameCell15.setPosition(15);
        final GameCell gameCell16 = new GameCell();
        gameCell16.setButton(this.boardCell16);
        // Position 16, the bottom-right cell, is the last, giving sixteen GameCells, one per
        // button.
        gameCell16.setPosition(16);
        // COLOR values 1 to 16 each select a solid colour. Any other value, including 0 from a
        // missing extra, falls through to the two image branches.
        if (background == 1) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#FFCDD2"));
        } else if (background == 2) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#8B864E"));
        } else if (background == 3) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#A5B893"));
        } else if (background == 4) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#D1C4E9"));
        } else if (background == 5) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#EAEAAE"));
        } else if (background == 6) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#B6AFA9"));
        } else if (background == 7) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#DFAE74"));
        } else if (background == 8) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#C0D9AF"));
        } else if (background == 9) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#C5E7F2"));
        } else if (background == 10) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#CDAF95"));
        } else if (background == 11) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#E2D673"));
        } else if (background == 12) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#6E6EA9"));
        } else if (background == 13) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#636F57"));
        } else if (background == 14) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#FF944D"));
        } else if (background == 15) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#8D6E63"));
        } else if (background == 16) {
            this.boardLayout.setBackgroundColor(Color.parseColor("#F1BBFF"));
        } else if (background == 17) {
            // 17 and every other unmatched value load the same drawable. It arrives later, on the
            // main thread, and until then the layout keeps its own background.
            Glide.with(this.boardLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    // setBackground exists from API 16. Below that, the loaded drawable is dropped
                    // and the layout keeps its background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Activity_Single_Player_Easy_Game_2.this.boardLayout.setBackground(drawable);
                    }
                }
            });
        } else {
            // The else branch matches the 17 branch line for line: both load the same drawable as
            // the layout's background.
            Glide.with(this.boardLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Activity_Single_Player_Easy_Game_2.this.boardLayout.setBackground(drawable);
                    }
                }
            });
        }
        // Checked before the ICON cases. chooseSide 2 with an ICON outside 1 to 4, ICON 5
        // included, hides the player labels and shows the hidden ones instead.
        if (this.chooseSide == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1) {
            this.player1Label.setVisibility(View.GONE);
            this.player2Label.setVisibility(View.GONE);
            // The hidden labels take the place of the player labels when the sides are swapped
            // with a non-character icon.
            this.hiddenPlayer1Label.setVisibility(View.VISIBLE);
            this.hiddenPlayer2Label.setVisibility(View.VISIBLE);
        } else if (icon == 1) {
            Glide.with(this).load(R.drawable.cartoonimage1).into(this.player1Image);
            Glide.with(this).load(R.drawable.cartoonimage2).into(this.player2Image);
            this.player1Label.setVisibility(View.GONE);
            this.player2Label.setVisibility(View.GONE);
            this.bhimLabel.setVisibility(View.VISIBLE);
            this.kaliaLabel.setVisibility(View.VISIBLE);
            this.bhimKaliaTiesLabel.setVisibility(View.VISIBLE);
            // The plain ties label gives way to the pair's own ties label.
            this.playersTiesLabel.setVisibility(View.GONE);
        } else if (icon == 2) {
            Glide.with(this).load(R.drawable.cartoonimage3).into(this.player1Image);
            Glide.with(this).load(R.drawable.cartoonimage4).into(this.player2Image);
            this.player1Label.setVisibility(View.GONE);
            this.player2Label.setVisibility(View.GONE);
            this.bhimLabel.setVisibility(View.GONE);
            this.kaliaLabel.setVisibility(View.GONE);
            this.hathoriLabel.setVisibility(View.VISIBLE);
            this.shinzoLabel.setVisibility(View.VISIBLE);
            this.bhimKaliaTiesLabel.setVisibility(View.GONE);
            this.playersTiesLabel.setVisibility(View.GONE);
            this.hathoriShinzoTiesLabel.setVisibility(View.VISIBLE);
        } else if (icon == 3) {
            Glide.with(this).load(R.drawable.cartoonimage5).into(this.player1Image);
            Glide.with(this).load(R.drawable.cartoonimage6).into(this.player2Image);
            this.player1Label.setVisibility(View.GONE);
            this.player2Label.setVisibility(View.GONE);
            this.bhimLabel.setVisibility(View.GONE);
            this.kaliaLabel.setVisibility(View.GONE);
            this.hathoriLabel.setVisibility(View.GONE);
            this.shinzoLabel.setVisibility(View.GONE);
            this.tomLabel.setVisibility(View.VISIBLE);
            this.jerryLabel.setVisibility(View.VISIBLE);
            this.bhimKaliaTiesLabel.setVisibility(View.GONE);
            this.playersTiesLabel.setVisibility(View.GONE);
            this.hathoriShinzoTiesLabel.setVisibility(View.GONE);
            this.tomJerryTiesLabel.setVisibility(View.VISIBLE);
        } else if (icon == 4) {
            Glide.with(this).load(R.drawable.cartoonimage7).into(this.player1Image);
            Glide.with(this).load(R.drawable.cartoonimage8).into(this.player2Image);
            this.player1Label.setVisibility(View.GONE);
            this.player2Label.setVisibility(View.GONE);
            this.bhimLabel.setVisibility(View.GONE);
            this.kaliaLabel.setVisibility(View.GONE);
            this.hathoriLabel.setVisibility(View.GONE);
            this.shinzoLabel.setVisibility(View.GONE);
            this.tomLabel.setVisibility(View.GONE);
            this.jerryLabel.setVisibility(View.GONE);
            this.doremonLabel.setVisibility(View.VISIBLE);
            this.nobitaLabel.setVisibility(View.VISIBLE);
            this.bhimKaliaTiesLabel.setVisibility(View.GONE);
            this.playersTiesLabel.setVisibility(View.GONE);
            this.hathoriShinzoTiesLabel.setVisibility(View.GONE);
            this.tomJerryTiesLabel.setVisibility(View.GONE);
            this.doremonNobitaTiesLabel.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(R.drawable.cartoonimage9).into(this.player1Image);
            Glide.with(this).load(R.drawable.cartoonimage10).into(this.player2Image);
            this.player1Label.setVisibility(View.VISIBLE);
            this.player2Label.setVisibility(View.VISIBLE);
            this.doremonLabel.setVisibility(View.GONE);
            this.nobitaLabel.setVisibility(View.GONE);
            this.doremonNobitaTiesLabel.setVisibility(View.GONE);
            this.playersTiesLabel.setVisibility(View.VISIBLE);
        }
        // Inserting at indexes 0 to 15 in order is the same as appending. The list starts with all
        // sixteen cells free, in position order.
        this.cells.add(0, gameCell1);
        this.cells.add(1, gameCell2);
        this.cells.add(2, gameCell3);
        this.cells.add(3, gameCell4);
        this.cells.add(4, gameCell5);
        this.cells.add(5, gameCell6);
        this.cells.add(6, gameCell7);
        this.cells.add(7, gameCell8);
        this.cells.add(8, gameCell9);
        this.cells.add(9, gameCell10);
        this.cells.add(10, gameCell11);
        this.cells.add(11, gameCell12);
        this.cells.add(12, gameCell13);
        this.cells.add(13, gameCell14);
        this.cells.add(14, gameCell15);
        this.cells.add(15, gameCell16);
        // Cell 1 is position 1, single_button_00, row 0 column 0, and writes cell00Marker. The
        // steps run in a fixed order: drop the cell from cells, start the image load, count and
        // mark the move and check the win. applyMove runs only if the game is still on, and then
        // the button is locked and the click sound is played or released.
        this.boardCell1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken off the free list so that applyMove cannot choose the cell just clicked.
                // ArrayList.remove by object leaves the list unchanged if the cell is already
                // gone.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell1);
                // The first five branches match an ICON whose pair's side value is 2. They give
                // the human the pair's second image, the one applyMove otherwise gives the phone.
                // Example: ICON 5 with chooseSide 2 shows a cross here and a zero on the phone's
                // cells.
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    // With into(SimpleTarget), Glide draws nothing into the button by itself; the
                    // callback below sets the loaded drawable as the button's background.
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // setBackground exists from API 16. On older versions the mark is not
                            // drawn, though the handler still sets the marker.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            // Also set in the click handler below, before the win check, so a
                            // late, failed or cleared load cannot hide the move from it.
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell1).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell1.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                        }
                    });
                }
                // Counting before the check matters on the eighth click of a round the phone
                // opened. moveCount and filledCells then both read 8, and checkTie ends the round
                // from this handler's own checkPlayerOneWin call.
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                Activity_Single_Player_Easy_Game_2.this.cell00Marker = 1;
                // One call settles the move: if no human line is found it runs checkPlayerTwoWin,
                // and if no phone line is found it runs checkTie.
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                // gameOver is true when the call above ended the round, so the phone does not move
                // under the popup.
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // The same ICON and side values go to applyMove, whose branches give the phone
                    // the image of the pair that the human did not get.
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                // Clicks are handled one at a time on the main thread, so this lock is in place
                // before a second tap on the button is processed, and the move cannot be counted
                // twice.
                Activity_Single_Player_Easy_Game_2.this.boardCell1.setClickable(false);
                // gamePlayingSound plays on each human move while music is on.
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 2 is position 2, single_button_01, row 0 column 1, and writes cell01Marker. It
        // takes part in two of checkPlayerOneWin's ten tests: row 0 (positions 1 to 4) and column
        // 1 (positions 2, 6, 10 and 14). It lies on no diagonal.
        this.boardCell2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the cell from the free list is what keeps chooseComputerCell away from
                // it. The button lock alone would not, since applyMove picks from cells and not
                // from the buttons.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell2);
                // Same branch order as cell 1: each pair's side value of 2 is tested first, then
                // the plain ICON values.
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    // Glide.with(view) lets Glide manage this load along with the lifecycle of the
                    // activity holding the button.
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell2).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell2.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // Written synchronously so that the row 0 and column 1 tests see it now. The Glide
                // callback writes the same value again once the image is ready.
                Activity_Single_Player_Easy_Game_2.this.cell01Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // In a round the human opened, the eighth click leaves exactly one free cell.
                    // applyMove takes it, filledCells reaches 8, and applyMove's own
                    // checkPlayerOneWin call reaches checkTie with both counts at 8.
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell2.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 3 is position 3, single_button_02, row 0 column 2, and writes cell02Marker. Its
        // lines are row 0 (positions 1 to 4) and column 2 (positions 3, 7, 11 and 15); neither
        // diagonal passes through it.
        this.boardCell3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cells now holds one entry fewer, and chooseComputerCell draws a uniform index
                // over what is left. For example, with thirteen cells still free it calls
                // nextInt(13).
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell3);
                // Example of the swap: ICON 2 with chooseSide3 at 2 takes the third branch here,
                // and applyMove gives the phone the pair's first image.
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell3).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell3.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // cell02Marker = 1 completes row 0 for the human only if cell00Marker,
                // cell01Marker and cell03Marker already hold 1.
                Activity_Single_Player_Easy_Game_2.this.cell02Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                // Locked whether or not the round ended, so a clicked cell never reaches its
                // handler again.
                Activity_Single_Player_Easy_Game_2.this.boardCell3.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 4 is position 4, single_button_03, row 0 column 3, and writes cell03Marker. It is
        // in three tests: row 0, column 3 (positions 4, 8, 12 and 16) and the anti-diagonal
        // (positions 4, 7, 10 and 13).
        this.boardCell4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArrayList.remove by object compares with equals, which GameCell inherits from
                // Object, so it removes this exact instance.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell4);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell4).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell4.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // With this marker set, the anti-diagonal test in checkPlayerOneWin needs
                // cell12Marker, cell21Marker and cell30Marker at 1 to end the round as a human
                // win.
                Activity_Single_Player_Easy_Game_2.this.cell03Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // applyMove returns without a move if cells is already empty, which keeps
                    // chooseComputerCell from calling nextInt(0).
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell4.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 5 is position 5, single_button_10, row 1 column 0, and writes cell10Marker. It is
        // in two tests: row 1 (positions 5 to 8) and column 0 (positions 1, 5, 9 and 13).
        this.boardCell5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell is removed from the free list even if this click ends the round, so
                // cells keeps matching the buttons not yet taken.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell5);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell5).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell5.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // Example: in row 1 this marker joins cell11Marker, cell12Marker and cell13Marker;
                // when all four hold 1, the round ends as a human win.
                Activity_Single_Player_Easy_Game_2.this.cell10Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                // Locked last, after applyMove. The phone's cell was already locked inside
                // applyMove, so both cells of this turn end up unclickable.
                Activity_Single_Player_Easy_Game_2.this.boardCell5.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 6 is position 6, single_button_11, row 1 column 1, and writes cell11Marker. It is
        // in three tests: row 1, column 1 (positions 2, 6, 10 and 14) and the main diagonal
        // (positions 1, 6, 11 and 16).
        this.boardCell6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed from the list the phone chooses from. If the round ends with this click,
                // the list is not read again in this instance.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell6);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell6).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell6.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                        }
                    });
                }
                // Example: on the human's fourth click of a round they opened, moveCount goes from
                // 3 to 4, while filledCells still reads 3 until applyMove answers.
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // With this marker set, the main diagonal needs cell00Marker, cell22Marker and
                // cell33Marker at 1 to end the round.
                Activity_Single_Player_Easy_Game_2.this.cell11Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell6.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 7 is position 7, single_button_12, row 1 column 2, and writes cell12Marker. It is
        // in three tests: row 1, column 2 (positions 3, 7, 11 and 15) and the anti-diagonal
        // (positions 4, 7, 10 and 13).
        this.boardCell7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second removal of the same cell would leave cells unchanged, since remove by
                // object only removes an element that is present.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell7);
                // Branch order decides the image. A pair's side value of 2 is tested before the
                // plain ICON checks, so with ICON 1 and chooseSide2 at 2 the plain ICON 1 branch
                // is never reached.
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell7).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell7.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                Activity_Single_Player_Easy_Game_2.this.cell12Marker = 1;
                // Checked right after the marker write, so a human line through cell 7 ends the
                // round before the phone can answer.
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell7.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 8 is position 8, single_button_13, row 1 column 3, and writes cell13Marker. It is
        // in two tests: row 1 (positions 5 to 8) and column 3 (positions 4, 8, 12 and 16).
        this.boardCell8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal keeps the remaining cells in position order. The index
                // chooseComputerCell draws therefore points at a different cell as the board
                // fills.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell8);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell8).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell8.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // cell13Marker = 1 completes column 3 only when cell03Marker, cell23Marker and
                // cell33Marker also hold 1.
                Activity_Single_Player_Easy_Game_2.this.cell13Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell8.setClickable(false);
                // The sound comes last, after the checks and the phone's move, so any popup those
                // steps opened is already showing when the move sound starts.
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 9 is position 9, single_button_20, row 2 column 0, and writes cell20Marker. It is
        // in two tests: row 2 (positions 9 to 12) and column 0 (positions 1, 5, 9 and 13).
        this.boardCell9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this removal, chooseComputerCell can no longer return gameCell9, whatever
                // index it draws.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell9);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            // Glide delivers onResourceReady on the main thread after the load. By
                            // then the handler has already written 1 into this field, so writing
                            // it again changes nothing.
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell9).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell9.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // Example: column 0 ends the round here if cells 1, 5 and 13 were clicked earlier,
                // since cell00Marker, cell10Marker and cell30Marker then already hold 1.
                Activity_Single_Player_Easy_Game_2.this.cell20Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell9.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 10 is position 10, single_button_21, row 2 column 1, and writes cell21Marker. It is
        // in three tests: row 2, column 1 (positions 2, 6, 10 and 14) and the anti-diagonal
        // (positions 4, 7, 10 and 13).
        this.boardCell10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free-list removal for position 10. applyMove's case 10 is the phone's route to
                // the same marker, and it is never taken for this cell once the cell is off the
                // list.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell10);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell10).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell10.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                Activity_Single_Player_Easy_Game_2.this.cell21Marker = 1;
                // The human's lines are tested before the phone's. A phone line can only form on
                // the phone's own move, where applyMove's call has already caught it.
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // Not reached after a win, loss or tie has set gameOver in the call above.
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell10.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 11 is position 11, single_button_22, row 2 column 2, and writes cell22Marker. It is
        // in three tests: row 2, column 2 (positions 3, 7, 11 and 15) and the main diagonal
        // (positions 1, 6, 11 and 16).
        this.boardCell11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed before the checks, so when this click fills the board, the list is
                // already empty by the time checkTie ends the round.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell11);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell11).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell11.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // With this marker set, the main diagonal needs cell00Marker, cell11Marker and
                // cell33Marker at 1, and row 2 needs cell20Marker, cell21Marker and cell23Marker.
                Activity_Single_Player_Easy_Game_2.this.cell22Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                // Locks this button for the rest of the round. A replay inflates a new layout with
                // new buttons, so nothing needs unlocking.
                Activity_Single_Player_Easy_Game_2.this.boardCell11.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 12 is position 12, single_button_23, row 2 column 3, and writes cell23Marker. It is
        // in two tests: row 2 (positions 9 to 12) and column 3 (positions 4, 8, 12 and 16).
        this.boardCell12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same list object applyMove reads, so the removal is seen by the
                // phone's next pick within this handler.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell12);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell12).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell12.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                        }
                    });
                }
                // moveCount counts only human clicks, while the phone's moves go to filledCells. A
                // board filled without a win always splits eight and eight.
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                Activity_Single_Player_Easy_Game_2.this.cell23Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // If the human opened and this is their eighth click, applyMove fills the
                    // sixteenth cell. That ends the round as a tie unless the cell completes a
                    // phone line.
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell12.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 13 is position 13, single_button_30, row 3 column 0, and writes cell30Marker. It is
        // in three tests: row 3 (positions 13 to 16), column 0 (positions 1, 5, 9 and 13) and the
        // anti-diagonal (positions 4, 7, 10 and 13).
        this.boardCell13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 13 leaves the free list, so chooseComputerCell's index now ranges over
                // one entry fewer, for example 0 to 10 when eleven cells remain.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell13);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell13).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell13.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // With this marker set, the anti-diagonal needs cell03Marker, cell12Marker and
                // cell21Marker at 1 to end the round as a human win.
                Activity_Single_Player_Easy_Game_2.this.cell30Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                // The lock holds even when the round ends on this click, so this cell cannot be
                // clicked again behind the popup.
                Activity_Single_Player_Easy_Game_2.this.boardCell13.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 14 is position 14, single_button_31, row 3 column 1, and writes cell31Marker. It is
        // in two tests: row 3 (positions 13 to 16) and column 1 (positions 2, 6, 10 and 14).
        this.boardCell14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing position 14 keeps applyMove's case 14 from ever writing the phone's
                // mark into this cell's marker after the human took it.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell14);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell14).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell14.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // Column 1 ends the round here if cell01Marker, cell11Marker and cell21Marker
                // already hold 1.
                Activity_Single_Player_Easy_Game_2.this.cell31Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // icon is the local captured in onCreate, and the side values are fields set
                    // once there, so every phone reply in a round draws the same image.
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell14.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 15 is position 15, single_button_32, row 3 column 2, and writes cell32Marker. It is
        // in two tests: row 3 (positions 13 to 16) and column 2 (positions 3, 7, 11 and 15).
        this.boardCell15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false and changes nothing if the cell is absent. Here the cell is
                // present, since its button was still clickable.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell15);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell15).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell15.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // Row 3 ends the round here if cell30Marker, cell31Marker and cell33Marker already
                // hold 1.
                Activity_Single_Player_Easy_Game_2.this.cell32Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell15.setClickable(false);
                // With music off, release() is called here on each human move instead of start().
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Cell 16 is position 16, single_button_33, row 3 column 3, and writes cell33Marker. It is
        // in three tests: row 3, column 3 (positions 4, 8, 12 and 16) and the main diagonal
        // (positions 1, 6, 11 and 16).
        this.boardCell16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last of the sixteen handlers. Each follows the same order of steps, with
                // only the button, the GameCell and the marker field changed.
                Activity_Single_Player_Easy_Game_2.this.cells.remove(gameCell16);
                if (icon == 5 && Activity_Single_Player_Easy_Game_2.this.chooseSide == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 1 && Activity_Single_Player_Easy_Game_2.this.chooseSide2 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 2 && Activity_Single_Player_Easy_Game_2.this.chooseSide3 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 3 && Activity_Single_Player_Easy_Game_2.this.chooseSide4 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 4 && Activity_Single_Player_Easy_Game_2.this.chooseSide5 == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (Activity_Single_Player_Easy_Game_2.this.chooseSide == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                } else {
                    Glide.with(Activity_Single_Player_Easy_Game_2.this.boardCell16).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Activity_Single_Player_Easy_Game_2.this.boardCell16.setBackground(drawable);
                            }
                            Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                        }
                    });
                }
                Activity_Single_Player_Easy_Game_2.this.moveCount++;
                // With this marker set, the main diagonal needs cell00Marker, cell11Marker and
                // cell22Marker at 1; it is one of the three lines checked through this cell.
                Activity_Single_Player_Easy_Game_2.this.cell33Marker = 1;
                Activity_Single_Player_Easy_Game_2.this.checkPlayerOneWin();
                if (!Activity_Single_Player_Easy_Game_2.this.gameOver) {
                    // Example: if the phone opened the round, filledCells is one ahead of
                    // moveCount before each click. This click makes them level, and applyMove puts
                    // filledCells one ahead again.
                    Activity_Single_Player_Easy_Game_2.this.applyMove(icon, Activity_Single_Player_Easy_Game_2.this.chooseSide, Activity_Single_Player_Easy_Game_2.this.chooseSide2, Activity_Single_Player_Easy_Game_2.this.chooseSide3, Activity_Single_Player_Easy_Game_2.this.chooseSide4, Activity_Single_Player_Easy_Game_2.this.chooseSide5);
                }
                Activity_Single_Player_Easy_Game_2.this.boardCell16.setClickable(false);
                if (Activity_Single_Player_Easy_Game_2.this.musicOff == 0) {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.start();
                } else {
                    Activity_Single_Player_Easy_Game_2.this.gamePlayingSound.release();
                }
            }
        });
        // Example: Match_Count 3 makes the phone mark one random cell here, so the human's first
        // click meets filledCells 1 and moveCount 0. This runs after every handler is attached and
        // while cells holds all sixteen entries.
        if (this.matchCount % 2 != 0) {
            applyMove(icon, this.chooseSide, this.chooseSide2, this.chooseSide3, this.chooseSide4, this.chooseSide5);
        }
        // Mode 0 is MODE_PRIVATE. The 3x3 board's three counters feed only the three-board totals,
        // and absent keys read as 0.
        SharedPreferences prefs = getSharedPreferences(scoreKeys()[1][0], 0);
        this.easyPlayer1Score = prefs.getInt(scoreKeys()[1][1], 0);
        this.easyPlayer2Score = prefs.getInt(scoreKeys()[1][2], 0);
        this.easyTieScore = prefs.getInt(scoreKeys()[1][3], 0);
        // These reads replace the PLAYER1, PLAYER2 and TIES extras taken at the top of onCreate,
        // so the labels start from the counts saved in this board's file.
        SharedPreferences prefs_2 = getSharedPreferences(scoreKeys()[0][0], 0);
        this.easy2Player1Score = prefs_2.getInt(scoreKeys()[0][1], 0);
        this.easy2Player2Score = prefs_2.getInt(scoreKeys()[0][2], 0);
        this.easy2TieScore = prefs_2.getInt(scoreKeys()[0][3], 0);
        // The 5x5 board's counters, read through scoreKeys()[2], complete the three-board totals.
        SharedPreferences prefs_3 = getSharedPreferences(scoreKeys()[2][0], 0);
        this.easy3Player1Score = prefs_3.getInt(scoreKeys()[2][1], 0);
        this.easy3Player2Score = prefs_3.getInt(scoreKeys()[2][2], 0);
        this.easy3TieScore = prefs_3.getInt(scoreKeys()[2][3], 0);
        // Fills the score labels from the counters just read. It runs after the opening move,
        // which cannot end the round with a single marker on the board.
        updateScores();
    }

    /**
     * Runs when the activity ends, including after a popup's finish(). It arms the
     * release-on-completion listeners and hands the eight players to releaseIfIdle. It also
     * dismisses popupDialog if it is still showing, since a dialog left showing when its activity
     * is destroyed leaks its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(drawSound, exitSound, buttonClickSound3, gamePlayingSound, loseSound,
                matchWinSound, clickSound, playClickSound);
        // popupDialog is null only if onCreate stopped before creating it.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();

        }
    }




    /**
     * Looks for four 2s in a line. The ten tests cover rows 0 to 3, then columns 0 to 3, then the
     * main diagonal and the anti-diagonal. The first match ends the round as a loss; with none,
     * checkTie decides. It is called only at the end of checkPlayerOneWin.
     */
    public void checkPlayerTwoWin() {

        // Row 0: positions 1 to 4. A marker holds 2 only where applyMove placed the phone's mark,
        // so no human cell can count here.
        if ((cell00Marker == 2 && cell01Marker == 2 && cell02Marker == 2 && cell03Marker == 2) ) {
            // gameOver is set first, so the click handler in progress skips applyMove once this
            // call returns.
            gameOver = true;
            // Only the phone's count on this board rises, and showLostPopup saves this raised
            // value.
            easy2Player2Score++;
            // The labels are refreshed before the popup opens, so the new count shows behind it.
            updateScores();
            showLostPopup();
        } else if ((cell10Marker == 2 && cell11Marker == 2 && cell12Marker == 2 && cell13Marker == 2) ) {
            // Row 1: positions 5 to 8.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell20Marker == 2 && cell21Marker == 2 && cell22Marker == 2 && cell23Marker == 2) ) {
            // Row 2: positions 9 to 12.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell30Marker == 2 && cell31Marker == 2 && cell32Marker == 2 && cell33Marker == 2) ) {
            // Row 3: positions 13 to 16.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell00Marker == 2 && cell10Marker == 2 && cell20Marker == 2 && cell30Marker == 2) ) {
            // Column 0: positions 1, 5, 9 and 13.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell01Marker == 2 && cell11Marker == 2 && cell21Marker == 2 && cell31Marker == 2) ) {
            // Column 1: positions 2, 6, 10 and 14.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell02Marker == 2 && cell12Marker == 2 && cell22Marker == 2 && cell32Marker == 2) ) {
            // Column 2: positions 3, 7, 11 and 15.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell03Marker == 2 && cell13Marker == 2 && cell23Marker == 2 && cell33Marker == 2) ) {
            // Column 3: positions 4, 8, 12 and 16.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell00Marker == 2 && cell11Marker == 2 && cell22Marker == 2 && cell33Marker == 2) ) {
            // Main diagonal: positions 1, 6, 11 and 16.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell03Marker == 2 && cell12Marker == 2 && cell21Marker == 2 && cell30Marker == 2) ) {
            // Anti-diagonal: positions 4, 7, 10 and 13.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else {
            // No phone line: checkTie ends the round only if the board is full; otherwise play
            // goes on.
            checkTie();
        }

    }

    /**
     * Shows the draw popup, saves the tie count, and updates the stored ties total before the
     * dialog appears.
     */
    public void showResultPopup() {
        // The draw layout's ids end in 11. This layout replaces whatever the shared dialog held.
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView closeDrawDialog = popupDialog.findViewById(R.id.gameclose11);
        ImageView replayGame = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView backGame = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView homepage = popupDialog.findViewById(R.id.img_homepage11);
        // Non-cancelable like the other result popups, so only the four icons close it.
        popupDialog.setCancelable(false);


        // Close finishes this round and opens the scoreboard.
        closeDrawDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff==0){
                    clickSound.start();
                }else {
                    clickSound.release();
                }
                // finish() takes this round off the back stack, so back from the scoreboard does
                // not return to it.
                finish();
                Intent intent = new Intent(Activity_Single_Player_Easy_Game_2.this,Activity_Game_Scoreboard.class );
                startActivity(intent);

            }
        });
        // Back finishes without launching anything.
        backGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff==0){
                    clickSound.start();
                }else {
                    clickSound.release();
                }
                finish();

            }
        });
        // Home returns to the dashboard, clearing the activities above it if one is on the back
        // stack, and passes EXIT set to true.
        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff==0){
                    clickSound.start();
                }else {
                    clickSound.release();
                }
                finish();
                // The intent is built from the application context, but this activity's
                // startActivity launches it, so no new-task flag is needed.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        // Replay restarts the board with the same setup extras; a tie counts toward alternating
        // the opener like any other result.
        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Dismissed before the activity finishes; otherwise onDestroy would find the
                    // dialog still showing and dismiss it there.
                    popupDialog.dismiss();
                    // matchCount is raised before it is put into the intent, so the next game
                    // receives the new count.
                    matchCount++;
                    finish();

                    // Reuses the launch intent, which keeps COLOR, ICON and the side extras. The
                    // new instance's onCreate reads the tie count back from the file, which this
                    // popup already updated when it opened.
                    Intent intent = getIntent();
                    intent.putExtra("PLAYER1", easy2Player1Score);
                    intent.putExtra("PLAYER2", easy2Player2Score);
                    intent.putExtra("TIES", easy2TieScore);
                    // Match_Count is the extra that decides who opens the next round.
                    intent.putExtra("Match_Count", matchCount);
                if (musicOff==0){
                    playClickSound.start();
                }else {
                    playClickSound.release();
                }

                    // Starts the next round after the replay sound has been started or released.
                    startActivity(intent);

                }

        });

        // Saves only the tie count, under scoreKeys()[0][3]. Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences(scoreKeys()[0][0], 0);
        // The lint suppression covers an editor whose apply() call follows right after the putInt.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(scoreKeys()[0][3], easy2TieScore);
        // apply() makes the new count visible to the next instance's reads at once and writes the
        // file in the background.
        editor.apply();
        if (musicOff==0){
            // drawSound starts with music on, or is released at once with music off.
            drawSound.start();
        }else {
            drawSound.release();
        }


        totalTieScore = scoreRecord.getNormalTiesScore();
        // The stored ties total is the sum over the three easy boards; for example, 2 + 3 + 1
        // give 6.
        totalTieScore = easy2TieScore+easyTieScore+ easy3TieScore;
        // setTiesTotal puts the sum into scoreRecord's ties field; the other fields keep the
        // values loaded in onCreate.
        setTiesTotal(totalTieScore);
        // scoreSaver receives the whole record, once per draw.
        scoreSaver.updateScore(scoreRecord);
        // Armed after drawSound has started, so the listener releases that player when the sound
        // ends.
        releaseSounds();


        // Set before show() so that the slide applies to the dialog's entrance.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

    }

    /**
     * Looks for four 1s in a line, testing rows, columns and diagonals in the same order as
     * checkPlayerTwoWin. A match ends the round as a human win. With none, it passes on to
     * checkPlayerTwoWin, so every call settles win, loss and tie. It is called from each click
     * handler and at the end of applyMove.
     */
    public void checkPlayerOneWin() {
        // Row 0: positions 1 to 4, all clicked by the human.
        if ((cell00Marker == 1 && cell01Marker == 1 && cell02Marker == 1 && cell03Marker == 1) ) {
            // gameOver is set first, so the click handler skips applyMove once this call returns.
            gameOver = true;
            // Only the human's count on this board rises, and showWinPopup saves it.
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell10Marker == 1 && cell11Marker == 1 && cell12Marker == 1 && cell13Marker == 1) ) {
            // Row 1: positions 5 to 8.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell20Marker == 1 && cell21Marker == 1 && cell22Marker == 1 && cell23Marker == 1 ) ) {
            // Row 2: positions 9 to 12.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell30Marker == 1 && cell31Marker == 1 && cell32Marker == 1 && cell33Marker == 1) ) {
            // Row 3: positions 13 to 16.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell00Marker == 1 && cell10Marker == 1 && cell20Marker == 1 && cell30Marker == 1) ) {
            // Column 0: positions 1, 5, 9 and 13.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell01Marker == 1 && cell11Marker == 1 && cell21Marker == 1 && cell31Marker == 1) ) {
            // Column 1: positions 2, 6, 10 and 14.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell02Marker == 1 && cell12Marker == 1 && cell22Marker == 1 && cell32Marker == 1) ) {
            // Column 2: positions 3, 7, 11 and 15.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell03Marker == 1 && cell13Marker == 1 && cell23Marker == 1 && cell33Marker == 1) ) {
            // Column 3: positions 4, 8, 12 and 16.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell00Marker == 1 && cell11Marker == 1 && cell22Marker == 1 && cell33Marker == 1) ) {
            // Main diagonal: positions 1, 6, 11 and 16.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell03Marker == 1 && cell12Marker == 1 && cell21Marker == 1 && cell30Marker == 1) ) {
            // Anti-diagonal: positions 4, 7, 10 and 13.
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();

        }else {
            // No human line, so the phone's lines are tested next, and then the tie.
            checkPlayerTwoWin();
        }


    }

    // The phone's cell; the medium and hard 4x4 games override this with their rule
    protected GameCell chooseComputerCell() {
        // A fresh Random is made on each call. The pick is uniform over cells.size() entries: with
        // 7 free cells, nextInt(7) gives 0 to 6, a one-in-seven chance for each cell. cells must
        // not be empty, since nextInt(0) throws; applyMove checks this before calling.
        Random random = new Random();
        // Picks uniformly among the free cells only, because applyMove removes each placed cell
        // from the list.
        return cells.get(random.nextInt(cells.size()));
    }

    // Places player two's marker on the cell chooseComputerCell picks, then checks the board
    public void applyMove(int iconType, int side1, int side2, int side3, int side4, int side5) {

        // With no free cell there is no move. This check also keeps chooseComputerCell from
        // calling nextInt(0), which throws IllegalArgumentException.
        if (cells.size() <= 0) return;
        // final because the Glide callbacks below capture it.
        final GameCell cell = chooseComputerCell();

        // Each of the first five branches pairs an iconType with a preference value of 2 and
        // shows that skin's spinner for player two.
        if (iconType == 5 && side1 == 2) {
            // ICON 5 with chooseSide 2: the phone takes the zero, since the human's handler gave
            // the human the cross in this case.
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_zero_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // setBackground exists from API 16. On older versions the phone's cell
                            // shows no mark, though its marker is still written below.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                // The callback captures cell, so the background lands on the
                                // phone's button even if more moves follow before the load
                                // finishes.
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (iconType == 1 && side2 == 2) {
            // ICON 1 with chooseSide2 at 2, and the next three branches for ICON 2 to 4 with
            // chooseSide3 to chooseSide5: the phone takes the pair's first image, the one the
            // human gets when the side value is not 2.
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_bhim_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (iconType == 2 && side3 == 2) {
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_hathori_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });

        } else if (iconType == 3 && side4 == 2) {
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_tom_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });


        } else if (iconType == 4 && side5 == 2) {
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_doremon_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        }
        else if (side1 == 2 && iconType !=1 && iconType !=2 && iconType !=3 && iconType !=4) {
            // side1 at 2 with an ICON outside 1 to 4 other than 5, which the first branch takes:
            // the phone takes the zero, matching the human's cross in the same case.
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_zero_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (iconType == 5) {
            // From here on the pair's side value is not 2, so the phone takes the pair's second
            // image, which is the cross for ICON 5. Example: ICON 2 with chooseSide3 at 0 gives
            // the human pair 2's first image and the phone its second.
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
            // ICON 1 to 4 in turn, each giving the phone the second image of its pair.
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
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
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
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else {
            // ICON outside 1 to 5 with side1 not 2: the phone takes the cross, matching the
            // human's zero.
            Glide.with(cell.getButton())
                    .load(R.drawable.game_button_cross_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);


                            }
                        }
                    });
        }
        // Locked at once, before the image arrives, so the human cannot click the phone's cell
        // while it is loading.
        cell.getButton().setClickable(false);

        // The position decides which marker field the switch writes.
        int endPosition = cell.getPosition();

        // Case n writes the marker for row (n - 1) / 4 and column (n - 1) % 4 in integer
        // arithmetic. For example, case 10 gives row 2, column 1, hence cell21Marker.
        switch (endPosition) {
            case 1:
                // Case 1 is the top-left cell, row 0 column 0.
                cell00Marker = 2;
                break;
            case 2:
                cell01Marker = 2;
                break;
            case 3:
                cell02Marker = 2;
                break;
            case 4:
                cell03Marker = 2;
                break;

            case 5:
                cell10Marker = 2;
                break;
            case 6:
                cell11Marker = 2;
                break;
            case 7:
                cell12Marker = 2;
                break;
            case 8:
                cell13Marker = 2;
                break;

            case 9:
                cell20Marker = 2;
                break;

            case 10:
                cell21Marker = 2;
                break;
            case 11:
                cell22Marker = 2;
                break;
            case 12:
                cell23Marker = 2;
                break;
            case 13:
                cell30Marker = 2;
                break;
            case 14:
                cell31Marker = 2;
                break;
            case 15:
                cell32Marker = 2;
                break;
            case 16:
                cell33Marker = 2;
                break;

            // Positions are set to 1 to 16 in onCreate. Any other value shows a short toast and
            // writes no marker, while the steps after the switch still remove and count the cell.
            default:
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                break;
        }
        // Taken off the free list after the marker write, so no later pick can return it.
        cells.remove(cell);
        // filledCells counts this placement, and checkTie compares it with moveCount.
        filledCells++;


    // The human's lines were already tested after their click, so the outcome here comes from
    // checkPlayerTwoWin or checkTie. For the opening move in onCreate, no test can match with a
    // single marker.
    checkPlayerOneWin();
}

}
