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

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

import java.util.ArrayList;

/**
 * Single-player medium game screen on a board of 25 image cells (img_cell1..img_cell25). Its
 * popups are shown on the shared Dialog popup, and game sounds play only while gameSoundStatus is
 * 0.
 */
public class Activity_Single_Player_Medium_Game_3 extends Activity_Options_Single_Player_Game {
    ImageButton img_cell1, img_cell2, img_cell3, img_cell4, img_cell5,
            img_cell6, img_cell7, img_cell8, img_cell9, img_cell10,img_cell11, img_cell12, img_cell13, img_cell14, img_cell15,img_cell16,
            img_cell17, img_cell18, img_cell19, img_cell20, img_cell21,img_cell22,img_cell23,img_cell24,img_cell25;

    TextView txt_Winner1, txt_Matchplays,txt_Winner2,txt_Lost1,txt_Lost2,txtPlayer1Bonus,txtPlayer2Bonus,
            txtPlayer1ExtraLabe,txtPlayer2ExtraLabe,txtScore,txtScore2,txtWin,txtWin2,txtLost,txtLost2,txtRound,txtTie;
    private TextView txt_Player1, txt_Player2, txt_Ties;
    private int player1_score,player2_score,tie_score;
    Dialog popup;
    int draw_putin;
    int vertical_path, horizontal_path,sum1,sum2,player1_won_count,player2_won_count,
            player1_match_win_score,player2_match_win_score,player1_total_score,player2_total_score,
            player1_bonus_score,player2_bonus_score;

    MediaPlayer Move_Sound,Quit_Popup_yes_Sound,Quit_Popup_no_Sound,Tap_Sound,Player2_win_sound,Player1_win_sound,
            Close_Sound;
    boolean panel_interchange;
    ArrayList<Integer> player1_motions = new ArrayList<>();
    ArrayList<Integer> player2_motions = new ArrayList<>();
    int gameSoundStatus;
    Cell cell = null;
    ArrayList <Cell> freeCells = new ArrayList<>();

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
    int mCount;
    int changePlayer;
    int pic1,pic2;

    int cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9,cell10, cell11, cell12, cell13, cell14, cell15,cell16,
            cell17, cell18, cell19, cell20, cell21,cell22,cell23,cell24,cell25;
    ScoreRecord scoreRecord;
    ImageView lay_logo, childlay_logo;
    ScoreSaver scoreSaver;
    LinearLayout mainlay;
    public class Cell{
        int position;
        ImageButton button;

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
     * Shown when player 2 wins the match. It saves player 2's score to preferences and the
     * ScoreRecord, plays the player 2 win sound, then releases the sounds before the popup
     * appears.
     */
    public void lostOpponent(){
        //init popup
        popup.setContentView(R.layout.activity_lost_popupmenu);
        ImageView img_close=(ImageView) popup.findViewById(R.id.gameclose12);
        ImageView replaygame=(ImageView)popup.findViewById(R.id.img_replaygame12);
        ImageView backtopage=(ImageView)popup.findViewById(R.id.img_backtopage12);
        ImageView homepage=(ImageView)popup.findViewById(R.id.img_homepage12);
        // The popup cannot be cancelled, so the player must leave through one of the four buttons
        // below.
        popup.setCancelable(false);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With sound off (gameSoundStatus not 0), the player is released instead of
                // played. It must not be started again after that.
                if(gameSoundStatus==0){
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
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
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
                }
                finish();
            }
        });
        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(),Activity_Dashboard.class);
                // CLEAR_TOP together with the EXIT extra brings the existing dashboard to the
                // front and drops the screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        replaygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();

                // The match count goes up before the restart so the relaunched screen gets the
                // next round number through "Match_Count".
                mCount = mCount+1;
                finish();
                // Relaunches this same screen with its original intent. The running totals and
                // ties are carried in extras so the scoreboard continues across rounds.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1_score);
                intent.putExtra("PLAYER2",player2_score);
                intent.putExtra("TIES",tie_score);
                intent.putExtra("Match_Count",mCount);
                if(gameSoundStatus==0){
                    play_Click_sound.start();
                }
                else{
                    play_Click_sound.release();
                }

                startActivity(intent);
            }
        });
        // The preference key stores only player2_score, without the bonus and match-win points
        // that are added to the ScoreRecord below.
        SharedPreferences Single_Easy_score = getSharedPreferences("Single_Medium_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor edit = Single_Easy_score.edit();
        edit.putInt("Single_Medium_3_player2_score",player2_score);
        edit.apply();
        if(gameSoundStatus==0){
            Player2_win_sound.start();
        }else{
            Player2_win_sound.release();
        }
        // This read from scoreRecord is overwritten by the next line. The stored total becomes the
        // sum of round score, bonus and match-win score, not an increment on the old value.
        player2_total_score = scoreRecord.getPlayer2Score();
        player2_total_score = player2_score + player2_bonus_score + player2_match_win_score;
        scoreRecord.setPlayer2Score(player2_total_score);
        // The record must be updated before releaseSounds and show, so the score is saved even if
        // the player leaves the popup at once.
        scoreSaver.updateScore(scoreRecord);

        // Only completion listeners are set here. Each sound frees itself after it finishes, so
        // the win sound that just started still plays out.
        releaseSounds();
        // open or show popup
        popup.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popup.show();


    }


    /**
     * Counts a tie when the draw sum reaches 13. sum1 ends the round in every case. sum2 ends it
     * only on odd match counts (mCount % 2 != 0), so on even rounds a sum2 of 13 does nothing.
     */
    public void checkRowWindowforDraw(){
        if(sum1==13){
            panel_interchange=true;
            tie_score = tie_score+1;
            // Tie counters are refreshed on screen before matchGameWinning runs, so the board
            // shows the new tie total when the round result is handled.
            interchangeRecordonView();
            matchGameWinning();

        }
        else if(sum2==13){
            if(mCount%2!=0){
                panel_interchange=true;
                tie_score = tie_score+1;
                interchangeRecordonView();
                matchGameWinning();

            }
        }
    }
    /**
     * When changePlayer is 2, the two score labels swap contents and colours. txt_Player1 shows
     * player 2's score in red and txt_Player2 shows player 1's in green, so each label follows the
     * side that moved first. Otherwise the scores are shown in their usual order.
     */
    public void interchangeRecordonView () {
        if (changePlayer == 2) {
            txt_Player1.setTextColor(getResources().getColor(R.color.md_red_700));
            txt_Player2.setTextColor(getResources().getColor(R.color.md_green_700));
            txt_Player1.setText("" + player2_score);
            txt_Player2.setText("" + player1_score);
        } else {
            txt_Player1.setText("" + player1_score);
            txt_Player2.setText("" + player2_score);
        }
        txt_Ties.setText("" + tie_score);
    }
    /**
     * Mirror of lostOpponent for a player 1 win. It uses the match-winning layout and the player 1
     * preference key, sound and score fields.
     */
    public void showWinPopup(){
        //init popup
        popup.setContentView(R.layout.activity_match_winning_popupmenu);
        ImageView img_close=(ImageView) popup.findViewById(R.id.gameclose13);
        ImageView replaygame=(ImageView)popup.findViewById(R.id.img_replaygame13);
        ImageView backtopage=(ImageView)popup.findViewById(R.id.img_backtopage13);
        ImageView homepage=(ImageView)popup.findViewById(R.id.img_homepage13);
        popup.setCancelable(false);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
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
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
                }
                finish();
            }
        });
        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(),Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        replaygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();

                mCount = mCount+1;
                finish();
                Intent intent = getIntent();
                intent.putExtra("PLAYER1",player1_score);
                intent.putExtra("PLAYER2",player2_score);
                intent.putExtra("TIES",tie_score);
                intent.putExtra("Match_Count",mCount);
                if(gameSoundStatus==0){
                    play_Click_sound.start();
                }
                else{
                    play_Click_sound.release();
                }

                startActivity(intent);
            }
        });
        SharedPreferences Single_Easy_score = getSharedPreferences("Single_Medium_3_players_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor edit = Single_Easy_score.edit();
        // The preference keeps player1_score alone. The ScoreRecord below gets that score plus
        // bonus and match-win points.
        edit.putInt("Single_Medium_3_player1_score",player1_score);
        edit.apply();
        if(gameSoundStatus==0){
            Player1_win_sound.start();
        }else{
            Player1_win_sound.release();
        }
        // The value from getPlayer1Score is replaced straight away. The saved total is
        // player1_score + player1_bonus_score + player1_match_win_score.
        player1_total_score = scoreRecord.getPlayer1Score();
        player1_total_score = player1_score + player1_bonus_score + player1_match_win_score;
        scoreRecord.setPlayer1Score(player1_total_score);
        scoreSaver.updateScore(scoreRecord);

        releaseSounds();
        // open or show popup
        popup.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popup.show();
    }
    /**
     * Asks before leaving the game. The back key opens it instead of closing the screen directly.
     */
    public void showQuitPopup(){
        //init popup
        popup.setContentView(R.layout.activity_game_quit_popupmenu);
        Button btn_quit=(Button)popup.findViewById(R.id.btn_quit_game);
        Button btn_not_quit=(Button)popup.findViewById(R.id.btn_game_not_quit);
        popup.setCancelable(false);

        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    Close_Sound.start();
                }
                else{
                    Close_Sound.release();
                }
                // Sounds are set to free themselves before finish(), so a sound still playing is
                // released once it completes.
                releaseSounds();
                finish();
            }
        });
        btn_not_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gameSoundStatus==0){
                    Quit_Popup_no_Sound.start();
                }
                else{
                    // With sound off, the "no" sound is stopped rather than released, so it stays
                    // usable if the popup opens again.
                    Quit_Popup_no_Sound.stop();
                }
                popup.dismiss();
            }
        });
        if(gameSoundStatus==0){
            Quit_Popup_yes_Sound.start();
        }
        else{
            // This is stopped, not released, when sound is off, because showQuitPopup can run many
            // times in one game and later calls still need the player.
            Quit_Popup_yes_Sound.stop();
        }
        // open or show popup
        popup.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popup.show();
    }


    /**
     * Attaches a completion listener to every sound so each MediaPlayer frees itself after its
     * next playback ends. A player that never plays again is not released here.
     */
    @Override
    public void releaseSounds(){
        Move_Sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
        Tap_Sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
        Close_Sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        play_Click_sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }
    /**
     * Back press shows the quit confirmation rather than leaving at once, so a round is not lost
     * by accident.
     */
    @Override
    public void onBackPressed(){
        showQuitPopup();
    }
}
