/*
 * Runs the music service under Robolectric's service controller and follows its MediaPlayer
 * through start, pause, resume, stop, restart and destroy. The test keeps its own references to
 * each player, so the shadow can still confirm that an old instance reached END after the service
 * nulls its field. END is the state release() leaves.
 */
package com.galneZa.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Activity_MusicServiceTest {

    /**
     * The shadow player needs media info for any source it prepares; this answers every source
     * with a 100 ms track and no preparation delay.
     */
    @Before
    public void knowTheMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void startedItLoopsThePausesResumesAndReleases() {
        // create and startCommand run onCreate and onStartCommand, which is where playback is
        // expected to begin looping.
        ServiceController<Activity_MusicService> controller =
                Robolectric.buildService(Activity_MusicService.class).create().startCommand(0, 1);
        Activity_MusicService service = controller.get();
        MediaPlayer player = service.player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        service.pausePlayback();
        assertFalse(player.isPlaying());
        service.resumePlayback();
        assertTrue(player.isPlaying());

        service.stopPlayback();
        assertNull(service.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        service.startPlayback();
        MediaPlayer second = service.player;
        assertTrue(second.isPlaying());
        controller.destroy();
        assertNull(service.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void startingPlaybackAgainReleasesThePlayerItReplaces() {
        Activity_MusicService service = Robolectric.buildService(Activity_MusicService.class).create().startCommand(0, 1).get();
        MediaPlayer first = service.player;
        // A second start must release the player it replaces rather than leave it playing.
        service.startPlayback();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(service.player.isPlaying());
    }
}
