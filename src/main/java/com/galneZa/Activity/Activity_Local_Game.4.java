package com.galneZa.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import com.aswdc_tictactoe.R;
import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

/**
 * A two-player game played across five 3x3 boards, A to E. Each cell holds 1 for a player 1 mark
 * or 2 for a player 2 mark; checkWinner treats any other value as empty. checkWinner is one
 * if/else chain, so each call scores at most one result. Boards are tested in order A to E. Within
 * a board the order is rows, then columns, then the two diagonals, with player 1 tested before
 * player 2 on each line.
 */
public class Activity_Local_Game extends Activity_Options 
{
	ScoreRecord scoreStore;
	ScoreSaver scoreSaver;
	Dialog popupDialog;
	ImageView cellOneImage;
	ImageView cellTwoImage;
	MediaPlayer matchDrawSound;
	MediaPlayer clickSound2;
	int musicSetting2;

	private int player1Score;
	private int player2Score;
	private int tieCount2;
	int tieCount;
	int local2TieScore;
	int local3TieScore;
	/**
	 * The tie branch fires only when this counter equals exactly 9 and no line on any board
	 * matched, so a win on the ninth move is scored as a win.
	 */
	int moveCount;

	//Board A
	int boardATopLeft;
	int boardATopMid;
	int boardATopRight;
	int boardAMidLeft;
	int boardACenter;
	int boardAMidRight;
	int boardABotLeft;
	int boardABotMid;
	int boardABotRight;

	//Board B
	int boardBTopLeft;
	int boardBTopMid;
	int boardBTopRight;
	int boardBMidLeft;
	int boardBCenter;
	int boardBMidRight;
	int boardBBotLeft;
	int boardBBotMid;
	int boardBBotRight;

	//Board C
	int boardCTopLeft;
	int boardCTopMid;
	int boardCTopRight;
	int boardCMidLeft;
	int boardCCenter;
	int boardCMidRight;
	int boardCBotLeft;
	int boardCBotMid;
	int boardCBotRight;

	//Board D
	int boardDTopLeft;
	int boardDTopMid;
	int boardDTopRight;
	int boardDMidLeft;
	int boardDCenter;
	int boardDMidRight;
	int boardDBotLeft;
	int boardDBotMid;
	int boardDBotRight;

	//Board E
	int boardETopLeft;
	int boardETopMid;
	int boardETopRight;
	int boardEMidLeft;
	int boardECenter;
	int boardEMidRight;
	int boardEBotLeft;
	int boardEBotMid;
	int boardEBotRight;

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		releaseSounds();
		// The dialog is dismissed while the activity is destroyed so its window is not leaked. The
		// null check covers a dialog that was never created.
		if (popupDialog != null && popupDialog.isShowing())
		{
			popupDialog.dismiss();
		}
	}

	//CODE FOR TIE SCORE PAGE

	public void showTiePopup() 
	{
		// Builds the draw dialog's buttons, saves the tie totals, then shows the dialog.
		// popupDialog must already be created, since it is used without a null check.
		popupDialog.setContentView(R.layout.activity_drawpopupmenu);
		ImageView closeBtn = popupDialog.findViewById(R.id.gameclose11);
		ImageView replayBtn = popupDialog.findViewById(R.id.img_replaygame11);
		ImageView quitBtn = popupDialog.findViewById(R.id.img_backtopage11);
		ImageView mainPageBtn = popupDialog.findViewById(R.id.img_homepage11);
		// Back presses and outside touches cannot dismiss the dialog, so the four buttons below
		// are the only ways out.
		popupDialog.setCancelable(false);

		//CLOSE AND SHOW SCORE PAGE
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// A setting of 0 means sound is on. Any other value releases the player instead,
				// and a released MediaPlayer cannot be started again.
				if (musicSetting2 == 0) 
				{
					clickSound2.start();
				}
				else { clickSound2.release(); }

				// Finishing first keeps this game off the back stack, so Back from the scoreboard
				// does not return to a finished round.
				finish();
				Intent intent = new Intent(Activity_Local_Game.this, Activity_Game_Scoreboard.class);
				startActivity(intent);
			}
		});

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
				// CLEAR_TOP removes activities above an existing dashboard in the task, so the
				// dashboard comes to the front instead of stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("EXIT", true);
				startActivity(intent);
			}
		});

		//REPLAY GAME
		replayBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				popupDialog.dismiss();

				// The replay restarts this same activity with its own launch intent. The extras
				// below carry the running totals to the new instance.
				Activity_Local_Game.this.finish();
				Intent intent = Activity_Local_Game.this.getIntent();
				// putExtra replaces any value already stored under the same key, so repeated
				// replays keep passing the latest totals rather than piling up old ones.
				intent.putExtra("PLAYER1", player1Score);
				intent.putExtra("PLAYER2", player2Score);
				intent.putExtra("TIES", tieCount2);

				if (musicSetting2 == 0) 
				{
					playSound.start();
				}
				else { playSound.release(); }

				startActivity(intent);
				cellOneImage.setBackgroundColor(Color.parseColor("#F8BBD0"));
				cellTwoImage.setBackgroundColor(0);
			}
		});

		//SAVE SCORE
		SharedPreferences.Editor editor = getSharedPreferences("Scoreboard", MODE_PRIVATE).edit();
		// Stores only this activity's tie count under "tie_score". apply() writes asynchronously
		// and does not block the click.
		editor.putInt("tie_score", tieCount2);
		editor.apply();
		tieCount = scoreStore.getTieScore();
		// The record's tie score is the sum of three counters. For example, 2 local ties plus 1
		// and 0 from the other two counts gives 3.
		tieCount = tieCount2 + local2TieScore + local3TieScore;
		scoreStore.setTieScore(tieCount);
		// The record is saved before the dialog shows, so the tie is persisted even if the user
		// quits straight from the popup.
		scoreSaver.saveRecord(scoreStore);
		// The animation style is set before show() so that it applies to this showing.
		popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide3;
		popupDialog.show();

		if (musicSetting2 == 0) 
		{
			matchDrawSound.start();
		}
		else { matchDrawSound.release(); }

		releaseSounds();
	}

	//CHECKWINNER

	public void checkWinner() 
	{
		//Player1 Win //For Board A (A Stage).
		if (boardATopLeft == 1 && boardATopMid == 1 && boardATopRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardATopLeft == 2 && boardATopMid == 2 && boardATopRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardAMidLeft == 1 && boardACenter == 1 && boardAMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardAMidLeft == 2 && boardACenter == 2 && boardAMidRight == 2) 
		{

			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardABotLeft == 1 && boardABotMid == 1 && boardABotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardABotLeft == 2 && boardABotMid == 2 && boardABotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardATopLeft == 1 && boardAMidLeft == 1 && boardABotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardATopLeft == 2 && boardAMidLeft == 2 && boardABotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardATopMid == 1 && boardACenter == 1 && boardABotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardATopMid == 2 && boardACenter == 2 && boardABotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardATopRight == 1 && boardAMidRight == 1 && boardABotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardATopRight == 2 && boardAMidRight == 2 && boardABotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardATopLeft == 1 && boardACenter == 1 && boardABotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardATopLeft == 2 && boardACenter == 2 && boardABotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Player1 Win
		else if (boardATopRight == 1 && boardACenter == 1 && boardABotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1Result();
		}

		//Player2 Win
		else if (boardATopRight == 2 && boardACenter == 2 && boardABotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2ResultAlt();
		}

		//Board B (B Stage)

		//Player1 Win
		else if (boardBTopLeft == 1 && boardBTopMid == 1 && boardBTopRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			// Each board routes to its own pair of result popups. A uses showPlayer1Result and
			// showPlayer2ResultAlt, B uses showPlayer1WinPopup and showPlayer2WinPopup, C uses the
			// Round pair, D the WinPopup2 pair, and E uses showPlayer1FinalPopup and
			// showResultDialog. Moving a line to another board means changing its popup too.
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBTopLeft == 2 && boardBTopMid == 2 && boardBTopRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBMidLeft == 1 && boardBCenter == 1 && boardBMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBMidLeft == 2 && boardBCenter == 2 && boardBMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBBotLeft == 1 && boardBBotMid == 1 && boardBBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBBotLeft == 2 && boardBBotMid == 2 && boardBBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBTopLeft == 1 && boardBMidLeft == 1 && boardBBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBTopLeft == 2 && boardBMidLeft == 2 && boardBBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBTopMid == 1 && boardBCenter == 1 && boardBBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBTopMid == 2 && boardBCenter == 2 && boardBBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBTopRight == 1 && boardBMidRight == 1 && boardBBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBTopRight == 2 && boardBMidRight == 2 && boardBBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBTopLeft == 1 && boardBCenter == 1 && boardBBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBTopLeft == 2 && boardBCenter == 2 && boardBBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Player1 Win
		else if (boardBTopRight == 1 && boardBCenter == 1 && boardBBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup();
		}

		//Player2 Win
		else if (boardBTopRight == 2 && boardBCenter == 2 && boardBBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup();
		}

		//Board C (C Stage)

		//Player1 Win
		else if (boardCTopLeft == 1 && boardCTopMid == 1 && boardCTopRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCTopLeft == 2 && boardCTopMid == 2 && boardCTopRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCMidLeft == 1 && boardCCenter == 1 && boardCMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCMidLeft == 2 && boardCCenter == 2 && boardCMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCBotLeft == 1 && boardCBotMid == 1 && boardCBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCBotLeft == 2 && boardCBotMid == 2 && boardCBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCTopLeft == 1 && boardCMidLeft == 1 && boardCBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCTopLeft == 2 && boardCMidLeft == 2 && boardCBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCTopMid == 1 && boardCCenter == 1 && boardCBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCTopMid == 2 && boardCCenter == 2 && boardCBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCTopRight == 1 && boardCMidRight == 1 && boardCBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCTopRight == 2 && boardCMidRight == 2 && boardCBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCTopLeft == 1 && boardCCenter == 1 && boardCBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCTopLeft == 2 && boardCCenter == 2 && boardCBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Player1 Win
		else if (boardCTopRight == 1 && boardCCenter == 1 && boardCBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1RoundPopup();
		}

		//Player2 Win
		else if (boardCTopRight == 2 && boardCCenter == 2 && boardCBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2RoundPopup();
		}

		//Board D (D Stage)

		//Player1 Win
		else if (boardDTopLeft == 1 && boardDTopMid == 1 && boardDTopRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDTopLeft == 2 && boardDTopMid == 2 && boardDTopRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDMidLeft == 1 && boardDCenter == 1 && boardDMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDMidLeft == 2 && boardDCenter == 2 && boardDMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDBotLeft == 1 && boardDBotMid == 1 && boardDBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDBotLeft == 2 && boardDBotMid == 2 && boardDBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDTopLeft == 1 && boardDMidLeft == 1 && boardDBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDTopLeft == 2 && boardDMidLeft == 2 && boardDBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDTopMid == 1 && boardDCenter == 1 && boardDBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDTopMid == 2 && boardDCenter == 2 && boardDBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDTopRight == 1 && boardDMidRight == 1 && boardDBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDTopRight == 2 && boardDMidRight == 2 && boardDBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDTopLeft == 1 && boardDCenter == 1 && boardDBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDTopLeft == 2 && boardDCenter == 2 && boardDBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Player1 Win
		else if (boardDTopRight == 1 && boardDCenter == 1 && boardDBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1WinPopup2();
		}

		//Player2 Win
		else if (boardDTopRight == 2 && boardDCenter == 2 && boardDBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showPlayer2WinPopup2();
		}

		//Board E (E Stage)

		//Player1 Win
		else if (boardETopLeft == 1 && boardETopMid == 1 && boardETopRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardETopLeft == 2 && boardETopMid == 2 && boardETopRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardEMidLeft == 1 && boardECenter == 1 && boardEMidRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardEMidLeft == 2 && boardECenter == 2 && boardEMidRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardEBotLeft == 1 && boardEBotMid == 1 && boardEBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardEBotLeft == 2 && boardEBotMid == 2 && boardEBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardETopLeft == 1 && boardEMidLeft == 1 && boardEBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardETopLeft == 2 && boardEMidLeft == 2 && boardEBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardETopMid == 1 && boardECenter == 1 && boardEBotMid == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardETopMid == 2 && boardECenter == 2 && boardEBotMid == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardETopRight == 1 && boardEMidRight == 1 && boardEBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardETopRight == 2 && boardEMidRight == 2 && boardEBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardETopLeft == 1 && boardECenter == 1 && boardEBotRight == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardETopLeft == 2 && boardECenter == 2 && boardEBotRight == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Player1 Win
		else if (boardETopRight == 1 && boardECenter == 1 && boardEBotLeft == 1) 
		{
			player1Score++;
			updateScoreLabels();
			showPlayer1FinalPopup();
		}

		//Player2 Win
		else if (boardETopRight == 2 && boardECenter == 2 && boardEBotLeft == 2) 
		{
			player2Score++;
			updateScoreLabels();
			showResultDialog();
		}

		//Tie

		else if (moveCount == 9)
		{
			// Reached only after every line on all five boards failed. A completed line anywhere
			// still takes precedence over the move count.
			tieCount2++;
			updateScoreLabels();
			showTiePopup();
		}
	}
}
