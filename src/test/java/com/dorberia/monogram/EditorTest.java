/*
 * Robolectric tests of the editor, opened on the first Monogram image. A colour tap tints the
 * image or colours its background, depending on the last mode tab. The opacity tab swaps the
 * colour panel for a seek bar, and Done writes the design to external storage and opens the
 * monogram page. Other tests cover the back button and back key, and check that the interstitial
 * is reloaded only on a mode's fifth colour tap.
 */
package com.dorberia.monogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	/**
	 * JUnit creates a new instance for each test method, so every test gets a fresh editor and
	 * starts in the initial mode.
	 */
	Pageing_Activity editor = CategoryGridTest.openEditor(0, 0);
	ImageView im = (ImageView) editor.findViewById(R.id.im);
	/**
	 * The tests rely on the view with id 1 applying colors[1] and the one with id 4 applying
	 * colors[4].
	 */
	int red = editor.getResources().obtainTypedArray(R.array.colors).getColor(1, 0);
	int green = editor.getResources().obtainTypedArray(R.array.colors).getColor(4, 0);

	void tap(int id) {
		editor.findViewById(id).performClick();
	}

	int centre(Bitmap bitmap) {
		// Done's export is checked at its centre pixel, where the chosen colour is expected to
		// show.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void patternTabTintsTheImage() {
		// The editor starts in pattern mode, so a colour tap before any tab tap tints instead of
		// colouring the background.
		assertEquals("p", editor.check);
		tap(1);

		// SRC_ATOP paints the colour only over the image's opaque pixels, and the background stays
		// unset.
		assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), im.getColorFilter());
		assertNull(im.getBackground());
	}

	@Test
	public void backgroundTabColoursTheBackground() {
		tap(R.id.imageButtonbackground);
		tap(4);

		assertEquals(green, ((ColorDrawable) im.getBackground()).getColor());
		assertNull(im.getColorFilter());
		// Tab buttons show the active mode at full alpha and the others at 100 of 255.
		assertEquals(255, ((ImageView) editor.findViewById(R.id.imageButtonbackground)).getImageAlpha());
		assertEquals(100, ((ImageView) editor.findViewById(R.id.imageButtonpattern)).getImageAlpha());
	}

	@Test
	public void opacityTabShowsTheBarThatSetsAlphaAndColoursKeepTheLastMode() {
		tap(R.id.imageButtonbackground);
		tap(R.id.imageButtonopacity);
		assertEquals(View.GONE, editor.findViewById(R.id.rl).getVisibility());
		assertEquals(View.VISIBLE, editor.findViewById(R.id.seeklayout).getVisibility());

		((SeekBar) editor.findViewById(R.id.opacity)).setProgress(100);
		// Progress 100 becomes image alpha 100 directly, with no scaling to the 255 range.
		assertEquals(100, im.getImageAlpha());

		// Opacity does not change the mode, so this colour tap still goes to the background set by
		// the earlier tab.
		tap(4);
		assertEquals(green, ((ColorDrawable) im.getBackground()).getColor());
		assertNull(im.getColorFilter());
	}

	@Test
	public void everyFifthColourTapOfAModeAsksForANewInterstitial() {
		// A one-element array lets the anonymous subclass count calls, because a captured local
		// must be effectively final.
		int[] loads = { 0 };
		// The interstitial is replaced before any tap, so only loads asked for from here on are
		// counted.
		editor.interstitial = new InterstitialAd(editor) {
			@Override
			public void loadAd(AdRequest request) {
				loads[0]++;
			}
		};
		for (int k = 0; k < 4; k++) {
			tap(1);
		}
		tap(R.id.imageButtonbackground);
		tap(1);
		// Four pattern taps and one background tap load nothing, so taps in one mode do not add to
		// the other's count.
		assertEquals(0, loads[0]);

		tap(R.id.imageButtonpattern);
		tap(1);
		// The fifth pattern tap, made after the background detour, asks for exactly one load.
		assertEquals(1, loads[0]);
	}

	@Test
	public void backButtonAndBackKeyCloseTheEditor() {
		tap(R.id.imageButtonback);
		assertTrue(editor.isFinishing());

		// A second editor is needed because the first one is already finishing.
		Pageing_Activity other = CategoryGridTest.openEditor(0, 1);
		assertFalse(other.isFinishing());
		other.onBackPressed();
		assertTrue(other.isFinishing());
	}

	@Test
	public void doneExportsTheDesignSavesItAndShowsTheMonogramPage() {
		// The tests expect the app folder on external storage to be named Monogram.
		File folder = new File(Environment.getExternalStorageDirectory(), "Monogram");
		File eraser = new File(folder, "ERASER.PNG");
		tap(1);
		tap(R.id.imageButtondone);

		assertEquals(red, centre(BitmapFactory.decodeFile(eraser.getPath())));
		// The first save into an empty folder is numbered Image 1.
		assertTrue(new File(folder, "Image 1.png").exists());
		assertEquals("HD Wallpaper saved Successfully", ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(editor).getNextStartedActivity();
		assertEquals(monogram_page_activity.class.getName(), started.getComponent().getClassName());
		monogram_page_activity page = Robolectric.buildActivity(monogram_page_activity.class, started).setup().get();
		ImageView shown = (ImageView) page.findViewById(R.id.monogram_image);
		assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(eraser.getPath())));

		// Still in pattern mode, a new tint followed by Done overwrites ERASER.PNG with that
		// colour.
		tap(4);
		tap(R.id.imageButtondone);
		assertEquals(green, centre(BitmapFactory.decodeFile(eraser.getPath())));
	}

	@Test
	public void doneKeepsASavedImageWhenAnEarlierOneWasRemoved() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "Monogram");
		folder.mkdirs();
		// Both files are created empty, and there is no Image 1.png.
		new File(folder, "ERASER.PNG").createNewFile();
		File kept = new File(folder, "Image 2.png");
		kept.createNewFile();
		tap(R.id.imageButtondone);

		// The empty Image 2.png keeps length 0 and the design goes to Image 3.png, so an existing
		// file is not overwritten.
		assertEquals(0, kept.length());
		assertTrue(new File(folder, "Image 3.png").length() > 0);
	}
}
