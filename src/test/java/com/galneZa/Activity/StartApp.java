package com.galneZa.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: launches the launcher activity that the manifest names
 * and prints what its screen shows. Run with `mvn -q test -Dtest=StartApp` (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        GameTestSupport.setUpHost();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity named in the manifest. Without one the intent is null.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + " (" + screen.getTitle() + "); the screen shows:");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so none of it is printed.
        if (!view.isShown()) {
            return;
        }
        // Only views with text are printed. Views without text are still walked for children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + (pressable(view) ? "button" : "text") + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A button, or the word that stands on an image button beside it. */
    private static boolean pressable(View view) {
        // A text counts as a button when it is itself clickable or sits beside a clickable, shown
        // ImageView.
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.isClickable() && child.isShown() && (child == view || child instanceof ImageView)) {
                return true;
            }
        }
        return false;
    }
}
