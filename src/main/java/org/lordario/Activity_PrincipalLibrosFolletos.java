/*
 * Shows six entries under a banner ad and opens a web address for the tapped entry. onCreate fills
 * three parallel arrays (titles, labels, icon ids) and gives them to AdaptadorCeldaPresentaciones
 * for the ListView in the presentaciones layout. A click switch turns the row position into a URL
 * string resource, opened through an ACTION_VIEW intent. The options menu matches the other list
 * screens: the Info activity or the address in R.string.jwweb.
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

public class Activity_PrincipalLibrosFolletos extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentaciones);
        

        //Cargamos el Anuncio

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        
        // Six titles in display order. Each index must match the same index in mes and imgid and
        // the same case number in the click switch.
        final String[] itemname = 
        { 

        getResources().getString(R.string.escucheadios)

       ,getResources().getString(R.string.ensena)

       ,getResources().getString(R.string.buenasnoticias)

       ,getResources().getString(R.string.estausandoestosfolletos)

   	   ,getResources().getString(R.string.nuevostratados)

    	  ,getResources().getString(R.string.legustariasaber)

        };

        // Labels paired by index with itemname, six entries to match the titles. R.string.mwb216
        // is also used on the campaign screen.
        final String[] mes = 
        { 
        getResources().getString(R.string.mwb216)

       ,getResources().getString(R.string.km1115)

       ,getResources().getString(R.string.mwb116)

       ,getResources().getString(R.string.km112)
       
       ,getResources().getString(R.string.km414)
           
          ,getResources().getString(R.string.km610)

        };

        // Six copies of R.drawable.books, one per title, to keep the arrays parallel.
        Integer[] imgid = new Integer[] 
        {
        	R.drawable.books
            ,R.drawable.books
            ,R.drawable.books
            ,R.drawable.books
            ,R.drawable.books
            ,R.drawable.books
        };
        	
        AdaptadorCeldaPresentaciones adapter = new AdaptadorCeldaPresentaciones(this, itemname, mes, imgid);
        
        ListView listarevistas = (ListView) findViewById(R.id.listarevistas);
        listarevistas.setAdapter(adapter);
        
        listarevistas.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                    int position, long id) 
            {

                // Zero-based position: for example, tapping the fourth row gives 3 and opens
                // R.string.estausandoestosfolletosweb. Positions without a case are ignored.
                switch(position)
                {

                    case 0:
                        Intent escucheadiosw = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.escucheadiosweb)));
                        startActivity( escucheadiosw );
                    break;
                    case 1:
                        // This row, titled by R.string.ensena, opens R.string.reunion13web.
                        Intent ensenaw = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.reunion13web)));
                        startActivity( ensenaw );
                    break;
                    case 2:
                        Intent buenasnoticiasw = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.buenasnoticiasweb)));
                        startActivity( buenasnoticiasw );
                    break;
                    case 3:
                        Intent estausandoestosfolletosw = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.estausandoestosfolletosweb)));
                        startActivity( estausandoestosfolletosw );
                    break;
                    case 4:
                        Intent recibirtratadosweb = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.nuevostratadosweb)));
                        startActivity( recibirtratadosweb );
                    break;
                    case 5:
                        Intent legustariasaberw = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.legustariasaberweb)));
                        startActivity( legustariasaberw );
                    break;

                }

            }                         
        });
    };
        
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainactivityprincipales, menu); 
        return true;
    }

    /**
     * Returns true for R.id.info and R.id.jworg once their activity is started; other ids go to
     * the superclass.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) 
    {
        switch (item.getItemId()) 
        {
        case R.id.info:
        startActivity (new Intent(this, Info.class));
        return true;
        case R.id.jworg:
            Intent jworgWebIntent = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.jwweb)));
            startActivity(jworgWebIntent);
            return true;

        default:
            return super.onMenuItemSelected(featureId, item);
        }
    }      
}
