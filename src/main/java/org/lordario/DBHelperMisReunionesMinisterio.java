/*
 * Keeps crudmisreunionesministerio.db, whose one table, Student, holds an autoincrement id plus
 * name, age and email stored as TEXT.
 */
package org.lordario;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperMisReunionesMinisterio extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "crudmisreunionesministerio.db";
	private static final int DATABASE_VERSION = 8;


	public DBHelperMisReunionesMinisterio(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String query = "CREATE TABLE Student(id INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT, age TEXT, email TEXT )";
		db.execSQL(query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any raise of DATABASE_VERSION wipes the data, since the table is dropped before onCreate
		// recreates it.
		db.execSQL("DROP TABLE IF EXISTS Student");
		onCreate(db);
	}
}
