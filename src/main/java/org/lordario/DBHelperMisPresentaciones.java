/*
 * Opens crudmispresentaciones.db and, on first use, creates one table named Student with an
 * autoincrement id and three TEXT columns.
 */
package org.lordario;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperMisPresentaciones extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "crudmispresentaciones.db";
	private static final int DATABASE_VERSION = 7;


	public DBHelperMisPresentaciones(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String query = "CREATE TABLE Student(id INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT, age TEXT, email TEXT )";
		db.execSQL(query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade discards every row: the table is dropped and rebuilt by onCreate.
		db.execSQL("DROP TABLE IF EXISTS Student");
		onCreate(db);
	}
}
