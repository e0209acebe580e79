/*
 * Lists twelve entries built from string and drawable resources under a banner ad, and opens a web
 * address when an entry is tapped. onCreate builds three parallel arrays of titles, month labels
 * and icon ids and passes them to AdaptadorCeldaPresentaciones for the ListView. It then registers
 * a click listener whose switch maps each row position to one URL string resource, opened through
 * an ACTION_VIEW intent. The options menu adds two items: one starts the Info activity, the other
 * opens the address in R.string.jwweb.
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

public class Activity_Principal extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise the ad view and
        // list lookups return null and the calls on them throw.
        setContentView(R.layout.revistas);
        
        //Cargamos el Anuncio

        AdView adView = (AdView) this.findViewById(R.id.adView);
        // A new AdRequest is built on every onCreate, so each time the activity is recreated, for
        // example after a configuration change, it asks for a fresh ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        
        // Titles for rows 0 to 11. Index n here pairs with mes[n], imgid[n] and case n of the
        // click switch, so adding an entry means shifting all three arrays and the cases together.
        // Positions 9, 10 and 11 share R.string.laatalayaydespertad, so only their month labels
        // set them apart.
        final String[] itemname = 
        { 

        // Aqui los Titulos de las Revistas	
        
             getResources().getString(R.string.laatalaya5)

            ,getResources().getString(R.string.despertad4)

            ,getResources().getString(R.string.laatalaya4)

            ,getResources().getString(R.string.despertad3)

            ,getResources().getString(R.string.laatalaya3)

            ,getResources().getString(R.string.despertad2)

            ,getResources().getString(R.string.laatalaya2)

            ,getResources().getString(R.string.despertad1)

            ,getResources().getString(R.string.laatalaya1)

            ,getResources().getString(R.string.laatalayaydespertad)

            ,getResources().getString(R.string.laatalayaydespertad)

            ,getResources().getString(R.string.laatalayaydespertad) 

        };
        // Month labels, kept the same length and order as itemname; for example mes[0],
        // R.string.S2016, is paired with itemname[0], R.string.laatalaya5.
        final String[] mes = 
        { 
        // Aqui los Meses de las Revistas

        getResources().getString(R.string.S2016)

       ,getResources().getString(R.string.AG2016)

       ,getResources().getString(R.string.JU2016)

       ,getResources().getString(R.string.J2016)

       ,getResources().getString(R.string.MA2016)

       ,getResources().getString(R.string.A2016)

       ,getResources().getString(R.string.M2016)

       ,getResources().getString(R.string.F2016)

       ,getResources().getString(R.string.E2016)

       ,getResources().getString(R.string.diciembre)

       ,getResources().getString(R.string.noviembre)

       ,getResources().getString(R.string.octubre)

        };

        // Every entry repeats R.drawable.magazines, but the array still holds twelve elements so
        // it stays parallel to the other two.
        Integer[] imgid = new Integer[] 
        {
        	R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
            ,R.drawable.magazines
        };
        	
        // The activity itself is passed as context, with the three arrays in title, month, icon
        // order.
        AdaptadorCeldaPresentaciones adapter = new AdaptadorCeldaPresentaciones(this, itemname, mes, imgid);
        
        ListView listarevistas = (ListView) findViewById(R.id.listarevistas);
        listarevistas.setAdapter(adapter);
        
        listarevistas.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                    int position, long id) 
            {
            	// position is the zero-based row index. Tapping the first row gives 0 and opens
            	// R.string.presentacionseptiembre; the last row gives 11 and opens
            	// R.string.presentacionoctubre. A position with no case does nothing.
            	switch(position)
                {
                    // Las Distintas Revistas Con sus respectivas Presentaciones
                    case 0:
                        // Uri.parse takes the string as is. If no installed app can handle
                        // ACTION_VIEW for that URI, startActivity throws
                        // ActivityNotFoundException; the same pattern repeats in every case below.
                        Intent presentacionseptiembrepag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionseptiembre)));
                        startActivity( presentacionseptiembrepag );
                        break;
                    case 1:
                        Intent presentacionagostopag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionagosto)));
                        startActivity( presentacionagostopag );
                        break;
                    case 2:
                        Intent presentacionjuliopag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionjulio)));
                        startActivity( presentacionjuliopag );
                        break;
                    case 3:
                        Intent presentacionjuniopag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionjunio)));
                        startActivity( presentacionjuniopag );
                        break;
                    case 4:        
                        Intent presentacionmayopag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionmayo)));
                        startActivity( presentacionmayopag );
                        break;
                    case 5:
                        Intent presentacionabrilpag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionabril)));
                        startActivity( presentacionabrilpag );
                        break;
                    case 6:
                        Intent presentacionmarzopag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionmarzo)));
                        startActivity( presentacionmarzopag );
                        break;
                    case 7:
                        Intent presentacionfebreropag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionfebrero)));
                        startActivity( presentacionfebreropag );
                        break;
                    case 8:
                        Intent presentacionenepag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionenero)));
                        startActivity( presentacionenepag );
                        break; 
                    case 9:
                        Intent presentaciondiciembrepag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentaciondiciembre)));
                        startActivity( presentaciondiciembrepag );
                        break; 
                    case 10:
                        Intent presentacionnoviembrepag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionnoviembre)));
                        startActivity( presentacionnoviembrepag );
                        break; 
                    case 11:
                        Intent presentacionoctubrepag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.presentacionoctubre)));
                        startActivity( presentacionoctubrepag );
                        break;        
                }
            }              
        });
    };
    
    
    /**
     * Returning true shows the menu. The campaign and book screens inflate this same
     * R.menu.mainactivityprincipales resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainactivityprincipales, menu); 
        return true;
    }

    /**
     * Menu clicks are handled here. Returning true stops further handling, while any other id goes
     * to the superclass so its default handling still runs.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) 
    {
        switch (item.getItemId()) 
        {
        case R.id.info:
        // An explicit intent, so the Info activity of this app opens without leaving it.
        startActivity (new Intent(this, Info.class));
        return true;
        case R.id.jworg:
            // Opens the address in R.string.jwweb in whatever app handles ACTION_VIEW for it.
            Intent jworgWebIntent = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.jwweb)));
            startActivity(jworgWebIntent);
            return true;

        default:
            return super.onMenuItemSelected(featureId, item);
        }
    }     
}
