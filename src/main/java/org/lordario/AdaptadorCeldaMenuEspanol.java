/*
 * Array adapter that shows each title beside its icon, building rows from the celdalistviewmenu
 * layout.
 */
package org.lordario;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AdaptadorCeldaMenuEspanol extends ArrayAdapter<String>  {
   private final Activity context;
   private final String[] itemname;
   private final Integer[] imgid;
	
	/**
	 * Row count follows itemname, so imgid must have at least as many entries; icon i goes with
	 * title i.
	 */
	public AdaptadorCeldaMenuEspanol(Activity context, String[] itemname,  Integer[] imgid) {
		super(context, R.layout.celdalistviewmenu, itemname);
		this.context=context;
		this.itemname=itemname;
		this.imgid=imgid;
}
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // A fresh row is inflated on every call, and the view argument is not reused.
        View rowView = inflater.inflate(R.layout.celdalistviewmenu, null, true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);


        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

        txtTitle.setText(itemname[position]);


        imageView.setImageResource(imgid[position]);


         return rowView;
    }
    
 
}
