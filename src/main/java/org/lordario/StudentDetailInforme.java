/*
 * Edits one StudentInforme row through StudentRepoInforme, following the same pattern as
 * StudentDetail but with eight text fields and a share button. onCreate reads the id from the
 * student_Id extra, loads the row and fills every field. Save inserts when the id is 0 and updates
 * otherwise, delete removes the row, and save, delete and close all start Informe and finish this
 * screen. Share builds one plain-text message from the fields and hands it to an app the user
 * picks, without saving anything. The buttons and the options menu reach the same actions through
 * shared ids.
 */
package org.lordario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StudentDetailInforme extends  Activity implements View.OnClickListener
{
    Button btnSave, btnDelete, btnClose,btnCompartir;
    /**
     * One EditText per StudentInforme text field; each is filled in onCreate and read back field
     * by field on save.
     */
    EditText editTextName, editTextAge, editTextEmail,editTextLibros,editTextFolletos,editTextRevistas,editTextRevisitas,editTextEstudios;

    /**
     * Id of the edited row, 0 for a new one; it decides between insert and update on save.
     */
    private int _Student_Id=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formulariomisnotasdetailinforme);

        // Keeps the keyboard closed on entry, even though the screen opens on editable fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

// Obtener el AdView desde el layout
        AdView mAdView = findViewById(R.id.adView);

// Crear una solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();

// Cargar el anuncio
        mAdView.loadAd(adRequest);
        btnSave = (Button) findViewById(R.id.btnSaveinforme);
        btnDelete = (Button) findViewById(R.id.btnDeleteinforme);
        btnClose = (Button) findViewById(R.id.btnCloseinforme);
        btnCompartir = (Button) findViewById(R.id.btnCompartirinforme);

        editTextName = (EditText) findViewById(R.id.editTextNameinforme);
        editTextEmail = (EditText) findViewById(R.id.editTextEmailinforme);
        editTextAge = (EditText) findViewById(R.id.editTextAgeinforme);
        editTextLibros= (EditText) findViewById(R.id.editTextLibrosinforme);
        editTextFolletos = (EditText) findViewById(R.id.editTextFolletosinforme);
        editTextRevistas = (EditText) findViewById(R.id.editTextRevistasinforme);
        editTextRevisitas= (EditText) findViewById(R.id.editTextRevisitasinforme);
        editTextEstudios= (EditText) findViewById(R.id.editTextEstudiosinforme);

        btnSave.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        // Share is wired with its own listener, so the onClick below only handles save, delete and
        // close.
        btnCompartir.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Alternates label strings from resources with the current field text, in the
                // order name, age, libros, folletos, revistas, revisitas, estudios; editTextEmail
                // is left out. For example, with name "X" and age "5" the text begins with the
                // miinformeparaelmesde string, then X, then the esdehoras string, then 5. No
                // separators are added here, so any spacing has to be inside the string resources.
                String cadena = getResources().getString(R.string.miinformeparaelmesde)+ editTextName.getText().toString() + getResources().getString(R.string.esdehoras) + editTextAge.getText().toString() + getResources().getString(R.string.librosi) + editTextLibros.getText().toString() + getResources().getString(R.string.folletosi) + editTextFolletos.getText().toString() + getResources().getString(R.string.revistasi) + editTextRevistas.getText().toString() + getResources().getString(R.string.revisitasi) + editTextRevisitas.getText().toString()+getResources().getString(R.string.yestudiosi)+editTextEstudios.getText().toString();
                sendIntent.putExtra(Intent.EXTRA_TEXT, cadena);
                // createChooser shows the app picker every time instead of using a default app,
                // titled with the aquienenviar string.
                startActivity(Intent.createChooser(sendIntent,getResources().getString(R.string.aquienenviar)));


            }
        });





        _Student_Id =0;

        Intent intent = getIntent();
        // getIntExtra returns 0 when the extra is absent, so a launch without student_Id opens the
        // form in new-row mode.
        _Student_Id =intent.getIntExtra("student_Id", 0);
        StudentRepoInforme repo = new StudentRepoInforme(this);
        // The loaded row's eight string fields go straight into the matching EditTexts.
        StudentInforme student = repo.getStudentById(_Student_Id);

        editTextAge.setText(student.age );
        editTextName.setText(student.name);
        editTextEmail.setText(student.email);
        editTextLibros.setText(student.libros);
        editTextFolletos.setText(student.folletos);
        editTextRevistas.setText(student.revistas);
        editTextRevisitas.setText(student.revisitas);
        editTextEstudios.setText(student.estudios);

    }

    @Override
    public void onClick(View view)
    {
        // Views are compared by identity with the views found by the same ids used in onCreate.
        if (view == findViewById(R.id.btnSaveinforme))
        {
            StudentRepoInforme repo = new StudentRepoInforme(this);
            StudentInforme student = new StudentInforme();
            student.age = editTextAge.getText().toString();
            student.email = editTextEmail.getText().toString();
            student.name = editTextName.getText().toString();
            student.libros = editTextLibros.getText().toString();
            student.folletos = editTextFolletos.getText().toString();
            student.revistas = editTextRevistas.getText().toString();
            student.revisitas = editTextRevisitas.getText().toString();
            // Every field is taken as typed, with no trimming or number checks, so counts such as
            // libros are stored as text.
            student.estudios = editTextEstudios.getText().toString();


            // Carries the edited row's id; on insert it is 0.
            student.student_ID = _Student_Id;



            if (_Student_Id == 0)
            {
                // The new id from insert is kept, but the screen closes immediately.
                _Student_Id = repo.insert(student);


                Toast.makeText(this, getResources().getString(R.string.informeanadido), Toast.LENGTH_SHORT).show();

                Intent informe = new Intent(this, Informe.class);


                // Starting Informe and finishing here keeps this form off the back stack.
                startActivity(informe);
                finish();

            } else {
                // update
                repo.update(student);

                Toast.makeText(this, getResources().getString(R.string.informeactualizado), Toast.LENGTH_SHORT).show();

                Intent informe = new Intent(this, Informe.class);


                startActivity(informe);
                finish();
            }


        } else if (view == findViewById(R.id.btnDeleteinforme)) {
            StudentRepoInforme repo = new StudentRepoInforme(this);
            // Deletes the row with the id read in onCreate, then shows the deleted message and
            // returns to Informe.
            repo.delete(_Student_Id);

            Toast.makeText(this, getResources().getString(R.string.informeeliminado), Toast.LENGTH_SHORT).show();
            Intent informe = new Intent(this, Informe.class);


            startActivity(informe);
            finish();

        }else if (view == findViewById(R.id.btnCloseinforme)) {
            // Close discards any edits and returns to Informe.
            Intent informe = new Intent(this, Informe.class);


            startActivity(informe);
            finish();

        }


    }
    /**
     * Returning true shows the menu inflated from menumisnotasdetalleinforme.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menumisnotasdetalleinforme,menu);



        return true;
    }

    /**
     * Menu item ids are the same ids as the form's buttons, so save, delete and share run the same
     * steps as their buttons; no case here matches the close button's id.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {

        switch (item.getItemId()) {
            case R.id.btnSaveinforme:

                StudentRepoInforme repo = new StudentRepoInforme(this);
                StudentInforme student = new StudentInforme();
                student.age = editTextAge.getText().toString();
                student.email = editTextEmail.getText().toString();
                student.name = editTextName.getText().toString();
                student.libros = editTextLibros.getText().toString();
                student.folletos = editTextFolletos.getText().toString();
                student.revistas = editTextRevistas.getText().toString();
                student.revisitas = editTextRevisitas.getText().toString();
                student.estudios = editTextEstudios.getText().toString();


                student.student_ID = _Student_Id;



                if (_Student_Id == 0)
                {
                    _Student_Id = repo.insert(student);


                    Toast.makeText(this, getResources().getString(R.string.informeanadido), Toast.LENGTH_SHORT).show();

                    Intent informe = new Intent(this, Informe.class);


                    startActivity(informe);
                    finish();

                } else {
                    // update
                    repo.update(student);

                    Toast.makeText(this, getResources().getString(R.string.informeactualizado), Toast.LENGTH_SHORT).show();

                    Intent informe = new Intent(this, Informe.class);


                    startActivity(informe);
                    finish();
                }


                return true;

            case R.id.btnDeleteinforme:
                StudentRepoInforme repo1 = new StudentRepoInforme(this);
                repo1.delete(_Student_Id);

                Toast.makeText(this, getResources().getString(R.string.informeeliminado), Toast.LENGTH_SHORT).show();
                Intent informe  = new Intent(this, Informe.class);


                startActivity(informe);
                finish();

                return true;

            case R.id.btnCompartirinforme:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Same text as the share button builds, so a change to the message must be made in
                // both places.
                String cadena = getResources().getString(R.string.miinformeparaelmesde)+ editTextName.getText().toString() + getResources().getString(R.string.esdehoras) + editTextAge.getText().toString() + getResources().getString(R.string.librosi) + editTextLibros.getText().toString() + getResources().getString(R.string.folletosi) + editTextFolletos.getText().toString() + getResources().getString(R.string.revistasi) + editTextRevistas.getText().toString() + getResources().getString(R.string.revisitasi) + editTextRevisitas.getText().toString()+getResources().getString(R.string.yestudiosi)+editTextEstudios.getText().toString();
                sendIntent.putExtra(Intent.EXTRA_TEXT, cadena);
                startActivity(Intent.createChooser(sendIntent,getResources().getString(R.string.aquienenviar)));

                return true;

            default:
                // Any other id goes to the framework's default handling.
                return super.onMenuItemSelected(featureId, item);
        }


    }




}
