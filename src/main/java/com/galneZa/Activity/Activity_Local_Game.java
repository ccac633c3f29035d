/*
 * Runs one round of a same-device game. onCreate reads the launch extras and three saved
 * scoreboards, styles the screen for the chosen color and icon set, and wires the nine cells. A
 * cell tap toggles currentTurn, writes 1 or 2 into that icon set's board fields, counts the move
 * and calls checkWinner, which opens the matching result popup. Every result popup stores one
 * count in the Scoreboard preferences and a cross-mode total through scoreSaver before it is
 * shown. Replay finishes this instance and relaunches its own intent, so board fields, moveCount
 * and currentTurn start fresh while the scores reload from preferences.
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
 * <p>
 * A two-player game played across five 3x3 boards, A to E. Each cell holds 1 for a player 1 mark
 * or 2 for a player 2 mark; checkWinner treats any other value as empty. checkWinner is one
 * if/else chain, so each call scores at most one result. Boards are tested in order A to E. Within
 * a board the order is rows, then columns, then the two diagonals, with player 1 tested before
 * player 2 on each line.
 * <p>
 * The result popups share one Dialog. Each popup swaps in its own layout, hides
 * one on-screen label, stores one player's score and updates that player's cross-mode total.
 * musicSetting2 == 0 means sounds play; any other value releases the player instead of starting
 * it.
 * <p>
 * Local game screen that shows the end-of-round popup and persists scores. playSound is not
 * declared here and is inherited from the superclass chain.
 */
public class Activity_Local_Game extends Activity_Options {


    /**
     * Board cells start at 0 because Java zeroes int fields, and checkWinner reads 0 as empty, so
     * a new instance begins with five empty boards. Only one board is written in a given game:
     * iconType is fixed in onCreate and every listener picks the board from it. After onCreate,
     * currentTurn only takes the values 1 and 2. moveCount rises by one per accepted tap and
     * reaches 9 once every cell is filled. The local2 and local3 values come from two other
     * preference files and are used only in the cross-mode totals.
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
     * Round counts for this mode. checkWinner increments them and updateScoreLabels shows them.
     * The values in force during a game are the ones read from the Scoreboard preferences at the
     * end of onCreate. Each result popup writes the changed count back under the same key before
     * the dialog is shown, so the stored and in-memory values agree by the time any popup button
     * can be tapped.
     */
    private int player1Score, player2Score, tieCount;
    /**
     * One Dialog serves every popup. Each show method calls setContentView on it, so the layout
     * and button listeners of an earlier popup are replaced rather than stacked. onDestroy
     * dismisses it if it is still on screen.
     */
    Dialog popupDialog;
    /**
     * The nine cells, named by row and then column: button00 is top left, button12 is the right
     * cell of the middle row, and button22 is bottom right. Each listener writes the TopLeft to
     * BotRight field of the active board that matches its position.
     */
    ImageButton button00, button01, button02,
            button10, button11, button12,
            button20, button21, button22;
    /**
     * Name labels, tie captions and turn indicators for every icon set live in one layout.
     * onCreate shows the group for the chosen set. Each move's Glide callback then sets all ten
     * turn texts, leaving only the indicator for the next mover visible.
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
    /**
     * Labels for this mode's three counts, written as plain numbers by updateScoreLabels. The
     * cross-mode totals are saved through scoreSaver and are not written to these labels.
     */
    private TextView player1WinText, player2WinText, tiesCountText;

    /**
     * Created once in onCreate. Every result popup, the tie popup included, passes the same
     * scoreRecord object to its updateScore method after changing one value.
     */
    ScoreSaver scoreSaver;
    /**
     * Holds the multiplayer totals. Each popup changes one of three values (player 1, player 2 or
     * ties) and then saves the whole record, so the other two keep what was loaded in onCreate or
     * set by an earlier popup in this game.
     */
    ScoreRecord scoreRecord;

    /**
     * Sound players created in onCreate. When musicSetting2 is not 0, most paths that would play
     * one release it instead, while the quit popup calls stop. releaseSounds also makes each
     * player release itself after it finishes a playback.
     */
    MediaPlayer gamePlaySound, clickSound2, matchWinSound, matchDrawSound, quitSound, buttonClickSound;
    /**
     * Player portraits. The one with the highlight background marks whose turn it is. player1Image
     * gets the highlight at start, and each move's callback gives it to the other image and clears
     * the first to transparent.
     */
    ImageView player1Image,player2Image;
    /**
     * Root layout that carries the colorType background. It is also the view passed to Glide.with
     * for the image background, which ties that request to the hosting activity's lifecycle.
     */
    LinearLayout backgroundLayout;
    TextView player1NameText, player2NameText, player1ScoreText, player2ScoreText, tieScoreText;
    TextView cellTopLeftText, cellTopMidText, cellTopRightText, cellMidLeftText, cellCenterText, cellMidRightText, cellBotLeftText, cellBotMidText, cellBotRightText;
    TextView roundText, titleText, subtitleText, messageText, statusText;
    /**
     * Cross-mode totals: this mode's count plus the local2 and local3 counts read in onCreate.
     * Each popup recomputes the one it needs from those three numbers.
     */
    int player1Total, player2Total, tieTotal;
    private TextView player1TotalText, player2TotalText, tieTotalText;

    /**
     * Builds the screen in a fixed order. The layout comes first, because every findViewById below
     * needs it. Then come the extras, sounds and preferences, then the view lookups, background
     * and icon set, then the nine listeners, and last the saved scoreboards and labels. The
     * listeners capture iconType, and Java requires a captured local to be final or effectively
     * final.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before this activity sets its content
        // view or looks up any view.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, since a lookup made earlier would
        // return null.
        setContentView(R.layout.activity_local_game);
        // The extras bundle is required here: getExtras returns null when the intent carries none,
        // and the getInt call below would then throw. A missing key is fine and reads as 0.
        Bundle extras = getIntent().getExtras();
        // Values 1 to 16 pick a solid background color. Value 17, 0 and any other value load the
        // image background instead.
        final int colorType = extras.getInt("COLOR");
        // iconType chooses both the visuals and the board. Values 1 to 4 use boards B to E and
        // their character sets. Value 5 and every other value, including 0 from a missing extra,
        // use board A with the plain player names.
        final int iconType = extras.getInt("ICON");
        // These three values are overwritten near the end of onCreate by the Scoreboard
        // preferences. The replay buttons pass the same numbers that the popups have just saved,
        // so both sources agree.
        player1Score = extras.getInt("PLAYER1");
        player2Score = extras.getInt("PLAYER2");
        tieCount = extras.getInt("TIES");

        // A Dialog needs a window token from an activity, so it is built with this activity rather
        // than the application context.
        popupDialog = new Dialog(this);
        // This empty record is replaced two lines down by the one scoreSaver returns, and the
        // popups work on that returned record.
        scoreRecord = new ScoreRecord();
        // ScoreSaver is built with this activity as its context. The record is read once, just
        // below, and is not reloaded during the game.
        scoreSaver = new ScoreSaver(this);
        scoreRecord = scoreSaver.getScores();
        // MediaPlayer.create returns a player already prepared for its raw resource, so a later
        // start call plays it without a separate prepare step.
        gamePlaySound = MediaPlayer.create(this,R.raw.gameplaying);
        quitSound = MediaPlayer.create(this,R.raw.gamequitorexit);
        buttonClickSound = MediaPlayer.create(this,R.raw.otherbuttonclicks);
        matchDrawSound = MediaPlayer.create(this,R.raw.matchdraw);
        matchWinSound = MediaPlayer.create(this,R.raw.matchwinning);
        clickSound2 = MediaPlayer.create(this,R.raw.layout_switch_button_click);
        MediaPlayer.create(this,R.raw.playbuttonclick);
        // The sound setting lives in the MyMusic preference file under the key music. It reads as
        // 0, meaning sounds on, when nothing has been saved there.
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyMusic",MODE_PRIVATE);
        musicSetting2 = sharedPreferences2.getInt("music",0);

        // Every lookup below expects its id in activity_local_game. The fields are assigned once
        // here and then read by the listeners and popups for the rest of the activity's life.
        backgroundLayout = findViewById(R.id.layout_local_game_background);
        player1Image = findViewById(R.id.imgplayer1);
        player2Image = findViewById(R.id.imgplayer2);
        player1Name = findViewById(R.id.tv_local_player1);
        player2Name = findViewById(R.id.tv_local_player2);
        // Character name labels come in pairs, one pair per icon set. The icon branches below
        // decide which pair is visible.
        bhimLabel = findViewById(R.id.tv_local_game_bhim);
        kaliaLabel = findViewById(R.id.tv_local_game_kalia);
        hathoriLabel = findViewById(R.id.tv_local_game_hathori);
        shinzoLabel = findViewById(R.id.tv_local_game_shinzo);
        tomLabel = findViewById(R.id.tv_local_game_tom);
        jerryLabel = findViewById(R.id.tv_local_game_jerry);
        doremonLabel = findViewById(R.id.tv_local_game_doremon);
        nobitaLabel = findViewById(R.id.tv_local_game_nobita);
        // One ties caption per icon set. onCreate makes the caption for the chosen set visible and
        // hides at least the neighbouring ones.
        playersTiesText = findViewById(R.id.local_ties_between_player1_player2);
        bhimKaliaTiesText = findViewById(R.id.local_ties_between_bhim_kalia);
        hathoriShinzoTiesText = findViewById(R.id.local_ties_between_hathori_shinzo);
        tomJerryTiesText = findViewById(R.id.local_ties_between_tom_jerry);
        doremonNobitaTiesText = findViewById(R.id.local_ties_between_doremon_nobita);
        // These three labels are the only ones updateScoreLabels writes.
        player1WinText = findViewById(R.id.local_player1_win);
        player2WinText = findViewById(R.id.local_player2_win);
        tiesCountText = findViewById(R.id.local_ties_count);
        // Ten turn texts, two per icon set. The visible one names the player who moves next.
        player1TurnText = findViewById(R.id.local_player1_turn);
        player2TurnText = findViewById(R.id.local_player2_turn);
        bhimTurnText = findViewById(R.id.local_bhim_turn);
        kaliaTurnText = findViewById(R.id.local_kalia_turn);
        tomTurnText = findViewById(R.id.local_tom_turn);
        jerryTurnText = findViewById(R.id.local_jerry_turn);
        hathoriTurnText = findViewById(R.id.local_hathori_turn);
        shinzoTurnText = findViewById(R.id.local_shinzo_turn);
        doremonTurnText = findViewById(R.id.local_doremon_turn);
        nobitaTurnText = findViewById(R.id.local_nobita_turn);
        // The id suffix follows row and then column, matching both the field names and the board
        // cell each listener writes.
        button00 = findViewById(R.id.local_button_00);
        button01 = findViewById(R.id.local_button_01);
        button02 = findViewById(R.id.local_button_02);
        button10 = findViewById(R.id.local_button_10);
        button11 = findViewById(R.id.local_button_11);
        button12 = findViewById(R.id.local_button_12);
        button20 = findViewById(R.id.local_button_20);
        button21 = findViewById(R.id.local_button_21);
        button22 = findViewById(R.id.local_button_22);

        // Each branch parses a six-digit hex string with Color.parseColor. That form carries no
        // alpha, so the color is fully opaque. The choice only changes the background and has no
        // effect on play.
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
            // Glide decodes the drawable off the main thread and calls onResourceReady back on it,
            // so the background appears shortly after the screen. A SimpleTarget is used because
            // the image goes into setBackground and not into an ImageView.
            Glide.with(backgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // setBackground exists only from API 16, hence the check. On older devices the
                    // layout keeps its XML background.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                        backgroundLayout.setBackground(resource);
                    }
                }
            });
        } else {
            // Same load as colorType 17, so 0, a missing extra and any value outside 1 to 17 get
            // the image background too.
            Glide.with(backgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                        backgroundLayout.setBackground(resource);
                    }
                }
            });

        }

        // Icon set 1 loads both portraits, swaps the name texts for the bhim and kalia labels,
        // shows their ties caption and puts the indicator on bhimTurnText, since player 1 moves
        // first. Views this branch leaves alone keep the visibility the layout gives them.
        if (iconType == 1) {
            // Glide.with(this) binds these portrait loads to the activity, so they are cancelled
            // if the activity is destroyed before they finish.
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
            // Icon set 2 repeats the pattern with the hathori and shinzo views. It also hides the
            // set 1 labels and caption, and hathoriTurnText marks the opening move.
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
            // Icon set 3 hides the labels and captions of sets 1 and 2, shows tom and jerry with
            // their ties caption, and starts with tomTurnText.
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
            // Icon set 4 hides sets 1 to 3 and shows doremon and nobita. doremonTurnText marks
            // player 1's first move.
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
            // Any other value, 5 included, shows the plain name texts and player1TurnText. This
            // branch hides only the set 4 labels and caption, so the set 1 to 3 labels depend on
            // their layout visibility.
            Glide.with(this).load(R.drawable.cartoonimage9).into(player1Image);
            Glide.with(this).load(R.drawable.cartoonimage10).into(player2Image);
            player1Name.setVisibility(View.VISIBLE);
            player2Name.setVisibility(View.VISIBLE);
            doremonLabel.setVisibility(View.GONE);
            nobitaLabel.setVisibility(View.GONE);
            doremonNobitaTiesText.setVisibility(View.GONE);
            // The plain players' ties caption pairs with the name texts made visible just above.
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
        // Player 1 always opens: the highlight goes on player1Image just above, and currentTurn 1
        // sends the first tap in any listener into a player 1 branch that writes 1.
        currentTurn = 1;

        // Top-left cell. The chain picks a branch by currentTurn and iconType together. iconType 5
        // is tested first, then 1 to 4, and the last two branches catch every other iconType with
        // the same board A writes as 5. Example: iconType 3 with currentTurn 2 takes the jerry
        // branch, sets boardDTopLeft to 2, gives the turn back to 1 and shows tomTurnText once the
        // drawable arrives.
        button00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each condition needs both tests, because currentTurn alone would send every icon
                // set into this first branch.
                if (currentTurn == 1 && iconType == 5) {
                    // currentTurn flips before the image loads. A quick tap on another cell
                    // therefore already belongs to player 2, even if this mark is not drawn yet.
                    currentTurn = 2;
                    // The cell is recorded here at the tap, so checkWinner below sees it whether
                    // Glide hands over the drawable at once, later or never. The same holds for
                    // every branch in all nine listeners.
                    boardATopLeft = 1;
                    // Glide.with(button00) uses the request manager of the hosting activity, so a
                    // load still pending when the activity is destroyed is cleared and this
                    // callback does not run.
                    Glide.with(button00).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                // Below API 16 the mark is not drawn on the button, but the
                                // highlight and the turn text below still change.
                                button00.setBackground(resource);
                            }
                            // Once the mark is set, the highlight moves to player2Image and
                            // player1Image is cleared to transparent, which leaves exactly one
                            // portrait marked.
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            // All ten turn texts are set on every move, not just the two that
                            // change, so the outcome does not depend on what was visible before.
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
                    // Player 2 branch for board A. It writes 2, loads the cross drawable and
                    // passes the turn, the highlight and player1TurnText back to player 1.
                    currentTurn = 1;
                    boardATopLeft = 2;
                    Glide.with(button00).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Icon set 1 writes board B. The next mover's indicator is kaliaTurnText here,
                    // and player2TurnText stays hidden for this set.
                    currentTurn = 2;
                    boardBTopLeft = 1;
                    Glide.with(button00).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
                            player2Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                            player1Image.setBackgroundColor(Color.TRANSPARENT);
                            player1TurnText.setVisibility(View.GONE);
                            player2TurnText.setVisibility(View.GONE);
                            bhimTurnText.setVisibility(View.GONE);
                            // Only kaliaTurnText is left visible, matching what onCreate did for
                            // bhimTurnText on player 1's side.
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
                    // Board B mark for player 2. bhimTurnText comes back because player 1 is up
                    // again.
                    currentTurn = 1;
                    boardBTopLeft = 2;
                    Glide.with(button00).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Icon set 2 writes board C with the hathori drawable for player 1 and hands
                    // the indicator to shinzoTurnText.
                    currentTurn = 2;
                    boardCTopLeft = 1;
                    Glide.with(button00).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Board C mark for player 2, drawn with the shinzo drawable. hathoriTurnText
                    // returns for player 1.
                    currentTurn = 1;
                    boardCTopLeft = 2;
                    Glide.with(button00).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Icon set 3 writes board D. A player 1 mark uses the tom drawable and makes
                    // jerryTurnText the indicator.
                    currentTurn = 2;
                    boardDTopLeft = 1;
                    Glide.with(button00).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Board D mark for player 2. The tom indicator comes back once the jerry
                    // drawable is set.
                    currentTurn = 1;
                    boardDTopLeft = 2;
                    Glide.with(button00).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Icon set 4 writes board E. Player 1's mark is the doremon drawable, and
                    // nobitaTurnText marks the next mover.
                    currentTurn = 2;
                    boardETopLeft = 1;
                    Glide.with(button00).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Board E mark for player 2, drawn with the nobita drawable. The indicator
                    // returns to doremonTurnText.
                    currentTurn = 1;
                    boardETopLeft = 2;
                    Glide.with(button00).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Reached only when iconType is outside 1 to 5, for example 0 from a missing
                    // extra. It behaves exactly like the iconType 5 branch and writes board A.
                    currentTurn = 2;
                    boardATopLeft = 1;
                    Glide.with(button00).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                    // Player 2 counterpart of the fallback. Because currentTurn is always 1 or 2,
                    // one of these two branches runs whenever no iconType branch matched, so every
                    // tap writes some cell.
                    currentTurn = 1;
                    boardATopLeft = 2;
                    Glide.with(button00).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button00.setBackground(resource);
                            }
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
                // The move is counted whichever branch ran. Nine taps on nine different cells
                // bring it to 9, the value checkWinner uses for a tie.
                moveCount = moveCount + 1;
                // checkWinner runs as soon as the image request has started. The cell tapped just
                // now is already recorded, while Glide can deliver a cached drawable at once, or
                // deliver a fresh one later on the main thread.
                checkWinner();
                // Disabling the cell after the move keeps a second tap from reaching this
                // listener. Such a tap would otherwise write the other player's value over this
                // cell and count an extra move toward 9.
                button00.setClickable(false);
                // The sound setting was read once in onCreate. With sounds on, every tap calls
                // start on the same gamePlaySound player.
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // The top-middle cell writes the TopMid field of the active board. Its steps and order are
        // the same as in the top-left listener: the turn flips and the cell is recorded at once,
        // the mark is drawn when the drawable arrives, then the move is counted, checkWinner runs
        // and the button is disabled.
        button01.setOnClickListener(new View.OnClickListener() {
            // Top-middle cell. Within a board it lies on only two lines, the top row and the
            // middle column, so a tap here can complete at most those two.
            @Override
            public void onClick(View v) {

                // Same branch order as the top-left listener: iconType 5, then 1 to 4, then the
                // board A fallback.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: with iconType 5, boardATopLeft 1 and boardATopRight 1, this write
                    // makes the top row 1, 1, 1, and checkWinner scores player 1 through
                    // showPlayer1WinPopup.
                    boardATopMid = 1;
                    Glide.with(button01).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    // Example for the middle column: boardACenter 2 and boardABotMid 2 already
                    // set, so this 2 completes the column and checkWinner calls
                    // showPlayer2WinPopup.
                    currentTurn = 1;
                    boardATopMid = 2;
                    Glide.with(button01).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    // Board B top middle for player 1. Together with boardBCenter and boardBBotMid
                    // it forms a column that opens showBhimWinPopup when all three are 1.
                    currentTurn = 2;
                    boardBTopMid = 1;
                    Glide.with(button01).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    boardBTopMid = 2;
                    Glide.with(button01).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    // Board C top middle. A 1 here completes the top row if boardCTopLeft and
                    // boardCTopRight are already 1.
                    currentTurn = 2;
                    boardCTopMid = 1;
                    Glide.with(button01).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    boardCTopMid = 2;
                    Glide.with(button01).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    // Board D top middle for player 1, shown with the tom drawable.
                    currentTurn = 2;
                    boardDTopMid = 1;
                    Glide.with(button01).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    boardDTopMid = 2;
                    Glide.with(button01).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    // Board E top middle for player 1. checkWinner reaches board E's tests only
                    // after every test for boards A to D has failed.
                    currentTurn = 2;
                    boardETopMid = 1;
                    Glide.with(button01).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    boardETopMid = 2;
                    Glide.with(button01).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    // Fallback for iconType values outside 1 to 5. It writes board A just like the
                    // iconType 5 branch.
                    currentTurn = 2;
                    boardATopMid = 1;
                    Glide.with(button01).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                    boardATopMid = 2;
                    Glide.with(button01).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button01.setBackground(resource);
                            }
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
                // The count is updated before checkWinner, because the tie test reads it. Swapping
                // the two lines would let a ninth move with no line pass unnoticed.
                moveCount = moveCount + 1;
                // A win found here opens its popup while this listener is still running. The
                // clickable and sound lines below still run after the popup has been shown.
                checkWinner();
                // Only this cell is disabled. The other eight keep their own clickable state until
                // they are tapped.
                button01.setClickable(false);
                // The sound choice is read from the field and not reloaded, so changing it
                // elsewhere takes effect only in a new instance.
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Top-right cell. It lies on three lines of its board: the top row, the right column and
        // the diagonal through the center to bottom left. checkWinner tests the row first, then
        // the column, then that diagonal.
        button02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Player 1 on board A writes the zero drawable. The iconType 5 test comes first,
                // as in every listener.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardACenter 1 and boardABotLeft 1 already set, so this write makes
                    // the diagonal 1, 1, 1. checkWinner reaches that test only after every row and
                    // column test of board A has failed.
                    boardATopRight = 1;
                    Glide.with(button02).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    boardATopRight = 2;
                    Glide.with(button02).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    // Board B top right for player 1. If boardBTopLeft and boardBTopMid are 1, the
                    // row test matches before the column or diagonal is looked at.
                    currentTurn = 2;
                    boardBTopRight = 1;
                    Glide.with(button02).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    boardBTopRight = 2;
                    Glide.with(button02).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    // Board C top right for player 1. The value 1 is what checkWinner compares
                    // against for the hathori side.
                    currentTurn = 2;
                    boardCTopRight = 1;
                    Glide.with(button02).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    boardCTopRight = 2;
                    Glide.with(button02).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    // Board D top right for player 1, with jerryTurnText becoming visible once the
                    // drawable arrives.
                    currentTurn = 2;
                    boardDTopRight = 1;
                    Glide.with(button02).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    boardDTopRight = 2;
                    Glide.with(button02).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    // Board E top right for player 1. Example: boardEMidRight 1 and boardEBotRight
                    // 1 make the right column complete, and checkWinner calls showDoremonWinPopup.
                    currentTurn = 2;
                    boardETopRight = 1;
                    Glide.with(button02).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    boardETopRight = 2;
                    Glide.with(button02).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    // Fallback branch for iconType values outside 1 to 5, writing board A.
                    currentTurn = 2;
                    boardATopRight = 1;
                    Glide.with(button02).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                    boardATopRight = 2;
                    Glide.with(button02).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button02.setBackground(resource);
                            }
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
                // Counted after the branch, as in every cell listener.
                moveCount = moveCount + 1;
                checkWinner();
                // After this the top-right cell stays fixed until the activity is relaunched,
                // which builds new buttons from the layout.
                button02.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Middle-left cell. It lies on two lines: the middle row and the left column.
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The iconType 5 branch shares its board with the fallback branches further down.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardATopLeft 1 and boardABotLeft 1 already set, so this write
                    // completes the left column. The row tests come first, but only this column
                    // matches, so checkWinner scores it.
                    boardAMidLeft = 1;
                    Glide.with(button10).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardAMidLeft = 2;
                    Glide.with(button10).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    // Board B middle left for player 1. With boardBCenter and boardBMidRight at 1
                    // it completes the middle row and opens showBhimWinPopup.
                    currentTurn = 2;
                    boardBMidLeft = 1;
                    Glide.with(button10).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardBMidLeft = 2;
                    Glide.with(button10).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    // Example for board C: boardCTopLeft 1 and boardCBotLeft 1, then this write
                    // completes the left column, and checkWinner calls showHathoriWinPopup.
                    currentTurn = 2;
                    boardCMidLeft = 1;
                    Glide.with(button10).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardCMidLeft = 2;
                    Glide.with(button10).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardDMidLeft = 1;
                    Glide.with(button10).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardDMidLeft = 2;
                    Glide.with(button10).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardEMidLeft = 1;
                    Glide.with(button10).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardEMidLeft = 2;
                    Glide.with(button10).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    // Fallback to board A for iconType values outside 1 to 5.
                    currentTurn = 2;
                    boardAMidLeft = 1;
                    Glide.with(button10).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                    boardAMidLeft = 2;
                    Glide.with(button10).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button10.setBackground(resource);
                            }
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
                // Counted here, after the branch, as in every cell listener.
                moveCount = moveCount + 1;
                checkWinner();
                // The middle-left cell is locked after one write, like all the others.
                button10.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Center cell. It lies on four lines: the middle row, the middle column and both
        // diagonals, more than any other cell, and checkWinner tests them in that order.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As in the other listeners, iconType 5 is checked first, so the fallback branches
                // handle only values outside 1 to 5.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardATopLeft 1 and boardABotRight 1, then this write makes the
                    // first diagonal 1, 1, 1. The middle row and column tests fail first unless
                    // they are also full.
                    boardACenter = 1;
                    Glide.with(button11).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardACenter = 2;
                    Glide.with(button11).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    // Board B center for player 1. A 1 here is part of every board B test that
                    // involves boardBCenter: the middle row, the middle column and both diagonals.
                    currentTurn = 2;
                    boardBCenter = 1;
                    Glide.with(button11).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardBCenter = 2;
                    Glide.with(button11).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    // Board C center for player 1, drawn with the hathori drawable.
                    currentTurn = 2;
                    boardCCenter = 1;
                    Glide.with(button11).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardCCenter = 2;
                    Glide.with(button11).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    // Example for board D: boardDTopMid 2 and boardDBotMid 2 already set, so a
                    // player 2 tap here would complete the middle column and open
                    // showJerryWinPopup. This branch, for player 1, writes 1 instead.
                    currentTurn = 2;
                    boardDCenter = 1;
                    Glide.with(button11).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardDCenter = 2;
                    Glide.with(button11).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardECenter = 1;
                    Glide.with(button11).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardECenter = 2;
                    Glide.with(button11).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    // Fallback that writes board A center for iconType values outside 1 to 5.
                    currentTurn = 2;
                    boardACenter = 1;
                    Glide.with(button11).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                    boardACenter = 2;
                    Glide.with(button11).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button11.setBackground(resource);
                            }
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
                // Counted after the branch. A center move can complete a line on the ninth tap,
                // and then the win is scored rather than a tie.
                moveCount = moveCount + 1;
                checkWinner();
                // Center locked after one write.
                button11.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Middle-right cell. It lies on the middle row and the right column of its board.
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same order of branches as in the other eight listeners.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardAMidLeft 1 and boardACenter 1 already set, so this write
                    // completes the middle row. That test comes after the top row tests, which
                    // fail unless the top row is also full.
                    boardAMidRight = 1;
                    Glide.with(button12).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    boardAMidRight = 2;
                    Glide.with(button12).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    // Board B middle right for player 1, which brings kaliaTurnText up for the
                    // next move.
                    currentTurn = 2;
                    boardBMidRight = 1;
                    Glide.with(button12).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    boardBMidRight = 2;
                    Glide.with(button12).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    // Board C middle right. Both the middle row and the right column of board C
                    // include this field.
                    currentTurn = 2;
                    boardCMidRight = 1;
                    Glide.with(button12).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    boardCMidRight = 2;
                    Glide.with(button12).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    // Board D middle right. It is not on any diagonal, so only the row and column
                    // tests can use it.
                    currentTurn = 2;
                    boardDMidRight = 1;
                    Glide.with(button12).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    boardDMidRight = 2;
                    Glide.with(button12).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    // Example for board E: boardEMidLeft 1 and boardECenter 1, then this write
                    // completes the middle row, and checkWinner opens showDoremonWinPopup.
                    currentTurn = 2;
                    boardEMidRight = 1;
                    Glide.with(button12).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    boardEMidRight = 2;
                    Glide.with(button12).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    // Fallback to board A for iconType values outside 1 to 5.
                    currentTurn = 2;
                    boardAMidRight = 1;
                    Glide.with(button12).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                    boardAMidRight = 2;
                    Glide.with(button12).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button12.setBackground(resource);
                            }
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
                // Counted after the branch, as everywhere.
                moveCount = moveCount + 1;
                checkWinner();
                // Middle-right cell locked after one write.
                button12.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Bottom-left cell. It lies on three lines: the bottom row, the left column and the
        // diagonal running up through the center to top right.
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The iconType 5 branch is tested first, as in the other listeners.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardATopRight 2 and boardACenter 2 already set. A player 2 tap
                    // here completes that diagonal, the last board A test, and opens
                    // showPlayer2WinPopup.
                    boardABotLeft = 1;
                    Glide.with(button20).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    boardABotLeft = 2;
                    Glide.with(button20).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    // Board B bottom left for player 1. The kalia indicator shows next.
                    currentTurn = 2;
                    boardBBotLeft = 1;
                    Glide.with(button20).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    boardBBotLeft = 2;
                    Glide.with(button20).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    // Board C bottom left. Example: boardCBotMid 1 and boardCBotRight 1, then this
                    // write completes the bottom row and opens showHathoriWinPopup.
                    currentTurn = 2;
                    boardCBotLeft = 1;
                    Glide.with(button20).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    boardCBotLeft = 2;
                    Glide.with(button20).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    // Board D bottom left for player 1.
                    currentTurn = 2;
                    boardDBotLeft = 1;
                    Glide.with(button20).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    boardDBotLeft = 2;
                    Glide.with(button20).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    // Board E bottom left for player 1. Board E is tested last in checkWinner.
                    currentTurn = 2;
                    boardEBotLeft = 1;
                    Glide.with(button20).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    boardEBotLeft = 2;
                    Glide.with(button20).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    // Fallback to board A for iconType values outside 1 to 5.
                    currentTurn = 2;
                    boardABotLeft = 1;
                    Glide.with(button20).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                    boardABotLeft = 2;
                    Glide.with(button20).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button20.setBackground(resource);
                            }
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
                // Counted after the branch.
                moveCount = moveCount + 1;
                checkWinner();
                // Bottom-left cell locked after one write.
                button20.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Bottom-middle cell. It lies on two lines: the bottom row and the middle column.
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same branch order as the other listeners.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardATopMid 1 and boardACenter 1, then this write completes the
                    // middle column. The bottom row test comes first and fails unless the row is
                    // also full of 1.
                    boardABotMid = 1;
                    Glide.with(button21).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    boardABotMid = 2;
                    Glide.with(button21).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    // Board B bottom middle for player 1.
                    currentTurn = 2;
                    boardBBotMid = 1;
                    Glide.with(button21).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    boardBBotMid = 2;
                    Glide.with(button21).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    // Board C bottom middle for player 1, shown with the hathori drawable.
                    currentTurn = 2;
                    boardCBotMid = 1;
                    Glide.with(button21).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    boardCBotMid = 2;
                    Glide.with(button21).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    // Board D bottom middle for player 1.
                    currentTurn = 2;
                    boardDBotMid = 1;
                    Glide.with(button21).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    boardDBotMid = 2;
                    Glide.with(button21).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    // Board E bottom middle for player 1.
                    currentTurn = 2;
                    boardEBotMid = 1;
                    Glide.with(button21).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    boardEBotMid = 2;
                    Glide.with(button21).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    // Fallback to board A for iconType values outside 1 to 5.
                    currentTurn = 2;
                    boardABotMid = 1;
                    Glide.with(button21).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                    boardABotMid = 2;
                    Glide.with(button21).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button21.setBackground(resource);
                            }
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
                // Counted after the branch.
                moveCount = moveCount + 1;
                checkWinner();
                button21.setClickable(false);
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });
        // Bottom-right cell. It lies on three lines: the bottom row, the right column and the
        // diagonal from top left through the center.
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // iconType 5 first, as in every listener.
                if (currentTurn == 1 && iconType == 5) {
                    currentTurn = 2;
                    // Example: boardATopLeft 1, boardACenter 1, boardABotLeft 1 and boardABotMid
                    // 1. This write completes both the bottom row and the diagonal. The row is
                    // tested first, so it alone is scored, and player1Score rises by one, not two.
                    boardABotRight = 1;
                    Glide.with(button22).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    boardABotRight = 2;
                    Glide.with(button22).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    // Board B bottom right for player 1.
                    currentTurn = 2;
                    boardBBotRight = 1;
                    Glide.with(button22).load(R.drawable.game_button_bhim_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    boardBBotRight = 2;
                    Glide.with(button22).load(R.drawable.game_button_kalia_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    // Board C bottom right for player 1.
                    currentTurn = 2;
                    boardCBotRight = 1;
                    Glide.with(button22).load(R.drawable.game_button_hathori_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    boardCBotRight = 2;
                    Glide.with(button22).load(R.drawable.game_button_shinzo_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    // Board D bottom right for player 1.
                    currentTurn = 2;
                    boardDBotRight = 1;
                    Glide.with(button22).load(R.drawable.game_button_tom_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    boardDBotRight = 2;
                    Glide.with(button22).load(R.drawable.game_button_jerry_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    // Board E bottom right for player 1.
                    currentTurn = 2;
                    boardEBotRight = 1;
                    Glide.with(button22).load(R.drawable.game_button_doremon_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    boardEBotRight = 2;
                    Glide.with(button22).load(R.drawable.game_button_nobita_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    // Fallback to board A for iconType values outside 1 to 5.
                    currentTurn = 2;
                    boardABotRight = 1;
                    Glide.with(button22).load(R.drawable.game_button_zero_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                    boardABotRight = 2;
                    Glide.with(button22).load(R.drawable.game_button_cross_gradient_spinner).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                                button22.setBackground(resource);
                            }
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
                // Counted after the branch. This is the last of the nine listeners, and all nine
                // use the same count-then-check order.
                moveCount = moveCount + 1;
                checkWinner();
                // The bottom-right cell is locked after one write.
                button22.setClickable(false);
                // With sounds off, each tap calls release on gamePlaySound instead of start.
                if (musicSetting2 == 0){
                    gamePlaySound.start();
                }else gamePlaySound.release();
            }
        });

        // load the saved scoreboards
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        // These reads replace the values taken from the extras at the start of onCreate. The
        // Scoreboard file and keys are the same ones the result popups write, so a new game starts
        // from the last saved counts.
        player1Score = sharedPreferences.getInt("player1_score", 0);
        player2Score = sharedPreferences.getInt("player2_score", 0);
        tieCount = sharedPreferences.getInt("tie_score", 0);

        // Counts of the second local mode, read only to form the cross-mode totals. This screen
        // reads them but does not write them.
        SharedPreferences sp2 = getSharedPreferences("Local_2_Scoreboard", MODE_PRIVATE);
        local2Player1Score = sp2.getInt("Local_2_player1_score", 0);
        local2Player2Score = sp2.getInt("Local_2_player2_score", 0);
        local2TieScore = sp2.getInt("Local_2_tie_score", 0);

        // Counts of the third local mode, also used only in the totals. Missing keys read as 0, so
        // a total is just this mode's count when the other modes have nothing saved.
        SharedPreferences sp3 = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE);
        local3Player1Score = sp3.getInt("Local_3_player1_score", 0);
        local3Player2Score = sp3.getInt("Local_3_player2_score", 0);
        local3TieScore = sp3.getInt("Local_3_tie_score", 0);
        // Shows the loaded counts at once. Without this call the labels would keep their layout
        // text until the first result.
        updateScoreLabels();
    }

    /**
     * Result popup for a player 1 line on board B. It swaps the dialog layout, wires four buttons,
     * saves player1Score and the player 1 total, then shows the dialog. Saving happens before
     * show, so a replay or exit from the popup cannot lose the increment checkWinner just made.
     */
    public void showBhimWinPopup() {

        // setContentView discards the previous popup's views, so the four lookups below must use
        // ids from activity_popupmenu3. An id from another popup layout would give null.
        popupDialog.setContentView(R.layout.activity_popupmenu3);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose3);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame3);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage3);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage3);

        // Not cancelable, so the back key does not dismiss the result. The player has to choose
        // one of the four buttons.
        popupDialog.setCancelable(false);
        // INVISIBLE rather than GONE keeps the hidden text's space, so the screen behind the popup
        // does not shift.
        kaliaTurnText.setVisibility(View.INVISIBLE);
        // Close plays the click, ends this game and opens the scoreboard screen.
        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // finish only schedules the end of this activity. The lines after it still run, so
                // startActivity is called from this instance.
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });


        // Back only finishes this activity and returns to whatever screen started it.
        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
            }
        });

        // Home finishes this game and brings up Activity_Dashboard.
        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
                // The application context can start an activity here because
                // FLAG_ACTIVITY_CLEAR_TOP is set on the intent. The EXIT extra is left for the
                // dashboard to read.
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay relaunches this screen with the running counts.
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                // After dismiss, finish ends this instance, and the relaunch below builds a new
                // one whose fields start fresh.
                finish();
                // getIntent returns the intent that started this instance, still holding COLOR and
                // ICON, so the new game keeps the same background and icon set. Only the three
                // score extras are overwritten.
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                // These two calls run on the finishing instance's portraits after the new game was
                // requested. The relaunched screen sets its own highlight in onCreate.
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(0);

            }
        });

        // The count goes into the Scoreboard file under player1_score, the key onCreate reads, so
        // the next game starts from it.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("player1_score", player1Score);
        // apply stores the change in memory at once and writes to disk in the background, so this
        // call does not block the popup.
        editor.apply();

        // Example: player1Score 3 after this win, local2Player1Score 2 and local3Player1Score 1
        // give player1Total 6, which goes into scoreRecord in place of the earlier multiplayer
        // value.
        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        // The full record is passed on, so the player 2 and ties values that scoreRecord already
        // holds are saved along with the new total.
        scoreSaver.updateScore(scoreRecord);

        // The slide style is set on the window attributes before show, so it applies when the
        // dialog window first appears.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();


        // The win sound starts after show and plays while the popup slides in.
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        // releaseSounds only registers completion listeners. The win sound just started frees
        // itself once it reaches its end.
        releaseSounds();

    }

    /**
     * Player 2 win counterpart of showBhimWinPopup. It uses popup layout 4, hides bhimTurnText,
     * and saves only player2Score and player2Total.
     */
    public void showKaliaWinPopup() {
        // Layout 4 has its own ids ending in 4, and each lookup below must match one of them.
        popupDialog.setContentView(R.layout.activity_popupmenu4);

        ImageView gameclose = popupDialog.findViewById(R.id.gameclose4);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame4);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage4);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage4);

        // As in every result popup, only the four buttons can close it.
        popupDialog.setCancelable(false);
        // bhimTurnText is the board B indicator for player 1. After player 2's winning move it
        // would otherwise point to the next round's mover.
        bhimTurnText.setVisibility(View.INVISIBLE);
        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // Close ends this game and opens the scoreboard, the same path as in the other
                // result popups.
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // Back finishes without starting anything, so the previous screen comes back.
                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();
                // Home finishes and opens Activity_Dashboard with FLAG_ACTIVITY_CLEAR_TOP and the
                // EXIT extra.
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Dismissing before finish removes the dialog window while its activity is still alive, so
        // no window is left attached to a finished activity.
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                // The relaunch reuses this instance's intent, so the icon set, and with it board
                // B, stays the same in the new game.
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(0);

            }
        });

        // Only player2_score changes. player1_score and tie_score keep whatever was stored before.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();

        // Example: player2Score 4, local2Player2Score 0, local3Player2Score 5 gives a saved total
        // of 9. The value read from scoreRecord is replaced, not added to.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        // scoreRecord now carries the new player 2 total, and the whole record is passed to
        // updateScore.
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shown only after both saves above have been issued.
        popupDialog.show();

        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        // Registers the self-release listeners after the win sound has started.
        releaseSounds();
    }

    /**
     * Player 1 round-result popup using layout 5. It writes the same "player1_score" key and
     * player1Total as showBhimWinPopup, so either popup overwrites the other's stored value.
     */
    public void showHathoriWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu5);
        // If activity_popupmenu5 lacks any of these ids, the matching variable is null and the
        // setOnClickListener call on it throws.
        ImageView gameclose = popupDialog.findViewById(R.id.gameclose5);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame5);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage5);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage5);

        // Same rule as the other result popups: the back key does not close it.
        popupDialog.setCancelable(false);
        // Hides shinzoTurnText, not kaliaTurnText as the win popup does.
        shinzoTurnText.setVisibility(View.INVISIBLE);


        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();
                // finish, then the scoreboard screen, as with every close button.
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // Back finishes only, with no new screen started.
                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // Home finishes and opens the dashboard with FLAG_ACTIVITY_CLEAR_TOP, as the other
                // result popups do.
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                finish();
                // The intent keeps ICON, so the replay stays on board C.
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(0);

            }
        });

        // The key matches showBhimWinPopup, so a player 1 win on board B or board C updates the
        // same stored count.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();

        // Example: player1Score 1, local2Player1Score 0 and local3Player1Score 4 give player1Total
        // 5. The value read from scoreRecord just above is not part of that sum.
        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);


        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        // The win sound plays for a player 1 result on board C as on the other boards.
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        releaseSounds();
    }

    /**
     * Player 2 round-result popup using layout 6. It shares "player2_score" and player2Total with
     * showKaliaWinPopup.
     */
    public void showShinzoWinPopup() {
        // Board C player 2 result. Its layout, activity_popupmenu6, supplies the ids ending in 6.
        popupDialog.setContentView(R.layout.activity_popupmenu6);

        // The close id is gameclos6, and it must match the id in activity_popupmenu6 exactly.
        ImageView gameclose = popupDialog.findViewById(R.id.gameclos6);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame6);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage6);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage6);

        popupDialog.setCancelable(false);
        // hathoriTurnText is the board C indicator for player 1, hidden now that the round is
        // over.
        hathoriTurnText.setVisibility(View.INVISIBLE);
        gameclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // Close ends this game and opens Activity_Game_Scoreboard.
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        img_backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else
                    clickSound2.release();

                // Home finishes and goes to the dashboard.
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activities above the dashboard
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restart this activity, carrying the current scores
                popupDialog.dismiss();
                finish();
                // The intent is reused, so COLOR and ICON carry over to the new game.
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES",tieCount);
                if(musicSetting2 == 0){
                    playSound.start();
                }else
                    playSound.release();
                startActivity(i);
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(0);

            }
        });

        // The same Scoreboard file is written by every result popup and read by onCreate.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("player2_score", player2Score);
        editor.apply();

        // Example: player2Score 2, local2Player2Score 3 and local3Player2Score 3 give player2Total
        // 8.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();

        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else
            matchWinSound.release();

        // Registers the completion listeners once the popup is up and the sound has started.
        releaseSounds();
    }


    // Local two-player game screen: end-of-match popups, the quit popup, score label updates,
    // and releasing the sound effects once they finish playing.
    public void showTomWinPopup() {
        // Board D player 1 result. It uses activity_popupmenu7 and the ids ending in 7.
        popupDialog.setContentView(R.layout.activity_popupmenu7);
        ImageView game_close = popupDialog.findViewById(R.id.gameclose7);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame7);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage7);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage7);
        popupDialog.setCancelable(false);
        // jerryTurnText is the board D indicator for player 2. The win leaves no next move to
        // show.
        jerryTurnText.setVisibility(View.INVISIBLE);

        //close button opens the scoreboard
        game_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branches have no braces, so each covers exactly one statement, and finish
                // below runs in both cases.
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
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

                // finish first, then the dashboard intent. The dashboard starts even though this
                // activity is ending.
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

                // Reusing getIntent keeps the original action and the COLOR and ICON extras. The
                // updated counts replace the earlier PLAYER1, PLAYER2 and TIES values in the same
                // intent object.
                Intent replayTwoPlayer2 = getIntent();
                replayTwoPlayer2.putExtra("PLAYER1", player1Score);
                replayTwoPlayer2.putExtra("PLAYER2", player2Score);
                replayTwoPlayer2.putExtra("TIES", tieCount);
                if (musicSetting2 == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(replayTwoPlayer2);


                // Applied to the finishing instance's views, after the relaunch was requested.
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        // Writes only player1_score into the shared Scoreboard file.
        SharedPreferences LocalGamePlayer1Score = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalGamePlayer1Score.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();

        //Total Score Of Player 1
        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // Example: player1Score 4 with both other modes at 0 gives player1Total 4.
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);

        // Animation style set before show, as in every popup.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0)
            matchWinSound.start();
        else
            matchWinSound.release();
        //Release each sound once it finishes playing
        releaseSounds();
    }

    /**
     * Board D player 2 result. It uses activity_popupmenu8 and the ids ending in 8, and it saves
     * player2_score and the player 2 total.
     */
    public void showJerryWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu8);
        ImageView game_close = popupDialog.findViewById(R.id.gameclose8);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame8);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage8);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage8);
        popupDialog.setCancelable(false);
        // tomTurnText is the board D indicator for player 1, hidden as the round ends.
        tomTurnText.setVisibility(View.INVISIBLE);

        //Close button opens the scoreboard
        game_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                // Close finishes and opens the scoreboard screen.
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

                // Home finishes and opens the dashboard with the EXIT extra.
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

                // The reused intent keeps ICON 3, so the replay plays on board D again.
                Intent replayTwoPlayer2 = getIntent();
                replayTwoPlayer2.putExtra("PLAYER1", player1Score);
                replayTwoPlayer2.putExtra("PLAYER2", player2Score);
                replayTwoPlayer2.putExtra("TIES", tieCount);
                if (musicSetting2 == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(replayTwoPlayer2);

                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Only player2_score is written. The local variable name has no effect on which key is
        // stored.
        SharedPreferences LocalGamePlayer2Score = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalGamePlayer2Score.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();
        //Total Score Of Player 2
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        // Example: player2Score 5, local2Player2Score 1 and local3Player2Score 2 give player2Total
        // 8.
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0)
            matchWinSound.start();
        else
            matchWinSound.release();
        //Release each sound once it finishes playing
        releaseSounds();
    }

    /**
     * Board E player 1 result. It uses activity_popupmenu9 and the ids ending in 9, and it saves
     * player1_score and the player 1 total.
     */
    public void showDoremonWinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu9);
        ImageView game_close = popupDialog.findViewById(R.id.gameclose9);
        ImageView img_replay = popupDialog.findViewById(R.id.img_replaygame9);
        ImageView img_backtopage = popupDialog.findViewById(R.id.img_backtopage9);
        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage9);
        popupDialog.setCancelable(false);
        // nobitaTurnText is the board E indicator for player 2, hidden once player 1 has won.
        nobitaTurnText.setVisibility(View.INVISIBLE);

        //Close button opens the scoreboard
        game_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();
                // Close finishes and opens the scoreboard screen.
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
                // finish, then the dashboard with FLAG_ACTIVITY_CLEAR_TOP and EXIT set to true.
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

                // The reused intent keeps ICON 4, so the replay stays on board E.
                Intent replayTwoPlayer2 = getIntent();
                replayTwoPlayer2.putExtra("PLAYER1", player1Score);
                replayTwoPlayer2.putExtra("PLAYER2", player2Score);
                replayTwoPlayer2.putExtra("TIES", tieCount);
                if (musicSetting2 == 0)
                    playSound.start();
                else
                    playSound.release();
                startActivity(replayTwoPlayer2);

                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Writes only player1_score, shared with every other player 1 popup.
        SharedPreferences LocalGamePlayer1Score = getSharedPreferences("Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalGamePlayer1Score.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();
        //Total Score Of Player 1
        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        // Example: player1Score 7, local2Player1Score 2 and local3Player1Score 0 give player1Total
        // 9.
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        scoreSaver.updateScore(scoreRecord);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        if (musicSetting2 == 0)
            matchWinSound.start();
        else
            matchWinSound.release();
        //Release each sound once it finishes playing
        releaseSounds();
    }

    /**
     * Called once at the end of onCreate and in checkWinner right after each increment, before the
     * popup opens. The labels therefore show the new count while the popup slides in.
     */
    public void updateScoreLabels() {
        // Concatenating with an empty string turns the count into text. Passing the int straight
        // to setText would select the overload that treats it as a string resource id.
        player1WinText.setText("" + player1Score);
        player2WinText.setText("" + player2Score);
        tiesCountText.setText("" + tieCount);
    }

    /**
     * Quit confirmation opened from onBackPressed. It reuses the shared dialog with the quit
     * layout. Yes plays the click, registers the release listeners and finishes. No only
     * dismisses, so the game goes on with its board intact.
     */
    public void showQuitPopup() {
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        // These are Buttons from activity_game_quit_popupmenu, unlike the ImageViews of the result
        // popups.
        Button btn_yes = popupDialog.findViewById(R.id.btn_quit_game);
        Button btn_no = popupDialog.findViewById(R.id.btn_game_not_quit);
        // Not cancelable, so pressing back while it shows does not dismiss it. The player answers
        // with Yes or No.
        popupDialog.setCancelable(false);

        //Yes button
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Braceless branches again: one statement each, then the code continues below in
                // both cases.
                if (musicSetting2 == 0)
                    clickSound2.start();
                else
                    clickSound2.release();

                // The listeners are registered before finish, so the click sound started just
                // above frees itself when it ends.
                releaseSounds();
                // Ends the game without saving anything. Counts already saved by earlier result
                // popups stay stored.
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

                // Dismissing returns to the board as it was, since this path does not touch any
                // game field.
                popupDialog.dismiss();
            }
        });
        // DialogSlide2 gives the quit popup a different animation style from the DialogSlide3 used
        // by the result popups.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
        // quitSound plays as the popup opens. When sounds are off it is stopped rather than
        // released.
        if (musicSetting2 == 0)
            quitSound.start();
        else
            quitSound.stop();
    }

    /**
     * Registers a completion listener on each of the seven players that releases it when playback
     * ends. It plays nothing itself, so a player that never reaches its end stays allocated until
     * onDestroy deals with it. Calling it again replaces each listener with an equivalent one.
     */
    @Override
    public void releaseSounds() {
        // The callback receives the finished player as mp, so releasing mp frees exactly that
        // player.
        matchDrawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
        buttonClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        gamePlaySound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
        // playSound is inherited, and it gets the same self-release listener as the six players
        // created here.
        playSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

    /**
     * Back does not leave the game directly: super is not called, so the default finish does not
     * happen, and the quit popup decides instead.
     */
    @Override
    public void onBackPressed() {
        showQuitPopup();
    }

	/**
	 * Cleanup when the activity goes away. The superclass runs first, then the completion
	 * listeners are registered again, then all seven players are passed to the inherited
	 * releaseIfIdle, and last the shared dialog is dismissed if it is still on screen.
	 */
	@Override
	protected void onDestroy()
	{
		// The superclass teardown runs before this screen's own cleanup.
		super.onDestroy();
		// Players that are playing at this moment still get a listener, so they release themselves
		// when they finish.
		releaseSounds();
		// All seven players go through the same call, playSound included.
		releaseIfIdle(matchDrawSound, quitSound, buttonClickSound, gamePlaySound, matchWinSound,
				clickSound2, playSound);
		// popupDialog can still be null if onCreate stopped before creating it. isShowing avoids
		// dismissing a dialog that was never shown or is already gone.
		if (popupDialog != null && popupDialog.isShowing())
		{
			popupDialog.dismiss();
		}
	}

	//CODE FOR TIE SCORE PAGE

	public void showTiePopup() 
	{
		// Draw result. The layout's ids end in 11. Like the win popups it saves before showing,
		// but it writes tie_score and the ties total.
		popupDialog.setContentView(R.layout.activity_drawpopupmenu);
		ImageView closeBtn = popupDialog.findViewById(R.id.gameclose11);
		ImageView replayBtn = popupDialog.findViewById(R.id.img_replaygame11);
		ImageView quitBtn = popupDialog.findViewById(R.id.img_backtopage11);
		ImageView mainPageBtn = popupDialog.findViewById(R.id.img_homepage11);
		// Not cancelable, so only the four buttons close the draw popup.
		popupDialog.setCancelable(false);

		//CLOSE AND SHOW SCORE PAGE
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if (musicSetting2 == 0) 
				{
					clickSound2.start();
				}
				else { clickSound2.release(); }

				// Close finishes and opens the scoreboard screen, as in the win popups.
				finish();
				Intent intent = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
				startActivity(intent);
			}
		});

		// quitBtn is bound to img_backtopage11. Like the back buttons of the win popups, it only
		// finishes.
		quitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if (musicSetting2 == 0) 
				{
					clickSound2.start();
				}
				else { clickSound2.release(); }

				finish();
			}
		});

		// The main page button finishes and opens the dashboard with FLAG_ACTIVITY_CLEAR_TOP and
		// EXIT.
		mainPageBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if (musicSetting2 == 0) 
				{
					clickSound2.start();
				}
				else { clickSound2.release(); }

				finish();
				Intent intent = new Intent (getApplicationContext(), Activity_Dashboard.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("EXIT", true);
				startActivity(intent);
			}
		});

		//REPLAY GAME
		replayBtn.setOnClickListener(new View.OnClickListener() {
			// Replay after a draw carries all three counts, including the tieCount just raised.
			@Override
			public void onClick(View v)
			{
				// The dialog is dismissed before the activity finishes, so its window does not
				// outlive the activity.
				popupDialog.dismiss();

				// Activity_Local_Game.this names the same activity as the bare finish calls in the
				// other popups. It is written out because this code runs inside an anonymous
				// listener.
				Activity_Local_Game.this.finish();
				// Same intent as the one that started this instance, so COLOR and ICON carry over.
				Intent intent = Activity_Local_Game.this.getIntent();
				intent.putExtra("PLAYER1", player1Score);
				intent.putExtra("PLAYER2", player2Score);
				intent.putExtra("TIES", tieCount);

				if (musicSetting2 == 0) 
				{
					playSound.start();
				}
				else { playSound.release(); }

				startActivity(intent);
				player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
				player2Image.setBackgroundColor(0);
			}
		});

		//SAVE SCORE
		SharedPreferences.Editor editor = getSharedPreferences("Scoreboard", MODE_PRIVATE).edit();
		// tie_score is the key onCreate reads into tieCount, so the next game shows this count.
		editor.putInt("tie_score", tieCount);
		editor.apply();
		// Example: tieCount 2, local2TieScore 4 and local3TieScore 0 give tieTotal 6.
		tieTotal = scoreRecord.getMultiplayerTiesScore();
		tieTotal = tieCount + local2TieScore + local3TieScore;
		scoreRecord.setMultiplayerTiesScore(tieTotal);
		// Only the ties value of scoreRecord changed. The player totals it holds are passed along
		// as they are.
		scoreSaver.updateScore(scoreRecord);
		// Animation style set before show so it applies when the window appears.
		popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
		popupDialog.show();

		// A draw uses matchDrawSound instead of the win sound.
		if (musicSetting2 == 0) 
		{
			matchDrawSound.start();
		}
		else { matchDrawSound.release(); }

		// Registers the self-release listeners after the draw sound has started.
		releaseSounds();
	}

	//CHECKWINNER

	public void checkWinner() 
	{
		//Player1 Win //For Board A (A Stage).
		if (boardATopLeft == 1 && boardATopMid == 1 && boardATopRight == 1) 
		{
			// Top row of board A. The score rises first, then the labels, then the popup. The
			// popup saves player1Score, so the increment has to come before it or the stored count
			// would be one short.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardATopLeft == 2 && boardATopMid == 2 && boardATopRight == 2) 
		{
			// Player 2 tests follow player 1's on each line. A line holds only one player's value,
			// so this order never decides which player scores.
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardAMidLeft == 1 && boardACenter == 1 && boardAMidRight == 1) 
		{
			// Middle row of board A. It is reached only when neither top row test matched.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardAMidLeft == 2 && boardACenter == 2 && boardAMidRight == 2) 
		{

			// Example: boardAMidLeft, boardACenter and boardAMidRight all 2 with no full top row
			// gives player2Score plus one and showPlayer2WinPopup.
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardABotLeft == 1 && boardABotMid == 1 && boardABotRight == 1) 
		{
			// Bottom row of board A. After this, the chain moves on to the columns.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardABotLeft == 2 && boardABotMid == 2 && boardABotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardATopLeft == 1 && boardAMidLeft == 1 && boardABotLeft == 1) 
		{
			// Left column. If one move completes both the top row and the left column, the top row
			// branch runs and this one is skipped, so the move is scored once.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardATopLeft == 2 && boardAMidLeft == 2 && boardABotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardATopMid == 1 && boardACenter == 1 && boardABotMid == 1) 
		{
			// Middle column of board A: TopMid, Center and BotMid.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardATopMid == 2 && boardACenter == 2 && boardABotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardATopRight == 1 && boardAMidRight == 1 && boardABotRight == 1) 
		{
			// Right column of board A.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardATopRight == 2 && boardAMidRight == 2 && boardABotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardATopLeft == 1 && boardACenter == 1 && boardABotRight == 1) 
		{
			// Diagonal from top left through the center to bottom right.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardATopLeft == 2 && boardACenter == 2 && boardABotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardATopRight == 1 && boardACenter == 1 && boardABotLeft == 1) 
		{
			// The other diagonal, from top right through the center to bottom left.
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardATopRight == 2 && boardACenter == 2 && boardABotLeft == 2) 
		{
			// Last board A test. All sixteen must fail before board B is examined.
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Board B (B Stage)

		//Player1 Win
		else if (boardBTopLeft == 1 && boardBTopMid == 1 && boardBTopRight == 1) 
		{
			// Board B, used only when iconType is 1. A player 1 line here goes to showBhimWinPopup
			// instead of showPlayer1WinPopup.
			player1Score++;
			updateScoreLabels();
			// Each board routes to its own pair of result popups. A uses showPlayer1WinPopup and
			// showPlayer2WinPopup, B uses showBhimWinPopup and showKaliaWinPopup, C the Hathori and
			// Shinzo pair, D the Tom and Jerry pair, and E uses showDoremonWinPopup and
			// showNobitaWinPopup. Moving a line to another board means changing its popup too.
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBTopLeft == 2 && boardBTopMid == 2 && boardBTopRight == 2) 
		{
			// Board B fields are written only when iconType is 1, so in any other game all board B
			// tests compare zeros and fail.
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBMidLeft == 1 && boardBCenter == 1 && boardBMidRight == 1) 
		{
			// Middle row of board B, following the same row, column, diagonal order as board A.
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBMidLeft == 2 && boardBCenter == 2 && boardBMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBBotLeft == 1 && boardBBotMid == 1 && boardBBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBBotLeft == 2 && boardBBotMid == 2 && boardBBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBTopLeft == 1 && boardBMidLeft == 1 && boardBBotLeft == 1) 
		{
			// Left column of board B.
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBTopLeft == 2 && boardBMidLeft == 2 && boardBBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBTopMid == 1 && boardBCenter == 1 && boardBBotMid == 1) 
		{
			// Middle column of board B.
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBTopMid == 2 && boardBCenter == 2 && boardBBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBTopRight == 1 && boardBMidRight == 1 && boardBBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBTopRight == 2 && boardBMidRight == 2 && boardBBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBTopLeft == 1 && boardBCenter == 1 && boardBBotRight == 1) 
		{
			// Diagonal from top left through the center to bottom right on board B.
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBTopLeft == 2 && boardBCenter == 2 && boardBBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Player1 Win
		else if (boardBTopRight == 1 && boardBCenter == 1 && boardBBotLeft == 1) 
		{
			// Other diagonal of board B. If it completes together with a row or column on the same
			// move, the earlier test has already scored it.
			player1Score++;
			updateScoreLabels();
			showBhimWinPopup();
		}

		//Player2 Win
		else if (boardBTopRight == 2 && boardBCenter == 2 && boardBBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showKaliaWinPopup();
		}

		//Board C (C Stage)

		//Player1 Win
		else if (boardCTopLeft == 1 && boardCTopMid == 1 && boardCTopRight == 1) 
		{
			// Board C, used only when iconType is 2. Its player 1 lines open showHathoriWinPopup.
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCTopLeft == 2 && boardCTopMid == 2 && boardCTopRight == 2) 
		{
			// Board C player 2 top row, which opens showShinzoWinPopup.
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCMidLeft == 1 && boardCCenter == 1 && boardCMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCMidLeft == 2 && boardCCenter == 2 && boardCMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCBotLeft == 1 && boardCBotMid == 1 && boardCBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCBotLeft == 2 && boardCBotMid == 2 && boardCBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCTopLeft == 1 && boardCMidLeft == 1 && boardCBotLeft == 1) 
		{
			// Left column of board C.
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCTopLeft == 2 && boardCMidLeft == 2 && boardCBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCTopMid == 1 && boardCCenter == 1 && boardCBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCTopMid == 2 && boardCCenter == 2 && boardCBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCTopRight == 1 && boardCMidRight == 1 && boardCBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCTopRight == 2 && boardCMidRight == 2 && boardCBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCTopLeft == 1 && boardCCenter == 1 && boardCBotRight == 1) 
		{
			// Diagonal from top left to bottom right on board C.
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCTopLeft == 2 && boardCCenter == 2 && boardCBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Player1 Win
		else if (boardCTopRight == 1 && boardCCenter == 1 && boardCBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showHathoriWinPopup();
		}

		//Player2 Win
		else if (boardCTopRight == 2 && boardCCenter == 2 && boardCBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showShinzoWinPopup();
		}

		//Board D (D Stage)

		//Player1 Win
		else if (boardDTopLeft == 1 && boardDTopMid == 1 && boardDTopRight == 1) 
		{
			// Board D, used only when iconType is 3. Player 1 lines open showTomWinPopup.
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDTopLeft == 2 && boardDTopMid == 2 && boardDTopRight == 2) 
		{
			// Board D player 2 lines open showJerryWinPopup.
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDMidLeft == 1 && boardDCenter == 1 && boardDMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDMidLeft == 2 && boardDCenter == 2 && boardDMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDBotLeft == 1 && boardDBotMid == 1 && boardDBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDBotLeft == 2 && boardDBotMid == 2 && boardDBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDTopLeft == 1 && boardDMidLeft == 1 && boardDBotLeft == 1) 
		{
			// Left column of board D.
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDTopLeft == 2 && boardDMidLeft == 2 && boardDBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDTopMid == 1 && boardDCenter == 1 && boardDBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDTopMid == 2 && boardDCenter == 2 && boardDBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDTopRight == 1 && boardDMidRight == 1 && boardDBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDTopRight == 2 && boardDMidRight == 2 && boardDBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDTopLeft == 1 && boardDCenter == 1 && boardDBotRight == 1) 
		{
			// Diagonal from top left to bottom right on board D.
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDTopLeft == 2 && boardDCenter == 2 && boardDBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Player1 Win
		else if (boardDTopRight == 1 && boardDCenter == 1 && boardDBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showTomWinPopup();
		}

		//Player2 Win
		else if (boardDTopRight == 2 && boardDCenter == 2 && boardDBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showJerryWinPopup();
		}

		//Board E (E Stage)

		//Player1 Win
		else if (boardETopLeft == 1 && boardETopMid == 1 && boardETopRight == 1) 
		{
			// Board E, used only when iconType is 4. Player 1 lines open showDoremonWinPopup.
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardETopLeft == 2 && boardETopMid == 2 && boardETopRight == 2) 
		{
			// Board E player 2 lines open showNobitaWinPopup.
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardEMidLeft == 1 && boardECenter == 1 && boardEMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardEMidLeft == 2 && boardECenter == 2 && boardEMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardEBotLeft == 1 && boardEBotMid == 1 && boardEBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardEBotLeft == 2 && boardEBotMid == 2 && boardEBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardETopLeft == 1 && boardEMidLeft == 1 && boardEBotLeft == 1) 
		{
			// Left column of board E.
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardETopLeft == 2 && boardEMidLeft == 2 && boardEBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardETopMid == 1 && boardECenter == 1 && boardEBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardETopMid == 2 && boardECenter == 2 && boardEBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardETopRight == 1 && boardEMidRight == 1 && boardEBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardETopRight == 2 && boardEMidRight == 2 && boardEBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardETopLeft == 1 && boardECenter == 1 && boardEBotRight == 1) 
		{
			// Diagonal from top left to bottom right on board E.
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardETopLeft == 2 && boardECenter == 2 && boardEBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Player1 Win
		else if (boardETopRight == 1 && boardECenter == 1 && boardEBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showDoremonWinPopup();
		}

		//Player2 Win
		else if (boardETopRight == 2 && boardECenter == 2 && boardEBotLeft == 2) 
		{
			// Last line test. Only the tie check remains after it.
			player2Score++;
			updateScoreLabels();
			showNobitaWinPopup();
		}

		//Tie

		else if (moveCount == 9)
		{
			// A tie needs no line anywhere and moveCount equal to 9. A ninth move that completes a
			// line is scored as a win above and never gets here. With fewer than nine moves and no
			// line, checkWinner changes nothing.
			tieCount++;
			updateScoreLabels();
			// tieCount is raised before the draw popup, which saves it.
			showTiePopup();
		}
	}

    /**
     * Board A player 1 result, reached from checkWinner for any board A line of 1s. It swaps in
     * activity_popupmenu1 with its unsuffixed ids, hides player2TurnText, wires four buttons,
     * saves player1_score and the player 1 total, shows the dialog and plays the win sound.
     */
    public void showPlayer1WinPopup() {
        // The layout for board A player 1 results. Its ids have no number suffix.
        popupDialog.setContentView(R.layout.activity_popupmenu1);
        ImageView gameCloseView = popupDialog.findViewById(R.id.gameclose);
        ImageView replayGameView = popupDialog.findViewById(R.id.img_replaygame);
        ImageView backToPageView = popupDialog.findViewById(R.id.img_backtopage);
        ImageView homePageView = popupDialog.findViewById(R.id.img_homepage);

        // After player 1's winning move the next-mover text is player2TurnText, and the win leaves
        // no next move.
        player2TurnText.setVisibility(View.INVISIBLE);
        // Not cancelable, so the back key does not dismiss it.
        popupDialog.setCancelable(false);

        gameCloseView.setOnClickListener(new View.OnClickListener() {
            // There is no @Override annotation, but this still implements
            // View.OnClickListener.onClick, since the signature matches.
            public void onClick(View v) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                // finish first, then the scoreboard screen.
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        backToPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                // Back finishes only.
                finish();
            }
        });

        homePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                // Home finishes and opens the dashboard with FLAG_ACTIVITY_CLEAR_TOP and EXIT.
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay for board A. The dialog is left to onDestroy, which dismisses it if it is still
        // showing when this instance is torn down.
        replayGameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish ends this instance. The restart below then builds a new one whose board
                // fields are all 0.
                finish();
                // The reused intent keeps COLOR and ICON, so board A stays in play.
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount);
                if (musicSetting2 == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(i);
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // player1_score is shared with the board B to E player 1 popups, so the latest win on any
        // board is what the next game loads.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player1_score", player1Score);
        editor.apply();
        // Example: player1Score 2, local2Player1Score 5 and local3Player1Score 1 give player1Total
        // 8.
        player1Total = scoreRecord.getMultiplayerPlayer1Score();
        player1Total = player1Score + local2Player1Score + local3Player1Score;
        scoreRecord.setMultiplayerPlayer1Score(player1Total);
        // The whole record is passed to scoreSaver, carrying the player 2 and ties values
        // unchanged.
        scoreSaver.updateScore(scoreRecord);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shown after the saves, so the counts are stored before any button can be pressed.
        popupDialog.show();
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else {
            matchWinSound.release();
        }
        // Registers the self-release listeners after the win sound starts.
        releaseSounds();
    }

    /**
     * Player 2 win popup using the activity_popupmenu10 layout and the ids ending in 10. It hides
     * doremonTurnText.
     */
    public void showNobitaWinPopup() {
        // Board E player 2 result, reached from checkWinner for any board E line of 2s.
        popupDialog.setContentView(R.layout.activity_popupmenu10);
        // Each lookup must match an id in activity_popupmenu10, or the listener call on it throws.
        ImageView gameCloseView = popupDialog.findViewById(R.id.gameclose10);
        ImageView replayGameView = popupDialog.findViewById(R.id.img_replaygame10);
        ImageView backToPageView = popupDialog.findViewById(R.id.img_backtopage10);
        ImageView homePageView = popupDialog.findViewById(R.id.img_homepage10);

        // Not cancelable, so only its buttons close it.
        popupDialog.setCancelable(false);
        // doremonTurnText is the board E indicator for player 1, hidden as the round ends.
        doremonTurnText.setVisibility(View.INVISIBLE);

        gameCloseView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        backToPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
            }
        });

        homePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay after a board E player 2 win.
        replayGameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismiss comes before finish, so the dialog window goes before its activity.
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount);
                if (musicSetting2 == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(i);
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Writes player2_score, shared with the other player 2 popups.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();
        // Example: player2Score 3, local2Player2Score 2 and local3Player2Score 2 give player2Total
        // 7.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
        // Win sound after show, as in the other result popups.
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else {
            matchWinSound.release();
        }
        releaseSounds();
    }

    /**
     * Second player 2 win popup using activity_popupmenu2 and the ids ending in 2. It hides
     * player1TurnText. It writes the same player2_score key and total as showNobitaWinPopup.
     */
    public void showPlayer2WinPopup() {
        // Board A player 2 result, reached from checkWinner for any board A line of 2s.
        popupDialog.setContentView(R.layout.activity_popupmenu2);
        ImageView gameCloseView = popupDialog.findViewById(R.id.gameclose2);
        ImageView replayGameView = popupDialog.findViewById(R.id.img_replaygame2);
        ImageView backToPageView = popupDialog.findViewById(R.id.img_backtopage2);
        ImageView homePageView = popupDialog.findViewById(R.id.img_homepage2);

        // player1TurnText would name player 1 as next mover after player 2's winning move, so it
        // is hidden.
        player1TurnText.setVisibility(View.INVISIBLE);
        popupDialog.setCancelable(false);

        // Close finishes and opens the scoreboard screen.
        gameCloseView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent i = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
                startActivity(i);
            }
        });

        backToPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
            }
        });

        homePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicSetting2 == 0) {
                    clickSound2.start();
                } else {
                    clickSound2.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay for board A after a player 2 win. The dialog is dismissed, this instance finishes
        // and its intent is started again with the three counts.
        replayGameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupDialog.dismiss();
                finish();
                Intent i = getIntent();
                i.putExtra("PLAYER1", player1Score);
                i.putExtra("PLAYER2", player2Score);
                i.putExtra("TIES", tieCount);
                if (musicSetting2 == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }
                startActivity(i);
                player1Image.setBackgroundColor(Color.parseColor("#F8BBD0"));
                player2Image.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Only player2_score is written, under the key onCreate reads.
        SharedPreferences sharedPreferences = getSharedPreferences("Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("player2_score", player2Score);
        editor.apply();
        // Example: player2Score 6 with both other modes at 0 gives player2Total 6.
        player2Total = scoreRecord.getMultiplayerPlayer2Score();
        player2Total = player2Score + local2Player2Score + local3Player2Score;
        scoreRecord.setMultiplayerPlayer2Score(player2Total);
        scoreSaver.updateScore(scoreRecord);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        // Shown only after both saves have been issued.
        popupDialog.show();
        if (musicSetting2 == 0) {
            matchWinSound.start();
        } else {
            matchWinSound.release();
        }
        // Registers the self-release listeners after the win sound starts.
        releaseSounds();
    }
}
