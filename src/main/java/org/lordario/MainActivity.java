/*
 * Home screen: loads a banner ad, fills the list with the titles from the secciones array and
 * their icons, and starts the screen at the same position in pantallas when a row is tapped. The
 * options menu opens Info, or shows the jwweb address through an ACTION_VIEW intent.
 */
package org.lordario;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Pantalla de inicio: lista las secciones de la aplicación y abre la que se pulsa.
 */
public class MainActivity extends Activity
{
    // Pantallas en el orden del array de cadenas secciones y de los iconos.
    static final Class<?>[] pantallas = { Activity_Principal.class, Activity_PrincipalCampanas.class,
            Activity_PrincipalLibrosFolletos.class, Reuniones.class, Activity_PrincipalReunionesMinisterio.class,
            Crono.class, Revisitas.class, Informe.class, MisNotas.class };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revistas);

        // The layout must contain adView, and loadAd sends its request asynchronously.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // One icon per section, in the same order as secciones and pantallas; all three must keep
        // the same length, because the row position indexes pantallas directly.
        Integer[] imgid = new Integer[] { R.drawable.magazines, R.drawable.campaigns, R.drawable.books,
                R.drawable.magazines, R.drawable.ministerio2, R.drawable.general, R.drawable.ministerio2,
                R.drawable.campaigns, R.drawable.books };

        ListView lista = (ListView) findViewById(R.id.listarevistas);
        lista.setAdapter(new AdaptadorCeldaMenuEspanol(this, getResources().getStringArray(R.array.secciones), imgid));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position is the row index: for example, row 5 starts Crono.
                startActivity(new Intent(MainActivity.this, pantallas[position]));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.mainactivityprincipales, menu);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        switch (item.getItemId())
        {
        case R.id.info:
            startActivity(new Intent(this, Info.class));
            return true;
        case R.id.jworg:
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.jwweb))));
            return true;
        default:
            // Items other than info and jworg fall through to the default handling.
            return super.onMenuItemSelected(featureId, item);
        }
    }
}
