/*
 * Writes a record of twelve distinct totals through one ScoreSaver and reads it through a second,
 * then resets through that one and reads again through a third. Opening a fresh helper each time
 * shows the values come from the database file and not from an object in memory.
 */
package app.data.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class ScoreSaverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Flattens a record in ScoreSaver's column order so one array comparison checks all twelve
     * totals.
     */
    private static int[] values(ScoreRecord r) {
        return new int[]{r.getMultiplayerPlayer1Score(), r.getMultiplayerPlayer2Score(), r.getMultiplayerTiesScore(),
                r.getNormalHumanScore(), r.getNormalAndroidScore(), r.getNormalTiesScore(),
                r.getMediumHumanScore(), r.getMediumAndroidScore(), r.getMediumTiesScore(),
                r.getHardHumanScore(), r.getHardAndroidScore(), r.getHardTiesScore()};
    }

    @Test
    public void aSavedRecordIsReadBackByANewStoreAndResetZeroesIt() {
        ScoreRecord record = new ScoreRecord();
        // Values 1 to 12 are all different, so any two columns swapped in the read or write would
        // change the compared array.
        record.setMultiplayerPlayer1Score(1);
        record.setMultiplayerPlayer2Score(2);
        record.setMultiplayerTiesScore(3);
        record.setNormalHumanScore(4);
        record.setNormalAndroidScore(5);
        record.setNormalTiesScore(6);
        record.setMediumHumanScore(7);
        record.setMediumAndroidScore(8);
        record.setMediumTiesScore(9);
        record.setHardHumanScore(10);
        record.setHardAndroidScore(11);
        record.setHardTiesScore(12);
        new ScoreSaver(context).updateScore(record);

        // A new helper on the same context opens the same scores.db, so this reads what the
        // previous instance wrote.
        ScoreSaver second = new ScoreSaver(context);
        assertEquals(java.util.Arrays.toString(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}),
                java.util.Arrays.toString(values(second.getScores())));

        second.resetScores();
        // new int[12] is twelve zeros, the state resetScores must leave.
        assertEquals(java.util.Arrays.toString(new int[12]),
                java.util.Arrays.toString(values(new ScoreSaver(context).getScores())));
    }
}
