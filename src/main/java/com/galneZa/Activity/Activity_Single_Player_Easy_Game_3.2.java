package com.galneZa.Activity;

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
import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

import java.util.ArrayList;
import java.util.Random;

/**
 * Single-player screen on a board of 25 cells, cell codes 1 to 25. Each cell has its own int
 * field, where 0 is empty, 1 is player 1 and 2 is the computer. The same field is read by both win
 * checks and written by placeIcon, so the code-to-field mapping must agree in every place.
 */
public class Activity_Single_Player_Easy_Game_3 extends Activity_Options_Single_Player_Game {
    Dialog popupDialog;
    int soundOff;
    ScoreSaver scoreStore;
    ScoreRecord scoreRecord;
    boolean gameOver;
    int filledCount2;
    private int player1Score = 0, tieCount = 0, player2Score = 0;
    int matchCount = 0;
    int tempCount1, tempCount2, tempCount3, tempCount4;
    int cellValue4, cellValue5, cellValue6, cellValue7, cellValue8, cellValue9;
    int iconValue1, iconValue2;
    int labelValue1, labelValue2, labelValue3, labelValue4, labelValue5, labelValue6, labelValue7, labelValue8,
            labelValue9, labelValue10, labelValue11, labelValue12, labelValue13, labelValue14, labelValue15;
    int cellIndex;

    /**
     * Pairs a board button with its cell code (1 to 25). placeIcon uses the code to find which
     * state field to set when it picks that button.
     */
    public class CellHolder {
        ImageButton button;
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

    /**
     * Cells the computer may still pick. placeIcon removes the one it plays, so a cell is never
     * chosen twice while it stays out of this list.
     */
    ArrayList<CellHolder> cells = new ArrayList<>();
    ImageButton cellButton25;

    /**
     * The sounds are released and a visible dialog is dismissed here so neither outlives the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSounds();
        if (popupDialog != null && popupDialog.isShowing())
            popupDialog.dismiss();
    }

    /**
     * Sound Initialization
     **/
    MediaPlayer clickSound;
    MediaPlayer popupCloseSound;

    /**
     * Runs after every move. It tests the player-1 lines first and falls through to
     * checkPlayer2Win, then to checkDrawGame, so a finished move ends the game only once.
     */
    public void checkPlayer1Win() {
        // Each branch needs five cells equal to 1. The branches cover the two groups
        // cellValue6..tempCount1 and tempCount2..iconValue2, the three label rows, five columns
        // and two diagonals; the first match wins.
        if ((cellValue6 == 1) && (cellValue7 == 1) && (cellValue8 == 1) && (cellValue9 == 1) && (tempCount1 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((tempCount2 == 1) && (tempCount3 == 1) && (cellIndex == 1) && (iconValue1 == 1) && (iconValue2 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((labelValue1 == 1) && (labelValue2 == 1) && (labelValue3 == 1) && (labelValue4 == 1) && (labelValue5 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((labelValue6 == 1) && (labelValue7 == 1) && (labelValue8 == 1) && (labelValue9 == 1) && (labelValue10 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((labelValue11 == 1) && (labelValue12 == 1) && (labelValue13 == 1) && (labelValue14 == 1) && (labelValue15 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellValue6 == 1) && (tempCount2 == 1) && (labelValue1 == 1) && (labelValue6 == 1) && (labelValue11 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellValue7 == 1) && (tempCount3 == 1) && (labelValue2 == 1) && (labelValue7 == 1) && (labelValue12 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellValue8 == 1) && (cellIndex == 1) && (labelValue3 == 1) && (labelValue8 == 1) && (labelValue13 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellValue9 == 1) && (iconValue1 == 1) && (labelValue4 == 1) && (labelValue9 == 1) && (labelValue14 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((tempCount1 == 1) && (iconValue2 == 1) && (labelValue5 == 1) && (labelValue10 == 1) && (labelValue15 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((cellValue6 == 1) && (tempCount3 == 1) && (labelValue3 == 1) && (labelValue9 == 1) && (labelValue15 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else if ((tempCount1 == 1) && (iconValue1 == 1) && (labelValue3 == 1) && (labelValue7 == 1) && (labelValue11 == 1)) {
            gameOver = true;
            player1Score++;
            updateScoreboard();
            showWinPopup();
        } else {
            // Player 2 is checked only when no player-1 line holds. Putting a new line above this
            // else changes which popup shows when both hold.
            checkPlayer2Win();
        }
    }

    /**
     * The same twelve lines as checkPlayer1Win, tested against the value 2. A match counts as a
     * loss for the human and shows the lost popup.
     */
    public void checkPlayer2Win() {
        // ALL set For W=Player 2 win condition by changing exiting value of button
        if ((cellValue6 == 2) && (cellValue7 == 2) && (cellValue8 == 2) && (cellValue9 == 2) && (tempCount1 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        }
        else if ((tempCount2 == 2) && (tempCount3 == 2) && (cellIndex == 2) && (iconValue1 == 2) && (iconValue2 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        }
        // All set For Horizontal win condition by changing exiting value of buttons to
        // show player 2 win
        else if ((labelValue1 == 2) && (labelValue2 == 2) && (labelValue3 == 2) && (labelValue4 == 2) && (labelValue5 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((labelValue6 == 2) && (labelValue7 == 2) && (labelValue8 == 2) && (labelValue9 == 2) && (labelValue10 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((labelValue11 == 2) && (labelValue12 == 2) && (labelValue13 == 2) && (labelValue14 == 2) && (labelValue15 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        }
        // First Column For Vertical win condition to show player 2 win
        else if ((cellValue6 == 2) && (tempCount2 == 2) && (labelValue1 == 2) && (labelValue6 == 2) && (labelValue11 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellValue7 == 2) && (tempCount3 == 2) && (labelValue2 == 2) && (labelValue7 == 2) && (labelValue12 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellValue8 == 2) && (cellIndex == 2) && (labelValue3 == 2) && (labelValue8 == 2) && (labelValue13 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellValue9 == 2) && (iconValue1 == 2) && (labelValue4 == 2) && (labelValue9 == 2) && (labelValue14 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((tempCount1 == 2) && (iconValue2 == 2) && (labelValue5 == 2) && (labelValue10 == 2) && (labelValue15 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((cellValue6 == 2) && (tempCount3 == 2) && (labelValue3 == 2) && (labelValue9 == 2) && (labelValue15 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else if ((tempCount1 == 2) && (iconValue1 == 2) && (labelValue3 == 2) && (labelValue7 == 2) && (labelValue11 == 2)) {
            gameOver = true;
            player2Score++;
            updateScoreboard();
            showLostPopup();
        } else {
            // The draw check runs only when neither side has a full line.
            checkDrawGame();
        }
    }

    // Setup Pop up To Select Action When Draw Game
    public void setupPopup() {
        popupDialog.setContentView(R.layout.activity_drawpopupmenu);
        ImageView imageViewGameClose = popupDialog.findViewById(R.id.gameclose11);
        ImageView imageViewPlayAgain = popupDialog.findViewById(R.id.img_replaygame11);
        ImageView imageViewBackToPage = popupDialog.findViewById(R.id.img_backtopage11);
        ImageView imageViewHomePage = popupDialog.findViewById(R.id.img_homepage11);

        // The dialog cannot be cancelled, so the user must leave through one of these four
        // buttons.
        popupDialog.setCancelable(false);
        imageViewGameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sound flag of 0 plays the close sound. Any other value releases the player, so
                // a later start call on it would fail.
                if (soundOff == 0) {
                    popupCloseSound.start();
                } else {
                    popupCloseSound.release();
                }
                finish();
                // Finishes this screen and opens the scoreboard.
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
                // CLEAR_TOP with the EXIT extra sends the user back to the existing dashboard
                // instance and removes the activities above it.
                homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homepage.putExtra("EXIT", true);
                startActivity(homepage);
            }
        });

        // Restarts the game by relaunching this activity's own intent. The running scores and the
        // match count go into its extras so they carry over.
        imageViewPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // matchCount is raised before it is put into the intent, so the new game receives
                // the incremented value.
                matchCount++;
                finish();
                Intent playIntent = getIntent();
                playIntent.putExtra("PLAYER1", player1Score);
                playIntent.putExtra("PLAYER2", player2Score);
                playIntent.putExtra("TIES", tieCount);
                playIntent.putExtra("Match_Count", matchCount);
                if (soundOff == 0) {
                    // playClickSound is declared outside this class.
                    playClickSound.start();
                } else {
                    playClickSound.release();
                }
                startActivity(playIntent);
            }
        });
        // Useing Sharedpreferences for Score Saver in SCORE PAD
        SharedPreferences preferencesScorePad = getSharedPreferences("Single_Easy_3_Scoreboard", MODE_PRIVATE);
        SharedPreferences.Editor cells5 = preferencesScorePad.edit();
        cells5.putInt("Single_Easy_3_tie_score", tieCount);
        cells5.apply();

        if (soundOff == 0) {
            clickSound.start();
        } else {
            clickSound.release();
        }
        // This getTotalTies value is overwritten on the next line and never read.
        tempCount4 = scoreRecord.getTotalTies();
        // The stored total is tieCount plus cellValue4 and cellValue5. For example, 2 + 1 + 0
        // gives 3.
        tempCount4 = tieCount + cellValue4 + cellValue5;
        scoreRecord.setTotalTies(tempCount4);
        scoreStore.saveScore(scoreRecord);
        // Sounds are released before the dialog shows. The button handlers still call start or
        // release on them afterwards.
        releaseSounds();
        // The slide animation must be set on the window attributes before show() to take effect.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
        popupDialog.show();
    }

    ImageView playerIcon1;

    // Place Icon at Random position in Score pad ,Icon Array list
    public void placeIcon(int iconValue3, int labelValue16, int labelValue17, int labelValue18, int labelValue19, int labelValue21) {
        if (cells.size() > 0) {
            Random cellRandom = new Random();
            // nextInt's bound is the list size, so the index is always valid. The method returns
            // early when the list is empty because nextInt(0) would throw.
            int randomNumber1 = cellRandom.nextInt(cells.size());
            CellHolder cell = cells.get(randomNumber1);
            // Draw Icon on Random cell according to Current Activity's Current Player

            if ((iconValue3 == 5) && (labelValue16 == 2)) {
                Glide.with(cell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                // setBackground exists only from API 16, so on older devices the
                                // loaded drawable is not applied.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) // Build.VERSION_CODES.JELLY_BEAN this
                                // will require api 16 as minimum
                                {
                                    cell.getButton().setBackground(drawable);
                                }
                            }
                        });
            } else if ((iconValue3 == 1) && (labelValue17 == 2)) {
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
            } else if ((iconValue3 == 2) && (labelValue18 == 2)) {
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
            } else if ((iconValue3 == 3) && (labelValue19 == 2)) {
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
            } else if ((iconValue3 == 4) && (labelValue21 == 2)) {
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
            } else if ((labelValue16 == 2) && (iconValue3 != 1) && (iconValue3 != 2) && (iconValue3 != 3) && (iconValue3 != 4)) {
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
            } else if (iconValue3 == 5) {
                // These branches load through the button's context, while the others pass the
                // view. Both tie the load to the same screen.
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
            } else if (iconValue3 == 1) {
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
            } else if (iconValue3 == 2) {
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
            } else if (iconValue3 == 3) {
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
            } else if (iconValue3 == 4) {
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
            // The cell stops taking clicks right away. The icon loads asynchronously, so the
            // button could otherwise be pressed before its background changes.
            cell.getButton().setClickable(false);
            // Game Logic By Current Player BY RANDOM COMPUTER
            switch (cell.getValue()) {
                case 1:
                    cellValue6 = 2;
                    break;
                case 2:
                    cellValue7 = 2;
                    break;
                case 3:
                    cellValue8 = 2;
                    break;
                case 4:
                    cellValue9 = 2;
                    break;
                case 5:
                    tempCount1 = 2;
                    break;
                case 6:
                    tempCount2 = 2;
                    break;
                case 7:
                    tempCount3 = 2;
                    break;
                case 8:
                    cellIndex = 2;
                    break;
                case 9:
                    iconValue1 = 2;
                    break;
                case 10:
                    iconValue2 = 2;
                    break;
                case 11:
                    labelValue1 = 2;
                    break;
                case 12:
                    labelValue2 = 2;
                    break;
                case 13:
                    labelValue3 = 2;
                    break;
                case 14:
                    labelValue4 = 2;
                    break;
                case 15:
                    labelValue5 = 2;
                    break;
                case 16:
                    labelValue6 = 2;
                    break;
                case 17:
                    labelValue7 = 2;
                    break;
                case 18:
                    labelValue8 = 2;
                    break;
                case 19:
                    labelValue9 = 2;
                    break;
                case 20:
                    labelValue10 = 2;
                    break;
                case 21:
                    labelValue11 = 2;
                    break;
                case 22:
                    labelValue12 = 2;
                    break;
                case 23:
                    labelValue13 = 2;
                    break;
                case 24:
                    labelValue14 = 2;
                    break;
                case 25:
                    labelValue15 = 2;
                    break;
                default:
                   // Only a code outside 1 to 25 reaches here. The toast marks it, but the cell is
                   // still removed and counted.
                   Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
            // Removing by reference drops exactly the chosen holder, even if two holders share the
            // same code.
            cells.remove(cell);
            // One more filled cell. The draw check elsewhere may compare this count.
            filledCount2++;
            //show if Computer win or not
            checkPlayer1Win();
        }
    }

}
