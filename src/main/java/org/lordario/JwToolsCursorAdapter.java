/*
 * Binds each cursor row to a stock one-line list item that shows the name column; CursorAdapter
 * reuses views and calls newView only when none can be reused.
 */
package org.lordario;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Filas de la lista de revisitas: muestra el nombre de cada registro. El _id del cursor es el id
 * de la fila que recibe onListItemClick.
 */
public class JwToolsCursorAdapter extends CursorAdapter {

	public JwToolsCursorAdapter(Context contexto, Cursor cursor) {
		super(contexto, cursor);
	}

	@Override
	public View newView(Context contexto, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(contexto).inflate(android.R.layout.simple_list_item_1, parent, false);
	}

	@Override
	public void bindView(View view, Context contexto, Cursor cursor) {
		TextView nombre = (TextView) view.findViewById(android.R.id.text1);
		// getColumnIndex gives -1 if the cursor has no name column, so the query that feeds this
		// adapter must include it.
		nombre.setText(cursor.getString(cursor.getColumnIndex(JwToolsDbAdapter.C_COLUMNA_NOMBRE)));
	}
}
