/*
 * Edits one Student row. onCreate reads the id from the student_Id extra, loads that row through
 * the repository from repo() and fills the three text fields. Save inserts when the id is 0 and
 * updates otherwise, delete removes the row by id, and close only leaves; each of these starts the
 * activity from lista() and finishes this screen. The buttons and the options menu reach the same
 * actions through the same ids.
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

public class StudentDetail extends  Activity implements View.OnClickListener
{
    Button btnSave, btnDelete, btnClose;
    EditText editTextName, editTextAge, editTextEmail;

    /**
     * Id of the row being edited; 0 marks a new row and stays so unless the launching intent sends
     * another value.
     */
    private int _Student_Id=0;

    // MisReunionesMinisterio.Detalle usa esta pantalla con su propia base y su propia lista.
    StudentRepo repo() {
        return new StudentRepo(this);
    }

    /**
     * Activity started after every save, delete or close; like repo(), a subclass can return a
     * different one.
     */
    Class<?> lista() {
        return MisNotas.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formulariomisnotasdetail);

        // Keeps the keyboard hidden when the screen opens, even though it starts on editable
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

// Obtener el AdView desde el layout
        AdView mAdView = findViewById(R.id.adView);

// Crear una solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();

// Cargar el anuncio
        mAdView.loadAd(adRequest);
        btnSave = (Button) findViewById(R.id.btnSave);
        btnDelete = (Button) findViewById(R.id.btnDelete);
        btnClose = (Button) findViewById(R.id.btnClose);

        editTextName = (EditText) findViewById(R.id.editTextName);
        editTextEmail = (EditText) findViewById(R.id.editTextEmail);
        editTextAge = (EditText) findViewById(R.id.editTextAge);





        btnSave.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnClose.setOnClickListener(this);


        _Student_Id =0;

        Intent intent = getIntent();
        // With no student_Id extra the default 0 is used, which the save path treats as a new row.
        _Student_Id =intent.getIntExtra("student_Id", 0);
        StudentRepo repo = repo();
        Student student = repo.getStudentById(_Student_Id);

        editTextAge.setText(student.age );
        editTextName.setText(student.name);
        editTextEmail.setText(student.email);

    }

    @Override
    public void onClick(View view)
    {
        // Each branch compares the clicked view with the view found by id, so it relies on the
        // layout having one view per button id.
        if (view == findViewById(R.id.btnSave))
        {
            StudentRepo repo = repo();
            Student student = new Student();
            student.age = editTextAge.getText().toString();
            student.email = editTextEmail.getText().toString();
            student.name = editTextName.getText().toString();



            // The id read in onCreate is copied so that update targets that row; for a new row it
            // is 0.
            student.student_ID = _Student_Id;



            if (_Student_Id == 0)
            {
                // The id returned by insert replaces 0, though the screen finishes right after.
                _Student_Id = repo.insert(student);


                Toast.makeText(this, getResources().getString(R.string.notaanadida), Toast.LENGTH_SHORT).show();

                Intent MisNotas = new Intent(this, lista());


                // A new list instance is started and this one finished, so Back from the list does
                // not come back to the form.
                startActivity(MisNotas);
                finish();

            } else {
                // update
                repo.update(student);

                Toast.makeText(this, getResources().getString(R.string.notaactualizada), Toast.LENGTH_SHORT).show();

                Intent MisNotas = new Intent(this, lista());


                startActivity(MisNotas);
                finish();
            }


        } else if (view == findViewById(R.id.btnDelete)) {
            StudentRepo repo = repo();
            // Deletes by the id read in onCreate, without a confirmation step.
            repo.delete(_Student_Id);

            Toast.makeText(this, getResources().getString(R.string.notaeliminada), Toast.LENGTH_SHORT).show();
            Intent MisNotas = new Intent(this, lista());


            startActivity(MisNotas);
            finish();

        }else if (view == findViewById(R.id.btnClose)) {
            Intent MisNotas = new Intent(this, lista());


            startActivity(MisNotas);
            finish();

    }


    }
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menumisnotasdetalle,menu);



        return true;
    }

    /**
     * Menu items are matched against the same ids as the buttons, so each menu choice repeats the
     * matching button's save, delete or close path and returns true once handled.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {

        switch (item.getItemId()) {
            case R.id.btnSave:

                StudentRepo repo = repo();
                Student student = new Student();
                student.age = editTextAge.getText().toString();
                student.email = editTextEmail.getText().toString();
                student.name = editTextName.getText().toString();



                student.student_ID = _Student_Id;



                if (_Student_Id == 0)
                {
                    _Student_Id = repo.insert(student);


                    Toast.makeText(this, getResources().getString(R.string.notaanadida), Toast.LENGTH_SHORT).show();

                    Intent MisNotas = new Intent(this, lista());


                    startActivity(MisNotas);
                    finish();

                } else {
                    // update
                    repo.update(student);

                    Toast.makeText(this, getResources().getString(R.string.notaactualizada), Toast.LENGTH_SHORT).show();

                    Intent MisNotas = new Intent(this, lista());


                    startActivity(MisNotas);
                    finish();
                }


                return true;

            case R.id.btnDelete:
                StudentRepo repo1 = repo();
                repo1.delete(_Student_Id);

                Toast.makeText(this, getResources().getString(R.string.notaeliminada), Toast.LENGTH_SHORT).show();
                Intent MisNotas  = new Intent(this, lista());


                startActivity(MisNotas);
                finish();

                return true;

            case R.id.btnClose:

                Intent btnClose = new Intent(this, lista());


                startActivity(btnClose);
                finish();


                return true;

            default:
                // Ids other than the three button ids go to the framework's handling.
                return super.onMenuItemSelected(featureId, item);
        }


    }




}
