/*
 * Types text into the feedback screen, taps send and checks the e-mail intent that was started: a
 * SENDTO action, a mailto URI and the typed text as its body.
 */
package com.galneZa.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.aswdc_tictactoe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_FeedbackTest {

    @Test
    public void sendHandsTheTypedTextToAnEmailApp() {
        Activity_Feedback feedback = Robolectric.buildActivity(Activity_Feedback.class).setup().get();
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("More boards, please");
        feedback.findViewById(R.id.btn_send_feedback).performClick();
        Intent email = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mailto scheme is what limits the intent to e-mail apps.
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("More boards, please", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
