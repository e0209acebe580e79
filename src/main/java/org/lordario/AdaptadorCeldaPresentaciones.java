/*
 * Supplies ListView rows from three parallel arrays: a title, a secondary line and a drawable
 * resource id, all read at the same row position. getView inflates the row layout and fills its
 * three views for that position.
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

public class AdaptadorCeldaPresentaciones extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] itemname;
	private final Integer[] imgid;
	private final String[] mes;

	public AdaptadorCeldaPresentaciones(Activity context, String[] itemname, String[] mes, Integer[] imgid) {
		// The superclass gets itemname, so the row count is itemname's length; mes and imgid must
		// be at least as long or getView throws ArrayIndexOutOfBoundsException.
		super(context, R.layout.celdalistviewpresentaciones, itemname);
		this.context=context;
		this.itemname=itemname;
		this.mes=mes;
		this.imgid=imgid;

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.celdalistviewpresentaciones, null,true);

		TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
		TextView txtMes = (TextView) rowView.findViewById(R.id.mes);
		
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

		txtTitle.setText(itemname[position]);
		txtMes.setText(mes[position]);
		txtMes.setTextColor(Color.parseColor("#CCCCCC"));
		imageView.setImageResource(imgid[position]);


		return rowView;

	};
}
