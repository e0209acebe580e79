/*
 * Shows three entries under a banner ad and opens each one's web address when tapped. It follows
 * the same flow as Activity_Principal: three parallel arrays of titles, labels and icon ids go to
 * AdaptadorCeldaPresentaciones, and a click switch maps the row position to a URL string resource
 * opened with ACTION_VIEW. The same options menu offers the Info activity or R.string.jwweb.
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

public class Activity_PrincipalCampanas extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Uses the presentaciones layout, which must still contain the R.id.adView and
        // R.id.listarevistas views looked up below.
        setContentView(R.layout.presentaciones);
        

        //Cargamos el Anuncio

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        
        // Three titles. Index n lines up with mes[n], imgid[n] and case n in the switch, so all
        // three arrays and the cases change together.
        final String[] itemname = 
        { 

        getResources().getString(R.string.asamblea16)

       ,getResources().getString(R.string.conmemoracion16)

       ,getResources().getString(R.string.invitacionasamblea)

        };

        final String[] mes = 
        { 
        getResources().getString(R.string.mwb416)

       ,getResources().getString(R.string.mwb216)

       ,getResources().getString(R.string.km415)
           
        };

        Integer[] imgid = new Integer[] 
        {
        	R.drawable.campaigns
            ,R.drawable.campaigns
            ,R.drawable.campaigns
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

                // Position 0 opens R.string.asamblea16web, 1 opens R.string.conmemoracion16web and
                // 2 opens R.string.invitacionasambleaweb. Any other position matches no case and
                // nothing happens.
                switch(position)
                {
                    case 0:
                        Intent asambleawebpag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.asamblea16web)));
                        startActivity( asambleawebpag );
                    break;
                    case 1:
                        Intent conmemoracionwebpag = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.conmemoracion16web)));
                        startActivity( conmemoracionwebpag );
                    break;
                    case 2:
                        Intent invitacionasamblea = new Intent (Intent.ACTION_VIEW, Uri.parse (getResources().getString(R.string.invitacionasambleaweb)));
                        startActivity( invitacionasamblea );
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

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) 
    {
        // Same handling as Activity_Principal: true for the two known ids, otherwise the
        // superclass decides.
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
