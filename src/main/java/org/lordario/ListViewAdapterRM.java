/*
 * Adapts a list of WorldPopulation items to a ListView using listview_itemrm rows, and opens
 * SingleItemViewRM for the item that is tapped. Each getView call fills a new or recycled row with
 * the item's ingredients, name, preparation time and image. It also sets a click listener that
 * copies those four values into the launching intent under matching extra keys.
 */
package org.lordario;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterRM extends BaseAdapter 
{
	
	// Declare Variables
	Context context;
	LayoutInflater inflater;
	private List<WorldPopulation> worldpopulationlist = null;
	/**
	 * Copy of the constructor's items. Row count, items and views all come from
	 * worldpopulationlist instead, so this copy does not reflect later edits to that list.
	 */
	private ArrayList<WorldPopulation> arraylist;
	ImageLoader imageLoader;


	public ListViewAdapterRM(Context context,
			List<WorldPopulation> worldpopulationlist) {
		this.context = context;
		this.worldpopulationlist = worldpopulationlist;
		inflater = LayoutInflater.from(context);
		this.arraylist = new ArrayList<WorldPopulation>();
		this.arraylist.addAll(worldpopulationlist);
		imageLoader = new ImageLoader(context);
	}

	public class ViewHolder {
		TextView ingredients;
		TextView name;
		TextView prepTime;
		ImageView imageFile;
	}

	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}

	@Override
	public Object getItem(int position) {
		return worldpopulationlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids shift whenever items are inserted, removed or
		// reordered.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// Without a view to reuse, the row is inflated and its children are stored in a ViewHolder
		// set as the tag. Later calls read them back from the tag instead of searching the layout
		// again.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listview_itemrm, null);
			// Locate the TextViews in listview_itemrm.xml
			holder.ingredients = (TextView) view.findViewById(R.id.ingredients);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.prepTime = (TextView) view.findViewById(R.id.prepTime);
			// Locate the ImageView in listview_itemrm.xml
			holder.imageFile = (ImageView) view.findViewById(R.id.imageFile);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.ingredients.setText(String.valueOf(worldpopulationlist.get(
				position).getIngredients()));
		holder.name.setText(worldpopulationlist.get(position)
				.getName());
		holder.prepTime.setText(worldpopulationlist.get(position)
				.getprepTime());
		// Set the results into ImageView
		imageLoader.DisplayImage(worldpopulationlist.get(position).getimageFile(),
				holder.imageFile);
		// Listen for ListView Item Click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Send single item click data to SingleItemViewRM Class
				Intent intent = new Intent(context,
					SingleItemViewRM.class);
				// The extras are looked up when the row is clicked. Because every getView call
				// installs a fresh listener, a reused row opens the item it currently shows.
				intent.putExtra("ingredients", String.valueOf(worldpopulationlist
						.get(position).getIngredients()));
				intent.putExtra("name", worldpopulationlist
						.get(position).getName());
				intent.putExtra("prepTime", worldpopulationlist
						.get(position).getprepTime());
				intent.putExtra("imageFile", worldpopulationlist.get(position).getimageFile());
				// Start SingleItemViewRM Class
				context.startActivity(intent);
			}
		});
		return view;
	}

}
