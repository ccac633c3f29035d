/*
 * A service that plays one looping background track and hands itself to bound clients through
 * MusicBinder. onCreate prepares the player, onStartCommand starts it, and startPlayback,
 * stopPlayback, pausePlayback and resumePlayback control it later. An error, a destroy or
 * stopPlayback releases the player and sets it to null, so every control method checks for null
 * first.
 */
package com.galneZa.Activity;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.aswdc_tictactoe.R;

public class Activity_MusicService extends Service implements MediaPlayer.OnErrorListener
{


	/**
	 * Gives bound clients this same service instance, so they can call its playback methods.
	 */
	public class MusicBinder extends Binder
	{
		Activity_MusicService getService()
		{
			return Activity_MusicService.this;
		}
	}
	MediaPlayer player;
	private final IBinder binder=new MusicBinder();
	/**
	 * Playback position in milliseconds, saved by pausePlayback and sought back to by
	 * resumePlayback.
	 */
	private int pausePosition = 0;
	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}
	@Override
	public void onCreate()
	{
		super.onCreate();
		player=MediaPlayer.create(this,R.raw.backgroundmusic);
		player.setOnErrorListener(this);
		if(player!=null){
			player.setLooping(true);
			player.setVolume(50f,50f);
		}

		// Replaces the listener set just above; it runs onError and returns true, so MediaPlayer
		// treats the error as handled.
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
				// Delegate to the service's own error handling
				Activity_MusicService.this.onError(player,i,i1);
				return true;
			}
		});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// The finally block sets the field to null even if stop or release throws, so later calls
		// see no player.
		if(player!=null){
			try {
				player.stop();
				player.release();
			}
			finally {
				player=null;
			}
		}
	}


	@Override
	public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
		if(player!=null){
			try {
				player.stop();
				player.release();
			}
			finally {
				player=null;
			}
		}
		return false;
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(player!=null){
			player.start();
		}
		// START_NOT_STICKY: the system does not recreate the service after killing it unless new
		// start requests are pending.
		return Service.START_NOT_STICKY;
	}

	public void startPlayback(){
		// Stops and releases any existing player before creating a new one.
		stopPlayback();
		player=MediaPlayer.create(this,R.raw.backgroundmusic);
		player.setOnErrorListener(this);

		if(player!=null){
			player.setLooping(true);
			player.setVolume(50f,50f);
			player.start();
		}
	}
	public void stopPlayback(){
		if(player!=null){
			player.stop();
			player.release();
			player= null;
		}
	}

	public void pausePlayback()
	{
		// Pausing a player that is idle or missing does nothing, so pausePosition keeps its last
		// value.
		if(player!=null && player.isPlaying())
		{
			player.pause();
			pausePosition=player.getCurrentPosition();
		}
	}

	public void resumePlayback()
	{
		if(player!=null&&!player.isPlaying())
		{
			// Seeks to the saved position before starting; with no earlier pause it is 0, the
			// start of the track.
			player.seekTo(pausePosition);
			player.start();
		}
	}

}
