package org.lordario;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list loaded from the Parse class whose name is in R.string.sm. Loading runs in
 * RemoteDataTask behind a progress dialog.
 */
public class Activity_PrincipalReunionesMinisterio extends Activity {

    /**
     * Request code passed to requestPermissions. It identifies this request when the result comes
     * back.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    ListView listview;
    ListViewAdapterRM adapter;
    ProgressDialog mProgressDialog;
    /**
     * Filled by doInBackground and read in onPostExecute. onPostExecute runs only after
     * doInBackground returns, so the list is complete by then.
     */
    private List<WorldPopulation> worldpopulationlist = null;
    List<ParseObject> reuniones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.misreunionesministerio);

        //Cargamos el Anuncio

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Execute RemoteDataTask AsyncTask
        new RemoteDataTask().execute();

        // Solicitamos el permiso de escritura en almacenamiento externo
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // Asked only when the permission is missing and the system does not flag a rationale.
            // When a rationale is due, nothing is requested here.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

        }


    }


    @Override
    protected void onDestroy() {
        // Closes the dialog with its window; the dismiss in onPostExecute then does nothing.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    // ***** Menu Con Navegación Actionbar***********
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menumispresentaciones, menu);

        return true;

    }

    // ***** Selector del Actionbar para cuando es pulsado ****
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menumispresentaciones:

                // After starting the screen, the method still returns the superclass result.
                startActivity(new Intent(this, MisReunionesMinisterio.class));

                break;


        }
        return super.onOptionsItemSelected(item);


    }


    // RemoteDataTask AsyncTask
    private class RemoteDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a new ProgressDialog
            mProgressDialog = new ProgressDialog(Activity_PrincipalReunionesMinisterio.this);
            // Set progress dialog title
            mProgressDialog.setTitle("My Tools");
            // Set progress dialog message
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            // Show progress dialog
            mProgressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create the array
            worldpopulationlist = new ArrayList<WorldPopulation>();
            try {
                // Query the class whose name is stored in R.string.sm
                ParseQuery<ParseObject> query = new ParseQuery<ParseObject>(
                        getResources().getString(R.string.sm));

                // Rows come newest update first, and the list keeps that order.
                query.orderByDescending("updatedAt");
                // find() blocks until the server answers, which is why it runs in doInBackground
                // and not on the main thread.
                reuniones = query.find();

                for (ParseObject reunion : reuniones) {
                    // Locate the image in the imageFile column
                    ParseFile image = (ParseFile) reunion.get("imageFile");

                    WorldPopulation map = new WorldPopulation();
                    // The casts are unchecked. Each object needs ingredients, name, prepTime and
                    // imageFile with these types.
                    map.setIngredients((ArrayList<String>) reunion.get("ingredients"));
                    map.setName((String) reunion.get("name"));
                    map.setprepTime((String) reunion.get("prepTime"));
                    map.setImageFile(image.getUrl());

                    worldpopulationlist.add(map);
                }
            } catch (ParseException e) {
                // On failure the list stays empty, and onPostExecute still binds it, giving an
                // empty screen.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * This runs on the main thread, so views can be touched here. The dialog is dismissed here,
         * or in onDestroy when the screen closes first.
         */
        @Override
        protected void onPostExecute(Void result) {
            // Locate the listview in the layout
            listview = (ListView) findViewById(R.id.listview);
            // Pass the results into ListViewAdapterRM
            adapter = new ListViewAdapterRM(Activity_PrincipalReunionesMinisterio.this,
                    worldpopulationlist);
            // Binds the Adapter to the ListView
            listview.setAdapter(adapter);
            // Close the ProgressDialog
            mProgressDialog.dismiss();
        }
    }

}
