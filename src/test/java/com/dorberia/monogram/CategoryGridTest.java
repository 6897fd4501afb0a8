/*
 * Robolectric tests of the category screen. pick selects a spinner position and drains the main
 * looper so that any posted selection handling runs. openEditor chains that with a grid tap and
 * builds the editor from the intent MainActivity started. The tests check the small array each
 * position installs, that a tap opens the full-size image at the same index, and the options menu.
 */
package com.dorberia.monogram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest {

	static MainActivity pick(MainActivity main, int category) {
		((Spinner) main.findViewById(R.id.spinner)).setSelection(category);
		// Without idling, work posted by the selection may not have run, and the grid could still
		// show the previous category.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** Picks a category in the spinner, taps an image of its grid and opens the editor that this starts. */
	static Pageing_Activity openEditor(int category, int pos) {
		MainActivity main = pick(Start.launch(), category);
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		// Passing pos as both position and id matches GridviewAdapter, whose item id is its
		// position.
		grid.performItemClick(grid.getChildAt(pos), pos, pos);
		// Robolectric only records the started activity, so the editor is built by hand from that
		// intent.
		Intent started = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(Pageing_Activity.class, started).setup().get();
	}

	@Test
	public void eachCategoryShowsItsOwnSmallImages() {
		Constants_imgeName c = new Constants_imgeName();
		// Rows follow the spinner's order, Monogram first, not the field order of
		// Constants_imgeName.
		int[][] small = { c.str_imgmonogram_small, c.str_imgName_small, c.str_imganimal_small,
				c.str_imgcreative_small, c.str_imgfloral_small, c.str_imgflower_small, c.str_imgkids_small,
				c.str_imglove_small, c.str_imgvintage_small };
		MainActivity main = Start.launch();
		// Walking from the last position down makes every step a real change of selection, ending
		// back at 0. A forward walk would begin at 0, which launch already selected.
		for (int k = small.length - 1; k >= 0; k--) {
			GridView grid = (GridView) pick(main, k).findViewById(R.id.gridView1);
			assertArrayEquals(small[k], ((GridviewAdapter) grid.getAdapter()).img_ids);
		}
	}

	@Test
	public void tappingAnImageOpensTheEditorOnItsFullSizeImage() {
		// Position 2 is Animal and cell 1 its second image, so the editor should show
		// str_imganimal[1] and record 1 as the image number.
		Pageing_Activity editor = openEditor(2, 1);

		assertEquals("Animal", editor.getIntent().getStringExtra("ID"));
		assertEquals(Integer.valueOf(1), GlobalVariables.getImgno());
		ImageView im = (ImageView) editor.findViewById(R.id.im);
		assertTrue(((BitmapDrawable) im.getDrawable()).getBitmap().sameAs(
				BitmapFactory.decodeResource(editor.getResources(), new Constants_imgeName().str_imganimal[1])));
	}

	@Test
	public void aFragmentWithoutIdKeepsNoAdapter() {
		MainActivity main = Start.launch();
		Animal_Activity fragment = new Animal_Activity();
		main.getSupportFragmentManager().beginTransaction()
				.replace(R.id.activity_main_content_fragment, fragment).commit();
		// Runs the commit at once so the fragment's views exist before they are checked.
		main.getSupportFragmentManager().executePendingTransactions();

		assertNull(fragment.gv.getAdapter());
	}

	@Test
	public void theOptionsMenuIsInflated() {
		MainActivity main = Start.launch();
		// RoboMenu is an in-memory Menu, so the test can read back what onCreateOptionsMenu
		// inflated.
		Menu menu = new RoboMenu(main);

		assertTrue(main.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
