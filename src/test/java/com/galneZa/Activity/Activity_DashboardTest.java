/*
 * Drives the main menu under Robolectric: the music service, the home-key pause, the menu and exit
 * dialogs, the settings dialog's mute toggle and the intents behind its icons. Started services
 * are only recorded, so tests that need music deliver the start command to the service from the
 * shared setup themselves. Started activities are queued, and each next() call pops the oldest
 * one, so every assertion checks the tap just before it.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.latestDialog;
import static com.galneZa.Activity.GameTestSupport.start;
import static com.galneZa.Activity.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.aswdc_tictactoe.R;
import com.galneZa.Design.DeveloperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Activity_DashboardTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Activity_MusicService music;

    @Before
    public void setUp() {
        // Returns the music service instance that the tests inspect through its player field.
        music = GameTestSupport.setUpHost();
    }

    /** Starts the menu and delivers the music service's start command, as the system would. */
    private Activity_Dashboard startWithMusic() {
        Activity_Dashboard menu = start(Activity_Dashboard.class);
        // The menu must have asked for the music service; the recorded intent is then handed to
        // onStartCommand, as the system would.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Activity_MusicService.class.getName(), service.getComponent().getClassName());
        music.onStartCommand(service, 0, 1);
        return menu;
    }

    private Intent next(Activity_Dashboard menu) {
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startShowsTheMenuAndPlaysTheMusic() {
        Activity_Dashboard menu = startWithMusic();
        assertTrue(menu.findViewById(R.id.btnsingleplayer).isShown());
        // The music plays and is set to loop once the start command has been delivered.
        assertTrue(music.player.isPlaying());
        assertTrue(music.player.isLooping());
    }

    @Test
    public void homeKeyPausesTheMusicAndOtherReasonsDoNot() {
        startWithMusic();
        // A close-system-dialogs broadcast whose reason is "lock" must leave the music playing;
        // only "homekey" pauses it.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "lock"));
        // Lets the broadcast reach its receiver before checking.
        GameTestSupport.settle();
        assertTrue(music.player.isPlaying());
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        GameTestSupport.settle();
        assertFalse(music.player.isPlaying());
    }

    @Test
    public void menuButtonsOpenTheOptionsScreensAndBackAsksBeforeLeaving() {
        Activity_Dashboard menu = start(Activity_Dashboard.class);
        tap(menu.findViewById(R.id.btnsingleplayer));
        assertEquals(Activity_Options_Single_Player_Game.class.getName(), next(menu).getComponent().getClassName());
        tap(menu.findViewById(R.id.btnmultiplayer));
        assertEquals(Activity_Options.class.getName(), next(menu).getComponent().getClassName());

        // The back arrow and the back key open the same exit dialog; "not exit" only dismisses it.
        tap(menu.findViewById(R.id.backarrow));
        Dialog exit = latestDialog();
        assertTrue(exit.isShowing());
        tap(exit.findViewById(R.id.btn_game_not_exit));
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        Dialog again = latestDialog();
        assertTrue(again.isShowing());
        tap(again.findViewById(R.id.btn_exit_game));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void settingsMuteAndUnmuteStoreTheChoiceAndStopOrStartTheMusic() {
        Activity_Dashboard menu = startWithMusic();
        tap(menu.findViewById(R.id.img_settings));
        Dialog settings = latestDialog();
        assertTrue(settings.findViewById(R.id.imgvolume).isShown());
        tap(settings.findViewById(R.id.imgvolume));
        // The "MyMusic" preference stores 1 once muted and 0 once unmuted; the default of -1 would
        // show that nothing was written.
        assertEquals(1, context.getSharedPreferences("MyMusic", Context.MODE_PRIVATE).getInt("music", -1));
        // Muting releases the player entirely, and unmuting builds a new one that plays.
        assertNull(music.player);
        tap(settings.findViewById(R.id.imgmute));
        assertEquals(0, context.getSharedPreferences("MyMusic", Context.MODE_PRIVATE).getInt("music", -1));
        assertTrue(music.player.isPlaying());
    }

    @Test
    public void aSoundSilencedWhileMutedPlaysAgainAfterUnmuting() {
        // Starts already muted, so the first settings tap finds the mute state.
        context.getSharedPreferences("MyMusic", Context.MODE_PRIVATE).edit().putInt("music", 1).apply();
        Activity_Dashboard menu = start(Activity_Dashboard.class);
        // Makes quitSound's shadow emulate a real player's handling of calls made in the wrong
        // state, so the test can tell whether the sound can really play again after being
        // silenced.
        shadowOf(menu.quitSound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        tap(menu.findViewById(R.id.img_settings));
        Dialog settings = latestDialog();
        tap(settings.findViewById(R.id.imgmute));
        tap(settings.findViewById(R.id.gameclose_settings));
        tap(menu.findViewById(R.id.img_settings));
        // After unmuting and reopening the settings, quitSound plays again.
        assertTrue(menu.quitSound.isPlaying());
    }

    @Test
    public void settingsIconsStartTheirIntentsAndScreens() {
        Activity_Dashboard menu = start(Activity_Dashboard.class);
        tap(menu.findViewById(R.id.img_settings));
        Dialog settings = latestDialog();

        // The share intent's text names the game.
        tap(settings.findViewById(R.id.img_share_game));
        Intent share = next(menu);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Tic Tac Toe"));
        tap(settings.findViewById(R.id.img_rate_game));
        // The rate icon opens the store page of this app's package id.
        assertEquals("market://details?id=com.aswdc_tictactoe", next(menu).getDataString());
        tap(settings.findViewById(R.id.img_more_games));
        assertEquals("market", next(menu).getData().getScheme());
        tap(settings.findViewById(R.id.img_check_for_updates));
        assertEquals(Intent.ACTION_VIEW, next(menu).getAction());
        // About us and feedback open this app's own screens rather than outside apps.
        tap(settings.findViewById(R.id.img_about_us));
        assertEquals(DeveloperActivity.class.getName(), next(menu).getComponent().getClassName());
        tap(settings.findViewById(R.id.img_feedback_game));
        assertEquals(Activity_Feedback.class.getName(), next(menu).getComponent().getClassName());

        // The close icon dismisses the settings dialog.
        tap(settings.findViewById(R.id.gameclose_settings));
        assertFalse(settings.isShowing());
    }
}
