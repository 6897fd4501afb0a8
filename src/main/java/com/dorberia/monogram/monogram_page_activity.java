/*
 * Displays the last exported design by decoding a fixed file from external storage; it reads
 * nothing from its starting intent.
 */
package com.dorberia.monogram;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the design that Pageing_Activity's Done button exported as ERASER.PNG in the app folder.
 */
public class monogram_page_activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monogram_page);
		// The folder is named by the app_name string, so changing that string changes where this
		// page looks.
		File image = new File(Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.app_name)+"/","ERASER.PNG");
		ImageView iv = (ImageView) findViewById(R.id.monogram_image);
		// decodeFile gives null for a missing or unreadable file, which leaves the image view
		// empty.
		iv.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
	}
}
