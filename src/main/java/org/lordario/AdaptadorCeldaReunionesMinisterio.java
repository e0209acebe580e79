/*
 * Builds rows for a ListView out of three parallel arrays, a title, a secondary text and a
 * drawable id, read at one shared position. Each getView call inflates the row layout and sets all
 * three views.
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

public class AdaptadorCeldaReunionesMinisterio extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] itemname;
	private final Integer[] imgid;
	private final String[] mes;

	public AdaptadorCeldaReunionesMinisterio(Activity context, String[] itemname, String[] mes, Integer[] imgid) {
		// Row count follows itemname's length, so mes and imgid need at least that many entries or
		// getView fails with ArrayIndexOutOfBoundsException.
		super(context, R.layout.celdalistviewreunionesministerio, itemname);
		this.context=context;
		this.itemname=itemname;
		this.mes=mes;
		this.imgid=imgid;

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.celdalistviewreunionesministerio, null,true);

		TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
		TextView txtMes = (TextView) rowView.findViewById(R.id.mes);
		
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

		txtTitle.setText(itemname[position]);
		txtMes.setText(mes[position]);
		// The secondary text gets this grey on every call, whatever colour the layout sets.
		txtMes.setTextColor(Color.parseColor("#CCCCCC"));
		imageView.setImageResource(imgid[position]);


		return rowView;

	};
}
