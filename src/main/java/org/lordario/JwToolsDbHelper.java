/*
 * Creates and seeds the local SQLite database that JwToolsDbAdapter reads and writes, using the
 * table and column names defined there. SQLiteOpenHelper calls onCreate the first time the
 * database file is opened, which builds the table, a unique index on the name column and seven
 * starter rows. It calls onUpgrade when the stored version is below the one passed to the
 * constructor.
 */
package org.lordario;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class JwToolsDbHelper extends SQLiteOpenHelper {

	// Información de la BD
	private static String name = "JwToolsDb";
	private static SQLiteDatabase.CursorFactory factory = null;
	/**
	 * Schema version handed to SQLiteOpenHelper; raising it above the stored value makes the
	 * helper call onUpgrade with the new number.
	 */
	private static int version = 1;

	public JwToolsDbHelper(Context contexto) {
		// Ejecutar el constructor padre
		super(contexto, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		/*************************************************************************
		 * Creando la tabla JWTools
		 ************************************************************************/

		// Material de log
		Log.i(this.getClass().toString(), "Creando base de datos");

		// Script SQL
		String scriptSQL = "CREATE TABLE " + JwToolsDbAdapter.C_TABLA + "( " + JwToolsDbAdapter.C_COLUMNA_ID + " INTEGER PRIMARY KEY, "
				+ JwToolsDbAdapter.C_COLUMNA_NOMBRE + " TEXT NOT NULL, " + " " + JwToolsDbAdapter.C_COLUMNA_CONDICIONES + " TEXT, " + " "
				+ JwToolsDbAdapter.C_COLUMNA_CONTACTO + " TEXT, " + JwToolsDbAdapter.C_COLUMNA_OBSERVACIONES + " TEXT)";

		// Ejecutar Script
		db.execSQL(scriptSQL);

		// The unique index keeps names distinct, so an insert or update that repeats an existing
		// name fails, and SQLiteDatabase.insert then returns -1 instead of a row id. The index
		// takes the column's own name.
		String indiceSQL = "CREATE UNIQUE INDEX " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + " ON " + JwToolsDbAdapter.C_TABLA + "("
				+ JwToolsDbAdapter.C_COLUMNA_NOMBRE + " ASC)";

		// Ejecutar Script
		db.execSQL(indiceSQL);

		Log.i(this.getClass().toString(), "Tabla " + JwToolsDbAdapter.C_TABLA + " creada");

		/*************************************************************************
		 * Poblar la tabla creada
		 ************************************************************************/

		// Script SQL
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(1,'John')";
		// Seed rows set only the id and the name, so conditions, contact and notes stay NULL. The
		// fixed ids 1 to 7 and distinct names satisfy both the primary key and the unique index.
		db.execSQL(scriptSQL);
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(2,'Steve')";
		db.execSQL(scriptSQL);
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(3,'Carlos')";
		db.execSQL(scriptSQL);
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(4,'Pedro')";
		db.execSQL(scriptSQL);
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(5,'Nicolas')";
		db.execSQL(scriptSQL);
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(6,'Mario')";
		db.execSQL(scriptSQL);
		scriptSQL = "INSERT INTO " + JwToolsDbAdapter.C_TABLA + "(" + JwToolsDbAdapter.C_COLUMNA_ID + ", " + JwToolsDbAdapter.C_COLUMNA_NOMBRE + ") "
				+ "VALUES(7,'Juan')";
		db.execSQL(scriptSQL);

		// Registro INSERTADO
		Log.i(this.getClass().toString(), "Datos iniciales " + JwToolsDbAdapter.C_TABLA + " insertados");

		// Material de log
		Log.i(this.getClass().toString(), "Base de datos creada");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only an upgrade to version 2 does anything: it fills in conditions, contact and notes
		// for the row with id 1 and leaves the schema as it is. Any other target version changes
		// nothing.
		if (newVersion == 2) {
			String scriptSQL2 = "UPDATE " + JwToolsDbAdapter.C_TABLA + " SET " + JwToolsDbAdapter.C_COLUMNA_CONDICIONES + " = 'Madrid',"
					+ JwToolsDbAdapter.C_COLUMNA_CONTACTO + " = 'c/ Ejemplo nº1'," + JwToolsDbAdapter.C_COLUMNA_OBSERVACIONES + " = 'Mis notas' WHERE "
					+ JwToolsDbAdapter.C_COLUMNA_ID + " = 1";
			db.execSQL(scriptSQL2);
		}

	}

}
