package com.fennolor.instapiccollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app the way a person does, from its launcher activity on. */
final class App {

	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric reports no camera unless told so, and the editor closes itself on a device
		// without one.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Creates and shows the activity that the intent names, as the system does. */
	@SuppressWarnings("unchecked")
	static Activity start(Intent intent) throws Exception {
		// The intent must name its component, an Activity on the test classpath; an implicit
		// intent has none and throws here.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes it through create, start and resume and makes it visible, so its views get
		// the sizes that tests read.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the activity that this one started last. */
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity removes the intent it returns, so each call gives the next one;
		// if nothing was started it gives null and start throws.
		return start(shadowOf(from).getNextStartedActivity());
	}

	/** From the launcher: Start, then grid item {@code layout}. */
	static Full_FrameActivity openEditor(int layout) throws Exception {
		return pickLayout(press(launch(), R.id.bstart), layout);
	}

	/** Taps grid item {@code layout} of MainActivity. */
	static Full_FrameActivity pickLayout(Activity main, int layout) throws Exception {
		((GridView) main.findViewById(R.id.grid_view)).performItemClick(null, layout, layout);
		return (Full_FrameActivity) next(main);
	}

	/** Touches the screen where the view shows, through its window, so that whatever covers it takes the touch. */
	static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Centre of the view in window pixels, e.g. a view at (100, 40) sized 60 by 20 gives (130,
		// 50).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Down then up at one point 50 ms apart: a tap, too short for a long press.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The view posts its click on ACTION_UP; idling runs it and whatever it queued before the
		// test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Activity press(Activity activity, int button) throws Exception {
		activity.findViewById(button).performClick();
		return next(activity);
	}

	/** Taps a slot and picks CAMERA (0) or GALLERY (1) in the "Add Photo!" dialog. */
	static IntentForResult choose(Activity editor, int slot, int item) {
		// Cleared so that the result read below is the one this dialog starts, not one left from
		// before.
		shadowOf(editor).clearNextStartedActivities();
		editor.findViewById(slot).performClick();
		// Takes the dialog shown last, so the slot click must open it at once.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return shadowOf(editor).getNextStartedActivityForResult();
	}

	/**
	 * Opens the crop the editor asked for, drags a finger over {@code part} of the picture (left, top, right,
	 * bottom in its pixels) where given, presses Save or Discard, and hands its result back.
	 */
	static void crop(Activity editor, int button, float... part) {
		IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(CropImage.class.getName(), asked.intent.getComponent().getClassName());
		Activity crop = Robolectric.buildActivity(CropImage.class, asked.intent).setup().get();
		// Without four numbers the crop keeps its starting area.
		if (part.length == 4) {
			ImageView image = (ImageView) ((ViewGroup) crop.findViewById(button).getParent()).getChildAt(0);
			// Picture pixels to screen pixels through the matrix the image is drawn with, so the
			// drag lands on that part of the picture.
			image.getImageMatrix().mapPoints(part);
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, part[0], part[1], 0));
			image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, part[2], part[3], 0));
			image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, part[2], part[3], 0));
		}
		crop.findViewById(button).performClick();
		// Passes back whatever the crop set, also the cancelled result of Discard, as the system
		// does when it finishes.
		shadowOf(editor).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
	}

	/** Taps a slot, picks GALLERY and hands the editor a new JPEG of this size as the picked image. */
	static void pick(Activity editor, int slot, int width, int height) throws IOException {
		// One fixed name, overwritten by every pick.
		File picked = new File(editor.getCacheDir(), "picked.jpg");
		try (OutputStream out = new FileOutputStream(picked)) {
			write(out, width, height);
		}
		IntentForResult pick = choose(editor, slot, 1);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// The picked image comes back as a file Uri in the result data.
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
	}

	/** A slot filled from the gallery, through the crop's Save. */
	static void addPhoto(Activity editor, int slot, int width, int height) throws IOException {
		pick(editor, slot, width, height);
		// android.R.id.button1 is the crop's Save; button2 is its Discard.
		crop(editor, android.R.id.button1);
	}

	/**
	 * Tests read back only the width and height of what this writes.
	 */
	static void write(OutputStream out, int width, int height) {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
	}
}
