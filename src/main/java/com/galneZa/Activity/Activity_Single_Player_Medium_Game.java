/*
 * Runs one match of tic-tac-toe between the human and a rule-driven computer opponent on a grid of
 * nine image buttons, numbered 1 to 9 row by row from the top left. A cell click records mark 1,
 * drops the cell from the free-cell lists and calls checkPlayerWin. While gameDecided stays false
 * it then calls makeComputerMove, which completes its own line, blocks the human's line or picks
 * at random, and then checks the board again. The cellNMark fields, the two move lists and the
 * free-cell lists are shared state that the click handlers and makeComputerMove must update
 * together. An odd matchCount makes the computer open in onCreate, and each win, loss or draw
 * popup saves the score and can restart the activity with matchCount raised by one.
 */
package com.galneZa.Activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Random;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * Each instance plays a single match and is then thrown away. The replay buttons finish it and
 * start a fresh copy from the same intent, so the board, the lists and the counters below always
 * begin empty. playClickSound and releaseIfIdle come from the parent activity.
 */
public class Activity_Single_Player_Medium_Game extends Activity_Options_Single_Player_Game {
    /**
     * Ties a grid button to its cell number, so that a holder picked from a free-cell list can be
     * both painted and scored. Numbers run row by row: button 00 is 1, button 11 is 5 and button
     * 22 is 9. makeComputerMove switches on the number to set the matching cellNMark field and to
     * add the matching entry to computerMoves.
     */
    public class CellHolder {
        ImageButton button;
        int position;

        //getter and setter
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
     * Receives the background chosen by the COLOR extra in onCreate, either a fixed color or a
     * drawable loaded through Glide.
     */
    LinearLayout backgroundLayout;

    /**
     * Name labels for the default pair and for four alternate pairs. onCreate makes visible the
     * pair that matches the ICON extra and hides the labels it replaces.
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
     * Tie-count captions, one per label pair. onCreate shows only the one that belongs to the
     * current ICON value.
     */
    TextView player1Player2TieLabel;
    TextView bhimKaliaTieLabel;
    TextView hathoriShinzoTieLabel;
    TextView tomJerryTieLabel;
    TextView doremonNobitaTieLabel;
    /**
     * Alternate labels shown in place of player1Label and player2Label when chooseSide1 is 2 and
     * the icon is outside 1 to 4, which is also the case where the human's mark is the cross
     * image.
     */
    TextView player1HiddenLabel;
    TextView player2HiddenLabel;

    /**
     * Pictures of the two sides, filled by Glide in onCreate in every icon case except the
     * hidden-label one.
     */
    ImageView player1Image;
    ImageView player2Image;

    /**
     * Counters refreshed by updateScoreboard. Which of the two shows the human's wins depends on
     * chooseSide1.
     */
    private TextView player1WinText;
    private TextView player2WinText;
    private TextView tiesCountText;


    /**
     * Side flags from the extras, one per image set. chooseSide1 serves icon 5 and any icon
     * outside 1 to 4, and chooseSide2 to chooseSide5 serve icons 1 to 4 in order. A value of 2
     * swaps which image of the pair each side draws; it changes the look but not the rules of
     * play.
     */
    int chooseSide1;
    int chooseSide2;
    int chooseSide3;
    int chooseSide4;
    int chooseSide5;

    /**
     * This board's human wins, computer wins and draws. They are raised by checkPlayerWin,
     * checkComputerWin and handleTie, and each result popup writes the one it changed to the
     * Medium_players_Scoreboard preferences.
     */
    private int player1Score;
    private int player2Score;
    private int tieScore;

    /**
     * Counts kept under another preference file. This class reads them once in onCreate and never
     * changes them; they only enter the sums written to the score record.
     */
    int medium2Player1Score;
    int medium2Player2Score;
    int medium2TieScore;

    /**
     * Counts from a third preference file, used the same way as the set above: read once, then
     * only added into the combined totals.
     */
    int medium3Player1Score;
    int medium3Player2Score;
    int medium3TieScore;

    /**
     * Sums across this board and the two other score sets. Each one is rebuilt by the popup that
     * needs it, just before it is stored in scoreRecord.
     */
    int totalPlayer1Score;
    int totalPlayer2Score;
    int totalTieScore;

    /**
     * Its parity decides who opens. An even value means the human moves first; an odd value means
     * onCreate lets the computer move before any click. Replay adds one, so the opener alternates
     * from match to match.
     */
    int matchCount;

    /**
     * Set to true by every outcome branch in the check methods. The click handlers test it, so no
     * computer reply is made once the match has ended. It is not reset here, because each new
     * match is a new activity instance that starts with the field false.
     */
    boolean gameDecided;

    /**
     * One dialog shared by the win, loss, draw and quit popups. Each popup swaps in its own layout
     * with setContentView before it wires its buttons and shows the dialog.
     */
    Dialog popupDialog;

    /**
     * scoreRecord holds the combined totals loaded from scoreSaver in onCreate. A result popup
     * changes one total and writes the record back through scoreSaver.updateScore.
     */
    ScoreRecord scoreRecord;
    ScoreSaver scoreSaver;

    /**
     * Sound players created once in onCreate. Each is started when musicSetting is 0, and
     * releaseSounds arranges for each one to release itself after its playback completes.
     */
    MediaPlayer playSound;
    MediaPlayer winSound;
    MediaPlayer drawSound;
    MediaPlayer loseSound;
    MediaPlayer quitSound;
    MediaPlayer buttonSound;
    MediaPlayer switchSound;

    /**
     * Read from the MyMusic preferences, with 0 as the default. Zero plays sounds; any other value
     * skips start and releases or stops the player instead.
     */
    int musicSetting;

    /**
     * The cell picked by the latest makeComputerMove call. Because it is a field, the image
     * callbacks in makeComputerMove read its value when the image is delivered rather than when
     * the load was requested.
     */
    CellHolder chosenCell = null;

    /**
     * Cell numbers taken by each side, in play order. makeComputerMove rebuilds its two boards
     * from these lists on every call, so the lists are the only record of move history the rules
     * use.
     */
    ArrayList<Integer> humanMoves = new ArrayList<>();
    ArrayList<Integer> computerMoves = new ArrayList<>();
    /**
     * Holds every cell not yet taken by either side and serves as the pool for the computer's
     * random fallback move. The per-cell lists and priorityMoves only lose cells that this list
     * also loses, so they are always subsets of it.
     */
    ArrayList<CellHolder> remainingCells = new ArrayList<>();

    /**
     * Buttons named by row and column, so cell10Button is row 1, column 0, which is cell 4.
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
     * Each list holds at most one holder, the one for its own cell, and is emptied when either
     * side takes that cell. A non-empty list therefore means the cell is free.
     * get(random.nextInt(size)) with size 1 always returns index 0, which is that holder, so these
     * calls pick the cell and are not random in effect.
     */
    ArrayList<CellHolder> cell1Moves = new ArrayList<>();
    ArrayList<CellHolder> cell2Moves = new ArrayList<>();
    ArrayList<CellHolder> cell3Moves = new ArrayList<>();
    ArrayList<CellHolder> cell4Moves = new ArrayList<>();
    ArrayList<CellHolder> cell5Moves = new ArrayList<>();
    ArrayList<CellHolder> cell6Moves = new ArrayList<>();
    ArrayList<CellHolder> cell7Moves = new ArrayList<>();
    ArrayList<CellHolder> cell8Moves = new ArrayList<>();
    ArrayList<CellHolder> cell9Moves = new ArrayList<>();

    /**
     * Opening candidates: the center and the top-left corner. Only the cell 1 and cell 5 click
     * handlers and makeComputerMove remove from it, and together they cover both of its entries.
     */
    ArrayList<CellHolder> priorityMoves = new ArrayList<>();

    /**
     * Counted per match. handleTie compares them with 5, the number of moves the opener makes on a
     * full board of nine cells.
     */
    int humanMoveCount, computerMoveCount;
    /**
     * Cell state for the win checks: 0 free, 1 human, 2 computer, one field per cell number 1 to
     * 9.
     */
    int cell1Mark, cell2Mark, cell3Mark;
    int cell4Mark, cell5Mark, cell6Mark;
    int cell7Mark, cell8Mark, cell9Mark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being set first, because the
        // lookups search the content view.
        setContentView(com.aswdc_tictactoe.R.layout.activity_single_player_game);

        // getInt returns 0 for a missing key. An absent COLOR therefore selects the drawable
        // background, and an absent Match_Count makes the human open.
        Bundle bundle = getIntent().getExtras();
        final int color = bundle.getInt("COLOR");
        final int icon = bundle.getInt("ICON");
        chooseSide1 = bundle.getInt("CHOOSESIDE");
        chooseSide2 = bundle.getInt("CHOOSESIDE_2");
        chooseSide3 = bundle.getInt("CHOOSESIDE_3");
        chooseSide4 = bundle.getInt("CHOOSESIDE_4");
        chooseSide5 = bundle.getInt("CHOOSESIDE_5");
        // These three are overwritten at the end of onCreate by the values stored in the
        // Medium_players_Scoreboard preferences, so the values in the extras never reach the
        // counters.
        player1Score = bundle.getInt("PLAYER1");
        player2Score = bundle.getInt("PLAYER2");
        // The parity of this value decides the opener. The replay buttons put the raised value
        // back into the same intent.
        matchCount = bundle.getInt("Match_Count");
        tieScore = bundle.getInt("TIES");

        // Created once and reused; the popups only swap its content view.
        popupDialog = new Dialog(this);
        // The freshly built record is replaced as soon as getScores returns the stored one. The
        // popups then edit and save that stored record.
        scoreRecord = new ScoreRecord();
        scoreSaver = new ScoreSaver(this);
        scoreRecord = scoreSaver.getScores();

        // All players are built up front so that a popup can start its sound without delay.
        // MediaPlayer.create returns a player already prepared from the raw resource.
        playSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.gameplaying);
        quitSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.gamequitorexit);
        buttonSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.otherbuttonclicks);
        loseSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.matchlost);
        drawSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.matchdraw);
        winSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.matchwinning);
        switchSound = MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.layout_switch_button_click);
        // the result is not kept; playClickSound comes from the parent activity
        MediaPlayer.create(this, com.aswdc_tictactoe.R.raw.replacementclick);

        // The sound switch is read once here and not read again, so the value stays fixed for the
        // life of this activity.
        SharedPreferences sharedPreferencesMusic = getSharedPreferences("MyMusic", MODE_PRIVATE);
        musicSetting = sharedPreferencesMusic.getInt("music", 0);


        backgroundLayout = findViewById(com.aswdc_tictactoe.R.id.layout_single_game_background);
        player1Image = findViewById(com.aswdc_tictactoe.R.id.imgplayer1);
        player2Image = findViewById(com.aswdc_tictactoe.R.id.imgplayer2);
        player1Label = findViewById(com.aswdc_tictactoe.R.id.tv_single_player1);
        player2Label = findViewById(com.aswdc_tictactoe.R.id.tv_single_player2);
        bhimLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_bhim);
        kaliaLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_kalia);
        hathoriLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_hathori);
        shinzoLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_shinzo);
        tomLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_tom);
        jerryLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_jerry);
        doremonLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_doremon);
        nobitaLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_game_nobita);
        player1Player2TieLabel = findViewById(com.aswdc_tictactoe.R.id.single_ties_between_player1_player2);
        bhimKaliaTieLabel = findViewById(com.aswdc_tictactoe.R.id.single_ties_between_bhim_kalia);
        hathoriShinzoTieLabel = findViewById(com.aswdc_tictactoe.R.id.single_ties_between_hathori_shinzo);
        tomJerryTieLabel = findViewById(com.aswdc_tictactoe.R.id.single_ties_between_tom_jerry);
        doremonNobitaTieLabel = findViewById(com.aswdc_tictactoe.R.id.single_ties_between_doremon_nobita);
        player1WinText = findViewById(com.aswdc_tictactoe.R.id.single_player1_win);
        player2WinText = findViewById(com.aswdc_tictactoe.R.id.single_player2_win);
        tiesCountText = findViewById(com.aswdc_tictactoe.R.id.single_ties_count);
        player1HiddenLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_player1_hidden);
        player2HiddenLabel = findViewById(com.aswdc_tictactoe.R.id.tv_single_player2_hidden);

        // The nine grid buttons, looked up by their row-and-column ids; 00 is the top left and 22
        // the bottom right.
        cell00Button = findViewById(com.aswdc_tictactoe.R.id.single_button_00);
        cell01Button = findViewById(com.aswdc_tictactoe.R.id.single_button_01);
        cell02Button = findViewById(com.aswdc_tictactoe.R.id.single_button_02);
        cell10Button = findViewById(com.aswdc_tictactoe.R.id.single_button_10);
        cell11Button = findViewById(com.aswdc_tictactoe.R.id.single_button_11);
        cell12Button = findViewById(com.aswdc_tictactoe.R.id.single_button_12);
        cell20Button = findViewById(com.aswdc_tictactoe.R.id.single_button_20);
        cell21Button = findViewById(com.aswdc_tictactoe.R.id.single_button_21);
        cell22Button = findViewById(com.aswdc_tictactoe.R.id.single_button_22);

        // Each holder pairs a button with its number, computed row by row as 3 times the row plus
        // the column plus 1. Button 12, which is row 1 column 2, becomes 3 + 2 + 1 = 6. The
        // holders are final locals, which lets the anonymous click handlers below capture them.
        final CellHolder cell1Holder = new CellHolder();
        cell1Holder.setButton(cell00Button);
        cell1Holder.setPosition(1);

        final CellHolder cell2Holder = new CellHolder();
        cell2Holder.setButton(cell01Button);
        cell2Holder.setPosition(2);

        final CellHolder cell3Holder = new CellHolder();
        cell3Holder.setButton(cell02Button);
        cell3Holder.setPosition(3);

        final CellHolder cell4Holder = new CellHolder();
        cell4Holder.setButton(cell10Button);
        cell4Holder.setPosition(4);

        final CellHolder cell5Holder = new CellHolder();
        cell5Holder.setButton(cell11Button);
        cell5Holder.setPosition(5);

        final CellHolder cell6Holder = new CellHolder();
        cell6Holder.setButton(cell12Button);
        cell6Holder.setPosition(6);

        final CellHolder cell7Holder = new CellHolder();
        cell7Holder.setButton(cell20Button);
        cell7Holder.setPosition(7);

        final CellHolder cell8Holder = new CellHolder();
        cell8Holder.setButton(cell21Button);
        cell8Holder.setPosition(8);

        final CellHolder cell9Holder = new CellHolder();
        cell9Holder.setButton(cell22Button);
        cell9Holder.setPosition(9);

        //set background color
        if (color == 1) {
            // Values 1 to 16 each set a fixed color parsed from a hex string. Nothing is loaded
            // asynchronously in these branches.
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
            // Value 17 loads a drawable through Glide. The background changes only when
            // onResourceReady runs, not at the moment of this call.
            Glide.with(backgroundLayout).load(com.aswdc_tictactoe.R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // View.setBackground exists only from API 16, so on older devices the layout
                    // keeps its default background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        backgroundLayout.setBackground(resource);
                    }
                }
            });
        } else {
            // Any value outside 1 to 17, including a missing extra read as 0, loads the same
            // drawable as value 17.
            Glide.with(backgroundLayout).load(com.aswdc_tictactoe.R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        backgroundLayout.setBackground(resource);
                    }
                }
            });
        }


        //display all image in game screen opponent
        if (chooseSide1 == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1) {
            // The human plays the cross with a plain icon. The player labels swap for the hidden
            // ones, and this method loads no picture into either image view.
            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            player1HiddenLabel.setVisibility(View.VISIBLE);
            player2HiddenLabel.setVisibility(View.VISIBLE);
        } else if (icon == 1) {
            // Icons 1 to 4 each load their own pair of pictures and show that pair's name labels
            // and tie caption in place of the default ones. Each later branch also hides the
            // labels of the pairs before it.
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage1).into(player1Image);
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage2).into(player2Image);

            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.VISIBLE);
            kaliaLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.VISIBLE);
            player1Player2TieLabel.setVisibility(View.GONE);
        } else if (icon == 2) {
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage3).into(player1Image);
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage4).into(player2Image);

            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.VISIBLE);
            shinzoLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.GONE);
            player1Player2TieLabel.setVisibility(View.GONE);
            hathoriShinzoTieLabel.setVisibility(View.VISIBLE);
        } else if (icon == 3) {
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage5).into(player1Image);
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage6).into(player2Image);

            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.GONE);
            shinzoLabel.setVisibility(View.GONE);
            tomLabel.setVisibility(View.VISIBLE);
            jerryLabel.setVisibility(View.VISIBLE);
            bhimKaliaTieLabel.setVisibility(View.GONE);
            player1Player2TieLabel.setVisibility(View.GONE);
            hathoriShinzoTieLabel.setVisibility(View.GONE);
            tomJerryTieLabel.setVisibility(View.VISIBLE);
        } else if (icon == 4) {
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage7).into(player1Image);
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage8).into(player2Image);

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
            player1Player2TieLabel.setVisibility(View.GONE);
            hathoriShinzoTieLabel.setVisibility(View.GONE);
            tomJerryTieLabel.setVisibility(View.GONE);
            doremonNobitaTieLabel.setVisibility(View.VISIBLE);
        } else {
            // Default pictures for icon 5 and any other value, unless the hidden-label case above
            // applied. The default labels and tie caption are shown, and the labels of the last
            // alternate pair are hidden.
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage9).into(player1Image);
            Glide.with(this).load(com.aswdc_tictactoe.R.drawable.cartoonimage10).into(player2Image);

            player1Label.setVisibility(View.VISIBLE);
            player2Label.setVisibility(View.VISIBLE);
            doremonLabel.setVisibility(View.GONE);
            nobitaLabel.setVisibility(View.GONE);
            doremonNobitaTieLabel.setVisibility(View.GONE);
            player1Player2TieLabel.setVisibility(View.VISIBLE);

        }

        // All nine holders start free, at indices 0 to 8 in cell order. makeComputerMove's
        // fallback picks a random index from whatever remains.
        remainingCells.add(0, cell1Holder);
        remainingCells.add(1, cell2Holder);
        remainingCells.add(2, cell3Holder);
        remainingCells.add(3, cell4Holder);
        remainingCells.add(4, cell5Holder);
        remainingCells.add(5, cell6Holder);
        remainingCells.add(6, cell7Holder);
        remainingCells.add(7, cell8Holder);
        remainingCells.add(8, cell9Holder);

        // One-element free flags, one per cell, read by the rule chains in makeComputerMove to
        // check that a target cell is still empty.
        cell1Moves.add(0, cell1Holder);
        cell2Moves.add(0, cell2Holder);
        cell3Moves.add(0, cell3Holder);
        cell4Moves.add(0, cell4Holder);
        cell5Moves.add(0, cell5Holder);
        cell6Moves.add(0, cell6Holder);
        cell7Moves.add(0, cell7Holder);
        cell8Moves.add(0, cell8Holder);
        cell9Moves.add(0, cell9Holder);

        // The center goes in first and the top-left corner second, but the pick is random, so each
        // is equally likely on an opening move.
        priorityMoves.add(0, cell5Holder);
        priorityMoves.add(1, cell1Holder);

        // Human move on cell 1, the top-left corner. Board state changes come first, so the checks
        // and the computer reply that run inside this same click see the new mark. The cell is
        // disabled and the sound handled last.
        cell00Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cell number goes into humanMoves, which makeComputerMove turns back into
                // humanBoard when it looks for lines to block.
                humanMoves.add(1);
                cell1Mark = 1;
                // Cell 1 is a priority cell, so this handler, like the cell 5 one, also removes it
                // from priorityMoves. The other seven handlers have no entry there to remove.
                remainingCells.remove(cell1Holder);
                cell1Moves.remove(cell1Holder);
                priorityMoves.remove(cell1Holder);


                // Only the image differs between these branches. For icon 5 and for icons outside
                // 1 to 4, side 2 gives the human the cross and anything else gives the zero. For
                // icons 1 to 4 the matching side flag picks one image of the pair.
                // makeComputerMove gives the computer the other image, so the two sides never
                // share a look.
                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // setBackground needs API 16; on older devices the button keeps its
                            // previous look.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            // The mark is also set at the moment of the click, before the image
                            // is ready.
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell00Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell00Button.setBackground(resource);
                            }
                            cell1Mark = 1;
                        }
                    });
                }

                // The count rises before the check because handleTie reads it. When the human
                // opens, its fifth move fills the ninth cell and the count reaches 5, so a board
                // with no line is then scored as a draw.
                humanMoveCount++;
                // Runs the full chain: human line, then computer line, then the draw rule. It may
                // set gameDecided and show a result popup.
                checkPlayerWin();

                // A win or draw found by the check sets gameDecided, so the computer does not
                // reply to the final move.
                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                // Disabled so the cell cannot be clicked again. makeComputerMove disables its own
                // cells the same way, and a taken cell is also out of every free list, so a cell
                // is never taken twice.
                cell00Button.setClickable(false);

                // With sound on, the move sound starts. Otherwise the player is released, and
                // while musicSetting stays non-zero no branch starts it again.
                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    // After release the player's resources are freed, and it cannot be started
                    // again.
                    playSound.release();
                }

            }
        });

        // Human move on cell 2, on the top edge. The steps run in the same order as in the cell 1
        // handler, but cell 2 has no priorityMoves entry, so that list is left untouched.
        cell01Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded for the block rules. For example, with 2 and 5 both human, the
                // computer's reply is cell 8 if that cell is free and no earlier rule applies.
                humanMoves.add(2);
                cell2Mark = 1;
                remainingCells.remove(cell2Holder);
                cell2Moves.remove(cell2Holder);

                // Same image rules as the cell 1 handler. The image chosen has no effect on
                // scoring.
                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell01Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell01Button.setBackground(resource);
                            }
                            cell2Mark = 1;
                        }
                    });
                }

                // Cell 2 lies on the top row and the middle column, so this check can end the
                // match through either line, for example when the human holds 1, 2 and 3.
                humanMoveCount++;
                checkPlayerWin();

                // Skipped when this click has already decided the match.
                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                // Disabled after the reply. The computer could not have picked this cell, because
                // it was already out of every free list.
                cell01Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 3, the top-right corner, which lies on the top row, the right column
        // and the 3-5-7 diagonal.
        cell02Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded for the block rules. For example, human cells 3 and 7 send the computer
                // to cell 5 when it is free and no earlier rule applies.
                humanMoves.add(3);
                cell3Mark = 1;
                remainingCells.remove(cell3Holder);
                cell3Moves.remove(cell3Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell02Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell02Button.setBackground(resource);
                            }
                            cell3Mark = 1;
                        }
                    });
                }

                // Taking cell 3 can finish the top row, the right column or the 3-5-7 diagonal,
                // and the check finds whichever line is complete.
                humanMoveCount++;
                checkPlayerWin();

                // If the check found no result, the computer answers within this same click,
                // before the cell is disabled below.
                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell02Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 4, the left edge of the middle row, which lies on the middle row and
        // the left column.
        cell10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, the human on 1 and 4 makes the block rules pick cell 7, which
                // completes the left column, if it is free.
                humanMoves.add(4);
                cell4Mark = 1;
                remainingCells.remove(cell4Holder);
                cell4Moves.remove(cell4Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell10Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell10Button.setBackground(resource);
                            }
                            cell4Mark = 1;
                        }
                    });
                }

                // After the count rises, the draw rule applies if this was the human's fifth move
                // and no line formed.
                humanMoveCount++;
                checkPlayerWin();

                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell10Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 5, the center. It is shared by the middle row, the middle column and
        // both diagonals, which is more lines than any other cell.
        cell11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The center appears in eight of the pairs the block rules test. For instance, the
                // human on 5 and 9 leads the computer to cell 1.
                humanMoves.add(5);
                cell5Mark = 1;
                remainingCells.remove(cell5Holder);
                cell5Moves.remove(cell5Holder);
                // Removed so the opening pick cannot land on a taken cell. After this, only cell 1
                // can remain in priorityMoves.
                priorityMoves.remove(cell5Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell11Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell11Button.setBackground(resource);
                            }
                            cell5Mark = 1;
                        }
                    });
                }

                // Completing any of the four lines through the center is found by this check.
                humanMoveCount++;
                checkPlayerWin();

                // The reply reads the free lists updated above, so cell 5 cannot be picked.
                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell11Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 6, the right edge of the middle row.
        cell12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, the human on 4 and 6 leaves cell 5 to block, and the human on 3 and
                // 6 leaves cell 9.
                humanMoves.add(6);
                cell6Mark = 1;
                remainingCells.remove(cell6Holder);
                cell6Moves.remove(cell6Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell12Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell12Button.setBackground(resource);
                            }
                            cell6Mark = 1;
                        }
                    });
                }

                // As in every handler, the counter is raised before the check that may reach
                // handleTie.
                humanMoveCount++;
                checkPlayerWin();

                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell12Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 7, the bottom-left corner, which lies on the bottom row, the left
        // column and the 3-5-7 diagonal.
        cell20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, the human on 5 and 7 leaves cell 3 as the block, and the human on 1
                // and 7 leaves cell 4.
                humanMoves.add(7);
                cell7Mark = 1;
                remainingCells.remove(cell7Holder);
                cell7Moves.remove(cell7Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell20Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell20Button.setBackground(resource);
                            }
                            cell7Mark = 1;
                        }
                    });
                }

                // Any of the three lines through cell 7 can be completed here.
                humanMoveCount++;
                checkPlayerWin();

                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell20Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 8, the bottom edge, which lies on the bottom row and the middle
        // column.
        cell21Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, the human on 7 and 8 leads to cell 9, and the human on 5 and 8
                // leads to cell 2.
                humanMoves.add(8);
                cell8Mark = 1;
                remainingCells.remove(cell8Holder);
                cell8Moves.remove(cell8Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell21Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell21Button.setBackground(resource);
                            }
                            cell8Mark = 1;
                        }
                    });
                }

                // Either the bottom row or the middle column may be completed by this move.
                humanMoveCount++;
                checkPlayerWin();

                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell21Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // Human move on cell 9, the bottom-right corner, which lies on the bottom row, the right
        // column and the 1-5-9 diagonal.
        cell22Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, the human on 8 and 9 leads to cell 7, and the human on 1 and 9
                // leads to cell 5.
                humanMoves.add(9);
                cell9Mark = 1;
                remainingCells.remove(cell9Holder);
                cell9Moves.remove(cell9Holder);

                if (icon == 5 && chooseSide1 == 2) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 1 && chooseSide2 == 2) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 2 && chooseSide3 == 2) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 3 && chooseSide4 == 2) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 4 && chooseSide5 == 2) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 5) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 1) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 2) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 3) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else if (icon == 4) {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                } else {
                    Glide.with(cell22Button).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                cell22Button.setBackground(resource);
                            }
                            cell9Mark = 1;
                        }
                    });
                }

                // This check may also end the match on the 1-5-9 diagonal.
                humanMoveCount++;
                checkPlayerWin();

                if (!gameDecided) {
                    makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
                }

                cell22Button.setClickable(false);

                if (musicSetting == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

            }
        });

        // With an odd matchCount the computer opens before any click. No human or computer moves
        // exist yet, so neither rule loop runs and the choice is the random pick from
        // priorityMoves, either the center or the top-left corner. For example, a match started
        // with Match_Count 0 lets the human open; its replay passes 1, and this branch runs.
        if ((matchCount % 2) != 0) {
            makeComputerMove(icon, chooseSide1, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }

        // The stored counts replace the extras read earlier, so the board shows totals that
        // survive restarts. The popups write each changed count back under these same keys.
        SharedPreferences sharedPreferencesScoreBoard = getSharedPreferences("Medium_players_Scoreboard", MODE_PRIVATE);
        player1Score = sharedPreferencesScoreBoard.getInt("Single_Medium_player1_score", 0);
        player2Score = sharedPreferencesScoreBoard.getInt("Single_Medium_player2_score", 0);
        tieScore = sharedPreferencesScoreBoard.getInt("Single_Medium_tie_score", 0);

        // Read only to build the combined totals in the popups.
        SharedPreferences sharedPreferencesScoreBoard_2 = getSharedPreferences("Single_Medium_2_players_Scoreboard", MODE_PRIVATE);
        medium2Player1Score = sharedPreferencesScoreBoard_2.getInt("Single_Medium_2_player1_score", 0);
        medium2Player2Score = sharedPreferencesScoreBoard_2.getInt("Single_Medium_2_player2_score", 0);
        medium2TieScore = sharedPreferencesScoreBoard_2.getInt("Single_Medium_2_tie_score", 0);

        // Third score set, also read only for the combined totals.
        SharedPreferences sharedPreferencesScoreBoard_3 = getSharedPreferences("Single_Medium_3_players_Scoreboard", MODE_PRIVATE);
        medium3Player1Score = sharedPreferencesScoreBoard_3.getInt("Single_Medium_3_player1_score", 0);
        medium3Player2Score = sharedPreferencesScoreBoard_3.getInt("Single_Medium_3_player2_score", 0);
        medium3TieScore = sharedPreferencesScoreBoard_3.getInt("Single_Medium_3_tie_score", 0);

        // Draws the loaded counts. It must run after the reads above, or the counters would show
        // the values from the extras.
        updateScoreboard();
    }

    /**
     * Frees the sound players and closes the dialog when the activity goes away, including after
     * finish from any popup button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // releaseSounds only installs completion listeners. The same players, plus playClickSound
        // from the parent activity, are then passed to releaseIfIdle.
        releaseSounds();
        releaseIfIdle(drawSound, quitSound, buttonSound, playSound, loseSound, winSound,
                switchSound, playClickSound);
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }

    }


    /**
     * Overrides the parent method. Each of the eight players gets a listener that releases it when
     * its current playback completes, so a sound just started by a popup or a button still plays
     * to the end. A player that is never started never completes, so its listener never fires.
     */
    @Override
    public void releaseSounds() {
        // The listener frees the same player it is attached to, which is passed in as mp.
        drawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        quitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        buttonSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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

        loseSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        winSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        switchSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // playClickSound belongs to the parent activity and is the player the replay buttons
        // start.
        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Writes the three counts as text. When chooseSide1 is 2 the counters swap: player1WinText
     * shows computer wins in the red color and player2WinText shows human wins in the green color.
     * For example, human 3 and computer 1 show 1 and 3. Only chooseSide1 is tested, so the side
     * flags for icons 1 to 4 never swap the counters.
     */
    public void updateScoreboard() {

        if (chooseSide1 == 2) {
            player1WinText.setTextColor(getResources().getColor(com.aswdc_tictactoe.R.color.md_red_700));
            player2WinText.setTextColor(getResources().getColor(com.aswdc_tictactoe.R.color.md_green_700));
            // The empty-string prefix produces a String. A plain int passed to setText would be
            // taken as a resource id.
            player1WinText.setText("" + player2Score);
            player2WinText.setText("" + player1Score);
        } else {
            player1WinText.setText("" + player1Score);
            player2WinText.setText("" + player2Score);
        }
        tiesCountText.setText("" + tieScore);
    }

    /**
     * Looks for three computer marks (2) on any line, in the same line order as checkPlayerWin,
     * and the first hit scores a computer win and shows the loss popup. It is reached only from
     * checkPlayerWin once the human has no line, and it hands over to handleTie when the computer
     * has no line either.
     */
    public void checkComputerWin() {
        if (cell1Mark == 2 && cell2Mark == 2 && cell3Mark == 2) {
            gameDecided = true;
            // Raised before updateScoreboard, so the counter and the value that showLostPopup
            // saves both include this win.
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell4Mark == 2 && cell5Mark == 2 && cell6Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell7Mark == 2 && cell8Mark == 2 && cell9Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell1Mark == 2 && cell4Mark == 2 && cell7Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell2Mark == 2 && cell5Mark == 2 && cell8Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell3Mark == 2 && cell6Mark == 2 && cell9Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell1Mark == 2 && cell5Mark == 2 && cell9Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if (cell3Mark == 2 && cell5Mark == 2 && cell7Mark == 2) {
            gameDecided = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else {
            // Neither side has a line, so the draw rule decides whether the board is full.
            handleTie();
        }
    }

    /**
     * Entry point for every end-of-match check, called after each human and computer move. Mark 1
     * means a human cell. The human's mark is set in the click handler before this check runs.
     * Each outcome sets gameDecided, which stops the click handlers from requesting a computer
     * move.
     */
    public void checkPlayerWin() {
        // Rows come first (1-2-3, 4-5-6, 7-8-9), then the columns 1-4-7, 2-5-8 and 3-6-9, then the
        // diagonals 1-5-9 and 3-5-7.
        if (cell1Mark == 1 && cell2Mark == 1 && cell3Mark == 1) {
            gameDecided = true;
            // Only the first matching line is scored, so a move that completes two lines at once
            // adds a single win.
            player1Score++;
            updateScoreboard();
            // updateScoreboard runs before the popup, so the counters already show the new win
            // behind the dialog.
            showWinPopup();
        } else if (cell4Mark == 1 && cell5Mark == 1 && cell6Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell7Mark == 1 && cell8Mark == 1 && cell9Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell1Mark == 1 && cell4Mark == 1 && cell7Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell2Mark == 1 && cell5Mark == 1 && cell8Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell3Mark == 1 && cell6Mark == 1 && cell9Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell1Mark == 1 && cell5Mark == 1 && cell9Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if (cell3Mark == 1 && cell5Mark == 1 && cell7Mark == 1) {
            gameDecided = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else {
            // With no human line, the computer's lines and then the draw rule are checked, so this
            // one call covers every outcome of the move just made.
            checkComputerWin();
        }
    }

    /**
     * Declares a draw only once the ninth cell is filled, which is always the opener's fifth move:
     * humanMoveCount reaches 5 if the human opened, computerMoveCount if the computer did. It runs
     * only after both line checks have failed, so a full board here has no line. Before the ninth
     * cell is filled it does nothing, and play goes on.
     */
    public void handleTie() {
        // Example: with an even matchCount the human plays turns 1, 3, 5, 7 and 9, and its fifth
        // click makes this count 5.
        if (humanMoveCount == 5) {
            gameDecided = true;
            tieScore++;
            updateScoreboard();
            showDrawPopup();
        } else if (computerMoveCount == 5) {
            // An odd matchCount means the computer opened, so its fifth move fills the board. When
            // the human opens, the computer makes at most four moves.
            if (matchCount % 2 != 0) {
                gameDecided = true;
                tieScore++;
                updateScoreboard();
                showDrawPopup();
            }
        }
    }

    /**
     * Chooses and plays the computer's cell in layers, each of which may replace the one before: a
     * random priority cell; then a block of an open human pair, or else a random free cell; then
     * the completion of an open computer pair, so a winning move beats a block. It then paints the
     * cell, sets mark 2, removes the cell from every free list and calls checkPlayerWin. The icon
     * and side parameters only pick the image.
     */
    public void makeComputerMove(int icon, int chooseSide1, int chooseSide2, int chooseSide3, int chooseSide4, int chooseSide5) {
        // humanBoard[k] is k + 1 when the human owns cell k + 1, and 0 otherwise. It is built
        // fresh from humanMoves on each call.
        int[] humanBoard = new int[9];
        // A new Random on each call; every pick below draws from it.
        Random random = new Random();

        // Every other list here only loses cells that remainingCells also loses, so this test
        // holds exactly when at least one cell is free. On a full board the method plays nothing.
        if (remainingCells.size() > 0 || cell1Moves.size() > 0 || cell2Moves.size() > 0
                || cell3Moves.size() > 0 || cell4Moves.size() > 0 || cell5Moves.size() > 0
                || cell6Moves.size() > 0 || cell7Moves.size() > 0 || cell8Moves.size() > 0 || cell9Moves.size() > 0 || priorityMoves.size() > 0) {

            // Random pick between the center and the corner. It survives only when humanMoves is
            // empty, as on the computer's opening move; otherwise every pass of the loop below
            // sets chosenCell again.
            if (priorityMoves.size() > 0) {
                chosenCell = priorityMoves.get(random.nextInt(priorityMoves.size()));
            }

            // Each pass adds one more human move to humanBoard and then runs the rule chain. The
            // last pass, which sees every human move, makes the choice that stands.
            for (int i = 0; i < humanMoves.size(); i++) {

                // The stored value equals the cell number, which is why the rules below test
                // humanBoard[k] == k + 1.
                switch (humanMoves.get(i)) {
                    case 1:
                        // Cell 1 goes to index 0; every case stores the cell number at index
                        // number minus 1.
                        humanBoard[0] = humanMoves.get(i);
                        break;
                    case 2:
                        humanBoard[1] = humanMoves.get(i);
                        break;
                    case 3:
                        humanBoard[2] = humanMoves.get(i);
                        break;
                    case 4:
                        humanBoard[3] = humanMoves.get(i);
                        break;
                    case 5:
                        humanBoard[4] = humanMoves.get(i);
                        break;
                    case 6:
                        humanBoard[5] = humanMoves.get(i);
                        break;
                    case 7:
                        humanBoard[6] = humanMoves.get(i);
                        break;
                    case 8:
                        humanBoard[7] = humanMoves.get(i);
                        break;
                    case 9:
                        humanBoard[8] = humanMoves.get(i);
                        break;
                    // Only the numbers 1 to 9 are ever added to humanMoves, so the calls shown
                    // never reach this branch.
                    default:
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                }

                // Block rules. Each one names two human cells on a line and requires the third
                // cell's list to be non-empty, meaning that cell is free, and then takes that
                // third cell. All 24 pairs from the eight lines appear once, and the first true
                // rule wins. Example: with the human on 1 and 2 and cell 3 free, the computer
                // picks cell 3.
                if (cell3Moves.size() > 0 && humanBoard[0] == 1 && humanBoard[1] == 2) {
                    chosenCell = cell3Moves.get(random.nextInt(cell3Moves.size()));
                } else if (cell7Moves.size() > 0 && humanBoard[0] == 1 && humanBoard[3] == 4) {
                    chosenCell = cell7Moves.get(random.nextInt(cell7Moves.size()));
                } else if (cell8Moves.size() > 0 && humanBoard[1] == 2 && humanBoard[4] == 5) {
                    chosenCell = cell8Moves.get(random.nextInt(cell8Moves.size()));
                } else if (cell9Moves.size() > 0 && humanBoard[0] == 1 && humanBoard[4] == 5) {
                    // Diagonal case: the human on 1 and 5 with cell 9 free is blocked at 9. If the
                    // human also held 1 and 2 with cell 3 free, the first rule would win and cell
                    // 3 would be taken instead.
                    chosenCell = cell9Moves.get(random.nextInt(cell9Moves.size()));
                } else if (cell7Moves.size() > 0 && humanBoard[2] == 3 && humanBoard[4] == 5) {
                    chosenCell = cell7Moves.get(random.nextInt(cell7Moves.size()));
                } else if (cell6Moves.size() > 0 && humanBoard[3] == 4 && humanBoard[4] == 5) {
                    chosenCell = cell6Moves.get(random.nextInt(cell6Moves.size()));
                } else if (cell9Moves.size() > 0 && humanBoard[2] == 3 && humanBoard[5] == 6) {
                    chosenCell = cell9Moves.get(random.nextInt(cell9Moves.size()));
                } else if (cell5Moves.size() > 0 && humanBoard[1] == 2 && humanBoard[7] == 8) {
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                } else if (cell9Moves.size() > 0 && humanBoard[6] == 7 && humanBoard[7] == 8) {
                    chosenCell = cell9Moves.get(random.nextInt(cell9Moves.size()));
                } else if (cell1Moves.size() > 0 && humanBoard[4] == 5 && humanBoard[8] == 9) {
                    // The human on 5 and 9, the lower half of the 1-5-9 diagonal, leads to cell 1.
                    chosenCell = cell1Moves.get(random.nextInt(cell1Moves.size()));
                } else if (cell3Moves.size() > 0 && humanBoard[4] == 5 && humanBoard[6] == 7) {
                    chosenCell = cell3Moves.get(random.nextInt(cell3Moves.size()));
                } else if (cell1Moves.size() > 0 && humanBoard[1] == 2 && humanBoard[2] == 3) {
                    chosenCell = cell1Moves.get(random.nextInt(cell1Moves.size()));
                } else if (cell4Moves.size() > 0 && humanBoard[4] == 5 && humanBoard[5] == 6) {
                    chosenCell = cell4Moves.get(random.nextInt(cell4Moves.size()));
                } else if (cell7Moves.size() > 0 && humanBoard[7] == 8 && humanBoard[8] == 9) {
                    chosenCell = cell7Moves.get(random.nextInt(cell7Moves.size()));
                } else if (cell1Moves.size() > 0 && humanBoard[3] == 4 && humanBoard[6] == 7) {
                    chosenCell = cell1Moves.get(random.nextInt(cell1Moves.size()));
                } else if (cell2Moves.size() > 0 && humanBoard[4] == 5 && humanBoard[7] == 8) {
                    chosenCell = cell2Moves.get(random.nextInt(cell2Moves.size()));
                } else if (cell3Moves.size() > 0 && humanBoard[5] == 6 && humanBoard[8] == 9) {
                    chosenCell = cell3Moves.get(random.nextInt(cell3Moves.size()));
                } else if (cell5Moves.size() > 0 && humanBoard[0] == 1 && humanBoard[8] == 9) {
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                } else if (cell2Moves.size() > 0 && humanBoard[0] == 1 && humanBoard[2] == 3) {
                    chosenCell = cell2Moves.get(random.nextInt(cell2Moves.size()));
                } else if (cell4Moves.size() > 0 && humanBoard[0] == 1 && humanBoard[6] == 7) {
                    chosenCell = cell4Moves.get(random.nextInt(cell4Moves.size()));
                } else if (cell5Moves.size() > 0 && humanBoard[3] == 4 && humanBoard[5] == 6) {
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                } else if (cell8Moves.size() > 0 && humanBoard[6] == 7 && humanBoard[8] == 9) {
                    chosenCell = cell8Moves.get(random.nextInt(cell8Moves.size()));
                } else if (cell6Moves.size() > 0 && humanBoard[2] == 3 && humanBoard[8] == 9) {
                    chosenCell = cell6Moves.get(random.nextInt(cell6Moves.size()));
                } else if (cell5Moves.size() > 0 && humanBoard[2] == 3 && humanBoard[6] == 7) {
                    // Last block rule: the human on 3 and 7 with the center free sends the
                    // computer to cell 5.
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                }
                else {
                    // No open human pair, so the computer takes a random free cell. remainingCells
                    // cannot be empty here, because the guard above passed and the free lists stay
                    // in step.
                    chosenCell = remainingCells.get(random.nextInt(remainingCells.size()));
                }
            }

            // Same encoding for the computer's own cells: computerBoard[k] is k + 1 when the
            // computer owns cell k + 1.
            int[] computerBoard = new int[9];

            // Runs after the block loop, so a winning completion replaces any block. There is no
            // fallback branch, so with no open computer pair chosenCell keeps the earlier choice.
            for (int i = 0; i < computerMoves.size(); i++) {

                switch (computerMoves.get(i)) {
                    case 1:
                        computerBoard[0] = computerMoves.get(i);
                        break;
                    case 2:
                        computerBoard[1] = computerMoves.get(i);
                        break;
                    case 3:
                        computerBoard[2] = computerMoves.get(i);
                        break;
                    case 4:
                        computerBoard[3] = computerMoves.get(i);
                        break;
                    case 5:
                        computerBoard[4] = computerMoves.get(i);
                        break;
                    case 6:
                        computerBoard[5] = computerMoves.get(i);
                        break;
                    case 7:
                        computerBoard[6] = computerMoves.get(i);
                        break;
                    case 8:
                        computerBoard[7] = computerMoves.get(i);
                        break;
                    case 9:
                        computerBoard[8] = computerMoves.get(i);
                        break;
                    default:
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                }

                // Win rules, in the same order as the block rules. Example: the computer on 1 and
                // 2 with cell 3 free takes cell 3, and the checkPlayerWin call at the end of this
                // method then scores the loss for the human.
                if (cell3Moves.size() > 0 && computerBoard[0] == 1 && computerBoard[1] == 2) {
                    chosenCell = cell3Moves.get(random.nextInt(cell3Moves.size()));
                } else if (cell7Moves.size() > 0 && computerBoard[0] == 1 && computerBoard[3] == 4) {
                    chosenCell = cell7Moves.get(random.nextInt(cell7Moves.size()));
                } else if (cell8Moves.size() > 0 && computerBoard[1] == 2 && computerBoard[4] == 5) {
                    chosenCell = cell8Moves.get(random.nextInt(cell8Moves.size()));
                } else if (cell9Moves.size() > 0 && computerBoard[0] == 1 && computerBoard[4] == 5) {
                    // The computer on 1 and 5 completes the 1-5-9 diagonal at cell 9 when it is
                    // free.
                    chosenCell = cell9Moves.get(random.nextInt(cell9Moves.size()));
                } else if (cell7Moves.size() > 0 && computerBoard[2] == 3 && computerBoard[4] == 5) {
                    chosenCell = cell7Moves.get(random.nextInt(cell7Moves.size()));
                } else if (cell6Moves.size() > 0 && computerBoard[3] == 4 && computerBoard[4] == 5) {
                    chosenCell = cell6Moves.get(random.nextInt(cell6Moves.size()));
                } else if (cell9Moves.size() > 0 && computerBoard[2] == 3 && computerBoard[5] == 6) {
                    chosenCell = cell9Moves.get(random.nextInt(cell9Moves.size()));
                } else if (cell5Moves.size() > 0 && computerBoard[1] == 2 && computerBoard[7] == 8) {
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                } else if (cell9Moves.size() > 0 && computerBoard[6] == 7 && computerBoard[7] == 8) {
                    chosenCell = cell9Moves.get(random.nextInt(cell9Moves.size()));
                } else if (cell1Moves.size() > 0 && computerBoard[4] == 5 && computerBoard[8] == 9) {
                    chosenCell = cell1Moves.get(random.nextInt(cell1Moves.size()));
                } else if (cell3Moves.size() > 0 && computerBoard[4] == 5 && computerBoard[6] == 7) {
                    chosenCell = cell3Moves.get(random.nextInt(cell3Moves.size()));
                } else if (cell1Moves.size() > 0 && computerBoard[1] == 2 && computerBoard[2] == 3) {
                    chosenCell = cell1Moves.get(random.nextInt(cell1Moves.size()));
                } else if (cell4Moves.size() > 0 && computerBoard[4] == 5 && computerBoard[5] == 6) {
                    chosenCell = cell4Moves.get(random.nextInt(cell4Moves.size()));
                } else if (cell7Moves.size() > 0 && computerBoard[7] == 8 && computerBoard[8] == 9) {
                    chosenCell = cell7Moves.get(random.nextInt(cell7Moves.size()));
                } else if (cell1Moves.size() > 0 && computerBoard[3] == 4 && computerBoard[6] == 7) {
                    chosenCell = cell1Moves.get(random.nextInt(cell1Moves.size()));
                } else if (cell2Moves.size() > 0 && computerBoard[4] == 5 && computerBoard[7] == 8) {
                    chosenCell = cell2Moves.get(random.nextInt(cell2Moves.size()));
                } else if (cell3Moves.size() > 0 && computerBoard[5] == 6 && computerBoard[8] == 9) {
                    chosenCell = cell3Moves.get(random.nextInt(cell3Moves.size()));
                } else if (cell5Moves.size() > 0 && computerBoard[0] == 1 && computerBoard[8] == 9) {
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                } else if (cell2Moves.size() > 0 && computerBoard[0] == 1 && computerBoard[2] == 3) {
                    chosenCell = cell2Moves.get(random.nextInt(cell2Moves.size()));
                } else if (cell4Moves.size() > 0 && computerBoard[0] == 1 && computerBoard[6] == 7) {
                    chosenCell = cell4Moves.get(random.nextInt(cell4Moves.size()));
                } else if (cell5Moves.size() > 0 && computerBoard[3] == 4 && computerBoard[5] == 6) {
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                } else if (cell8Moves.size() > 0 && computerBoard[6] == 7 && computerBoard[8] == 9) {
                    chosenCell = cell8Moves.get(random.nextInt(cell8Moves.size()));
                } else if (cell6Moves.size() > 0 && computerBoard[2] == 3 && computerBoard[8] == 9) {
                    chosenCell = cell6Moves.get(random.nextInt(cell6Moves.size()));
                } else if (cell5Moves.size() > 0 && computerBoard[2] == 3 && computerBoard[6] == 7) {
                    // Last win rule. If no win rule applies, the block or random choice from the
                    // first loop stands.
                    chosenCell = cell5Moves.get(random.nextInt(cell5Moves.size()));
                }
            }

            // The computer draws the image the human does not: the zero against the human's cross,
            // the cross against the human's zero, and for icons 1 to 4 the other image of the pair
            // chosen by the side flag.
            if (icon == 5 && chooseSide1 == 2) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // chosenCell is read here when the image is delivered, not when the
                            // load was requested.
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 1 && chooseSide2 == 2) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 2 && chooseSide3 == 2) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 3 && chooseSide4 == 2) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 4 && chooseSide5 == 2) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (chooseSide1 == 2 && icon != 1 && icon != 2 && icon != 3 && icon != 4) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 5) {
                // Icon 5 with the human on the zero: the computer draws the cross.
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 1) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 2) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 3) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else if (icon == 4) {
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            } else {
                // Any other icon value: the computer draws the cross, matching the zero the human
                // gets in the same case.
                Glide.with(chosenCell.getButton()).load(com.aswdc_tictactoe.R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            chosenCell.getButton().setBackground(resource);
                        }
                    }
                });
            }

            // The computer's mark (2) is written at once, with no wait for the image. Human marks
            // (1) are also set at once, in the click handlers.
            chosenCell.getButton().setClickable(false);

            // The holder's number selects which mark to set and which entry to add to
            // computerMoves; for instance, position 7 sets cell7Mark to 2 and adds 7. Both must be
            // in place before checkPlayerWin runs below.
            switch (chosenCell.getPosition()) {
                case 1:
                    cell1Mark = 2;
                    computerMoves.add(1);
                    break;
                case 2:
                    cell2Mark = 2;
                    computerMoves.add(2);
                    break;
                case 3:
                    cell3Mark = 2;
                    computerMoves.add(3);
                    break;
                case 4:
                    cell4Mark = 2;
                    computerMoves.add(4);
                    break;
                case 5:
                    cell5Mark = 2;
                    computerMoves.add(5);
                    break;
                case 6:
                    cell6Mark = 2;
                    computerMoves.add(6);
                    break;
                case 7:
                    cell7Mark = 2;
                    computerMoves.add(7);
                    break;
                case 8:
                    cell8Mark = 2;
                    computerMoves.add(8);
                    break;
                case 9:
                    cell9Mark = 2;
                    computerMoves.add(9);
                    break;
                default:
                    // The holders built in onCreate only carry positions 1 to 9, so this branch is
                    // not reached by them.
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }

            // The chosen cell leaves all eleven lists. remove on a list that does not hold the
            // cell changes nothing, so this block works for any cell.
            remainingCells.remove(chosenCell);
            cell1Moves.remove(chosenCell);
            cell2Moves.remove(chosenCell);
            cell3Moves.remove(chosenCell);
            cell4Moves.remove(chosenCell);
            cell5Moves.remove(chosenCell);
            cell6Moves.remove(chosenCell);
            cell7Moves.remove(chosenCell);
            cell8Moves.remove(chosenCell);
            cell9Moves.remove(chosenCell);
            priorityMoves.remove(chosenCell);

            // Raised before the check, so handleTie sees the opener's fifth move when the computer
            // opened.
            computerMoveCount++;
            // Checks the board after the reply; a computer line here ends the match with the loss
            // popup.
            checkPlayerWin();
        }
    }

    /**
     * Draw outcome. Wires the four buttons of the draw layout, saves this board's tie count, plays
     * the draw sound, rewrites the combined tie total in the score record and then shows the
     * dialog. It runs inside the check chain, so it is reached during a move.
     */
    public void showDrawPopup() {
        // The shared dialog swaps layouts, so the ids looked up next belong to the draw layout.
        popupDialog.setContentView(com.aswdc_tictactoe.R.layout.activity_drawpopupmenu);

        ImageView imgTieGameClose = popupDialog.findViewById(com.aswdc_tictactoe.R.id.gameclose11);
        ImageView imgTieGameReplay = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_replaygame11);
        ImageView imgTieBackToPage = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_backtopage11);
        ImageView imgTieBackToHomePage = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_homepage11);

        // Not cancelable: the back key and outside taps cannot close it, so the match can only be
        // left through its buttons.
        popupDialog.setCancelable(false);

        imgTieGameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                // finish ends this match screen before the scoreboard screen starts, so going back
                // from there does not return to a finished board.
                finish();

                // An explicit intent for the scoreboard screen, started with no extras.
                Intent gameScoreBoard = new Intent(Activity_Single_Player_Medium_Game.this, Activity_Game_Scoreboard.class);
                startActivity(gameScoreBoard);
            }
        });

        // Back button: plays the switch sound and closes this screen, which returns to whatever
        // started it.
        imgTieBackToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                finish();
            }
        });

        imgTieBackToHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                finish();

                // With FLAG_ACTIVITY_CLEAR_TOP, if a dashboard is already in the task, the
                // activities above it are closed instead of a new copy being stacked on top. EXIT
                // is passed as true.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        imgTieGameReplay.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay reuses the same intent with updated extras, and raises matchCount so the
                // other side opens. For example, matchCount 0 becomes 1, and the new instance lets
                // the computer move first.
                popupDialog.dismiss();
                matchCount++;
                finish();
                // getIntent returns the intent that started this activity, so COLOR, ICON and the
                // side flags carry over unchanged.
                Intent gameScoreBoard = getIntent();
                gameScoreBoard.putExtra("PLAYER1", player1Score);
                gameScoreBoard.putExtra("PLAYER2", player2Score);
                gameScoreBoard.putExtra("TIES", tieScore);
                gameScoreBoard.putExtra("Match_Count", matchCount);

                if (musicSetting == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }

                // Starts the new instance; finish above has already marked this one to close.
                startActivity(gameScoreBoard);
            }
        });

        // Only the tie count is written here; the win counts are written by their own popups.
        SharedPreferences sharedPreferencesScoreBoard = getSharedPreferences("Medium_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferencesScoreBoard.edit();
        editor.putInt("Single_Medium_tie_score", tieScore);
        editor.apply();

        // The draw sound starts before releaseSounds below installs its completion listener, so it
        // still plays to the end.
        if (musicSetting == 0) {
            drawSound.start();
        } else {
            drawSound.release();
        }

        // The combined total is this board's ties plus the two other score sets read in onCreate;
        // for example, 2 + 1 + 0 gives 3.
        totalTieScore = scoreRecord.getMediumTiesScore();
        totalTieScore = tieScore + medium2TieScore + medium3TieScore;
        scoreRecord.setMediumTiesScore(totalTieScore);

        // Persists the record through the score store. Only the tie total was changed; the other
        // totals are left as they were.
        scoreSaver.updateScore(scoreRecord);

        // From here on, each sound player releases itself once its playback finishes.
        releaseSounds();

        // The window animation is set before show, so the dialog uses it when it appears.
        popupDialog.getWindow().getAttributes().windowAnimations = com.aswdc_tictactoe.R.style.DialogSlide3;

        // Shown last, after every score write, so leaving through any button keeps the new count.
        popupDialog.show();
    }

    /**
     * Human win. Follows the same steps as the draw popup with the winning layout, and saves
     * player1Score and the combined human total.
     */
    public void showWinPopup() {
        popupDialog.setContentView(com.aswdc_tictactoe.R.layout.activity_match_winning_popupmenu);

        ImageView imgPlayer1GameClose = popupDialog.findViewById(com.aswdc_tictactoe.R.id.gameclose13);
        ImageView imgPlayer1GameReplay = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_replaygame13);
        ImageView imgPlayer1BackToPage = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_backtopage13);
        ImageView imgPlayer1BackToHomePage = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_homepage13);

        // Non-cancelable like the other result popups; only its four buttons leave the finished
        // board.
        popupDialog.setCancelable(false);

        imgPlayer1GameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                // The screen closes first and the scoreboard screen follows, so the finished board
                // does not stay on the back stack.
                finish();

                Intent gameScoreBoard = new Intent(Activity_Single_Player_Medium_Game.this, Activity_Game_Scoreboard.class);
                startActivity(gameScoreBoard);
            }
        });

        // Back button: the switch sound, then this screen closes.
        imgPlayer1BackToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                finish();
            }
        });

        imgPlayer1BackToHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                finish();

                // Returns to the dashboard with the same clear-top flag and EXIT extra as the draw
                // popup.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        imgPlayer1GameReplay.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay after a win. matchCount grows by one, so the opener of the next match
                // switches. The scores put into the extras are replaced by the stored ones when
                // onCreate runs again.
                popupDialog.dismiss();
                matchCount++;
                finish();
                Intent gameScoreBoard = getIntent();
                gameScoreBoard.putExtra("PLAYER1", player1Score);
                gameScoreBoard.putExtra("PLAYER2", player2Score);
                gameScoreBoard.putExtra("TIES", tieScore);
                gameScoreBoard.putExtra("Match_Count", matchCount);

                if (musicSetting == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }

                startActivity(gameScoreBoard);
            }
        });

        // Only the human win count is saved here, under Single_Medium_player1_score.
        SharedPreferences sharedPreferencesScoreBoard = getSharedPreferences("Medium_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferencesScoreBoard.edit();
        editor.putInt("Single_Medium_player1_score", player1Score);
        editor.apply();

        // The win sound plays when sounds are on; otherwise that player is released.
        if (musicSetting == 0) {
            winSound.start();
        } else {
            winSound.release();
        }

        // Combined human total: this board's wins plus the two other sets; for example, 4 + 2 + 1
        // = 7.
        totalPlayer1Score = scoreRecord.getMediumHumanScore();
        totalPlayer1Score = player1Score + medium2Player1Score + medium3Player1Score;
        scoreRecord.setMediumHumanScore(totalPlayer1Score);

        // Writes the updated human total; the other totals in the record are left unchanged.
        scoreSaver.updateScore(scoreRecord);

        // Installs the self-release listeners after the win sound has started.
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = com.aswdc_tictactoe.R.style.DialogSlide3;

        popupDialog.show();
    }

    /**
     * Computer win. Follows the same steps with the loss layout, and saves player2Score and the
     * combined computer total.
     */
    public void showLostPopup() {
        popupDialog.setContentView(com.aswdc_tictactoe.R.layout.activity_lost_popupmenu);

        ImageView imgPlayer2GameClose = popupDialog.findViewById(com.aswdc_tictactoe.R.id.gameclose12);
        ImageView imgPlayer2GameReplay = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_replaygame12);
        ImageView imgPlayer2BackToPage = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_backtopage12);
        ImageView imgPlayer2BackToHomePage = popupDialog.findViewById(com.aswdc_tictactoe.R.id.img_homepage12);

        // Not cancelable, so the back key cannot reopen play on a finished board.
        popupDialog.setCancelable(false);

        imgPlayer2GameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                // Closes this screen and then opens the scoreboard screen.
                finish();

                Intent gameScoreBoard = new Intent(Activity_Single_Player_Medium_Game.this, Activity_Game_Scoreboard.class);
                startActivity(gameScoreBoard);
            }
        });

        imgPlayer2BackToPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                finish();
            }
        });

        // Home button: the switch sound, then the dashboard with the clear-top flag.
        imgPlayer2BackToHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        imgPlayer2GameReplay.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay after a loss works the same way. An even matchCount becomes odd and the
                // computer opens next; an odd one becomes even and the human opens.
                popupDialog.dismiss();
                matchCount++;
                finish();
                // The reused intent keeps every extra from the first launch and adds the updated
                // counts.
                Intent gameScoreBoard = getIntent();
                gameScoreBoard.putExtra("PLAYER1", player1Score);
                gameScoreBoard.putExtra("PLAYER2", player2Score);
                gameScoreBoard.putExtra("TIES", tieScore);
                gameScoreBoard.putExtra("Match_Count", matchCount);

                if (musicSetting == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }

                startActivity(gameScoreBoard);
            }
        });

        // player2Score, the computer's win count, is saved under the player2 key.
        SharedPreferences sharedPreferencesScoreBoard = getSharedPreferences("Medium_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferencesScoreBoard.edit();
        editor.putInt("Single_Medium_player2_score", player2Score);
        editor.apply();

        // The loss sound plays when sounds are on; otherwise that player is released.
        if (musicSetting == 0) {
            loseSound.start();
        } else {
            loseSound.release();
        }

        // Combined computer total; for example, 1 + 0 + 3 = 4.
        totalPlayer2Score = scoreRecord.getMediumAndroidScore();
        totalPlayer2Score = player2Score + medium2Player2Score + medium3Player2Score;
        scoreRecord.setMediumAndroidScore(totalPlayer2Score);

        // Persists the record with the new computer total.
        scoreSaver.updateScore(scoreRecord);

        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = com.aswdc_tictactoe.R.style.DialogSlide3;

        // Shown after the score is saved, so any button press keeps the new count.
        popupDialog.show();
    }

    /**
     * Shown by the back key while a match may still be running. Quit sets the sound players to
     * release on completion and closes the screen; stay dismisses the dialog and leaves the board
     * exactly as it was.
     */
    public void showQuitPopup() {
        popupDialog.setContentView(com.aswdc_tictactoe.R.layout.activity_game_quit_popupmenu);

        // The two buttons of the quit layout, looked up after the dialog switches to that layout.
        Button quitPopupBtn = popupDialog.findViewById(com.aswdc_tictactoe.R.id.btn_quit_game);
        Button notQuitPopupBtn = popupDialog.findViewById(com.aswdc_tictactoe.R.id.btn_game_not_quit);

        // Not cancelable, so a second back press cannot dismiss it; one of the two buttons must be
        // used.
        popupDialog.setCancelable(false);

        quitPopupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    switchSound.start();
                } else {
                    switchSound.release();
                }

                // releaseSounds runs after the switch sound starts, so that sound finishes before
                // its player is released.
                releaseSounds();

                finish();
            }
        });

        // Staying keeps every field as it was, and the match continues with the next click.
        notQuitPopupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    buttonSound.start();
                } else {
                    // When sounds are off, this player is stopped rather than released, unlike the
                    // other buttons.
                    buttonSound.stop();
                }
                popupDialog.dismiss();
            }
        });

        // The quit sound plays as the dialog opens; with sounds off the player is stopped.
        if (musicSetting == 0) {
            quitSound.start();
        } else {
            quitSound.stop();
        }

        // Uses a different window animation from the result popups.
        popupDialog.getWindow().getAttributes().windowAnimations = com.aswdc_tictactoe.R.style.DialogSlide2;

        popupDialog.show();
    }

    /**
     * The back key does not leave the match directly; it opens the quit dialog instead.
     */
    @Override
    public void onBackPressed() {
        showQuitPopup();
    }
}
