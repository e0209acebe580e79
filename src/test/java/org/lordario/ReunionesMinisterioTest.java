/*
 * These Robolectric tests seed a running Parse server through its REST API and then drive the
 * meeting list screen against it. Before each test, vaciar empties the "sm" class, so counts start
 * at zero. crear uploads a PNG whose width marks which record it belongs to, then stores an object
 * that points to that file. cargar starts the activity and polls until its background load has set
 * the adapter. The last test holds that load back, so it can check that destroying the screen
 * dismisses the progress dialog.
 */
package org.lordario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Necesita el servidor Parse de servidor/iniciar.sh en localhost:1337. */
@RunWith(RobolectricTestRunner.class)
public class ReunionesMinisterioTest {
    private static final String SERVIDOR = "http://localhost:1337/parse/";

    /** Llamada REST al servidor con la clave maestra; devuelve la respuesta JSON. */
    private static JSONObject rest(String metodo, String ruta, String tipo, byte[] cuerpo) throws Exception {
        // Both Parse headers go on every call. The body and its Content-Type are sent only when
        // cuerpo is non-null, so GET and DELETE pass null for both.
        HttpURLConnection conexion = (HttpURLConnection) new URL(SERVIDOR + ruta).openConnection();
        conexion.setRequestMethod(metodo);
        conexion.setRequestProperty("X-Parse-Application-Id", "lordario");
        conexion.setRequestProperty("X-Parse-Master-Key", "lordario-maestra");
        if (cuerpo != null) {
            conexion.setDoOutput(true);
            conexion.setRequestProperty("Content-Type", tipo);
            try (OutputStream salida = conexion.getOutputStream()) {
                salida.write(cuerpo);
            }
        }
        // getInputStream throws on an error status, so any failed server call fails the test
        // instead of returning JSON.
        try (InputStream entrada = conexion.getInputStream()) {
            return new JSONObject(new String(entrada.readAllBytes(), "UTF-8"));
        }
    }

    private static void crear(String nombre, String tiempo, String ingrediente, int ancho) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image is ancho pixels wide and 2 high. Widths 3 and 5 let anchoDeLaImagen tell which
        // record's image a row shows.
        ImageIO.write(new BufferedImage(ancho, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // The server answers with the stored file name, which the object then references as a File
        // pointer under imageFile.
        JSONObject archivo = rest("POST", "files/imagen" + ancho + ".png", "image/png", png.toByteArray());
        // ingredients is stored as a two-item array, for example [Despertad, Biblia], which the
        // screen shows as "[Despertad, Biblia]".
        JSONObject objeto = new JSONObject().put("name", nombre).put("prepTime", tiempo)
                .put("ingredients", new JSONArray(Arrays.asList(ingrediente, "Biblia")))
                .put("imageFile", new JSONObject().put("__type", "File").put("name", archivo.getString("name")));
        rest("POST", "classes/sm", "application/json", objeto.toString().getBytes("UTF-8"));
    }

    @Before
    public void vaciar() throws Exception {
        // Every object returned by the GET is deleted one by one by objectId.
        JSONArray objetos = rest("GET", "classes/sm", null, null).getJSONArray("results");
        for (int i = 0; i < objetos.length(); i++)
            rest("DELETE", "classes/sm/" + objetos.getJSONObject(i).getString("objectId"), null, null);
    }

    private static void esperar(BooleanSupplier condicion) throws InterruptedException {
        // The deadline is 60 seconds. The condition is checked before each sleep. Idling the main
        // looper after the sleep delivers work posted by the background load; without it the
        // adapter would never be set.
        long limite = System.currentTimeMillis() + 60000;
        while (!condicion.getAsBoolean()) {
            assertTrue("tiempo agotado", System.currentTimeMillis() < limite);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Activity_PrincipalReunionesMinisterio cargar() throws InterruptedException {
        Activity_PrincipalReunionesMinisterio pantalla = Robolectric.setupActivity(Activity_PrincipalReunionesMinisterio.class);
        // A non-null adapter is the signal that the load has finished.
        esperar(() -> pantalla.adapter != null);
        return pantalla;
    }

    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    private static int anchoDeLaImagen(View vista) throws InterruptedException {
        ImageView imagen = vista.findViewById(R.id.imageFile);
        // The image arrives after the row is built, so the test waits for a drawable before
        // reading its width.
        esperar(() -> imagen.getDrawable() != null);
        return ((BitmapDrawable) imagen.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void listaLasReunionesDelServidorYAbreCadaUna() throws Exception {
        crear("Salida del sábado", "9:30", "Atalaya", 3);
        crear("Grupo del martes", "18:00", "Despertad", 5);
        Activity_PrincipalReunionesMinisterio pantalla = cargar();
        ListView lista = pantalla.findViewById(R.id.listview);
        assertEquals(2, lista.getAdapter().getCount());
        assertFalse(pantalla.mProgressDialog.isShowing());
        View fila = lista.getAdapter().getView(0, null, lista);
        // "Grupo del martes" was created second but is expected at row 0, so this test relies on
        // the screen's ordering.
        assertEquals("Grupo del martes", texto(fila, R.id.name));
        assertEquals("18:00", texto(fila, R.id.prepTime));
        assertEquals("[Despertad, Biblia]", texto(fila, R.id.ingredients));
        assertEquals(5, anchoDeLaImagen(fila));
        View segunda = lista.getAdapter().getView(1, null, lista);
        assertEquals("Salida del sábado", texto(segunda, R.id.name));
        assertEquals(3, anchoDeLaImagen(segunda));

        // Robolectric records the started Intent instead of launching it. The detail activity is
        // then built from that Intent, so its fields must come through the extras.
        segunda.performClick();
        Intent abierta = shadowOf(pantalla).getNextStartedActivity();
        assertEquals(SingleItemViewRM.class.getName(), abierta.getComponent().getClassName());
        SingleItemViewRM una = Robolectric.buildActivity(SingleItemViewRM.class, abierta).setup().get();
        View contenido = una.findViewById(android.R.id.content);
        assertEquals("Salida del sábado", texto(contenido, R.id.name));
        assertEquals("9:30", texto(contenido, R.id.prepTime));
        assertEquals("[Atalaya, Biblia]", texto(contenido, R.id.ingredients));
        assertEquals(3, anchoDeLaImagen(contenido));
    }

    @Test
    public void sinReunionesLaListaQuedaVaciaPidePermisoYElMenuAbreMisReuniones() throws Exception {
        Activity_PrincipalReunionesMinisterio pantalla = cargar();
        assertEquals(0, ((ListView) pantalla.findViewById(R.id.listview)).getAdapter().getCount());
        assertFalse(pantalla.mProgressDialog.isShowing());
        // Even with nothing to list, the screen must still request WRITE_EXTERNAL_STORAGE.
        assertTrue(Arrays.asList(shadowOf(pantalla).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        shadowOf(pantalla).clickMenuItem(R.id.menumispresentaciones);
        assertEquals(MisReunionesMinisterio.class.getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cerrarLaPantallaMientrasCargaCierraSuDialogo() {
        List<Runnable> pendientes = new ArrayList<>();
        // Tasks are collected instead of run, so the load never finishes and the dialog stays
        // showing.
        ShadowPausedAsyncTask.overrideExecutor(pendientes::add);
        ActivityController<Activity_PrincipalReunionesMinisterio> controlador =
                Robolectric.buildActivity(Activity_PrincipalReunionesMinisterio.class).setup();
        assertTrue(controlador.get().mProgressDialog.isShowing());
        // Destroying the screen while the load is pending must dismiss the dialog on its own.
        controlador.pause().stop().destroy();
        assertFalse(controlador.get().mProgressDialog.isShowing());
        // The held tasks run only after destroy, so a load that finishes on a destroyed screen
        // runs inside this test and any error it raises fails it.
        pendientes.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
