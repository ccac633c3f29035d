package com.galneZa.Activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Single_Player_Hard_Game_3 extends Activity_Options_Single_Player_Game {
    /**
     * Incremented once per computer move, just before the win check.
     */
    int filledCellsP2;
    ImageView boardImage;
    ImageButton boardButton;
    /**
     * Each cellN holds the state of board cell N. playComputerTurn writes 2 here for a cell the
     * computer takes.
     */
    int cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell10,cell11,cell12,cell13,cell14,cell15,cell16,cell17,cell18,cell19,cell20,cell21,cell22,cell23,cell24,cell25;

    GameCell currentCell = null;
    ArrayList<Integer> player1Moves = new ArrayList<Integer>();
    ArrayList<Integer> computerMoves = new ArrayList<Integer>();
    /**
     * Free cells that a move can be chosen from. A chosen cell is removed from this list and from
     * every boardLineNCells list.
     */
    ArrayList<GameCell> availableCells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine2Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine3Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine4Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine5Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine6Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine7Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine8Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine9Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine10Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine11Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine12Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine13Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine14Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine15Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine16Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine17Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine18Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine19Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine20Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine21Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine22Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine23Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine24Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine25Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine26Cells = new ArrayList<GameCell>();
    ArrayList<GameCell> boardLine27Cells = new ArrayList<GameCell>();

    /**
     * Links one board button to its cell number. The cell number is expected to be 1..25 and
     * drives the cellN and computerMoves bookkeeping in playComputerTurn.
     */
    public class GameCell {
        ImageButton button;
        int value;
        public ImageButton getButton() { return button; }
        public int getValue() { return value; }
        public void setButton(ImageButton b) { button = b;  }
        public void setValue(int v) { value = v; }
    };

    /**
     * Picks and plays one computer move on the 5x5 board, whose cells are numbered 1 to 25 row by
     * row, so a row is 1..5 and a column is 1, 6, 11, 16, 21. The six skin arguments only choose
     * the drawable painted on the chosen cell. The move is picked in three passes, and a later
     * pass overwrites the choice of an earlier one: first a random cell from boardLine27Cells,
     * then a blocking choice against player 1, then a completing choice for the computer. Whatever
     * currentCell holds at the end is played.
     */
    public void playComputerTurn(int kaliaSkin, int shinzoSkin, int jerrySkin, int nobitaSkin,int crossSkin,int zeroSkin ) {
        // Index k holds k + 1 once player 1 owns cell k + 1, and 0 otherwise. The tests below
        // compare against the cell number, not against a flag. For example, if player 1 owns 3 and
        // 7, then player1Move[2] == 3 and player1Move[6] == 7, and every other slot stays 0.
        int[] player1Move = new int[25];
        // Nothing is left to play when every list is empty, so return before any Random call.
        // nextInt throws IllegalArgumentException on a bound of zero.
        if ((availableCells.size() <= 0) && (boardLine2Cells.size() <= 0) && (boardLine3Cells.size() <= 0) && (boardLine4Cells.size() <= 0) &&
                (boardLine5Cells.size() <= 0) && (boardLine6Cells.size() <= 0) && (boardLine7Cells.size() <= 0) &&
                (boardLine8Cells.size() <= 0) && (boardLine9Cells.size() <= 0) && (boardLine10Cells.size() <= 0) &&
                (boardLine11Cells.size() <= 0) && (boardLine12Cells.size() <= 0) && (boardLine13Cells.size() <= 0) &&
                (boardLine14Cells.size() <= 0) && (boardLine15Cells.size() <= 0) && (boardLine16Cells.size() <= 0) &&
                (boardLine17Cells.size() <= 0) && (boardLine18Cells.size() <= 0) && (boardLine19Cells.size() <= 0) &&
                (boardLine20Cells.size() <= 0) && (boardLine21Cells.size() <= 0) && (boardLine22Cells.size() <= 0) &&
                (boardLine23Cells.size() <= 0) && (boardLine24Cells.size() <= 0) && (boardLine25Cells.size() <= 0) &&
                (boardLine26Cells.size() <= 0) && (boardLine27Cells.size() <= 0)) return;
        Random answers;
        // This is only a starting choice. Any branch below that matches replaces it. If this list
        // is empty and no later branch assigns, currentCell keeps whatever value the field already
        // had, which is null on the first call.
        if (boardLine27Cells.size() > 0) {
            answers = new Random();
            int answer;
            answer = answers.nextInt(boardLine27Cells.size());
            currentCell = boardLine27Cells.get(answer);
        }
        // Block a line where player 1 already holds four of the five cells
        for (int i = 0; i < player1Moves.size(); i++) {
            Integer p1Move = player1Moves.get(i);
            // A value outside 1..25 shows a short "error" toast and is otherwise skipped. Nothing
            // is written to the array in that case, so the pattern tests below still run.
            switch (p1Move) {
                case 1:
                    player1Move[0] = p1Move;
                    break;
                case 2:
                    player1Move[1] = p1Move;
                    break;
                case 3:
                    player1Move[2] = p1Move;
                    break;
                case 4:
                    player1Move[3] = p1Move;
                    break;
                case 5:
                    player1Move[4] = p1Move;
                    break;
                case 6:
                    player1Move[5] = p1Move;
                    break;
                case 7:
                    player1Move[6] = p1Move;
                    break;
                case 8:
                    player1Move[7] = p1Move;
                    break;
                case 9:
                    player1Move[8] = p1Move;
                    break;
                case 10:
                    player1Move[9] = p1Move;
                    break;
                case 11:
                    player1Move[10] = p1Move;
                    break;
                case 12:
                    player1Move[11] = p1Move;
                    break;
                case 13:
                    player1Move[12] = p1Move;
                    break;
                case 14:
                    player1Move[13] = p1Move;
                    break;
                case 15:
                    player1Move[14] = p1Move;
                    break;
                case 16:
                    player1Move[15] = p1Move;
                    break;
                case 17:
                    player1Move[16] = p1Move;
                    break;
                case 18:
                    player1Move[17] = p1Move;
                    break;
                case 19:
                    player1Move[18] = p1Move;
                    break;
                case 20:
                    player1Move[19] = p1Move;
                    break;
                case 21:
                    player1Move[20] = p1Move;
                    break;
                case 22:
                    player1Move[21] = p1Move;
                    break;
                case 23:
                    player1Move[22] = p1Move;
                    break;
                case 24:
                    player1Move[23] = p1Move;
                    break;
                case 25:
                    player1Move[24] = p1Move;
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Each test checks four cells of one line, for example 1, 2, 3 and 4 of the top row.
            // If they match, a random cell is taken from the boardLineNCells list paired with that
            // test. A list is only used when it is non-empty, because nextInt needs a positive
            // bound. The chain stops at the first match, so the order of these branches decides
            // which line is blocked when several qualify.
            if ((boardLine6Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[1] == 2) && (player1Move[2] == 3) && (player1Move[3] == 4) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine6Cells.size());
                currentCell = boardLine6Cells.get(answer);
            }
            else if ((boardLine2Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[2] == 3) && (player1Move[3]== 4) && (player1Move[4] == 5) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine2Cells.size());
                currentCell = boardLine2Cells.get(answer);
            }
            else if ((boardLine3Cells.size() > 0) && (player1Move[2]==3) && (player1Move[3] == 4) && (player1Move[4] == 5) && (player1Move[0]==1) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine3Cells.size());
                currentCell = boardLine3Cells.get(answer);
            }
            else if ((boardLine4Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[1] == 2) && (player1Move[3] == 4) && (player1Move[4] == 5)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine4Cells.size());
                currentCell = boardLine4Cells.get(answer);
            }
            else if ((boardLine5Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[1] == 2) && (player1Move[2] == 3) && (player1Move[4] == 5) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine5Cells.size());
                currentCell = boardLine5Cells.get(answer);
            }
            else if ((boardLine11Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[6] == 7) && (player1Move[7] == 8) && (player1Move[8] == 9)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine11Cells.size());
                currentCell = boardLine11Cells.get(answer);
            }
            else if ((boardLine7Cells.size() > 0) && (player1Move[9] == 10) && (player1Move[6] == 7) && (player1Move[7] == 8) && (player1Move[8] == 9) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine7Cells.size());
                currentCell = boardLine7Cells.get(answer);
            }
            else if ((boardLine10Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[6] == 7) && (player1Move[7] == 8) && (player1Move[9] == 10) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine10Cells.size());
                currentCell = boardLine10Cells.get(answer);
            }
            else if ((boardLine9Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[6] == 7) && (player1Move[8] == 9) && (player1Move[9] == 10) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine9Cells.size());
                currentCell = boardLine9Cells.get(answer);
            }
            else if ((boardLine8Cells.size() > 0) && (player1Move[5] == 6) && (player1Move[9] == 10) && (player1Move[7] == 8) && (player1Move[8] == 9) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine8Cells.size());
                currentCell = boardLine8Cells.get(answer);
            }
            else if ((boardLine16Cells.size() > 0) && (player1Move[10] == 11) && (player1Move[11] == 12) && (player1Move[12] == 13) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine16Cells.size());
                currentCell = boardLine16Cells.get(answer);
            }
            else if ((boardLine12Cells.size() > 0) && (player1Move[14] == 15)  && (player1Move[11] == 12) && (player1Move[12] == 13) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine12Cells.size());
                currentCell = boardLine12Cells.get(answer);
            }
            else if ((boardLine15Cells.size() > 0) && (player1Move[10] == 11) && (player1Move[11] == 12) && (player1Move[12] == 13) && (player1Move[14] == 15) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine15Cells.size());
                currentCell = boardLine15Cells.get(answer);
            }
            else if ((boardLine14Cells.size() > 0) && (player1Move[10] == 11) && (player1Move[11] == 12) && (player1Move[14] == 15) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine13Cells.size() > 0) && (player1Move[10] == 11)  && (player1Move[14] == 15) && (player1Move[12] == 13) && (player1Move[13] == 14) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine13Cells.size());
                currentCell = boardLine13Cells.get(answer);
            }
            else if ((boardLine21Cells.size() > 0) && (player1Move[15] == 16)  && (player1Move[16] == 17) && (player1Move[17] == 18) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine21Cells.size());
                currentCell = boardLine21Cells.get(answer);
            }
            else if ((boardLine17Cells.size() > 0) && (player1Move[19] == 20) && (player1Move[16] == 17) && (player1Move[17] == 18) && (player1Move[18]== 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine17Cells.size());
                currentCell = boardLine17Cells.get(answer);
            }
            else if ((boardLine19Cells.size() > 0) && (player1Move[15] == 16) && (player1Move[16] == 17) && (player1Move[18] == 19) && (player1Move[19] == 20)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine19Cells.size());
                currentCell = boardLine19Cells.get(answer);
            }
            else if ((boardLine20Cells.size() > 0) && (player1Move[15] == 16) && (player1Move[16] == 17) && (player1Move[17] == 18)  && (player1Move[19] == 20)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine20Cells.size());
                currentCell = boardLine20Cells.get(answer);
            }
            else if ((boardLine18Cells.size() > 0) && (player1Move[15] == 16) && (player1Move[19] == 20)  && (player1Move[17] == 18) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine18Cells.size());
                currentCell = boardLine18Cells.get(answer);
            }
            else if ((boardLine26Cells.size() > 0) && (player1Move[20] == 21)  && (player1Move[21] == 22) && (player1Move[22] == 23) && (player1Move[23] == 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine26Cells.size());
                currentCell = boardLine26Cells.get(answer);
            }
            else if ((boardLine22Cells.size() > 0) && (player1Move[24] == 25) && (player1Move[21] == 22) && (player1Move[22] == 23) && (player1Move[23]== 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine22Cells.size());
                currentCell = boardLine22Cells.get(answer);
            }
            else if ((boardLine24Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[21] == 22) && (player1Move[24] == 25) && (player1Move[23] == 24)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine24Cells.size());
                currentCell = boardLine24Cells.get(answer);
            }
            else if ((boardLine25Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[21] == 22) && (player1Move[22] == 23)  && (player1Move[24] == 25)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine25Cells.size());
                currentCell = boardLine25Cells.get(answer);
            }
            else if ((boardLine23Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[24] == 25)  && (player1Move[22] == 23) && (player1Move[23] == 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine23Cells.size());
                currentCell = boardLine23Cells.get(answer);
            }
            else if ((boardLine22Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[5] == 6) && (player1Move[10] == 11) && (player1Move[15] == 16) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine22Cells.size());
                currentCell = boardLine22Cells.get(answer);
            }
            else if ((boardLine2Cells.size() > 0) && (player1Move[20] == 21) && (player1Move[5] == 6) && (player1Move[10]== 11) && (player1Move[15] == 16) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine2Cells.size());
                currentCell = boardLine2Cells.get(answer);
            }
            else if ((boardLine12Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[5] == 6) && (player1Move[20] == 21) && (player1Move[15] == 16)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine12Cells.size());
                currentCell = boardLine12Cells.get(answer);
            }
            else if ((boardLine17Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[5] == 6) && (player1Move[10] == 11)  && (player1Move[20] == 21)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine17Cells.size());
                currentCell = boardLine17Cells.get(answer);
            }
            else if ((boardLine7Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[10] == 11)  && (player1Move[20] == 21) && (player1Move[15] == 16) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine7Cells.size());
                currentCell = boardLine7Cells.get(answer);
            }
            else if ((boardLine23Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[6] == 7) && (player1Move[11] == 12)  && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine23Cells.size());
                currentCell = boardLine23Cells.get(answer);
            }
            else if ((boardLine3Cells.size() > 0) && (player1Move[6] == 7)  && (player1Move[11] == 12)  && (player1Move[16] == 17) && (player1Move[21] == 22) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine3Cells.size());
                currentCell = boardLine3Cells.get(answer);
            }
            else if ((boardLine13Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[6] == 7)  && (player1Move[21] == 22) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine13Cells.size());
                currentCell = boardLine13Cells.get(answer);
            }
            else if ((boardLine18Cells.size() > 0) && (player1Move[1] == 2) && (player1Move[6] == 7)  && (player1Move[11] == 12)  && (player1Move[21] == 22) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine18Cells.size());
                currentCell = boardLine18Cells.get(answer);
            }
            else if ((boardLine8Cells.size() > 0) && (player1Move[1] == 2)  && (player1Move[21] == 22) && (player1Move[11] == 12) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine8Cells.size());
                currentCell = boardLine8Cells.get(answer);
            }
            else if ((boardLine24Cells.size() > 0) && (player1Move[2] == 3)  && (player1Move[7] == 8)  && (player1Move[12] == 13) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine24Cells.size());
                currentCell = boardLine24Cells.get(answer);
            }
            else if ((boardLine4Cells.size() > 0) && (player1Move[22] == 23)  && (player1Move[7] == 8)  && (player1Move[12] == 13) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine4Cells.size());
                currentCell = boardLine4Cells.get(answer);
            }
            else if ((boardLine14Cells.size() > 0) && (player1Move[2] == 3) && (player1Move[7] == 8) && (player1Move[22] == 23) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine19Cells.size() > 0) && (player1Move[2] == 3) && (player1Move[7] == 8)   && (player1Move[12] == 13) && (player1Move[22] == 23) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine19Cells.size());
                currentCell = boardLine19Cells.get(answer);
            }
            else if ((boardLine9Cells.size() > 0) && (player1Move[2] == 3) && (player1Move[22] == 23)   && (player1Move[12] == 13) && (player1Move[17] == 18) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine9Cells.size());
                currentCell = boardLine9Cells.get(answer);
            }
            else if ((boardLine25Cells.size() > 0) && (player1Move[3] == 4)  && (player1Move[8] == 9)  && (player1Move[13] == 14) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine25Cells.size());
                currentCell = boardLine25Cells.get(answer);
            }
            else if ((boardLine5Cells.size() > 0) && (player1Move[23] == 24)  && (player1Move[8] == 9)  && (player1Move[13] == 14) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine5Cells.size());
                currentCell = boardLine5Cells.get(answer);
            }
            else if ((boardLine15Cells.size() > 0) && (player1Move[3] == 4)  && (player1Move[8] == 9) && (player1Move[23] == 24) && (player1Move[18] == 19)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine15Cells.size());
                currentCell = boardLine15Cells.get(answer);
            }
            else if ((boardLine20Cells.size() > 0) && (player1Move[3] == 4)  && (player1Move[8] == 9)  && (player1Move[13] == 14) && (player1Move[23] == 24) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine20Cells.size());
                currentCell = boardLine20Cells.get(answer);
            }
            else if ((boardLine10Cells.size() > 0) && (player1Move[3] == 4) && (player1Move[23] == 24)   && (player1Move[13] == 14) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine10Cells.size());
                currentCell = boardLine10Cells.get(answer);
            }
            else if ((boardLine26Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[9] == 10)  && (player1Move[14] == 15) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine26Cells.size());
                currentCell = boardLine26Cells.get(answer);
            }
            else if ((boardLine6Cells.size() > 0) && (player1Move[24] == 25)  && (player1Move[9] == 10)  && (player1Move[14] == 15) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine6Cells.size());
                currentCell = boardLine6Cells.get(answer);
            }
            else if ((boardLine16Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[9] == 10) && (player1Move[24] == 25) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine16Cells.size());
                currentCell = boardLine16Cells.get(answer);
            }
            else if ((boardLine21Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[9] == 10)  && (player1Move[14] == 15) && (player1Move[24] == 25) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine21Cells.size());
                currentCell = boardLine21Cells.get(answer);
            }
            else if ((boardLine11Cells.size() > 0) && (player1Move[4] == 5) && (player1Move[24] == 25)   && (player1Move[14] == 15) && (player1Move[19] == 20) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine11Cells.size());
                currentCell = boardLine11Cells.get(answer);
            }
            else if ((boardLine26Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[6] == 7)  && (player1Move[12] == 13) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine26Cells.size());
                currentCell = boardLine26Cells.get(answer);
            }
            else if ((boardLine2Cells.size() > 0) && (player1Move[24] == 25)  && (player1Move[6] == 7)  && (player1Move[12] == 13) && (player1Move[18] == 19)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine2Cells.size());
                currentCell = boardLine2Cells.get(answer);
             }
            else if ((boardLine14Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[6] == 7) && (player1Move[24] == 25) && (player1Move[18] == 19) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine20Cells.size() > 0) && (player1Move[0] == 1)  && (player1Move[6] == 7) && (player1Move[12] == 13)  && (player1Move[24] == 25)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine20Cells.size());
                currentCell = boardLine20Cells.get(answer);
            }
            else if ((boardLine8Cells.size() > 0) && (player1Move[0] == 1) && (player1Move[12] == 13) && (player1Move[18] == 19)  && (player1Move[24] == 25) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine8Cells.size());
                currentCell = boardLine8Cells.get(answer);
            }
            else if ((boardLine22Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[8] == 9) && (player1Move[12] == 13) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine22Cells.size());
                currentCell = boardLine22Cells.get(answer);
            }
            else if ((boardLine6Cells.size() > 0) && (player1Move[20] == 21)  && (player1Move[8] == 9) && (player1Move[12] == 13) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine6Cells.size());
                currentCell = boardLine6Cells.get(answer);
            }
            else if ((boardLine14Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[8] == 9) && (player1Move[20] == 21) && (player1Move[16] == 17)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine14Cells.size());
                currentCell = boardLine14Cells.get(answer);
            }
            else if ((boardLine18Cells.size() > 0) && (player1Move[4] == 5)  && (player1Move[8] == 9) && (player1Move[12] == 13)  && (player1Move[20] == 21)) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine18Cells.size());
                currentCell = boardLine18Cells.get(answer);
            }
            else if ((boardLine10Cells.size() > 0) && (player1Move[4] == 5) && (player1Move[20] == 21)  && (player1Move[12] == 13) && (player1Move[16] == 17) ) {
                answers = new Random();
                int answer;
                answer = answers.nextInt(boardLine10Cells.size());
                currentCell = boardLine10Cells.get(answer);
            }
            else {
                answers = new Random();
                int answer;
                answer = answers.nextInt(availableCells.size());
                currentCell = availableCells.get(answer);
            }
        }
            // Complete a line where the computer already holds four of the five cells
            int[] computerMove = new int[25];
            // The computer has no moves on its first turn, so this loop is skipped and the
            // blocking choice stands.
            for (int i = 0; i < computerMoves.size(); i++) {
                Integer cMove = computerMoves.get(i);
                // A value outside 1..25 shows the "error" toast and leaves the array unchanged.
                switch (cMove) {
                    case 1:
                        computerMove[0] = cMove;
                        break;
                    case 2:
                        computerMove[1] = cMove;
                        break;
                    case 3:
                        computerMove[2] = cMove;
                        break;
                    case 4:
                        computerMove[3] = cMove;
                        break;
                    case 5:
                        computerMove[4] = cMove;
                        break;
                    case 6:
                        computerMove[5] = cMove;
                        break;
                    case 7:
                        computerMove[6] = cMove;
                        break;
                    case 8:
                        computerMove[7] = cMove;
                        break;
                    case 9:
                        computerMove[8] = cMove;
                        break;
                    case 10:
                        computerMove[9] = cMove;
                        break;
                    case 11:
                        computerMove[10] = cMove;
                        break;
                    case 12:
                        computerMove[11] = cMove;
                        break;
                    case 13:
                        computerMove[12] = cMove;
                        break;
                    case 14:
                        computerMove[13] = cMove;
                        break;
                    case 15:
                        computerMove[14] = cMove;
                        break;
                    case 16:
                        computerMove[15] = cMove;
                        break;
                    case 17:
                        computerMove[16] = cMove;
                        break;
                    case 18:
                        computerMove[17] = cMove;
                        break;
                    case 19:
                        computerMove[18] = cMove;
                        break;
                    case 20:
                        computerMove[19] = cMove;
                        break;
                    case 21:
                        computerMove[20] = cMove;
                        break;
                    case 22:
                        computerMove[21] = cMove;
                        break;
                    case 23:
                        computerMove[22] = cMove;
                        break;
                    case 24:
                        computerMove[23] = cMove;
                        break;
                    case 25:
                        computerMove[24] = cMove;
                        break;
                    default:
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                        break;
                }
                // These line tests mirror the player 1 tests in the same order and with the same
                // list for each pattern. Unlike the player 1 chain, this chain has no final else.
                // When nothing matches, currentCell keeps the choice made by the earlier passes.
                if ((boardLine6Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[1] == 2) && (computerMove[2] == 3) && (computerMove[3] == 4) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine6Cells.size());
                    currentCell = boardLine6Cells.get(answer);
                }
                else if ((boardLine2Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[2] == 3) && (computerMove[3]== 4) && (computerMove[4] == 5) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine2Cells.size());
                    currentCell = boardLine2Cells.get(answer);
                }
                else if ((boardLine3Cells.size() > 0) && (computerMove[2]==3) && (computerMove[3] == 4) && (computerMove[4] == 5) && (computerMove[0]==1) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine3Cells.size());
                    currentCell = boardLine3Cells.get(answer);
                }
                else if ((boardLine4Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[1] == 2) && (computerMove[3] == 4) && (computerMove[4] == 5)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine4Cells.size());
                    currentCell = boardLine4Cells.get(answer);
                }
                else if ((boardLine5Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[1] == 2) && (computerMove[2] == 3) && (computerMove[4] == 5) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine5Cells.size());
                    currentCell = boardLine5Cells.get(answer);
                }
                else if ((boardLine11Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[6] == 7) && (computerMove[7] == 8) && (computerMove[8] == 9)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine11Cells.size());
                    currentCell = boardLine11Cells.get(answer);
                }
                else if ((boardLine7Cells.size() > 0) && (computerMove[9] == 10) && (computerMove[6] == 7) && (computerMove[7] == 8) && (computerMove[8] == 9) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine7Cells.size());
                    currentCell = boardLine7Cells.get(answer);
                }
                else if ((boardLine10Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[6] == 7) && (computerMove[7] == 8) && (computerMove[9] == 10) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine10Cells.size());
                    currentCell = boardLine10Cells.get(answer);
                }
                else if ((boardLine9Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[6] == 7) && (computerMove[8] == 9) && (computerMove[9] == 10) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine9Cells.size());
                    currentCell = boardLine9Cells.get(answer);
                }
                else if ((boardLine8Cells.size() > 0) && (computerMove[5] == 6) && (computerMove[9] == 10) && (computerMove[7] == 8) && (computerMove[8] == 9) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine8Cells.size());
                    currentCell = boardLine8Cells.get(answer);
                }
                else if ((boardLine16Cells.size() > 0) && (computerMove[10] == 11) && (computerMove[11] == 12) && (computerMove[12] == 13) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine16Cells.size());
                    currentCell = boardLine16Cells.get(answer);
                }
                else if ((boardLine12Cells.size() > 0) && (computerMove[14] == 15)  && (computerMove[11] == 12) && (computerMove[12] == 13) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine12Cells.size());
                    currentCell = boardLine12Cells.get(answer);
                }
                else if ((boardLine15Cells.size() > 0) && (computerMove[10] == 11) && (computerMove[11] == 12) && (computerMove[12] == 13) && (computerMove[14] == 15) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine15Cells.size());
                    currentCell = boardLine15Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[10] == 11) && (computerMove[11] == 12) && (computerMove[14] == 15) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine13Cells.size() > 0) && (computerMove[10] == 11)  && (computerMove[14] == 15) && (computerMove[12] == 13) && (computerMove[13] == 14) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine13Cells.size());
                    currentCell = boardLine13Cells.get(answer);
                }
                else if ((boardLine21Cells.size() > 0) && (computerMove[15] == 16)  && (computerMove[16] == 17) && (computerMove[17] == 18) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine21Cells.size());
                    currentCell = boardLine21Cells.get(answer);
                }
                else if ((boardLine17Cells.size() > 0) && (computerMove[19] == 20) && (computerMove[16] == 17) && (computerMove[17] == 18) && (computerMove[18]== 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine17Cells.size());
                    currentCell = boardLine17Cells.get(answer);
                }
                else if ((boardLine19Cells.size() > 0) && (computerMove[15] == 16) && (computerMove[16] == 17) && (computerMove[18] == 19) && (computerMove[19] == 20)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine19Cells.size());
                    currentCell = boardLine19Cells.get(answer);
                }
                else if ((boardLine20Cells.size() > 0) && (computerMove[15] == 16) && (computerMove[16] == 17) && (computerMove[17] == 18)  && (computerMove[19] == 20)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine20Cells.size());
                    currentCell = boardLine20Cells.get(answer);
                }
                else if ((boardLine18Cells.size() > 0) && (computerMove[15] == 16) && (computerMove[19] == 20)  && (computerMove[17] == 18) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine18Cells.size());
                    currentCell = boardLine18Cells.get(answer);
                }
                else if ((boardLine26Cells.size() > 0) && (computerMove[20] == 21)  && (computerMove[21] == 22) && (computerMove[22] == 23) && (computerMove[23] == 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine26Cells.size());
                    currentCell = boardLine26Cells.get(answer);
                }
                else if ((boardLine22Cells.size() > 0) && (computerMove[24] == 25) && (computerMove[21] == 22) && (computerMove[22] == 23) && (computerMove[23]== 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine22Cells.size());
                    currentCell = boardLine22Cells.get(answer);
                }
                else if ((boardLine24Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[21] == 22) && (computerMove[24] == 25) && (computerMove[23] == 24)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine24Cells.size());
                    currentCell = boardLine24Cells.get(answer);
                }
                else if ((boardLine25Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[21] == 22) && (computerMove[22] == 23)  && (computerMove[24] == 25)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine25Cells.size());
                    currentCell = boardLine25Cells.get(answer);
                }
                else if ((boardLine23Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[24] == 25)  && (computerMove[22] == 23) && (computerMove[23] == 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine23Cells.size());
                    currentCell = boardLine23Cells.get(answer);
                }
                else if ((boardLine22Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[5] == 6) && (computerMove[10] == 11) && (computerMove[15] == 16) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine22Cells.size());
                    currentCell = boardLine22Cells.get(answer);
                }
                else if ((boardLine2Cells.size() > 0) && (computerMove[20] == 21) && (computerMove[5] == 6) && (computerMove[10] == 11) && (computerMove[15] == 16) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine2Cells.size());
                    currentCell = boardLine2Cells.get(answer);
                }
                else if ((boardLine12Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[5] == 6) && (computerMove[20] == 21) && (computerMove[15] == 16)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine12Cells.size());
                    currentCell = boardLine12Cells.get(answer);
                }
                else if ((boardLine17Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[5] == 6) && (computerMove[10] == 11)  && (computerMove[20] == 21)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine17Cells.size());
                    currentCell = boardLine17Cells.get(answer);
                }
                else if ((boardLine7Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[10] == 11)  && (computerMove[20] == 21) && (computerMove[15] == 16) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine7Cells.size());
                    currentCell = boardLine7Cells.get(answer);
                }
                else if ((boardLine23Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[6] == 7) && (computerMove[11] == 12)  && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine23Cells.size());
                    currentCell = boardLine23Cells.get(answer);
                }
                else if ((boardLine3Cells.size() > 0) && (computerMove[6] == 7)  && (computerMove[11] == 12)  && (computerMove[16] == 17) && (computerMove[21] == 22) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine3Cells.size());
                    currentCell = boardLine3Cells.get(answer);
                }
                else if ((boardLine13Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[6] == 7)  && (computerMove[21] == 22) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine13Cells.size());
                    currentCell = boardLine13Cells.get(answer);
                }
                else if ((boardLine18Cells.size() > 0) && (computerMove[1] == 2) && (computerMove[6] == 7)  && (computerMove[11] == 12)  && (computerMove[21] == 22) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine18Cells.size());
                    currentCell = boardLine18Cells.get(answer);
                }
                else if ((boardLine8Cells.size() > 0) && (computerMove[1] == 2)  && (computerMove[21] == 22) && (computerMove[11] == 12) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine8Cells.size());
                    currentCell = boardLine8Cells.get(answer);
                }
                else if ((boardLine24Cells.size() > 0) && (computerMove[2] == 3)  && (computerMove[7] == 8)  && (computerMove[12] == 13) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine24Cells.size());
                    currentCell = boardLine24Cells.get(answer);
                }
                else if ((boardLine4Cells.size() > 0) && (computerMove[22] == 23)  && (computerMove[7] == 8)  && (computerMove[12] == 13) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine4Cells.size());
                    currentCell = boardLine4Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[2] == 3) && (computerMove[7] == 8) && (computerMove[22] == 23) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine19Cells.size() > 0) && (computerMove[2] == 3) && (computerMove[7] == 8)   && (computerMove[12] == 13) && (computerMove[22] == 23) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine19Cells.size());
                    currentCell = boardLine19Cells.get(answer);
                }
                else if ((boardLine9Cells.size() > 0) && (computerMove[2] == 3) && (computerMove[22] == 23)   && (computerMove[12] == 13) && (computerMove[17] == 18) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine9Cells.size());
                    currentCell = boardLine9Cells.get(answer);
                }
                else if ((boardLine25Cells.size() > 0) && (computerMove[3] == 4)  && (computerMove[8] == 9)  && (computerMove[13] == 14) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine25Cells.size());
                    currentCell = boardLine25Cells.get(answer);
                }
                else if ((boardLine5Cells.size() > 0) && (computerMove[23] == 24)  && (computerMove[8] == 9)  && (computerMove[13] == 14) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine5Cells.size());
                    currentCell = boardLine5Cells.get(answer);
                }
                else if ((boardLine15Cells.size() > 0) && (computerMove[3] == 4)  && (computerMove[8] == 9) && (computerMove[23] == 24) && (computerMove[18] == 19)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine15Cells.size());
                    currentCell = boardLine15Cells.get(answer);
                }
                else if ((boardLine20Cells.size() > 0) && (computerMove[3] == 4)  && (computerMove[8] == 9)  && (computerMove[13] == 14) && (computerMove[23] == 24) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine20Cells.size());
                    currentCell = boardLine20Cells.get(answer);
                }
                else if ((boardLine10Cells.size() > 0) && (computerMove[3] == 4) && (computerMove[23] == 24)   && (computerMove[13] == 14) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine10Cells.size());
                    currentCell = boardLine10Cells.get(answer);
                }
                else if ((boardLine26Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[9] == 10)  && (computerMove[14] == 15) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine26Cells.size());
                    currentCell = boardLine26Cells.get(answer);
                }
                else if ((boardLine6Cells.size() > 0) && (computerMove[24] == 25)  && (computerMove[9] == 10)  && (computerMove[14] == 15) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine6Cells.size());
                    currentCell = boardLine6Cells.get(answer);
                }
                else if ((boardLine16Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[9] == 10) && (computerMove[24] == 25) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine16Cells.size());
                    currentCell = boardLine16Cells.get(answer);
                }
                else if ((boardLine21Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[9] == 10)  && (computerMove[14] == 15) && (computerMove[24] == 25) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine21Cells.size());
                    currentCell = boardLine21Cells.get(answer);
                }
                else if ((boardLine11Cells.size() > 0) && (computerMove[4] == 5) && (computerMove[24] == 25)   && (computerMove[14] == 15) && (computerMove[19] == 20) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine11Cells.size());
                    currentCell = boardLine11Cells.get(answer);
                }
                else if ((boardLine26Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[6] == 7)  && (computerMove[12] == 13) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine26Cells.size());
                    currentCell = boardLine26Cells.get(answer);
                }
                else if ((boardLine2Cells.size() > 0) && (computerMove[24] == 25)  && (computerMove[6] == 7)  && (computerMove[12] == 13) && (computerMove[18] == 19)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine2Cells.size());
                    currentCell = boardLine2Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[6] == 7) && (computerMove[24] == 25) && (computerMove[18] == 19) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine20Cells.size() > 0) && (computerMove[0] == 1)  && (computerMove[6] == 7) && (computerMove[12] == 13)  && (computerMove[24] == 25)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine20Cells.size());
                    currentCell = boardLine20Cells.get(answer);
                }
                else if ((boardLine8Cells.size() > 0) && (computerMove[0] == 1) && (computerMove[12] == 13) && (computerMove[18] == 19)  && (computerMove[24] == 25) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine8Cells.size());
                    currentCell = boardLine8Cells.get(answer);
                }
                else if ((boardLine22Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[8] == 9) && (computerMove[12] == 13) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine22Cells.size());
                    currentCell = boardLine22Cells.get(answer);
                }
                else if ((boardLine6Cells.size() > 0) && (computerMove[20] == 21)  && (computerMove[8] == 9) && (computerMove[12] == 13) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine6Cells.size());
                    currentCell = boardLine6Cells.get(answer);
                }
                else if ((boardLine14Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[8] == 9) && (computerMove[20] == 21) && (computerMove[16] == 17)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine14Cells.size());
                    currentCell = boardLine14Cells.get(answer);
                }
                else if ((boardLine18Cells.size() > 0) && (computerMove[4] == 5)  && (computerMove[8] == 9) && (computerMove[12] == 13)  && (computerMove[20] == 21)) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine18Cells.size());
                    currentCell = boardLine18Cells.get(answer);
                }
                else if ((boardLine10Cells.size() > 0) && (computerMove[4] == 5) && (computerMove[20] == 21)  && (computerMove[12] == 13) && (computerMove[16] == 17) ) {
                    answers = new Random();
                    int answer;
                    answer = answers.nextInt(boardLine10Cells.size());
                    currentCell = boardLine10Cells.get(answer);
                }
            }
            // The branch order decides the skin. The first five branches pair a kaliaSkin value
            // with one specific other flag equal to 2. For example, kaliaSkin 3 with crossSkin 2
            // loads the tom drawable, while kaliaSkin 3 alone falls through to the jerry drawable
            // further down.
            if((kaliaSkin == 5) && (shinzoSkin == 2)) {
                // The load runs asynchronously. The callback reads the currentCell field when it
                // fires, not when the load is started. If currentCell is changed before the
                // drawable is ready, the background lands on the newer cell.
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // setBackground exists only from API 16. On older devices the
                                // callback sets nothing, and the cell keeps its current
                                // background.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if((kaliaSkin == 1) && (jerrySkin == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_bhim_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
               else if((kaliaSkin == 2) && (nobitaSkin == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_hathori_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }

            else if((kaliaSkin == 3) && (crossSkin == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_tom_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }

            else if((kaliaSkin == 4) && (zeroSkin == 2)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_doremon_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            else if((shinzoSkin == 2) && (kaliaSkin != 1) && (kaliaSkin != 2) && (kaliaSkin != 3) && (kaliaSkin !=4)) {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            else if(kaliaSkin == 5) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_cross_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(kaliaSkin == 1) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_kalia_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(kaliaSkin == 2) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_shinzo_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(kaliaSkin == 3) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_jerry_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            } else if(kaliaSkin == 4) {
                Glide.with(currentCell.getButton().getContext())
                        .load(R.drawable.game_button_nobita_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            else {
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_cross_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
            // The chosen cell is made unclickable so player 1 cannot also claim it.
            currentCell.getButton().setClickable(false);
            // Writing 2 into cellN marks the computer's ownership of that cell. Recording the
            // number in computerMoves feeds the completing pass on the next turn. The value must
            // be 1..25. Any other value shows the toast and records nothing, yet the cell is still
            // removed from the lists below.
            switch (currentCell.getValue()) {
                case 1:
                    cell1 = 2;
                    computerMoves.add(1);
                    break;
                case 2:
                    cell2 = 2;
                    computerMoves.add(2);
                    break;
                case 3:
                    cell3 = 2;
                    computerMoves.add(3);
                    break;
                case 4:
                    cell4 = 2;
                    computerMoves.add(4);
                    break;
                case 5:
                    cell5 = 2;
                    computerMoves.add(5);
                    break;
                case 6:
                    cell6 = 2;
                    computerMoves.add(6);
                    break;
                case 7:
                    cell7 = 2;
                    computerMoves.add(7);
                    break;
                case 8:
                    cell8 = 2;
                    computerMoves.add(8);
                    break;
                case 9:
                    cell9 = 2;
                    computerMoves.add(9);
                    break;
                case 10:
                    cell10 = 2;
                    computerMoves.add(10);
                    break;
                case 11:
                    cell11 = 2;
                    computerMoves.add(11);
                    break;
                case 12:
                    cell12 = 2;
                    computerMoves.add(12);
                    break;
                case 13:
                    cell13 = 2;
                    computerMoves.add(13);
                    break;
                case 14:
                    cell14 = 2;
                    computerMoves.add(14);
                    break;
                case 15:
                    cell15 = 2;
                    computerMoves.add(15);
                    break;
                case 16:
                    cell16 = 2;
                    computerMoves.add(16);
                    break;
                case 17:
                    cell17 = 2;
                    computerMoves.add(17);
                    break;
                case 18:
                    cell18 = 2;
                    computerMoves.add(18);
                    break;
                case 19:
                    cell19 = 2;
                    computerMoves.add(19);
                    break;
                case 20:
                    cell20 = 2;
                    computerMoves.add(20);
                    break;
                case 21:
                    cell21 = 2;
                    computerMoves.add(21);
                    break;
                case 22:
                    cell22 = 2;
                    computerMoves.add(22);
                    break;
                case 23:
                    cell23 = 2;
                    computerMoves.add(23);
                    break;
                case 24:
                    cell24 = 2;
                    computerMoves.add(24);
                    break;
                case 25:
                    cell25 = 2;
                    computerMoves.add(25);
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    break;
            }
            // The cell is taken out of every list so it can never be picked again.
            // ArrayList.remove(Object) drops only the first equal element and does nothing if the
            // cell is absent. GameCell does not override equals, so the match is by object
            // identity.
            availableCells.remove(currentCell);
            boardLine2Cells.remove(currentCell);
            boardLine3Cells.remove(currentCell);
            boardLine4Cells.remove(currentCell);
            boardLine5Cells.remove(currentCell);
            boardLine6Cells.remove(currentCell);
            boardLine7Cells.remove(currentCell);
            boardLine8Cells.remove(currentCell);
            boardLine9Cells.remove(currentCell);
            boardLine10Cells.remove(currentCell);
            boardLine11Cells.remove(currentCell);
            boardLine12Cells.remove(currentCell);
            boardLine13Cells.remove(currentCell);
            boardLine14Cells.remove(currentCell);
            boardLine15Cells.remove(currentCell);
            boardLine16Cells.remove(currentCell);
            boardLine17Cells.remove(currentCell);
            boardLine18Cells.remove(currentCell);
            boardLine19Cells.remove(currentCell);
            boardLine20Cells.remove(currentCell);
            boardLine21Cells.remove(currentCell);
            boardLine22Cells.remove(currentCell);
            boardLine23Cells.remove(currentCell);
            boardLine24Cells.remove(currentCell);
            boardLine25Cells.remove(currentCell);
            boardLine26Cells.remove(currentCell);
            boardLine27Cells.remove(currentCell);
            // The counter is incremented before the win check so the check sees the updated count.
            filledCellsP2++;
            // The win check runs only after the move is fully recorded: the button is disabled,
            // the cell is marked, and it is removed from every list.
            checkPlayer1Win();
        }
}
