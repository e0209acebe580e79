/*
 * Shows a banner ad and a list of sixteen meeting parts, each row pairing a part name, a duration
 * text and an icon, and opens a timer screen when a row is tapped. The three arrays are built in
 * row order and handed to AdaptadorCeldaCrono, and the click handler maps each position to a timer
 * activity, so the arrays and the switch cases must stay in step. The options menu offers the Info
 * screen and a web page taken from a string resource.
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

public class Crono extends Activity {

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crono);

		
		
		// The ad request is built with no extra settings and loaded as soon as the layout is set.
		AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		
		// Row labels: index i here, in tiempos and in imgid together describes row i, and the last
		// entry is the stopwatch row.
		String[] partes = new String[]{getResources().getString(R.string.introduccion),getResources().getString(R.string.tesoros), getResources().getString(R.string.busquemos), getResources().getString(R.string.lectura), getResources().getString(R.string.preparemos),getResources().getString(R.string.primera),getResources().getString(R.string.revisita),getResources().getString(R.string.curso),getResources().getString(R.string.nuestravida15),getResources().getString(R.string.nuestravida10),getResources().getString(R.string.nuestravida8),getResources().getString(R.string.nuestravida7),getResources().getString(R.string.nuestravida5),getResources().getString(R.string.estudiobiblicocongregacion),getResources().getString(R.string.conclusion),getResources().getString(R.string.cronometro)};
		
		// Duration texts, 16 entries like partes; the last one uses the nada string for the
		// stopwatch row.
		String[] tiempos = new String[]{getResources().getString(R.string.min3),getResources().getString(R.string.min10),getResources().getString(R.string.min8), getResources().getString(R.string.min4), getResources().getString(R.string.min15),getResources().getString(R.string.min2),getResources().getString(R.string.min4),getResources().getString(R.string.min6),getResources().getString(R.string.min15),getResources().getString(R.string.min10),getResources().getString(R.string.min8),getResources().getString(R.string.min7),getResources().getString(R.string.min5),getResources().getString(R.string.min30),getResources().getString(R.string.min3),getResources().getString(R.string.nada)};
		
		// Icons per row in the same order; a drawable appears more than once when two parts share
		// a duration, e.g. tres at rows 0 and 14.
		Integer[] imgid= new Integer[] {R.drawable.tres, R.drawable.diez, R.drawable.ocho, R.drawable.cuatro,R.drawable.quince, R.drawable.dos,R.drawable.cuatro,R.drawable.seis, R.drawable.quince, R.drawable.diez, R.drawable.ocho,R.drawable.siete, R.drawable.cinco, R.drawable.treinta, R.drawable.tres, R.drawable.general};

		AdaptadorCeldaCrono adapter=new AdaptadorCeldaCrono(Crono.this, partes, tiempos, imgid);
		ListView list=(ListView) findViewById(R.id.listacrono);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {      
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Several rows share one timer class: rows 0 and 14 open Temporizador2, 1 and 9
				// open Temporizador5, 2 and 10 open Temporizador3, 3 and 6 open Temporizador8, 4
				// and 8 open Temporizador6. A position with no case starts nothing.
				switch (position) {
				case 0:
					Intent i = new Intent(Crono.this, Temporizador2.class);
					startActivity(i);
					break;
				case 1:
					Intent i2 = new Intent(Crono.this, Temporizador5.class);
					startActivity(i2);
					break;
				case 2:
					Intent i3 = new Intent(Crono.this, Temporizador3.class);
					startActivity(i3);
					break;
				case 3:
					Intent i4 = new Intent(Crono.this, Temporizador8.class);
					startActivity(i4);
					break;
				case 4:
					Intent i5 = new Intent(Crono.this, Temporizador6.class);
					startActivity(i5);
					break;
				case 5:
					Intent i6 = new Intent(Crono.this, Temporizador9.class);
					startActivity(i6);
					break;
				case 6:
					Intent i7 = new Intent(Crono.this, Temporizador8.class);
					startActivity(i7);
					break;
				case 7:
					Intent i8 = new Intent(Crono.this, Temporizador10.class);
					startActivity(i8);
					break;
				case 8:
					Intent i9 = new Intent(Crono.this, Temporizador6.class);
					startActivity(i9);
					break;
				case 9:
					Intent i10 = new Intent(Crono.this, Temporizador5.class);
					startActivity(i10);
					break;
				case 10:
					Intent i11 = new Intent(Crono.this, Temporizador3.class);
					startActivity(i11);
					break;
				case 11:
					Intent i12 = new Intent(Crono.this, Temporizador11.class);
					startActivity(i12);
					break;
				case 12:
					Intent i13 = new Intent(Crono.this, Temporizador.class);
					startActivity(i13);
					break;
				case 13:
					Intent i14 = new Intent(Crono.this, Temporizador4.class);
					startActivity(i14);
					break;
				case 14:
					Intent i15 = new Intent(Crono.this, Temporizador2.class);
					startActivity(i15);
					break;
				case 15:
					// Row 15, the last, opens CronometroGeneral, the start, stop and reset
					// stopwatch.
					Intent i16 = new Intent(Crono.this, CronometroGeneral.class);
					startActivity(i16);
					break;


				}


			}          
		});      
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mainactivityprincipales, menu);
		// Returning true makes the inflated menu show.
		return true;
	}    
	
	/**
	 * Handles the two known item ids itself and returns true; anything else goes to the
	 * superclass. The jworg item opens the URI from the jwweb string with ACTION_VIEW, leaving the
	 * choice of app to the system.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.info:
	        	Intent i = new Intent(this,Info.class);
	    		startActivity(i);
	            return true;
	        case R.id.jworg:
	        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.jwweb)));
	    		startActivity(intent);
	            return true;
	        default:
	            return super.onMenuItemSelected(featureId, item);
	    }
	}
}
