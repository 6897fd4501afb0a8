/*
 * Full-screen editor for one chosen image. It reads the category from the "ID" extra and the
 * position from GlobalVariables.imgno, then shows the matching full-size image. A row of color
 * buttons built from R.array.colors tints either the image (pattern mode) or the view behind it
 * (background mode), and a seek bar changes the image alpha. The field check holds the mode: the
 * pattern and background buttons set it, and the color buttons read it. Done captures the composed
 * frame_l layout as a PNG twice, first to ERASER.PNG and then to a numbered file, and opens
 * monogram_page_activity.
 */
package com.dorberia.monogram;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Pageing_Activity extends Activity{

	ImageButton imageButtonpattern,imageButtonbackground,imageButtonback,imageButtondone,imageButtonopacity;
	ImageView im;
	SeekBar barOpacity;
	Button[]b;
	String check;
	Constants_imgeName cimg;
	Typeface cf;
	TextView title;
    String Btn_ID;
    InterstitialAd interstitial;
    /**
     * This instance is built when the activity object is created; onCreate replaces it after the
     * SDK is initialised.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    AdRequest ad;
    File sdCardDirectory;
    String foldername;
    HorizontalScrollView sv;
    LinearLayout rl1,rl2;
    /**
     * i is overwritten in onCreate with the stored position, and j is the index for the
     * color-button loop.
     */
    int i=1,j=1;
    int sum=30; 
    LinearLayout seeklayout;
    /**
     * Each mode has its own tap counter, which decides when a new interstitial is requested.
     */
    int counter = 0;
    int counter1 = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pattern is the starting mode, which matches the pattern button being drawn at full alpha
		// below.
		check				="p";
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Initialises the SDK before the StartAppAd below is created, shown and loaded.
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		startAppAd = new StartAppAd(this);
		startAppAd.showAd();
		startAppAd.loadAd();
		
		setContentView(R.layout.pageing);
		cf 		=Typeface.createFromAsset(getAssets(), "fonts/helvetica.ttf");
		
		title 	=(TextView)findViewById(R.id.activity_main_content_title_page);
		title.setTypeface(cf);
		interstitial = new InterstitialAd(Pageing_Activity.this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(getResources().getString(R.string.app_ID_google));

		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded() {

				// Every successful load shows the interstitial right away, including loads
				// triggered later by color taps.
				displayInterstitial();
				super.onAdLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {


				super.onAdFailedToLoad(errorCode);
			}
		});

		String androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID); 

		// Marks the emulator and this device's ANDROID_ID as test devices in the request that is
		// reused for every later load.
		ad = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(androidId).build();

		// Begin loading your interstitial.
		interstitial.loadAd(ad);
		sdCardDirectory = Environment.getExternalStorageDirectory();
		
		foldername=this.getResources().getString(R.string.app_name);
		im				=(ImageView)findViewById(R.id.im);
		cimg			=new Constants_imgeName();
		
		// Auto-unboxing here throws a NullPointerException if imgno was never set.
		i = GlobalVariables.getImgno();
        
		Intent intent = getIntent();
		// getExtras must return a bundle, so the activity depends on being started with the "ID"
		// extra.
		Btn_ID		= intent.getExtras().getString("ID");
		Log.d("Pageing Check", Btn_ID);
		
		// The stored position indexes the category's full-size array and must be less than that
		// array's length.
		if(Btn_ID.equals("Abstract"))
		  {
			  	im.setImageResource(cimg.str_imgName[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Animal"))
		  {
			    im.setImageResource(cimg.str_imganimal[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Creative"))
		  {
			  	im.setImageResource(cimg.str_imgcreative[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Floral"))
		  {
			  	im.setImageResource(cimg.str_imgfloral[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Flower"))
		  {
			  	im.setImageResource(cimg.str_imgflower[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Kids"))
		  {
			  	im.setImageResource(cimg.str_imgkids[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Love"))
		  {
			  	im.setImageResource(cimg.str_imglove[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Monogram"))
		  {
			  	im.setImageResource(cimg.str_imgmonogram[GlobalVariables.getImgno()]);
		  }
		  if(Btn_ID.equals("Vintage"))
		  {
			  	im.setImageResource(cimg.str_imgvintage[GlobalVariables.getImgno()]);
		  }
		  
		  
		 
		
		imageButtonpattern	=(ImageButton)findViewById(R.id.imageButtonpattern);
		imageButtonbackground	=(ImageButton)findViewById(R.id.imageButtonbackground);
		imageButtonopacity		=(ImageButton)findViewById(R.id.imageButtonopacity);
		imageButtonback			=(ImageButton)findViewById(R.id.imageButtonback);
		imageButtondone			=(ImageButton)findViewById(R.id.imageButtondone);

		// Full alpha (255) marks the active tool; the click handlers dim the inactive tools to
		// 100.
		imageButtonpattern.setAlpha(255);
		
		barOpacity				=(SeekBar)findViewById(R.id.opacity);
		rl1						=(LinearLayout)findViewById(R.id.rl);
		seeklayout				=(LinearLayout)findViewById(R.id.seeklayout);
		
		// The opacity bar stays hidden until the opacity tool is chosen.
		seeklayout.setVisibility(View.GONE);
		
		 // Built in code: rl2 holds the color buttons in a row, and sv lets that row scroll
		 // sideways inside rl1.
		 sv = new HorizontalScrollView(this);
         rl2 = new LinearLayout(this);         
         
         // Declared final so the click listeners can read colors from it later.
         final TypedArray ta = getResources().obtainTypedArray(R.array.colors);
		 // Filling starts at 1, so index 0 of both the colors array and b is left unused. With 10
		 // colors, for example, buttons are made for indices 1 to 9.
		 b=new Button [ta.length()];
		 j=1;
         while(j<ta.length())
         {

         	b[j]=new Button(this);

         	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
         			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

         	lp.leftMargin=3;

         	// LayoutParams sizes are in pixels, so every swatch is 60 by 60 pixels whatever the
         	// screen density.
         	lp.width=60;
         	lp.height=60;
         	b[j].setText("");
         	// The view id is set to the color index, so the listener can read the matching color
         	// with v.getId().
         	b[j].setId(j);
			b[j].setBackgroundColor(ta.getColor(j, 0));
         	b[j].setLayoutParams(lp);

         	b[j].setOnClickListener(new Button.OnClickListener(){

				@Override
				public void onClick(View v) {
					Log.d("Buttoon", ""+v.getId());
					
					
					// Pattern mode tints the image itself; background mode colors the ImageView's
					// background behind the image.
					if(check.equals("p")){
						// Taps one to four raise the counter to 4, and the fifth tap requests a
						// new ad and resets it to 0, so every fifth tap in a mode reloads the
						// interstitial.
						if(counter==4){
							
							interstitial.loadAd(ad);
							counter=0;
						}else{
							counter++;
						}
						
						// SRC_ATOP recolors only the image's opaque pixels, so transparent areas
						// still show the background color.
						im.setColorFilter(ta.getColor(v.getId(), 0), PorterDuff.Mode.SRC_ATOP);
					}else if(check.equals("b")){
						if(counter1==4){
							
							interstitial.loadAd(ad);
							counter1=0;
						}else{
							counter1++;
						}
						im.setBackgroundColor(ta.getColor(v.getId(), 0));
					}
				}
         	});
         	
         	rl2.addView(b[j]);
         	sum=sum+100;
         	j++;
         }
         
         sv.addView(rl2);
         rl1.addView(sv);

		 im.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

        
        imageButtonpattern.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageButtonpattern.setAlpha(255);
				imageButtonbackground.setImageAlpha(100);
				imageButtonopacity.setAlpha(100);
				
				// Shows the color row, hides the opacity bar and points later color taps at the
				// image.
				rl1.setVisibility(View.VISIBLE);
				seeklayout.setVisibility(View.GONE);
				check="p";
				
			}
		});
        imageButtonbackground.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageButtonpattern.setAlpha(100);
				imageButtonbackground.setImageAlpha(255);
				imageButtonopacity.setAlpha(100);
				
				rl1.setVisibility(View.VISIBLE);
				seeklayout.setVisibility(View.GONE);
				check="b";
				
			}
		});
		
		imageButtonopacity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				imageButtonpattern.setAlpha(100);
				imageButtonbackground.setImageAlpha(100);
				imageButtonopacity.setAlpha(255);
				
				// Swaps the color row for the opacity bar. check is not changed, so the earlier
				// mode still applies once a color tool is chosen again.
				rl1.setVisibility(View.GONE);
				seeklayout.setVisibility(View.VISIBLE);
				
			}
		});
		
		 barOpacity.setOnSeekBarChangeListener(
					new SeekBar.OnSeekBarChangeListener()
					{
						@Override
						public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

							int alpha = 0;
		                    
		                    // The progress value is passed straight in as the image alpha, which
		                    // setAlpha(int) reads on a 0 to 255 scale.
		                    alpha	=	barOpacity.getProgress();
		                    
		                    im.setAlpha(alpha);  
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

						}
					});
		 
		 imageButtonback.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Finishing the activity returns to the thumbnail grid beneath it.
					finish();
				}
			});

		 
		 
		 imageButtondone.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Uses a fixed file name in the folder named after the app on external
					// storage. Any existing file is deleted so that each Done rewrites it.
					File image = new File(sdCardDirectory+"/"+getResources().getString(R.string.app_name)+"/","ERASER.PNG");
					image.getParentFile().mkdirs();
					if(image.exists())
					{
						image.delete();
					}
					RelativeLayout frm_l	=(RelativeLayout)findViewById(R.id.frame_l);
					// The drawing cache records frame_l as it is drawn on screen, so the tint,
					// background color and alpha all appear in the PNG.
					frm_l.setDrawingCacheEnabled(true);
					Bitmap bitmap = frm_l.getDrawingCache();
					
					
					try {
						OutputStream outStream = new FileOutputStream(image);
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
						outStream.flush();
						outStream.close();
						// An exception in the first write jumps to the catch block, so the
						// numbered copy and the next screen only happen after ERASER.PNG is
						// written.
						save_Image();
						
						Intent i=new Intent(Pageing_Activity.this, monogram_page_activity.class);
						startActivityForResult(i, 1);
					} catch (Exception e) { e.printStackTrace(); }
					
			   }
			});
		
	}
	/**
	 * Resets the three tool buttons to their normal icons.
	 */
	public void img_src()
	{
		imageButtonpattern.setImageResource(R.drawable.icon_patt_nor);
		imageButtonbackground.setImageResource(R.drawable.icon_bg_nor);
		imageButtonopacity.setImageResource(R.drawable.icon_opecity_nor);
	}

	public void save_Image() {

		// Points at the same folder the Done handler writes to, because foldername holds the
		// app_name string.
		String path = Environment.getExternalStorageDirectory().toString()+"/"+foldername;
		Log.d("Files", "Path: " + path);
		File f = new File( path);
		// The Done button creates the folder before it calls this, so listFiles() finds it.
		File file[] = f.listFiles();
		// The count includes ERASER.PNG, which was written just before. On a first save the folder
		// holds only that file, the length is 1, and the new file is "Image 1.png".
		Log.d("Files", "Size: "+ file.length);
		for (int i=0; i < file.length; i++)
		{
			Log.d("Files", "FileName:" + file[i].getName());
		}
		
		RelativeLayout frm_l=(RelativeLayout)findViewById(R.id.frame_l);
		frm_l.setDrawingCacheEnabled(true);
		// The capture reads frame_l the same way the Done handler does.
		Bitmap bitmap = frm_l.getDrawingCache();


		// The name uses the current file count, e.g. 3 files give "Image 3.png"; if a file was
		// removed, that name can still be taken, so the number goes up until it is free.
		File image = new File(sdCardDirectory+"/"+getResources().getString(R.string.app_name)+"/","Image "+file.length+".png");
		for (int n = file.length + 1; image.exists(); n++) {
			image = new File(image.getParentFile(), "Image "+n+".png");
		}
		// success becomes true only after the stream closes, and it decides which toast appears.
		boolean success = false;

		// Encode the file as a PNG image.
		FileOutputStream outStream;
		try {

			outStream = new FileOutputStream(image);

			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

			outStream.flush();
			outStream.close();
			success = true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (success) {
			System.out.println("this is path where stored.."+Environment.getExternalStorageDirectory().getAbsolutePath());
			Toast.makeText(getApplicationContext(), "HD Wallpaper saved Successfully", Toast.LENGTH_LONG).show();
		} else {

			Toast.makeText(getApplicationContext(),
					"Error during image sending", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Called from onAdLoaded; it shows the interstitial only when a loaded ad is available.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	@Override
	public void onBackPressed()
	{
	    // The StartAppAd handles the back press first, and then the normal back behavior finishes
	    // the activity.
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	}
}
