/*
 * Full-screen host activity with a spinner of category names that swaps the content area to the
 * chosen category. When an item is selected, its position indexes img_name. The matching name goes
 * into a new Animal_Activity fragment's arguments under "ID", and that fragment replaces whatever
 * is in the content container. A Spinner normally reports its initial selection once it is laid
 * out, so the first entry in the list is the category shown at launch.
 */
package com.dorberia.monogram;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.CacheResponse;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity  {

	CacheResponse cache;
	
	private ArrayList<String> img_name;
	Context context;
	
	TextView tvTitle;
	Spinner spnr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_main);
		
		spnr					=(Spinner)findViewById(R.id.spinner);
		// SRC_ATOP repaints the opaque pixels of the spinner background white and leaves its
		// transparent areas as they are.
		spnr.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		img_name				=new ArrayList<String>();
		
		// The order here sets both the spinner order and the position-to-name mapping used in
		// onItemSelected. The strings must exactly match the names that Animal_Activity and
		// Pageing_Activity check.
		img_name.add("Monogram");
		img_name.add("Abstract");
		img_name.add("Animal");
		img_name.add("Creative");
		img_name.add("Floral");
		img_name.add("Flower");
		img_name.add("Kids");
		img_name.add("Love");
		img_name.add("Vintage");
		
		
		
		ListviewAdapter la		=new ListviewAdapter(this, img_name);
		
			spnr.setAdapter(la);
			spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {
					// The same list backs the adapter, so pos always falls within img_name.
					String selectedItem = img_name.get(pos);
					
					Log.d("sdfd", selectedItem);
					FragmentManager fm = getSupportFragmentManager();
					FragmentTransaction ft = fm.beginTransaction();
					
					// The fragment stays null when the name matches no branch, and the container
					// is then left unchanged.
					Fragment fragment = null;
					
					// A compareTo result of 0 means the two strings are equal character for
					// character, the same as equals.
					if(selectedItem.compareTo("Abstract") == 0)
					{
						fragment = new Animal_Activity();
						Bundle args = new Bundle();
						args.putString("ID", "Abstract");
						fragment.setArguments(args);
						
					}
				if(selectedItem.compareTo("Animal") == 0)
					{
						fragment = new Animal_Activity();
						Bundle args = new Bundle();
						args.putString("ID", "Animal");
						fragment.setArguments(args);
												
					}
				
				if(selectedItem.compareTo("Creative") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Creative");
					fragment.setArguments(args);
											
				}
				
				if(selectedItem.compareTo("Floral") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Floral");
					fragment.setArguments(args);
											
				}
				if(selectedItem.compareTo("Flower") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Flower");
					fragment.setArguments(args);
											
				}
				if(selectedItem.compareTo("Kids") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Kids");
					fragment.setArguments(args);
											
				}
				if(selectedItem.compareTo("Love") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Love");
					fragment.setArguments(args);
											
				}
				if(selectedItem.compareTo("Monogram") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Monogram");
					fragment.setArguments(args);
											
				}
				if(selectedItem.compareTo("Vintage") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Vintage");
					fragment.setArguments(args);
											
				}
				if(selectedItem.compareTo("Winter") == 0)
				{
					fragment = new Animal_Activity();
					Bundle args = new Bundle();
					args.putString("ID", "Winter");
					fragment.setArguments(args);
											
				}
				// The null check skips the transaction when no branch produced a fragment.
				if (null != fragment) {

					// replace removes the fragment currently in the container. Nothing is added to
					// the back stack, so Back leaves the activity instead of stepping through
					// earlier categories. commit schedules the change rather than running it at
					// once.
					ft.replace(R.id.activity_main_content_fragment, fragment);
					ft.commit();
				}
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
		
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// Asks the VM to collect garbage each time the activity stops; this is only a hint to the
		// runtime.
		System.gc();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
