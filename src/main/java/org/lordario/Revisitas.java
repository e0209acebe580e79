/*
 * Lists the records held through JwToolsDbAdapter and opens JWToolsFormulario to create or view
 * one, reloading the list when the form returns RESULT_OK. The database adapter is opened in
 * onCreate and closed in onDestroy. consultar reads a fresh cursor from it each time the list is
 * rebuilt. The mode sent to the form and the request code are the same constant, so
 * onActivityResult can tell which action returned.
 */
package org.lordario;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Revisitas extends ListActivity
{

    final static public String C_MODO="modo";
    /**
     * Mode values sent under the C_MODO extra key; C_VISUALIZAR and C_CREAR also serve as request
     * codes.
     */
    final static public int C_VISUALIZAR=551,C_CREAR=552,C_EDITAR=553;

    private JwToolsDbAdapter dbAdapter;
    private JwToolsCursorAdapter jwtoolsAdapter;
    private ListView lista;
    private Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revisitas);

// Obtener el AdView desde el layout
        AdView mAdView = findViewById(R.id.adView);

// Crear una solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();

// Cargar el anuncio
        mAdView.loadAd(adRequest);
        lista=(ListView)findViewById(android.R.id.list);

        dbAdapter=new JwToolsDbAdapter(this);
        // The adapter must be open before consultar runs, since consultar reads its cursor right
        // away.
        dbAdapter.abrir();

        consultar();
    }

    private void consultar(){

        cursor=dbAdapter.getCursor();
        // Hands the cursor to the activity, which deactivates it on stop and requeries it on
        // restart.
        startManagingCursor(cursor);

        // A new adapter is made on each call, so every refresh replaces the list's adapter instead
        // of swapping its cursor.
        jwtoolsAdapter=new JwToolsCursorAdapter(this, cursor);
        lista.setAdapter(jwtoolsAdapter);

    }

    @Override
    protected void onDestroy() {
        // The managed cursors are closed by super.onDestroy, before the database
        super.onDestroy();
        dbAdapter.cerrar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.maines, menu);//Menu Resource,Menu
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_crear:

                Intent intent=new Intent(this,JWToolsFormulario.class);
                intent.putExtra(C_MODO, C_CREAR);

                // The request code is C_CREAR, which onActivityResult uses to reload the list
                // after a save.
                startActivityForResult(intent, C_CREAR);

                return true;

            default:
                return super.onMenuItemSelected(featureId, item);
        }
    }

    private void visualizar(long id){

        Intent intent=new Intent(this, JWToolsFormulario.class);


        intent.putExtra(C_MODO, C_VISUALIZAR);
        // The row id from onListItemClick goes out under the C_COLUMNA_ID key as a long.
        intent.putExtra(JwToolsDbAdapter.C_COLUMNA_ID, id);
        startActivityForResult(intent, C_VISUALIZAR);

    }


    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        visualizar(id);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case C_CREAR:
                if(resultCode==RESULT_OK)
                    consultar();

                // continúa en C_VISUALIZAR
            case C_VISUALIZAR:
                if(resultCode==RESULT_OK)
                    consultar();

                // continúa en default
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }
    }

}
