/*
 * These Robolectric tests cover the Revisitas list and the JWToolsFormulario form it opens, using
 * the seven records the list starts with. Robolectric does not launch activities, so each test
 * takes the Intent that Revisitas recorded, builds the form from it, and passes RESULT_OK back
 * with receiveResult so the list reloads. registro reads rows straight from JwToolsDbAdapter, so
 * stored values are checked apart from what the list shows.
 */
package org.lordario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RevisitasTest {
    private Revisitas revisitas;

    @Before
    public void abrir() {
        revisitas = Robolectric.setupActivity(Revisitas.class);
    }

    private ListView lista() {
        ListView lista = revisitas.findViewById(android.R.id.list);
        // populateItems fills the list's children from its adapter before any row is read.
        shadowOf(lista).populateItems();
        return lista;
    }

    private String nombreEnFila(int posicion) {
        ListView lista = lista();
        return ((TextView) lista.getAdapter().getView(posicion, null, lista).findViewById(android.R.id.text1)).getText().toString();
    }

    /** Abre el formulario con la Intent con que lo lanzó Revisitas. */
    private JWToolsFormulario formulario(Intent lanzada) {
        // The recorded Intent carries the mode and record extras, so the form opens just as
        // Revisitas asked.
        return Robolectric.buildActivity(JWToolsFormulario.class, lanzada).setup().get();
    }

    private Intent abrirFila(int posicion) {
        ListView lista = lista();
        // The row view and the adapter's id are passed as a real tap would pass them, and the
        // Intent that Revisitas started is returned.
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, lista.getAdapter().getItemId(posicion));
        return shadowOf(revisitas).getNextStartedActivity();
    }

    private static void escribir(Activity formulario, int campo, String texto) {
        ((EditText) formulario.findViewById(campo)).setText(texto);
    }

    private Intent crear(String nombre) {
        shadowOf(revisitas).clickMenuItem(R.id.menu_crear);
        Intent lanzada = shadowOf(revisitas).getNextStartedActivity();
        JWToolsFormulario nuevo = formulario(lanzada);
        escribir(nuevo, R.id.nombre, nombre);
        escribir(nuevo, R.id.condiciones, "Calle Mayor 3");
        escribir(nuevo, R.id.contacto, "600 000 000");
        escribir(nuevo, R.id.observaciones, "Volver el martes");
        nuevo.findViewById(R.id.boton_guardar).performClick();
        // Saving must set RESULT_OK. Handing that result to Revisitas is what makes it reload the
        // list.
        assertEquals(Activity.RESULT_OK, shadowOf(nuevo).getResultCode());
        shadowOf(revisitas).receiveResult(lanzada, Activity.RESULT_OK, null);
        return lanzada;
    }

    private static void responder(int boton) {
        // This clicks a button on the newest alert dialog, then idles the main looper so work
        // posted by the handler runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(boton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Cursor registro(long id) {
        // A new adapter is opened on each call. A cursor with getCount 0 means the record is gone.
        return new JwToolsDbAdapter(revisitas).abrir().getRegistro(id);
    }

    @Test
    public void listaLasSieteRevisitasIniciales() {
        assertEquals(7, lista().getAdapter().getCount());
        assertEquals("John", nombreEnFila(0));
        assertEquals("Juan", nombreEnFila(6));
    }

    @Test
    public void unaRevisitaNuevaApareceEnLaListaYUnNombreRepetidoNoSeAnade() {
        crear("Ana");
        assertEquals(8, lista().getAdapter().getCount());
        assertEquals("Ana", nombreEnFila(7));
        // The adapter id of row 7 is the database id used to read the stored observations.
        Cursor guardada = registro(lista().getAdapter().getItemId(7));
        assertEquals("Volver el martes", guardada.getString(guardada.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_OBSERVACIONES)));
        crear("Ana");
        // A second "Ana" leaves the count at 8, so a repeated name is not added.
        assertEquals(8, lista().getAdapter().getCount());
    }

    @Test
    public void abrirUnaFilaLaMuestraSoloLecturaYEditarLaGuarda() {
        Intent lanzada = abrirFila(1);
        // The default of 0 means a missing extra fails this check.
        assertEquals(Revisitas.C_VISUALIZAR, lanzada.getIntExtra(Revisitas.C_MODO, 0));
        JWToolsFormulario ver = formulario(lanzada);
        assertEquals("Steve", ver.getTitle().toString());
        assertEquals("Steve", ((EditText) ver.findViewById(R.id.nombre)).getText().toString());
        // In view mode the fields are disabled until menu_editar enables them.
        assertFalse(ver.findViewById(R.id.nombre).isEnabled());

        shadowOf(ver).clickMenuItem(R.id.menu_editar);
        assertTrue(ver.findViewById(R.id.nombre).isEnabled());
        escribir(ver, R.id.nombre, "Esteban");
        escribir(ver, R.id.contacto, "Portal 2");
        ver.findViewById(R.id.boton_guardar).performClick();
        shadowOf(revisitas).receiveResult(lanzada, Activity.RESULT_OK, null);
        assertEquals("Esteban", nombreEnFila(1));
        // This assumes that row 1, "Steve", has database id 2.
        Cursor editada = registro(2);
        assertEquals("Portal 2", editada.getString(editada.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_CONTACTO)));
    }

    @Test
    public void eliminarTrasConfirmarQuitaLaFila() {
        JWToolsFormulario menu = formulario(abrirFila(2));
        shadowOf(menu).clickMenuItem(R.id.menu_eliminar);
        responder(DialogInterface.BUTTON_NEGATIVE);
        // Answering no leaves record 3 in place. Answering yes deletes it and finishes the form.
        assertEquals(1, registro(3).getCount());
        shadowOf(menu).clickMenuItem(R.id.menu_eliminar);
        responder(DialogInterface.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
        assertEquals(0, registro(3).getCount());
        shadowOf(revisitas).receiveResult(new Intent(revisitas, JWToolsFormulario.class), Activity.RESULT_OK, null);
        // After id 3 is removed, its row is taken by the next record, "Pedro".
        assertEquals("Pedro", nombreEnFila(2));

        // Row 3 now holds id 5. This time the form's own delete button removes it, leaving five
        // rows.
        JWToolsFormulario boton = formulario(abrirFila(3));
        boton.findViewById(R.id.boton_eliminar).performClick();
        responder(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, registro(5).getCount());
        shadowOf(revisitas).receiveResult(new Intent(revisitas, JWToolsFormulario.class), Activity.RESULT_OK, null);
        assertEquals(5, lista().getAdapter().getCount());
    }
}
