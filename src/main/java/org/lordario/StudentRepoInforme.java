/*
 * Reuses StudentRepo on the DBHelperInforme base and fills StudentInforme objects. nuevo supplies
 * the subclass, and escribir and leer add the five figure columns after the inherited name, age
 * and email.
 */
package org.lordario;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Los informes mensuales, en la tabla Student de DBHelperInforme, con sus cinco columnas de más.
 */
public class StudentRepoInforme extends StudentRepo {
    public StudentRepoInforme(Context context) {
        super(new DBHelperInforme(context));
    }

    @Override
    protected Student nuevo() {
        return new StudentInforme();
    }

    @Override
    protected void escribir(Student student, ContentValues values) {
        super.escribir(student, values);
        // Every Student passed to insert or update here must be a StudentInforme, or this cast
        // throws ClassCastException.
        StudentInforme informe = (StudentInforme) student;
        values.put("libros", informe.libros);
        values.put("folletos", informe.folletos);
        values.put("revistas", informe.revistas);
        values.put("revisitas", informe.revisitas);
        values.put("estudios", informe.estudios);
    }

    @Override
    protected void leer(Cursor cursor, Student student) {
        // The parent reads the id and the three shared columns first.
        super.leer(cursor, student);
        StudentInforme informe = (StudentInforme) student;
        informe.libros = cursor.getString(cursor.getColumnIndex("libros"));
        informe.folletos = cursor.getString(cursor.getColumnIndex("folletos"));
        informe.revistas = cursor.getString(cursor.getColumnIndex("revistas"));
        informe.revisitas = cursor.getString(cursor.getColumnIndex("revisitas"));
        informe.estudios = cursor.getString(cursor.getColumnIndex("estudios"));
    }

    @Override
    public StudentInforme getStudentById(int Id) {
        // The cast holds because getStudentById always returns the object from nuevo(), even when
        // no row matches.
        return (StudentInforme) super.getStudentById(Id);
    }
}
