/*
 * Shows a static layout and the shared options menu, whose items open the Info screen or the jwweb
 * address in a viewer chosen by the system.
 */
package org.lordario;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class Info extends Activity{

	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mainactivityprincipales, menu);
		return true;
	}    
	
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.info:
	        	// Picking info here starts another Info on top of this one, so Back returns to the
	        	// earlier copy.
	        	Intent i = new Intent(this,Info.class);
	    		startActivity(i);
	            return true;
	        case R.id.jworg:
	        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.jwweb)));
	    		startActivity(intent);
	            return true;
	        default:
	            return super.onMenuItemSelected(featureId, item);
	    }
	}
    
}
