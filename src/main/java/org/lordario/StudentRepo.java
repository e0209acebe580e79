/*
 * Each operation opens the helper's database, runs one insert, update, delete or query on the
 * Student table and closes it again, so no connection is held between calls. insert, update and
 * getStudentById go through the protected hooks nuevo, escribir and leer, which StudentRepoInforme
 * overrides to add its columns. getStudentList does not use these hooks and returns only id, name,
 * age and email.
 */
package org.lordario;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Guarda y lee filas de la tabla Student. Con un Context usa la base de las notas (DBHelper);
 * MisReunionesMinisterio y StudentRepoInforme le dan su propia base.
 */
public class StudentRepo {
    private final SQLiteOpenHelper dbHelper;

    public StudentRepo(Context context) {
        this(new DBHelper(context));
    }

    /**
     * Package-private, so screens and tests can choose the database that holds the same table.
     */
    StudentRepo(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Supplies the object that getStudentById fills, so a subclass can return a richer type.
     */
    protected Student nuevo() {
        return new Student();
    }

    /**
     * Writes every column except the id, which SQLite assigns on insert and which update uses only
     * in its where clause.
     */
    protected void escribir(Student student, ContentValues values) {
        values.put(Student.KEY_name, student.name);
        values.put(Student.KEY_age, student.age);
        values.put(Student.KEY_email, student.email);
    }

    protected void leer(Cursor cursor, Student student) {
        student.student_ID = cursor.getInt(cursor.getColumnIndex(Student.KEY_ID));
        student.name = cursor.getString(cursor.getColumnIndex(Student.KEY_name));
        student.age = cursor.getString(cursor.getColumnIndex(Student.KEY_age));
        student.email = cursor.getString(cursor.getColumnIndex(Student.KEY_email));
    }

    public int insert(Student student) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        escribir(student, values);
        long student_Id = db.insert(Student.TABLE, null, values);
        db.close();
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and the value is
        // narrowed to int.
        return (int) student_Id;
    }

    public void delete(int student_Id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting an id that is not stored changes nothing.
        db.delete(Student.TABLE, Student.KEY_ID + "= ?", new String[] { String.valueOf(student_Id) });
        db.close();
    }

    public void update(Student student) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        escribir(student, values);
        // The row is chosen by student_ID; if no row has that id, nothing is written.
        db.update(Student.TABLE, values, Student.KEY_ID + "= ?", new String[] { String.valueOf(student.student_ID) });
        db.close();
    }

    /** Una fila por registro, con las claves id, name, age y email. */
    public ArrayList<HashMap<String, String>> getStudentList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(Student.TABLE, null, null, null, null, null, null);
        ArrayList<HashMap<String, String>> studentList = new ArrayList<HashMap<String, String>>();
        while (cursor.moveToNext()) {
            HashMap<String, String> student = new HashMap<String, String>();
            // getString also turns the integer id into text: 3 becomes "3".
            for (String clave : new String[] { Student.KEY_ID, Student.KEY_name, Student.KEY_age, Student.KEY_email })
                student.put(clave, cursor.getString(cursor.getColumnIndex(clave)));
            studentList.add(student);
        }
        cursor.close();
        db.close();
        return studentList;
    }

    /** Nunca devuelve null: para un id que no está guardado, como 0, los campos quedan vacíos. */
    public Student getStudentById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(Student.TABLE, null, Student.KEY_ID + "= ?", new String[] { String.valueOf(Id) }, null, null, null);
        Student student = nuevo();
        if (cursor.moveToFirst())
            leer(cursor, student);
        cursor.close();
        db.close();
        return student;
    }
}
