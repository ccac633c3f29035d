/*
 * Checks that the scoreboard screen shows the stored totals and their sums, that reset zeroes both
 * the database row and the two-player preferences, and that sharing asks for the storage
 * permission before writing a screenshot and offering it in a chooser.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.GameTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.aswdc_tictactoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Game_ScoreboardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void knowTheMedia() {
        // Only the shared host setup is needed; its return value is not used here.
        GameTestSupport.setUpHost();
    }

    @Test
    public void showsTheStoredTotalsAndTheirSumsAndResetZeroesEverything() {
        ScoreRecord record = new ScoreRecord();
        record.setMultiplayerPlayer1Score(3);
        record.setMultiplayerTiesScore(1);
        record.setNormalHumanScore(2);
        record.setMediumHumanScore(4);
        record.setHardHumanScore(1);
        record.setNormalAndroidScore(5);
        record.setHardAndroidScore(2);
        record.setMediumTiesScore(6);
        new ScoreSaver(context).updateScore(record);
        // The "Scoreboard" preference also holds player 1's two-player wins, which reset must
        // clear as well.
        context.getSharedPreferences("Scoreboard", Context.MODE_PRIVATE).edit().putInt("player1_score", 3).apply();

        Activity_Game_Scoreboard activity = Robolectric.buildActivity(Activity_Game_Scoreboard.class).setup().get();
        assertEquals("3", text(activity, R.id.txt_multiplayer_game_player1_score));
        assertEquals("1", text(activity, R.id.txt_multiplayer_game_ties_score));
        assertEquals("4", text(activity, R.id.txt_medium_game_human_score));
        // The human sum covers only the single-player levels: normal 2 plus medium 4 plus hard 1
        // is 7, leaving out the 3 two-player wins.
        assertEquals("7", text(activity, R.id.total_human_winning_score));
        // Phone wins: normal 5 plus hard 2 is 7.
        assertEquals("7", text(activity, R.id.total_android_winning_score));
        // Only the medium ties of 6 count; the two-player tie of 1 is not included in this sum.
        assertEquals("6", text(activity, R.id.total_ties_score));

        // After reset, every shown total, sum and the preference and database values are zero.
        activity.findViewById(R.id.btn_reset_Scoreboard).performClick();
        for (int id : new int[]{R.id.txt_multiplayer_game_player1_score, R.id.txt_multiplayer_game_ties_score,
                R.id.txt_medium_game_human_score, R.id.txt_normal_game_android_score, R.id.txt_hard_game_human_score,
                R.id.total_human_winning_score, R.id.total_android_winning_score, R.id.total_ties_score}) {
            assertEquals("0", text(activity, id));
        }
        assertEquals(0, context.getSharedPreferences("Scoreboard", Context.MODE_PRIVATE).getInt("player1_score", -1));
        assertEquals(0, new ScoreSaver(context).getScores().getMultiplayerPlayer1Score());
    }

    @Test
    public void shareWritesTheScreenshotAndOpensAChooserOnceWritingIsAllowed() {
        Activity_Game_Scoreboard activity = Robolectric.buildActivity(Activity_Game_Scoreboard.class).setup().get();
        activity.findViewById(R.id.btn_Share_Scoreboard).performClick();
        // Without the permission, the first tap only requests WRITE_EXTERNAL_STORAGE; Robolectric
        // records the request as an activity start with the REQUEST_PERMISSIONS action.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // Once the permission is granted, the same tap writes screenshot.png to the external
        // storage root with non-empty content.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_Share_Scoreboard).performClick();
        File screenshot = new File(Environment.getExternalStorageDirectory(), "screenshot.png");
        assertTrue(screenshot.length() > 0);
        // The share goes through a chooser wrapping a SEND intent whose stream URI points at that
        // file.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(screenshot.getAbsolutePath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }
}
