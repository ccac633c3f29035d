package com.galneZa.Activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * Two players share one device and take turns on a 3x3 grid of ImageButtons. A tap draws the
 * mover's mark, records it in the board for the chosen icon set, moves the turn highlight to the
 * other player and calls checkWinner. Every view id looked up in onCreate must exist in
 * activity_local_game, or the first call on the null view throws.
 */
public class Activity_Local_Game extends Activity_Options {

    /**
     * There is one 3x3 board for each icon set. A cell holds 0 while empty, 1 after player 1's
     * move and 2 after player 2's. Board A serves iconType 5 and any unknown type, B serves 1, C
     * serves 2, D serves 3 and E serves 4, and only the board of the current icon set ever
     * changes. currentTurn holds 1 or 2 for the player who moves next, and both it and moveCount
     * start at 0 until onCreate and the taps set them.
     */
    int currentTurn,
            boardATopLeft, boardATopMid, boardATopRight,
            boardAMidLeft, boardACenter, boardAMidRight,
            boardABotLeft, boardABotMid, boardABotRight,
            boardBTopLeft, boardBTopMid, boardBTopRight,
            boardBMidLeft, boardBCenter, boardBMidRight,
            boardBBotLeft, boardBBotMid, boardBBotRight,
            boardCTopLeft, boardCTopMid, boardCTopRight,
            boardCMidLeft, boardCCenter, boardCMidRight,
            boardCBotLeft, boardCBotMid, boardCBotRight,
            boardDTopLeft, boardDTopMid, boardDTopRight,
            boardDMidLeft, boardDCenter, boardDMidRight,
            boardDBotLeft, boardDBotMid, boardDBotRight,
            boardETopLeft, boardETopMid, boardETopRight,
            boardEMidLeft, boardECenter, boardEMidRight,
            boardEBotLeft, boardEBotMid, boardEBotRight,
            moveCount, musicSetting2, local2Player1Score,local2Player2Score,local2TieScore,local3Player1Score,local3Player2Score,local3TieScore;
    /**
     * These are the overall scoreboard totals, filled first from the intent extras and then from
     * the Scoreboard preferences.
     */
    private int player1Score, player2Score, tieCount2;
    Dialog popupDialog;
    /**
     * The digits give row then column: 00 is the top-left cell, 11 the centre and 22 the
     * bottom-right. Each button writes the matching TopLeft through BotRight field of the active
     * board.
     */
    ImageButton button00, button01, button02,
            button10, button11, button12,
            button20, button21, button22;
    /**
     * Each icon set has its own name labels, tie text and pair of turn texts. During play exactly
     * one turn text is visible at a time, set both in onCreate and after every mark.
     */
    TextView hathoriLabel,
            shinzoLabel,
            tomLabel,
            jerryLabel,
            doremonLabel,
            nobitaLabel,
            playersTiesText,
            bhimKaliaTiesText,
            hathoriShinzoTiesText,
            tomJerryTiesText,
            doremonNobitaTiesText,
            player1TurnText,
            player2TurnText,
            tomTurnText,
            jerryTurnText,
            nobitaTurnText,
            doremonTurnText,
            bhimLabel,
            kaliaLabel,
            bhimTurnText,
            kaliaTurnText,
            hathoriTurnText,
            shinzoTurnText,
            player1Name,
            player2Name;
    private TextView player1WinText, player2WinText, tiesCountText;

    ScoreSaver scoreSaver;
    ScoreRecord scoreStore;

    MediaPlayer gamePlaySound, clickSound2, matchWinSound, matchDrawSound, quitSound, buttonClickSound;
    ImageView player1Image,player2Image;
    LinearLayout backgroundLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_game);
        // The launching intent must carry extras, because getExtras() returns null when there are
        // none and the next line would throw. A key missing from the extras reads as 0.
        Bundle extras = getIntent().getExtras();
        // colorType selects the background below. Values 1 to 16 give a fixed colour, and any
        // other value, 0 included, loads the decisionbackground image.
        final int colorType = extras.getInt("COLOR");
        // iconType selects the player images, the name labels and turn texts, and the board fields
        // that record moves. Values 1 to 4 use the named pairs with boards B to E. Any other
        // value, 0 included, uses the default pair with board A.
        final int iconType = extras.getInt("ICON");
        // These three values are replaced near the end of onCreate by the saved values from the
        // Scoreboard preferences. What the caller passes in PLAYER1, PLAYER2 and TIES therefore
        // never reaches updateScoreLabels.
        player1Score = extras.getInt("PLAYER1");
        player2Score = extras.getInt("PLAYER2");
        tieCount2 = extras.getInt("TIES");

        popupDialog = new Dialog(this);
        scoreStore = new ScoreRecord();
        scoreSaver = new ScoreSaver(this);
        scoreStore = scoreSaver.load();
        gamePlaySound = MediaPlayer.create(this,R.raw.gameplaying);
        quitSound = MediaPlayer.create(this,R.raw.gamequitorexit);
        buttonClickSound = MediaPlayer.create(this,R.raw.otherbuttonclicks);
        matchDrawSound = MediaPlayer.create(this,R.raw.matchdraw);
        matchWinSound = MediaPlayer.create(this,R.raw.matchwinning);
        clickSound2 = MediaPlayer.create(this,R.raw.layout_switch_button_click);
        MediaPlayer.create(this,R.raw.playbuttonclick);
        // The music key reads 0 when it has never been saved, so moves play the sound by default.
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyMusic",MODE_PRIVATE);
        musicSetting2 = sharedPreferences2.getInt("music",0);

        backgroundLayout = (LinearLayout) findViewById(R.id.layout_local_game_background);
        player1Image = (ImageView) findViewById(R.id.imgplayer1);
        player2Image = (ImageView) findViewById(R.id.imgplayer2);
        player1Name = (TextView) findViewById(R.id.tv_local_player1);
        player2Name = (TextView) findViewById(R.id.tv_local_player2);
        bhimLabel = (TextView) findViewById(R.id.tv_local_game_bhim);
        kaliaLabel = (TextView) findViewById(R.id.tv_local_game_kalia);
        hathoriLabel = (TextView) findViewById(R.id.tv_local_game_hathori);
        shinzoLabel = (TextView) findViewById(R.id.tv_local_game_shinzo);
        tomLabel = (TextView) findViewById(R.id.tv_local_game_tom);
        jerryLabel = (TextView) findViewById(R.id.tv_local_game_jerry);
        doremonLabel = (TextView) findViewById(R.id.tv_local_game_doremon);
        nobitaLabel = (TextView) findViewById(R.id.tv_local_game_nobita);
        playersTiesText = (TextView) findViewById(R.id.local_ties_between_player1_player2);
        bhimKaliaTiesText = (TextView) findViewById(R.id.local_ties_between_bhim_kalia);
        hathoriShinzoTiesText = (TextView) findViewById(R.id.local_ties_between_hathori_shinzo);
        tomJerryTiesText = (TextView) findViewById(R.id.local_ties_between_tom_jerry);
        doremonNobitaTiesText = (TextView) findViewById(R.id.local_ties_between_doremon_nobita);
        player1WinText = (TextView) findViewById(R.id.local_player1_win);
        player2WinText = (TextView) findViewById(R.id.local_player2_win);
        tiesCountText = (TextView) findViewById(R.id.local_ties_count);
        player1TurnText = (TextView) findViewById(R.id.local_player1_turn);
        player2TurnText = (TextView) findViewById(R.id.local_player2_turn);
        bhimTurnText = (TextView) findViewById(R.id.local_bhim_turn);
        kaliaTurnText = (TextView) findViewById(R.id.local_kalia_turn);
        tomTurnText = (TextView) findViewById(R.id.local_tom_turn);
        jerryTurnText = (TextView) findViewById(R.id.local_jerry_turn);
        hathoriTurnText = (TextView) findViewById(R.id.local_hathori_turn);
        shinzoTurnText = (TextView) findViewById(R.id.local_shinzo_turn);
        doremonTurnText = (TextView) findViewById(R.id.local_doremon_turn);
        nobitaTurnText = (TextView) findViewById(R.id.local_nobita_turn);
        button00 = (ImageButton) findViewById(R.id.local_button_00);
        button01 = (ImageButton) findViewById(R.id.local_button_01);
        button02 = (ImageButton) findViewById(R.id.local_button_02);
        button10 = (ImageButton) findViewById(R.id.local_button_10);
        button11 = (ImageButton) findViewById(R.id.local_button_11);
        button12 = (ImageButton) findViewById(R.id.local_button_12);
        button20 = (ImageButton) findViewById(R.id.local_button_20);
        button21 = (ImageButton) findViewById(R.id.local_button_21);
        button22 = (ImageButton) findViewById(R.id.local_button_22);

        // Color.parseColor accepts these fixed "#RRGGBB" literals. A malformed string would throw
        // IllegalArgumentException here in onCreate.
        if (colorType == 1) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#FFCDD2"));
        } else if (colorType == 2) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#8B864E"));
        } else if (colorType == 3) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#A5B893"));
        } else if (colorType == 4) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#D1C4E9"));
        } else if (colorType == 5) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#EAEAAE"));
        } else if (colorType == 6) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#B6AFA9"));
        } else if (colorType == 7) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#DFAE74"));
        } else if (colorType == 8) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#C0D9AF"));
        } else if (colorType == 9) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#C5E7F2"));
        } else if (colorType == 10) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#CDAF95"));
        } else if (colorType == 11) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#E2D673"));
        } else if (colorType == 12) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#6E6EA9"));
        } else if (colorType == 13) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#636F57"));
        } else if (colorType == 14) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#FF944D"));
        } else if (colorType == 15) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#8D6E63"));
        } else if (colorType == 16) {
            backgroundLayout.setBackgroundColor(Color.parseColor("#F1BBFF"));
        } else if (colorType == 17){
            // Value 17 and every value outside 1 to 17 load the same drawable. Until Glide
            // delivers it, the layout keeps its current background.
            Glide.with(backgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                // A custom target is used because the image goes into the layout's background, not
                // into an ImageView. SimpleTarget asks Glide for the drawable at its original
                // size.
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // setBackground exists only from API 16 (JELLY_BEAN). On older devices the
                    // loaded drawable is dropped and the background stays as it was.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                        backgroundLayout.setBackground(resource);
                    }
                }
            });
        } else {
            Glide.with(backgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                        backgroundLayout.setBackground(resource);
                    }
                }
            });

        }

        // Each branch sets only some views, so any view it leaves out keeps the visibility it had
        // in the layout. In this branch bhim is player 1 and moves first, so bhimTurnText is the
        // only turn text shown.
        if (iconType == 1) {
            Glide.with(this).load(R.drawable.cartoonimage1).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage2).into(player2Image);
            player1Name.setVisibility(View.GONE);
            player2Name.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.VISIBLE);
            kaliaLabel.setVisibility(View.VISIBLE);
            bhimKaliaTiesText.setVisibility(View.VISIBLE);
            playersTiesText.setVisibility(View.GONE);
            player1TurnText.setVisibility(View.GONE);
            player2TurnText.setVisibility(View.GONE);
            bhimTurnText.setVisibility(View.VISIBLE);
            kaliaTurnText.setVisibility(View.GONE);
            tomTurnText.setVisibility(View.GONE);
            jerryTurnText.setVisibility(View.GONE);
            hathoriTurnText.setVisibility(View.GONE);
            shinzoTurnText.setVisibility(View.GONE);
            doremonTurnText.setVisibility(View.GONE);
            nobitaTurnText.setVisibility(View.GONE);

        } else if (iconType == 2) {
            // hathori is player 1 and moves first, so hathoriTurnText is the only turn text shown.
            // The bhim and kalia views are hidden in case the layout shows them.
            Glide.with(this).load(R.drawable.cartoonimage3).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage4).into(player2Image);
            player1Name.setVisibility(View.GONE);
            player2Name.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.VISIBLE);
            shinzoLabel.setVisibility(View.VISIBLE);
            bhimKaliaTiesText.setVisibility(View.GONE);
            playersTiesText.setVisibility(View.GONE);
            hathoriShinzoTiesText.setVisibility(View.VISIBLE);
            player1TurnText.setVisibility(View.GONE);
            player2TurnText.setVisibility(View.GONE);
            bhimTurnText.setVisibility(View.GONE);
            kaliaTurnText.setVisibility(View.GONE);
            tomTurnText.setVisibility(View.GONE);
            jerryTurnText.setVisibility(View.GONE);
            hathoriTurnText.setVisibility(View.VISIBLE);
            shinzoTurnText.setVisibility(View.GONE);
            doremonTurnText.setVisibility(View.GONE);
            nobitaTurnText.setVisibility(View.GONE);

        } else if (iconType == 3) {
            // tom is player 1 and moves first, so tomTurnText is the only turn text shown. The
            // views of icon sets 1 and 2 are hidden.
            Glide.with(this).load(R.drawable.cartoonimage5).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage6).into(player2Image);
            player1Name.setVisibility(View.GONE);
            player2Name.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.GONE);
            shinzoLabel.setVisibility(View.GONE);
            tomLabel.setVisibility(View.VISIBLE);
            jerryLabel.setVisibility(View.VISIBLE);
            bhimKaliaTiesText.setVisibility(View.GONE);
            playersTiesText.setVisibility(View.GONE);
            hathoriShinzoTiesText.setVisibility(View.GONE);
            tomJerryTiesText.setVisibility(View.VISIBLE);
            player1TurnText.setVisibility(View.GONE);
            player2TurnText.setVisibility(View.GONE);
            bhimTurnText.setVisibility(View.GONE);
            kaliaTurnText.setVisibility(View.GONE);
            tomTurnText.setVisibility(View.VISIBLE);
            jerryTurnText.setVisibility(View.GONE);
            hathoriTurnText.setVisibility(View.GONE);
            shinzoTurnText.setVisibility(View.GONE);
            doremonTurnText.setVisibility(View.GONE);
            nobitaTurnText.setVisibility(View.GONE);

        } else if (iconType == 4) {
            // doremon is player 1 and moves first, so doremonTurnText is the only turn text shown.
            // The views of icon sets 1 to 3 are hidden.
            Glide.with(this).load(R.drawable.cartoonimage7).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage8).into(player2Image);
            player1Name.setVisibility(View.GONE);
            player2Name.setVisibility(View.GONE);
            bhimLabel.setVisibility(View.GONE);
            kaliaLabel.setVisibility(View.GONE);
            hathoriLabel.setVisibility(View.GONE);
            shinzoLabel.setVisibility(View.GONE);
            tomLabel.setVisibility(View.GONE);
            jerryLabel.setVisibility(View.GONE);
            doremonLabel.setVisibility(View.VISIBLE);
            nobitaLabel.setVisibility(View.VISIBLE);
            bhimKaliaTiesText.setVisibility(View.GONE);
            playersTiesText.setVisibility(View.GONE);
            hathoriShinzoTiesText.setVisibility(View.GONE);
            tomJerryTiesText.setVisibility(View.GONE);
            doremonNobitaTiesText.setVisibility(View.VISIBLE);
            player1TurnText.setVisibility(View.GONE);
            player2TurnText.setVisibility(View.GONE);
            bhimTurnText.setVisibility(View.GONE);
            kaliaTurnText.setVisibility(View.GONE);
            tomTurnText.setVisibility(View.GONE);
            jerryTurnText.setVisibility(View.GONE);
            hathoriTurnText.setVisibility(View.GONE);
            shinzoTurnText.setVisibility(View.GONE);
            doremonTurnText.setVisibility(View.VISIBLE);
            nobitaTurnText.setVisibility(View.GONE);

        } else {
            // This branch covers iconType 5 and every value outside 1 to 4. It shows the plain
            // player names and player1TurnText, because player 1 moves first. Apart from the
            // doremon and nobita ones, the character labels and tie texts are left as the layout
            // has them.
            Glide.with(this).load(R.drawable.cartoonimage9).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage10).into(player2Image);
            player1Name.setVisibility(View.VISIBLE);
            player2Name.setVisibility(View.VISIBLE);
            doremonLabel.setVisibility(View.GONE);
            nobitaLabel.setVisibility(View.GONE);
            doremonNobitaTiesText.setVisibility(View.GONE);
            playersTiesText.setVisibility(View.VISIBLE);
            player1TurnText.setVisibility(View.VISIBLE);
            player2TurnText.setVisibility(View.GONE);
            bhimTurnText.setVisibility(View.GONE);
            kaliaTurnText.setVisibility(View.GONE);
            tomTurnText.setVisibility(View.GONE);
            jerryTurnText.setVisibility(View.GONE);
            hathoriTurnText.setVisibility(View.GONE);
            shinzoTurnText.setVisibility(View.GONE);
            doremonTurnText.setVisibility(View.GONE);
            nobitaTurnText.setVisibility(View.GONE);
        }

        //default Settings while the game is started
        player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
        // Player 1 always opens the game. The highlight just set on player1Image matches
        // currentTurn 1, and after each mark the highlight moves to the image of the player who
        // moves next.
        currentTurn = 1;

        // This is the top-left cell, and it writes the TopLeft field of whichever board the
        // current iconType uses.
        button00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The iconType 5 branches and the last two branches do the same thing: zero and
                // cross marks stored in board A. The last two catch every iconType outside 1 to 5,
                // including 0 from a missing ICON extra. The bare currentTurn tests must stay
                // after the iconType 1 to 4 tests, or those icon sets would fall into board A.
                if (currentTurn == 1 && iconType == 5) {
                    // The turn flips before the mark is drawn. A second tap on another cell that
                    // arrives before this image loads is therefore already treated as the other
                    // player's move.
                    currentTurn = 2;
                    // Glide.with(button00) ties the request to the activity or fragment holding
                    // the button. If that host is destroyed first, the request is cleared and this
                    // callback never runs.
                    Glide.with(button00).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                // Below API 16 the mark is not drawn on the button, but the cell
                                // value, the highlight and the turn text below still change.
                                button00.setBackground(resource);
                            }
                            // The cell is recorded only here, when Glide hands over the drawable.
                            // If the load fails, Glide calls onLoadFailed instead, so this cell
                            // stays 0 while the turn has already passed to the other player. The
                            // same holds for every branch in all nine listeners.
                            boardATopLeft = 1;
                            // currentTurn is now 2, so the highlight moves to player 2's image and
                            // player 1's image is cleared.
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            // Every turn text is set explicitly so that exactly one is visible
                            // after the move, whichever icon set the previous state belonged to.
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    // Player 2 moves on board A: the cross is stored as 2 and the turn goes back
                    // to player 1.
                    currentTurn = 1;
                    Glide.with(button00).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardATopLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    // With iconType 1, player 1's mark goes into board B as 1, and kaliaTurnText
                    // shows who moves next.
                    currentTurn = 2;
                    Glide.with(button00).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardBTopLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    // Player 2's move on board B is stored as 2, and bhimTurnText shows again.
                    currentTurn = 1;
                    Glide.with(button00).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardBTopLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    // With iconType 2, player 1's mark goes into board C as 1, and shinzoTurnText
                    // shows next.
                    currentTurn = 2;
                    Glide.with(button00).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardCTopLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    // Player 2's move on board C is stored as 2, and hathoriTurnText shows again.
                    currentTurn = 1;
                    Glide.with(button00).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardCTopLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    // With iconType 3, player 1's mark goes into board D as 1, and jerryTurnText
                    // shows next.
                    currentTurn = 2;
                    Glide.with(button00).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardDTopLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    // Player 2's move on board D is stored as 2, and tomTurnText shows again.
                    currentTurn = 1;
                    Glide.with(button00).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardDTopLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    // With iconType 4, player 1's mark goes into board E as 1, and nobitaTurnText
                    // shows next.
                    currentTurn = 2;
                    Glide.with(button00).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardETopLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    // Player 2's move on board E is stored as 2, and doremonTurnText shows again.
                    currentTurn = 1;
                    Glide.with(button00).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardETopLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    // This branch is reached only when iconType is outside 1 to 5. It stores into
                    // board A exactly as the iconType 5 branch does.
                    currentTurn = 2;
                    Glide.with(button00).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardATopLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    // This is player 2's counterpart for an iconType outside 1 to 5, storing 2
                    // into board A.
                    currentTurn = 1;
                    Glide.with(button00).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            boardATopLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                // This counts every tap, whichever branch ran. Each cell is disabled after its
                // tap, so taps on the nine cells can raise it by at most 9.
                moveCount = moveCount + 1;
                // checkWinner runs as soon as the image request has started, but the cell value is
                // written inside onResourceReady. So the cell tapped just now may still read 0
                // when checkWinner looks at the board. Glide can deliver a cached drawable at
                // once, or deliver a fresh one later on the main thread.
                checkWinner();
                // Making the button non-clickable is what keeps a second tap on the same cell from
                // drawing another mark, flipping the turn again and adding to moveCount. It is set
                // after checkWinner, so it also overrides anything checkWinner does to this
                // button's clickable state.
                button00.setClickable(false);
                // musicSetting2 is read once in onCreate, and 0 plays the move sound. Calling
                // start() on a player that is still playing has no effect, so quick taps do not
                // restart the sound. Any other setting releases the player, and a released
                // MediaPlayer cannot be started again.
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The top-middle cell writes the TopMid field of the active board. Its steps and order are
        // the same as in the top-left listener: the turn flips at once, the cell is recorded only
        // when the drawable arrives, then the move is counted, checkWinner runs and the button is
        // disabled.
        button01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button01).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardATopMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button01).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardATopMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button01).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardBTopMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button01).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardBTopMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button01).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardCTopMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button01).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardCTopMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button01).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardDTopMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button01).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardDTopMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button01).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardETopMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button01).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardETopMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button01).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardATopMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button01).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
                            boardATopMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button01.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The top-right cell writes the TopRight field of the active board. It has the same order
        // and the same asynchronous recording as the top-left listener.
        button02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button02).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardATopRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button02).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardATopRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button02).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardBTopRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button02).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardBTopRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button02).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardCTopRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button02).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardCTopRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button02).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardDTopRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button02).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardDTopRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button02).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardETopRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button02).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardETopRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button02).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardATopRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button02).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
                            boardATopRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button02.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The middle-left cell writes the MidLeft field of the active board. It has the same order
        // and the same asynchronous recording as the top-left listener.
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button10).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardAMidLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button10).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardAMidLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button10).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardBMidLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button10).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardBMidLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button10).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardCMidLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button10).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardCMidLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button10).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardDMidLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button10).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardDMidLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button10).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardEMidLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button10).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardEMidLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button10).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardAMidLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button10).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
                            boardAMidLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button10.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The centre cell writes the Center field of the active board. It has the same order and
        // the same asynchronous recording as the top-left listener.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button11).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardACenter = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button11).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardACenter = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button11).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardBCenter = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button11).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardBCenter = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button11).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardCCenter = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button11).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardCCenter = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button11).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardDCenter = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button11).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardDCenter = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button11).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardECenter = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button11).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardECenter = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button11).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardACenter = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button11).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
                            boardACenter = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button11.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The middle-right cell writes the MidRight field of the active board. It has the same
        // order and the same asynchronous recording as the top-left listener.
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button12).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardAMidRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button12).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardAMidRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button12).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardBMidRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button12).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardBMidRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button12).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardCMidRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button12).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardCMidRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button12).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardDMidRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button12).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardDMidRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button12).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardEMidRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button12).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardEMidRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button12).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardAMidRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button12).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
                            boardAMidRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button12.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The bottom-left cell writes the BotLeft field of the active board. It has the same order
        // and the same asynchronous recording as the top-left listener.
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button20).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardABotLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button20).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardABotLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button20).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardBBotLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button20).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardBBotLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button20).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardCBotLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button20).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardCBotLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button20).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardDBotLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button20).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardDBotLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button20).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardEBotLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button20).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardEBotLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button20).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardABotLeft = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button20).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
                            boardABotLeft = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button20.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The bottom-middle cell writes the BotMid field of the active board. It has the same
        // order and the same asynchronous recording as the top-left listener.
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button21).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardABotMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button21).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardABotMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button21).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardBBotMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button21).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardBBotMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button21).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardCBotMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button21).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardCBotMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button21).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardDBotMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button21).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardDBotMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button21).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardEBotMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button21).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardEBotMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button21).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardABotMid = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button21).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
                            boardABotMid = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button21.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The bottom-right cell writes the BotRight field of the active board. It has the same
        // order and the same asynchronous recording as the top-left listener.
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    Glide.with(button22).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardABotRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 5) {
                    currentTurn = 1;
                    Glide.with(button22).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardABotRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 1) {
                    currentTurn = 2;
                    Glide.with(button22).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardBBotRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.VISIBLE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 1) {
                    currentTurn = 1;
                    Glide.with(button22).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardBBotRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.VISIBLE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 2) {
                    currentTurn = 2;
                    Glide.with(button22).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardCBotRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.VISIBLE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 2) {
                    currentTurn = 1;
                    Glide.with(button22).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardCBotRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.VISIBLE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 3) {
                    currentTurn = 2;
                    Glide.with(button22).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardDBotRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.VISIBLE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 3) {
                    currentTurn = 1;
                    Glide.with(button22).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardDBotRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.VISIBLE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1 && iconType == 4) {
                    currentTurn = 2;
                    Glide.with(button22).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardEBotRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (currentTurn == 2 && iconType == 4) {
                    currentTurn = 1;
                    Glide.with(button22).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardEBotRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.VISIBLE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 1) {
                    currentTurn = 2;
                    Glide.with(button22).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardABotRight = 1;
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.VISIBLE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                } else if (currentTurn == 2) {
                    currentTurn = 1;
                    Glide.with(button22).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
                            boardABotRight = 2;
                            player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player2Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.VISIBLE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            kaliaTurnText.setVisibility(View.GONE);
                            tomTurnText.setVisibility(View.GONE);
                            jerryTurnText.setVisibility(View.GONE);
                            hathoriTurnText.setVisibility(View.GONE);
                            shinzoTurnText.setVisibility(View.GONE);
                            doremonTurnText.setVisibility(View.GONE);
                            nobitaTurnText.setVisibility(View.GONE);
                        }
                    });
                }
                moveCount = moveCount + 1;
                checkWinner();
                button22.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });

        // load the saved scoreboards
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        // The saved totals overwrite the intent extras read at the top of onCreate. Each key reads
        // 0 until it has been saved once.
        player1Score = sharedPreferences.getInt("player1_score", 0);
        player2Score = sharedPreferences.getInt("player2_score", 0);
        tieCount2 = sharedPreferences.getInt("tie_score", 0);

        // These scoreboards are kept apart from the overall one, in their own preference files and
        // keys. Each value reads 0 until it has been saved.
        SharedPreferences sp2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        local2Player1Score = sp2.getInt("Local_2_player1_score", 0);
        local2Player2Score = sp2.getInt("Local_2_player2_score", 0);
        local2TieScore = sp2.getInt("Local_2_tie_score", 0);

        SharedPreferences sp3 = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE);
        local3Player1Score = sp3.getInt("Local_3_player1_score", 0);
        local3Player2Score = sp3.getInt("Local_3_player2_score", 0);
        local3TieScore = sp3.getInt("Local_3_tie_score", 0);
        // This runs last, so the labels show the values loaded from preferences just above rather
        // than anything read earlier in onCreate.
        updateScoreLabels();
    }

}
