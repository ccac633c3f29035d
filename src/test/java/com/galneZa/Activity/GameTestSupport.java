package com.galneZa.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/** What the screen tests share: known media, starting a screen with its extras, and waiting for Glide. */
final class GameTestSupport {
    private GameTestSupport() {
    }

    /**
     * What the device would give: every sound known to MediaPlayer (Robolectric's create returns null
     * for unknown media), and the music service's binder handed to bindService. Returns the service.
     */
    static Activity_MusicService setUpHost() {
        // Every data source reports a length of 100 and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity_MusicService service = Robolectric.buildService(Activity_MusicService.class).create().get();
        // Binding to the music service returns this service's binder, so screens that bind on
        // creation get connected.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), Activity_MusicService.class), service.onBind(null));
        return service;
    }

    /** Starts a screen the way another screen does: an intent with these int extras (name, value, ...). */
    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            // Extras alternate name and Integer. An odd count or a value of another type throws.
            intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Glide decodes on its own threads and posts back to the main looper: idle until the effect shows. */
    static void waitFor(BooleanSupplier done) {
        // This polls for at most 500 rounds of 5 ms, about 2.5 s, before failing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets pending Glide work and posted callbacks finish. */
    static void settle() {
        // About 100 ms of idling with no condition to check, then a last idle for anything posted
        // meanwhile.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets what it starts finish. */
    static void tap(View view) {
        view.performClick();
        settle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the dialog is up and holds the view (each popup is told apart by its buttons). */
    static boolean shows(Dialog dialog, int id) {
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    static Dialog latestDialog() {
        // Idling first lets a dialog posted to the main looper be shown before it is looked up.
        // The result is null if none was ever shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
