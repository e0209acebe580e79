/*
 * Array adapter that turns parallel title, month and icon arrays into list rows from the
 * celdacrono layout, drawing the month text in light grey.
 */
package org.lordario;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AdaptadorCeldaCrono extends ArrayAdapter<String>  {
   private final Activity context;
   private final String[] itemname;
   private final String[] mes;
   private final Integer[] imgid;


	/**
	 * The ArrayAdapter count comes from itemname, so mes and imgid need at least as many entries,
	 * or getView throws ArrayIndexOutOfBoundsException.
	 */
	public AdaptadorCeldaCrono(Activity context, String[] itemname,  String[] mes, Integer[] imgid) {
		super(context, R.layout.celdacrono, itemname);
		this.context=context;
		this.itemname=itemname;
		this.mes = mes;
		this.imgid=imgid;
	
}
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // Each call inflates a new row and does not read the view argument. With a null parent,
        // the root's layout parameters from the XML are not applied.
        View rowView = inflater.inflate(R.layout.celdacrono, null, true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
        TextView txtMes = (TextView) rowView.findViewById(R.id.mes);

        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

        txtTitle.setText(itemname[position]);
        txtMes.setText(mes[position]);
		txtMes.setTextColor(Color.parseColor("#CCCCCC"));
		
        imageView.setImageResource(imgid[position]);

        return rowView;
    }


}
