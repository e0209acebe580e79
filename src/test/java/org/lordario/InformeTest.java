/*
 * Robolectric tests for monthly reports: the Informe list, the StudentDetailInforme form that
 * saves, updates, deletes and shares, and the StudentRepoInforme rows behind them. Forms are
 * filled through campos, whose order matches the eight fields of a report, and each save is
 * followed by reading the screen it starts.
 */
package org.lordario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformeTest {
    /**
     * The order used by guardar and the checks: month (name), hours (age), year (email), then
     * libros, folletos, revistas, revisitas and estudios, as in StudentInforme.
     */
    private static final int[] campos = { R.id.editTextNameinforme, R.id.editTextAgeinforme, R.id.editTextEmailinforme,
            R.id.editTextLibrosinforme, R.id.editTextFolletosinforme, R.id.editTextRevistasinforme,
            R.id.editTextRevisitasinforme, R.id.editTextEstudiosinforme };

    private static StudentDetailInforme detalle(int id) {
        // Id 0 opens an empty form for a new report, and a stored id loads that row.
        Intent intent = new Intent().putExtra("student_Id", id);
        return Robolectric.buildActivity(StudentDetailInforme.class, intent).setup().get();
    }

    private static String campo(Activity detalle, int id) {
        return ((EditText) detalle.findViewById(id)).getText().toString();
    }

    /** Rellena los ocho campos en orden y pulsa guardar; devuelve la pantalla que abre. */
    private static Intent guardar(StudentDetailInforme detalle, String... valores) {
        // Only the first valores.length fields are set; the rest keep their text, which lets a
        // test change only the month and hours.
        for (int i = 0; i < valores.length; i++)
            ((EditText) detalle.findViewById(campos[i])).setText(valores[i]);
        detalle.findViewById(R.id.btnSaveinforme).performClick();
        return shadowOf(detalle).getNextStartedActivity();
    }

    private static String texto(ListView lista, int fila, int vista) {
        shadowOf(lista).populateItems();
        return ((TextView) lista.getAdapter().getView(fila, null, lista).findViewById(vista)).getText().toString();
    }

    @Test
    public void sinInformesAvisaElMenuAnadeYVerTodosMuestraLosNuevos() {
        Informe informe = Robolectric.setupActivity(Informe.class);
        // With no report saved yet, opening the list shows the nohayinformes toast.
        assertEquals(informe.getString(R.string.nohayinformes), ShadowToast.getTextOfLatestToast());
        shadowOf(informe).clickMenuItem(R.id.menuinforme);
        assertEquals(StudentDetailInforme.class.getName(), shadowOf(informe).getNextStartedActivity().getComponent().getClassName());
        guardar(detalle(0), "enero", "12", "2016", "1", "2", "3", "4", "5");
        // btnGetAllinforme reloads the list, which now has the saved report as its first row.
        informe.findViewById(R.id.btnGetAllinforme).performClick();
        assertEquals("enero", texto(informe.getListView(), 0, R.id.student_nameinforme));
    }

    @Test
    public void dosInformesGuardadosAparecenConMesHorasYAno() {
        Intent vuelta = guardar(detalle(0), "enero", "12", "2016", "1", "2", "3", "4", "5");
        // Saving returns to the list screen, and that returned intent is reused later to open it.
        assertEquals(Informe.class.getName(), vuelta.getComponent().getClassName());
        guardar(detalle(0), "febrero", "20", "2016", "0", "1", "6", "2", "1");
        ListView lista = Robolectric.buildActivity(Informe.class, vuelta).setup().get().getListView();
        assertEquals(2, lista.getAdapter().getCount());
        // Row 1 is the second report saved, and each row shows month, hours and year.
        assertEquals("febrero", texto(lista, 1, R.id.student_nameinforme));
        assertEquals("20", texto(lista, 1, R.id.student_horasinforme));
        assertEquals("2016", texto(lista, 1, R.id.student_anoinforme));
    }

    @Test
    public void abrirUnInformeMuestraSusCamposYSeActualizaOSeElimina() {
        guardar(detalle(0), "enero", "12", "2016", "1", "2", "3", "4", "5");
        Informe informe = Robolectric.setupActivity(Informe.class);
        ListView lista = informe.getListView();
        shadowOf(lista).populateItems();
        // Tapping the only row starts the detail screen with that row's id in student_Id.
        lista.performItemClick(lista.getChildAt(0), 0, 0);
        Intent abierta = shadowOf(informe).getNextStartedActivity();

        StudentDetailInforme detalle = Robolectric.buildActivity(StudentDetailInforme.class, abierta).setup().get();
        String[] esperados = { "enero", "12", "2016", "1", "2", "3", "4", "5" };
        for (int i = 0; i < campos.length; i++)
            assertEquals(esperados[i], campo(detalle, campos[i]));
        // Only month and hours are typed again; the other six fields keep their loaded values.
        guardar(detalle, "enero", "15");
        StudentInforme guardado = new StudentRepoInforme(informe).getStudentById(abierta.getIntExtra("student_Id", 0));
        assertEquals("15", guardado.age);
        // estudios still being 5 shows that update writes the untouched figures back as they were.
        assertEquals("5", guardado.estudios);

        // A new detail screen on the same intent loads the updated row before it is deleted.
        detalle = Robolectric.buildActivity(StudentDetailInforme.class, abierta).setup().get();
        detalle.findViewById(R.id.btnDeleteinforme).performClick();
        assertTrue(new StudentRepoInforme(informe).getStudentList().isEmpty());
    }

    @Test
    public void compartirEnviaLosCamposEnOrden() {
        StudentDetailInforme detalle = detalle(0);
        String[] valores = { "marzo", "10", "2016", "1", "2", "3", "4", "5" };
        for (int i = 0; i < valores.length; i++)
            ((EditText) detalle.findViewById(campos[i])).setText(valores[i]);
        // The shared text leaves out the year: 2016 does not appear in it.
        String esperado = "Mi informe para el mes de marzo. Horas: 10, libros: 1, folletos: 2, revistas: 3, revisitas: 4 y estudios: 5";

        detalle.findViewById(R.id.btnCompartirinforme).performClick();
        Intent selector = shadowOf(detalle).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals(esperado, envio.getStringExtra(Intent.EXTRA_TEXT));

        // The share menu item has the same id as the button and gives the same text.
        shadowOf(detalle).clickMenuItem(R.id.btnCompartirinforme);
        envio = shadowOf(detalle).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(esperado, envio.getStringExtra(Intent.EXTRA_TEXT));
    }
}
