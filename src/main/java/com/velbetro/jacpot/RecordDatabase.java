package com.velbetro.jacpot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Local score table: one row per name (compared without case), score kept as text.
 */
public class RecordDatabase extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "records.db";
	/**
	 * onUpgrade does nothing, so raising this number leaves the table as it is.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_RECORDS = "records";

	public RecordDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// the name is the key, so a second insert of the same name fails
		db.execSQL("CREATE TABLE " + TABLE_RECORDS + " (name TEXT PRIMARY KEY COLLATE NOCASE, score TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ArrayList<ScoreEntry> getAllRecords() {
		ArrayList<ScoreEntry> records = new ArrayList<ScoreEntry>();
		// There is no ORDER BY, so rows come back in SQLite's own order.
		Cursor cursor = getReadableDatabase().query(TABLE_RECORDS, new String[] { "name", "score" }, null, null, null, null, null);
		while (cursor.moveToNext()) {
			ScoreEntry entry = new ScoreEntry();
			entry.setName(cursor.getString(0));
			// Scores are text, so any ordering by them compares strings: "900" sorts after "1000".
			entry.setScore(cursor.getString(1));
			records.add(entry);
		}
		cursor.close();
		return records;
	}

	/**
	 * Returns the new row id, or -1 when the insert fails (e.g. the name is already stored).
	 */
	public long addRecord(ScoreEntry record) {
		ContentValues values = new ContentValues();
		values.put("name", record.getName());
		values.put("score", record.getScore());
		return getWritableDatabase().insert(TABLE_RECORDS, null, values);
	}

	/**
	 * Replaces the score stored under the record's name; true when a row changed.
	 */
	public boolean updateRecord(ScoreEntry record) {
		ContentValues values = new ContentValues();
		values.put("score", record.getScore());
		// The column's NOCASE collation applies to this comparison, so a record named "Ann"
		// updates the row stored as "ann".
		return getWritableDatabase().update(TABLE_RECORDS, values, "name = ?", new String[] { record.getName() }) > 0;
	}
}
