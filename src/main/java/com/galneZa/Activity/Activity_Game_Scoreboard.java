/*
 * Shows the saved tic-tac-toe scores for multiplayer and for the normal, medium and hard
 * single-player levels, adds up the three single-player levels into totals, and lets the user
 * reset everything or share a screenshot of the score panel. onCreate binds the views, loads a
 * ScoreRecord from ScoreSaver, pushes it into the text views through the update methods, and then
 * builds the totals by parsing those texts back into numbers. Sharing runs hasWritePermission,
 * captureView, saveBitmap and shareScore in that order, because shareScore reads the file that
 * saveBitmap sets. Both click sounds play only when the stored music setting is 0.
 */
package com.galneZa.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Activity_Game_Scoreboard extends AppCompatActivity
{
	//Multiplayer scoreboards
	TextView multiplayerPlayer1ScoreView;
	TextView multiplayerPlayer2ScoreView;
	TextView multiplayerTiesScoreView;

	//Normal scoreboards
	TextView normalHumanScoreView;
	TextView normalAndroidScoreView;
	TextView normalTiesScoreView;

	//Medium scoreboards
	TextView mediumHumanScoreView;
	TextView mediumAndroidScoreView;
	TextView mediumTiesScoreView;

	//Hard scoreboards
	TextView hardHumanScoreView;
	TextView hardAndroidScoreView;
	TextView hardTiesScoreView;

	//Total scoreboards
	TextView totalHumanScoreView;
	TextView totalAndroidScoreView;
	TextView totalTiesScoreView;


	/**
	 * Sum of the normal, medium and hard human scores, computed once in onCreate; multiplayer wins
	 * are not included.
	 */
	int humanTotal;
	int androidTotal;
	int tiesTotal;

	app.data.db.ScoreSaver scoreSaver;
	app.data.model.ScoreRecord scoreRecord;

	/**
	 * Never changed in this class; the reset handler writes it into every score view, so each view
	 * shows "0".
	 */
	int resetScore=0;

	/**
	 * Zeroed by the reset handler and then written to the first set of preference files
	 * (Single_Easy, Single_Hard, Medium and Scoreboard).
	 */
	int player1Score;
	int player2Score;
	int tieScore;

	/**
	 * Same as the fields above, but written to the preference files whose names carry _2.
	 */
	int player1Score2;
	int player2Score2;
	int tieScore2;

	/**
	 * Same again, for the preference files whose names carry _3.
	 */
	int player1Score3;
	int player2Score3;
	int tieScore3;

	Button shareButton;
	Button resetButton;

	MediaPlayer buttonClickSound;
	MediaPlayer switchClickSound;
	/**
	 * Read from the MyMusic preferences key "music", with a default of 0; only the value 0 makes
	 * the click sounds play.
	 */
	int musicSetting;

	int trimLevel;

	/**
	 * Set by saveBitmap and read by shareScore, so a screenshot must be saved before it can be
	 * shared.
	 */
	File screenshotFile;
	/**
	 * Request code passed along with the storage permission request.
	 */
	private int permissionRequestCode=1;

	/** shareScore method is used to share the screenshot of the score image through the share chooser.*/
	private void shareScore()
	{

		// A plain file URI to the screenshot that saveBitmap wrote during the same tap.
		Uri uri = Uri.fromFile(screenshotFile);

		Intent i = new Intent(Intent.ACTION_SEND);
		// The wildcard image type lets any app that accepts images appear in the chooser.
		i.setType("image/*");
		// Send subject and text
		i.putExtra(Intent.EXTRA_SUBJECT, "My Tic Tac Toe score");
		i.putExtra(Intent.EXTRA_TEXT, "In Tic Tac Toe, My score");
		i.putExtra(Intent.EXTRA_STREAM, uri);
		// createChooser shows the picker on every share instead of letting a default app take the
		// intent.
		startActivity(Intent.createChooser(i, "Share via"));
	}

	/** requestStoragePermission method is used to request permission to write external storage.*/
	private void requestStoragePermission()
	{
		// Shows the system dialog for WRITE_EXTERNAL_STORAGE; the answer arrives asynchronously,
		// so the tap that asked for it shares nothing.
		ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
	}
	/**
	 * Copies the three multiplayer counts from scoreRecord into their views; the empty-string
	 * prefix turns each int into text.
	 */
	public void updateMultiplayerScores()
	{
		multiplayerPlayer1ScoreView.setText(""+scoreRecord.getMultiplayerPlayer1Score());
		multiplayerPlayer2ScoreView.setText(""+scoreRecord.getMultiplayerPlayer2Score());
		multiplayerTiesScoreView.setText(""+scoreRecord.getMultiplayerTiesScore());
	}

	/**
	 * onCreate later parses these texts back to build the totals, so they must hold plain numbers.
	 */
	public void updateNormalScores()
	{
		normalHumanScoreView.setText(""+scoreRecord.getNormalHumanScore());
		normalAndroidScoreView.setText(""+scoreRecord.getNormalAndroidScore());
		normalTiesScoreView.setText(""+scoreRecord.getNormalTiesScore());
	}

	public void updateHardScores()
	{
		hardHumanScoreView.setText(""+scoreRecord.getHardHumanScore());
		hardAndroidScoreView.setText(""+scoreRecord.getHardAndroidScore());
		hardTiesScoreView.setText(""+scoreRecord.getHardTiesScore());
	}

	public void updateMediumScores()
	{
		mediumHumanScoreView.setText(""+scoreRecord.getMediumHumanScore());
		mediumAndroidScoreView.setText(""+scoreRecord.getMediumAndroidScore());
		mediumTiesScoreView.setText(""+scoreRecord.getMediumTiesScore());
	}

	@Override
	public void onBackPressed()
	{
		// Calls releaseSounds instead of stopping the players, so a click that is still playing
		// can finish.
		super.onBackPressed();
		releaseSounds();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_scoreboard);

		//Get score board host names. Normal, Hard, Medium and Multi player
		normalHumanScoreView=findViewById(R.id.txt_normal_game_human_score);
		normalAndroidScoreView=findViewById(R.id.txt_normal_game_android_score);
		normalTiesScoreView=findViewById(R.id.txt_normal_game_ties_score);

		mediumHumanScoreView=findViewById(R.id.txt_medium_game_human_score);
		mediumAndroidScoreView=findViewById(R.id.txt_medium_game_android_score);
		mediumTiesScoreView=findViewById(R.id.txt_medium_game_ties_score);

		hardHumanScoreView=findViewById(R.id.txt_hard_game_human_score);
		hardAndroidScoreView=findViewById(R.id.txt_hard_game_android_score);
		hardTiesScoreView=findViewById(R.id.txt_hard_game_ties_score);

		multiplayerPlayer1ScoreView=findViewById(R.id.txt_multiplayer_game_player1_score);
		multiplayerPlayer2ScoreView=findViewById(R.id.txt_multiplayer_game_player2_score);
		multiplayerTiesScoreView=findViewById(R.id.txt_multiplayer_game_ties_score);

		//Get total score hosts
		totalHumanScoreView=findViewById(R.id.total_human_winning_score);
		totalAndroidScoreView=findViewById(R.id.total_android_winning_score);
		totalTiesScoreView=findViewById(R.id.total_ties_score);

		shareButton=findViewById(R.id.btn_Share_Scoreboard);
		resetButton=findViewById(R.id.btn_reset_Scoreboard);

		// Each player is created once per activity instance and reused for every tap.
		buttonClickSound=MediaPlayer.create(this,R.raw.otherbuttonclicks);
		switchClickSound=MediaPlayer.create(this,R.raw.layout_switch_button_click);

		//Get music from shared preferences..
		SharedPreferences savedMusic=getSharedPreferences("MyMusic",MODE_PRIVATE);
		musicSetting=savedMusic.getInt("music",0);

		// The listener reads scoreSaver only when the button is tapped, which is after onCreate
		// has assigned it further down.
		resetButton.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					// Clears the stored scores through ScoreSaver, then zeroes each view directly
					// instead of reloading the scores from storage.
					scoreSaver.resetScores();
					normalHumanScoreView.setText(""+resetScore);
					normalAndroidScoreView.setText(""+resetScore);
					normalTiesScoreView.setText(""+resetScore);

					multiplayerPlayer1ScoreView.setText(""+resetScore);
					multiplayerPlayer2ScoreView.setText(""+resetScore);
					multiplayerTiesScoreView.setText(""+resetScore);

					mediumHumanScoreView.setText(""+resetScore);
					mediumAndroidScoreView.setText(""+resetScore);
					mediumTiesScoreView.setText(""+resetScore);

					hardHumanScoreView.setText(""+resetScore);
					hardAndroidScoreView.setText(""+resetScore);
					hardTiesScoreView.setText(""+resetScore);

					// The totals are zeroed here as well, because they are not recomputed after a
					// reset.
					totalHumanScoreView.setText(""+resetScore);
					totalAndroidScoreView.setText(""+resetScore);
					totalTiesScoreView.setText(""+resetScore);

					// Setting these fields to 0 makes every putInt below write 0.
					player1Score=0;
					player2Score=0;
					tieScore=0;

					player1Score2=0;
					player2Score2=0;
					tieScore2=0;

					player1Score3=0;
					player2Score3=0;
					tieScore3=0;

						//Local_Easy..
						SharedPreferences singleEasy =
								getSharedPreferences("Single_Easy_Scoreboard",
										Context.MODE_PRIVATE);
						// Each of the twelve preference files below has its player1, player2 and
						// tie keys overwritten; apply() saves in the background without blocking
						// the tap.
						SharedPreferences.Editor editor = singleEasy.edit();
						editor.putInt("Single_player1_score", player1Score);
						editor.putInt("Single_player2_score", player2Score);
						editor.putInt("Single_tie_score", tieScore);
						editor.apply();

						SharedPreferences singleEasy2 =
								getSharedPreferences("Single_Easy_2_Scoreboard",
										Context.MODE_PRIVATE);
						SharedPreferences.Editor editor1 = singleEasy2.edit();
						editor1.putInt("Single_Easy_2_player1_score", player1Score2);
						editor1.putInt("Single_Easy_2_player2_score", player2Score2);
						editor1.putInt("Single_Easy_2_tie_score", tieScore2);
						editor1.apply();

						SharedPreferences singleEasy3 =
								getSharedPreferences("Single_Easy_3_Scoreboard",
										Context.MODE_PRIVATE);
						SharedPreferences.Editor editor2 = singleEasy3.edit();
						editor2.putInt("Single_Easy_3_player1_score", player1Score3);
						editor2.putInt("Single_Easy_3_player2_score", player2Score3);
						editor2.putInt("Single_Easy_3_tie_score", tieScore3);
						editor2.apply();

						//Local_Hard
						SharedPreferences singleHard=
								getSharedPreferences("Single_Hard_players_Scoreboard",MODE_PRIVATE);
						SharedPreferences.Editor editor3=singleHard.edit();
						editor3.putInt("Single_Hard_player1_score",player1Score);
						editor3.putInt("Single_Hard_player2_score",player2Score);
						editor3.putInt("Single_Hard_Tie_score",tieScore);
						editor3.apply();

						SharedPreferences singleHard2=
								getSharedPreferences("Single_Hard_2_players_Scoreboard",MODE_PRIVATE);
						SharedPreferences.Editor editor4=singleHard2.edit();
						editor4.putInt("Single_Hard_2_player1_score",player1Score2);
						editor4.putInt("Single_Hard_2_player2_score",player2Score2);
						editor4.putInt("Single_Hard_2_Tie_score",tieScore2);
						editor4.apply();

						SharedPreferences singleHard3=
								getSharedPreferences("Single_Hard_3_players_Scoreboard",MODE_PRIVATE);
						SharedPreferences.Editor editor5=singleHard3.edit();
						editor5.putInt("Single_Hard_3_player1_score",player1Score3);
						editor5.putInt("Single_Hard_3_player2_score",player2Score3);
						editor5.putInt("Single_Hard_3_Tie_score",tieScore3);
						editor5.apply();

						//Local_Medium
						SharedPreferences singleMedium=
								getSharedPreferences("Medium_players_Scoreboard",MODE_PRIVATE);
						SharedPreferences.Editor editor6=singleMedium.edit();
						editor6.putInt("Single_Medium_player1_score",player1Score);
						editor6.putInt("Single_Medium_player2_score",player2Score);
						editor6.putInt("Single_Medium_tie_score",tieScore);
						editor6.apply();

						SharedPreferences singleMedium2=
								getSharedPreferences("Single_Medium_2_players_Scoreboard",MODE_PRIVATE);
						SharedPreferences.Editor editor7=singleMedium2.edit();
						editor7.putInt("Single_Medium_2_player1_score",player1Score2);
						editor7.putInt("Single_Medium_2_player2_score",player2Score2);
						editor7.putInt("Single_Medium_2_tie_score",tieScore2);
						editor7.apply();

						SharedPreferences singleMedium3=
								getSharedPreferences("Single_Medium_3_players_Scoreboard",MODE_PRIVATE);
						SharedPreferences.Editor editor8=singleMedium3.edit();
						editor8.putInt("Single_Medium_3_player1_score",player1Score3);
						editor8.putInt("Single_Medium_3_player2_score",player2Score3);
						editor8.putInt("Single_Medium_3_tie_score",tieScore3);
						editor8.apply();

						//Local multiplayer
						SharedPreferences sharedPreferences =
								getSharedPreferences("Scoreboard",
										Context.MODE_PRIVATE);
						SharedPreferences.Editor editor9 = sharedPreferences.edit();
						editor9.putInt("player1_score", player1Score);
						editor9.putInt("player2_score", player2Score);
						editor9.putInt("tie_score", tieScore);
						editor9.apply();

						SharedPreferences sharedPreferencesnext =
								getSharedPreferences("Local_2_Scoreboard",
										Context.MODE_PRIVATE);
						SharedPreferences.Editor editor10 = sharedPreferencesnext.edit();
						editor10.putInt("Local_2_player1_score", player1Score2);
						editor10.putInt("Local_2_player2_score", player2Score2);
						editor10.putInt("Local_2_tie_score", tieScore2);
						editor10.apply();

						SharedPreferences sharedPrefences2 =
								getSharedPreferences("Local_3_Scoreboard",
										Context.MODE_PRIVATE);
						SharedPreferences.Editor editor11 = sharedPrefences2.edit();
						editor11.putInt("Local_3_player1_score", player1Score3);
						editor11.putInt("Local_3_player2_score", player2Score3);
						editor11.putInt("Local_3_tie_score", tieScore3);
						editor11.apply();

						// Plays the switch sound only when musicSetting is 0.
						if(musicSetting==0)
							switchClickSound.start();
						else switchClickSound.release();

			}
		});

		//Create score store database
		scoreSaver=new app.data.db.ScoreSaver(this);

		//Create score record
		scoreRecord= new app.data.model.ScoreRecord();

		//Get the scores from database
		scoreRecord=scoreSaver.getScores();

		//Set the scores in the scorebord textviews.
		updateMultiplayerScores();
		// Each update copies one level from the loaded record into its views; they must run before
		// the totals below, which parse the view texts.
		updateNormalScores();
		updateMediumScores();
		updateHardScores();

		// Calculate total human score
		humanTotal = Integer.parseInt(normalHumanScoreView.getText().toString() )+
				Integer.parseInt(mediumHumanScoreView.getText().toString()) +
				Integer.parseInt(hardHumanScoreView.getText().toString());

		// Calculate total android score
		androidTotal = Integer.parseInt(normalAndroidScoreView.getText().toString() )+
				Integer.parseInt(mediumAndroidScoreView.getText().toString() )+
				Integer.parseInt(hardAndroidScoreView.getText().toString() );

		// Like the human and Android totals above, this adds the normal, medium and hard values
		// parsed from the views; for example, normal 2, medium 3 and hard 1 give 6.
		tiesTotal = Integer.parseInt(normalTiesScoreView.getText().toString() )+
				Integer.parseInt(mediumTiesScoreView.getText().toString() )+
				Integer.parseInt(hardTiesScoreView.getText().toString() );


		// display total scores
		totalHumanScoreView.setText(""+humanTotal);
		// The totals are shown once here; a reset overwrites these views directly.
		totalAndroidScoreView.setText(""+androidTotal);
		totalTiesScoreView.setText(""+tiesTotal);

		shareButton.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// Without permission, only a request is made and nothing is captured or
						// shared on this tap.
						if(hasWritePermission()) {
							// Take a screenshot
							Bitmap bitmap = captureView(findViewById(R.id.img_game_score));
							//Save the screenshot to the card
							saveBitmap(bitmap);

							//Method to share the screenshot of game score of human and android.
							shareScore();
						}
						else {
							requestStoragePermission();
						}
						// Plays the button sound only when musicSetting is 0.
						if(musicSetting==0)
							buttonClickSound.start();
						else buttonClickSound.release();
					}
				});

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		onTrimMemory(trimLevel);
		// Lets any click that is still playing finish and then free its player.
		releaseSounds();
		Activity_Dashboard.releaseIfIdle(buttonClickSound, switchClickSound);
	}

	/** releaseSounds method makes the button click sounds release themselves once they finish playing.*/
	public void releaseSounds()
	{
		// Each listener frees the player it was called for once its sound ends, so a click in
		// progress is not cut off.
		buttonClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				mediaPlayer.release();
			}
		});

		switchClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				mediaPlayer.release();
			}
		});
	}

	boolean hasWritePermission()
	{
		// Logs the permission state under the tag isWritePermission, then returns whether
		// WRITE_EXTERNAL_STORAGE is granted.
		boolean isWritePermission= ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		Log.d("isWritePermission",""+isWritePermission);
		return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	/** saveBitmap method is used to save the screenshot in the external storage.*/
	public void saveBitmap(Bitmap bitmap) {
		// Uses a fixed name in the external storage root, so each share overwrites the previous
		// screenshot.
		screenshotFile = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
		try {
			FileOutputStream fos = new FileOutputStream(screenshotFile);
			// Any FileNotFoundException or IOException is only logged; screenshotFile stays set,
			// so the share still goes ahead.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			Log.e("GREC", e.getMessage(), e);
		} catch (IOException e) {
			Log.e("GREC", e.getMessage(), e);
		}
	}

	private Bitmap captureView(View v)
	{
		Bitmap screenshot;
		// The bitmap matches the view's current size; a view that has not been laid out, with zero
		// width or height, makes createBitmap throw.
		screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screenshot);
		Drawable bgDrawable =v.getBackground();
		// The background is painted first, so transparent parts of the view land on it or on white
		// rather than staying transparent.
		if (bgDrawable!=null)
			//has background drawable, then draw it on the canvas
			bgDrawable.draw(canvas);
		else
			//does not have background drawable, then draw white background on the canvas
			canvas.drawColor(Color.WHITE);
		// Paints the view and its children on top of the background.
		v.draw(canvas);
		return screenshot;

	}
}
