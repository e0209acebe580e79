package org.lordario;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps access to table JWTools. abrir must be called before getCursor or getRegistro. Only
 * insert, delete and update open the database themselves when db is null.
 */
public class JwToolsDbAdapter {
	// Constantes tabla
	public static final String C_TABLA = "JWTools";

	// Constantes columnas
	public static final String C_COLUMNA_ID = "_id";
	public static final String C_COLUMNA_NOMBRE = "hip_nombre";
	public static final String C_COLUMNA_CONDICIONES = "hip_condiciones";
	public static final String C_COLUMNA_CONTACTO = "hip_contacto";
	public static final String C_COLUMNA_OBSERVACIONES = "hip_observaciones";

	// Arreglo de todas las columnas
	private String[] columnas = { C_COLUMNA_ID, C_COLUMNA_NOMBRE, C_COLUMNA_CONDICIONES, C_COLUMNA_CONTACTO, C_COLUMNA_OBSERVACIONES };

	// Variables para control de la BD
	private Context contexto;
	private JwToolsDbHelper dbHelper;
	private SQLiteDatabase db;

	public JwToolsDbAdapter(Context contexto) {
		// Asignar contexto al adaptador
		this.contexto = contexto;
	}

	// Función para abrir el adaptador a la BD
	public JwToolsDbAdapter abrir() throws SQLException {
		// Crear una instancia del manejador BD
		dbHelper = new JwToolsDbHelper(contexto);

		// Conectar con la BD
		db = dbHelper.getWritableDatabase();

		return this;
	}

	// Función para cerrar el adaptador de la BD
	public void cerrar() {
		dbHelper.close();
	}

	// Obtener todos los registros de la BD
	public Cursor getCursor() throws SQLException {
		// Consultar todos los registros
		return db.query(true, C_TABLA, columnas, null, null, null, null, null, null);
	}

	// Obtener un registro específico
	public Cursor getRegistro(long id) throws SQLException {
		// The id is a long, so the WHERE text is always a plain number. If no row matches,
		// moveToFirst leaves the cursor empty, and reading columns from it fails.
		Cursor cursor = db.query(true, C_TABLA, columnas, C_COLUMNA_ID + "=" + id, null, null, null, null, null);

		// Inicializar puntero
		if (cursor != null)
			cursor.moveToFirst();

		return cursor;
	}

	// Insertar registro en BD
	public long insert(ContentValues valores) {
		if (db == null)
			this.abrir();

		// Returns the new row id, or -1 when the insert fails, for example on a duplicate
		// hip_nombre.
		return db.insert(C_TABLA, null, valores);
	}

	// Eliminar registro de la BD
	public long delete(long id) {
		if (db == null)
			this.abrir();

		return db.delete(C_TABLA, C_COLUMNA_ID + "=" + id, null);
	}

	// Actualizar registro de la BD
	public long update(ContentValues valores) {
		long resultado = 0;

		if (db == null)
			this.abrir();

		// Without an _id key nothing is updated and 0 is returned. The key is removed from the
		// caller's ContentValues so it is not written as a column value. The result is the number
		// of rows changed.
		if (valores.containsKey(C_COLUMNA_ID)) {
			long id = valores.getAsLong(C_COLUMNA_ID);

			// Remover el identificador del registro
			valores.remove(C_COLUMNA_ID);

			// Ejecutar la actualización
			resultado = db.update(C_TABLA, valores, C_COLUMNA_ID + "=" + id, null);
		}

		return resultado;
	}

}
