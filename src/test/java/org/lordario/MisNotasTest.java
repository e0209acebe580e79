/*
 * Robolectric tests that take a notes-style list through add, open, update and delete as a user
 * would: once for MisNotas on DBHelper and once for MisReunionesMinisterio on its own helper. They
 * also check that the two bases stay apart. Results are checked with a StudentRepo built on the
 * same helper, which reads the base directly.
 */
package org.lordario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MisNotasTest {

    /** Abre la pantalla de detalle que lanzó la lista. */
    private static StudentDetail detalle(Intent lanzada) throws Exception {
        // The class comes from the intent, so the same helper opens StudentDetail or
        // MisReunionesMinisterio.Detalle.
        return Robolectric.buildActivity(Class.forName(lanzada.getComponent().getClassName()).asSubclass(StudentDetail.class), lanzada).setup().get();
    }

    /** Pulsa en el detalle abierto por lanzada el botón dado, tras escribir título, fecha y nota si los hay. */
    private static Intent pulsar(Intent lanzada, int boton, String... campos) throws Exception {
        StudentDetail detalle = detalle(lanzada);
        // Values go to title, date and note in this order, and fewer values leave the remaining
        // fields untouched.
        int[] ids = { R.id.editTextName, R.id.editTextAge, R.id.editTextEmail };
        for (int i = 0; i < campos.length; i++)
            ((EditText) detalle.findViewById(ids[i])).setText(campos[i]);
        detalle.findViewById(boton).performClick();
        return shadowOf(detalle).getNextStartedActivity();
    }

    /** Añade, abre, actualiza y elimina una entrada desde la lista dada, como lo hace un usuario. */
    private static void recorrer(Class<? extends ListActivity> pantalla, SQLiteOpenHelper base) throws Exception {
        ListActivity lista = Robolectric.setupActivity(pantalla);
        lista.findViewById(R.id.btnAdd).performClick();
        // btnAdd sends student_Id 0, so saving here inserts a new row and returns to the list
        // screen it came from.
        Intent vuelta = pulsar(shadowOf(lista).getNextStartedActivity(), R.id.btnSave, "Salida", "sábado 9:30", "Parque");
        assertEquals(pantalla.getName(), vuelta.getComponent().getClassName());

        lista = Robolectric.buildActivity(pantalla, vuelta).setup().get();
        ListView filas = lista.getListView();
        shadowOf(filas).populateItems();
        assertEquals("Salida", ((TextView) filas.getChildAt(0).findViewById(R.id.student_name)).getText().toString());
        filas.performItemClick(filas.getChildAt(0), 0, 0);
        Intent abierta = shadowOf(lista).getNextStartedActivity();
        // The note field loads the stored third value.
        assertEquals("Parque", ((EditText) detalle(abierta).findViewById(R.id.editTextEmail)).getText().toString());

        // Only title and date are typed again, so the note must still be Parque afterwards.
        pulsar(abierta, R.id.btnSave, "Salida", "domingo 10:00");
        Student guardada = new StudentRepo(base).getStudentById(abierta.getIntExtra("student_Id", 0));
        assertEquals("domingo 10:00", guardada.age);
        assertEquals("Parque", guardada.email);

        // The same intent opens the row again, this time to delete it.
        pulsar(abierta, R.id.btnDelete);
        assertTrue(new StudentRepo(base).getStudentList().isEmpty());
    }

    @Test
    public void unaNotaSeAnadeAbreActualizaYElimina() throws Exception {
        recorrer(MisNotas.class, new DBHelper(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void misReunionesSeGuardanEnSuPropiaBase() throws Exception {
        DBHelper notas = new DBHelper(RuntimeEnvironment.getApplication());
        DBHelperMisReunionesMinisterio reuniones = new DBHelperMisReunionesMinisterio(RuntimeEnvironment.getApplication());
        // The walk ends with the reuniones base empty again.
        recorrer(MisReunionesMinisterio.class, reuniones);

        MisReunionesMinisterio lista = Robolectric.setupActivity(MisReunionesMinisterio.class);
        lista.findViewById(R.id.btnAdd).performClick();
        pulsar(shadowOf(lista).getNextStartedActivity(), R.id.btnSave, "Grupo", "martes");
        assertEquals(1, new StudentRepo(reuniones).getStudentList().size());
        // One entry in the reuniones base and none in the notes base show that the two screens
        // write to different bases.
        assertTrue(new StudentRepo(notas).getStudentList().isEmpty());
    }
}
