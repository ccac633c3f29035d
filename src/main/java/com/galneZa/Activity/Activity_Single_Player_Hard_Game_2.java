package com.galneZa.Activity;

import java.util.ArrayList;
import java.util.Random;

/**
 * The 4x4 game against the phone at the hard level: the medium 4x4 rule, and when no line is to
 * be completed or blocked, a central cell, then a corner, as the 3x3 hard game prefers; the hard
 * boards' scores.
 */
public class Activity_Single_Player_Hard_Game_2 extends Activity_Single_Player_Medium_Game_2 {

    // The central cells, then the corners, by position
    static final int[][] PREFERRED = {{6, 7, 10, 11}, {1, 4, 13, 16}};

    /**
     * The same shape and row order as the medium game's keys, with hard names. Each row holds a
     * scoreboard name and then its player 1, player 2 and tie keys.
     */
    @Override
    protected String[][] scoreKeys() {
        return new String[][]{
                {"Single_Hard_2_players_Scoreboard", "Single_Hard_2_player1_score", "Single_Hard_2_player2_score", "Single_Hard_2_Tie_score"},
                {"Single_Hard_players_Scoreboard", "Single_Hard_player1_score", "Single_Hard_player2_score", "Single_Hard_Tie_score"},
                {"Single_Hard_3_players_Scoreboard", "Single_Hard_3_player1_score", "Single_Hard_3_player2_score", "Single_Hard_3_Tie_score"}};
    }

    /**
     * Hard games add to the hard fields of the record, never the medium ones.
     */
    @Override
    protected void setHumanTotal(int total) {
        scoreRecord.setHardHumanScore(total);
    }

    @Override
    protected void setAndroidTotal(int total) {
        scoreRecord.setHardAndroidScore(total);
    }

    @Override
    protected void setTiesTotal(int total) {
        scoreRecord.setHardTiesScore(total);
    }

    // A free central cell at random, else a free corner, else any free cell
    @Override
    GameCell otherwise() {
        // Groups are tried in order, so any free central cell beats every corner.
        for (int[] group : PREFERRED) {
            ArrayList<GameCell> free = new ArrayList<>();
            for (int position : group) {
                GameCell cell = freeCell(position);
                if (cell != null) {
                    free.add(cell);
                }
            }
            if (free.size() > 0) {
                // Each free cell of the first group that has any is equally likely.
                return free.get(new Random().nextInt(free.size()));
            }
        }
        // Once all eight preferred cells are taken, the easy game's pick decides.
        return super.otherwise();
    }
}
