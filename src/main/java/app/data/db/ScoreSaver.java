/*
 * Keeps the twelve game totals in one SQLite row whose id is 1. onCreate builds the table and
 * inserts that row, getScores reads it into a ScoreRecord, and updateScore overwrites it, so no
 * method ever inserts or deletes a score row. The order of COLUMNS is the contract between them:
 * getScores reads cursor indexes 0 to 11 in that order, and updateScore pairs each column with the
 * value at the same index. A new total must go into all three places at the same position.
 * resetScores simply writes a freshly built record, whose totals are all zero.
 */
package app.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.model.ScoreRecord;

/**
 * The score store database: one row holding the twelve totals of ScoreRecord.
 */
public class ScoreSaver extends SQLiteOpenHelper {
    private static final String TABLE = "scores";
    /**
     * Position matters: column i here is cursor index i in getScores and values[i] in updateScore,
     * so reordering this array without the other two swaps totals silently.
     */
    private static final String[] COLUMNS = {
            "multiplayer_player1", "multiplayer_player2", "multiplayer_ties",
            "normal_human", "normal_android", "normal_ties",
            "medium_human", "medium_android", "medium_ties",
            "hard_human", "hard_android", "hard_ties"};

    public ScoreSaver(Context context) {
        super(context, "scores.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each column is INTEGER NOT NULL DEFAULT 0, so the insert below, which names only the id,
        // yields a row of twelve zeros.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY");
        for (String column : COLUMNS) {
            sql.append(", ").append(column).append(" INTEGER NOT NULL DEFAULT 0");
        }
        db.execSQL(sql.append(")").toString());
        // The single row that every read and update targets with "id = ?" and "1"; without it,
        // updates change nothing and reads fall back to an all-zero record.
        db.execSQL("INSERT INTO " + TABLE + " (id) VALUES (1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ScoreRecord getScores() {
        ScoreRecord record = new ScoreRecord();
        // The cursor is closed by try-with-resources, and the id is bound as a selection argument
        // rather than joined into the SQL.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, "id = ?", new String[]{"1"}, null, null, null)) {
            // If the row is absent, the record is returned with every total still zero.
            if (cursor.moveToFirst()) {
                record.setMultiplayerPlayer1Score(cursor.getInt(0));
                record.setMultiplayerPlayer2Score(cursor.getInt(1));
                record.setMultiplayerTiesScore(cursor.getInt(2));
                record.setNormalHumanScore(cursor.getInt(3));
                record.setNormalAndroidScore(cursor.getInt(4));
                record.setNormalTiesScore(cursor.getInt(5));
                record.setMediumHumanScore(cursor.getInt(6));
                record.setMediumAndroidScore(cursor.getInt(7));
                record.setMediumTiesScore(cursor.getInt(8));
                record.setHardHumanScore(cursor.getInt(9));
                record.setHardAndroidScore(cursor.getInt(10));
                record.setHardTiesScore(cursor.getInt(11));
            }
        }
        return record;
    }

    public void updateScore(ScoreRecord record) {
        // Built in the same order as COLUMNS, so values[i] lands in COLUMNS[i].
        int[] values = {
                record.getMultiplayerPlayer1Score(), record.getMultiplayerPlayer2Score(), record.getMultiplayerTiesScore(),
                record.getNormalHumanScore(), record.getNormalAndroidScore(), record.getNormalTiesScore(),
                record.getMediumHumanScore(), record.getMediumAndroidScore(), record.getMediumTiesScore(),
                record.getHardHumanScore(), record.getHardAndroidScore(), record.getHardTiesScore()};
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        // An update, not an insert: it relies on the row created in onCreate.
        getWritableDatabase().update(TABLE, row, "id = ?", new String[]{"1"});
    }

    public void resetScores() {
        // A new ScoreRecord has all twelve ints at zero, so this writes zeros to every column.
        updateScore(new ScoreRecord());
    }
}
