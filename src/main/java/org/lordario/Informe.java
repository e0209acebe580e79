/*
 * Lists saved reports read through StudentRepoInforme, each a map shown in a row via
 * SimpleAdapter, and opens StudentDetailInforme for a tapped row, for a new entry, or from the
 * menu. onCreate and the reload branch of onClick repeat the same load: if the list has rows, a
 * click listener and adapter are set; if not, a toast is shown. The detail screen learns which row
 * was tapped only from the text the adapter put in that row's id view.
 */
package org.lordario;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class Informe extends ListActivity implements View.OnClickListener {

	TextView student_Id;

	Button btnAdd;
	Button btnGetAll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.informe);
		
		 AdView mAdView = (AdView) findViewById(R.id.adView);
         AdRequest adRequest = new AdRequest.Builder().build();
 		 mAdView.loadAd(adRequest);

		ArrayList<HashMap<String, String>> studentList =  new StudentRepoInforme(this).getStudentList();
		// With no rows neither the listener nor the adapter is set, and only the nohayinformes
		// toast appears.
		if(studentList.size()!=0){
			getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id)
				{    
					student_Id = (TextView) view.findViewById(R.id.student_Idinforme);
					String studentId = student_Id.getText().toString();
					Intent objIndent = new Intent(getApplicationContext(),StudentDetailInforme.class);
					// The id view holds the map's id value as text, so it is parsed back to an
					// int; a non-numeric id would throw NumberFormatException.
					objIndent.putExtra("student_Id", Integer.parseInt( studentId));
					startActivity(objIndent);         
				}  
			});

			// Keys map to views by position: id to student_Idinforme, name to student_nameinforme,
			// age to student_horasinforme, email to student_anoinforme.
			ListAdapter adapter = new SimpleAdapter( Informe.this,studentList, R.layout.formulariomisnotasentryinforme, new String[] { "id","name", "age","email"}, new int[] {R.id.student_Idinforme, R.id.student_nameinforme, R.id.student_horasinforme, R.id.student_anoinforme });
			setListAdapter(adapter);    
		}else{    	
			Toast.makeText(this, getResources().getString(R.string.nohayinformes), Toast.LENGTH_SHORT).show();

		}
		btnAdd = (Button)findViewById(R.id.btnAddinforme);
		btnAdd.setOnClickListener(this);

		btnGetAll = (Button)findViewById(R.id.btnGetAllinforme);
		btnGetAll.setOnClickListener(this);
	}
	
	
	public void onClick(View src) {
		// Compares view identity with the add button; every other registered view, here only
		// btnGetAll, falls through to the reload.
		if (src == findViewById(R.id.btnAddinforme)) {

			Intent objIndent = new Intent(this,StudentDetailInforme.class);
			// Passes 0 instead of a row id taken from the list.
			objIndent.putExtra("student_Id", 0);
			startActivity(objIndent);
		}
		else {
			// Reloads from the database; if it now returns no rows, the adapter set earlier stays
			// in place and only the toast is shown.
			ArrayList<HashMap<String, String>> studentList = new StudentRepoInforme(this).getStudentList();
			if(studentList.size()!=0){
				getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id)
					{ 
						student_Id = (TextView) view.findViewById(R.id.student_Idinforme);
						String studentId = student_Id.getText().toString();
						Intent objIndent = new Intent(getApplicationContext(),StudentDetailInforme.class);
						objIndent.putExtra("student_Id", Integer.parseInt( studentId));
						startActivity(objIndent);
					}   
				});
				ListAdapter adapter = new SimpleAdapter( Informe.this,studentList,R.layout.formulariomisnotasentryinforme, new String[] { "id","name", "age","email" }, new int[] { R.id.student_Idinforme, R.id.student_nameinforme, R.id.student_horasinforme, R.id.student_anoinforme });
				setListAdapter(adapter);  
			}else{    	
				Toast.makeText(this, getResources().getString(R.string.nohayinformes), Toast.LENGTH_SHORT).show();
			}
		} 

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menuinforme, menu);
		return true;
	}    
	
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.menuinforme:
	        	// Unlike the add button, this starts the detail screen with no student_Id extra at
	        	// all.
	        	Intent objIndent = new Intent(this, StudentDetailInforme.class);
				startActivity(objIndent);
	            return true;
	        default:
	            return super.onMenuItemSelected(featureId, item);
	    }
	}
}
