/*
 * Lists the saved notes through a SimpleAdapter over the rows of repo(), showing name and age in
 * each entry. Both the add button and a row tap go through abrir, which starts detalle() with the
 * student_Id extra: 0 for a new note, otherwise the id of the row. repo and detalle are
 * package-level hooks that MisReunionesMinisterio overrides to reuse this screen on another base.
 */
package org.lordario;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * Lista las notas guardadas. El botón abre StudentDetail con student_Id 0 para una nota nueva, y
 * una fila lo abre con el id de esa nota.
 */
public class MisNotas extends ListActivity implements View.OnClickListener {

	StudentRepo repo() {
		return new StudentRepo(this);
	}

	Class<?> detalle() {
		return StudentDetail.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.misnotas);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		findViewById(R.id.btnAdd).setOnClickListener(this);
		setListAdapter(new SimpleAdapter(this, repo().getStudentList(), R.layout.formulariomisnotasentry,
				new String[] { "name", "age" }, new int[] { R.id.student_name, R.id.student_age }));
	}

	public void onClick(View src) {
		abrir(0);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		HashMap<?, ?> fila = (HashMap<?, ?>) getListAdapter().getItem(position);
		// The row map holds the id as text, for example "7", so it is parsed back to an int.
		abrir(Integer.parseInt((String) fila.get("id")));
	}

	private void abrir(int student_Id) {
		Intent objIndent = new Intent(this, detalle());
		objIndent.putExtra("student_Id", student_Id);
		startActivity(objIndent);
	}
}
