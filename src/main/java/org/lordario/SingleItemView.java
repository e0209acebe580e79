package org.lordario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SingleItemView extends Activity {
    // Declare Variables
    String rank;
    String country;
    String population;
    String flag;
    String position;
    ImageLoader imageLoader = new ImageLoader(this);

    /**
     * Shows one item from the launching intent's extras. The fields do not match the keys: rank
     * reads "name", country reads "prepTime", population reads "ingredients" and flag reads
     * "imageFile". The view ids follow the keys. getStringExtra gives null for a missing key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleitemview);

// Obtener el AdView desde el layout
        AdView mAdView = findViewById(R.id.adView);

// Crear una solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();

// Cargar el anuncio
        mAdView.loadAd(adRequest);
        // Retrieve data from the launching intent
        Intent i = getIntent();
        // Get the result of rank
        rank = i.getStringExtra("name");
        // Get the result of country
        country = i.getStringExtra("prepTime");
        // Get the result of population
        population = i.getStringExtra("ingredients");
        // Get the result of flag
        flag = i.getStringExtra("imageFile");

        // Locate the TextViews in singleitemview.xml
        TextView txtrank = (TextView) findViewById(R.id.name);
        // Each text view id matches the extra key it shows, not the field that holds it.
        TextView txtcountry = (TextView) findViewById(R.id.prepTime);
        TextView txtpopulation = (TextView) findViewById(R.id.ingredients);

        // Locate the ImageView in singleitemview.xml
        ImageView imgflag = (ImageView) findViewById(R.id.imageFile);

        // Set results to the TextViews
        txtrank.setText(rank);
        txtcountry.setText(country);
        txtpopulation.setText(population);

        // Set results to the ImageView
        // Passes flag images URL into ImageLoader.class
        imageLoader.DisplayImage(flag, imgflag);
    }
}
