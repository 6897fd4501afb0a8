/*
 * Shows one image category as a grid of thumbnails and opens the image editor for the tapped cell.
 * The category name arrives under the "ID" argument and picks which thumbnail array from
 * Constants_imgeName feeds the GridviewAdapter. A tap stores the cell position in
 * GlobalVariables.imgno and starts Pageing_Activity with the same "ID". Pageing_Activity then uses
 * that position to index the full-size array of the same category, so both arrays for a category
 * must list their images in the same order.
 */
package com.dorberia.monogram;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The lint warning is suppressed because the layout is inflated without a parent view.
 */
@SuppressLint("InflateParams")
public class Animal_Activity extends Fragment{

	GridView gv;
	GridviewAdapter grid_adpter;
	Constants_imgeName cimgname;

	String Btn_ID;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// With a null root, the layout parameters of the layout's outer element are not applied at
		// this point.
		final View view		= inflater.inflate(R.layout.fragment_layout1, null);
		
		gv=(GridView)view.findViewById(R.id.gridView1);
		
		// A new banner ad request is made every time the fragment's view is created.
		AdView mAdView = (AdView)view.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    cimgname=new Constants_imgeName();
		
		// Starting from an empty string lets the equals checks below run when no arguments were
		// given; nothing then matches, and the grid gets no adapter.
		Btn_ID="";
		Bundle bundlemain = this.getArguments();
		if ( bundlemain != null && bundlemain.containsKey( "ID" ) )
		{
			Btn_ID		=bundlemain.getString( "ID" );
			System.out.println("BUTTON ID.."+Btn_ID+"animal activity"); 
			
		}
		// Matches are exact and case-sensitive, and they must equal the names MainActivity puts
		// under "ID".
		if(Btn_ID.equals("Abstract"))
		{
			System.out.println("Animal Activity LEN..");
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgName_small);
			gv.setAdapter(grid_adpter);
		}
		
		if(Btn_ID.equals("Animal"))
		{  
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imganimal_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Creative"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgcreative_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Floral"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgfloral_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Flower"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgflower_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Kids"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgkids_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Love"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imglove_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Monogram"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgmonogram_small);
			gv.setAdapter(grid_adpter);
		}
		if(Btn_ID.equals("Vintage"))
		{
			grid_adpter		=new GridviewAdapter(getActivity(),cimgname.str_imgvintage_small);
			gv.setAdapter(grid_adpter);
		}
		
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
				
				System.out.println("pos"+pos);
				// The position has to be stored before the activity starts, because
				// Pageing_Activity reads it in its onCreate.
				GlobalVariables.setImgno(pos);
				
				Intent i=new Intent (getActivity(), Pageing_Activity.class);
				i.putExtra("ID", Btn_ID);
				// Starts the editor with request code 1; the "ID" extra tells it which full-size
				// array the stored position indexes.
				startActivityForResult(i, 1);
			}
		});
		return view;
	}
}
