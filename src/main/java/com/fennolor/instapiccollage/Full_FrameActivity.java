/*
 * Builds a photo collage screen: one of many prepared layouts, picked by the shared Glob.pos
 * value, is made visible, and tapping any of its slot containers opens a camera-or-gallery
 * chooser. The tapped slot's 1-based number is kept in Glob.img_pos. The image then travels into
 * the temp file mFileTemp and through the cropper, and comes back in onActivityResult, where it is
 * decoded, stored in the matching Glob.bmp field and shown inside a SandboxView in that slot. The
 * remove button clears whichever slot Glob.img_pos names, and the background strip swaps the
 * collage background. The done button snapshots the visible layout into Glob.bp and opens
 * Final_Activity; all of this state lives in static Glob fields.
 */
package com.fennolor.instapiccollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps no slot bitmaps of its own: every picked image is written to a Glob field, and the view
 * fields here only point at containers found in the inflated layout for the current Glob.pos.
 */
public class Full_FrameActivity extends Activity {
	ImageView home;
	ImageView back;
	
	/**
	 * Slot containers, where frame holds slot 1, frame1 holds slot 2 and so on up to frame10 for
	 * slot 11; only the fields the chosen layout needs are looked up, and the rest stay null.
	 * framelayout is the whole visible collage, used for the background and for the final
	 * snapshot.
	 */
	LinearLayout frame, frame1, frame2, frame3,frame4, frame5, frame6, frame7,frame8, frame9, frame10, framelayout;
	Button BDONE,BREMOVE,bbackground;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult to tell
	 * whether the gallery, the camera or the cropper has returned.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	/**
	 * Every pick and crop goes through one file with this name, so each new photo overwrites the
	 * last; that works because the decoded bitmap is copied into a Glob field before the user can
	 * pick again.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	File mFileTemp;
	Bitmap bp,effect_shepia;
	/**
	 * Reassigned on every crop result, so after several picks it refers only to the view placed in
	 * the most recently filled slot.
	 */
	SandboxView view;
	Uri fileUri;
	/**
	 * Horizontal strip of background choices filled by ImageAdapter2; a tapped item's position is
	 * used as an index into Glob.imgid2.
	 */
	HorizontalListView traka;
	/**
	 * Animation resources played when the background strip is shown or hidden.
	 */
	Animation in, out;
	/**
	 * 0 means the strip is treated as hidden, so the next tap on the background button shows it; 1
	 * means it is shown.
	 */
	int listState = 0;
	int pendingFrame = 0;
	int lastFrame = 0;
	
	
	/**
	 * Wires the header buttons and the strip, then inflates slots for the layout named by
	 * Glob.pos, and finally chooses where the temp file lives. The done and strip listeners read
	 * framelayout, which is only assigned further down; that works because no click can be
	 * delivered before this method returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_frameactivity);
		
		
		
		home=findViewById(R.id.bhome);
		back=findViewById(R.id.bback);
		BDONE=findViewById(R.id.bdone);
		BREMOVE=findViewById(R.id.BREMOVE);
		bbackground=findViewById(R.id.bbackground);
		traka = findViewById(R.id.scrollTraka_insta);
		in = AnimationUtils.loadAnimation(this, R.anim.in);
		out = AnimationUtils.loadAnimation(this, R.anim.out);
		
		// The strip's adapter is set before any layout branch runs, so it is ready no matter which
		// collage is chosen.
		traka.setAdapter(new ImageAdapter2(this));
		// finish() only schedules closing the activity; the rest of this method still runs, so
		// every listener and the layout below are set up even on a device without a camera.
		if (!isDeviceSupportCamera()) {
			Toast.makeText(getApplicationContext(),"Sorry! Your device doesn't support camera",Toast.LENGTH_LONG).show();
			finish();
		}
		
		home.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// Returns to the Splash screen. With FLAG_ACTIVITY_CLEAR_TOP, if Splash is already
				// in the task, the activities above it, this one included, are closed instead of a
				// new Splash being stacked.
				Intent i = new Intent(Full_FrameActivity.this, Splash.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Builds the enter and exit animation pair for the transition; the resulting
				// Bundle is the options argument of startActivity.
				Bundle localBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3, R.anim.animation4).toBundle();
				startActivity(i,localBundle);
				
			}
		});
		
		back.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// Goes back to MainActivity with the same CLEAR_TOP behaviour and animation pair
				// as the home button.
				Intent i = new Intent(Full_FrameActivity.this, MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle localBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3, R.anim.animation4).toBundle();
				startActivity(i,localBundle);
				
			}
		});
		
		bbackground.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggles the strip. For example, with listState 0 the tap sets it to 1, plays the
				// out animation and makes the strip visible; the next tap sets it back to 0, plays
				// in and hides it.
				if (listState == 0) {
					listState = 1;
					traka.startAnimation(out);
					traka.setVisibility(View.VISIBLE);
				} else {
					listState = 0;
					traka.startAnimation(in);
					// INVISIBLE rather than GONE, so the hidden strip keeps its space and the
					// collage does not shift.
					traka.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		BREMOVE.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clears the slot tapped most recently, since Glob.img_pos is written by every
				// slot listener. Values 1 to 11 map to frame through frame10 and to Glob.bmp
				// through Glob.bmp10; for example, img_pos 3 empties frame2 and nulls Glob.bmp2.
				// Nulling the bitmap matters because the done button checks Glob.bmp and
				// Glob.bmp1. Any other value leaves everything unchanged.
				if (Glob.img_pos == 1) {

					frame.removeAllViews();
					Glob.bmp = null;
				} else if (Glob.img_pos == 2) {

					frame1.removeAllViews();
					Glob.bmp1 = null;
				} else if (Glob.img_pos == 3) {

					frame2.removeAllViews();
					Glob.bmp2 = null;
				} else if (Glob.img_pos == 4) {

					frame3.removeAllViews();
					Glob.bmp3 = null;
				} else if (Glob.img_pos == 5) {

					frame4.removeAllViews();
					Glob.bmp4 = null;
				} else if (Glob.img_pos == 6) {

					frame5.removeAllViews();
					Glob.bmp5 = null;
				} else if (Glob.img_pos == 7) {

					frame6.removeAllViews();
					Glob.bmp6 = null;
				} else if (Glob.img_pos == 8) {

					frame7.removeAllViews();
					Glob.bmp7 = null;
				} else if (Glob.img_pos == 9) {

					frame8.removeAllViews();
					Glob.bmp8 = null;
				} else if (Glob.img_pos == 10) {

					frame9.removeAllViews();
					Glob.bmp9 = null;
				} else if (Glob.img_pos == 11) {

					frame10.removeAllViews();
					Glob.bmp10 = null;
				}

				
			}
		});
		
		BDONE.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// Only slots 1 and 2 must be filled; other slots may stay empty. For example, a
				// four-slot layout with just its first two photos placed passes this check, while
				// one with only slot 3 filled shows the toast.
				if (Glob.bmp != null && Glob.bmp1 != null) {

					Intent i=new Intent(Full_FrameActivity.this,Final_Activity.class);
					
					// The cache is enabled before it is read so that getDrawingCache builds a
					// bitmap of the current collage, background and slot views included. That
					// bitmap is kept in the static Glob.bp before Final_Activity starts.
					framelayout.setDrawingCacheEnabled(true);
					Glob.bp=framelayout.getDrawingCache();
					// Uses the forward animation pair, where the home and back paths use the
					// return pair.
					Bundle localBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation1, R.anim.animation2).toBundle();
					// Create the interstitial.
					final InterstitialAd interstitial = new InterstitialAd(Full_FrameActivity.this);
					// The ad unit id comes from the shared Glob class.
					interstitial.setAdUnitId(Glob.AD_UNIT_ID);

				    // Create ad request.
				    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				            .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
				    
				    // Begin loading your interstitial.
					interstitial.loadAd(adRequest);

				    // Displays the floating ads
				    if (interstitial.isLoaded()) {
					    // loadAd works asynchronously, so right after the call the ad is normally
					    // not loaded yet; showing it once loading finishes is left to the listener
					    // set below.
					    interstitial.show();
				    }
					    

				    // Show the interstitial once it has loaded.
					interstitial.setAdListener(new AdListener() {
					    @Override
					    public void onAdLoaded() {
					      // Runs when loading completes and shows the ad at that point, which can
					      // happen after Final_Activity is already on screen.
					      if (interstitial.isLoaded()) {
					        interstitial.show();
					      }
					    }

					    // Called when an interstitial ad request failed.
					    @Override
					    public void onAdFailedToLoad(int errorCode) {
					    }
					});
					
					// Final_Activity is started right away, without waiting for the ad to load or
					// fail.
					startActivity(i, localBundle);
			
					
				} else {
					// Shown when slot 1 or slot 2 has no bitmap yet.
					Toast.makeText(getApplicationContext(), "Insert Photo First",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		
		traka.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Replaces the plain background color set by the layout branch with the drawable
				// at the tapped position in Glob.imgid2.
				framelayout.setBackgroundResource(Glob.imgid2[position]);
			}
		});
		
		
		// Show the layout selected by Glob.pos and hook up its photo slots
		if (Glob.pos == 0) {
			// Layout 0 has two slots. In every branch, each slot listener opens the chooser first
			// and then records its slot number. The dialog is shown without blocking, so
			// Glob.img_pos is already set before the user picks a source and before any result
			// comes back.
			framelayout = findViewById(R.id.sidephotolayout);
			framelayout.setVisibility(View.VISIBLE);
			frame = findViewById(R.id.frame_side);
			frame1 = findViewById(R.id.sideframe);
			
			// Every branch sets this same starting background color; it stays until the user picks
			// an image from the strip.
			framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
			
			
			// Tapping the first slot records slot 1, so the cropped photo lands in frame and
			// Glob.bmp.
			frame.setOnClickListener(new OnClickListener() {

				

				@Override
				public void onClick(View v) {
					selectImage();
					Glob.img_pos = 1;
				}
			});

			frame1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					selectImage();
					Glob.img_pos = 2;
				}
			});
			
			
		}
else if (Glob.pos == 1) {
			// Layout 1 also has two slots, wired the same way as layout 0 but using its own view
			// ids.
			framelayout = findViewById(R.id.bottomphoto);
			framelayout.setVisibility(View.VISIBLE);
			frame = findViewById(R.id.framebottom);
			frame1 = findViewById(R.id.bottomframe);
			
			framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
			frame.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					selectImage();
					Glob.img_pos = 1;
				}
			});

			frame1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					selectImage();
					Glob.img_pos = 2;
				}
			});
			
			
		}

else if (Glob.pos == 2) {
	// Layouts 2 through 7 each have three slots. frame2 becomes slot 3, whose photo is stored in
	// Glob.bmp2.
	framelayout = findViewById(R.id.framelayout1);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame_1);
	frame1 = findViewById(R.id.frame2);
	frame2 = findViewById(R.id.frame3);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	
}

else if (Glob.pos == 3) {
	// Layout 3: three slots, found by their own ids and wired exactly like layout 2.
	framelayout = findViewById(R.id.framelayout2);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame21);
	frame1 = findViewById(R.id.frame22);
	frame2 = findViewById(R.id.frame23);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	
}

else if (Glob.pos == 4) {
	// Layout 4: three slots inside the container with id framelayout7; branch numbers and
	// container ids do not follow the same sequence.
	framelayout = findViewById(R.id.framelayout7);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame71);
	frame1 = findViewById(R.id.frame72);
	frame2 = findViewById(R.id.frame73);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	
}
else if (Glob.pos == 5) {
	// Layout 5: three slots.
	framelayout = findViewById(R.id.framelayout4);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame41);
	frame1 = findViewById(R.id.frame42);
	frame2 = findViewById(R.id.frame43);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	
}
else if (Glob.pos == 6) {
	// Layout 6: three slots.
	framelayout = findViewById(R.id.framelayout5);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame51);
	frame1 = findViewById(R.id.frame52);
	frame2 = findViewById(R.id.frame53);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	
}
else if (Glob.pos == 7) {
	// Layout 7: three slots, the last of the three-slot group.
	framelayout = findViewById(R.id.framelayout6);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame61);
	frame1 = findViewById(R.id.frame62);
	frame2 = findViewById(R.id.frame63);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	
}

else if (Glob.pos == 8) {
	// Layouts 8 through 13 each have four slots. For example, with Glob.pos 8 the container
	// framelayout3 is shown, and tapping its third slot sets img_pos to 3, so the cropped photo
	// goes to frame2 and Glob.bmp2.
	framelayout = findViewById(R.id.framelayout3);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame31);
	frame1 = findViewById(R.id.frame32);
	frame2 = findViewById(R.id.frame33);
	frame3 = findViewById(R.id.frame34);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	// The fourth slot uses frame3, so a photo placed here is stored in Glob.bmp3.
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
}

else if (Glob.pos == 9) {
	// Layout 9: four slots.
	framelayout = findViewById(R.id.framelayout8);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame81);
	frame1 = findViewById(R.id.frame82);
	frame2 = findViewById(R.id.frame83);
	frame3 = findViewById(R.id.frame84);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
}
	
else if (Glob.pos == 10) {
	// Layout 10: four slots.
	framelayout = findViewById(R.id.framelayout9);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame91);
	frame1 = findViewById(R.id.frame92);
	frame2 = findViewById(R.id.frame93);
	frame3 = findViewById(R.id.frame94);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
}

else if (Glob.pos == 11) {
	// Layout 11: four slots.
	framelayout = findViewById(R.id.framelayout10);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame101);
	frame1 = findViewById(R.id.frame102);
	frame2 = findViewById(R.id.frame103);
	frame3 = findViewById(R.id.frame104);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
}

else if (Glob.pos == 12) {
	// Layout 12: four slots.
	framelayout = findViewById(R.id.framelayout11);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame111);
	frame1 = findViewById(R.id.frame112);
	frame2 = findViewById(R.id.frame113);
	frame3 = findViewById(R.id.frame114);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
}

else if (Glob.pos == 13) {
	// Layout 13: four slots.
	framelayout = findViewById(R.id.framelayout12);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame121);
	frame1 = findViewById(R.id.frame122);
	frame2 = findViewById(R.id.frame123);
	frame3 = findViewById(R.id.frame124);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
}

else if (Glob.pos == 14) {
	// Layouts 14 through 16 each have six slots, so frame4 and frame5 become slots 5 and 6 and
	// store into Glob.bmp4 and Glob.bmp5.
	framelayout = findViewById(R.id.framelayout13);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame131);
	frame1 = findViewById(R.id.frame132);
	frame2 = findViewById(R.id.frame133);
	frame3 = findViewById(R.id.frame134);
	frame4 = findViewById(R.id.frame135);
	frame5 = findViewById(R.id.frame136);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	
	
}

else if (Glob.pos == 15) {
	// Layout 15: six slots.
	framelayout = findViewById(R.id.framelayout14);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame141);
	frame1 = findViewById(R.id.frame142);
	frame2 = findViewById(R.id.frame143);
	frame3 = findViewById(R.id.frame144);
	frame4 = findViewById(R.id.frame145);
	frame5 = findViewById(R.id.frame146);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	
	
}
else if (Glob.pos == 16) {
	// Layout 16: six slots.
	framelayout = findViewById(R.id.framelayout15);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame151);
	frame1 = findViewById(R.id.frame152);
	frame2 = findViewById(R.id.frame153);
	frame3 = findViewById(R.id.frame154);
	frame4 = findViewById(R.id.frame155);
	frame5 = findViewById(R.id.frame156);
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	
	
}
else if (Glob.pos == 17) {
	// Layout 17 has eleven slots and is the only layout that uses frame9 and frame10; its last
	// slot sets img_pos to 11, the highest value the remove button and onActivityResult handle.
	framelayout = findViewById(R.id.framelayout16);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame161);
	frame1 = findViewById(R.id.frame162);
	frame2 = findViewById(R.id.frame163);
	frame3 = findViewById(R.id.frame164);
	frame4 = findViewById(R.id.frame165);
	frame5 = findViewById(R.id.frame166);
	frame6 = findViewById(R.id.frame167);
	frame7 = findViewById(R.id.frame168);
	frame8 = findViewById(R.id.frame169);
	frame9 = findViewById(R.id.frame170);
	frame10 = findViewById(R.id.frame171);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	frame6.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 7;
		}
	});
	
	frame7.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 8;
		}
	});
	
	frame8.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 9;
		}
	});
	
	frame9.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 10;
		}
	});
	
	frame10.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 11;
		}
	});
	
	
}

else if (Glob.pos == 18) {
	// Layout 18 has nine slots, frame through frame8, inside the container with id framelayout19.
	framelayout = findViewById(R.id.framelayout19);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame191);
	frame1 = findViewById(R.id.frame192);
	frame2 = findViewById(R.id.frame193);
	frame3 = findViewById(R.id.frame194);
	frame4 = findViewById(R.id.frame195);
	frame5 = findViewById(R.id.frame196);
	frame6 = findViewById(R.id.frame197);
	frame7 = findViewById(R.id.frame198);
	frame8 = findViewById(R.id.frame199);
	
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	frame6.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 7;
		}
	});
	
	frame7.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 8;
		}
	});
	
	frame8.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 9;
		}
	});
	
	
	
}

else if (Glob.pos == 19) {
	// Layout 19: six slots.
	framelayout = findViewById(R.id.framelayout20);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame201);
	frame1 = findViewById(R.id.frame202);
	frame2 = findViewById(R.id.frame203);
	frame3 = findViewById(R.id.frame204);
	frame4 = findViewById(R.id.frame205);
	frame5 = findViewById(R.id.frame206);
	
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	
	
	
	
}

else if (Glob.pos == 20) {
	// Layout 20: seven slots, frame through frame6.
	framelayout = findViewById(R.id.framelayout21);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame211);
	frame1 = findViewById(R.id.frame212);
	frame2 = findViewById(R.id.frame213);
	frame3 = findViewById(R.id.frame214);
	frame4 = findViewById(R.id.frame215);
	frame5 = findViewById(R.id.frame216);
	frame6 = findViewById(R.id.frame217);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	frame6.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 7;
		}
	});
	
	
}
else if (Glob.pos == 21) {
	// Layout 21: four slots.
	framelayout = findViewById(R.id.framelayout22);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame221);
	frame1 = findViewById(R.id.frame222);
	frame2 = findViewById(R.id.frame223);
	frame3 = findViewById(R.id.frame224);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
	
	
}

else if (Glob.pos == 22) {
	// Layout 22: six slots.
	framelayout = findViewById(R.id.framelayout23);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame231);
	frame1 = findViewById(R.id.frame232);
	frame2 = findViewById(R.id.frame233);
	frame3 = findViewById(R.id.frame234);
	frame4 = findViewById(R.id.frame235);
	frame5 = findViewById(R.id.frame236);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	
	
	
	
	
}

else if (Glob.pos == 23) {
	// Layout 23: four slots, inside the container with id framelayout25.
	framelayout = findViewById(R.id.framelayout25);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame251);
	frame1 = findViewById(R.id.frame252);
	frame2 = findViewById(R.id.frame253);
	frame3 = findViewById(R.id.frame254);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	
	
	
	
	
}
else if (Glob.pos == 24) {
	// Layout 24: seven slots.
	framelayout = findViewById(R.id.framelayout26);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame261);
	frame1 = findViewById(R.id.frame262);
	frame2 = findViewById(R.id.frame263);
	frame3 = findViewById(R.id.frame264);
	frame4 = findViewById(R.id.frame265);
	frame5 = findViewById(R.id.frame266);
	frame6 = findViewById(R.id.frame267);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	frame6.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 7;
		}
	});
	
}
else if (Glob.pos == 25) {
	// Layout 25: seven slots.
	framelayout = findViewById(R.id.framelayout27);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame271);
	frame1 = findViewById(R.id.frame272);
	frame2 = findViewById(R.id.frame273);
	frame3 = findViewById(R.id.frame274);
	frame4 = findViewById(R.id.frame275);
	frame5 = findViewById(R.id.frame276);
	frame6 = findViewById(R.id.frame277);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	frame6.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 7;
		}
	});
}
else if (Glob.pos == 26) {
	// Layout 26 has nine slots and is the last branch. Values of Glob.pos outside 0 to 26 match
	// none of them, so no layout is shown and framelayout stays null.
	framelayout = findViewById(R.id.framelayout29);
	framelayout.setVisibility(View.VISIBLE);
	frame = findViewById(R.id.frame281);
	frame1 = findViewById(R.id.frame282);
	frame2 = findViewById(R.id.frame283);
	frame3 = findViewById(R.id.frame284);
	frame4 = findViewById(R.id.frame285);
	frame5 = findViewById(R.id.frame286);
	frame6 = findViewById(R.id.frame287);
	frame7 = findViewById(R.id.frame288);
	frame8 = findViewById(R.id.frame289);
	
	framelayout.setBackgroundColor(Color.parseColor("#F5F6CE"));
	
	
	frame.setOnClickListener(new OnClickListener() {

		

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 1;
		}
	});

	frame1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 2;
		}
	});
	
	frame2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 3;
		}
	});
	
	frame3.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 4;
		}
	});
	
	frame4.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 5;
		}
	});
	
	frame5.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 6;
		}
	});
	
	frame6.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 7;
		}
	});
	
	frame7.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 8;
		}
	});
	
	frame8.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			selectImage();
			Glob.img_pos = 9;
		}
	});
	
	
}
	
	
		
		
		
		// The temp file goes to external storage when it is mounted and to the app's internal
		// files directory otherwise. selectImage repeats the same state test to choose the
		// camera's output Uri, so the two choices agree as long as the storage state does not
		// change between them.
		String state=Environment.getExternalStorageState();
		if(Environment.MEDIA_MOUNTED.equals(state)){
			mFileTemp=new File(Environment.getExternalStorageDirectory(),TEMP_PHOTO_FILE_NAME);
		}
		else{
			mFileTemp=new File(getFilesDir(),TEMP_PHOTO_FILE_NAME);
		}
		
	}
	
	
	/**
	 * Shows a two-item source chooser and returns at once. The chosen camera or gallery screen
	 * reports back through onActivityResult under its request code.
	 */
	private void selectImage()
	{
		final CharSequence[] items={"CAMERA","GALLERY"};
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int item) {
				// The tapped entry is matched by its label text, so any change to the items array
				// must keep these comparisons in step.
				if(items[item].equals("CAMERA"))
				{
					Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					try
					{
						String state=Environment.getExternalStorageState();
						Uri mImageCaptureUri;
						if(Environment.MEDIA_MOUNTED.equals(state)){
							// With storage mounted, the camera is told to write straight into
							// mFileTemp through a file Uri.
							mImageCaptureUri=Uri.fromFile(mFileTemp);
						}
						else{
							// Otherwise the camera's output goes to the Uri exposed by
							// InternalStorageContentProvider.
							mImageCaptureUri=InternalStorageContentProvider.CONTENT_URI;
						}
						intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
						intent.putExtra("return-data", true);
						// If no app can handle the capture intent, the exception is caught and
						// nothing happens; the slot stays as it was.
						startActivityForResult(intent,REQUEST_CODE_TAKE_PICTURE);
					} catch(ActivityNotFoundException e)
					
					{
					}
				}
				else if(items[item].equals("GALLERY"))
				{
					try
					{
						// Lets the user pick any image type. Any failure to start the picker is
						// ignored in the same way.
						Intent photoPickerIntent=new Intent(Intent.ACTION_PICK);
						photoPickerIntent.setType("image/*");
						startActivityForResult(photoPickerIntent,REQUEST_CODE_GALLERY);
					}
					catch(Exception e)
					{
					}
				}
				else if(items[item].equals("Cancel"))
				{
					dialog.dismiss();
				}
			}
		});
		builder.show();
	}
	
	/**
	 * Handles the three stages: a gallery pick is copied into mFileTemp and then cropped, a camera
	 * shot is cropped directly, and a crop result is decoded into the slot. A cancelled or failed
	 * result returns early at any stage, leaving the slot and its Glob bitmap untouched.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode!=RESULT_OK) 
		{
			return;
		}
		switch(requestCode)
		{
			case REQUEST_CODE_GALLERY:
			try{
				// The gallery returns a content Uri, so its bytes are copied into mFileTemp to
				// give the cropper a file path. Try-with-resources closes both streams even when
				// the copy throws. Any exception, including one from missing result data, shows
				// the toast and skips the crop.
				try(InputStream inputStream=getContentResolver().openInputStream(data.getData());
					FileOutputStream fileOutputStream=new FileOutputStream(mFileTemp)){
					copyStream(inputStream,fileOutputStream);
				}
				startCropImage();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(),"Sorry! Could not load the photo",Toast.LENGTH_LONG).show();
			}
	         break;
	         case REQUEST_CODE_TAKE_PICTURE:
	          // The camera has already written to the output location set in selectImage, so the
	          // result data is not read at all and cropping starts at once.
	          startCropImage();
	         break;
	         case REQUEST_CODE_CROP_IMAGE:
	             // Only whether the returned path is null is checked; the bitmap itself is decoded
	             // from mFileTemp.
	             String path=data.getStringExtra("image-path");
	             if(path!=null){
	            	// Places the cropped photo in the slot tapped last. For example, with img_pos
	            	// 5 the file is decoded into Glob.bmp4, frame4 is emptied and a new
	            	// SandboxView wrapping that bitmap is added. Old views are removed first, so a
	            	// slot holds one view at a time. An img_pos outside 1 to 11 decodes nothing.
	            	if (Glob.img_pos == 1) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());

	     				// Storing slot 1's bitmap here is what lets the done button's check pass.
	     				Glob.bmp = bp;
	     				frame.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame.addView(view);

	     			} else if (Glob.img_pos == 2) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp1 = bp;
	     				frame1.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame1.addView(view);

	     			} else if (Glob.img_pos == 3) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp2 = bp;
	     				frame2.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame2.addView(view);

	     			} else if (Glob.img_pos == 4) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp3 = bp;
	     				frame3.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame3.addView(view);

	     			} else if (Glob.img_pos == 5) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp4 = bp;
	     				frame4.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame4.addView(view);

	     			} else if (Glob.img_pos == 6) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp5 = bp;
	     				frame5.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame5.addView(view);

	     			} else if (Glob.img_pos == 7) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp6 = bp;
	     				frame6.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame6.addView(view);

	     			} else if (Glob.img_pos == 8) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp7 = bp;
	     				frame7.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame7.addView(view);

	     			}
	     			else if (Glob.img_pos == 9) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp8 = bp;
	     				frame8.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame8.addView(view);

	     			}
	     				else if (Glob.img_pos == 10) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp9 = bp;
	     				frame9.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame9.addView(view);

	     			}
	     			else if (Glob.img_pos == 11) {
	     				Bitmap bp = BitmapFactory.decodeFile(mFileTemp.getPath());
	     				Glob.bmp10 = bp;
	     				frame10.removeAllViews();
	     				view = new SandboxView(this, bp);

	     				frame10.addView(view);

	     			}
	     		
	    
	            	 
	             }
	             	 
	         break;
	 	            
	  }
	}
	
	/**
	 * Hands the cropper the temp file's path along with its scale and aspect options; its result
	 * arrives under REQUEST_CODE_CROP_IMAGE.
	 */
	private void startCropImage(){
		Intent intent = new Intent(this,CropImage.class);
		intent.putExtra("image-path",mFileTemp.getPath());
		intent.putExtra("scale",true);
		intent.putExtra("aspectX",0);
		intent.putExtra("aspectY",0);
		
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}
	
	/**
	 * Returns true only when the package manager reports the camera feature.
	 */
	private boolean isDeviceSupportCamera(){
		if(getApplicationContext().getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Copies in chunks of up to 1024 bytes until read returns -1, writing only the bytesRead just
	 * filled so short reads are handled. For example, 2500 bytes arrive as 1024, 1024 and 452.
	 * Neither stream is closed here; that is left to the caller.
	 */
	public static void copyStream(InputStream input,OutputStream output) throws IOException{
		byte[] buffer=new byte[1024];
		int bytesRead;
		while((bytesRead=input.read(buffer))!=-1){
			output.write(buffer,0,bytesRead);
		}
	}



	/**
	 * Replaces the default back behaviour with a return to MainActivity. super is not called, so
	 * this activity is only closed when CLEAR_TOP removes it because MainActivity is already below
	 * it in the task.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		Intent i=new Intent(getApplicationContext(),MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle localBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3, R.anim.animation4).toBundle();
		startActivity(i,localBundle);
		
	}

}
