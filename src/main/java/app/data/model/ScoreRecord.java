/*
 * Holds the twelve totals as plain int fields, each with a getter and a setter. No range check is
 * applied, so any value, negative included, is stored as given. A new instance has every total at
 * zero; ScoreSaver relies on this both when its row is missing and when it resets. The fields run
 * in the same order as ScoreSaver's columns: the two-player totals, then human, phone and ties for
 * the normal, medium and hard levels.
 */
package app.data.model;

/**
 * The game totals kept by the score store: wins and ties of the two-player games and, for each
 * single-player level (normal is the easy level), the human's wins, the phone's wins and the ties.
 */
public class ScoreRecord {
    /**
     * Two-player totals: player 1, player 2 and ties, stored in the multiplayer_* columns.
     */
    private int multiplayerPlayer1Score;
    private int multiplayerPlayer2Score;
    private int multiplayerTiesScore;
    /**
     * Normal-level triple of human wins, phone wins and ties; the medium and hard triples below
     * keep the same order.
     */
    private int normalHumanScore;
    private int normalAndroidScore;
    private int normalTiesScore;
    private int mediumHumanScore;
    private int mediumAndroidScore;
    private int mediumTiesScore;
    private int hardHumanScore;
    private int hardAndroidScore;
    private int hardTiesScore;

    public int getMultiplayerPlayer1Score() {
        return multiplayerPlayer1Score;
    }

    /**
     * Setters overwrite the total; callers compute the new value themselves.
     */
    public void setMultiplayerPlayer1Score(int multiplayerPlayer1Score) {
        this.multiplayerPlayer1Score = multiplayerPlayer1Score;
    }

    public int getMultiplayerPlayer2Score() {
        return multiplayerPlayer2Score;
    }

    public void setMultiplayerPlayer2Score(int multiplayerPlayer2Score) {
        this.multiplayerPlayer2Score = multiplayerPlayer2Score;
    }

    public int getMultiplayerTiesScore() {
        return multiplayerTiesScore;
    }

    public void setMultiplayerTiesScore(int multiplayerTiesScore) {
        this.multiplayerTiesScore = multiplayerTiesScore;
    }

    public int getNormalHumanScore() {
        return normalHumanScore;
    }

    public void setNormalHumanScore(int normalHumanScore) {
        this.normalHumanScore = normalHumanScore;
    }

    public int getNormalAndroidScore() {
        return normalAndroidScore;
    }

    public void setNormalAndroidScore(int normalAndroidScore) {
        this.normalAndroidScore = normalAndroidScore;
    }

    public int getNormalTiesScore() {
        return normalTiesScore;
    }

    public void setNormalTiesScore(int normalTiesScore) {
        this.normalTiesScore = normalTiesScore;
    }

    public int getMediumHumanScore() {
        return mediumHumanScore;
    }

    public void setMediumHumanScore(int mediumHumanScore) {
        this.mediumHumanScore = mediumHumanScore;
    }

    public int getMediumAndroidScore() {
        return mediumAndroidScore;
    }

    public void setMediumAndroidScore(int mediumAndroidScore) {
        this.mediumAndroidScore = mediumAndroidScore;
    }

    public int getMediumTiesScore() {
        return mediumTiesScore;
    }

    public void setMediumTiesScore(int mediumTiesScore) {
        this.mediumTiesScore = mediumTiesScore;
    }

    public int getHardHumanScore() {
        return hardHumanScore;
    }

    public void setHardHumanScore(int hardHumanScore) {
        this.hardHumanScore = hardHumanScore;
    }

    public int getHardAndroidScore() {
        return hardAndroidScore;
    }

    public void setHardAndroidScore(int hardAndroidScore) {
        this.hardAndroidScore = hardAndroidScore;
    }

    public int getHardTiesScore() {
        return hardTiesScore;
    }

    public void setHardTiesScore(int hardTiesScore) {
        this.hardTiesScore = hardTiesScore;
    }
}
