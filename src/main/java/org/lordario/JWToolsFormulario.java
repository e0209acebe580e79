package org.lordario;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Screen for a single record. It reads the mode from the "modo" extra and, when present, the
 * record id from the C_COLUMNA_ID extra.
 */
public class JWToolsFormulario extends Activity {
	/**
	 * Mode codes received in the "modo" extra. Any other value leaves the title and the enabled
	 * state of the fields unchanged.
	 */
	public static final int C_ESCLAVO_MODO_NUEVO = Revisitas.C_CREAR;
	public static final int C_ESCLAVO_MODO_READONLY = Revisitas.C_VISUALIZAR;
	public static final int C_ESCLAVO_MODO_EDITAR = Revisitas.C_EDITAR;

	private JwToolsDbAdapter dbAdapter;
	private Cursor cursor;
	private int modo;
	private long id;

	// Controles
	private EditText nombre, condiciones, contacto, observaciones;
	private Button boton_guardar, boton_cancelar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formulario);
		// The soft keyboard stays hidden when the form opens, even though the fields can be
		// edited.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Adview
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Iniciar el objeto Ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Cargar adView con Ad request
		adView.loadAd(adRequest);

		// With no extras, only the ad is loaded. The fields, the database adapter and the save
		// listener all stay unset.
		Bundle extras = getIntent().getExtras();
		if (extras == null)
			return;

		// Obtener referencias de los controles
		nombre = (EditText) findViewById(R.id.nombre);
		condiciones = (EditText) findViewById(R.id.condiciones);
		contacto = (EditText) findViewById(R.id.contacto);
		observaciones = (EditText) findViewById(R.id.observaciones);
		boton_guardar = (Button) findViewById(R.id.boton_guardar);

		// Crear adaptador BD y abrir BD
		dbAdapter = new JwToolsDbAdapter(this);
		dbAdapter.abrir();

		// Si se recibe un identificador, obtener la información del registro
		if (extras.containsKey(JwToolsDbAdapter.C_COLUMNA_ID)) {
			// Obtener ID del registro y consultar sus datos
			id = extras.getLong(JwToolsDbAdapter.C_COLUMNA_ID);
			// This must run before establecerModo. Read-only mode takes the screen title from the
			// nombre text filled in here.
			consultar(id);
		}

		// Establecer modo
		establecerModo(extras.getInt(Revisitas.C_MODO));

		/*
		 * Asignar listener al botón guardar
		 */

		boton_guardar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				guardar();
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Without extras neither was opened
		if (cursor != null)
			cursor.close();
		if (dbAdapter != null)
			dbAdapter.cerrar();
		super.onDestroy();
	}

	/**************************** Menu Options *****************************/

	/**
	 * Inflar el menú; esto agrega items a la action bar si está presente.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Vaciar el menu
		menu.clear();

		// Cargar el menú según modo
		if (modo == C_ESCLAVO_MODO_READONLY) {
			// Cargar en menú
			getMenuInflater().inflate(R.menu.revisita_formulario_ver, menu);
		} else {
			// Cargar en menú
			getMenuInflater().inflate(R.menu.revisita_formulario_editar, menu);
		}
		return true;
	}

	/**
	 * Controlar las seleccions de los menú.
	 * 
	 * @param item
	 *            Item seleccionado
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Each menu resource holds only some of these items. The read-only menu and the edit menu
		// come from onCreateOptionsMenu, based on modo.
		switch (item.getItemId()) {
		case R.id.menu_editar:
			// Ir a modo edición
			establecerModo(C_ESCLAVO_MODO_EDITAR);
			return true;
		case R.id.menu_guardar:
			// Guardar cambios
			guardar();
			return true;
		case R.id.menu_eliminar:
			// Eliminar registro
			borrar(id);
			return true;
		case R.id.menu_cancelar:
			// Cancelar guardar
			cancelar();
			return true;
		}
		// Items not handled here go to the default handling.
		return super.onMenuItemSelected(featureId, item);
	}

	/****************************** Eliminar *******************************/
	private void borrar(final long id) {
		// This dialog cannot be dismissed with back. Only OK deletes the row, returns RESULT_OK
		// and closes the screen.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Ajustar el icono del Alert Dialog
		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);

		// Título del Alert Dialog
		alertDialog.setTitle(getResources().getString(R.string.eliminarrevisita));

		// Mensaje del Alert Dialog
		alertDialog.setMessage(getResources().getString(R.string.mensajealert));

		// Ajustar el Alert Dialog para que no se pueda cancelar
		alertDialog.setCancelable(false);

		// The row deleted is the one with the id passed to borrar, not whatever the field holds
		// later.
		alertDialog.setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Confirmar acción en el BD
				dbAdapter.delete(id);

				// Mostrar mensaje en pantalla
				Toast.makeText(JWToolsFormulario.this, R.string.revisitaeliminada, Toast.LENGTH_SHORT).show();

				setResult(Activity.RESULT_OK);

				// Finalizar actividad
				finish();
			}
		});

		// With a null listener, the negative button only closes the dialog.
		alertDialog.setNegativeButton(android.R.string.no, null);
		alertDialog.show();
	}

	/*************************** Función Modos ****************************/
	private void establecerModo(int modo) {
		// Establecer el modo en el que estamos
		this.modo = modo;

		// Mofificar la UI según modo
		if (this.modo == C_ESCLAVO_MODO_READONLY) {
			// Establecer el nombre del registro como título de la actividad
			setTitle(nombre.getText().toString());

			// Ajustar edición
			setEdicion(false);
		} else if (this.modo == C_ESCLAVO_MODO_NUEVO) {
			// Establecer título de acuerdo a la modificación
			setTitle(R.string.crearrevisita);

			// Ajustar edición
			setEdicion(true);
		} else if (this.modo == C_ESCLAVO_MODO_EDITAR) {
			// Establecer title
			setTitle(R.string.editarrevisita);

			// Ajustar edición
			setEdicion(true);
		}
	}

	/****************************************************************************
	 * Consultar información del registro
	 * 
	 * @param id
	 */
	private void consultar(final long id) {
		// Obtener registro en el BD
		cursor = dbAdapter.getRegistro(id);

		// Establecer valores en los campos respectivos
		nombre.setText(cursor.getString(cursor.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_NOMBRE)));
		condiciones.setText(cursor.getString(cursor.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_CONDICIONES)));
		contacto.setText(cursor.getString(cursor.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_CONTACTO)));
		observaciones.setText(cursor.getString(cursor.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_OBSERVACIONES)));
	}

	/*************************************************************************
	 * Función que ajusta el formulario a modo lectura o edición
	 * 
	 * @param editable
	 */
	private void setEdicion(final boolean editable) {
		// Establecer el formulario en modo edición o consulta
		nombre.setEnabled(editable);
		condiciones.setEnabled(editable);
		contacto.setEnabled(editable);
		observaciones.setEnabled(editable);
	}

	/*******************************************************************************
	 * Guardar la revisita
	 */
	private void guardar() {
		// Obtener un valor con los datos del registro
		ContentValues nuevoRegistro = new ContentValues();

		// Si el registro existe, debe ir el identificador
		if (modo == C_ESCLAVO_MODO_EDITAR)
			nuevoRegistro.put(JwToolsDbAdapter.C_COLUMNA_ID, id);

			// Agregar los valores de los campos
		nuevoRegistro.put(JwToolsDbAdapter.C_COLUMNA_NOMBRE, nombre.getText().toString());
		nuevoRegistro.put(JwToolsDbAdapter.C_COLUMNA_CONDICIONES, condiciones.getText().toString());
		nuevoRegistro.put(JwToolsDbAdapter.C_COLUMNA_CONTACTO, contacto.getText().toString());
		nuevoRegistro.put(JwToolsDbAdapter.C_COLUMNA_OBSERVACIONES, observaciones.getText().toString());

		// Ejecutar inserción o actualización según modo
		if (modo == C_ESCLAVO_MODO_NUEVO) {
			// Insertar
			dbAdapter.insert(nuevoRegistro);

			// Toast
			Toast.makeText(this, R.string.revisitacreada, Toast.LENGTH_SHORT).show();
		} else if (modo == C_ESCLAVO_MODO_EDITAR) {

			// Editar
			Toast.makeText(this, R.string.revisitaeditada, Toast.LENGTH_SHORT).show();
			// update finds the row through the _id key added above, which is added only in edit
			// mode. Without that key, no row changes.
			dbAdapter.update(nuevoRegistro);
		}

		// In read-only mode nothing is written, yet the caller still gets RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}

	private void cancelar() {
		// The caller gets RESULT_CANCELED with no data.
		setResult(RESULT_CANCELED, null);
		finish();
	}

	/**
	 * Button handler set from the layout. It shows the same confirmation as borrar but deletes the
	 * row named by the id field and shows a different message.
	 */
	public void lanzarEliminarRevisita(View v) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(JWToolsFormulario.this);

		// Ajustar el icono del Alert Dialog
		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);

		// Título del Alert Dialog
		alertDialog.setTitle(getResources().getString(R.string.eliminarrevisita));

		// Mensaje del Alert Dialog
		alertDialog.setMessage(getResources().getString(R.string.mensajealert));

		// Ajustar el Alert Dialog para que no se pueda cancelar
		alertDialog.setCancelable(false);

		alertDialog.setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Confirmar acción en el BD
				dbAdapter.delete(id);

				// Mostrar mensaje en pantalla
				Toast.makeText(JWToolsFormulario.this, R.string.eliminarnota, Toast.LENGTH_SHORT).show();

				setResult(Activity.RESULT_OK);

				// Finalizar actividad
				finish();
			}
		});
		alertDialog.setNegativeButton(android.R.string.no, null);
		alertDialog.show();
	}

	/**
	 * The options opened here depend on the current modo: view items in read-only mode, edit items
	 * otherwise.
	 */
	public void lanzarEditarRevisita(View v) {
		// Abrir el menú de opciones
		this.openOptionsMenu();
	}
}
