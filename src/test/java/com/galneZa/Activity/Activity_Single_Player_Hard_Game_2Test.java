/*
 * Tests for the hard 4x4 single-player screen, mostly reusing helpers from the medium and easy 4x4
 * tests. fromOptions opens it through the options screen with difficulty 2, take arranges marks,
 * tapCell plays a move, and winLossAndDraw plays three rounds. The checks cover the phone blocking
 * or completing a line, its centre-then-corner choice, and that results land in the hard files and
 * totals while the easy counts stay at zero.
 */
package com.galneZa.Activity;

import static com.galneZa.Activity.Activity_Single_Player_Easy_Game_2Test.marks;
import static com.galneZa.Activity.Activity_Single_Player_Medium_Game_2Test.assertEasyCountsUntouched;
import static com.galneZa.Activity.Activity_Single_Player_Medium_Game_2Test.fromOptions;
import static com.galneZa.Activity.Activity_Single_Player_Medium_Game_2Test.phoneBlocksThenWins;
import static com.galneZa.Activity.Activity_Single_Player_Medium_Game_2Test.preset;
import static com.galneZa.Activity.Activity_Single_Player_Medium_Game_2Test.take;
import static com.galneZa.Activity.Activity_Single_Player_Medium_Game_2Test.tapCell;
import static com.galneZa.Activity.GameTestSupport.setUpHost;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.db.ScoreSaver;
import app.data.model.ScoreRecord;

@RunWith(RobolectricTestRunner.class)
public class Activity_Single_Player_Hard_Game_2Test {

    @Before
    public void host() {
        setUpHost();
    }

    /** The positions the phone holds, as a sum of bits 1 << position. */
    private static int phoneCells(Activity_Single_Player_Easy_Game_2 a) {
        // Bit p is set when 1-based position p holds the phone's mark 2; for example, the phone on
        // 6 and 11 gives 64 + 2048 = 2112.
        int bits = 0;
        for (int i = 0; i < 16; i++) {
            bits |= marks(a)[i] == 2 ? 1 << (i + 1) : 0;
        }
        return bits;
    }

    @Test
    public void theOptionsScreenOpensItAndThePhoneBlocksOrCompletesItsLine() throws Exception {
        phoneBlocksThenWins(fromOptions(Activity_Single_Player_Hard_Game_2.class, 2));
    }

    @Test
    public void withNoLineToCompleteOrBlockThePhoneTakesTheCentreThenACorner() throws Exception {
        Activity_Single_Player_Hard_Game_2 a = Activity_Single_Player_Easy_Game_2Test.open(Activity_Single_Player_Hard_Game_2.class);
        // The player takes corner 1, so the phone has no line to finish or block.
        tapCell(a, 1);
        int centre = phoneCells(a);
        assertEquals(1, Integer.bitCount(centre));
        // 6, 7, 10 and 11 are the four centre squares of the 4x4 grid, numbered 1..16 row by row.
        assertEquals(centre, centre & (1 << 6 | 1 << 7 | 1 << 10 | 1 << 11));

        // The phone is given every centre square, so its next choice must fall elsewhere.
        take(a, 2, 6, 7, 10, 11);
        tapCell(a, 16);
        // Centre bits are masked out so only the phone's new cell remains; with the player on
        // corners 1 and 16, it must be 4 or 13.
        int corner = phoneCells(a) & ~(1 << 6 | 1 << 7 | 1 << 10 | 1 << 11);
        assertEquals(1, Integer.bitCount(corner));
        assertEquals(corner, corner & (1 << 4 | 1 << 13));
    }

    @Test
    public void aWinALossAndADrawRaiseTheHardCounts() throws Exception {
        // Presets of 2 and 3 in the other hard files make the totals 1 + 2 + 3 = 6 after one win,
        // loss and draw here.
        preset("Single_Hard_players_Scoreboard", "Single_Hard_", "Tie_score", 2);
        preset("Single_Hard_3_players_Scoreboard", "Single_Hard_3_", "Tie_score", 3);
        Activity_Single_Player_Medium_Game_2Test.winLossAndDraw(Activity_Single_Player_Hard_Game_2.class, 2);
        Context c = RuntimeEnvironment.getApplication();
        // The 4x4 hard board keeps its own counts under the Single_Hard_2 prefix.
        SharedPreferences own = c.getSharedPreferences("Single_Hard_2_players_Scoreboard", 0);
        assertEquals(1, own.getInt("Single_Hard_2_player1_score", 0));
        assertEquals(1, own.getInt("Single_Hard_2_player2_score", 0));
        assertEquals(1, own.getInt("Single_Hard_2_Tie_score", 0));
        ScoreRecord totals = new ScoreSaver(c).getScores();
        assertEquals(6, totals.getHardHumanScore());
        assertEquals(6, totals.getHardAndroidScore());
        assertEquals(6, totals.getHardTiesScore());
        assertEasyCountsUntouched();
    }
}
