/*
 * Runs one screen of a five-by-five tic-tac-toe round between a human, who marks 1 in the cellN
 * fields, and the phone, which marks 2; five in a row, column or diagonal wins. A tap goes through
 * playCell, which records the move and calls checkPlayer1Win. That chain falls through
 * checkPlayer2Win to checkRowWindowforDraw, and if the round is still open makeMove picks the
 * phone's reply and runs the same chain again. makeMove chooses from single-cell candidate lists
 * that share their Cell objects with freeCells, so every move must remove its cell from those
 * lists. A win or draw raises this board's count, saves it to preferences, writes a three-board
 * total into a ScoreRecord and opens a popup whose replay button restarts the screen with
 * matchCount raised by one.
 */
package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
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

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Single-player medium game screen on a board of 25 image cells (img_cell1..img_cell25). Its
 * popups are shown on the shared Dialog popupDialog, and game sounds play only while gameSoundStatus is
 * 0.
 */
public class Activity_Single_Player_Medium_Game_3 extends Activity_Options_Single_Player_Game {
    /**
     * Board buttons in row-major order. onCreate binds img_cellN to single_button_RC, where R is
     * (N-1)/5 and C is (N-1)%5, so img_cell13 is single_button_22, the centre, and img_cell25 is
     * single_button_44, the bottom-right corner.
     */
    ImageButton img_cell1, img_cell2, img_cell3, img_cell4, img_cell5,
            img_cell6, img_cell7, img_cell8, img_cell9, img_cell10,img_cell11, img_cell12, img_cell13, img_cell14, img_cell15,img_cell16,
            img_cell17, img_cell18, img_cell19, img_cell20, img_cell21,img_cell22,img_cell23,img_cell24,img_cell25;

    /**
     * Character name labels and tie labels. onCreate hands them to BoardLook.showIconSet in two
     * arrays, or, when chooseSide is 2 and icon is none of 1 to 4, hides the two player labels and
     * shows the hidden pair instead.
     */
    TextView player1Label, player2Label,bhimLabel,kaliaLabel,hathoriLabel,shinzoLabel,tomLabel,
            jerryLabel,doremonLabel,nobitaLabel,tiesBetweenPlayersLabel,tiesBhimKaliaLabel,tiesHathoriShinzoLabel,tiesTomJerryLabel,tiesDoremonNobitaLabel,hiddenPlayer1Label,hiddenPlayer2Label;
    /**
     * Written only by updateScoreLabels; which player's score each view shows depends on
     * chooseSide.
     */
    private TextView player1WinView, player2WinView, tiesCountView;
    int draw_putin;
    /**
     * filledCellsP1 and filledCellsP2 count the human's and the phone's moves for the 13-move draw
     * check. The medium and medium2 fields hold the other two medium boards' stored counts, read
     * once in onCreate. The two total fields hold the sums that the win popups write to
     * scoreRecord.
     */
    int vertical_path, horizontal_path,filledCellsP1,filledCellsP2,player1_won_count,player2_won_count,
            medium2Player1Score,medium2Player2Score,player1_total_score,player2_total_score,
            mediumPlayer1Score,mediumPlayer2Score;

    /**
     * Created once in onCreate with MediaPlayer.create. Each handler either starts one of these or
     * releases it, and releaseSounds gives each a listener that releases it after its next
     * finished playback.
     */
    MediaPlayer Quit_Popup_yes_Sound,Quit_Popup_no_Sound,moveSound,Player2_win_sound,Player1_win_sound;
    ArrayList<Integer> player1_motions = new ArrayList<>();
    ArrayList<Integer> player2_motions = new ArrayList<>();
    /**
     * A gameSoundStatus of 0 means sound is on. Any other value makes each handler release its player
     * instead of starting it, so a released player must not be started later.
     */
    int gameSoundStatus;
    Cell cell = null;

    ArrayList <Cell> inPath1= new ArrayList<>();
    ArrayList <Cell> inPath2= new ArrayList<>();
    ArrayList <Cell> inPath3= new ArrayList<>();
    ArrayList <Cell> inPath4= new ArrayList<>();
    ArrayList <Cell> inPath5= new ArrayList<>();
    ArrayList <Cell> inPath6= new ArrayList<>();
    ArrayList <Cell> inPath7= new ArrayList<>();
    ArrayList <Cell> inPath8= new ArrayList<>();
    ArrayList <Cell> inPath9= new ArrayList<>();
    ArrayList <Cell> inPath10= new ArrayList<>();
    ArrayList <Cell> inPath11= new ArrayList<>();
    ArrayList <Cell> inPath12= new ArrayList<>();
    ArrayList <Cell> inPath13= new ArrayList<>();
    ArrayList <Cell> inPath14= new ArrayList<>();
    ArrayList <Cell> inPath15= new ArrayList<>();
    ArrayList <Cell> inPath16= new ArrayList<>();
    ArrayList <Cell> inPath17= new ArrayList<>();
    ArrayList <Cell> inPath18= new ArrayList<>();
    ArrayList <Cell> inPath19= new ArrayList<>();
    ArrayList <Cell> inPath20= new ArrayList<>();
    ArrayList <Cell> inPath21= new ArrayList<>();
    ArrayList <Cell> inPath22= new ArrayList<>();
    ArrayList <Cell> inPath23= new ArrayList<>();
    ArrayList <Cell> inPath24= new ArrayList<>();
    ArrayList <Cell> inPath25= new ArrayList<>();
    ArrayList <Cell> inPath26= new ArrayList<>();
    /**
     * Read from the CHOOSESIDE extras. chooseSide equal to 2 swaps the score views, and in
     * makeMove it selects the zero image when iconType is not 1 to 4. chooseSide2 to chooseSide5
     * select the variant image for iconType 1 to 4 respectively when they equal 2.
     */
    int chooseSide;
    int chooseSide2, chooseSide3, chooseSide4, chooseSide5;
    int pic1,pic2;

    /**
     * Loaded once from scoreSaver in onCreate. Each result popup sets one of its three medium
     * fields and passes the record back to scoreSaver.updateScore.
     */
    ScoreRecord scoreRecord;
    ImageView player1Image, player2Image;
    ScoreSaver scoreSaver;
    LinearLayout backgroundLayout;
    /**
     * This board's human win count. onCreate loads it from the Single_Medium_3 preferences,
     * checkPlayer1Win adds one per win, and showMatchWinningPopup stores it back.
     */
    private int player1Score;
    /**
     * This board's phone win count. It is loaded with player1Score, raised by checkPlayer2Win and
     * stored by showLostPopup.
     */
    private int player2Score;
    /**
     * This board's tie count. checkRowWindowforDraw raises it and showMatchPopup stores it under
     * Single_Medium_3_tie_score.
     */
    private int tieCount;
    /**
     * From the Match_Count extra. Odd values make the phone open in onCreate, and each replay
     * button adds one before restarting, so the opener alternates between rounds. Example: a round
     * started with 0 lets the human open; its replay passes 1, and the phone opens the next round.
     */
    int matchCount;
    /**
     * One Dialog shared by the quit, win, loss and draw popups. Each popup calls setContentView on
     * it, so showing one replaces the layout and listeners of the one before.
     */
    Dialog popupDialog;
    /**
     * Tie counts of the other two medium boards, read in onCreate and added to tieCount when
     * showMatchPopup builds tieTotalScore.
     */
    int mediumTieScore, medium2TieScore;
    int tieTotalScore;

    /**
     * closeSound plays on the popups' exit buttons and drawSound when a round ends in a tie.
     */
    MediaPlayer closeSound, drawSound;

    /**
     * Set true by every win and draw branch. playCell reads it to skip the phone's reply once the
     * round has ended. Nothing here resets it, because replay starts a new activity instance,
     * where the field begins false.
     */
    boolean gameOver;
    ImageView boardImage;
    ImageButton imageButton;

    /**
     * Board state for cells 1 to 25 in row-major order: 0 is free, 1 is held by the human (set in
     * playCell) and 2 is held by the phone (set in makeMove). The win checks read only these
     * fields, not the lists.
     */
    int cell1 = 0;
    int cell2 = 0;
    int cell3 = 0;
    int cell4 = 0;
    int cell5 = 0;
    int cell6 = 0;
    int cell7 = 0;
    int cell8 = 0;
    int cell9 = 0;
    int cell10 = 0;
    int cell11 = 0;
    int cell12 = 0;
    int cell13 = 0;
    int cell14 = 0;
    int cell15 = 0;
    int cell16 = 0;
    int cell17 = 0;
    int cell18 = 0;
    int cell19 = 0;
    int cell20 = 0;
    int cell21 = 0;
    int cell22 = 0;
    int cell23 = 0;
    int cell24 = 0;
    int cell25 = 0;

    /**
     * The cell the phone plays. makeMove chooses it, then marks it, locks it and removes it from
     * every candidate list.
     */
    Cell currentCell = null;

    /**
     * Every unoccupied Cell. onCreate adds them in order 1 to 25, so until the first removal index
     * i holds cell i+1. playCell and makeMove both remove the played cell, and makeMove's random
     * fallback draws from this list.
     */
    ArrayList<Cell> freeCells = new ArrayList<>();

    /**
     * A non-empty list here means its single cell is still free, and that is the test each
     * makeMove rule makes before drawing from it. nextInt on a one-element list returns 0, so the
     * draw is always that one cell.
     */
    ArrayList<Cell> cellsInPattern2 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern3 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern4 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern5 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern6 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern7 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern8 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern9 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern10 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern11 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern12 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern13 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern14 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern15 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern16 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern17 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern18 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern19 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern20 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern21 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern22 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern23 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern24 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern25 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern26 = new ArrayList<>();
    /**
     * Opening candidates: the centre and cell 1, added in onCreate. makeMove first draws between
     * whichever of these are still free, before any rule runs.
     */
    ArrayList<Cell> cellsInPattern27 = new ArrayList<>();

    /**
     * Positions played, in order, by the human and by the phone. makeMove turns them into 25-slot
     * arrays on each call and never changes them itself, except to append the phone's new move.
     */
    ArrayList<Integer> humanMoves = new ArrayList<>();
    ArrayList<Integer> computerMoves = new ArrayList<>();

    /**
     * Pairs a board button with its position, 1 to 25. equals is not overridden, so the lists'
     * remove calls match by reference. Each Cell is created once in onCreate and the same object
     * sits in freeCells and in its pattern lists, so one remove call per list finds it wherever it
     * is held.
     */
    public class Cell
    {
        ImageButton button;
        int position;

        public ImageButton getButton() {
            return button;
        }

        /**
         * The position set in onCreate. It selects the cellN field in the switches of playCell and
         * makeMove, and slot position-1 in makeMove's move arrays.
         */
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
     * Reads the setup extras, wires the 25 board cells to playCell, applies the chosen background
     * and player art, and lets the phone open on an odd match. It then loads the stored scores and
     * calls updateScoreLabels, as the 4x4 easy game does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player_game_3);
        // The launching intent must carry extras, because getExtras returns null when there are
        // none and the getInt calls below would then fail. A key missing from a present bundle
        // reads as 0, so a missing Match_Count lets the human open.
        Bundle bundle = getIntent().getExtras();
        final int background = bundle.getInt("COLOR");
        final int icon = bundle.getInt("ICON");
        this.chooseSide = bundle.getInt("CHOOSESIDE");
        this.chooseSide2 = bundle.getInt("CHOOSESIDE_2");
        this.chooseSide3 = bundle.getInt("CHOOSESIDE_3");
        this.chooseSide4 = bundle.getInt("CHOOSESIDE_4");
        this.chooseSide5 = bundle.getInt("CHOOSESIDE_5");
        this.matchCount = bundle.getInt("Match_Count");
        // The single dialog that every popup reuses. It takes this activity as its context, so it
        // belongs to this screen's window.
        this.popupDialog = new Dialog(this);
        // Each create call prepares a player from a raw resource. These are the players that the
        // sound branches later start or release.
        this.moveSound = MediaPlayer.create(this, R.raw.gameplaying);
        this.Quit_Popup_yes_Sound = MediaPlayer.create(this, R.raw.gamequitorexit);
        this.Quit_Popup_no_Sound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        this.Player2_win_sound = MediaPlayer.create(this, R.raw.matchlost);
        this.drawSound = MediaPlayer.create(this, R.raw.matchdraw);
        this.Player1_win_sound = MediaPlayer.create(this, R.raw.matchwinning);
        this.closeSound = MediaPlayer.create(this, R.raw.layout_switch_button_click);
        // scoreRecord is read only here. The popups change one of its fields and save it through
        // this same scoreSaver.
        this.scoreSaver = new ScoreSaver(this);
        this.scoreRecord = this.scoreSaver.getScores();
        // Sound setting from the MyMusic preferences. A missing key gives 0, which counts as sound
        // on.
        this.gameSoundStatus = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);
        this.backgroundLayout = findViewById(R.id.layout_single_game_background);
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
        this.tiesBetweenPlayersLabel = findViewById(R.id.single_ties_between_player1_player2);
        this.tiesBhimKaliaLabel = findViewById(R.id.single_ties_between_bhim_kalia);
        this.tiesHathoriShinzoLabel = findViewById(R.id.single_ties_between_hathori_shinzo);
        this.tiesTomJerryLabel = findViewById(R.id.single_ties_between_tom_jerry);
        this.tiesDoremonNobitaLabel = findViewById(R.id.single_ties_between_doremon_nobita);
        this.player1WinView = findViewById(R.id.single_player1_win);
        this.player2WinView = findViewById(R.id.single_player2_win);
        this.tiesCountView = findViewById(R.id.single_ties_count);
        this.hiddenPlayer1Label = findViewById(R.id.tv_single_player1_hidden);
        this.hiddenPlayer2Label = findViewById(R.id.tv_single_player2_hidden);
        // Row R and column C of a button id give cell 5R+C+1. Example: single_button_34 is row 3,
        // column 4, so 15+4+1 = 20, and it is stored as img_cell20.
        this.img_cell1 = findViewById(R.id.single_button_00);
        this.img_cell2 = findViewById(R.id.single_button_01);
        this.img_cell3 = findViewById(R.id.single_button_02);
        this.img_cell4 = findViewById(R.id.single_button_03);
        this.img_cell5 = findViewById(R.id.single_button_04);
        this.img_cell6 = findViewById(R.id.single_button_10);
        this.img_cell7 = findViewById(R.id.single_button_11);
        this.img_cell8 = findViewById(R.id.single_button_12);
        this.img_cell9 = findViewById(R.id.single_button_13);
        this.img_cell10 = findViewById(R.id.single_button_14);
        this.img_cell11 = findViewById(R.id.single_button_20);
        this.img_cell12 = findViewById(R.id.single_button_21);
        this.img_cell13 = findViewById(R.id.single_button_22);
        this.img_cell14 = findViewById(R.id.single_button_23);
        this.img_cell15 = findViewById(R.id.single_button_24);
        this.img_cell16 = findViewById(R.id.single_button_30);
        this.img_cell17 = findViewById(R.id.single_button_31);
        this.img_cell18 = findViewById(R.id.single_button_32);
        this.img_cell19 = findViewById(R.id.single_button_33);
        this.img_cell20 = findViewById(R.id.single_button_34);
        this.img_cell21 = findViewById(R.id.single_button_40);
        this.img_cell22 = findViewById(R.id.single_button_41);
        this.img_cell23 = findViewById(R.id.single_button_42);
        this.img_cell24 = findViewById(R.id.single_button_43);
        this.img_cell25 = findViewById(R.id.single_button_44);
        BoardLook.showBackground(this.backgroundLayout, background);
        // The hidden-label path runs only when chooseSide is 2 and icon is none of 1 to 4. In
        // every other case the icon set is applied to both images and both label arrays.
        if (this.chooseSide == 2 && icon != 4 && icon != 3 && icon != 2 && icon != 1) {
            this.player1Label.setVisibility(View.GONE);
            this.player2Label.setVisibility(View.GONE);
            this.hiddenPlayer1Label.setVisibility(View.VISIBLE);
            this.hiddenPlayer2Label.setVisibility(View.VISIBLE);
        } else {
            BoardLook.showIconSet(icon, player1Image, player2Image,
                    new TextView[]{player1Label, player2Label, bhimLabel, kaliaLabel, hathoriLabel,
                            shinzoLabel, tomLabel, jerryLabel, doremonLabel, nobitaLabel},
                    new TextView[]{tiesBetweenPlayersLabel, tiesBhimKaliaLabel, tiesHathoriShinzoLabel, tiesTomJerryLabel, tiesDoremonNobitaLabel});
        }
        // Same row-major order as the img_cell fields, so buttons[n-1] is cell n and the loop
        // below can pair them by index.
        final ImageButton[] buttons = {img_cell1, img_cell2, img_cell3, img_cell4, img_cell5,
                img_cell6, img_cell7, img_cell8, img_cell9, img_cell10, img_cell11, img_cell12, img_cell13, img_cell14, img_cell15,
                img_cell16, img_cell17, img_cell18, img_cell19, img_cell20, img_cell21, img_cell22, img_cell23, img_cell24, img_cell25};
        // cellsInPattern{n+1} holds cell n alone: each move rule takes list k for its missing cell k-1.
        final List<ArrayList<Cell>> patterns = Arrays.asList(cellsInPattern2, cellsInPattern3, cellsInPattern4,
                cellsInPattern5, cellsInPattern6, cellsInPattern7, cellsInPattern8, cellsInPattern9, cellsInPattern10,
                cellsInPattern11, cellsInPattern12, cellsInPattern13, cellsInPattern14, cellsInPattern15, cellsInPattern16,
                cellsInPattern17, cellsInPattern18, cellsInPattern19, cellsInPattern20, cellsInPattern21, cellsInPattern22,
                cellsInPattern23, cellsInPattern24, cellsInPattern25, cellsInPattern26);
        // Builds cell n, adds it to freeCells and to its own single-cell list, and wires its tap
        // to playCell. Example n = 13: buttons[12] is img_cell13, the cell goes into
        // patterns.get(12), which is cellsInPattern14, and it sits at index 12 of freeCells, as
        // the opening setup below expects.
        for (int n = 1; n <= 25; n++) {
            // Declared final so that the anonymous listener can capture this particular Cell; each
            // pass of the loop creates and captures its own.
            final Cell boardCell = new Cell();
            boardCell.setButton(buttons[n - 1]);
            boardCell.setPosition(n);
            this.freeCells.add(boardCell);
            patterns.get(n - 1).add(boardCell);
            boardCell.getButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // icon is captured from onCreate, so every tap draws with the same icon
                    // setting for the life of this activity.
                    playCell(boardCell, icon);
                }
            });
        }
        // The centre and the first corner are the phone's openings, as {5, 1} on the 3x3 board.
        this.cellsInPattern27.add(this.freeCells.get(12));
        // Index 12 and index 0 are cells 13 and 1 only because all 25 cells were added in order
        // just above and none has been removed yet.
        this.cellsInPattern27.add(this.freeCells.get(0));
        // On odd match counts the phone plays first. With no moves recorded yet, makeMove keeps
        // its draw from cellsInPattern27. Example: Match_Count 3 gives 3 % 2 = 1, so makeMove runs
        // before any tap.
        if (this.matchCount % 2 != 0) {
            makeMove(icon, this.chooseSide, this.chooseSide2, this.chooseSide3, this.chooseSide4, this.chooseSide5);
        }
        // Only this board's counts are shown; the other two medium boards are added into the totals.
        SharedPreferences prefs = getSharedPreferences("Medium_players_Scoreboard", MODE_PRIVATE);
        // Missing keys read as 0, so a board never played before adds nothing to the totals.
        this.mediumPlayer1Score = prefs.getInt("Single_Medium_player1_score", 0);
        this.mediumPlayer2Score = prefs.getInt("Single_Medium_player2_score", 0);
        this.mediumTieScore = prefs.getInt("Single_Medium_tie_score", 0);
        SharedPreferences prefs_2 = getSharedPreferences("Single_Medium_2_players_Scoreboard", MODE_PRIVATE);
        this.medium2Player1Score = prefs_2.getInt("Single_Medium_2_player1_score", 0);
        this.medium2Player2Score = prefs_2.getInt("Single_Medium_2_player2_score", 0);
        this.medium2TieScore = prefs_2.getInt("Single_Medium_2_tie_score", 0);
        // The popups on this screen write back to this file, so its three values become
        // player1Score, player2Score and tieCount, the live counters of this board.
        SharedPreferences prefs_3 = getSharedPreferences("Single_Medium_3_players_Scoreboard", MODE_PRIVATE);
        this.player1Score = prefs_3.getInt("Single_Medium_3_player1_score", 0);
        this.player2Score = prefs_3.getInt("Single_Medium_3_player2_score", 0);
        this.tieCount = prefs_3.getInt("Single_Medium_3_tie_score", 0);
        // Runs after all three counters are loaded, so the views start with this board's stored
        // counts.
        updateScoreLabels();
    }

    /**
     * One human move on a cell, shared by all 25 listeners: records the cell and its mark 1 at once,
     * draws the human's image (branch order of the 4x4 and 3x3 games, mirrored in makeMove), counts
     * the move, checks the result, lets the phone answer while the round is on, then locks the cell.
     */
    public void playCell(final Cell cell, int icon) {
        // Recorded before the win check and before makeMove, which rebuilds its arrays from
        // humanMoves and needs this move included.
        humanMoves.add(cell.getPosition());
        // Removed before makeMove runs further down, so the phone cannot choose the cell the human
        // has just taken.
        freeCells.remove(cell);
        // Keeps cellsInPattern27 to free cells only, because makeMove's first draw comes from it.
        cellsInPattern27.remove(cell);
        // Only this cell's own single-cell list loses it; the other lists are untouched. Example:
        // a tap on cell 7 sets cell7 to 1 and empties cellsInPattern8, which makeMove then reads
        // as cell 7 being taken.
        switch (cell.getPosition()) {
            case 1: cell1 = 1; cellsInPattern2.remove(cell); break;
            case 2: cell2 = 1; cellsInPattern3.remove(cell); break;
            case 3: cell3 = 1; cellsInPattern4.remove(cell); break;
            case 4: cell4 = 1; cellsInPattern5.remove(cell); break;
            case 5: cell5 = 1; cellsInPattern6.remove(cell); break;
            case 6: cell6 = 1; cellsInPattern7.remove(cell); break;
            case 7: cell7 = 1; cellsInPattern8.remove(cell); break;
            case 8: cell8 = 1; cellsInPattern9.remove(cell); break;
            case 9: cell9 = 1; cellsInPattern10.remove(cell); break;
            case 10: cell10 = 1; cellsInPattern11.remove(cell); break;
            case 11: cell11 = 1; cellsInPattern12.remove(cell); break;
            case 12: cell12 = 1; cellsInPattern13.remove(cell); break;
            case 13: cell13 = 1; cellsInPattern14.remove(cell); break;
            case 14: cell14 = 1; cellsInPattern15.remove(cell); break;
            case 15: cell15 = 1; cellsInPattern16.remove(cell); break;
            case 16: cell16 = 1; cellsInPattern17.remove(cell); break;
            case 17: cell17 = 1; cellsInPattern18.remove(cell); break;
            case 18: cell18 = 1; cellsInPattern19.remove(cell); break;
            case 19: cell19 = 1; cellsInPattern20.remove(cell); break;
            case 20: cell20 = 1; cellsInPattern21.remove(cell); break;
            case 21: cell21 = 1; cellsInPattern22.remove(cell); break;
            case 22: cell22 = 1; cellsInPattern23.remove(cell); break;
            case 23: cell23 = 1; cellsInPattern24.remove(cell); break;
            case 24: cell24 = 1; cellsInPattern25.remove(cell); break;
            case 25: cell25 = 1; cellsInPattern26.remove(cell); break;
        }
        // The returned value is what Glide loads as this cell's image. It is computed from the
        // same icon and side settings that makeMove receives for the phone's image.
        int image = BoardLook.humanMark(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        // Glide loads asynchronously. The board state above is already set, so the win check below
        // does not wait for the image to appear.
        Glide.with(cell.getButton()).load(image).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // View.setBackground exists from API 16 (JELLY_BEAN); on older versions the cell
                // keeps its old background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    cell.getButton().setBackground(resource);
                }
            }
        });
        // Counts this human move. checkRowWindowforDraw ends the round when the count reaches 13,
        // which is the opener's share of 25 cells when the human opens.
        filledCellsP1++;
        // Runs the whole chain: the human's lines, then the phone's lines, then the draw count.
        // Any result sets gameOver.
        checkPlayer1Win();
        // If the round has ended the phone does not move. Otherwise makeMove plays, and at its end
        // runs the result chain again for its own move.
        if (!gameOver) {
            makeMove(icon, chooseSide, chooseSide2, chooseSide3, chooseSide4, chooseSide5);
        }
        // Locked after makeMove. The cell had already left freeCells, so this step only stops
        // further taps on it.
        cell.getButton().setClickable(false);
        if (gameSoundStatus == 0) {
            moveSound.start();
        } else {
            moveSound.release();
        }
    }

    @Override
    protected void onDestroy() {
        // The parent's onDestroy runs first; the sound cleanup and the dialog dismissal follow in
        // this activity's last callback.
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(drawSound, Quit_Popup_yes_Sound, Quit_Popup_no_Sound, moveSound,
                Player2_win_sound, Player1_win_sound, closeSound, playClickSound);

        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }
    /**
     * Handles a phone win after checkPlayer2Win has added one to player2Score. It builds the loss
     * popup on the shared dialog, wires its four buttons, stores player2Score, plays the loss
     * sound, writes a three-board phone total into scoreRecord and shows the dialog. The board
     * itself is not touched; the dialog cannot be cancelled, so the player leaves the round only
     * through its buttons.
     */
    public void showLostPopup(){
        //init popup
        popupDialog.setContentView(R.layout.activity_lost_popupmenu);
        ImageView img_close=popupDialog.findViewById(R.id.gameclose12);
        ImageView replaygame=popupDialog.findViewById(R.id.img_replaygame12);
        ImageView backtopage=popupDialog.findViewById(R.id.img_backtopage12);
        ImageView homepage=popupDialog.findViewById(R.id.img_homepage12);
        // Back presses and outside taps do not dismiss it, so one of the four buttons must be
        // used.
        popupDialog.setCancelable(false);

        // Close finishes this screen and then opens Activity_Game_Scoreboard.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                finish();
                Intent it=new Intent(Activity_Single_Player_Medium_Game_3.this,Activity_Game_Scoreboard.class);
                startActivity(it);
            }
        });
        // Back only finishes, which returns to whatever screen started this one.
        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                finish();
            }
        });
        // Home opens Activity_Dashboard with FLAG_ACTIVITY_CLEAR_TOP, which removes the activities
        // above an existing dashboard in the task, and passes EXIT set to true for that screen to
        // read.
        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(),Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        // Replay restarts this screen from its own intent, so COLOR, ICON and the CHOOSESIDE
        // extras carry over unchanged. Match_Count is raised by one so the other side opens. The
        // PLAYER1, PLAYER2 and TIES extras are added too, but onCreate loads its counters from
        // preferences.
        replaygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                // Example: ending a round that had Match_Count 2 passes 3. The next instance sees
                // 3 % 2 = 1, so the phone opens.
                matchCount = matchCount+1;
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieCount);
                intent.putExtra("Match_Count",matchCount);
                if(gameSoundStatus==0){
                    playClickSound.start();
                }
                else{
                    playClickSound.release();
                }

                startActivity(intent);
            }
        });
        // The preference key stores only player2Score, without the other medium boards' scores
        // that are added to the ScoreRecord below.
        SharedPreferences medium3Preferences = getSharedPreferences("Single_Medium_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor edit = medium3Preferences.edit();
        edit.putInt("Single_Medium_3_player2_score",player2Score);
        // apply writes to disk in the background, and later getSharedPreferences reads in this
        // process see the new value at once.
        edit.apply();
        if(gameSoundStatus==0){
            // Starts while the popup is still being built, so the sound begins before the dialog
            // appears.
            Player2_win_sound.start();
        }else{
            Player2_win_sound.release();
        }
        // This read from scoreRecord is overwritten by the next line. The stored total becomes the
        // sum of this board's score and the other medium boards' scores, not an increment on the
        // old value.
        player2_total_score = scoreRecord.getMediumAndroidScore();
        player2_total_score = player2Score + mediumPlayer2Score + medium2Player2Score;
        // Example: player2Score 3, mediumPlayer2Score 5 and medium2Player2Score 2 give 10, which
        // replaces the medium phone score the record held.
        scoreRecord.setMediumAndroidScore(player2_total_score);
        scoreSaver.updateScore(scoreRecord);

        // From here each player has a listener that releases it after its next finished playback,
        // including the loss sound started above.
        releaseSounds();
        // open or show popup
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();


    }


    /**
     * Counts a tie when a side has filled 13 cells. filledCellsP1 ends the round in every case.
     * filledCellsP2 ends it only on odd match counts (matchCount % 2 != 0), so on even rounds a
     * filledCellsP2 of 13 does nothing.
     */
    public void checkRowWindowforDraw(){
        // With 25 cells the opener makes 13 moves and the other side 12, so a thirteenth move
        // fills the last cell. Example: on an even round the human opens, the phone plays 12
        // times, and the human's thirteenth tap, if it makes no line, ends the round here.
        if(filledCellsP1==13){
            gameOver=true;
            tieCount = tieCount+1;
            // Tie counters are refreshed on screen before showMatchPopup runs, so the board
            // shows the new tie total when the round result is handled.
            updateScoreLabels();
            showMatchPopup();

        }
        else if(filledCellsP2==13){
            if(matchCount%2!=0){
                gameOver=true;
                tieCount = tieCount+1;
                updateScoreLabels();
                showMatchPopup();

            }
        }
    }
    /**
     * When chooseSide is 2, the two score labels swap contents and colours. player1WinView shows
     * player 2's score in red and player2WinView shows player 1's in green, so each label follows
     * the side that moved first. Otherwise the scores are shown in their usual order.
     */
    public void updateScoreLabels () {
        if (chooseSide == 2) {
            player1WinView.setTextColor(getResources().getColor(R.color.md_red_700));
            player2WinView.setTextColor(getResources().getColor(R.color.md_green_700));
            player1WinView.setText("" + player2Score);
            player2WinView.setText("" + player1Score);
        } else {
            // Text colours are set only in the swapped branch, so in this branch the views keep
            // the colours from the layout.
            player1WinView.setText("" + player1Score);
            player2WinView.setText("" + player2Score);
        }
        // The tie count is shown the same way in both orders.
        tiesCountView.setText("" + tieCount);
    }
    /**
     * Mirror of showLostPopup for a player 1 win. It uses the match-winning layout and the player 1
     * preference key, sound and score fields.
     */
    public void showMatchWinningPopup(){
        //init popup
        popupDialog.setContentView(R.layout.activity_match_winning_popupmenu);
        // The ids ending in 13 belong to the winning layout; the loss popup uses ids ending in 12
        // and the draw popup ids ending in 11.
        ImageView img_close=popupDialog.findViewById(R.id.gameclose13);
        ImageView replaygame=popupDialog.findViewById(R.id.img_replaygame13);
        ImageView backtopage=popupDialog.findViewById(R.id.img_backtopage13);
        ImageView homepage=popupDialog.findViewById(R.id.img_homepage13);
        popupDialog.setCancelable(false);

        // The four buttons do what their counterparts in showLostPopup do: scoreboard, back,
        // dashboard with CLEAR_TOP and EXIT, or replay.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                finish();
                Intent it=new Intent(Activity_Single_Player_Medium_Game_3.this,Activity_Game_Scoreboard.class);
                startActivity(it);
            }
        });
        backtopage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                finish();
            }
        });
        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(),Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        // Replay reuses this screen's intent and raises Match_Count by one, so the opener switches
        // in the next round.
        replaygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                matchCount = matchCount+1;
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1Score);
                intent.putExtra("PLAYER2",player2Score);
                intent.putExtra("TIES",tieCount);
                intent.putExtra("Match_Count",matchCount);
                if(gameSoundStatus==0){
                    playClickSound.start();
                }
                else{
                    playClickSound.release();
                }

                startActivity(intent);
            }
        });
        // This is the same preferences file that onCreate reads as prefs_3, so the next round
        // starts from the stored count.
        SharedPreferences medium3Preferences = getSharedPreferences("Single_Medium_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor edit = medium3Preferences.edit();
        // The preference keeps player1Score alone. The ScoreRecord below gets that score plus the
        // other medium boards' scores.
        edit.putInt("Single_Medium_3_player1_score",player1Score);
        edit.apply();
        if(gameSoundStatus==0){
            Player1_win_sound.start();
        }else{
            Player1_win_sound.release();
        }
        // The value from getMediumHumanScore is replaced straight away. The saved total is
        // player1Score + mediumPlayer1Score + medium2Player1Score.
        player1_total_score = scoreRecord.getMediumHumanScore();
        player1_total_score = player1Score + mediumPlayer1Score + medium2Player1Score;
        // Example: player1Score 4, mediumPlayer1Score 1 and medium2Player1Score 0 give 5, which
        // replaces the record's medium human score.
        scoreRecord.setMediumHumanScore(player1_total_score);
        scoreSaver.updateScore(scoreRecord);

        // Attaches the release-on-completion listeners after the win sound has started.
        releaseSounds();
        // open or show popup
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }
    /**
     * Opened by the back button. It plays Quit_Popup_yes_Sound as it opens, then either finishes
     * the screen or dismisses itself. Nothing is scored or saved here, so quitting in the middle
     * of a round records no result and leaves the stored counters as they were.
     */
    public void showQuitPopup(){
        //init popup
        popupDialog.setContentView(R.layout.activity_game_quit_popupmenu);
        Button btn_quit=popupDialog.findViewById(R.id.btn_quit_game);
        Button btn_not_quit=popupDialog.findViewById(R.id.btn_game_not_quit);
        // The dialog cannot be cancelled, so one of the two buttons must be tapped to close it.
        popupDialog.setCancelable(false);

        // Quit attaches the release listeners and finishes; the board state goes with the
        // activity.
        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    closeSound.start();
                }
                else{
                    closeSound.release();
                }
                releaseSounds();
                finish();
            }
        });
        // Not quitting only dismisses the dialog. The board, the lists and gameOver are unchanged,
        // so play resumes where it stopped.
        btn_not_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    Quit_Popup_no_Sound.start();
                }
                else{
                    Quit_Popup_no_Sound.stop();
                }
                popupDialog.dismiss();
            }
        });
        // The sound for opening the dialog is Quit_Popup_yes_Sound, whichever button is tapped
        // later.
        if(gameSoundStatus==0){
            Quit_Popup_yes_Sound.start();
        }
        else{
            Quit_Popup_yes_Sound.stop();
        }
        // open or show popup
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
    }


    /**
     * Gives each of the eight players a completion listener that releases it, so a player is freed
     * only once it has played to its end; a player that is not started again is not released here.
     * It overrides the parent's releaseSounds, so calls from either class reach this version.
     */
    @Override
    public void releaseSounds(){
        drawSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        Quit_Popup_yes_Sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        Quit_Popup_no_Sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        moveSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        Player2_win_sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        Player1_win_sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        closeSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }
    /**
     * Replaces the default back action, which would finish the screen, with the quit confirmation.
     */
    @Override
    public void onBackPressed(){
        showQuitPopup();
    }


    /**
     * Runs only after checkPlayer1Win finds no line, so player 1 wins first if both players
     * somehow hold a full line. If player 2 has no line either, checking falls through to
     * checkRowWindowforDraw.
     */
    public void checkPlayer2Win() {
        // player 2: rows, columns and both diagonals of the 5x5 grid
        if ((cell1 == 2) && (cell2 == 2) && (cell3 == 2)  && (cell4 == 2) && (cell5 == 2)) {
            // Each branch does the same four steps in the same order: end the round, count the
            // phone's win, refresh the views with the new count, then open the loss popup.
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell6 == 2) && (cell7 == 2) && (cell8 == 2) && (cell9 == 2) && (cell10 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell11 == 2) && (cell12 == 2) && (cell13 == 2) && (cell14 == 2) && (cell15 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell16 == 2) && (cell17 == 2) && (cell18 == 2) && (cell19 == 2) && (cell20 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell21 == 2) && (cell22 == 2) && (cell23 == 2) && (cell24 == 2) && (cell25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell1 == 2) && (cell6 == 2) && (cell11 == 2) && (cell16 == 2) && (cell21 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell2 == 2) && (cell7 == 2) && (cell12 == 2) && (cell17 == 2) && (cell22 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell3 == 2) && (cell8 == 2) && (cell13 == 2) && (cell18 == 2) && (cell23 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell4 == 2) && (cell9 == 2) && (cell14 == 2) && (cell19 == 2) && (cell24 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell5 == 2) && (cell10 == 2) && (cell15 == 2) && (cell20 == 2) && (cell25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell1 == 2) && (cell7 == 2) && (cell13 == 2) && (cell19 == 2) && (cell25 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else if ((cell5 == 2) && (cell9 == 2) && (cell13 == 2) && (cell17 == 2) && (cell21 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreLabels();
            showLostPopup();
        } else {
                // Reached only when neither side has a line, so a move that both completes a line
                // and fills the board counts as a win, not a tie.
                checkRowWindowforDraw();
            }
        }

    /**
     * Shows the draw popup, stores the tie count in preferences, and writes a combined total to
     * the score record. popupDialog, scoreRecord and scoreSaver must already be set before this
     * runs.
     */
    public void showMatchPopup() {
        // Draw popup layout; its ids end in 11.
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);

        ImageView closeGame = popupDialog.findViewById(R.id.gameclose11);

        ImageView img_restart = popupDialog.findViewById(R.id.img_replaygame11);

        ImageView img_back = popupDialog.findViewById(R.id.img_backtopage11);

        ImageView img_homepage = popupDialog.findViewById(R.id.img_homepage11);

        // Cannot be cancelled, so the round ends only through the four buttons below.
        popupDialog.setCancelable(false);

        closeGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameSoundStatus == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }
                finish();
                Intent scoreboard = new Intent(Activity_Single_Player_Medium_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(scoreboard);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameSoundStatus == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }
                finish();
            }
        });

        img_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameSoundStatus == 0) {
                    closeSound.start();
                } else {
                    closeSound.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        // Replay reuses the intent and raises matchCount, so the side that did not open this tied
        // round opens the next.
        img_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                matchCount++;

                finish();

                Intent intent = getIntent();
                intent.putExtra("PLAYER1", player1Score);
                intent.putExtra("PLAYER2", player2Score);
                intent.putExtra("TIES", tieCount);
                intent.putExtra("Match_Count", matchCount);
                if (gameSoundStatus == 0) {
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(intent);
            }
        });
        // The tie preference holds this board's count only. The other two boards' ties are added
        // only into the record below.
        SharedPreferences pref = getSharedPreferences("Single_Medium_3_players_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("Single_Medium_3_tie_score", tieCount);
        editor.apply();
        if (gameSoundStatus == 0) {
            drawSound.start();
        } else {
            drawSound.release();
        }

        tieTotalScore = scoreRecord.getMediumTiesScore();

        // the stored total is replaced by the sum of the current counters
       tieTotalScore = tieCount + mediumTieScore + medium2TieScore;

        // Example: tieCount 2, mediumTieScore 3 and medium2TieScore 1 give 6, which replaces the
        // record's medium tie score.
        scoreRecord.setMediumTiesScore(tieTotalScore);
        scoreSaver.updateScore(scoreRecord);

        // Releases the sounds right after drawSound.start(), so the draw sound may be cut short.
        // Every later handler start() also hits a released player.
        releaseSounds();

        // Set before show so that the draw popup opens with DialogSlide3.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;

        popupDialog.show();
    }

    /**
     * Entry point for the win check after a move. It tests player 1's twelve lines first, then
     * hands over to checkPlayer2Win, which falls through to checkRowWindowforDraw.
     */
    public void checkPlayer1Win() {
        // player 1: rows, columns and both diagonals of the 5x5 grid
        if ((cell1 == 1)  && (cell2 == 1)  && (cell3 == 1)  && (cell4 == 1)  && (cell5 == 1)) {

            // Each branch ends the round, adds one to player1Score, refreshes the views with the
            // new count and opens the winning popup.
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell6 == 1)  && (cell7 == 1)  && (cell8 == 1)  && (cell9 == 1)  && (cell10 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell11 == 1)  && (cell12 == 1)  && (cell13 == 1)  && (cell14 == 1)  && (cell15 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell16 == 1)  && (cell17 == 1)  && (cell18 == 1)  && (cell19 == 1)  && (cell20 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell21 == 1)  && (cell22 == 1)  && (cell23 == 1)  && (cell24 == 1)  && (cell25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell1 == 1)  && (cell6 == 1)  && (cell11 == 1)  && (cell16 == 1)  && (cell21 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell2 == 1)  && (cell7 == 1)  && (cell12 == 1)  && (cell17 == 1)  && (cell22 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell3 == 1)  && (cell8 == 1)  && (cell13 == 1)  && (cell18 == 1)  && (cell23 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell4 == 1)  && (cell9 == 1)  && (cell14 == 1)  && (cell19 == 1)  && (cell24 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell5 == 1)  && (cell10 == 1)  && (cell15 == 1)  && (cell20 == 1)  && (cell25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell1 == 1)  && (cell7 == 1)  && (cell13 == 1)  && (cell19 == 1)  && (cell25 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else if ((cell5 == 1)  && (cell9 == 1)  && (cell13 == 1)  && (cell17 == 1)  && (cell21 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreLabels();
            showMatchWinningPopup();
        } else {
            // The fall-through lets one call cover both sides and the draw. After the phone's move
            // the human's cells are the same as at the previous check, so that call in practice
            // looks for a phone line or a draw.
            checkPlayer2Win();
        }
    }
    /**
     * Chooses and plays the computer's move on the 5x5 board, whose cells are numbered 1 to 25.
     * The candidate lists are scanned in a fixed order, and each later match overwrites
     * currentCell. So the last rule that matches decides the move. The chosen cell is then drawn,
     * locked, recorded and removed from every list. The side arguments and iconType
     * only choose which image is drawn; they never affect which cell is picked.
     */
    public void makeMove(int iconType, int side1, int side2,  int side3, int side4, int side5)
    {
        // The pattern lists and cellsInPattern27 only hold cells that are also in freeCells,
        // because every move removes its cell from freeCells as well. So this test is true exactly
        // when freeCells is empty, and returning then keeps the later nextInt calls away from a
        // bound of 0, which throws.
        if(freeCells.size()<=0 && cellsInPattern2.size() <= 0 && cellsInPattern3.size() <= 0
                && cellsInPattern4.size() <= 0 && cellsInPattern5.size() <= 0
                && cellsInPattern6.size() <= 0 && cellsInPattern7.size() <= 0
                && cellsInPattern8.size() <= 0 && cellsInPattern9.size() <= 0
                && cellsInPattern10.size() <= 0 && cellsInPattern11.size() <= 0
                && cellsInPattern12.size() <= 0 && cellsInPattern13.size() <= 0
                && cellsInPattern14.size() <= 0 && cellsInPattern15.size() <= 0
                && cellsInPattern16.size() <= 0 && cellsInPattern17.size() <= 0
                && cellsInPattern18.size() <= 0 && cellsInPattern19.size() <= 0
                && cellsInPattern20.size() <= 0 && cellsInPattern21.size() <= 0
                && cellsInPattern22.size() <= 0 && cellsInPattern23.size() <= 0
                && cellsInPattern24.size() <= 0 && cellsInPattern25.size() <= 0
                && cellsInPattern26.size() <= 0 && cellsInPattern27.size() <= 0
        )
        {
            return;
        }
        else
        {
            if(cellsInPattern27.size()>0)
            {
                // With both openings free, nextInt(2) makes the centre and cell 1 equally likely;
                // once one is taken only the other remains. This draw stands only when no moves
                // are recorded, as on a phone opening, because the last pass of the human loop
                // below replaces it.
                currentCell = cellsInPattern27.get(new Random().nextInt(cellsInPattern27.size()));
            }
        }

        // Cell n held by the human is stored at index n-1
        int[] tempHumanMoves = new int [25] ;
        // Rebuilt from scratch on each call, so the array reflects exactly the moves recorded so
        // far.
        for(int i=0; i<humanMoves.size(); i++)
        {
            Integer temp = humanMoves.get(i);
            // Writes n at index n-1, so a rule's test tempHumanMoves[k]==k+1 reads as "the human
            // holds cell k+1"; slots not yet reached stay 0. The default branch runs only for
            // positions outside 1 to 25, which the onCreate loop does not create.
            switch (temp)
            {
                case 1:
                    tempHumanMoves[0] = temp;
                    break;

                case 2:
                    tempHumanMoves[1] = temp;
                    break;

                case 3:
                    tempHumanMoves[2] = temp;
                    break;

                case 4:
                    tempHumanMoves[3] = temp;
                    break;

                case 5:
                    tempHumanMoves[4] = temp;
                    break;

                case 6:
                    tempHumanMoves[5] = temp;
                    break;

                case 7:
                    tempHumanMoves[6] = temp;
                    break;

                case 8:
                    tempHumanMoves[7] = temp;
                    break;

                case 9:
                    tempHumanMoves[8] = temp;
                    break;

                case 10:
                    tempHumanMoves[9] = temp;
                    break;

                case 11:
                    tempHumanMoves[10] = temp;
                    break;

                case 12:
                    tempHumanMoves[11] = temp;
                    break;

                case 13:
                    tempHumanMoves[12] = temp;
                    break;

                case 14:
                    tempHumanMoves[13] = temp;
                    break;

                case 15:
                    tempHumanMoves[14] = temp;
                    break;

                case 16:
                    tempHumanMoves[15] = temp;
                    break;

                case 17:
                    tempHumanMoves[16] = temp;
                    break;

                case 18:
                    tempHumanMoves[17] = temp;
                    break;

                case 19:
                    tempHumanMoves[18] = temp;
                    break;

                case 20:
                    tempHumanMoves[19] = temp;
                    break;

                case 21:
                    tempHumanMoves[20] = temp;
                    break;

                case 22:
                    tempHumanMoves[21] = temp;
                    break;

                case 23:
                    tempHumanMoves[22] = temp;
                    break;

                case 24:
                    tempHumanMoves[23] = temp;
                    break;

                case 25:
                    tempHumanMoves[24] = temp;
                    break;

                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
            // The rule chain runs inside the loop, once per recorded move. Within a pass the first
            // matching rule wins; across passes the array only gains entries, so the pass for the
            // last move sees every human move and its choice is kept. Each rule asks whether the
            // human holds four cells of a line while the fifth cell's list is non-empty; if so,
            // the phone blocks by taking that cell. Example: the human on 1, 2, 3, 4 with cell 5
            // free gives cellsInPattern6, so the phone plays 5.
            if(cellsInPattern6.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[1]==2 && tempHumanMoves[2]==3 && tempHumanMoves[3]==4) {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern2.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[2]==3 && tempHumanMoves[3]==4 && tempHumanMoves[4]==5) {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern3.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[3]==4 && tempHumanMoves[4]==5 && tempHumanMoves[0]==1) {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern4.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[1]==2 && tempHumanMoves[3]==4 && tempHumanMoves[4]==5) {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern11.size()>0 && tempHumanMoves[5]==6 && tempHumanMoves[6]==7 && tempHumanMoves[7]==8 && tempHumanMoves[8]==9) {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern7.size()>0 && tempHumanMoves[9]==10 && tempHumanMoves[6]==7 && tempHumanMoves[7]==8 && tempHumanMoves[8]==9) {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern10.size()>0 && tempHumanMoves[5]==6 && tempHumanMoves[6]==7 && tempHumanMoves[7]==8 && tempHumanMoves[9]==10) {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern9.size()>0 && tempHumanMoves[5]==6 && tempHumanMoves[6]==7 && tempHumanMoves[8]==9 && tempHumanMoves[9]==10) {
                currentCell=cellsInPattern9.get(new Random().nextInt(cellsInPattern9.size()));
            }
            else if(cellsInPattern16.size()>0 && tempHumanMoves[10]==11 && tempHumanMoves[11]==12 && tempHumanMoves[12]==13 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern12.size()>0 && tempHumanMoves[14]==15 && tempHumanMoves[11]==12 && tempHumanMoves[12]==13 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern12.get(new Random().nextInt(cellsInPattern12.size()));
            }
            else if(cellsInPattern14.size()>0 && tempHumanMoves[10]==11 && tempHumanMoves[11]==12 && tempHumanMoves[14]==15 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern13.size()>0 && tempHumanMoves[10]==11 && tempHumanMoves[14]==15 && tempHumanMoves[12]==13 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern21.size()>0 && tempHumanMoves[15]==16 && tempHumanMoves[16]==17 && tempHumanMoves[17]==18 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern21.get(new Random().nextInt(cellsInPattern21.size()));
            }
            else if(cellsInPattern17.size()>0 && tempHumanMoves[19]==20 && tempHumanMoves[16]==17 && tempHumanMoves[17]==18 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern20.size()>0 && tempHumanMoves[15]==16 && tempHumanMoves[16]==17 && tempHumanMoves[17]==18 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern18.size()>0 && tempHumanMoves[15]==16 && tempHumanMoves[19]==20 && tempHumanMoves[17]==18 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern26.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[21]==22 && tempHumanMoves[22]==23 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern24.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[21]==22 && tempHumanMoves[24]==25 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern25.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[21]==22 && tempHumanMoves[22]==23 && tempHumanMoves[24]==25) {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern23.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[24]==25 && tempHumanMoves[22]==23 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }
            else if(cellsInPattern22.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[5]==6 && tempHumanMoves[10]==11 && tempHumanMoves[15]==16) {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern2.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[5]==6 && tempHumanMoves[10]==11 && tempHumanMoves[15]==16) {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern17.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[5]==6 && tempHumanMoves[10]==11 && tempHumanMoves[20]==21) {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern7.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[10]==11 && tempHumanMoves[20]==21 && tempHumanMoves[15]==16) {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern23.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[6]==7 && tempHumanMoves[11]==12 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }
            else if(cellsInPattern3.size()>0 && tempHumanMoves[6]==7 && tempHumanMoves[11]==12 && tempHumanMoves[16]==17 && tempHumanMoves[21]==22) {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern13.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[6]==7 && tempHumanMoves[21]==22 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern8.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[21]==22 && tempHumanMoves[11]==12 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern24.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[7]==8 && tempHumanMoves[12]==13 && tempHumanMoves[17]==18) {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern4.size()>0 && tempHumanMoves[22]==23 && tempHumanMoves[7]==8 && tempHumanMoves[12]==13 && tempHumanMoves[17]==18) {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern14.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[7]==8 && tempHumanMoves[22]==23 && tempHumanMoves[17]==18) {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern19.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[7]==8 && tempHumanMoves[12]==13 && tempHumanMoves[22]==23) {
                currentCell=cellsInPattern19.get(new Random().nextInt(cellsInPattern19.size()));
            }
            else if(cellsInPattern25.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[8]==9 && tempHumanMoves[13]==14 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern15.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[8]==9 && tempHumanMoves[23]==24 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern15.get(new Random().nextInt(cellsInPattern15.size()));
            }
            else if(cellsInPattern20.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[8]==9 && tempHumanMoves[13]==14 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern10.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[23]==24 && tempHumanMoves[13]==14 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern26.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[9]==10 && tempHumanMoves[14]==15 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern6.size()>0 && tempHumanMoves[24]==25 && tempHumanMoves[9]==10 && tempHumanMoves[14]==15 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern16.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[9]==10 && tempHumanMoves[24]==25 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern11.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[24]==25 && tempHumanMoves[14]==15 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern26.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[6]==7 && tempHumanMoves[12]==13 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern2.size()>0 && tempHumanMoves[24]==25 && tempHumanMoves[6]==7 && tempHumanMoves[12]==13 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern14.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[6]==7 && tempHumanMoves[24]==25 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern8.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[12]==13 && tempHumanMoves[18]==19 && tempHumanMoves[24]==25) {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern22.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[8]==9 && tempHumanMoves[12]==13 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern6.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[8]==9 && tempHumanMoves[12]==13 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern18.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[8]==9 && tempHumanMoves[12]==13 && tempHumanMoves[20]==21) {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern10.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[20]==21 && tempHumanMoves[12]==13 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else {
                // No block is found on this pass, so a random free cell is drawn; freeCells is not
                // empty here, because the guard at the method's start returned otherwise. A later
                // pass can replace this draw. Example: moves [1, 2, 3, 4, 7]: the pass for 7 still
                // sees 1 to 4 held and keeps cell 5.
                currentCell=freeCells.get(new Random().nextInt(freeCells.size()));
            }

        }

        // Cell n held by the computer is stored at index n-1
        int [] tempComputerMoves = new int [25] ;
        // The phone's rules run after the human's and have no fallback, so they change the choice
        // only when one matches. A match means the phone holds four cells of a line with the fifth
        // free, and taking it wins, which takes priority over blocking. Example: the human on 1,
        // 2, 3, 4 and the phone on 21, 22, 23, 24: the human loop picks 5, then cellsInPattern26
        // replaces it with 25.
        for(int i=0; i<computerMoves.size(); i++)
        {
            Integer temp = computerMoves.get(i);
            // Same mapping as for the human: phone cell n goes to index n-1.
            switch (temp)
            {
                case 1:
                    tempComputerMoves[0] = temp;
                    break;
                case 2:
                    tempComputerMoves[1] = temp;
                    break;
                case 3:
                    tempComputerMoves[2] = temp;
                    break;
                case 4:
                    tempComputerMoves[3] = temp;
                    break;
                case 5:
                    tempComputerMoves[4] = temp;
                    break;
                case 6:
                    tempComputerMoves[5] = temp;
                    break;
                case 7:
                    tempComputerMoves[6] = temp;
                    break;
                case 8:
                    tempComputerMoves[7] = temp;
                    break;
                case 9:
                    tempComputerMoves[8] = temp;
                    break;
                case 10:
                    tempComputerMoves[9] = temp;
                    break;
                case 11:
                    tempComputerMoves[10] = temp;
                    break;
                case 12:
                    tempComputerMoves[11] = temp;
                    break;
                case 13:
                    tempComputerMoves[12] = temp;
                    break;
                case 14:
                    tempComputerMoves[13] = temp;
                    break;
                case 15:
                    tempComputerMoves[14] = temp;
                    break;
                case 16:
                    tempComputerMoves[15] = temp;
                    break;
                case 17:
                    tempComputerMoves[16] = temp;
                    break;
                case 18:
                    tempComputerMoves[17] = temp;
                    break;
                case 19:
                    tempComputerMoves[18] = temp;
                    break;
                case 20:
                    tempComputerMoves[19] = temp;
                    break;
                case 21:
                    tempComputerMoves[20] = temp;
                    break;
                case 22:
                    tempComputerMoves[21] = temp;
                    break;
                case 23:
                    tempComputerMoves[22] = temp;
                    break;
                case 24:
                    tempComputerMoves[23] = temp;
                    break;
                case 25:
                    tempComputerMoves[24] = temp;
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }

            // Same rule shape as the blocking chain, now read from tempComputerMoves; the list
            // number is still the missing cell plus one, so holding 1, 2, 3 and 4 picks
            // cellsInPattern6 for cell 5.
            if(cellsInPattern6.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[1]==2 && tempComputerMoves[2]==3 && tempComputerMoves[3]==4)
            {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern2.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[2]==3 && tempComputerMoves[3]==4 && tempComputerMoves[4]==5)
            {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern3.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[3]==4 && tempComputerMoves[4]==5 && tempComputerMoves[0]==1)
            {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern4.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[1]==2 && tempComputerMoves[3]==4 && tempComputerMoves[4]==5)
            {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern5.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[1]==2 && tempComputerMoves[2]==3 && tempComputerMoves[4]==5)
            {
                currentCell=cellsInPattern5.get(new Random().nextInt(cellsInPattern5.size()));
            }
            else if(cellsInPattern11.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[6]==7 && tempComputerMoves[7]==8 && tempComputerMoves[8]==9)
            {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern7.size() > 0 && tempComputerMoves[9]==10 && tempComputerMoves[6]==7 && tempComputerMoves[7]==8 && tempComputerMoves[8]==9)
            {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern10.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[6]==7 && tempComputerMoves[7]==8 && tempComputerMoves[9]==10)
            {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern9.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[6]==7 && tempComputerMoves[8]==9 && tempComputerMoves[9]==10)
            {
                currentCell=cellsInPattern9.get(new Random().nextInt(cellsInPattern9.size()));
            }
            else if(cellsInPattern8.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[9]==10 && tempComputerMoves[7]==8 && tempComputerMoves[8]==9)
            {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern16.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[11]==12 && tempComputerMoves[12]==13 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern12.size() > 0 && tempComputerMoves[14]==15 && tempComputerMoves[11]==12 && tempComputerMoves[12]==13 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern12.get(new Random().nextInt(cellsInPattern12.size()));
            }
            else if(cellsInPattern15.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[11]==12 && tempComputerMoves[12]==13 && tempComputerMoves[14]==15)
            {
                currentCell=cellsInPattern15.get(new Random().nextInt(cellsInPattern15.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[11]==12 && tempComputerMoves[14]==15 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern13.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[14]==15 && tempComputerMoves[12]==13 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern21.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[16]==17 && tempComputerMoves[17]==18 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern21.get(new Random().nextInt(cellsInPattern21.size()));
            }
            else if(cellsInPattern17.size() > 0 && tempComputerMoves[19]==20 && tempComputerMoves[16]==17 && tempComputerMoves[17]==18 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern19.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[16]==17 && tempComputerMoves[18]==19 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern19.get(new Random().nextInt(cellsInPattern19.size()));
            }
            else if(cellsInPattern20.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[16]==17 && tempComputerMoves[17]==18 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern18.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[19]==20 && tempComputerMoves[17]==18 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern26.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[21]==22 && tempComputerMoves[22]==23 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern22.size() > 0 && tempComputerMoves[24]==25 && tempComputerMoves[21]==22 && tempComputerMoves[22]==23 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern24.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[21]==22 && tempComputerMoves[24]==25 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern25.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[21]==22 && tempComputerMoves[22]==23 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern23.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[24]==25 && tempComputerMoves[22]==23 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }

            else if(cellsInPattern22.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[5]==6 && tempComputerMoves[10]==11 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern2.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[5]==6 && tempComputerMoves[10]==11 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern12.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[5]==6 && tempComputerMoves[20]==21 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern12.get(new Random().nextInt(cellsInPattern12.size()));
            }
            else if(cellsInPattern17.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[5]==6 && tempComputerMoves[10]==11 && tempComputerMoves[20]==21)
            {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern7.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[10]==11 && tempComputerMoves[20]==21 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern23.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[6]==7 && tempComputerMoves[11]==12 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }
            else if(cellsInPattern3.size() > 0 && tempComputerMoves[6]==7 && tempComputerMoves[11]==12 && tempComputerMoves[16]==17 && tempComputerMoves[21]==22)
            {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern13.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[6]==7 && tempComputerMoves[21]==22 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern18.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[6]==7 && tempComputerMoves[11]==12 && tempComputerMoves[21]==22)
            {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern8.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[21]==22 && tempComputerMoves[11]==12 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern24.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[7]==8 && tempComputerMoves[12]==13 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern4.size() > 0 && tempComputerMoves[22]==23 && tempComputerMoves[7]==8 && tempComputerMoves[12]==13 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[7]==8 && tempComputerMoves[22]==23 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern19.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[7]==8 && tempComputerMoves[12]==13 && tempComputerMoves[22]==23)
            {
                currentCell=cellsInPattern19.get(new Random().nextInt(cellsInPattern19.size()));
            }
            else if(cellsInPattern9.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[22]==23 && tempComputerMoves[12]==13 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern9.get(new Random().nextInt(cellsInPattern9.size()));
            }
            else if(cellsInPattern25.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[8]==9 && tempComputerMoves[13]==14 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern5.size() > 0 && tempComputerMoves[23]==24 && tempComputerMoves[8]==9 && tempComputerMoves[13]==14 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern5.get(new Random().nextInt(cellsInPattern5.size()));
            }
            else if(cellsInPattern15.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[8]==9 && tempComputerMoves[23]==24 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern15.get(new Random().nextInt(cellsInPattern15.size()));
            }
            else if(cellsInPattern20.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[8]==9 && tempComputerMoves[13]==14 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern10.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[23]==24 && tempComputerMoves[13]==14 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern26.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[9]==10 && tempComputerMoves[14]==15 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern6.size() > 0 && tempComputerMoves[24]==25 && tempComputerMoves[9]==10 && tempComputerMoves[14]==15 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern16.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[9]==10 && tempComputerMoves[24]==25 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern21.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[9]==10 && tempComputerMoves[14]==15 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern21.get(new Random().nextInt(cellsInPattern21.size()));
            }
            else if(cellsInPattern11.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[24]==25 && tempComputerMoves[14]==15 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern26.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[6]==7 && tempComputerMoves[12]==13 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern2.size() > 0 && tempComputerMoves[24]==25 && tempComputerMoves[6]==7 && tempComputerMoves[12]==13 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[6]==7 && tempComputerMoves[24]==25 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern20.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[6]==7 && tempComputerMoves[12]==13 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern8.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[12]==13 && tempComputerMoves[18]==19 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern22.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[8]==9 && tempComputerMoves[12]==13 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern6.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[8]==9 && tempComputerMoves[12]==13 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[8]==9 && tempComputerMoves[20]==21 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern18.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[8]==9 && tempComputerMoves[12]==13 && tempComputerMoves[20]==21)
            {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern10.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[20]==21 && tempComputerMoves[12]==13 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
        }

        // The branches are tried in order. The variant image is used only when iconType names a
        // character and that character's flag equals 2. The branches that test only iconType
        // come after these and use the plain image for that character.
        if(iconType==5 && side1==2) {
                // iconType 5 with side1 equal to 2 draws the zero image.
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
        else if(iconType==1 && side2==2)
        {
            // iconType 1 with side2 equal to 2 draws the bhim image; with any other side2 the
            // kalia branch further down applies.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_bhim_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==2 && side3==2)
        {
            // iconType 2 with side3 equal to 2 draws the hathori image; otherwise the shinzo
            // branch further down applies.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_hathori_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==3 && side4==2)
        {
            // iconType 3 with side4 equal to 2 draws the tom image; otherwise the jerry branch
            // further down applies.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_tom_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==4 && side5==2)
        {
            // iconType 4 with side5 equal to 2 draws the doremon image; otherwise the nobita
            // branch further down applies.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_doremon_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(side1==2 && (iconType!=1 && iconType!=2 && iconType!=3 && iconType!=4))
        {
            // side1 equal to 2 with iconType outside 1 to 4. iconType 5 was already caught by the
            // first branch, so this covers the other values, such as 0.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_zero_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==5)
        {
            // iconType 5 with side1 not 2 gets the cross image. This branch and the four below
            // load through the button's context rather than the view itself.
            Glide.with(currentCell.getButton().getContext())
                    .load(R.drawable.game_button_cross_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==1)
        {
            Glide.with(currentCell.getButton().getContext())
                    .load(R.drawable.game_button_kalia_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==2)
        {
            Glide.with(currentCell.getButton().getContext())
                    .load(R.drawable.game_button_shinzo_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==3)
        {
            Glide.with(currentCell.getButton().getContext())
                    .load(R.drawable.game_button_jerry_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else if(iconType==4)
        {
            Glide.with(currentCell.getButton().getContext())
                    .load(R.drawable.game_button_nobita_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        else
        {
            // Any other iconType with side1 not 2 also gets the cross image.
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_cross_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        // Locks the phone's cell; otherwise the human's listener on it could call playCell on a
        // taken cell.
        currentCell.getButton().setClickable(false);

        // Writes mark 2 and records the move. Positions come only from the onCreate loop, 1 to 25,
        // so each value has a case.
        switch(currentCell.getPosition())
        {
            case 1:
                cell1 = 2;
                computerMoves.add(1);
                break;

            case 2:
                cell2 = 2;
                computerMoves.add(2);
                break;

            case 3:
                cell3 = 2;
                computerMoves.add(3);
                break;

            case 4:
                cell4 = 2;
                computerMoves.add(4);
                break;

            case 5:
                cell5 = 2;
                computerMoves.add(5);
                break;

            case 6:
                cell6 = 2;
                computerMoves.add(6);
                break;

            case 7:
                cell7 = 2;
                computerMoves.add(7);
                break;

            case 8:
                cell8 = 2;
                computerMoves.add(8);
                break;

            case 9:
                cell9 = 2;
                computerMoves.add(9);
                break;

            case 10:
                cell10 = 2;
                computerMoves.add(10);
                break;

            case 11:
                cell11 = 2;
                computerMoves.add(11);
                break;

            case 12:
                cell12 = 2;
                computerMoves.add(12);
                break;

            case 13:
                cell13 = 2;
                computerMoves.add(13);
                break;

            case 14:
                cell14 = 2;
                computerMoves.add(14);
                break;

            case 15:
                cell15 = 2;
                computerMoves.add(15);
                break;

            case 16:
                cell16 = 2;
                computerMoves.add(16);
                break;

            case 17:
                cell17 = 2;
                computerMoves.add(17);
                break;

            case 18:
                cell18 = 2;
                computerMoves.add(18);
                break;

            case 19:
                cell19 = 2;
                computerMoves.add(19);
                break;

            case 20:
                cell20 = 2;
                computerMoves.add(20);
                break;

            case 21:
                cell21 = 2;
                computerMoves.add(21);
                break;

            case 22:
                cell22 = 2;
                computerMoves.add(22);
                break;

            case 23:
                cell23 = 2;
                computerMoves.add(23);
                break;

            case 24:
                cell24 = 2;
                computerMoves.add(24);
                break;

            case 25:
                cell25 = 2;
                computerMoves.add(25);
                break;

            default:
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
        }


        // Removed from freeCells and from every candidate list. Only one pattern list, plus
        // cellsInPattern27 for an opening cell, holds this cell, so the other remove calls find
        // nothing and leave their lists unchanged.
        freeCells.remove(currentCell);

        cellsInPattern2.remove(currentCell);
        cellsInPattern3.remove(currentCell);
        cellsInPattern4.remove(currentCell);
        cellsInPattern5.remove(currentCell);

        cellsInPattern6.remove(currentCell);
        cellsInPattern7.remove(currentCell);
        cellsInPattern8.remove(currentCell);
        cellsInPattern9.remove(currentCell);
        cellsInPattern10.remove(currentCell);
        cellsInPattern11.remove(currentCell);
        cellsInPattern12.remove(currentCell);
        cellsInPattern13.remove(currentCell);
        cellsInPattern14.remove(currentCell);
        cellsInPattern15.remove(currentCell);
        cellsInPattern16.remove(currentCell);
        cellsInPattern17.remove(currentCell);
        cellsInPattern18.remove(currentCell);
        cellsInPattern19.remove(currentCell);
        cellsInPattern20.remove(currentCell);
        cellsInPattern21.remove(currentCell);
        cellsInPattern22.remove(currentCell);
        cellsInPattern23.remove(currentCell);
        cellsInPattern24.remove(currentCell);
        cellsInPattern25.remove(currentCell);
        cellsInPattern26.remove(currentCell);
        cellsInPattern27.remove(currentCell);

        // Counts the phone's move for the draw check; on odd rounds the phone's thirteenth move
        // fills the board.
        filledCellsP2++;

        // Runs the result chain for the phone's move. playCell reads gameOver only before it calls
        // makeMove, so a result found here is shown only through its popup.
        checkPlayer1Win();
    }
}
