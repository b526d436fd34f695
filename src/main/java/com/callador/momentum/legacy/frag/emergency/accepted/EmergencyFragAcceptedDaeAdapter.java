/*
 * Draws each DAE list row by hand from its map instead of using SimpleAdapter's default binding.
 * Values are read by position in the from and to arrays: from[0] to from[3] fill the views at
 * to[0] to to[3] (name, address, distance, image), while from[4] and from[5] are the coordinates
 * used by the navigator button at to[4].
 */
package com.callador.momentum.legacy.frag.emergency.accepted;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EmergencyFragAcceptedDaeAdapter extends SimpleAdapter {

	private Context context;
	private ArrayList<HashMap<String, Object>> data;
	private int resource;
	private String[] from;
	private int[] to;

	EmergencyFragAcceptedDaeAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.context = context;
		// The cast requires the caller to pass an ArrayList of HashMap rows.
		this.data = (ArrayList<HashMap<String, Object>>) data;
		this.resource = resource;
		this.from = from;
		this.to = to;
	}

	/**
	 * Create view for each row of ListView.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Getting reference to the Layout Inflater
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating the Layout
		View row = inflater.inflate(resource, parent, false);

		// Get DAE position for the navigator button click listener
		final String lat = data.get(position).get(from[4]).toString();
		final String lng = data.get(position).get(from[5]).toString();

		// Values are read by index from the from/to arrays

		TextView tvName = row.findViewById(to[0]);
		tvName.setText(data.get(position).get(from[0]).toString());

		String address = data.get(position).get(from[1]).toString();
		TextView tvAddress = row.findViewById(to[1]);
		tvAddress.setText(address);

		TextView tvDistance = row.findViewById(to[2]);
		tvDistance.setText(data.get(position).get(from[2]).toString());

		String imageURL = "";
		ImageView iv = row.findViewById(to[3]);
		// A missing or empty image value skips Glide, so the image view keeps its layout default.
		if (data.get(position).get(from[3]) != null) {
			imageURL = data.get(position).get(from[3]).toString();
		}

		// Load network image using third party Glide library in case image is found
		if (!imageURL.equals("")) {
			// Glide shows a placeholder while the image loads and an error drawable if the load
			// fails.
			Glide.with(context).load(imageURL).placeholder(R.drawable.uil_missing).error(R.drawable.uil_error).into(iv);
		}

		Button btnNavigator = row.findViewById(to[4]);
		btnNavigator.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Casting context to Activity means this adapter must be built with an Activity
				// context.
				if (!DosUtils.openGoogleNavigator((Activity) context, lat, lng)) {
					Toast.makeText(arg0.getContext(), context.getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT).show();
				}
			}
		});

		return row;
	}

}
