/*
 * Shows the bitmap held in Glob.bp in the ivfinal image view, so whatever Glob.bp holds when this
 * activity starts is what appears.
 */
package com.fennolor.instapiccollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class Final_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_activity);
		((ImageView) findViewById(R.id.ivfinal)).setImageBitmap(Glob.bp);
	}
}
