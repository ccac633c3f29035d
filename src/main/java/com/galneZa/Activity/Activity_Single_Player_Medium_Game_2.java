package com.galneZa.Activity;

/**
 * The 4x4 game against the phone at the medium level: the easy 4x4 game with the medium rule for
 * the phone's cell and the medium boards' scores.
 */
public class Activity_Single_Player_Medium_Game_2 extends Activity_Single_Player_Easy_Game_2 {

    // The ten lines of the board by cell position (1 to 16, row by row): rows, columns, diagonals
    static final int[][] LINES = {{1, 2, 3, 4}, {5, 6, 7, 8}, {9, 10, 11, 12}, {13, 14, 15, 16},
            {1, 5, 9, 13}, {2, 6, 10, 14}, {3, 7, 11, 15}, {4, 8, 12, 16}, {1, 6, 11, 16}, {4, 7, 10, 13}};

    /**
     * Each row holds a scoreboard name, then its player 1, player 2 and tie keys. Subclasses
     * replace all three rows.
     */
    @Override
    protected String[][] scoreKeys() {
        return new String[][]{
                {"Single_Medium_2_players_Scoreboard", "Single_Medium_2_player1_score", "Single_Medium_2_player2_score", "Single_Medium_2_tie_score"},
                {"Medium_players_Scoreboard", "Single_Medium_player1_score", "Single_Medium_player2_score", "Single_Medium_tie_score"},
                {"Single_Medium_3_players_Scoreboard", "Single_Medium_3_player1_score", "Single_Medium_3_player2_score", "Single_Medium_3_tie_score"}};
    }

    @Override
    protected void setHumanTotal(int total) {
        scoreRecord.setMediumHumanScore(total);
    }

    @Override
    protected void setAndroidTotal(int total) {
        scoreRecord.setMediumAndroidScore(total);
    }

    @Override
    protected void setTiesTotal(int total) {
        scoreRecord.setMediumTiesScore(total);
    }

    // The phone completes its own line, else blocks the player's, else picks as the easy game does
    @Override
    protected GameCell chooseComputerCell() {
        // The phone's own win is looked for first. If it could both win and block, it wins.
        GameCell cell = lastCellOfLine(true);
        if (cell == null) {
            cell = lastCellOfLine(false);
        }
        return cell != null ? cell : otherwise();
    }

    // The pick when no line can be completed or must be blocked
    GameCell otherwise() {
        // The easy game's pick. The hard game overrides this, so its preferences only apply after
        // win and block are ruled out.
        return super.chooseComputerCell();
    }

    /**
     * The free cell of a line whose three other cells the phone holds (phone true) or the player
     * holds, or null. The phone's marker 2 is set at once, while the player's marker 1 comes with
     * the image, so a taken cell without marker 2 is the player's.
     */
    GameCell lastCellOfLine(boolean phone) {
        // Indexed by position minus 1, row by row. Position 6 is cell11Marker.
        int[] markers = {cell00Marker, cell01Marker, cell02Marker, cell03Marker, cell10Marker, cell11Marker,
                cell12Marker, cell13Marker, cell20Marker, cell21Marker, cell22Marker, cell23Marker,
                cell30Marker, cell31Marker, cell32Marker, cell33Marker};
        for (int[] line : LINES) {
            GameCell free = null;
            int held = 0;
            for (int position : line) {
                // A cell that is still free counts for neither side.
                GameCell cell = freeCell(position);
                if (cell != null) {
                    free = cell;
                } else if ((markers[position - 1] == 2) == phone) {
                    held++;
                }
            }
            // Exactly one free cell and three held by the side. Example: line {4, 7, 10, 13} with
            // the phone on 4, 7 and 13 and cell 10 free returns cell 10.
            if (held == 3 && free != null) {
                return free;
            }
        }
        return null;
    }

    // The free cell at this position, or null once it is taken
    GameCell freeCell(int position) {
        // A linear scan over the free cells, at most 16.
        for (GameCell cell : cells) {
            if (cell.getPosition() == position) {
                return cell;
            }
        }
        return null;
    }
}
