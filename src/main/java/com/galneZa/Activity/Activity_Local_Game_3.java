package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;

/**
 * Activity for local 2 player game
 */
public class Activity_Local_Game_3 extends Activity_Options {

    /**
     * The same dialog is reused by all three popups. Each one calls setContentView again before
     * attaching listeners.
     */
    Dialog popupDialog; //popup dialog window on end of game

    TextView labelW0, labelX0, labelY0, labelZ0, labelLcA, labelLcB, labelLcC, labelLcD, labelLcE, labelLcF, labelLcG,
            labelLcH, labelLcI, labelLcJ, labelLcK, labelLcL, labelLcM, labelLcN, labelLcO, labelLcP, labelLcQ, labelLcR,
            labelLcS, labelLcT, labelLcU;

    private TextView headerLabelA, labelLcYPrivate, labelLcZPrivate;

    ImageView headerImageU, headerImageV;

    ImageButton gridButtonA, gridButtonB, gridButtonC, gridButtonD, gridButtonE, gridButtonF, gridButtonG, gridButtonH,
            gridButtonI, gridButtonJ, gridButtonK, gridButtonL, gridButtonM, gridButtonN, gridButtonO, gridButtonP,
            gridButtonQ, gridButtonR, gridButtonS, gridButtonT, gridButtonLcV, gridButtonLcW, gridButtonLcX, gridButtonLcY,
            gridButtonLcZ;

    int cellA2, cellA3, cellB2, cellB3, cellC2, cellC3, cellD2, cellD3, cellE2, cellE3, cellF2, cellF3, cellG2, cellG3,
            cellH2, cellH3, cellI2, cellI3, cellJ2, cellJ3, cellK2, cellK3, cellL2, cellL3, cellM2, cellM3, cellN2, cellN3,
            cellO2, cellO3, cellP2, cellP3, cellQ2, cellQ3, cellR2, cellR3, cellS2, cellS3, cellT2, cellT3,
            cellURow, cellU2, cellU3, cellV1, cellV2, cellV3, cellW1, cellW2, cellW3, cellX1, cellX2, cellX3,
            cellY1, cellY2, cellY3, cellZ1, cellZ2, cellZ3,
            cellLcAValue, cellLcAIndex, cellLcBValue, cellLcBIndex, cellLcCValue, cellLcCIndex,
            cellLcDValue, cellLcDIndex, cellLcEValue, cellLcEIndex, cellLcFValue, cellLcFIndex,
            cellLcGValue, cellLcGIndex, cellLcHValue, cellLcHIndex, cellLcIValue, cellLcIIndex,
            cellLcJValue, cellLcJIndex, cellLcKValue, cellLcKIndex, cellLcLValue, cellLcLIndex,
            cellLcMValue, cellLcMIndex, cellLcNValue, cellLcNIndex, cellLcOValue, cellLcOIndex,
            cellLcPValue, cellLcPIndex, cellLcQValue, cellLcQIndex, cellLcRValue, cellLcRIndex,
            cellLcSValue, cellLcSIndex, cellLcTValue, cellLcTIndex, cellLcUValue, cellLcUIndex,
            cellLcVValue, cellLcVIndex, cellLcWValue, cellLcWIndex, cellLcXValue, cellLcXIndex,
            cellLcYValue, cellLcYIndex, cellLcZValue, cellLcZIndex,
            cellLcACount, cellLcBCount, cellLcCCount, cellLcDCount, cellLcECount, cellLcFCount, cellLcGCount,
            cellLcHCount, cellLcICount, cellLcJCount, cellLcKCount, cellLcLCount, cellLcMCount, cellLcNCount,
            cellLcOCount, cellLcPCount, cellLcRCount,
            player1Total, player2Total, carriedTies, cellECount, cellFCount, cellGCount, cellHCount, cellICount,
            cellJCount;
    int cellPCount; //0 plays sounds, any other value releases them instead
    private int player1Score, player2Score, drawCount;

    LinearLayout boardLayout;

    /**
     * Each of these players is either started or released depending on cellPCount.
     */
    MediaPlayer boardSound, dialogSound, quitPopupSound, cancelSound, endSound, buttonSound2;

    /*
    Class objects - More information can be found
    in their respective classes
    */
    ScoreRecord scoreRecord;
    /**
     * Writes scoreRecord after each game's totals are updated.
     */
    ScoreSaver scoreWriter;


    /**
     * Shows the end-of-game popup for a player 1 win, stores player 1's score, and wires the
     * popup's four buttons. Every button finishes this activity, so the popup is the last screen
     * this game instance shows.
     */
    public void showPlayer1WinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu3);
        ImageView quitImage = popupDialog.findViewById(R.id.gameclose3);
        ImageView playagainImage = popupDialog.findViewById(R.id.img_replaygame3);
        final ImageView resetImage = popupDialog.findViewById(R.id.img_backtopage3);
        final ImageView dashImage = popupDialog.findViewById(R.id.img_homepage3);

        popupDialog.setCancelable(false); //prevent cancellation of dialog

        // This label is hidden before the popup appears.
        labelLcO.setVisibility(View.INVISIBLE);

        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only while cellPCount is 0. Otherwise the player is released instead
                // of played, and a released MediaPlayer cannot be started again in this activity.
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                // finish() runs before startActivity(), so this game leaves the back stack and
                // Back from the scoreboard does not return to the finished board.
                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        resetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();
            }
        });

        dashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing dashboard
                // instance rather than stacking a new one on top of this game.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The EXIT extra is sent to the dashboard alongside CLEAR_TOP.
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        playagainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                popupDialog.dismiss();

                finish();

                // This reuses the intent that launched this activity, so its other extras carry
                // over. The current scores overwrite PLAYER1, PLAYER2 and TIES, and the restarted
                // game continues the running tally.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", (player1Score));
                intent.putExtra("PLAYER2", (player2Score));
                intent.putExtra("TIES", (drawCount));

                if (cellPCount == 0) {
                    // playSound is not declared here. It follows the same cellPCount rule as the
                    // other sounds.
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);

                // These colours are set on views of an activity that is already finishing. The
                // relaunched game builds its own views.
                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0")); //original pink colour for grid
                headerImageV.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //record player1 win
        SharedPreferences localSharedPrefs3 = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE);
        // apply() writes asynchronously. The popup does not wait for the preference to reach disk.
        SharedPreferences.Editor localSharedPrefs3Edit = localSharedPrefs3.edit();
        localSharedPrefs3Edit.putInt("Local_3_player1_score", player1Score); //store/record player1 win
        localSharedPrefs3Edit.apply();

        player1Total = scoreRecord.getPlayer1Total(); //retrieve last saved value of score class object
        // The value read on the line above is replaced here. The total is the sum of three fields,
        // for example player1Score 3 + cellECount 2 + cellHCount 1 = 6.
        player1Total = player1Score + cellECount + cellHCount; //calculate new value for player1 total
        scoreRecord.setPlayer1Total(player1Total); //record value into player1 total in score object
        // The record is saved after its total is set, so the writer stores the new value.
        scoreWriter.save(scoreRecord); //save score object

        // The window animation is set before show() so the slide applies when the dialog opens.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; //slide animations for popup
        popupDialog.show();

        if (cellPCount == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }

        // releaseSounds() is called after the dialog sound has been started or released, and after
        // every button listener is attached.
        releaseSounds();
    }

    /**
     * Shows the end-of-game popup for a player 2 win. It mirrors the player 1 version, using the
     * popupmenu4 layout, player 2's preference key, and cellFCount and cellICount for the total.
     */
    public void showPlayer2WinPopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu4);
        ImageView quitImage = popupDialog.findViewById(R.id.gameclose4);
        ImageView playagainImage = popupDialog.findViewById(R.id.img_replaygame4);
        final ImageView resetImage = popupDialog.findViewById(R.id.img_backtopage4);
        final ImageView dashImage = popupDialog.findViewById(R.id.img_homepage4);

        popupDialog.setCancelable(false); //prevent cancellation of dialog

        labelLcN.setVisibility(View.INVISIBLE);

        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the other buttons: play the sound while cellPCount is 0, otherwise
                // release the player.
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        resetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();
            }
        });

        dashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        playagainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before finish() so the dialog window is not left on a finishing
                // activity.
                popupDialog.dismiss();

                finish();

                // Relaunches this same activity with its original extras plus the current PLAYER1,
                // PLAYER2 and TIES counts.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", (player1Score));
                intent.putExtra("PLAYER2", (player2Score));
                intent.putExtra("TIES", (drawCount));

                if (cellPCount == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);

                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0")); //original pink colour for grid
                headerImageV.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //record player2 win
        SharedPreferences localSharedPrefs3 = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE);
        // apply() persists player 2's score asynchronously.
        SharedPreferences.Editor localSharedPrefs3Edit = localSharedPrefs3.edit();
        localSharedPrefs3Edit.putInt("Local_3_player2_score", player2Score); //store/record player2 win
        localSharedPrefs3Edit.apply();

        player2Total = scoreRecord.getPlayer2Total(); //retrieve last saved value of score class object
        // For example, player2Score 2 + cellFCount 1 + cellICount 0 = 2.
        player2Total = player2Score + cellFCount + cellICount; //calculate new value for player2 total
        scoreRecord.setPlayer2Total(player2Total); //record value into player2 total in score object
        scoreWriter.save(scoreRecord); //save score object

        // Set before show() so the slide animation applies.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; //slide animations for popup
        popupDialog.show();

        if (cellPCount == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }

        releaseSounds();
    }

    /**
     * Shows the end-of-game popup after a tie, using the popupmenu5 layout. Its buttons behave as
     * in the win popups: each finishes this activity, and play again relaunches it with the
     * counts.
     */
    public void showTiePopup() {
        popupDialog.setContentView(R.layout.activity_popupmenu5);
        ImageView quitImage = popupDialog.findViewById(R.id.gameclose5);
        ImageView playagainImage = popupDialog.findViewById(R.id.img_replaygame5);
        final ImageView resetImage = popupDialog.findViewById(R.id.img_backtopage5);
        final ImageView dashImage = popupDialog.findViewById(R.id.img_homepage5);

        popupDialog.setCancelable(false); //prevent cancellation of dialog

        labelLcQ.setVisibility(View.INVISIBLE);

        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same cellPCount rule: start the sound when it is 0, otherwise release the
                // player.
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                startActivity(intent);
            }
        });

        resetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();
            }
        });

        dashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cellPCount == 0) {
                    buttonSound2.start();
                } else {
                    buttonSound2.release();
                }

                finish();

                Intent intent = new Intent(getApplicationContext(), Activity_Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        });

        playagainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                finish();

                // The counts passed here, including drawCount under TIES, are what the relaunched
                // game receives.
                Intent intent = getIntent();
                intent.putExtra("PLAYER1", (player1Score));
                intent.putExtra("PLAYER2", (player2Score));
                intent.putExtra("TIES", (drawCount));

                if (cellPCount == 0) {
                    playSound.start();
                } else {
                    playSound.release();
                }

                startActivity(intent);

                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0")); //original pink colour for grid
                headerImageV.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        //record player1 score
        SharedPreferences localSharedPrefs3 = getSharedPreferences("Local_3_Scoreboard", Context.MODE_PRIVATE);
        SharedPreferences.Editor localSharedPrefs3Edit = localSharedPrefs3.edit();
        // This writes to the same key as the player 1 win popup, so the last stored value wins.
        localSharedPrefs3Edit.putInt("Local_3_player1_score", player1Score); //store/record player1 score
        localSharedPrefs3Edit.apply();

        player1Total = scoreRecord.getPlayer1Total(); //retrieve last saved value of score class object
        // Uses the same formula as the player 1 win popup: player1Score + cellECount + cellHCount.
        player1Total = player1Score + cellECount + cellHCount; //calculate new value for player1 total
        scoreRecord.setPlayer1Total(player1Total); //record value into player1 total in score object
        scoreWriter.save(scoreRecord); //save score object

        // Set before show() so the slide animation applies.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3; //slide animations for popup
        popupDialog.show();

        if (cellPCount == 0) {
            dialogSound.start();
        } else {
            dialogSound.release();
        }

        // Called after the dialog sound, in the same order as the win popups.
        releaseSounds();
    }
}
