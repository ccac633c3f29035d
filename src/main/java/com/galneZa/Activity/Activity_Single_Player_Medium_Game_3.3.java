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

public class Activity_Single_Player_Medium_Game_3 extends Activity_Options_Single_Player_Game {
    ImageView boardImage;
    ImageButton imageButton;

    int cell1 = 0;
    int cell2 = 0;
    int cell3 = 0;
    int cell4 = 0;
    int cell5 = 0;
    int cell6 = 0;
    int cell7 = 0;
    int cell8 = 0;
    int cell9 = 0;
    int cell10 = 0;
    int cell11 = 0;
    int cell12 = 0;
    int cell13 = 0;
    int cell14 = 0;
    int cell15 = 0;
    int cell16 = 0;
    int cell17 = 0;
    int cell18 = 0;
    int cell19 = 0;
    int cell20 = 0;
    int cell21 = 0;
    int cell22 = 0;
    int cell23 = 0;
    int cell24 = 0;
    int cell25 = 0;

    int columnSum;
    Cell currentCell = null;

    ArrayList<Cell> freeCells = new ArrayList<>();

    ArrayList<Cell> cellsInPattern2 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern3 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern4 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern5 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern6 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern7 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern8 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern9 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern10 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern11 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern12 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern13 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern14 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern15 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern16 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern17 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern18 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern19 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern20 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern21 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern22 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern23 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern24 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern25 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern26 = new ArrayList<>();
    ArrayList<Cell> cellsInPattern27 = new ArrayList<>();

    ArrayList<Integer> humanMoves = new ArrayList<>();
    ArrayList<Integer> computerMoves = new ArrayList<>();

    /**
     * Chooses and plays the computer's move on the 5x5 board, whose cells are numbered 1 to 25.
     * The candidate lists are scanned in a fixed order, and each later match overwrites
     * currentCell. So the last rule that matches decides the move. The chosen cell is then drawn,
     * locked, recorded and removed from every list. The four "Selected" arguments and firstPlayer
     * only choose which image is drawn; they never affect which cell is picked.
     */
    public void makeMove(int firstPlayer, int noughtSelected, int kaliaSelected,  int shinzoSelected, int jerrySelected, int nobitaSelected)
    {
        // Returns without moving only when the free list and every pattern list are empty. If any
        // one of them still has a cell, the method goes on, even if freeCells itself is empty.
        if(freeCells.size()<=0 && cellsInPattern2.size() <= 0 && cellsInPattern3.size() <= 0
                && cellsInPattern4.size() <= 0 && cellsInPattern5.size() <= 0
                && cellsInPattern6.size() <= 0 && cellsInPattern7.size() <= 0
                && cellsInPattern8.size() <= 0 && cellsInPattern9.size() <= 0
                && cellsInPattern10.size() <= 0 && cellsInPattern11.size() <= 0
                && cellsInPattern12.size() <= 0 && cellsInPattern13.size() <= 0
                && cellsInPattern14.size() <= 0 && cellsInPattern15.size() <= 0
                && cellsInPattern16.size() <= 0 && cellsInPattern17.size() <= 0
                && cellsInPattern18.size() <= 0 && cellsInPattern19.size() <= 0
                && cellsInPattern20.size() <= 0 && cellsInPattern21.size() <= 0
                && cellsInPattern22.size() <= 0 && cellsInPattern23.size() <= 0
                && cellsInPattern24.size() <= 0 && cellsInPattern25.size() <= 0
                && cellsInPattern26.size() <= 0 && cellsInPattern27.size() <= 0
        )
        {
            return;
        }
        else
        {
            // This is only the starting choice. Any later match in the human or computer scan
            // replaces it.
            if(cellsInPattern27.size()>0)
            {
                currentCell = cellsInPattern27.get(new Random().nextInt(cellsInPattern27.size()));
            }
        }

        // Cell n held by the human is stored at index n-1
        int[] tempHumanMoves = new int [25] ;
        // The pattern checks sit inside this loop, so they run once per recorded human move
        // against a partly filled array. Only the checks from the final pass decide the result.
        // Because that pass sees every human move, earlier passes only matter when the final one
        // matches nothing. If humanMoves is empty, the loop is skipped and currentCell keeps
        // whatever it already held, either the pattern27 pick or the value from the previous call.
        for(int i=0; i<humanMoves.size(); i++)
        {
            Integer temp = humanMoves.get(i);
            // The stored value is the cell number itself, so a nonzero slot at index n-1 always
            // equals n. A slot left at 0 never satisfies a "== n" test.
            switch (temp)
            {
                case 1:
                    tempHumanMoves[0] = temp;
                    break;

                case 2:
                    tempHumanMoves[1] = temp;
                    break;

                case 3:
                    tempHumanMoves[2] = temp;
                    break;

                case 4:
                    tempHumanMoves[3] = temp;
                    break;

                case 5:
                    tempHumanMoves[4] = temp;
                    break;

                case 6:
                    tempHumanMoves[5] = temp;
                    break;

                case 7:
                    tempHumanMoves[6] = temp;
                    break;

                case 8:
                    tempHumanMoves[7] = temp;
                    break;

                case 9:
                    tempHumanMoves[8] = temp;
                    break;

                case 10:
                    tempHumanMoves[9] = temp;
                    break;

                case 11:
                    tempHumanMoves[10] = temp;
                    break;

                case 12:
                    tempHumanMoves[11] = temp;
                    break;

                case 13:
                    tempHumanMoves[12] = temp;
                    break;

                case 14:
                    tempHumanMoves[13] = temp;
                    break;

                case 15:
                    tempHumanMoves[14] = temp;
                    break;

                case 16:
                    tempHumanMoves[15] = temp;
                    break;

                case 17:
                    tempHumanMoves[16] = temp;
                    break;

                case 18:
                    tempHumanMoves[17] = temp;
                    break;

                case 19:
                    tempHumanMoves[18] = temp;
                    break;

                case 20:
                    tempHumanMoves[19] = temp;
                    break;

                case 21:
                    tempHumanMoves[20] = temp;
                    break;

                case 22:
                    tempHumanMoves[21] = temp;
                    break;

                case 23:
                    tempHumanMoves[22] = temp;
                    break;

                case 24:
                    tempHumanMoves[23] = temp;
                    break;

                case 25:
                    tempHumanMoves[24] = temp;
                    break;

                // Values outside 1..25 leave the array unchanged and only show a toast. The scan
                // below still runs for that pass.
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
            // Each test needs four human cells in one line of five. When it matches, a random cell
            // is taken from the paired pattern list. The size() > 0 guard keeps nextInt from
            // receiving zero, which would throw an IllegalArgumentException.
            if(cellsInPattern6.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[1]==2 && tempHumanMoves[2]==3 && tempHumanMoves[3]==4) {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern2.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[2]==3 && tempHumanMoves[3]==4 && tempHumanMoves[4]==5) {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern3.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[3]==4 && tempHumanMoves[4]==5 && tempHumanMoves[2]==1) {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern4.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[1]==2 && tempHumanMoves[3]==4 && tempHumanMoves[4]==5) {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern11.size()>0 && tempHumanMoves[5]==6 && tempHumanMoves[6]==7 && tempHumanMoves[7]==8 && tempHumanMoves[8]==9) {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern7.size()>0 && tempHumanMoves[9]==10 && tempHumanMoves[6]==7 && tempHumanMoves[7]==8 && tempHumanMoves[8]==9) {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern10.size()>0 && tempHumanMoves[5]==6 && tempHumanMoves[6]==7 && tempHumanMoves[7]==8 && tempHumanMoves[9]==10) {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern9.size()>0 && tempHumanMoves[5]==6 && tempHumanMoves[6]==7 && tempHumanMoves[8]==9 && tempHumanMoves[9]==10) {
                currentCell=cellsInPattern9.get(new Random().nextInt(cellsInPattern9.size()));
            }
            else if(cellsInPattern16.size()>0 && tempHumanMoves[10]==11 && tempHumanMoves[11]==12 && tempHumanMoves[12]==13 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern12.size()>0 && tempHumanMoves[14]==15 && tempHumanMoves[11]==12 && tempHumanMoves[12]==13 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern12.get(new Random().nextInt(cellsInPattern12.size()));
            }
            else if(cellsInPattern14.size()>0 && tempHumanMoves[10]==11 && tempHumanMoves[11]==12 && tempHumanMoves[14]==15 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern13.size()>0 && tempHumanMoves[10]==11 && tempHumanMoves[14]==15 && tempHumanMoves[12]==13 && tempHumanMoves[13]==14) {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern21.size()>0 && tempHumanMoves[15]==16 && tempHumanMoves[16]==17 && tempHumanMoves[17]==18 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern21.get(new Random().nextInt(cellsInPattern21.size()));
            }
            else if(cellsInPattern17.size()>0 && tempHumanMoves[19]==20 && tempHumanMoves[16]==17 && tempHumanMoves[17]==18 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern20.size()>0 && tempHumanMoves[15]==16 && tempHumanMoves[16]==17 && tempHumanMoves[17]==18 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern18.size()>0 && tempHumanMoves[15]==16 && tempHumanMoves[19]==20 && tempHumanMoves[17]==18 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern26.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[21]==22 && tempHumanMoves[22]==23 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern24.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[21]==22 && tempHumanMoves[24]==25 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern25.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[21]==22 && tempHumanMoves[22]==23 && tempHumanMoves[24]==25) {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern23.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[24]==25 && tempHumanMoves[22]==23 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }
            else if(cellsInPattern22.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[5]==6 && tempHumanMoves[10]==11 && tempHumanMoves[15]==16) {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern2.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[5]==6 && tempHumanMoves[10]==11 && tempHumanMoves[15]==16) {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern17.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[5]==6 && tempHumanMoves[10]==11 && tempHumanMoves[20]==21) {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern7.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[10]==11 && tempHumanMoves[20]==21 && tempHumanMoves[15]==16) {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern23.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[6]==7 && tempHumanMoves[11]==12 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }
            else if(cellsInPattern3.size()>0 && tempHumanMoves[6]==7 && tempHumanMoves[11]==12 && tempHumanMoves[16]==17 && tempHumanMoves[21]==22) {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern13.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[6]==7 && tempHumanMoves[21]==22 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern8.size()>0 && tempHumanMoves[1]==2 && tempHumanMoves[21]==22 && tempHumanMoves[11]==12 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern24.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[7]==8 && tempHumanMoves[12]==13 && tempHumanMoves[17]==18) {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern4.size()>0 && tempHumanMoves[22]==23 && tempHumanMoves[7]==8 && tempHumanMoves[12]==13 && tempHumanMoves[17]==18) {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern14.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[7]==8 && tempHumanMoves[22]==23 && tempHumanMoves[17]==18) {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern19.size()>0 && tempHumanMoves[2]==3 && tempHumanMoves[7]==8 && tempHumanMoves[12]==13 && tempHumanMoves[22]==23) {
                currentCell=cellsInPattern19.get(new Random().nextInt(cellsInPattern19.size()));
            }
            else if(cellsInPattern25.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[8]==9 && tempHumanMoves[13]==14 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern15.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[8]==9 && tempHumanMoves[23]==24 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern15.get(new Random().nextInt(cellsInPattern15.size()));
            }
            else if(cellsInPattern20.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[8]==9 && tempHumanMoves[13]==14 && tempHumanMoves[23]==24) {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern10.size()>0 && tempHumanMoves[3]==4 && tempHumanMoves[23]==24 && tempHumanMoves[13]==14 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern26.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[9]==10 && tempHumanMoves[14]==15 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern6.size()>0 && tempHumanMoves[24]==25 && tempHumanMoves[9]==10 && tempHumanMoves[14]==15 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern16.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[9]==10 && tempHumanMoves[24]==25 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern11.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[24]==25 && tempHumanMoves[14]==15 && tempHumanMoves[19]==20) {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern26.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[6]==7 && tempHumanMoves[12]==13 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern2.size()>0 && tempHumanMoves[24]==25 && tempHumanMoves[6]==7 && tempHumanMoves[12]==13 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern14.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[6]==7 && tempHumanMoves[24]==25 && tempHumanMoves[18]==19) {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern8.size()>0 && tempHumanMoves[0]==1 && tempHumanMoves[12]==13 && tempHumanMoves[18]==19 && tempHumanMoves[24]==25) {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern22.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[8]==9 && tempHumanMoves[12]==13 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern6.size()>0 && tempHumanMoves[20]==21 && tempHumanMoves[8]==9 && tempHumanMoves[12]==13 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern18.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[8]==9 && tempHumanMoves[12]==13 && tempHumanMoves[20]==21) {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern10.size()>0 && tempHumanMoves[4]==5 && tempHumanMoves[20]==21 && tempHumanMoves[12]==13 && tempHumanMoves[16]==17) {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else {
                currentCell=freeCells.get(new Random().nextInt(freeCells.size()));
            }

        }

        // Cell n held by the computer is stored at index n-1
        int [] tempComputerMoves = new int [25] ;
        // This scan runs after the human scan, so any match here overrides the human-based choice.
        // There is no final else in this scan. When nothing matches, the choice from the human
        // scan or from pattern27 stands.
        for(int i=0; i<computerMoves.size(); i++)
        {
            Integer temp = computerMoves.get(i);
            // The computer's cells are mirrored into the array the same way as the human's: cell n
            // sits at index n-1 and 0 means not held.
            switch (temp)
            {
                case 1:
                    tempComputerMoves[0] = temp;
                    break;
                case 2:
                    tempComputerMoves[1] = temp;
                    break;
                case 3:
                    tempComputerMoves[2] = temp;
                    break;
                case 4:
                    tempComputerMoves[3] = temp;
                    break;
                case 5:
                    tempComputerMoves[4] = temp;
                    break;
                case 6:
                    tempComputerMoves[5] = temp;
                    break;
                case 7:
                    tempComputerMoves[6] = temp;
                    break;
                case 8:
                    tempComputerMoves[7] = temp;
                    break;
                case 9:
                    tempComputerMoves[8] = temp;
                    break;
                case 10:
                    tempComputerMoves[9] = temp;
                    break;
                case 11:
                    tempComputerMoves[10] = temp;
                    break;
                case 12:
                    tempComputerMoves[11] = temp;
                    break;
                case 13:
                    tempComputerMoves[12] = temp;
                    break;
                case 14:
                    tempComputerMoves[13] = temp;
                    break;
                case 15:
                    tempComputerMoves[14] = temp;
                    break;
                case 16:
                    tempComputerMoves[15] = temp;
                    break;
                case 17:
                    tempComputerMoves[16] = temp;
                    break;
                case 18:
                    tempComputerMoves[17] = temp;
                    break;
                case 19:
                    tempComputerMoves[18] = temp;
                    break;
                case 20:
                    tempComputerMoves[19] = temp;
                    break;
                case 21:
                    tempComputerMoves[20] = temp;
                    break;
                case 22:
                    tempComputerMoves[21] = temp;
                    break;
                case 23:
                    tempComputerMoves[22] = temp;
                    break;
                case 24:
                    tempComputerMoves[23] = temp;
                    break;
                case 25:
                    tempComputerMoves[24] = temp;
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }

            // These are the same four-in-a-line tests applied to the computer's cells. This list
            // has a few more entries than the human list, for example the pattern5 and pattern8
            // cases.
            if(cellsInPattern6.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[1]==2 && tempComputerMoves[2]==3 && tempComputerMoves[3]==4)
            {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern2.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[2]==3 && tempComputerMoves[3]==4 && tempComputerMoves[4]==5)
            {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern3.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[3]==4 && tempComputerMoves[4]==5 && tempComputerMoves[2]==1)
            {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern4.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[1]==2 && tempComputerMoves[3]==4 && tempComputerMoves[4]==5)
            {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern5.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[1]==2 && tempComputerMoves[2]==3 && tempComputerMoves[4]==5)
            {
                currentCell=cellsInPattern5.get(new Random().nextInt(cellsInPattern5.size()));
            }
            else if(cellsInPattern11.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[6]==7 && tempComputerMoves[7]==8 && tempComputerMoves[8]==9)
            {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern7.size() > 0 && tempComputerMoves[9]==10 && tempComputerMoves[6]==7 && tempComputerMoves[7]==8 && tempComputerMoves[8]==9)
            {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern10.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[6]==7 && tempComputerMoves[7]==8 && tempComputerMoves[9]==10)
            {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern9.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[6]==7 && tempComputerMoves[8]==9 && tempComputerMoves[9]==10)
            {
                currentCell=cellsInPattern9.get(new Random().nextInt(cellsInPattern9.size()));
            }
            else if(cellsInPattern8.size() > 0 && tempComputerMoves[5]==6 && tempComputerMoves[9]==10 && tempComputerMoves[7]==8 && tempComputerMoves[8]==9)
            {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern16.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[11]==12 && tempComputerMoves[12]==13 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern12.size() > 0 && tempComputerMoves[14]==15 && tempComputerMoves[11]==12 && tempComputerMoves[12]==13 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern12.get(new Random().nextInt(cellsInPattern12.size()));
            }
            else if(cellsInPattern15.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[11]==12 && tempComputerMoves[12]==13 && tempComputerMoves[14]==15)
            {
                currentCell=cellsInPattern15.get(new Random().nextInt(cellsInPattern15.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[11]==12 && tempComputerMoves[14]==15 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern13.size() > 0 && tempComputerMoves[10]==11 && tempComputerMoves[14]==15 && tempComputerMoves[12]==13 && tempComputerMoves[13]==14)
            {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern21.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[16]==17 && tempComputerMoves[17]==18 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern21.get(new Random().nextInt(cellsInPattern21.size()));
            }
            else if(cellsInPattern17.size() > 0 && tempComputerMoves[19]==20 && tempComputerMoves[16]==17 && tempComputerMoves[17]==18 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern19.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[16]==17 && tempComputerMoves[18]==19 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern19.get(new Random().nextInt(cellsInPattern19.size()));
            }
            else if(cellsInPattern20.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[16]==17 && tempComputerMoves[17]==18 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern18.size() > 0 && tempComputerMoves[15]==16 && tempComputerMoves[19]==20 && tempComputerMoves[17]==18 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern26.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[21]==22 && tempComputerMoves[22]==23 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern22.size() > 0 && tempComputerMoves[24]==25 && tempComputerMoves[21]==22 && tempComputerMoves[22]==23 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern24.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[21]==22 && tempComputerMoves[24]==25 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern25.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[21]==22 && tempComputerMoves[22]==23 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern23.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[24]==25 && tempComputerMoves[22]==23 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }

            else if(cellsInPattern22.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[5]==6 && tempComputerMoves[10]==11 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern2.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[5]==6 && tempComputerMoves[10]==11 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern12.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[5]==6 && tempComputerMoves[20]==21 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern12.get(new Random().nextInt(cellsInPattern12.size()));
            }
            else if(cellsInPattern17.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[5]==6 && tempComputerMoves[10]==11 && tempComputerMoves[20]==21)
            {
                currentCell=cellsInPattern17.get(new Random().nextInt(cellsInPattern17.size()));
            }
            else if(cellsInPattern7.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[10]==11 && tempComputerMoves[20]==21 && tempComputerMoves[15]==16)
            {
                currentCell=cellsInPattern7.get(new Random().nextInt(cellsInPattern7.size()));
            }
            else if(cellsInPattern23.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[6]==7 && tempComputerMoves[11]==12 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern23.get(new Random().nextInt(cellsInPattern23.size()));
            }
            else if(cellsInPattern3.size() > 0 && tempComputerMoves[6]==7 && tempComputerMoves[11]==12 && tempComputerMoves[16]==17 && tempComputerMoves[21]==22)
            {
                currentCell=cellsInPattern3.get(new Random().nextInt(cellsInPattern3.size()));
            }
            else if(cellsInPattern13.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[6]==7 && tempComputerMoves[21]==22 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern13.get(new Random().nextInt(cellsInPattern13.size()));
            }
            else if(cellsInPattern18.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[6]==7 && tempComputerMoves[11]==12 && tempComputerMoves[21]==22)
            {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern8.size() > 0 && tempComputerMoves[1]==2 && tempComputerMoves[21]==22 && tempComputerMoves[11]==12 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern24.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[7]==8 && tempComputerMoves[12]==13 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern24.get(new Random().nextInt(cellsInPattern24.size()));
            }
            else if(cellsInPattern4.size() > 0 && tempComputerMoves[22]==23 && tempComputerMoves[7]==8 && tempComputerMoves[12]==13 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern4.get(new Random().nextInt(cellsInPattern4.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[7]==8 && tempComputerMoves[22]==23 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern19.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[7]==8 && tempComputerMoves[12]==13 && tempComputerMoves[22]==23)
            {
                currentCell=cellsInPattern19.get(new Random().nextInt(cellsInPattern19.size()));
            }
            else if(cellsInPattern9.size() > 0 && tempComputerMoves[2]==3 && tempComputerMoves[22]==23 && tempComputerMoves[12]==13 && tempComputerMoves[17]==18)
            {
                currentCell=cellsInPattern9.get(new Random().nextInt(cellsInPattern9.size()));
            }
            else if(cellsInPattern25.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[8]==9 && tempComputerMoves[13]==14 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern25.get(new Random().nextInt(cellsInPattern25.size()));
            }
            else if(cellsInPattern5.size() > 0 && tempComputerMoves[23]==24 && tempComputerMoves[8]==9 && tempComputerMoves[13]==14 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern5.get(new Random().nextInt(cellsInPattern5.size()));
            }
            else if(cellsInPattern15.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[8]==9 && tempComputerMoves[23]==24 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern15.get(new Random().nextInt(cellsInPattern15.size()));
            }
            else if(cellsInPattern20.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[8]==9 && tempComputerMoves[13]==14 && tempComputerMoves[23]==24)
            {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern10.size() > 0 && tempComputerMoves[3]==4 && tempComputerMoves[23]==24 && tempComputerMoves[13]==14 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
            else if(cellsInPattern26.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[9]==10 && tempComputerMoves[14]==15 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern6.size() > 0 && tempComputerMoves[24]==25 && tempComputerMoves[9]==10 && tempComputerMoves[14]==15 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern16.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[9]==10 && tempComputerMoves[24]==25 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern16.get(new Random().nextInt(cellsInPattern16.size()));
            }
            else if(cellsInPattern21.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[9]==10 && tempComputerMoves[14]==15 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern21.get(new Random().nextInt(cellsInPattern21.size()));
            }
            else if(cellsInPattern11.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[24]==25 && tempComputerMoves[14]==15 && tempComputerMoves[19]==20)
            {
                currentCell=cellsInPattern11.get(new Random().nextInt(cellsInPattern11.size()));
            }
            else if(cellsInPattern26.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[6]==7 && tempComputerMoves[12]==13 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern26.get(new Random().nextInt(cellsInPattern26.size()));
            }
            else if(cellsInPattern2.size() > 0 && tempComputerMoves[24]==25 && tempComputerMoves[6]==7 && tempComputerMoves[12]==13 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern2.get(new Random().nextInt(cellsInPattern2.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[6]==7 && tempComputerMoves[24]==25 && tempComputerMoves[18]==19)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern20.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[6]==7 && tempComputerMoves[12]==13 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern20.get(new Random().nextInt(cellsInPattern20.size()));
            }
            else if(cellsInPattern8.size() > 0 && tempComputerMoves[0]==1 && tempComputerMoves[12]==13 && tempComputerMoves[18]==19 && tempComputerMoves[24]==25)
            {
                currentCell=cellsInPattern8.get(new Random().nextInt(cellsInPattern8.size()));
            }
            else if(cellsInPattern22.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[8]==9 && tempComputerMoves[12]==13 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern22.get(new Random().nextInt(cellsInPattern22.size()));
            }
            else if(cellsInPattern6.size() > 0 && tempComputerMoves[20]==21 && tempComputerMoves[8]==9 && tempComputerMoves[12]==13 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern6.get(new Random().nextInt(cellsInPattern6.size()));
            }
            else if(cellsInPattern14.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[8]==9 && tempComputerMoves[20]==21 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern14.get(new Random().nextInt(cellsInPattern14.size()));
            }
            else if(cellsInPattern18.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[8]==9 && tempComputerMoves[12]==13 && tempComputerMoves[20]==21)
            {
                currentCell=cellsInPattern18.get(new Random().nextInt(cellsInPattern18.size()));
            }
            else if(cellsInPattern10.size() > 0 && tempComputerMoves[4]==5 && tempComputerMoves[20]==21 && tempComputerMoves[12]==13 && tempComputerMoves[16]==17)
            {
                currentCell=cellsInPattern10.get(new Random().nextInt(cellsInPattern10.size()));
            }
        }

        // The branches are tried in order. The variant image is used only when firstPlayer names a
        // character and that character's flag equals 2. The branches that test only firstPlayer
        // come after these and use the plain image for that character.
        if(firstPlayer==5 && noughtSelected==2) {
                // Glide.with(View) ties the load to that view's lifecycle, while the later
                // branches pass the view's Context instead. The load is asynchronous, so the
                // background is set later, not before this method returns.
                Glide.with(currentCell.getButton())
                        .load(R.drawable.game_button_zero_gradient_spinner)
                        .into(new SimpleTarget<Drawable>() {
                            // The callback reads the field currentCell when the image arrives, not
                            // the cell that was current when the load started. If currentCell is
                            // reassigned before then, the image lands on the newer cell.
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // View.setBackground exists only from API 16 (JELLY_BEAN). On
                                // older devices the cell stays undrawn, although it is still
                                // recorded below.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    currentCell.getButton().setBackground(resource);
                                }
                            }
                        });
            }
        else if(firstPlayer==1 && kaliaSelected==2)
        {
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
        else if(firstPlayer==2 && shinzoSelected==2)
        {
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
        else if(firstPlayer==3 && jerrySelected==2)
        {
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
        else if(firstPlayer==4 && nobitaSelected==2)
        {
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
        else if(noughtSelected==2 && (firstPlayer!=1 && firstPlayer!=2 && firstPlayer!=3 && firstPlayer!=4))
        {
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
        else if(firstPlayer==5)
        {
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
        }
        else if(firstPlayer==1)
        {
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
        }
        else if(firstPlayer==2)
        {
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
        }
        else if(firstPlayer==3)
        {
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
        }
        else if(firstPlayer==4)
        {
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
        else
        {
            Glide.with(currentCell.getButton())
                    .load(R.drawable.game_button_cross_gradient_spinner)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                currentCell.getButton().setBackground(resource);
                            }
                        }
                    });
        }
        // Locking the button stops the human from clicking a cell the computer already holds. It
        // runs right away, without waiting for the image to load.
        currentCell.getButton().setClickable(false);

        // A value of 2 marks a computer-held cell. computerMoves feeds the computer scan on later
        // calls, so skipping this record would stop those tests from ever matching this cell.
        switch(currentCell.getPosition())
        {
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

            // A position outside 1-25 shows only a toast. The cell is still locked and removed
            // from the lists below.
            default:
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
        }


        // Cell does not override equals, so remove() matches by reference. It works only if the
        // same Cell instance was added to these lists. remove() on a list that lacks the cell does
        // nothing.
        freeCells.remove(currentCell);

        // The cell is removed from every pattern list so that no later call can pick an occupied
        // cell from any of them.
        cellsInPattern2.remove(currentCell);
        cellsInPattern3.remove(currentCell);
        cellsInPattern4.remove(currentCell);
        cellsInPattern5.remove(currentCell);

        cellsInPattern6.remove(currentCell);
        cellsInPattern7.remove(currentCell);
        cellsInPattern8.remove(currentCell);
        cellsInPattern9.remove(currentCell);
        cellsInPattern10.remove(currentCell);
        cellsInPattern11.remove(currentCell);
        cellsInPattern12.remove(currentCell);
        cellsInPattern13.remove(currentCell);
        cellsInPattern14.remove(currentCell);
        cellsInPattern15.remove(currentCell);
        cellsInPattern16.remove(currentCell);
        cellsInPattern17.remove(currentCell);
        cellsInPattern18.remove(currentCell);
        cellsInPattern19.remove(currentCell);
        cellsInPattern20.remove(currentCell);
        cellsInPattern21.remove(currentCell);
        cellsInPattern22.remove(currentCell);
        cellsInPattern23.remove(currentCell);
        cellsInPattern24.remove(currentCell);
        cellsInPattern25.remove(currentCell);
        cellsInPattern26.remove(currentCell);
        cellsInPattern27.remove(currentCell);

        // This counts one more computer move per call.
        columnSum++;

        // The win check runs last, after the board state, the move lists and the candidate lists
        // all include this move.
        checkPlayer1Win();
    }

    /**
     * Pairs a board button with its cell number, which should be 1 to 25. makeMove records a move
     * only for those values. It has no equals or hashCode, so list lookups compare by reference.
     */
    public class Cell
    {
        ImageButton button;
        int position;

        public ImageButton getButton() {
            return button;
        }

        public int getPosition() {
            return position;
        }

        public void setButton(ImageButton button) {
            this.button = button;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
