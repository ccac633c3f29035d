/*
 * Checks, through real broadcasts in Robolectric, that HomeKeyWatcher turns close-system-dialogs
 * broadcasts with reason "homekey" or "recentapps" into listener calls and ignores other reasons.
 * The listener writes each call as a word into one shared StringBuilder, so a single string
 * comparison checks both the order and the count of calls.
 */
package com.galneZa.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeKeyWatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each callback adds its word and a trailing space, so a home call followed by a recent-apps
     * call reads "home recent ".
     */
    private final StringBuilder calls = new StringBuilder();

    private final HomeKeyWatcher.HomeKeyListener listener = new HomeKeyWatcher.HomeKeyListener() {
        @Override
        public void onHomeKey() {
            calls.append("home ");
        }

        @Override
        public void onRecentApps() {
            calls.append("recent ");
        }
    };

    private void send(String reason) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeAndRecentAppsReachTheListenerOtherReasonsDoNot() {
        HomeKeyWatcher watcher = new HomeKeyWatcher(context);
        watcher.setListener(listener);
        watcher.register();
        send("homekey");
        send("recentapps");
        send("lock");
        // A broadcast with no reason extra must be ignored and must not throw.
        send(null);
        assertEquals("home recent ", calls.toString());
        watcher.unregister();
        // After unregister, the same homekey broadcast must not add a second "home".
        send("homekey");
        assertEquals("home recent ", calls.toString());
    }

    @Test
    public void noListenerOrNoRegistrationIsHarmless() {
        HomeKeyWatcher watcher = new HomeKeyWatcher(context);
        watcher.register();
        watcher.unregister();
        watcher.setListener(null);
        watcher.register();
        send("homekey");
        watcher.unregister();
        HomeKeyWatcher neverRegistered = new HomeKeyWatcher(context);
        neverRegistered.setListener(listener);
        // Unregistering a watcher that was never registered must not throw.
        neverRegistered.unregister();
        send("homekey");
        assertEquals("", calls.toString());
    }
}
