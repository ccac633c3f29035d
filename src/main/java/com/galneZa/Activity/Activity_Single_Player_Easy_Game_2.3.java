package com.galneZa.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Single_Player_Easy_Game_2  extends Activity_Options_Single_Player_Game {

    ScoreSaver dbHelper;
    ScoreRecord scoreRecord;
    MediaPlayer clickSound, boardSound;
    int musicOff;
    ArrayList<GameCell> cells = new ArrayList<>();

    int matchCount, matchCount2;
    Dialog exitDialog;
    boolean gameOver;

    // 4x4 board, row by row: 1 marks player one, 2 marks player two
    int cell00Marker, cell01Marker, cell02Marker, cell03Marker;
    int cell10Marker, cell11Marker, cell12Marker, cell13Marker;
    int cell20Marker, cell21Marker, cell22Marker, cell23Marker;
    int cell30Marker, cell31Marker, cell32Marker, cell33Marker;

    private int easy2Player1Score,easy2Player2Score,easy2TieScore;
    int filledCells;
    int bonusScoreA,bonusScoreD;




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sounds are released once the activity is gone.
        releaseSounds();
        // A dialog still showing when its activity is destroyed gives a leaked window error, so it
        // is dismissed here.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();

        }
    }




    /**
     * Tests the ten possible lines (4 rows, 4 columns and 2 diagonals) for four markers of 2; only
     * the first full line found adds a point, and if none is full the board goes on to the tie
     * check.
     */
    public void checkPlayerTwoWin() {

        if ((cell00Marker == 2 && cell01Marker == 2 && cell02Marker == 2 && cell03Marker == 2) ) {
            // gameOver is set before the scores and the popup, so anything that reads it during
            // those calls already sees the ended game.
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell10Marker == 2 && cell11Marker == 2 && cell12Marker == 2 && cell13Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell20Marker == 2 && cell21Marker == 2 && cell22Marker == 2 && cell23Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell30Marker == 2 && cell31Marker == 2 && cell32Marker == 2 && cell33Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell00Marker == 2 && cell10Marker == 2 && cell20Marker == 2 && cell30Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell01Marker == 2 && cell11Marker == 2 && cell21Marker == 2 && cell31Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell02Marker == 2 && cell12Marker == 2 && cell22Marker == 2 && cell32Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell03Marker == 2 && cell13Marker == 2 && cell23Marker == 2 && cell33Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell00Marker == 2 && cell11Marker == 2 && cell22Marker == 2 && cell33Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else if ((cell03Marker == 2 && cell12Marker == 2 && cell21Marker == 2 && cell30Marker == 2) ) {
            gameOver = true;
            easy2Player2Score++;
            updateScores();
            showLostPopup();
        } else {
            checkTie();
        }

    }

    /**
     * Shows the draw popup, saves the tie count, and updates the stored match count before the
     * dialog appears.
     */
    public void showResultPopup() {
        exitDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView closeDrawDialog = (ImageView) exitDialog.findViewById(R.id.gameclose11);
        ImageView replayGame = (ImageView) exitDialog.findViewById(R.id.img_replaygame11);
        ImageView backGame = (ImageView) exitDialog.findViewById(R.id.img_backtopage11);
        ImageView homepage = (ImageView) exitDialog.findViewById(R.id.img_homepage11);
        // The dialog can't be closed with back or an outside tap, so one of its four buttons must
        // end it.
        exitDialog.setCancelable(false);


        closeDrawDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When musicOff is not 0, the player is released instead of played, so this
                // listener never starts clickSound after that.
                if (musicOff==0){
                    clickSound.start();
                }else {
                    clickSound.release();
                }
                finish();
                Intent intent = new Intent(Activity_Single_Player_Easy_Game_2.this,Activity_Game_Scoreboard.class );
                startActivity(intent);

            }
        });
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
        homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicOff==0){
                    clickSound.start();
                }else {
                    clickSound.release();
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // CLEAR_TOP removes the activities above the dashboard when it is already in the
                // back stack, and the EXIT extra goes with it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });
        // Replay restarts this screen with its own intent and carries the three scores and the
        // match count as extras, so the totals last into the new instance.
        replayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    exitDialog.dismiss();
                    // matchCount2 is raised before it is put into the intent, so the next game
                    // receives the new count.
                    matchCount2++;
                    finish();

                    Intent intent = getIntent();
                    intent.putExtra("PLAYER1", easy2Player1Score);
                    intent.putExtra("PLAYER2", easy2Player2Score);
                    intent.putExtra("TIES", easy2TieScore);
                    intent.putExtra("Match_Count", matchCount2);
                if (musicOff==0){
                    playClickSound.start();
                }else {
                    playClickSound.release();
                }

                    startActivity(intent);

                }

        });

        // Only the tie count is written here; the preference file and key names must match
        // wherever the scoreboard reads them.
        SharedPreferences sharedPreferences = getSharedPreferences("Single_Easy_2_Scoreboard", 0);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Single_Easy_2_tie_score", easy2TieScore);
        editor.apply();
        if (musicOff==0){
            boardSound.start();
        }else {
            boardSound.release();
        }


        matchCount = scoreRecord.getMatchCount();
        // The stored match count is the sum of ties and both bonus scores; for example, 2 ties
        // with bonusScoreA 3 and bonusScoreD 1 give 6.
        matchCount = easy2TieScore+bonusScoreA+ bonusScoreD;
        scoreRecord.setMatchCount(matchCount);
        dbHelper.updateScore(scoreRecord);
        releaseSounds();


        // The slide animation is set on the window before show(), so it applies to this showing.
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        exitDialog.show();

    }

    /**
     * Runs the same ten line tests for marker 1; if none matches, control passes to
     * checkPlayerTwoWin, which in turn may call checkTie.
     */
    public void checkPlayerOneWin() {
        if ((cell00Marker == 1 && cell01Marker == 1 && cell02Marker == 1 && cell03Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell10Marker == 1 && cell11Marker == 1 && cell12Marker == 1 && cell13Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell20Marker == 1 && cell21Marker == 1 && cell22Marker == 1 && cell23Marker == 1 ) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell30Marker == 1 && cell31Marker == 1 && cell32Marker == 1 && cell33Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell00Marker == 1 && cell10Marker == 1 && cell20Marker == 1 && cell30Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell01Marker == 1 && cell11Marker == 1 && cell21Marker == 1 && cell31Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell02Marker == 1 && cell12Marker == 1 && cell22Marker == 1 && cell32Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell03Marker == 1 && cell13Marker == 1 && cell23Marker == 1 && cell33Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell00Marker == 1 && cell11Marker == 1 && cell22Marker == 1 && cell33Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();
        } else if ((cell03Marker == 1 && cell12Marker == 1 && cell21Marker == 1 && cell30Marker == 1) ) {
            gameOver = true;
            easy2Player1Score++;
            updateScores();
            showWinPopup();

        }else {
            checkPlayerTwoWin();
        }


    }

    // Places player two's marker on a random free cell, then checks the board
    public void applyMove(int drawButtonValue, int zeroprefButtonValue, int bhimprefButtonValue, int hathoriprefButtonValue, int tomprefButtonValue, int doremonprefButtonValue) {

        // An empty list means every cell is already taken, so no move is made and no win or tie
        // check runs.
        if (cells.size() <= 0) return;
        Random random = new Random();
        // Picks uniformly among the free cells only, because each placed cell is removed from the
        // list below.
        final GameCell cell = cells.get(random.nextInt(cells.size()));

        // Each of the first five branches pairs a drawButtonValue with a preference value of 2 and
        // shows that skin's spinner for player two.
        if (drawButtonValue == 5 && zeroprefButtonValue == 2) {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_zero_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // View.setBackground exists only from API 16 (Jelly Bean), so older
                            // devices keep their previous background.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 1 && bhimprefButtonValue == 2) {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_bhim_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 2 && hathoriprefButtonValue == 2) {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_hathori_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });

        } else if (drawButtonValue == 3 && tomprefButtonValue == 2) {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_tom_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });


        } else if (drawButtonValue == 4 && doremonprefButtonValue == 2) {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_doremon_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        }
        else if (zeroprefButtonValue == 2 && drawButtonValue !=1 && drawButtonValue !=2 && drawButtonValue !=3 && drawButtonValue !=4) {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_zero_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 5) {
            Glide.with(cell.getButton().getContext())
                    .load(Integer.valueOf(R.drawable.game_button_cross_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 1) {
            Glide.with(cell.getButton().getContext())
                    .load(Integer.valueOf(R.drawable.game_button_kalia_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 2) {
            Glide.with(cell.getButton().getContext())
                    .load(Integer.valueOf(R.drawable.game_button_shinzo_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 3) {
            Glide.with(cell.getButton().getContext())
                    .load(Integer.valueOf(R.drawable.game_button_jerry_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else if (drawButtonValue == 4) {
            Glide.with(cell.getButton().getContext())
                    .load(Integer.valueOf(R.drawable.game_button_nobita_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);
                            }
                        }
                    });
        } else {
            Glide.with(cell.getButton())
                    .load(Integer.valueOf(R.drawable.game_button_cross_gradient_spinner))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cell.getButton().setBackground(drawable);


                            }
                        }
                    });
        }
        // Glide sets the image later in a callback, so the cell is made unclickable now, before
        // the picture arrives.
        cell.getButton().setClickable(false);

        // Positions run 1 to 16 row by row, so position p goes to row (p - 1) / 4 and column (p -
        // 1) % 4; for example, 7 goes to row 1, column 2, which is cell12Marker.
        int endPosition = cell.getPosition();

        switch (endPosition) {
            case 1:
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

            // An unknown position only shows a toast, and the cell is still removed and counted
            // below.
            default:
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                break;
        }
        // Removing the cell keeps it from being picked again, and filledCells counts the moves
        // made so far.
        cells.remove(cell);
        filledCells++;


    // The check always starts with player one, then goes on to player two and then to a tie, so
    // only the first result found is scored.
    checkPlayerOneWin();
}

    /**
     * Links one board button to its position, 1 to 16 row by row, so a random pick from the list
     * can be mapped back to a marker field.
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

}
