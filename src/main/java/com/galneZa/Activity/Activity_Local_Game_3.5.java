package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.model.ScoreRecord;
import app.data.db.ScoreSaver;
import com.aswdc_tictactoe.R;

/**
 * Local game screen that shows the end-of-round result dialog for player 1, player 2 or a draw. It
 * also stores the scores in shared preferences and in the score record.
 */
public class Activity_Local_Game_3 extends Activity_Options
{

    //region Global Variables

    TextView labelLcU,labelLcL,labelLcM;

    ImageView headerImageV, headerImageU;

    /**
     * One dialog instance serves all three results. Each show method replaces its content view and
     * rebinds every button before showing it.
     */
    Dialog popupDialog;

    MediaPlayer dialogSound;
    /**
     * Played on the dialog's close, menu and home buttons. It is released instead of played when
     * sounds are off.
     */
    MediaPlayer buttonSound2;

    /*
    For storage and retrieval of scores to the DataBase
     */
    int player1Total, player2Total;
    /**
     * Holds the running totals that scoreWriter persists. It must be set before any show method
     * runs, because each one reads from it and writes to it.
     */
    ScoreRecord scoreRecord;
    ScoreSaver scoreWriter;

    // 0 when sounds are enabled
    int cellPCount = 0;
    /**
     * Added to player1Score when the player 1 total is computed.
     */
    int cellECount = 0;
    /**
     * Added to player2Score when the player 2 total is computed.
     */
    int cellFCount = 0;
    /**
     * Added to player1Score together with cellECount.
     */
    int cellHCount = 0;
    /**
     * Added to player2Score together with cellFCount.
     */
    int cellICount = 0;

    //endregion


    private int player1Score = 0;
    /**
     * Sent back as the "PLAYER2" extra on replay so the restarted screen keeps the tally.
     */
    private int player2Score = 0;
    /**
     * Sent back as the "TIES" extra on replay.
     */
    private int drawCount = 0;


    /**
     * Shows the player 1 win dialog, saves player 1's score and total, then plays the dialog sound
     * and releases the in-game sounds.
     */
    public void showPlayer1WinDialog()
    {

        // Setting the layout first is required because the findViewById calls below search this
        // layout.
        popupDialog.setContentView(R.layout.activity_popupmenu1);

        ImageView gameClose = (ImageView) popupDialog.findViewById(R.id.gameclose);
        ImageView replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame);
        ImageView menu = (ImageView) popupDialog.findViewById(R.id.img_backtopage);
        ImageView back = (ImageView) popupDialog.findViewById(R.id.img_homepage);

        // Not cancelable, so the only way out is through one of the four buttons, and each of them
        // leaves this screen.
        popupDialog.setCancelable(false);
        // Hides this label while the dialog covers the board.
        labelLcM.setVisibility(View.INVISIBLE);


        gameClose.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                // When sounds are enabled the click sound plays. Otherwise the
                                // player is released and never played.
                                if(cellPCount == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                // Finishes this game first, so pressing back from the scoreboard
                                // does not return to the finished round.
                                finish();
                                Intent i = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                                startActivity(i);

                            }

                        }
                );

        menu.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(cellPCount == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();

                            }

                        }
                );



        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if(cellPCount == 0)
                {
                    buttonSound2.start();
                }
                else
                {
                    buttonSound2.release();
                }

                // CLEAR_TOP together with the "EXIT" extra sends the user back to an existing
                // dashboard instance instead of stacking a new one.
                finish();
                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);

            }
        });

        replay.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                popupDialog.dismiss();
                                // The screen restarts with its own launch intent. The current
                                // tallies are added as extras so the next round can continue
                                // counting from them.
                                finish();

                                Intent intent = getIntent();
                                intent.putExtra("PLAYER1", player1Score);
                                intent.putExtra("PLAYER2", player2Score);
                                intent.putExtra("TIES", drawCount);


                                if(cellPCount == 0)
                                {
                                    playSound.start();
                                }
                                else
                                {
                                    playSound.release();
                                }

                                // Starts the new round only after the sound step, so the sound
                                // branch runs whichever way the setting is.
                                startActivity(intent);

                                // Resets the header background
                                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0"));
                                headerImageV.setBackgroundColor(Color.TRANSPARENT);

                            }

                        }
                );



        // Keyed storage under "Local_3_Scoreboard". apply() writes in the background, so nothing
        // waits on disk here.
        SharedPreferences.Editor edit = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE).edit();
        edit.putInt("Local_3_player1_score", player1Score);
        edit.apply();




        // The value read here is replaced by the next line. The stored total is always recomputed
        // from the current counts.
        player1Total = scoreRecord.getPlayer1Total();
        // Worked example: player1Score 3, cellECount 1 and cellHCount 2 give a stored total of 6.
        player1Total = player1Score + cellECount + cellHCount;
        scoreRecord.setPlayer1Total(player1Total);
        // Persists the whole record, so the player 2 total already in it is written back as well.
        scoreWriter.updateScore(scoreRecord);


        // Sets the entrance and exit animation of the dialog
        Window window = popupDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The animation is set before show() so that the entrance uses the slide style.
        wlp.windowAnimations = R.style.DialogSlide3;

        // Shows the result dialog
        popupDialog.show();

        // The sound starts after show() so it lines up with the dialog appearing.
        if(cellPCount == 0)
        {
            dialogSound.start();
        }
        else
        {
            dialogSound.release();
        }

        // Runs last, after the dialog sound has been started or released.
        releaseSounds();

    }



    /**
     * Shows the player 2 win dialog. It mirrors the player 1 version but uses the "10" layout and
     * ids and saves player 2's score and total.
     */
    public void showPlayer2WinDialog()
    {

        // The ids below exist only in this layout, so the layout must be set before they are
        // looked up.
        popupDialog.setContentView(R.layout.activity_popupmenu10);

        ImageView gameClose = (ImageView) popupDialog.findViewById(R.id.gameclose10);
        ImageView replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame10);
        ImageView menu = (ImageView) popupDialog.findViewById(R.id.img_backtopage10);
        ImageView back = (ImageView) popupDialog.findViewById(R.id.img_homepage10);

        popupDialog.setCancelable(false);
        // Hides this label while the dialog covers the board.
        labelLcU.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(cellPCount == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();
                                // This finishes first and then opens the scoreboard, the same as
                                // the player 1 dialog.
                                Intent i = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                                startActivity(i);

                            }

                        }
                );

        menu.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(cellPCount == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();

                            }


                        }
                );



        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if(cellPCount == 0)
                {
                    buttonSound2.start();
                }
                else
                {
                    buttonSound2.release();
                }

                finish();
                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);

            }
        });


        replay.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                popupDialog.dismiss();
                                finish();

                                // Reuses the launch intent. The extras overwrite any previous
                                // "PLAYER1", "PLAYER2" and "TIES" values.
                                Intent intent = getIntent();
                                intent.putExtra("PLAYER1", player1Score);
                                intent.putExtra("PLAYER2", player2Score);
                                intent.putExtra("TIES", drawCount);


                                if(cellPCount == 0)
                                {
                                    playSound.start();
                                }

                                else
                                {
                                    playSound.release();
                                }

                                startActivity(intent);

                                // Resets the header background
                                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0"));
                                headerImageV.setBackgroundColor(Color.TRANSPARENT);

                            }

                        }

                );



        // Uses the same preference file as the player 1 dialog but its own key.
        SharedPreferences.Editor edit = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE).edit();
        edit.putInt("Local_3_player2_score", player2Score);
        edit.apply();


        player2Total = scoreRecord.getPlayer2Total();
        // Worked example: player2Score 2, cellFCount 0 and cellICount 4 give a stored total of 6.
        player2Total = player2Score + cellFCount + cellICount;
        scoreRecord.setPlayer2Total(player2Total);
        // Writes the whole record, player 1's total included.
        scoreWriter.updateScore(scoreRecord);

        // Sets the entrance and exit animation of the dialog
        Window window = popupDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogSlide3;

        // Shows the result dialog
        popupDialog.show();

        if(cellPCount == 0)
        {
            dialogSound.start();
        }
        else
        {
            dialogSound.release();
        }

        releaseSounds();

    }


    /**
     * Shows the draw dialog. It saves under the same preference key and record field that the
     * player 2 dialog uses.
     */
    public void showTieDialog()
    {

        popupDialog.setContentView(R.layout.activity_popupmenu2);

        ImageView gameClose = (ImageView) popupDialog.findViewById(R.id.gameclose2);
        ImageView replay = (ImageView) popupDialog.findViewById(R.id.img_replaygame2);
        ImageView menu = (ImageView) popupDialog.findViewById(R.id.img_backtopage2);
        ImageView back = (ImageView) popupDialog.findViewById(R.id.img_homepage2);

        popupDialog.setCancelable(false);
        // Hides this label while the dialog covers the board.
        labelLcL.setVisibility(View.INVISIBLE);

        gameClose.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(cellPCount == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();
                                Intent i = new Intent(Activity_Local_Game_3.this, Activity_Game_Scoreboard.class);
                                startActivity(i);

                            }

                        }
                );

        menu.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                if(cellPCount == 0)
                                {
                                    buttonSound2.start();
                                }
                                else
                                {
                                    buttonSound2.release();
                                }

                                finish();

                            }

                        }
                );



        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if(cellPCount == 0)
                {
                    buttonSound2.start();
                }
                else
                {
                    buttonSound2.release();
                }

                finish();
                Intent i = new Intent(getApplicationContext(), Activity_Dashboard.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);

            }
        });

        replay.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                popupDialog.dismiss();
                                finish();

                                // Carries drawCount forward as "TIES" so the restarted round keeps
                                // the count of draws.
                                Intent intent = getIntent();
                                intent.putExtra("PLAYER1", player1Score);
                                intent.putExtra("PLAYER2", player2Score);
                                intent.putExtra("TIES", drawCount);


                                if(cellPCount == 0)
                                {
                                    playSound.start();
                                }
                                else
                                {
                                    playSound.release();
                                }

                                startActivity(intent);

                                // Resets the header background
                                headerImageU.setBackgroundColor(Color.parseColor("#F8BBD0"));
                                headerImageV.setBackgroundColor(Color.TRANSPARENT);

                            }

                        }

                );

        // Writes to the player 2 key, the same key the player 2 win dialog uses.
        SharedPreferences.Editor edit = getSharedPreferences("Local_3_Scoreboard", MODE_PRIVATE).edit();
        edit.putInt("Local_3_player2_score", player2Score);
        edit.apply();

        player2Total = scoreRecord.getPlayer2Total();
        // The total is computed with the same formula as in showPlayer2WinDialog.
        player2Total = player2Score + cellFCount + cellICount;
        scoreRecord.setPlayer2Total(player2Total);
        scoreWriter.updateScore(scoreRecord);

        // Sets the entrance and exit animation of the dialog
        Window window = popupDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogSlide3;

        // Shows the result dialog
        popupDialog.show();



        // As in the other dialogs, the sound is handled only after show().
        if(cellPCount == 0)
        {
            dialogSound.start();
        }
        else
        {
            dialogSound.release();
        }

        releaseSounds();

    }

}
