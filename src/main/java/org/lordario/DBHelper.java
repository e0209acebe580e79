package org.lordario;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

 private static final String DATABASE_NAME = "crud.db";
 /**
  * Raising this number runs onUpgrade, and onUpgrade drops every stored row.
  */
 private static final int DATABASE_VERSION = 6;


 public DBHelper(Context context) {
  super(context, DATABASE_NAME, null, DATABASE_VERSION);
 }

 @Override
 public void onCreate(SQLiteDatabase db) {
  // create a table with name Student
  String query = "CREATE TABLE Student(id INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT, age TEXT, email TEXT )";
  db.execSQL(query);
 }

 /**
  * This makes no attempt to migrate data: any version change deletes the Student table and
  * recreates it empty.
  */
 @Override
 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  // Drop table Student if exist.
  db.execSQL("DROP TABLE IF EXISTS Student");
  // onCreate(db) will create table with updated column if column is updated else it
  // will create table with existing column.
  onCreate(db);
 }
}
