/*
 * Shows the grid of collage layouts and opens the editor for the one tapped. The editor gets no
 * intent extras: it reads the layout from Glob.pos and the slot photos from the other Glob fields,
 * so these are set before Full_FrameActivity starts.
 */
package com.fennolor.instapiccollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		GridView grid = findViewById(R.id.grid_view);
		// A tapped thumbnail's grid position is its index in Glob.imgid, and Glob.pos keeps that
		// index for the editor.
		grid.setAdapter(new ImageAdapter2(this, Glob.imgid));
		grid.setOnItemClickListener(new OnItemClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A layout picked anew starts with empty slots, none of them tapped yet
				Glob.pos = position;
				Glob.img_pos = 0;
				Glob.bmp = Glob.bmp1 = Glob.bmp2 = Glob.bmp3 = Glob.bmp4 = Glob.bmp5 = null;
				Glob.bmp6 = Glob.bmp7 = Glob.bmp8 = Glob.bmp9 = Glob.bmp10 = null;
				Intent i = new Intent(MainActivity.this, Full_FrameActivity.class);
				// The enter and exit animations travel in the options bundle; makeCustomAnimation
				// needs a newer API level, hence the NewApi suppression.
				Bundle localBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation1, R.anim.animation2).toBundle();
				startActivity(i, localBundle);
			}
		});
	}
}
