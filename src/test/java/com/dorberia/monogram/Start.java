/*
 * Starts MainActivity through its full lifecycle and drains the main looper. The other test
 * classes use launch as their starting point. The test checks the spinner's nine category names in
 * order, and that Monogram is selected with its small images in the grid. It then draws the decor
 * view into a bitmap and writes it out as a PNG.
 */
package com.dorberia.monogram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the app as a user does and writes what its screen shows to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static MainActivity launch() {
		// setup runs create, start, resume and makes the window visible, so the views are laid
		// out.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Draining the looper means any work posted during startup has run before callers inspect
		// the views.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void startShowsTheCategoriesAndTheMonogramGrid() throws Exception {
		MainActivity main = launch();

		Spinner spinner = (Spinner) main.findViewById(R.id.spinner);
		String[] names = new String[spinner.getCount()];
		for (int k = 0; k < names.length; k++) {
			names[k] = (String) spinner.getItemAtPosition(k);
		}
		assertArrayEquals(new String[] { "Monogram", "Abstract", "Animal", "Creative", "Floral", "Flower", "Kids",
				"Love", "Vintage" }, names);
		assertEquals("Monogram", spinner.getSelectedItem());
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		assertArrayEquals(new Constants_imgeName().str_imgmonogram_small, ((GridviewAdapter) grid.getAdapter()).img_ids);

		View screen = main.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width or
		// height, so this relies on setup having laid the window out.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path resolves against the working directory, and opening the stream fails
		// if target does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
