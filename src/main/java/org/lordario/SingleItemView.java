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
    String name;
    String prepTime;
    String ingredients;
    String imageFile;
    String position;
    ImageLoader imageLoader = new ImageLoader(this);

    /**
     * Shows one item from the launching intent's extras. Each field and view id is named after
     * the key it reads. getStringExtra gives null for a missing key.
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
        // Get the result of name
        name = i.getStringExtra("name");
        // Get the result of prepTime
        prepTime = i.getStringExtra("prepTime");
        // Get the result of ingredients
        ingredients = i.getStringExtra("ingredients");
        // Get the result of imageFile
        imageFile = i.getStringExtra("imageFile");

        // Locate the TextViews in singleitemview.xml
        TextView txtName = (TextView) findViewById(R.id.name);
        TextView txtPrepTime = (TextView) findViewById(R.id.prepTime);
        TextView txtIngredients = (TextView) findViewById(R.id.ingredients);

        // Locate the ImageView in singleitemview.xml
        ImageView imgImageFile = (ImageView) findViewById(R.id.imageFile);

        // Set results to the TextViews
        txtName.setText(name);
        txtPrepTime.setText(prepTime);
        txtIngredients.setText(ingredients);

        // Set results to the ImageView
        // Passes the image URL into ImageLoader.class
        imageLoader.DisplayImage(imageFile, imgImageFile);
    }
}
