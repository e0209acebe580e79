/*
 * Shows a three-row menu and opens a URL from a string resource when a row is tapped; each row is
 * built by AdaptadorCeldaPresentaciones from a title, a subtitle and an image. A banner ad is
 * loaded into the layout's AdView when the screen is created. The options menu adds another
 * external link and a way to open the Info screen.
 */
package org.lordario;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu principal de la revistas de los estudios
 *
 */

public class Reuniones extends Activity {

    /**
     * Builds three parallel arrays that must stay the same length and in the same order: index i
     * of nombres, complementos and imagenId make up list row i, and the click handler below maps
     * that same index to a URL resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revistas);

// Obtener el AdView desde el layout
        AdView mAdView = findViewById(R.id.adView);

// Crear una solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();

// Cargar el anuncio
        mAdView.loadAd(adRequest);
        //Array de presentaciones
        String[] nombres = new String[] {
                getResources().getString(R.string.laatalayaestudiodelmes),
                getResources().getString(R.string.acerquemonosajehova),
                getResources().getString(R.string.ministeriodelmes),


        };
        //Array de complementos
        String[] complementos = new String[] {
                getResources().getString(R.string.epub),
                getResources().getString(R.string.epub),
                getResources().getString(R.string.epub),


        };

        //Array de imagenes
        Integer[] imagenId = {
                R.drawable.magazines,
                R.drawable.books,
                R.drawable.ministerio2,


        };



        //call the class AdaptadorCeldaPresentaciones
        AdaptadorCeldaPresentaciones adapter = new AdaptadorCeldaPresentaciones(Reuniones.this, nombres, complementos,imagenId);

        //add the view from XML

        ListView lv = (ListView) findViewById(R.id.listarevistas);

        //Configure the listview
        lv.setAdapter(adapter);

        //if some item is click in ListView
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener () {

            public void onItemClick ( AdapterView arg0, View view, int pos, long id ) {
                // pos is the row index, so cases 0, 1 and 2 must follow the order of the arrays
                // above; a row added to the arrays without a case here does nothing when tapped.
                switch (pos) {

                    case (0):
                    {
                        // Parses the URL held in a string resource and lets the system pick an app
                        // for it; startActivity throws ActivityNotFoundException if no app can
                        // handle the intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.laatalayaestudiodelmesweb)));
                        startActivity(intent);
                        break;
                    }

                    case (1):
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.acerquemonosajehovaweb)));
                        startActivity(intent);
                        break;
                    }

                    case (2):
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.ministeriodelmesweb)));
                        startActivity(intent);
                        break;
                    }


                }



            }
        });


    }


    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mainactivityprincipales, menu);//Menu Resource,Menu
        return true;
    }

    /**
     * Handles the options menu: jworg opens an external URL, info starts the Info activity inside
     * the app, and any other id goes to the framework's default handling.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {

        switch (item.getItemId()) {
            case R.id.jworg:

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getResources().getString(R.string.jwweb)));
                startActivity(intent);
                return true;

            case R.id.info:

                Intent intenti = new Intent(this, Info.class);
                startActivity(intenti);
                return true;

            default:
                return super.onMenuItemSelected(featureId, item);
        }


    }


}
