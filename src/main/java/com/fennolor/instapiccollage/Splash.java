/*
 * Shows the splash layout and, when the bstart view is tapped, starts MainActivity with the custom
 * animations animation1 and animation2.
 */
package com.fennolor.instapiccollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		findViewById(R.id.bstart).setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Splash.this, MainActivity.class);
				// The first animation plays on the entering activity and the second on the leaving
				// one.
				Bundle localBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation1, R.anim.animation2).toBundle();
				// Splash is not finished, so it stays on the back stack and Back from MainActivity
				// returns here.
				startActivity(i, localBundle);
			}
		});
	}
}
