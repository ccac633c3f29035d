/*
 * Turns close-system-dialogs broadcasts into home-key and recent-apps callbacks by reading the
 * broadcast's "reason" extra. setListener creates the receiver, so it must be called before
 * register has any effect. unregister swallows any exception.
 */
package com.galneZa.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher {
    private Context context;
    private HomeKeyReceiver receiver;
    private IntentFilter intentFilter;
    private HomeKeyListener listener;

    public HomeKeyWatcher(Context context) {
        this.context = context;
        // Only close-system-dialogs broadcasts reach the receiver; the reason extra tells which
        // key caused them.
        intentFilter = new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason == null||listener==null) {
                    return;
                }
                // Any other reason value is ignored.
                if (reason.equals("homekey")) {
                    listener.onHomeKey();
                } else if (reason.equals("recentapps")) {
                    listener.onRecentApps();
                }
            }
        }
    }

    public interface HomeKeyListener {
        void onHomeKey();
        void onRecentApps();
    }

    public void setListener(HomeKeyListener listener) {
        this.listener = listener;
        // The receiver exists only after a listener is set, so register does nothing before
        // setListener.
        receiver = new HomeKeyReceiver();
    }

    public void register(){
        if(receiver!=null)context.registerReceiver(receiver, intentFilter);
    }

    public void unregister(){
        // Exceptions, such as those from unregistering a receiver that was never registered, are
        // swallowed, so a repeated call has no effect.
        try {
            if(receiver!=null) context.unregisterReceiver(receiver);
        } catch (Exception e) {}
    }

}
