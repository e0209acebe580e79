/*
 * Robolectric tests for the home screen and the material lists. They check that the home list is
 * laid out and that each of its nine rows opens the screen in MainActivity's order, that a row in
 * a material list opens its web address, and that the options menu opens Info and the jwweb
 * address.
 */
package org.lordario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent pulsar(Activity actividad, int listaId, int posicion) {
        ListView lista = actividad.findViewById(listaId);
        shadowOf(lista).populateItems();
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        return shadowOf(actividad).getNextStartedActivity();
    }

    @Test
    public void laPantallaDeInicioListaLasNueveSeccionesYAbreCadaUna() {
        MainActivity inicio = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper runs the pending layout pass, so the list has a height and child
        // rows to check.
        shadowOf(Looper.getMainLooper()).idle();
        ListView lista = inicio.findViewById(R.id.listarevistas);
        assertTrue(lista.getHeight() > 0);
        assertTrue(lista.getChildCount() > 0);
        // Must match MainActivity.pantallas position by position.
        Class<?>[] esperadas = { Activity_Principal.class, Activity_PrincipalCampanas.class,
                Activity_PrincipalLibrosFolletos.class, Reuniones.class, Activity_PrincipalReunionesMinisterio.class,
                Crono.class, Revisitas.class, Informe.class, MisNotas.class };
        assertEquals(9, lista.getAdapter().getCount());
        TextView titulo = lista.getAdapter().getView(8, null, lista).findViewById(R.id.item);
        // Row 8, the last one, takes its title from the secciones array.
        assertEquals("Mis notas", titulo.getText().toString());
        for (int i = 0; i < esperadas.length; i++)
            assertEquals(esperadas[i].getName(), pulsar(inicio, R.id.listarevistas, i).getComponent().getClassName());
    }

    /**
     * Every material screen uses the listarevistas id, so one helper covers them all; a tapped row
     * must start ACTION_VIEW with the parsed string resource as its data.
     */
    private static void abreLaDireccion(Class<? extends Activity> pantalla, int posicion, int direccion) {
        Activity actividad = Robolectric.setupActivity(pantalla);
        Intent abierta = pulsar(actividad, R.id.listarevistas, posicion);
        assertEquals(Intent.ACTION_VIEW, abierta.getAction());
        assertEquals(Uri.parse(actividad.getString(direccion)), abierta.getData());
    }

    @Test
    public void cadaFilaDeLasListasDeMaterialAbreSuDireccion() {
        abreLaDireccion(Activity_Principal.class, 0, R.string.presentacionseptiembre);
        // Row 11 checks a row far down the Activity_Principal list, not only the first.
        abreLaDireccion(Activity_Principal.class, 11, R.string.presentacionoctubre);
        abreLaDireccion(Activity_PrincipalCampanas.class, 2, R.string.invitacionasambleaweb);
        abreLaDireccion(Activity_PrincipalLibrosFolletos.class, 1, R.string.reunion13web);
        abreLaDireccion(Reuniones.class, 1, R.string.acerquemonosajehovaweb);
    }

    @Test
    public void elMenuAbreInfoYLaWeb() {
        MainActivity inicio = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity sombra = shadowOf(inicio);
        sombra.clickMenuItem(R.id.info);
        assertEquals(Info.class.getName(), sombra.getNextStartedActivity().getComponent().getClassName());
        sombra.clickMenuItem(R.id.jworg);
        // jworg starts a view intent rather than a screen of this app.
        Intent web = sombra.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(inicio.getString(R.string.jwweb)), web.getData());
    }
}
