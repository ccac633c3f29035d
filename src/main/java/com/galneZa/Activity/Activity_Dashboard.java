/*
 * Runs the game's main menu screen: it opens the single-player and multiplayer options screens, an
 * exit dialog and a settings dialog, and plays short click sounds on taps. The stored "music"
 * preference controls sound. A value of 0 means sound on, so taps play their MediaPlayer and
 * background music is started through a bound and started Activity_MusicService. Any other value
 * silences taps and stops playback. The exit and settings dialogs share one Dialog whose content
 * view is replaced each time one opens. Lifecycle callbacks pause and resume the music service,
 * and onDestroy unbinds and stops it and releases the click players.
 */
package com.galneZa.Activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.galneZa.Design.DeveloperActivity;
import com.aswdc_tictactoe.R;

import java.util.ArrayList;

/**
 * Each click player below is created once in onCreate and reused for every tap, so a muted tap
 * must pause and rewind it rather than release it.
 */
public class Activity_Dashboard extends AppCompatActivity {

     /**
      * One MediaPlayer per click sound, all created in onCreate; buttonSound is created before the
      * others and is shared by both game-mode buttons.
      */
     MediaPlayer buttonSound, otherClickSound,quitSound,replacementClickSound,layoutSwitchSound;
    /**
     * Cached copy of the "music" preference (0 = sound on), read in onCreate and in showExitDialog
     * and reread after a mute-icon tap; every tap handler branches on it.
     */
    int musicSetting;
    Button singlePlayerButton, multiplayerButton;
    Dialog popupDialog;
    ImageView backArrow, settingsImage;
   HomeKeyWatcher homeKeyWatcher;
    ArrayList<ImageView> volumeIcons = new ArrayList<>();
    /**
     * musicLevel is the value written to the "music" preference by the settings icons and is kept
     * within 0..1. volumeAction records the last icon tapped in the settings dialog (1 = volume, 2
     * = mute, 0 = neither) so the close button knows whether to relaunch the screen.
     */
    int musicLevel = 0,volumeAction=0;
    /**
     * Set only by serviceConnection once binding completes, and cleared on disconnect, so every
     * use is guarded by a null check.
     */
    private Activity_MusicService musicService;
    /**
     * Tracks whether bindService was called, so unbindMusicService never unbinds a connection that
     * was never made; unbindService throws IllegalArgumentException for an unknown connection.
     */
    private boolean serviceBound = false;

    /**
     * A muted tap silences its sound without stopping it, so that the player stays prepared and
     * plays again once sound is turned back on.
     */
    void silence(MediaPlayer sound) {
        if (sound.isPlaying()) {
            sound.pause();
            // Rewinding means the next start plays the sound from its beginning instead of
            // resuming midway. A player that is not playing is left untouched.
            sound.seekTo(0);
        }
    }

    /**
     * Releases each player that is not playing; one still playing is left to its completion
     * listener. A player released before is released again, which does nothing.
     */
    static void releaseIfIdle(MediaPlayer... players) {
        for (MediaPlayer player : players) {
            try {
                if (!player.isPlaying()) {
                    player.release();
                }
            } catch (IllegalStateException e) {
                player.release();
            }
        }
    }

    /**
     * Does not release anything itself: each player releases itself when its current sound
     * completes. This lets an exit click finish playing after the activity finishes, and
     * releaseIfIdle handles players that are not playing.
     */
    public void releaseMediaPlayers() {
        quitSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        otherClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        replacementClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        buttonSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        layoutSwitchSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Binding is asynchronous, so musicService stays null until onServiceConnected runs. Until
     * then the null-checked calls elsewhere do nothing.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Activity_MusicService.MusicBinder binder = (Activity_MusicService.MusicBinder) service;
            musicService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };
    void bindMusicService() {
        Intent intent = new Intent(this, Activity_MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the flag is set without
        // checking bindService's return value.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    void unbindMusicService() {
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    public void showExitDialog() {
        // Rereads the preference each time the dialog opens, so a change made in the settings
        // dialog is honoured here.
        SharedPreferences sharedPreference = getSharedPreferences("MyMusic",Context.MODE_PRIVATE);
        musicSetting = sharedPreference.getInt("music",0);
        popupDialog.setContentView(R.layout.activity_game_exit_popupmenu);
        Button exit_game = popupDialog.findViewById(R.id.btn_exit_game);
        Button not_exit = popupDialog.findViewById(R.id.btn_game_not_exit);
        // With cancel disabled, back presses and outside taps do not close the dialog; only its
        // two buttons do.
        popupDialog.setCancelable(false);

        exit_game.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (musicSetting == 0) {
                    layoutSwitchSound.start();
                } else {
                    layoutSwitchSound.release();
                }
                // Both outcomes of the EXIT extra finish the activity, so the extra does not
                // change what happens here.
                Intent intent = getIntent();
                boolean exitRequested = intent.getBooleanExtra("EXIT", false);
                if (exitRequested) {
                    finish();
                } else {
                    finish();
                }
                // Runs after finish so the exit click can keep playing; each player releases
                // itself once its sound completes.
                releaseMediaPlayers();
            }
        });

        not_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (musicSetting == 0) {
                    otherClickSound.start();
                } else {
                    silence(otherClickSound);
                }
                popupDialog.dismiss();
            }
        });
        // The dialog is shown before the quit sound starts, so the sound goes with the dialog
        // appearing.
        showPopupDialog();
        if (musicSetting == 0) {
            quitSound.start();
        } else {
            silence(quitSound);
        }

    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views and click players must exist before the listeners below use them.
        setContentView(R.layout.activity__dashboard);
        buttonSound = MediaPlayer.create(Activity_Dashboard.this, R.raw.buttonsound1);
        singlePlayerButton = findViewById(R.id.btnsingleplayer);
        multiplayerButton = findViewById(R.id.btnmultiplayer);
        backArrow = findViewById(R.id.backarrow);
        settingsImage = findViewById(R.id.img_settings);
        popupDialog = new Dialog(this);
        SharedPreferences sharedPreference = getSharedPreferences("MyMusic",Context.MODE_PRIVATE);
        musicSetting = sharedPreference.getInt("music",0);
        if(musicSetting == 0){
            // musicService is still null this early because binding has not completed, so
            // startPlayback is only reached through a later connection. applyMusicLevel does the
            // actual bind and start.
            if(musicService!=null){
                musicService.startPlayback();
            }
            applyMusicLevel();
        }else{
            if(musicService!=null){
                musicService.stopPlayback();
            }
        }
        // Pauses the music when the user leaves with the home or recent-apps key; register here is
        // paired with unregister in onDestroy.
        homeKeyWatcher = new HomeKeyWatcher(Activity_Dashboard.this);
        homeKeyWatcher.setListener(new HomeKeyWatcher.HomeKeyListener() {
            @Override
            public void onHomeKey() {
                if(musicService!=null){
                    musicService.pausePlayback();
                }
            }

            @Override
            public void onRecentApps() {
                if(musicService!=null){
                    musicService.pausePlayback();
                }
            }
        });
        homeKeyWatcher.register();
        otherClickSound = MediaPlayer.create(Activity_Dashboard.this, R.raw.otherbuttonclicks);
        quitSound = MediaPlayer.create(Activity_Dashboard.this, R.raw.gamequitorexit);
        replacementClickSound = MediaPlayer.create(Activity_Dashboard.this, R.raw.replacementclick);
        layoutSwitchSound = MediaPlayer.create(Activity_Dashboard.this, R.raw.layout_switch_button_click);

        settingsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsDialog();
            }
        });

        singlePlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (musicSetting == 0) {
                    buttonSound.start();
                } else {
                    silence(buttonSound);
                }
                // The click sound is started before the new activity, and playback continues as
                // the screen changes because the player is not released.
                Intent singlePlayerIntent = new Intent(Activity_Dashboard.this, Activity_Options_Single_Player_Game.class);
                startActivity(singlePlayerIntent);
            }
        });

        multiplayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    buttonSound.start();
                } else {
                    silence(buttonSound);
                }
                Intent intent = new Intent(Activity_Dashboard.this,Activity_Options.class);
                startActivity(intent);
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                showExitDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding first and then stopping the started service means neither the binding nor the
        // started state keeps the service alive.
        unbindMusicService();
        Intent mServiceIntent = new Intent();
        mServiceIntent.setClass(this, Activity_MusicService.class);
        stopService(mServiceIntent);
        homeKeyWatcher.unregister();
        // Listeners are attached first so players still playing release on completion;
        // releaseIfIdle then frees the rest at once.
        releaseMediaPlayers();
        releaseIfIdle(buttonSound, otherClickSound, quitSound, replacementClickSound, layoutSwitchSound);
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // When no PowerManager is available the screen is treated as off, so music is paused
        // rather than left playing.
        boolean isScreenOff = (powerManager != null) ? !powerManager.isScreenOn() : true;
        // Music pauses only when the screen goes off. Moving to this app's other screens leaves
        // onPause with the screen on, so playback continues, and onResume resumes it after a
        // screen-off pause.
        if (isScreenOff && musicService!=null) {
            musicService.pausePlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(musicService!=null){
            musicService.resumePlayback();
        }
    }

    public void showSettingsDialog() {
        // Replacing the content view discards the exit dialog's views, so every listener below is
        // attached to newly inflated views.
        popupDialog.setContentView(R.layout.activity_settings_popupmenu);
        ImageView gameClose = popupDialog.findViewById(R.id.gameclose_settings);
        ImageView imgVolume = popupDialog.findViewById(R.id.imgvolume);
        ImageView imgMute = popupDialog.findViewById(R.id.imgmute);
        ImageView imgShareGame = popupDialog.findViewById(R.id.img_share_game);
        ImageView imgRateGame = popupDialog.findViewById(R.id.img_rate_game);
        ImageView imgCheckForUpdates = popupDialog.findViewById(R.id.img_check_for_updates);
        ImageView imgMoreGames = popupDialog.findViewById(R.id.img_more_games);
        ImageView imgAboutUs = popupDialog.findViewById(R.id.img_about_us);
        ImageView imgFeedback = popupDialog.findViewById(R.id.img_feedback_game);
        popupDialog.setCancelable(false);
        volumeIcons.add(0, imgVolume);
        volumeIcons.add(1, imgMute);
        // Only one of the two icons is visible at a time. It shows the current state, and tapping
        // it switches to the other state.
        if (musicSetting == 0) {
            imgMute.setVisibility(View.GONE);
            imgVolume.setVisibility(View.VISIBLE);
        } else {
            imgMute.setVisibility(View.VISIBLE);
            imgVolume.setVisibility(View.GONE);

        }
        //more games option
        imgMoreGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                // A market: URI opens the store app's search; startActivity needs an app that can
                // handle that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Apps+Studio"));
                startActivity(intent);
            }
        });


        imgAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                Intent intent = new Intent(Activity_Dashboard.this,DeveloperActivity.class);
                startActivity(intent);
            }
        });


        imgCheckForUpdates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Apps+Studio"));
                startActivity(intent);
            }
        });


        imgShareGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                // ACTION_SEND with text/plain lets any sharing app receive the message text as
                // EXTRA_TEXT.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setAction(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_TEXT, "Download Tic Tac Toe game from Google Play Store.\nhttp://apps.example/tictactoe");
                startActivity(email);
            }
        });


        imgRateGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                // getPackageName builds the store listing URI for this app itself, so renaming the
                // package changes the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            }
        });


        imgFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicSetting == 0) {
                    replacementClickSound.start();
                } else {
                    silence(replacementClickSound);
                }
                Intent intent = new Intent(Activity_Dashboard.this,Activity_Feedback.class);
                startActivity(intent);
            }
        });

        imgVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgMute.setVisibility(View.VISIBLE);
                imgVolume.setVisibility(View.GONE);
                // Tapping the volume icon turns sound off: musicLevel rises from 0 to 1 (capped at
                // 1) and 1 is stored. applyMusicLevel then stops playback.
                volumeAction = 1;
                if (musicLevel < 1) {
                    musicLevel = musicLevel + 1;
                }
                SharedPreferences volumeSharedPreferences = getSharedPreferences("MyMusic",MODE_PRIVATE);
                SharedPreferences.Editor editor = volumeSharedPreferences.edit();
                editor.putInt("music",musicLevel);
                editor.apply();
                applyMusicLevel();
            }
        });

        imgMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgMute.setVisibility(View.GONE);
                imgVolume.setVisibility(View.VISIBLE);
                // Tapping the mute icon turns sound back on: musicLevel drops to 0 (floored at 0)
                // and 0 is stored. musicSetting is reread so this tap's click sound plays.
                volumeAction = 2;
                if (musicLevel > 0) {
                    musicLevel = musicLevel - 1;
                }

                SharedPreferences volumeSharedPreferences = getSharedPreferences("MyMusic",MODE_PRIVATE);
                SharedPreferences.Editor editor = volumeSharedPreferences.edit();
                editor.putInt("music",musicLevel);
                editor.apply();
                SharedPreferences sharedPreference = getSharedPreferences("MyMusic",Context.MODE_PRIVATE);
                musicSetting = sharedPreference.getInt("music",0);
                if (musicSetting == 0) {
                    otherClickSound.start();
                } else {
                    silence(otherClickSound);
                }
                // With musicLevel now 0, applyMusicLevel binds and starts the music service again.
                applyMusicLevel();
            }
        });

        gameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After sound was turned off, the screen is relaunched with its own intent so
                // onCreate reads the stored preference afresh. Closing after a mute-icon tap or no
                // tap just dismisses.
                if(volumeAction == 1){
                    finish();
                    popupDialog.dismiss();
                    Intent intent = getIntent();
                    startActivity(intent);
                }else if(volumeAction == 2){
                    popupDialog.dismiss();
                }else{
                    popupDialog.dismiss();
                }
                if (musicSetting == 0) {
                    layoutSwitchSound.start();
                } else {
                    silence(layoutSwitchSound);
                }
            }

        });
        // The window animation is set on every open because the exit dialog sets a different one
        // on the same Dialog.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide2;
        popupDialog.show();
        if (musicSetting == 0) {
            quitSound.start();
        } else {
            silence(quitSound);
        }
    }

    /**
     * Maps musicLevel to music: 0 starts the service and asks it to play, 1 asks it to stop, and
     * any other value does nothing. For example, after a volume-icon tap musicLevel is 1, so only
     * stopPlayback runs, and only if the service is connected.
     */
    public void applyMusicLevel() {
        if (musicLevel == 0) {
            bindMusicService();
            Intent mServiceIntent = new Intent();
            mServiceIntent.setClass(Activity_Dashboard.this, Activity_MusicService.class);
            // Starting the service as well as binding keeps it running while unbound; onDestroy
            // pairs this with stopService.
            startService(mServiceIntent);
            if(musicService!=null){
                musicService.startPlayback();
            }
        } else if (musicLevel == 1) {
            if(musicService!=null){
                musicService.stopPlayback();
            }
        }
    }

    public void showPopupDialog() {
        // Uses DialogSlide1, while the settings dialog sets DialogSlide2 on the same window before
        // showing.
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide1;
        popupDialog.show();
    }
}
