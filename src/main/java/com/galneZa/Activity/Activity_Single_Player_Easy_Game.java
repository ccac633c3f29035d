/*
 * Runs one match of easy single-player tic-tac-toe: the human taps cells and the computer answers
 * with a random free cell. onCreate reads the background color, icon set, side choices and match
 * number from the launching intent, builds nine Cell objects over the grid buttons, sets up the
 * labels and wires each button's click handler. Every move writes that cell's mark field (1 for
 * the human, 2 for the computer), removes the cell from availableCells and calls checkPlayer1Win,
 * which falls through to checkPlayer2Win and then handleDraw, so every result is decided by that
 * one chain. A result adds one to a counter, refreshes the score views, saves the count in
 * SharedPreferences, stores a total summed over three easy scoreboards through ScoreSaver, and
 * shows a popup whose replay button relaunches the same intent with the match number raised by
 * one, so the opener alternates.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

import java.util.ArrayList;
import java.util.Random;

/**
 * Extends Activity_Options_Single_Player_Game and overrides its releaseSounds and onBackPressed.
 * The playClickSound player and the releaseIfIdle method used here are not declared in this class,
 * so they come from that parent. All game state is held in plain instance fields, so each relaunch
 * through a replay button starts from a new instance with every mark at 0, both move counters at
 * 0, gameOver false and a full availableCells list.
 */
public class Activity_Single_Player_Easy_Game extends Activity_Options_Single_Player_Game {

    LinearLayout backgroundLayout;
    /**
     * Name labels for each icon set, plus one ties label per set. onCreate shows one pair and its
     * matching ties label and hides some of the others. The two hidden labels take the place of
     * the plain player labels when the human picks side 2 with an icon outside 1 to 4.
     */
    TextView player1Label,player2Label, bhimLabel, kaliaLabel, hathoriLabel, shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel, tiesBetweenPlayersLabel, tiesBhimKaliaLabel,tiesHathoriShinzoLabel, tiesTomJerryLabel, tiesDoremonNobitaLabel, hiddenPlayer1Label, hiddenPlayer2Label;
    ImageView player1Image,player2Image;
    /**
     * Score views written only by refreshScoreViews; which counter lands in which view depends on
     * chooseSide.
     */
    private TextView player1WinView;
    private TextView player2WinView;
    private TextView tiesCountView;

    /**
     * Combined totals stored into scoreRecord. Each is this screen's counter plus the matching
     * counters of the two other easy scoreboards, and each is computed only when its popup is
     * shown.
     */
    int player1Total, player2Total, tieTotal;
    /**
     * Counters read once in onCreate from the Single_Easy_2_Scoreboard and
     * Single_Easy_3_Scoreboard preferences; this class never changes them and only adds them into
     * the combined totals.
     */
    int easy2Player1Score, easy2Player2Score, easy2TieScore;
    int easy3Player1Score, easy3Player2Score, easy3TieScore;
    /**
     * Match number from the launching intent. Its parity picks the opener: odd means the computer
     * moves in onCreate before any tap, even means the human opens. Every replay button adds one
     * before relaunching, so match 2 opens with the human, match 3 with the computer, match 4 with
     * the human again.
     */
    int matchCount;
    /**
     * Sound switch read from the MyMusic preferences under the key music. At 0 each sound call
     * starts its player; any other value makes the same call release or stop the player instead.
     */
    int soundOff;
    /**
     * Record loaded through scoreSaver in onCreate. Each result popup sets one total in it and
     * passes the whole record to updateScore.
     */
    ScoreRecord scoreRecord;
    ScoreSaver scoreSaver;
    /**
     * Players created in onCreate from raw resources. releaseSounds registers a
     * release-on-completion listener on each, and onDestroy also passes all of them to
     * releaseIfIdle.
     */
    MediaPlayer gamePlayingSound, quitSound, switchSound, buttonClickSound2, matchLostSound, matchWinningSound, matchDrawSound;

    /**
     * Human wins, computer wins and ties for this screen's own scoreboard. onCreate loads them
     * from Single_Easy_Scoreboard, the result checks add one, and each popup saves only the key it
     * changed.
     */
    private int player1Score, player2Score, tieScore;

    /**
     * One Dialog reused for the tie, win, loss and quit popups. Each show method replaces its
     * content with setContentView before looking up buttons, so the button lookups always hit the
     * layout just set.
     */
    Dialog popupDialog;
    /**
     * Side choices from the intent. chooseSide governs icon 5 and any icon outside 1 to 4, while
     * chooseSide2 to chooseSide5 govern icons 1 to 4 in that order. A value of 2 swaps the image
     * pair, so the human draws the image the computer would otherwise use. chooseSide alone also
     * crosses the score views and, for icons outside 1 to 4, selects the hidden labels.
     */
    int chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5;
    /**
     * Board state, one field per cell, named by row digit then column digit: 0 empty, 1 human, 2
     * computer. The win and draw checks read only these fields, never the button images, so a mark
     * must be set for a move to count.
     */
    int mark00,mark01,mark02,mark10,mark11,mark12,mark20,mark21,mark22;
    /**
     * Grid buttons named by row and column counted from 0, so button12 is row 1, column 2.
     */
    ImageButton button00,button01,button02,button10,button11,button12,button20,button21,button22;

    /**
     * Free cells. A human click removes its cell before the computer replies, and playComputerTurn
     * removes its own pick, so the list shrinks by one per move and the random pick can only land
     * on cells still free.
     */
    ArrayList<Cell>availableCells = new ArrayList<>();

    /**
     * Pairs a grid button with its position 1 to 9, counted row by row; playComputerTurn turns the
     * position back into the matching mark field. Cell keeps identity equality, so
     * ArrayList.remove finds exactly the instance built in onCreate.
     */
    public class Cell{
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
     * Cell chosen by the latest computer move. The Glide callbacks in playComputerTurn read this
     * field when their drawable arrives, to find the button to paint.
     */
    Cell currentCell;
    /**
     * Set by any win, loss or tie. Each click handler tests it to skip the computer reply once the
     * match has ended; nothing in this class resets it, since a new match is a new activity
     * instance.
     */
    boolean gameOver = false;
    /**
     * Moves made by each side in this match. handleDraw compares them with 5 to detect a full
     * board, because the opener makes five of the nine moves.
     */
    int computerMoveCount;
    int humanMoveCount;

    // Releases each sound once it has finished playing
    @Override
    public void releaseSounds(){

        // Each listener releases its player only once a playback completes; a player that is never
        // started never reaches onCompletion and is not released by these listeners.
        matchDrawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });

        quitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });

        buttonClickSound2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });
        gamePlayingSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });
        matchLostSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });
        matchWinningSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });

        switchSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });

        // playClickSound is declared in the parent class; it is the player the replay buttons
        // start.
        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mpSound) {
                mpSound.release();
            }
        });
    }

    @Override
    public void onBackPressed(){
        // The back key does not leave the game directly. It opens the quit popup, whose quit
        // button is the one that finishes the activity.
        showQuitPopup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player_game);

        // Every setting comes from the launching intent's extras. Bundle.getInt returns 0 for any
        // absent key, so a missing COLOR or ICON value falls into the default branches below.
        Intent intentThema = getIntent();
        Bundle bundleThema = intentThema.getExtras();

        // Colour code 1 to 16 picks a solid background; the icon code selects the image set, with
        // 1 to 4 named sets and other values using the cross and zero images.
        int color = bundleThema.getInt("COLOR");
        int icon = bundleThema.getInt("ICON");
        chooseSide = bundleThema.getInt("CHOOSESIDE");
        chooseSide2= bundleThema.getInt("CHOOSESIDE_2");
        chooseSide3= bundleThema.getInt("CHOOSESIDE_3");
        chooseSide4= bundleThema.getInt("CHOOSESIDE_4");
        chooseSide5= bundleThema.getInt("CHOOSESIDE_5");
        // These three fields are assigned again from the saved scoreboard near the end of
        // onCreate, and those saved values are what the views show and the checks increment.
        // Match_Count is the extra in this group that drives play.
        player1Score = bundleThema.getInt("PLAYER1");
        player2Score = bundleThema.getInt("PLAYER2");
        matchCount = bundleThema.getInt("Match_Count");
        tieScore = bundleThema.getInt("TIES");

        // All sounds are created up front so each click or popup can start its player without
        // loading it first.
        popupDialog = new Dialog(this);
        gamePlayingSound = MediaPlayer.create(this, R.raw.gameplaying);
        quitSound= MediaPlayer.create(this, R.raw.gamequitorexit);
        buttonClickSound2 = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        matchLostSound= MediaPlayer.create(this, R.raw.matchlost);
        matchDrawSound= MediaPlayer.create(this, R.raw.matchdraw);
        matchWinningSound= MediaPlayer.create(this, R.raw.matchwinning);
        switchSound = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        MediaPlayer.create(this, R.raw.playbuttonclick);

        // The new record is replaced at once by the stored one from ScoreSaver, so the totals set
        // later are written into the record as it was last saved.
        scoreRecord = new ScoreRecord();
        scoreSaver = new ScoreSaver(this);
        scoreRecord = scoreSaver.getScores();

        // Root layout whose background the colour code controls.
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
        player1WinView = findViewById(R.id.single_player1_win);
        player2WinView = findViewById(R.id.single_player2_win);
        tiesCountView = findViewById(R.id.single_ties_count);

        // Hidden player labels, made visible only in the side 2 branch of the label setup below.
        hiddenPlayer1Label =findViewById(R.id.tv_single_player1_hidden);
        hiddenPlayer2Label =findViewById(R.id.tv_single_player2_hidden);

        button00 = findViewById(R.id.single_button_00);
        button01 = findViewById(R.id.single_button_01);
        button02 = findViewById(R.id.single_button_02);
        button10 = findViewById(R.id.single_button_10);
        button11 = findViewById(R.id.single_button_11);
        button12 = findViewById(R.id.single_button_12);
        button20 = findViewById(R.id.single_button_20);
        button21 = findViewById(R.id.single_button_21);
        button22 = findViewById(R.id.single_button_22);

        // Positions run 1 to 9 row by row, position = 3 × row + column + 1. For button12, row 1
        // and column 2 give 3 + 2 + 1 = 6. The switch in playComputerTurn depends on exactly this
        // numbering.
        final Cell cell1 = new Cell();
        cell1.setButton(button00);
        cell1.setPosition(1);

        final Cell cell2 = new Cell();
        cell2.setButton(button01);
        cell2.setPosition(2);

        final Cell cell3 = new Cell();
        cell3.setButton(button02);
        cell3.setPosition(3);

        final Cell cell4 = new Cell();
        cell4.setButton(button10);
        cell4.setPosition(4);

        final Cell cell5 = new Cell();
        cell5.setButton(button11);
        cell5.setPosition(5);

        final Cell cell6 = new Cell();
        cell6.setButton(button12);
        cell6.setPosition(6);

        final Cell cell7 = new Cell();
        cell7.setButton(button20);
        cell7.setPosition(7);

        final Cell cell8 = new Cell();
        cell8.setButton(button21);
        cell8.setPosition(8);

        final Cell cell9 = new Cell();
        cell9.setButton(button22);
        cell9.setPosition(9);

        // Colour codes 1 to 16 each set one fixed solid background. Code 17 and every other value,
        // including the 0 of a missing extra, load the decisionbackground drawable instead.
        if(color ==1){
            backgroundLayout.setBackgroundColor(Color.parseColor("#FFCDD2"));
        }else if(color == 2){
            backgroundLayout.setBackgroundColor(Color.parseColor("#8B864E"));
        }else if(color == 3){
            backgroundLayout.setBackgroundColor(Color.parseColor("#A5B893"));
        }else if(color == 4){
            backgroundLayout.setBackgroundColor(Color.parseColor("#D1C4E9"));
        }else if(color == 5){
            backgroundLayout.setBackgroundColor(Color.parseColor("#EAEAAE"));
        }else if(color == 6){
            backgroundLayout.setBackgroundColor(Color.parseColor("#B6AFA9"));
        }else if(color == 7){
            backgroundLayout.setBackgroundColor(Color.parseColor("#DFAE74"));
        }else if(color == 8){
            backgroundLayout.setBackgroundColor(Color.parseColor("#C0D9AF"));
        }else if(color == 9){
            backgroundLayout.setBackgroundColor(Color.parseColor("#C5E7F2"));
        }else if(color == 10){
            backgroundLayout.setBackgroundColor(Color.parseColor("#CDAF95"));
        }else if(color == 11){
            backgroundLayout.setBackgroundColor(Color.parseColor("#E2D673"));
        }
        else if(color == 12){
            backgroundLayout.setBackgroundColor(Color.parseColor("#6E6EA9"));
        }
        else if(color == 13){
            backgroundLayout.setBackgroundColor(Color.parseColor("#636F57"));
        }
        else if(color == 14){
            backgroundLayout.setBackgroundColor(Color.parseColor("#FF944D"));
        }
        else if(color == 15){
            backgroundLayout.setBackgroundColor(Color.parseColor("#8D6E63"));
        }
        else if(color == 16){
            backgroundLayout.setBackgroundColor(Color.parseColor("#F1BBFF"));
        }
        else if(color ==17){
            // Glide loads the drawable asynchronously into a SimpleTarget rather than an
            // ImageView, because the image becomes the layout's background. View.setBackground
            // exists only from API 16, hence the JELLY_BEAN check around it.
            Glide.with(backgroundLayout)
                    .load(R.drawable.decisionbackground)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                backgroundLayout.setBackground(resource);
                            }
                        }
                    });
        }
        else{
            // Identical to the code 17 load, so unknown codes look the same as 17.
            Glide.with(backgroundLayout)
                    .load(R.drawable.decisionbackground)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                backgroundLayout.setBackground(resource);
                            }
                        }
                    });
        }

        // Chooses which labels are shown. With side 2 and an icon outside 1 to 4, the hidden
        // player labels replace the plain ones and no player images are loaded. Otherwise icons 1
        // to 4 show their named pair and ties label, and any other icon, such as icon 5 with
        // chooseSide 1, shows the plain player labels and the players' ties label.
        if(chooseSide == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1){

            player1Label.setVisibility(View.GONE);
            player2Label.setVisibility(View.GONE);
            hiddenPlayer1Label.setVisibility(View.VISIBLE);
            hiddenPlayer2Label.setVisibility(View.VISIBLE);

        }else {
            // Each named-set branch loads both player images, hides the plain labels and the
            // labels of the sets handled before it, and shows its own pair and ties label. Labels
            // of sets handled after it are not touched and keep whatever visibility the layout
            // gives them.
            if (icon == 1) {
                Glide.with(this).load(R.drawable.cartoonimage1).into(player1Image);
                Glide.with(this).load(R.drawable.cartoonimage2).into(player2Image);
                player1Label.setVisibility(View.GONE);
                player2Label.setVisibility(View.GONE);
                bhimLabel.setVisibility(View.VISIBLE);
                kaliaLabel.setVisibility(View.VISIBLE);
                tiesBhimKaliaLabel.setVisibility(View.VISIBLE);
                tiesBetweenPlayersLabel.setVisibility(View.GONE);
            } else if (icon == 2) {
                // Icon 2 also hides the icon 1 labels and ties label before showing its own.
                Glide.with(this).load(R.drawable.cartoonimage3).into(player1Image);
                Glide.with(this).load(R.drawable.cartoonimage4).into(player2Image);
                player1Label.setVisibility(View.GONE);
                player2Label.setVisibility(View.GONE);
                bhimLabel.setVisibility(View.GONE);
                kaliaLabel.setVisibility(View.GONE);
                hathoriLabel.setVisibility(View.VISIBLE);
                shinzoLabel.setVisibility(View.VISIBLE);
                tiesBhimKaliaLabel.setVisibility(View.GONE);
                tiesBetweenPlayersLabel.setVisibility(View.GONE);
                tiesHathoriShinzoLabel.setVisibility(View.VISIBLE);
            } else if (icon == 3) {
                // Icon 3 hides the labels of icons 1 and 2 as well as the plain ones.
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
                tiesBhimKaliaLabel.setVisibility(View.GONE);
                tiesBetweenPlayersLabel.setVisibility(View.GONE);
                tiesHathoriShinzoLabel.setVisibility(View.GONE);
                tiesTomJerryLabel.setVisibility(View.VISIBLE);
            } else if (icon == 4) {
                // Icon 4 is the last named set, so it hides every other named pair and ties label.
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
                tiesBhimKaliaLabel.setVisibility(View.GONE);
                tiesBetweenPlayersLabel.setVisibility(View.GONE);
                tiesHathoriShinzoLabel.setVisibility(View.GONE);
                tiesTomJerryLabel.setVisibility(View.GONE);
                tiesDoremonNobitaLabel.setVisibility(View.VISIBLE);
            } else {
                // Default set, reached only when the icon is outside 1 to 4 and chooseSide is not
                // 2. It hides just the icon 4 labels and shows the plain player labels with the
                // players' ties label.
                Glide.with(this).load(R.drawable.cartoonimage9).into(player1Image);
                Glide.with(this).load(R.drawable.cartoonimage10).into(player2Image);
                player1Label.setVisibility(View.VISIBLE);
                player2Label.setVisibility(View.VISIBLE);
                doremonLabel.setVisibility(View.GONE);
                nobitaLabel.setVisibility(View.GONE);
                tiesDoremonNobitaLabel.setVisibility(View.GONE);
                tiesBetweenPlayersLabel.setVisibility(View.VISIBLE);
            }
        }

        // Inserted in position order, so index i starts out holding position i + 1. Removals shift
        // later entries down, which does not matter because playComputerTurn draws a fresh random
        // index on every call.
        availableCells.add(0,cell1);
        availableCells.add(1,cell2);
        availableCells.add(2,cell3);
        availableCells.add(3,cell4);
        availableCells.add(4,cell5);
        availableCells.add(5,cell6);
        availableCells.add(6,cell7);
        availableCells.add(7,cell8);
        availableCells.add(8,cell9);

        // Top-left cell, position 1, on the top row, the left column and the main diagonal. Each
        // cell handler follows one order: drop the cell from availableCells, draw the human's
        // image, record the mark, run the result chain, let the computer reply if the match is
        // still open, lock the button, play the move sound.
        button00.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Removed first so the computer reply in this same click cannot choose the cell
                // the human just took. Removing a cell that is no longer listed leaves the list
                // unchanged.
                availableCells.remove(cell1);
                // Branch order matters here. This icon 5, side 2 case must come before the plain
                // icon 5 case further down, or the human would get the zero image that the
                // computer uses in this setup. Here the human draws the cross and playComputerTurn
                // gives the computer the zero.
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button00)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    // setBackground needs API 16; on older releases the image is
                                    // skipped, but the mark in the handler is still set, so the
                                    // move still counts.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    // The human's mark is also written in the click handler
                                    // below, so the win check sees it before Glide delivers the
                                    // drawable, just as with the computer's mark.
                                    mark00 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    // Icon 1 with chooseSide2 at 2: the human gets the kalia image and the
                    // computer's matching branch uses bhim, the reverse of the default pair.
                    Glide.with(button00)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    // Icon 2 with chooseSide3 at 2 swaps that pair: the human draws shinzo and the
                    // computer hathori.
                    Glide.with(button00)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    // Icon 3 with chooseSide4 at 2: the human draws jerry and the computer tom.
                    Glide.with(button00)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    // Icon 4 with chooseSide5 at 2: the human draws nobita and the computer
                    // doremon.
                    Glide.with(button00)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if((chooseSide == 2) && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    // Any icon outside 1 to 4 with chooseSide at 2 gives the human the cross. Icon
                    // 5 was already caught by the first branch, so this catches the remaining
                    // values, such as the 0 of a missing ICON extra.
                    Glide.with(button00)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon ==5){
                    // From here on the human kept the first side. Icon 5 draws the zero, and the
                    // computer's matching branch draws the cross.
                    Glide.with(button00)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon ==1){
                    // Default side of icon 1: human bhim, computer kalia.
                    Glide.with(button00)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon ==2){
                    // Default side of icon 2: human hathori, computer shinzo.
                    Glide.with(button00)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon ==3){
                    // Default side of icon 3: human tom, computer jerry.
                    Glide.with(button00)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else if(icon ==4){
                    // Default side of icon 4: human doremon, computer nobita.
                    Glide.with(button00)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }else {
                    // Icons outside 1 to 5 on the first side also draw the zero, which matches the
                    // computer's last branch drawing the cross.
                    Glide.with(button00)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button00.setBackground(resource);
                                    }
                                    mark00 = 1;
                                }
                            });
                }
                // The count must rise before checkPlayer1Win, because handleDraw at the end of
                // that chain uses it to decide whether this move filled the board.
                humanMoveCount++;
                mark00 = 1;

                // The result is checked before any reply, so a winning human move ends the match
                // with no counter move. If the computer does reply, playComputerTurn runs the same
                // chain again for its own mark.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                // The tapped button is locked after the reply; the computer's cell is locked
                // inside playComputerTurn. The move sound plays whether or not the match just
                // ended.
                button00.setClickable(false);
                playGameSound();
            }
        });

        // Top-middle cell, position 2, on the top row and the middle column; same flow as the
        // top-left handler, with mark01.
        button01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Takes position 2 out of the pool before the computer can draw it.
                availableCells.remove(cell2);
                if (icon == 5 && chooseSide == 2) {
                    // As in every handler, the side 2 case for icon 5 is tested ahead of the plain
                    // icon 5 case so the human gets the cross.
                    Glide.with(button01)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    // Setting the mark again when the drawable arrives stores the
                                    // same 1 the handler already wrote, so the late callback does
                                    // not change the board.
                                    mark01 = 1;
                                }
                            });

                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button01)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button01)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button01)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button01)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button01)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon ==5){
                    Glide.with(button01)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon ==1){
                    Glide.with(button01)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button01)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon ==3){
                    Glide.with(button01)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button01)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }else{
                    Glide.with(button01)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button01.setBackground(resource);
                                    }
                                    mark01 = 1;
                                }
                            });
                }
                // Each human move adds exactly one, so in an even match the five human moves are
                // the 1st, 3rd, 5th, 7th and 9th placed on the board.
                humanMoveCount++;
                mark01 = 1;

                // Example: with mark00 and mark02 already 1, this mark completes the top row, the
                // first line checkPlayer1Win tests, and the win popup opens before any reply.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button01.setClickable(false);
                playGameSound();
            }
        });

        // Top-right cell, position 3, on the top row, the right column and the anti-diagonal that
        // runs through the centre to the bottom-left.
        button02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Position 3 leaves the pool before the reply is drawn.
                availableCells.remove(cell3);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button02)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button02)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button02)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;

                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button02)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button02)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button02)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(icon ==5){
                    Glide.with(button02)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;

                                }
                            });
                }else if(icon ==1){
                    Glide.with(button02)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button02)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;

                                }
                            });
                }else if(icon ==3){
                    Glide.with(button02)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button02)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }else{
                    Glide.with(button02)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button02.setBackground(resource);
                                    }
                                    mark02 = 1;
                                }
                            });
                }
                // Marked before the check so the anti-diagonal test can see it.
                humanMoveCount++;
                mark02 = 1;

                // Example: with mark11 and mark20 both 1, taking this corner makes the
                // anti-diagonal test, the last line checked, succeed.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button02.setClickable(false);
                playGameSound();
            }
        });

        // Middle-left cell, position 4, on the middle row and the left column.
        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Removing position 4 shifts the later cells down one index in the list.
                availableCells.remove(cell4);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button10)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button10)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button10)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button10)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button10)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button10)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }
                else if(icon ==5){
                    Glide.with(button10)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else if(icon ==1){
                    Glide.with(button10)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else if(icon ==2){
                    Glide.with(button10)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else if(icon ==3){
                    Glide.with(button10)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else if(icon ==4){
                    Glide.with(button10)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }else{
                    Glide.with(button10)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button10.setBackground(resource);
                                    }
                                    mark10 = 1;

                                }
                            });
                }
                // Example: in an even match this count reaches 5 only on the ninth placement, when
                // five human and four computer marks fill the board; handleDraw then records a tie
                // unless this move completed a line.
                humanMoveCount++;
                mark10 = 1;

                // The line tests run before handleDraw, so a ninth move that completes a line is
                // scored as a win, not a tie.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button10.setClickable(false);
                playGameSound();
            }
        });

        // Centre cell, position 5, the only cell on four lines: the middle row, the middle column
        // and both diagonals.
        button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // With the centre gone, the random reply can only land on the corner and edge
                // cells still listed.
                availableCells.remove(cell5);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button11)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button11)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button11)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button11)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button11)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button11)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }
                else if(icon ==5){
                    Glide.with(button11)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon ==1){
                    Glide.with(button11)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button11)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon ==3){
                    Glide.with(button11)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button11)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }else{
                    Glide.with(button11)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button11.setBackground(resource);
                                    }
                                    mark11 = 1;
                                }
                            });
                }
                // Marked before the check, as every handler does.
                humanMoveCount++;
                mark11 = 1;

                // Example: marks 00 and 22 at 1 plus this one pass the main diagonal test, which
                // checkPlayer1Win reaches only after all rows and columns have failed.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button11.setClickable(false);
                playGameSound();
            }
        });

        // Middle-right cell, position 6, on the middle row and the right column.
        button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Position 6 is the cell the switch in playComputerTurn maps to mark12.
                availableCells.remove(cell6);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button12)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button12)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button12)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button12)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button12)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button12)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }
                else if(icon ==5){
                    Glide.with(button12)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon ==1){
                    Glide.with(button12)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button12)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon ==3){
                    Glide.with(button12)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button12)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;

                                }
                            });
                }else {
                    Glide.with(button12)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button12.setBackground(resource);
                                    }
                                    mark12 = 1;
                                }
                            });
                }
                // Counting here, before the check, keeps the tie rule in handleDraw in step with
                // the board.
                humanMoveCount++;
                mark12 = 1;

                // Example: with mark10 and mark11 at 1, this move completes the middle row, the
                // second line tested.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon,chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button12.setClickable(false);
                playGameSound();
            }
        });

        // Bottom-left cell, position 7, on the bottom row, the left column and the anti-diagonal.
        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Position 7 leaves the pool first.
                availableCells.remove(cell7);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button20)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button20)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button20)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button20)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button20)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button20)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }
                else if(icon ==5){
                    Glide.with(button20)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon ==1){
                    Glide.with(button20)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button20)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon ==3){
                    Glide.with(button20)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button20)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }else{
                    Glide.with(button20)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button20.setBackground(resource);
                                    }
                                    mark20 = 1;
                                }
                            });
                }
                // Marked synchronously, before Glide delivers the image.
                humanMoveCount++;
                mark20 = 1;

                // Example: with mark00 and mark10 at 1, this mark completes the left column, the
                // fourth line tested.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button20.setClickable(false);
                playGameSound();
            }
        });

        // Bottom-middle cell, position 8, on the bottom row and the middle column.
        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Position 8 leaves the pool first.
                availableCells.remove(cell8);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button21)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button21)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button21)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button21)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button21)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button21)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }
                else if(icon ==5){
                    Glide.with(button21)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon ==1){
                    Glide.with(button21)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button21)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon ==3){
                    Glide.with(button21)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button21)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }else{
                    Glide.with(button21)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button21.setBackground(resource);
                                    }
                                    mark21 = 1;
                                }
                            });
                }
                // Counted before the result chain runs.
                humanMoveCount++;
                mark21 = 1;

                // Example: with mark01 and mark11 at 1, this completes the middle column.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button21.setClickable(false);
                playGameSound();
            }
        });

        // Bottom-right cell, position 9, on the bottom row, the right column and the main
        // diagonal.
        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Position 9 is the last index of the list as built, so removing it shifts
                // nothing.
                availableCells.remove(cell9);
                if (icon == 5 && chooseSide == 2) {
                    Glide.with(button22)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon == 1 && chooseSide2 == 2) {
                    Glide.with(button22)
                            .load(R.drawable.game_button_kalia_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon == 2 && chooseSide3 == 2){
                    Glide.with(button22)
                            .load(R.drawable.game_button_shinzo_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);

                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon == 3 && chooseSide4 == 2){
                    Glide.with(button22)
                            .load(R.drawable.game_button_jerry_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;

                                }
                            });
                }else if(icon == 4 && chooseSide5 == 2){
                    Glide.with(button22)
                            .load(R.drawable.game_button_nobita_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;

                                }
                            });
                }else if(chooseSide == 2 && (icon != 1 && icon != 2 && icon != 3 && icon != 4)){
                    Glide.with(button22)
                            .load(R.drawable.game_button_cross_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }
                else if(icon ==5){
                    Glide.with(button22)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon ==1){

                    Glide.with(button22)
                            .load(R.drawable.game_button_bhim_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon ==2){
                    Glide.with(button22)
                            .load(R.drawable.game_button_hathori_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon ==3){
                    Glide.with(button22)
                            .load(R.drawable.game_button_tom_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);

                                    }
                                    mark22 = 1;
                                }
                            });
                }else if(icon ==4){
                    Glide.with(button22)
                            .load(R.drawable.game_button_doremon_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }else{
                    Glide.with(button22)
                            .load(R.drawable.game_button_zero_gradient_spinner)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    {
                                        button22.setBackground(resource);
                                    }
                                    mark22 = 1;
                                }
                            });
                }
                // Counted before the result chain runs.
                humanMoveCount++;
                mark22 = 1;

                // Example: with mark02 and mark12 at 1, this completes the right column; with
                // mark00 and mark11 at 1 it completes the main diagonal instead.
                checkPlayer1Win();
                if(!gameOver)
                    playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
                button22.setClickable(false);
                playGameSound();

            }
        });

        // The computer opens every odd-numbered match
        if(matchCount%2 != 0){
            // Example: matchCount 1 or 3 gives a remainder of 1, so the computer places its first
            // mark now on one of the nine free cells and the human answers; matchCount 2 leaves
            // the board empty for the human.
            playComputerTurn(icon, chooseSide,chooseSide2,chooseSide3,chooseSide4,chooseSide5);
        }

        // Saved counters are loaded after the opening move. That single move cannot end a match,
        // so nothing reads these counters before they are set here; any missing key starts at 0.
        SharedPreferences sharedPrefs = getSharedPreferences("Single_Easy_Scoreboard", MODE_PRIVATE);
        player1Score = sharedPrefs.getInt("Single_player1_score", 0);
        player2Score = sharedPrefs.getInt("Single_player2_score", 0);
        tieScore = sharedPrefs.getInt("Single_tie_score", 0);

        // The other two easy scoreboards are read only to build the combined totals in the popups.
        SharedPreferences sharedPrefs2 = getSharedPreferences("Single_Easy_2_Scoreboard", MODE_PRIVATE);
        easy2Player1Score = sharedPrefs2.getInt("Single_Easy_2_player1_score", 0);
        easy2Player2Score = sharedPrefs2.getInt("Single_Easy_2_player2_score", 0);
        easy2TieScore = sharedPrefs2.getInt("Single_Easy_2_tie_score", 0);

        SharedPreferences sharedPrefs3 = getSharedPreferences("Single_Easy_3_Scoreboard", MODE_PRIVATE);
        easy3Player1Score = sharedPrefs3.getInt("Single_Easy_3_player1_score", 0);
        easy3Player2Score = sharedPrefs3.getInt("Single_Easy_3_player2_score", 0);
        easy3TieScore = sharedPrefs3.getInt("Single_Easy_3_tie_score", 0);

        // Shows the loaded counters before the first tap.
        refreshScoreViews();

        // Read last; the opening computer move above plays no sound, so no sound call runs before
        // this value is set.
        SharedPreferences sharedPrefsLC2 = getSharedPreferences("MyMusic", MODE_PRIVATE);
        soundOff = sharedPrefsLC2.getInt("music", 0);

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Registers release-on-completion on every player before they are handed to releaseIfIdle.
        releaseSounds();
        releaseIfIdle(matchDrawSound, quitSound, buttonClickSound2, gamePlayingSound,
                matchLostSound, matchWinningSound, switchSound, playClickSound);
        // A popup still showing is dismissed so its window does not outlive the activity that owns
        // it.
        if(popupDialog != null && popupDialog.isShowing()) popupDialog.dismiss();
    }

    /**
     * Tests the eight lines for three human marks: the three rows, then the three columns, then
     * the main and the anti-diagonal. The first line that matches ends the match: one human win is
     * added, the views refresh and the win popup opens. If none match, control passes to
     * checkPlayer2Win, so calling this one method after any move checks every outcome.
     */
    public void checkPlayer1Win(){

        if(mark00 == 1 && mark01 == 1 && mark02 ==1){
            // gameOver is set before the popup so the click handler that led here skips the
            // computer reply.
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }
        else if(mark10 == 1 && mark11 == 1 && mark12 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else if(mark20 == 1 && mark21 == 1 && mark22 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else if(mark00 == 1 && mark10 == 1 && mark20 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else if(mark01 == 1 && mark11 == 1 && mark21 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else if(mark02 == 1 && mark12 == 1 && mark22 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else if(mark00 == 1 && mark11 == 1 && mark22 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else if(mark02 == 1 && mark11 == 1 && mark20 ==1){
            gameOver = true;
            player1Score++;
            refreshScoreViews();
            showWinPopup();
        }else{
            // Also reached after computer moves, since playComputerTurn ends by calling
            // checkPlayer1Win. A computer move cannot complete a human line, so in that case the
            // tests above only forward here.
            checkPlayer2Win();
        }
    }

    /**
     * Same eight lines, tested for the computer's mark 2. A match adds one computer win and opens
     * the loss popup; otherwise handleDraw decides whether the board is full.
     */
    public void checkPlayer2Win(){

        if(mark00 == 2 && mark01 == 2 && mark02 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }
        else if(mark10 == 2 && mark11 == 2 && mark12 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else if(mark20 == 2 && mark21 == 2 && mark22 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else if(mark00 == 2 && mark10 == 2 && mark20 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else if(mark01 == 2 && mark11 == 2 && mark21 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else if(mark02 == 2 && mark12 == 2 && mark22 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else if(mark00 == 2 && mark11 == 2 && mark22 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else if(mark02 == 2 && mark11 == 2 && mark20 ==2){
            gameOver = true;
            player2Score++;
            refreshScoreViews();
            showLostPopup();
        }else{
            // Reached only when no line is complete for either side.
            handleDraw();
        }
    }

    // The board is full when whoever opened the match has made five moves
    public void handleDraw(){
        // Human count 5 means the human opened: five human and four computer marks fill nine
        // cells. In an odd match the human can make at most four moves, so this branch fires only
        // in even matches.
        if(humanMoveCount == 5) {
            gameOver = true;
            tieScore++;
            refreshScoreViews();
            showDrawPopup();
        }
        else if(computerMoveCount == 5){
            // Example: in match 3 the computer makes the 1st, 3rd, 5th, 7th and 9th placements, so
            // its fifth move with no completed line ends in a tie.
            if(matchCount % 2 != 0) {
                gameOver = true;
                tieScore++;
                refreshScoreViews();
                showDrawPopup();
            }
        }
    }

    /**
     * Plays the move sound after each human click when sound is on; with sound off it releases the
     * player instead.
     */
    public void playGameSound(){
        if(soundOff == 0) {
            gamePlayingSound.start();
        }
        else {
            gamePlayingSound.release();
        }
    }

    public void refreshScoreViews(){
        // With chooseSide at 2 the counters are shown crossed and recoloured: player1WinView shows
        // the computer's wins and player2WinView the human's. Example: human 3, computer 1 puts 1
        // in player1WinView and 3 in player2WinView. Only chooseSide is tested, not chooseSide2 to
        // chooseSide5.
        if(chooseSide == 2) {
            player1WinView.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinView.setTextColor(getResources().getColor(R.color.md_green_700));
            player1WinView.setText("" + player2Score);
            player2WinView.setText("" + player1Score);
        }
        else{
            // Otherwise each counter goes to its own view and the text colours are left unchanged.
            player1WinView.setText("" + player1Score);
            player2WinView.setText("" + player2Score);
        }
        // Ties always go to the same view, whatever the side.
        tiesCountView.setText("" + tieScore);
    }

    /**
     * Makes one random computer move. It picks a free cell uniformly at random, draws the
     * computer's image for the icon setup (the other half of the pair the click handlers draw for
     * the human), locks the button, writes mark 2 from the cell's position, removes the cell and
     * runs the result chain. The side parameters receive the same chooseSide values the fields
     * hold.
     */
    public void playComputerTurn(int iconType,int side1,int side2, int side3, int side4, int side5){

        // With no free cells there is nothing to play, so the call ends without counting a move.
        if(availableCells.size()<=0){
            return;
        }

        // nextInt(size) returns 0 to size − 1, so with 5 free cells each has a one-in-five chance.
        // The easy level has no strategy: it neither blocks the human's lines nor completes its
        // own on purpose.
        int index = new Random().nextInt(availableCells.size());
        currentCell = availableCells.get(index);

        // The conditions mirror the click handlers in the same order, each choosing the other
        // image of the pair. Icon 5 with side 2 gives the computer the zero because the human drew
        // the cross.
        if(iconType == 5 && side1 == 2){
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_zero_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            // Same API 16 requirement for setBackground as in the click handlers.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType == 1 && side2 == 2){
            // Icon 1 with chooseSide2 at 2: the human holds kalia, so the computer draws bhim.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_bhim_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType == 2 && side3 == 2){
            // Icon 2 with chooseSide3 at 2: the human holds shinzo, so the computer draws hathori.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_hathori_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType == 3 && side4 == 2){
            // Icon 3 with chooseSide4 at 2: the human holds jerry, so the computer draws tom.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_tom_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType == 4 && side5 == 2){
            // Icon 4 with chooseSide5 at 2: the human holds nobita, so the computer draws doremon.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_doremon_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(side1 == 2 && iconType != 1 && iconType != 2 && iconType != 3 && iconType != 4){

            // Other icons with chooseSide at 2: the human has the cross, so the computer takes the
            // zero.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_zero_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType == 5){

            // The human kept the first side of icon 5 and draws the zero, so the computer draws
            // the cross.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_cross_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        } else if(iconType == 1){
            // Default side of icon 1: the computer draws kalia against the human's bhim.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_kalia_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });

        }else if(iconType == 2){
            // Default side of icon 2: the computer draws shinzo against the human's hathori.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_shinzo_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }else if(iconType == 3){
            // Default side of icon 3: the computer draws jerry against the human's tom.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_jerry_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType == 4){
            // Default side of icon 4: the computer draws nobita against the human's doremon.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_nobita_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else{
            // Any remaining icon with the first side: the computer draws the cross against the
            // human's zero.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_cross_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);

                            }
                        }
                    });
        }
        // Locked at once so the human cannot tap the computer's cell while its image is still
        // loading.
        currentCell.getButton().setClickable(false);

        // Maps the position back to its mark field using the row-by-row numbering from onCreate:
        // position 6 is row 1, column 2, so mark12 becomes 2. The mark is written here, without
        // waiting for the Glide callback.
        switch(currentCell.getPosition()){
            case 1: mark00 = 2;
                break;
            case 2: mark01 = 2;
                break;
            case 3: mark02 = 2;
                break;
            case 4: mark10 = 2;
                break;
            case 5: mark11 = 2;
                break;
            case 6: mark12 = 2;
                break;
            case 7: mark20 = 2;
                break;
            case 8: mark21 = 2;
                break;
            case 9: mark22 = 2;
                break;
            default:
                // A position outside 1 to 9 only shows a short error toast and sets no mark; the
                // cell is still removed and the move still counted.
                Toast.makeText(getApplicationContext(),"error",Toast.LENGTH_SHORT).show();
        }

        // Removal and counting come after the mark, and checkPlayer1Win runs last so handleDraw
        // sees this move in computerMoveCount.
        availableCells.remove(currentCell);
        computerMoveCount++;
        checkPlayer1Win();
    }

    /**
     * Shows the tie popup after handleDraw has already added one tie. It wires the four buttons,
     * saves the tie counter, plays the draw sound when sound is on, stores the combined tie total
     * in scoreRecord and then shows the dialog with its slide animation.
     */
    public void showDrawPopup() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView closeBtn = popupDialog.findViewById(R.id.gameclose11);
        ImageView ReplayGameBtn = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView BcktoPage = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView HomePage = popupDialog.findViewById(R.id.img_homepage11);

        // Not cancelable, so the back key and outside taps cannot dismiss it; the player must pick
        // one of the four buttons.
        popupDialog.setCancelable(false);

        // Close finishes this game and opens the scoreboard screen.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(Activity_Single_Player_Easy_Game.this, Activity_Game_Scoreboard.class);
                startActivity(intent);

                // Every navigation button in the popups applies the same switch: start the switch
                // sound at 0, release its player otherwise.
                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        // Finishes only, returning to the screen below this one in the back stack.
        BcktoPage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        //Click Button HomePage
        HomePage.setOnClickListener(new View.OnClickListener() {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard to the front and removes the
            // activities stacked above it; the EXIT extra is passed to it as true.
            public void onClick(View v) {
                finish();
                Intent intent1 = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("EXIT", true);
                startActivity(intent1);

                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        //Click Button ReplayGame
        ReplayGameBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Raising matchCount flips the opener for the next match. Example: after match 2
                // the new instance reads Match_Count 3 and the computer moves first.
                matchCount++;
                popupDialog.dismiss();
                finish();
                // The original intent is reused, so COLOR, ICON and every side extra carry over
                // unchanged and only the four extras set here are updated. The new instance reads
                // its displayed counters from SharedPreferences, which this popup has already
                // written.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);
                intent.putExtra("Match_Count", matchCount);

                if (soundOff == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });

        // Only the tie key is written here. apply stores the value in memory at once and writes it
        // to disk in the background, so the relaunched game already sees it.
        SharedPreferences.Editor scoredata = getSharedPreferences("Single_Easy_Scoreboard", MODE_PRIVATE).edit();
        scoredata.putInt("Single_tie_score", tieScore);
        scoredata.apply();

        // The draw sound plays as the popup opens when sound is on.
        if(soundOff == 0) {
            matchDrawSound.start();
        }else{
            matchDrawSound.release();
        }

        // Ties across all three easy scoreboards
        tieTotal = scoreRecord.getNormalTiesScore();
        // Example: 2 ties here, 1 on the second easy board and 4 on the third give a combined 7.
        // The other two counters are the values read in onCreate.
        tieTotal = tieScore + easy2TieScore + easy3TieScore;

        scoreRecord.setNormalTiesScore(tieTotal);
        // updateScore receives the whole record with only the tie total changed here.
        scoreSaver.updateScore(scoreRecord);
        // Registers release-on-completion on every player now that the match has ended, so the
        // draw sound's player is released once it finishes.
        releaseSounds();

        // Set before show so the dialog opens with the DialogSlide3 animation.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

    }

    /**
     * Win popup, shown after checkPlayer1Win has counted the human win. It has the same four
     * buttons as the tie popup, but saves the human's counter and updates the human total.
     */
    public  void showWinPopup() {
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);
        ImageView closeBtn = popupDialog.findViewById(R.id.gameclose13);
        ImageView ReplayGameBtn = popupDialog.findViewById(R.id.img_replaygame13);
        ImageView BcktoPage = popupDialog.findViewById(R.id.img_backtopage13);
        ImageView HomePage = popupDialog.findViewById(R.id.img_homepage13);

        // Not cancelable, like the other result popups.
        popupDialog.setCancelable(false);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(Activity_Single_Player_Easy_Game.this, Activity_Game_Scoreboard.class);
                startActivity(intent);

                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        // Plays the switch sound first, then finishes back to the previous screen.
        BcktoPage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();

                finish();
            }
        });

        //Click Button HomePage
        HomePage.setOnClickListener(new View.OnClickListener() {
            // Same dashboard jump as in the tie popup.
            public void onClick(View v) {
                finish();
                Intent intent1 = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("EXIT", true);
                startActivity(intent1);

                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        //Click Button ReplayGame
        ReplayGameBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before finish, while the activity still owns its window.
                popupDialog.dismiss();

                matchCount++;
                finish();
                // Reuses the launching intent so the theme and side extras carry over, and the new
                // match number switches the opener.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);
                intent.putExtra("Match_Count", matchCount);

                if (soundOff == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });

        // Saves only the human-win key; the other keys keep their stored values.
        SharedPreferences.Editor scoredata = getSharedPreferences("Single_Easy_Scoreboard", MODE_PRIVATE).edit();
        scoredata.putInt("Single_player1_score", player1Score);
        scoredata.apply();

        // The winning sound plays as the popup opens when sound is on.
        if(soundOff == 0) {
            matchWinningSound.start();
        }else{
            matchWinningSound.release();
        }

        // Player 1 wins across all three easy scoreboards
        player1Total = scoreRecord.getNormalHumanScore();
        // Example: 4 wins here and 2 and 1 on the other easy boards give a human total of 7.
        player1Total = player1Score + easy2Player1Score + easy3Player1Score;

        scoreRecord.setNormalHumanScore(player1Total);
        // Only the human total changes before the record is written back.
        scoreSaver.updateScore(scoreRecord);
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

    }

    /**
     * Loss popup, shown after checkPlayer2Win has counted a computer win. It mirrors the win popup
     * but saves the computer's counter and sets the total through setNormalAndroidScore.
     */
    public void showLostPopup() {
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        ImageView closeBtn = popupDialog.findViewById(R.id.gameclose12);
        ImageView ReplayGameBtn = popupDialog.findViewById(R.id.img_replaygame12);
        ImageView BcktoPage = popupDialog.findViewById(R.id.img_backtopage12);
        ImageView HomePage = popupDialog.findViewById(R.id.img_homepage12);

        popupDialog.setCancelable(false);

        // Close goes to the scoreboard screen, as in the other result popups.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(Activity_Single_Player_Easy_Game.this, Activity_Game_Scoreboard.class);
                startActivity(intent);

                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        // Plays the switch sound, then finishes back to the previous screen.
        BcktoPage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();

                finish();
            }
        });

        //Click Button HomePage
        HomePage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent intent1 = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("EXIT", true);
                startActivity(intent1);

                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();
            }
        });

        //Click Button ReplayGame
        ReplayGameBtn.setOnClickListener(new View.OnClickListener() {
            // Same replay flow as the win popup: dismiss, raise the match number, relaunch the
            // same intent.
            public void onClick(View v) {
                popupDialog.dismiss();

                matchCount++;
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieScore);
                intent.putExtra("Match_Count", matchCount);

                if (soundOff == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });

        // Saves only the computer-win key.
        SharedPreferences.Editor scoredata = getSharedPreferences("Single_Easy_Scoreboard", MODE_PRIVATE).edit();
        scoredata.putInt("Single_player2_score", player2Score);
        scoredata.apply();

        if(soundOff == 0) {
            matchLostSound.start();
        }else{
            matchLostSound.release();
        }
        // Player 2 wins across all three easy scoreboards
        player2Total = scoreRecord.getNormalAndroidScore();
        // Example: 1 loss here and 0 and 3 on the other easy boards give a computer total of 4.
        player2Total = player2Score + easy2Player2Score + easy3Player2Score;

        scoreRecord.setNormalAndroidScore(player2Total);
        scoreSaver.updateScore(scoreRecord);
        releaseSounds();

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

    }

    /**
     * Confirmation opened by the back key. Quit plays the switch sound, registers
     * release-on-completion on every player and finishes; stay plays the click sound and
     * dismisses, leaving the board as it was.
     */
    public void showQuitPopup() {
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button QuitGameBtn = popupDialog.findViewById(R.id.btn_quit_game);
        Button DoNotQuitGameBtn = popupDialog.findViewById(R.id.btn_game_not_quit);

        // Not cancelable, so the back key cannot close it; the player must choose quit or stay.
        popupDialog.setCancelable(false);

        QuitGameBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (soundOff == 0)
                    switchSound.start();
                else
                    switchSound.release();

                // Release is set up before finish so each sound still playing is released when it
                // ends.
                releaseSounds();
                finish();
            }
        });

        DoNotQuitGameBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (soundOff == 0)
                    buttonClickSound2.start();
                else
                    buttonClickSound2.stop();

                // Only the dialog closes; marks, counters and gameOver are untouched, so play
                // continues where it stopped.
                popupDialog.dismiss();

            }
        });

       // The quit sound plays as the popup opens; with sound off this call and the stay button's
       // call use stop rather than release.
       if(soundOff == 0)
           quitSound.start();
       else
        quitSound.stop();

        // Uses DialogSlide2, while the result popups use DialogSlide3.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();

    }
}
