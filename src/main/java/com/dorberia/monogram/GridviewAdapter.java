/*
 * Backs the category grid with a fixed array of drawable ids. The count and the items come
 * straight from the array, and each item's id is its position. getView reuses the ImageView the
 * grid hands back when one is recycled.
 */
package com.dorberia.monogram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows one image per drawable id of the array in the category grid.
 */
public class GridviewAdapter extends BaseAdapter {

	Context context;
	int[] img_ids;

	public GridviewAdapter(Context context, int[] img_ids) {
		this.context	= context;
		this.img_ids	= img_ids;
	}

	@Override
	public int getCount() {
		return img_ids.length;
	}

	@Override
	public Object getItem(int position) {
		return img_ids[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because this adapter only ever returns ImageViews, so every recycled view
		// is one.
		ImageView iv = (ImageView) convertView;
		if (iv == null) {
			iv = new ImageView(context);
			// New cells fill the column width and are 300 pixels high; FIT_CENTER keeps the whole
			// image visible inside that box.
			iv.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		// Set on every call, recycled or not, so a reused cell never keeps the image of its
		// previous position.
		iv.setImageResource(img_ids[position]);
		return iv;
	}
}
