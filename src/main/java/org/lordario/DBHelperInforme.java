/*
 * Opens crudinforme.db and creates its single table, named Student, with a text name and integer
 * columns such as libros, folletos and estudios.
 */
package org.lordario;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperInforme extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "crudinforme.db";
	private static final int DATABASE_VERSION = 5;


	public DBHelperInforme(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String query = "CREATE TABLE Student(id INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT, age INTEGER, email INTEGER, libros INTEGER, folletos INTEGER, revistas INTEGER, revisitas INTEGER,estudios INTEGER )";
		db.execSQL(query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Raising DATABASE_VERSION drops the table and recreates it empty, so all stored rows are
		// lost.
		db.execSQL("DROP TABLE IF EXISTS Student");
		onCreate(db);
	}
}
