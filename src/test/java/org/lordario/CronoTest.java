/*
 * Robolectric tests for the timing screens. The Crono list sends its rows to a countdown or to
 * CronometroGeneral, Temporizador counts down, stops, resumes and resets, and CronometroGeneral
 * counts up, pauses and resets. Time is advanced by idling the main looper, which runs the posted
 * ticks that fall within the span.
 */
package org.lordario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CronoTest {

    private static Intent pulsarFila(Crono crono, int posicion) {
        ListView lista = crono.findViewById(R.id.listacrono);
        shadowOf(lista).populateItems();
        // populateItems lays the list out so performItemClick has rows, and the started intent is
        // then read from the activity's shadow.
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        return shadowOf(crono).getNextStartedActivity();
    }

    private static String pantalla(Activity actividad) {
        return ((TextView) actividad.findViewById(R.id.chronometer1)).getText().toString();
    }

    private static void pasar(int segundos) {
        ShadowLooper.idleMainLooper(segundos, TimeUnit.SECONDS);
    }

    @Test
    public void lasFilasAbrenSuCuentaAtrasYLaUltimaElCronometro() {
        Crono crono = Robolectric.setupActivity(Crono.class);
        assertEquals(16, ((ListView) crono.findViewById(R.id.listacrono)).getAdapter().getCount());
        // Row 13 of 16 leads to Temporizador4, a 30-minute countdown, and the last row, 15, leads
        // to the count-up chronometer.
        Intent parte = pulsarFila(crono, 13);
        assertEquals(Temporizador4.class.getName(), parte.getComponent().getClassName());
        // The intent is passed on to build the started screen, which must show its full time
        // before anything is pressed.
        assertEquals("30:00", pantalla(Robolectric.buildActivity(Temporizador4.class, parte).setup().get()));
        assertEquals(CronometroGeneral.class.getName(), pulsarFila(crono, 15).getComponent().getClassName());
    }

    @Test
    public void laCuentaAtrasIniciaParaReiniciaYTerminaEnCero() {
        Temporizador cuenta = Robolectric.setupActivity(Temporizador.class);
        assertEquals("05:00", pantalla(cuenta));
        cuenta.findViewById(R.id.button1).performClick();
        pasar(65);
        // 300 s minus 65 s leaves 235 s, shown as 03:55.
        assertEquals("03:55", pantalla(cuenta));
        cuenta.findViewById(R.id.button2).performClick();
        pasar(30);
        // While stopped, the 30 seconds that pass are not counted.
        assertEquals("03:55", pantalla(cuenta));
        cuenta.findViewById(R.id.button1).performClick();
        pasar(5);
        // Resuming continues from 235 s, so 5 more seconds give 230 s, shown as 03:50.
        assertEquals("03:50", pantalla(cuenta));
        cuenta.findViewById(R.id.button3).performClick();
        assertEquals("05:00", pantalla(cuenta));
        pasar(10);
        // After a reset no timer runs, so the passing time leaves 05:00.
        assertEquals("05:00", pantalla(cuenta));
        cuenta.findViewById(R.id.button1).performClick();
        pasar(6 * 60);
        // Six minutes exceed the five being counted, so onFinish has run and shows zero.
        assertEquals("00:00", pantalla(cuenta));
    }

    @Test
    public void elCronometroGeneralCuentaSeParaSigueYVuelveACero() {
        CronometroGeneral general = Robolectric.setupActivity(CronometroGeneral.class);
        // Robolectric no avisa a las vistas de que la ventana se ve; sin eso el Chronometer no avanza.
        general.getWindow().getDecorView().dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
        general.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper(7500, TimeUnit.MILLISECONDS);
        // 7.5 seconds show as 00:07, since the count-up shows only whole seconds.
        assertEquals("00:07", pantalla(general));
        general.findViewById(R.id.button2).performClick();
        pasar(5);
        // While paused, the 5 seconds that pass do not appear.
        assertEquals("00:07", pantalla(general));
        general.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals("00:10", pantalla(general));
        general.findViewById(R.id.button2).performClick();
        general.findViewById(R.id.button3).performClick();
        // A reset after stopping brings the display back to zero.
        assertEquals("00:00", pantalla(general));
        general.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:02", pantalla(general));
    }
}
