package com.dorberia.monogram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the category names in the spinner; the selected name is drawn in white on the dark bar.
 */
public class ListviewAdapter extends ArrayAdapter<String> {

	public ListviewAdapter(Context context, ArrayList<String> img_name) {
		super(context, android.R.layout.simple_spinner_item, img_name);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = (TextView) super.getView(position, convertView, parent);
		// Only the closed spinner's text turns white. Dropdown rows come from getDropDownView,
		// which is not overridden, so they keep the platform colour.
		tv.setTextColor(getContext().getResources().getColor(R.color.white));
		return tv;
	}
}
