package com.galneZa.Activity;

/**
 * Holds a five-board 5x5 game in plain int fields, one per cell, and keeps running totals for both
 * players and for draws while this activity instance lives.
 */
public class Activity_Local_Game_3 extends Activity_Options {
    // Cell states of the five 5x5 boards (0 = empty, 1 = player 1, 2 = player 2), named boardNCellRowColumn
    int board1Cell11, board1Cell12, board1Cell13, board1Cell14, board1Cell15
            , board1Cell21, board1Cell22, board1Cell23, board1Cell24, board1Cell25
            , board1Cell31, board1Cell32, board1Cell33, board1Cell34, board1Cell35
            , board1Cell41, board1Cell42, board1Cell43, board1Cell44, board1Cell45
            , board1Cell51, board1Cell52, board1Cell53, board1Cell54, board1Cell55;
    /**
     * Board 2 uses the same cell encoding and row-column naming as board 1, so board2Cell34 is row
     * 3, column 4.
     */
    int board2Cell11, board2Cell12, board2Cell13, board2Cell14, board2Cell15
            , board2Cell21, board2Cell22, board2Cell23, board2Cell24, board2Cell25
            , board2Cell31, board2Cell32, board2Cell33, board2Cell34, board2Cell35
            , board2Cell41, board2Cell42, board2Cell43, board2Cell44, board2Cell45
            , board2Cell51, board2Cell52, board2Cell53, board2Cell54, board2Cell55;
    /**
     * Board 3 cells; checkWinner examines this board only after every line on boards 1 and 2 has
     * failed to match.
     */
    int board3Cell11, board3Cell12, board3Cell13, board3Cell14, board3Cell15
            , board3Cell21, board3Cell22, board3Cell23, board3Cell24, board3Cell25
            , board3Cell31, board3Cell32, board3Cell33, board3Cell34, board3Cell35
            , board3Cell41, board3Cell42, board3Cell43, board3Cell44, board3Cell45
            , board3Cell51, board3Cell52, board3Cell53, board3Cell54, board3Cell55;
    /**
     * Board 4 cells; the same encoding applies: 0 is empty, 1 is player 1 and 2 is player 2.
     */
    int board4Cell11, board4Cell12, board4Cell13, board4Cell14, board4Cell15
            , board4Cell21, board4Cell22, board4Cell23, board4Cell24, board4Cell25
            , board4Cell31, board4Cell32, board4Cell33, board4Cell34, board4Cell35
            , board4Cell41, board4Cell42, board4Cell43, board4Cell44, board4Cell45
            , board4Cell51, board4Cell52, board4Cell53, board4Cell54, board4Cell55;
    /**
     * Board 5 cells are checked last, so a line here is scored only when no line exists on boards
     * 1 to 4.
     */
    int board5Cell11, board5Cell12, board5Cell13, board5Cell14, board5Cell15
            , board5Cell21, board5Cell22, board5Cell23, board5Cell24, board5Cell25
            , board5Cell31, board5Cell32, board5Cell33, board5Cell34, board5Cell35
            , board5Cell41, board5Cell42, board5Cell43, board5Cell44, board5Cell45
            , board5Cell51, board5Cell52, board5Cell53, board5Cell54, board5Cell55;
    /**
     * Compared with 25 only after no line has been found anywhere. An exact equality is used, so a
     * count that moves past 25 without a check at 25 never yields a draw.
     */
    int moveCount;
    /**
     * Starts at zero and goes up by exactly one for each checkWinner call that finds a player-1
     * line. Nothing here lowers it.
     */
    private int player1Score = 0;


    /**
     * Starts at zero and goes up by exactly one for each checkWinner call that finds a player-2
     * line.
     */
    private int player2Score = 0;


    /**
     * Goes up only through the moveCount == 25 branch, and that branch is reached only when no
     * line of five exists on any board.
     */
    private int drawCount = 0;



    // Checks every row, column and diagonal of the five boards for five equal marks
    public void checkWinner() {
        // Board 1: horizontal lines
        if (board1Cell11 == 1 && board1Cell12 == 1 && board1Cell13 == 1 && board1Cell14 == 1 && board1Cell15 == 1) {
            // The chain of else-ifs stops at the first full line it meets. A single call therefore
            // scores at most one line, even if several are complete at once. The order is board 1
            // to 5, then rows, columns and diagonals, with player 1 tested before player 2 for
            // each line.
            player1Score++;
            // The score is raised before the texts are refreshed, so the display shows the new
            // total.
            updateScoreTexts();
            // The return matters. Without it, control would fall to the end of the method and
            // could not double-score, but the explicit return keeps each scoring branch
            // self-contained if the chain is ever split.
            showPlayer1WinDialog();
            return;
        } else if (board1Cell11 == 2 && board1Cell12 == 2 && board1Cell13 == 2 && board1Cell14 == 2 && board1Cell15 == 2) {
            // The player-2 test for a line runs only after the player-1 test for the same cells
            // fails. A line cannot hold both marks, so this order does not change any result.
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell21 == 1 && board1Cell22 == 1 && board1Cell23 == 1 && board1Cell24 == 1 && board1Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell21 == 2 && board1Cell22 == 2 && board1Cell23 == 2 && board1Cell24 == 2 && board1Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell31 == 1 && board1Cell32 == 1 && board1Cell33 == 1 && board1Cell34 == 1 && board1Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell31 == 2 && board1Cell32 == 2 && board1Cell33 == 2 && board1Cell34 == 2 && board1Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell41 == 1 && board1Cell42 == 1 && board1Cell43 == 1 && board1Cell44 == 1 && board1Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell41 == 2 && board1Cell42 == 2 && board1Cell43 == 2 && board1Cell44 == 2 && board1Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell51 == 1 && board1Cell52 == 1 && board1Cell53 == 1 && board1Cell54 == 1 && board1Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell51 == 2 && board1Cell52 == 2 && board1Cell53 == 2 && board1Cell54 == 2 && board1Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        }
        // Board 1: vertical lines
        else if (board1Cell11 == 1 && board1Cell21 == 1 && board1Cell31 == 1 && board1Cell41 == 1 && board1Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell11 == 2 && board1Cell21 == 2 && board1Cell31 == 2 && board1Cell41 == 2 && board1Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell12 == 1 && board1Cell22 == 1 && board1Cell32 == 1 && board1Cell42 == 1 && board1Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell12 == 2 && board1Cell22 == 2 && board1Cell32 == 2 && board1Cell42 == 2 && board1Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell13 == 1 && board1Cell23 == 1 && board1Cell33 == 1 && board1Cell43 == 1 && board1Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell13 == 2 && board1Cell23 == 2 && board1Cell33 == 2 && board1Cell43 == 2 && board1Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell14 == 1 && board1Cell24 == 1 && board1Cell34 == 1 && board1Cell44 == 1 && board1Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell14 == 2 && board1Cell24 == 2 && board1Cell34 == 2 && board1Cell44 == 2 && board1Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell15 == 1 && board1Cell25 == 1 && board1Cell35 == 1 && board1Cell45 == 1 && board1Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell15 == 2 && board1Cell25 == 2 && board1Cell35 == 2 && board1Cell45 == 2 && board1Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        }
        // Board 1: diagonal lines
        else if (board1Cell11 == 1 && board1Cell22 == 1 && board1Cell33 == 1 && board1Cell44 == 1 && board1Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell11 == 2 && board1Cell22 == 2 && board1Cell33 == 2 && board1Cell44 == 2 && board1Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        } else if (board1Cell15 == 1 && board1Cell24 == 1 && board1Cell33 == 1 && board1Cell42 == 1 && board1Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinDialog();
            return;
        } else if (board1Cell15 == 2 && board1Cell24 == 2 && board1Cell33 == 2 && board1Cell42 == 2 && board1Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showTieDialog();
            return;
        }
        // Board 2: horizontal lines
        else if (board2Cell11 == 1 && board2Cell12 == 1 && board2Cell13 == 1 && board2Cell14 == 1 && board2Cell15 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell11 == 2 && board2Cell12 == 2 && board2Cell13 == 2 && board2Cell14 == 2 && board2Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell21 == 1 && board2Cell22 == 1 && board2Cell23 == 1 && board2Cell24 == 1 && board2Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell21 == 2 && board2Cell22 == 2 && board2Cell23 == 2 && board2Cell24 == 2 && board2Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell31 == 1 && board2Cell32 == 1 && board2Cell33 == 1 && board2Cell34 == 1 && board2Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell31 == 2 && board2Cell32 == 2 && board2Cell33 == 2 && board2Cell34 == 2 && board2Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell41 == 1 && board2Cell42 == 1 && board2Cell43 == 1 && board2Cell44 == 1 && board2Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell41 == 2 && board2Cell42 == 2 && board2Cell43 == 2 && board2Cell44 == 2 && board2Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell51 == 1 && board2Cell52 == 1 && board2Cell53 == 1 && board2Cell54 == 1 && board2Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell51 == 2 && board2Cell52 == 2 && board2Cell53 == 2 && board2Cell54 == 2 && board2Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        }
        // Board 2: vertical lines
        else if (board2Cell11 == 1 && board2Cell21 == 1 && board2Cell31 == 1 && board2Cell41 == 1 && board2Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell11 == 2 && board2Cell21 == 2 && board2Cell31 == 2 && board2Cell41 == 2 && board2Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell12 == 1 && board2Cell22 == 1 && board2Cell32 == 1 && board2Cell42 == 1 && board2Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell12 == 2 && board2Cell22 == 2 && board2Cell32 == 2 && board2Cell42 == 2 && board2Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell13 == 1 && board2Cell23 == 1 && board2Cell33 == 1 && board2Cell43 == 1 && board2Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell13 == 2 && board2Cell23 == 2 && board2Cell33 == 2 && board2Cell43 == 2 && board2Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell14 == 1 && board2Cell24 == 1 && board2Cell34 == 1 && board2Cell44 == 1 && board2Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell14 == 2 && board2Cell24 == 2 && board2Cell34 == 2 && board2Cell44 == 2 && board2Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell15 == 1 && board2Cell25 == 1 && board2Cell35 == 1 && board2Cell45 == 1 && board2Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell15 == 2 && board2Cell25 == 2 && board2Cell35 == 2 && board2Cell45 == 2 && board2Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        }
        // Board 2: diagonal lines
        else if (board2Cell11 == 1 && board2Cell22 == 1 && board2Cell33 == 1 && board2Cell44 == 1 && board2Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell11 == 2 && board2Cell22 == 2 && board2Cell33 == 2 && board2Cell44 == 2 && board2Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        } else if (board2Cell15 == 1 && board2Cell24 == 1 && board2Cell33 == 1 && board2Cell42 == 1 && board2Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1WinPopup();
            return;
        } else if (board2Cell15 == 2 && board2Cell24 == 2 && board2Cell33 == 2 && board2Cell42 == 2 && board2Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinPopup();
            return;
        }
        // Board 3: horizontal lines
        else if (board3Cell11 == 1 && board3Cell12 == 1 && board3Cell13 == 1 && board3Cell14 == 1 && board3Cell15 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell11 == 2 && board3Cell12 == 2 && board3Cell13 == 2 && board3Cell14 == 2 && board3Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell21 == 1 && board3Cell22 == 1 && board3Cell23 == 1 && board3Cell24 == 1 && board3Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell21 == 2 && board3Cell22 == 2 && board3Cell23 == 2 && board3Cell24 == 2 && board3Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell31 == 1 && board3Cell32 == 1 && board3Cell33 == 1 && board3Cell34 == 1 && board3Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell31 == 2 && board3Cell32 == 2 && board3Cell33 == 2 && board3Cell34 == 2 && board3Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell41 == 1 && board3Cell42 == 1 && board3Cell43 == 1 && board3Cell44 == 1 && board3Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell41 == 2 && board3Cell42 == 2 && board3Cell43 == 2 && board3Cell44 == 2 && board3Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell51 == 1 && board3Cell52 == 1 && board3Cell53 == 1 && board3Cell54 == 1 && board3Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell51 == 2 && board3Cell52 == 2 && board3Cell53 == 2 && board3Cell54 == 2 && board3Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        }
        // Board 3: vertical lines
        else if (board3Cell11 == 1 && board3Cell21 == 1 && board3Cell31 == 1 && board3Cell41 == 1 && board3Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell11 == 2 && board3Cell21 == 2 && board3Cell31 == 2 && board3Cell41 == 2 && board3Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell12 == 1 && board3Cell22 == 1 && board3Cell32 == 1 && board3Cell42 == 1 && board3Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell12 == 2 && board3Cell22 == 2 && board3Cell32 == 2 && board3Cell42 == 2 && board3Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell13 == 1 && board3Cell23 == 1 && board3Cell33 == 1 && board3Cell43 == 1 && board3Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell13 == 2 && board3Cell23 == 2 && board3Cell33 == 2 && board3Cell43 == 2 && board3Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell14 == 1 && board3Cell24 == 1 && board3Cell34 == 1 && board3Cell44 == 1 && board3Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell14 == 2 && board3Cell24 == 2 && board3Cell34 == 2 && board3Cell44 == 2 && board3Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell15 == 1 && board3Cell25 == 1 && board3Cell35 == 1 && board3Cell45 == 1 && board3Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell15 == 2 && board3Cell25 == 2 && board3Cell35 == 2 && board3Cell45 == 2 && board3Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        }
        // Board 3: diagonal lines
        else if (board3Cell11 == 1 && board3Cell22 == 1 && board3Cell33 == 1 && board3Cell44 == 1 && board3Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell11 == 2 && board3Cell22 == 2 && board3Cell33 == 2 && board3Cell44 == 2 && board3Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        } else if (board3Cell15 == 1 && board3Cell24 == 1 && board3Cell33 == 1 && board3Cell42 == 1 && board3Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showTiePopup();
            return;
        } else if (board3Cell15 == 2 && board3Cell24 == 2 && board3Cell33 == 2 && board3Cell42 == 2 && board3Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupFirst();
            return;
        }
        // Board 4: horizontal lines
        else if (board4Cell11 == 1 && board4Cell12 == 1 && board4Cell13 == 1 && board4Cell14 == 1 && board4Cell15 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell11 == 2 && board4Cell12 == 2 && board4Cell13 == 2 && board4Cell14 == 2 && board4Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell21 == 1 && board4Cell22 == 1 && board4Cell23 == 1 && board4Cell24 == 1 && board4Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell21 == 2 && board4Cell22 == 2 && board4Cell23 == 2 && board4Cell24 == 2 && board4Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell31 == 1 && board4Cell32 == 1 && board4Cell33 == 1 && board4Cell34 == 1 && board4Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell31 == 2 && board4Cell32 == 2 && board4Cell33 == 2 && board4Cell34 == 2 && board4Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell41 == 1 && board4Cell42 == 1 && board4Cell43 == 1 && board4Cell44 == 1 && board4Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell41 == 2 && board4Cell42 == 2 && board4Cell43 == 2 && board4Cell44 == 2 && board4Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell51 == 1 && board4Cell52 == 1 && board4Cell53 == 1 && board4Cell54 == 1 && board4Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell51 == 2 && board4Cell52 == 2 && board4Cell53 == 2 && board4Cell54 == 2 && board4Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        }
        // Board 4: vertical lines
        else if (board4Cell11 == 1 && board4Cell21 == 1 && board4Cell31 == 1 && board4Cell41 == 1 && board4Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell11 == 2 && board4Cell21 == 2 && board4Cell31 == 2 && board4Cell41 == 2 && board4Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell12 == 1 && board4Cell22 == 1 && board4Cell32 == 1 && board4Cell42 == 1 && board4Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell12 == 2 && board4Cell22 == 2 && board4Cell32 == 2 && board4Cell42 == 2 && board4Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell13 == 1 && board4Cell23 == 1 && board4Cell33 == 1 && board4Cell43 == 1 && board4Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell13 == 2 && board4Cell23 == 2 && board4Cell33 == 2 && board4Cell43 == 2 && board4Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell14 == 1 && board4Cell24 == 1 && board4Cell34 == 1 && board4Cell44 == 1 && board4Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell14 == 2 && board4Cell24 == 2 && board4Cell34 == 2 && board4Cell44 == 2 && board4Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell15 == 1 && board4Cell25 == 1 && board4Cell35 == 1 && board4Cell45 == 1 && board4Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell15 == 2 && board4Cell25 == 2 && board4Cell35 == 2 && board4Cell45 == 2 && board4Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        }
        // Board 4: diagonal lines
        else if (board4Cell11 == 1 && board4Cell22 == 1 && board4Cell33 == 1 && board4Cell44 == 1 && board4Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell11 == 2 && board4Cell22 == 2 && board4Cell33 == 2 && board4Cell44 == 2 && board4Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        } else if (board4Cell15 == 1 && board4Cell24 == 1 && board4Cell33 == 1 && board4Cell42 == 1 && board4Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupFirst();
            return;
        } else if (board4Cell15 == 2 && board4Cell24 == 2 && board4Cell33 == 2 && board4Cell42 == 2 && board4Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2ScorePopupSecond();
            return;
        }
        // Board 5: horizontal lines
        else if (board5Cell11 == 1 && board5Cell12 == 1 && board5Cell13 == 1 && board5Cell14 == 1 && board5Cell15 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell11 == 2 && board5Cell12 == 2 && board5Cell13 == 2 && board5Cell14 == 2 && board5Cell15 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell21 == 1 && board5Cell22 == 1 && board5Cell23 == 1 && board5Cell24 == 1 && board5Cell25 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell21 == 2 && board5Cell22 == 2 && board5Cell23 == 2 && board5Cell24 == 2 && board5Cell25 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell31 == 1 && board5Cell32 == 1 && board5Cell33 == 1 && board5Cell34 == 1 && board5Cell35 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell31 == 2 && board5Cell32 == 2 && board5Cell33 == 2 && board5Cell34 == 2 && board5Cell35 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell41 == 1 && board5Cell42 == 1 && board5Cell43 == 1 && board5Cell44 == 1 && board5Cell45 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell41 == 2 && board5Cell42 == 2 && board5Cell43 == 2 && board5Cell44 == 2 && board5Cell45 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell51 == 1 && board5Cell52 == 1 && board5Cell53 == 1 && board5Cell54 == 1 && board5Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell51 == 2 && board5Cell52 == 2 && board5Cell53 == 2 && board5Cell54 == 2 && board5Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        }
        // Board 5: vertical lines
        else if (board5Cell11 == 1 && board5Cell21 == 1 && board5Cell31 == 1 && board5Cell41 == 1 && board5Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell11 == 2 && board5Cell21 == 2 && board5Cell31 == 2 && board5Cell41 == 2 && board5Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell12 == 1 && board5Cell22 == 1 && board5Cell32 == 1 && board5Cell42 == 1 && board5Cell52 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell12 == 2 && board5Cell22 == 2 && board5Cell32 == 2 && board5Cell42 == 2 && board5Cell52 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell13 == 1 && board5Cell23 == 1 && board5Cell33 == 1 && board5Cell43 == 1 && board5Cell53 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell13 == 2 && board5Cell23 == 2 && board5Cell33 == 2 && board5Cell43 == 2 && board5Cell53 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell14 == 1 && board5Cell24 == 1 && board5Cell34 == 1 && board5Cell44 == 1 && board5Cell54 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell14 == 2 && board5Cell24 == 2 && board5Cell34 == 2 && board5Cell44 == 2 && board5Cell54 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell15 == 1 && board5Cell25 == 1 && board5Cell35 == 1 && board5Cell45 == 1 && board5Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell15 == 2 && board5Cell25 == 2 && board5Cell35 == 2 && board5Cell45 == 2 && board5Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        }
        // Board 5: diagonal lines
        else if (board5Cell11 == 1 && board5Cell22 == 1 && board5Cell33 == 1 && board5Cell44 == 1 && board5Cell55 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell11 == 2 && board5Cell22 == 2 && board5Cell33 == 2 && board5Cell44 == 2 && board5Cell55 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        } else if (board5Cell15 == 1 && board5Cell24 == 1 && board5Cell33 == 1 && board5Cell42 == 1 && board5Cell51 == 1) {
            player1Score++;
            updateScoreTexts();
            showPlayer1ScorePopupSecond();
            return;
        } else if (board5Cell15 == 2 && board5Cell24 == 2 && board5Cell33 == 2 && board5Cell42 == 2 && board5Cell51 == 2) {
            player2Score++;
            updateScoreTexts();
            showPlayer2WinDialog();
            return;
        }

        //Tie
        else if (moveCount == 25) {
            // A draw is counted only when moveCount is exactly 25 and no line of five was found on
            // any board. If moveCount is below 25, or no line exists at another count, the call
            // changes nothing and shows nothing.
            drawCount++;
            // The texts are refreshed before the popup so the new draw total is already visible
            // when the result appears.
            updateScoreTexts();
            showResultPopup();
        }
    }

}
